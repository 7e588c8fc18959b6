/*
 * Maps info.updateAvailability() to UpdateAvailability by ordinal, so the enum's constant order
 * must line up with the numeric codes; for example 2 resumes with values()[2]. The code must be
 * below values().length for a value to be produced.
 */
package app.update;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import updates.UpdateAvailability;

public final class InstallStatusSuccessListener implements Function1 {
    public final CancellableContinuation<UpdateAvailability> continuation;

    public InstallStatusSuccessListener(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo info = (AppUpdateInfo) obj;
        int availability = info.updateAvailability();
        this.continuation.resumeWith(UpdateAvailability.values()[availability]);
        return Unit.INSTANCE;
    }
}
