// Stand-in for Flutter's BasicMessageChannel.
package io.flutter.plugin.common;

public final class BasicMessageChannel {
    /** Reply: takes the app's answer to a message. */
    public interface Reply<T> {
        void reply(T reply);
    }
}
