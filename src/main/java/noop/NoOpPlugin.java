/*
 * A Flutter plugin whose engine attach and detach callbacks do nothing and keep no state.
 */
package noop;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class NoOpPlugin implements FlutterPlugin {

  @Override
  public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {}

  @Override
  public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {}
}
