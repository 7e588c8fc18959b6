/*
 * Restarts the update flow the app last started, for a newly given activity. It asks the update
 * manager for fresh info and, once that arrives on the main thread, starts the flow with the
 * remembered type's ordinal and request code. The coroutine itself returns at once and does not
 * wait for the info task.
 */
package app.update;

import android.app.Activity;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import updates.UpdateType;

/**
 * The coroutine that FlexibleUpdateListener launches while an update that the app started is in
 * progress: it starts that flow again for the activity, of the type last started, with its request
 * code (125 flexible, 126 immediate). Without a type started, nothing is resumed.
 */
public final class ResumeUpdateCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AppUpdateHelper appUpdateHelper;
    public final Activity activity;

    public ResumeUpdateCoroutine(AppUpdateHelper appUpdateHelper, Activity activity, Continuation<?> completion) {
        this.appUpdateHelper = appUpdateHelper;
        this.activity = activity;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Read once into a local, so the listener below uses the type seen at launch even if
        // installType changes before the info arrives.
        UpdateType installType = this.appUpdateHelper.installType;
        if (installType != null) {
            // Only FLEXIBLE maps to 125, so IMMEDIATE gets 126. That is the code
            // PlayxMethodCallHandler.onActivityResult answers the immediate call with.
            int requestCode = installType == UpdateType.FLEXIBLE ? 125 : 126;
            this.appUpdateHelper.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                    info -> this.appUpdateHelper.appUpdateManager.startUpdateFlowForResult(info, this.activity,
                            AppUpdateOptions.newBuilder(installType.ordinal()).build(), requestCode));
        }
        // Only a success listener is added, so a failed info task starts nothing.
        return Unit.INSTANCE;
    }
}
