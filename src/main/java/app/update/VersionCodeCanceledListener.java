package app.update;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import updates.UpdateTaskException;

public final class VersionCodeCanceledListener implements j5.c_2 {
    public final CancellableContinuation<Integer> continuation;

    public VersionCodeCanceledListener(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void b() {
        // A canceled task reaches the caller as an UpdateTaskException(0) failure.
        this.continuation.resumeWith(ResultKt.createFailure(new UpdateTaskException(0)));
    }
}
