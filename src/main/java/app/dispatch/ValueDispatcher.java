/*
 * Turns each reply from a Flutter message channel into one call on a result callback, which is
 * fixed at construction together with a channel key and a kind number. The channel calls reply
 * with the decoded message. The code checks whether that message is a list and how many entries it
 * holds, then calls success, or error with a ChannelError built from the list entries, or error
 * with a connection error for the key.
 */
package app.dispatch;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.List;

/**
 * Passes a channel reply on to a result callback. A list with more than one
 * entry is reported as an error, a shorter list as success, and anything else
 * as a connection error for the channel.
 */
public final class ValueDispatcher implements BasicMessageChannel.Reply<Object> {
    /**
     * Selects the switch branch in reply, but every branch runs the same steps, so this value does
     * not change the outcome.
     */
    public final int kind;

    public final Messages.ResultCallback callback;
    /**
     * Used only to build the connection error when the reply is not a list.
     */
    public final String key;

    /**
     * The wrapper is stored as the ResultCallback, so CallbackWrapper must be assignable to that
     * type.
     */
    public ValueDispatcher(CallbackWrapper callbackWrapper, String key, int type) {
        this.kind = type;
        this.callback = callbackWrapper;
        this.key = key;
    }

    @Override
    public final void reply(Object data) {
        switch (kind) {
            case 0 -> {
                final Messages.ResultCallback callback = this.callback;
                final String key = this.key;

                // A null reply fails this test, since instanceof is false for null, and falls
                // through to the connection error.
                if (data instanceof List<?> list) {
                    if (list.size() <= 1) {
                        callback.success();
                        return;
                    }

                    // The entries map as code, message and details, with details passed first: for
                    // ["E1", "failed", d] the callback receives ChannelError(d, "E1", "failed").
                    final String name = (String) list.get(0);
                    final String error = (String) list.get(1);
                    final Object value = list.get(2);
                    callback.error(new Messages.ChannelError(value, name, error));
                    return;
                }

                // Reached for null or any reply that is not a list, such as a bare string.
                callback.error(Messages.connectionError(key));
            }
            case 1 -> {
                final Messages.ResultCallback callback = this.callback;
                final String key = this.key;

                if (data instanceof List<?> list) {
                    if (list.size() <= 1) {
                        callback.success();
                        return;
                    }

                    final String name = (String) list.get(0);
                    final String error = (String) list.get(1);
                    final Object value = list.get(2);
                    callback.error(new Messages.ChannelError(value, name, error));
                    return;
                }

                callback.error(Messages.connectionError(key));
            }
            case 2 -> {
                final Messages.ResultCallback callback = this.callback;
                final String key = this.key;

                if (data instanceof List<?> list) {
                    if (list.size() <= 1) {
                        callback.success();
                        return;
                    }

                    final String name = (String) list.get(0);
                    final String error = (String) list.get(1);
                    final Object value = list.get(2);
                    callback.error(new Messages.ChannelError(value, name, error));
                    return;
                }

                callback.error(Messages.connectionError(key));
            }
            // Kinds other than 0, 1 and 2, including negative values, land here and get the same
            // handling.
            default -> {
                final Messages.ResultCallback callback = this.callback;
                final String key = this.key;

                if (data instanceof List<?> list) {
                    if (list.size() <= 1) {
                        callback.success();
                        return;
                    }

                    final String name = (String) list.get(0);
                    final String error = (String) list.get(1);
                    final Object value = list.get(2);
                    callback.error(new Messages.ChannelError(value, name, error));
                    return;
                }

                callback.error(Messages.connectionError(key));
            }
        }
    }
}
