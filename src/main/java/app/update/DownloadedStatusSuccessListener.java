package app.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class DownloadedStatusSuccessListener implements Function1 {
    public final CancellableContinuation<Boolean> continuation;

    public DownloadedStatusSuccessListener(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        o6.a_2 info = (o6.a_2) obj;
        // True only when availability is 3 and info.b is 11. Every other case resumes with false,
        // never an error.
        if (info.a == 3) {
            this.continuation.resumeWith(Boolean.valueOf(info.b == 11));
        } else {
            this.continuation.resumeWith(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
