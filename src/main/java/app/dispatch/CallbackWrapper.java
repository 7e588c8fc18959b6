/*
 * Forwards success and error, unchanged and on the calling thread, to the wrapped ResultCallback;
 * it keeps no state beyond that one reference.
 */
package app.dispatch;

/**
 * Passes each outcome that ValueDispatcher reports on to the caller's callback.
 */
public final class CallbackWrapper implements Messages.ResultCallback {
    public final Messages.ResultCallback callback;

    public CallbackWrapper(Messages.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void success() {
        this.callback.success();
    }

    @Override
    public void error(Throwable error) {
        this.callback.error(error);
    }
}
