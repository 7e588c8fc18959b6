/*
 * Resumes requestCompleteUpdate with true once completeUpdate() succeeds; the Task's own result
 * object is ignored.
 */
package app.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CompleteUpdateSuccessListener implements Function1 {
    public final CancellableContinuation<Boolean> continuation;

    public CompleteUpdateSuccessListener(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        this.continuation.resumeWith(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
