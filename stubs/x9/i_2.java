// Stand-in for Flutter's MethodChannel under its shortened name.
package x9;

import io.flutter.plugin.common.MethodChannel;

import m3.l;

public class i_2 {
    public final x9.c_2 messenger;
    public final String name;

    public i_2(x9.c_2 messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Sets the channel's handler; null clears it. */
    public void b(c_2 handler) {
        messenger.setMessageHandler(name, handler);
    }

    /** Calls a method on the app's side. */
    public void invokeMethod(String method, Object arguments) {
        messenger.send(name, method, arguments);
    }

    /** MethodCallHandler. */
    public interface c_2 {
        void d(l call, d_2 result);
    }

    /** Result: the same as MethodChannel.Result. */
    public interface d_2 extends MethodChannel.Result {
    }
}
