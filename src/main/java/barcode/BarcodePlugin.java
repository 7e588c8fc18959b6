/*
 * Each view the factory makes shares the engine's binary messenger and opens its own barcode_<id>
 * channel on it. Detaching does nothing, which leaves every view to its own dispose.
 */
package barcode;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * Registers the barcode view's factory with the engine, under the view type "barcode".
 */
public final class BarcodePlugin implements FlutterPlugin {

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        binding.getPlatformViewRegistry().registerViewFactory("barcode", new BarcodeViewFactory(binding.getBinaryMessenger()));
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {}
}
