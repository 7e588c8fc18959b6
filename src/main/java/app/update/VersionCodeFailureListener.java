/*
 * Resumes with a failed info Task's exception unchanged; fetchAvailableVersionCode and
 * getUpdatePriority both use it because each awaits an Integer.
 */
package app.update;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class VersionCodeFailureListener implements OnFailureListener {
    public final CancellableContinuation<Integer> continuation;

    public VersionCodeFailureListener(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        this.continuation.resumeWith(ResultKt.createFailure(exc));
    }
}
