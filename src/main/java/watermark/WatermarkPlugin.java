package watermark;

import android.content.Context;
import android.os.Build;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.internal.Intrinsics;

public final class WatermarkPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
  public MethodChannel channel;

  @Override
  public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
    BinaryMessenger binaryMessenger = flutterPluginBinding.getBinaryMessenger();
    Intrinsics.checkNotNullExpressionValue(binaryMessenger, "getBinaryMessenger(...)");
    Context applicationContext = flutterPluginBinding.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
    // The handler is attached before the channel is stored, and onDetachedFromEngine later reads
    // this field to detach it.
    MethodChannel methodChannel = new MethodChannel(binaryMessenger, "WatermarkImage");
    methodChannel.setMethodCallHandler(this);
    this.channel = methodChannel;
  }

  @Override
  public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
    Intrinsics.checkNotNullParameter(call, "call");
    // Only getPlatformVersion is answered, with "Android " plus the OS release, for example
    // "Android 14".
    if (Intrinsics.areEqual(call.method, "getPlatformVersion")) {
      result.success("Android " + Build.VERSION.RELEASE);
      return;
    }
    // Any other method is reported as not implemented.
    result.notImplemented();
  }

  @Override
  public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    MethodChannel channel = this.channel;
    // If onAttachedToEngine never ran, the field is still null and this throws.
    if (channel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("channel");
      throw null;
    }
    channel.setMethodCallHandler(null);
  }
}
