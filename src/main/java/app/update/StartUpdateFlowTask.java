/*
 * Decides isUpdateAllowed from the AppUpdateInfo and the requested UpdateType. With availability 2
 * it answers isUpdateTypeAllowed(0) for FLEXIBLE and isUpdateTypeAllowed(1) for IMMEDIATE, the
 * same type numbers the helper's start methods pass. Any other availability answers false rather
 * than failing.
 */
package app.update;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import updates.UpdateType;
import updates.UpdateTypeException;

public final class StartUpdateFlowTask implements Function1 {
    public final CancellableContinuation<Boolean> continuation;
    public final UpdateType installType;

    public StartUpdateFlowTask(UpdateType installType, CancellableContinuationImpl continuation) {
        this.installType = installType;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo info = (AppUpdateInfo) obj;
        if (info.updateAvailability() == 2) {
            // A null type skips the switch, which would throw NullPointerException on null, and
            // reaches the UpdateTypeException(0) below.
            if (this.installType != null) {
                switch (this.installType) {
                    case FLEXIBLE:
                        this.continuation.resumeWith(info.isUpdateTypeAllowed(0));
                        return Unit.INSTANCE;
                    case IMMEDIATE:
                        this.continuation.resumeWith(info.isUpdateTypeAllowed(1));
                        return Unit.INSTANCE;
                    default:
                        break;
                }
            }
            // no install type or an unhandled one
            this.continuation.resumeWith(ResultKt.createFailure(new UpdateTypeException(0)));
        } else {
            this.continuation.resumeWith(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
