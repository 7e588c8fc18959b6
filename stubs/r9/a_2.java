// Stand-in for Flutter's FlutterPlugin under its shortened name: the engine attaches and detaches a plug-in.
package r9;

import android.content.Context;

import io.flutter.plugin.platform.PlatformViewRegistry;

public interface a_2 {
    /** Attached to the engine. */
    void b(a_3 binding);

    /** Detached from the engine. */
    void g(a_3 binding);

    /** What the engine hands each plug-in. */
    final class a_3 {
        public final Context a;
        public final x9.c_2 b;
        public final PlatformViewRegistry c;

        public a_3(Context applicationContext, x9.c_2 messenger, PlatformViewRegistry platformViewRegistry) {
            this.a = applicationContext;
            this.b = messenger;
            this.c = platformViewRegistry;
        }
    }
}
