/*
 * Creates one BarcodeView for each platform view Flutter requests, passing it the shared
 * messenger, the view id and the creation arguments, which are decoded with the standard message
 * codec.
 */
package barcode;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

public final class BarcodeViewFactory extends PlatformViewFactory {

    public final BinaryMessenger messenger;

    public BarcodeViewFactory(BinaryMessenger messenger) {
        super(StandardMessageCodec.INSTANCE);
        this.messenger = messenger;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        return new BarcodeView(context, this.messenger, viewId, args);
    }
}
