/*
 * Completes fetchAvailableVersionCode from the AppUpdateInfo its getAppUpdateInfo() Task delivers,
 * running on the main thread because the helper registers it with TaskExecutors.MAIN_THREAD. For
 * example availability 2 with available version code 42 resumes with 42.
 */
package app.update;

import com.google.android.play.core.appupdate.AppUpdateInfo;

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
        AppUpdateInfo info = (AppUpdateInfo) obj;
        // Only availability 2 yields info.availableVersionCode(). Any other value fails with
        // UpdateNotAvailableException(3).
        if (info.updateAvailability() == 2) {
            this.continuation.resumeWith(info.availableVersionCode());
        } else {
            this.continuation.resumeWith(ResultKt.createFailure(new UpdateNotAvailableException(3)));
        }

        return Unit.INSTANCE;
    }
}
