/*
 * Completes fetchStalenessDays from AppUpdateInfo: availability other than 2 fails with
 * UpdateNotAvailableException(3), and availability 2 yields clientVersionStalenessDays().
 */
package app.update;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import updates.UpdateNotAvailableException;

public final class StalenessDaysSuccessListener implements Function1 {
    public final CancellableContinuation<Integer> continuation;

    public StalenessDaysSuccessListener(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo info = (AppUpdateInfo) obj;
        if (info.updateAvailability() != 2) {
            this.continuation.resumeWith(ResultKt.createFailure(new UpdateNotAvailableException(3)));
        } else {
            Integer stalenessDays = info.clientVersionStalenessDays();
            // A null staleness becomes -1; for example null gives -1 and 4 gives 4.
            this.continuation.resumeWith(stalenessDays != null ? stalenessDays : -1);
        }

        return Unit.INSTANCE;
    }
}
