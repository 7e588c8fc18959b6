/*
 * Turns the AppUpdateInfo from isUpdateDownloaded's info Task into a Boolean for the waiting
 * coroutine, on the main thread where the helper registers it. installStatus() is read only on the
 * availability-3 branch, so for other availabilities its value plays no part; for example
 * availability 2 with status 11 still gives false.
 */
package app.update;

import com.google.android.play.core.appupdate.AppUpdateInfo;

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
        AppUpdateInfo info = (AppUpdateInfo) obj;
        // True only when availability is 3 and info.installStatus() is 11. Every other case resumes with false,
        // never an error.
        if (info.updateAvailability() == 3) {
            this.continuation.resumeWith(info.installStatus() == 11);
        } else {
            this.continuation.resumeWith(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
