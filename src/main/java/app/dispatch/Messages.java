/*
 * Holds the callback shape that ValueDispatcher reports through and the ChannelError it reports
 * with. connectionError builds the error for a channel that gave no usable reply, naming the
 * channel in its message.
 */
package app.dispatch;

/**
 * The generated message API's callback and error.
 */
public final class Messages {

    public interface ResultCallback {
        void success();

        void error(Throwable error);
    }

    /** An error that the host replied with, or that its channel gave. */
    public static final class ChannelError extends RuntimeException {
        public final String code;
        public final Object details;

        /**
         * Takes details first and message last, unlike the field order, so callers pass (details,
         * code, message).
         */
        public ChannelError(Object details, String code, String message) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }

    public static ChannelError connectionError(String channel) {
        return new ChannelError("", "channel-error", "Unable to establish connection on channel: '" + channel + "'.");
    }
}
