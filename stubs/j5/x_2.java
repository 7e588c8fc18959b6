// Stand-in for Play's Task under its shortened name. The stand-in manager hands it back ended, so a
// listener runs at once, on the executor it is given.
package j5;

import java.util.concurrent.Executor;

public final class x_2<T> {
    private final T result;
    private final Exception failure;
    private final boolean canceled;

    public x_2(T result, Exception failure, boolean canceled) {
        this.result = result;
        this.failure = failure;
        this.canceled = canceled;
    }

    /** On success. */
    public x_2<T> d(Executor executor, f_2<? super T> listener) {
        if (failure == null && !canceled) {
            executor.execute(() -> listener.a(result));
        }
        return this;
    }

    /** On failure. */
    public x_2<T> c(Executor executor, e_2 listener) {
        if (failure != null && !canceled) {
            executor.execute(() -> listener.e(failure));
        }
        return this;
    }

    /** On cancel, on the main thread. */
    public x_2<T> n(c_2 listener) {
        if (canceled) {
            k_2.a.execute(listener::b);
        }
        return this;
    }
}
