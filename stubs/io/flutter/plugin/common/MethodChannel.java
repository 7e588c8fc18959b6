// Stand-in for Flutter's MethodChannel under its plain name: its Result is x9.i_2.d_2's.
package io.flutter.plugin.common;

public final class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String code, String message, Object details);

        void notImplemented();
    }
}
