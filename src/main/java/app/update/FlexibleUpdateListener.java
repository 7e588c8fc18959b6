/*
 * Receives the AppUpdateInfo requested by resumeUpdateInProgress and, when availability is 3,
 * launches ResumeUpdateCoroutine in the helper's IO scope with the stored activity; any other
 * availability does nothing. The launched coroutine is a child of the helper's job, not of whoever
 * called resumeUpdateInProgress.
 */
package app.update;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FlexibleUpdateListener implements Function1 {
    public final Activity activity;
    public final AppUpdateHelper appUpdateHelper;

    public FlexibleUpdateListener(AppUpdateHelper appUpdateHelper, Activity activity) {
        this.appUpdateHelper = appUpdateHelper;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo info = (AppUpdateInfo) obj;
        if (info.updateAvailability() == 3) {
            BuildersKt.launch(this.appUpdateHelper.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeUpdateCoroutine(this.appUpdateHelper, this.activity, null));
        }

        return Unit.INSTANCE;
    }
}
