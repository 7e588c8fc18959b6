// Stand-in for Play services' Task. The stand-in manager hands it back ended, so a listener runs at
// once, on the executor it is given.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class Task<T> {
    private final T result;
    private final Exception failure;
    private final boolean canceled;

    /**
     * Built already ended, keeping no listeners, unlike Play services, whose Task keeps listeners
     * until it completes.
     */
    public Task(T result, Exception failure, boolean canceled) {
        this.result = result;
        this.failure = failure;
        this.canceled = canceled;
    }

    /** On success. */
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        if (failure == null && !canceled) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    /** On failure. */
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        if (failure != null && !canceled) {
            executor.execute(() -> listener.onFailure(failure));
        }
        return this;
    }

    /** On cancel, on the main thread. */
    public Task<T> addOnCanceledListener(OnCanceledListener listener) {
        if (canceled) {
            TaskExecutors.MAIN_THREAD.execute(listener::onCanceled);
        }
        return this;
    }
}
