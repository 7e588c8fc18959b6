// Stand-in for Flutter's PlatformViewFactory: makes a platform view for an id.
package io.flutter.plugin.platform;

import android.content.Context;

import x9.o_2;

public abstract class PlatformViewFactory {
    public final o_2 createArgsCodec;

    protected PlatformViewFactory(o_2 createArgsCodec) {
        this.createArgsCodec = createArgsCodec;
    }

    public abstract PlatformView create(Context context, int viewId, Object args);
}
