/*
 * Fails the coroutine waiting in requestCompleteUpdate with UpdateTaskException(0) when the
 * completeUpdate() Task is cancelled; if the caller was already cancelled the resume has no
 * effect.
 */
package app.update;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import updates.UpdateTaskException;

public final class CompleteUpdateCanceledListener implements OnCanceledListener {
    public final CancellableContinuation<Boolean> continuation;

    public CompleteUpdateCanceledListener(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCanceled() {
        this.continuation.resumeWith(ResultKt.createFailure(new UpdateTaskException(0)));
    }
}
