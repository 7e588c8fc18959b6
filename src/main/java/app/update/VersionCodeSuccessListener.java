package app.update;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import updates.UpdateNotAvailableException;

public final class VersionCodeSuccessListener implements Function1 {
    public final CancellableContinuation<Integer> continuation;

    public VersionCodeSuccessListener(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        o6.a_2 info = (o6.a_2) obj;
        // Only availability 2 yields info.d. Any other value fails with
        // UpdateNotAvailableException(3).
        if (info.a == 2) {
            this.continuation.resumeWith(info.d);
        } else {
            this.continuation.resumeWith(ResultKt.createFailure(new UpdateNotAvailableException(3)));
        }

        return Unit.INSTANCE;
    }
}
