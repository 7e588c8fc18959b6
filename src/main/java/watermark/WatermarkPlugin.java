package watermark;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import m3.l;

import x9.c_2;
import x9.i_2;

public final class WatermarkPlugin implements r9.a_2, i_2.c_2 {
  public i_2 channel;

  @Override
  public final void b(r9.a_2.a_3 flutterPluginBinding) {
    Intrinsics.checkNotNullParameter(flutterPluginBinding, "flutterPluginBinding");
    c_2 binaryMessenger = flutterPluginBinding.b;
    Intrinsics.checkNotNullExpressionValue(binaryMessenger, "getBinaryMessenger(...)");
    Context applicationContext = flutterPluginBinding.a;
    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
    // The handler is attached before the channel is stored, and g later reads this field to detach
    // it.
    i_2 methodChannel = new i_2(binaryMessenger, "WatermarkImage");
    methodChannel.b(this);
    this.channel = methodChannel;
  }

  @Override
  public final void d(l call, i_2.d_2 result) {
    Intrinsics.checkNotNullParameter(call, "call");
    String str = (String) call.e;
    // Only getPlatformVersion is answered, with "Android " plus the OS release, for example
    // "Android 14".
    if (Intrinsics.areEqual(str, "getPlatformVersion")) {
      StringBuilder builder = new StringBuilder("Android ");
      builder.append(Build.VERSION.RELEASE);
      String string = builder.toString();
      ((x9.h) result).a(string);
      return;
    }
    // Any other method is reported as not implemented.
    ((x9.h) result).c();
  }

  @Override
  public final void g(r9.a_2.a_3 binding) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    i_2 channel = this.channel;
    // If b never ran, the field is still null and this throws.
    if (channel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("channel");
      throw null;
    }
    channel.b(null);
  }
}
