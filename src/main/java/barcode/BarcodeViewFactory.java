package barcode;

import android.content.Context;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import x9.o_2;

public final class BarcodeViewFactory extends PlatformViewFactory {

    public final x9.c_2 messenger;

    public BarcodeViewFactory(x9.c_2 messenger) {
        super(o_2.e);
        this.messenger = messenger;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        // Each view gets the shared messenger and its own viewId.
        return new BarcodeView(context, this.messenger, viewId, args);
    }
}
