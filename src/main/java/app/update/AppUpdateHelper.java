/*
 * Wraps the Play in-app update API so each query or action can be awaited as a Kotlin suspend
 * call. Each suspend-shaped method asks the AppUpdateManager for a Task and wraps the caller's
 * continuation in a CancellableContinuationImpl. It then attaches a success, a failure and a
 * canceled listener, and the one that fires resumes the continuation with a value or a failure.
 * The success listeners read AppUpdateInfo and turn its availability codes into values or into
 * exceptions from the updates package. The two start methods also record the launched type in
 * installType, and the scope built here is where FlexibleUpdateListener launches its resume work.
 */
package app.update;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import h1.t_2;

import java.util.concurrent.Executor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DispatchedTaskKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import o6.r_2;

import updates.UpdateAvailability;
import updates.UpdateNotAvailableException;
import updates.UpdateTaskException;
import updates.UpdateType;
import updates.UpdateTypeException;

public final class AppUpdateHelper {
    public final AppUpdateManager appUpdateManager;
    /**
     * Set by startFlexibleUpdate and startImmediateUpdate on the main thread once
     * startUpdateFlowForResult returns without throwing; it stays null until one of them gets that
     * far.
     */
    public UpdateType installType;
    /**
     * Job with no parent that coroutines launched in scope attach to, so cancelling it cancels
     * them together.
     */
    public final CompletableJob job;
    /**
     * Runs on the IO dispatcher; FlexibleUpdateListener launches ResumeUpdateCoroutine here with
     * this helper.
     */
    public final CoroutineScope scope;

    public AppUpdateHelper(Context context) {
        r_2 component;
        // Holding the class lock makes the null check and the assignment one step, so two threads
        // constructing helpers at once cannot both see null and both build the static.
        synchronized (o6.d_2.class) {
            if (o6.d_2.e == null) {
                Context applicationContext;
                t_2 contextModule = new t_2(6,
                        (applicationContext = context.getApplicationContext()) != null ? applicationContext : context);
                o6.d_2.e = new r_2(contextModule);
            }
            component = o6.d_2.e;
        }
        AppUpdateManager create = component.a.invoke();
        // Throws if the invoke call yields null, so appUpdateManager is non-null for every later
        // method.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.appUpdateManager = create;
        this.job = JobKt.Job(null);
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(this.job));
    }

    /**
     * Suspends until completeUpdate() finishes: success resumes with true, a task failure rethrows
     * that task's exception to the caller, and cancellation fails with UpdateTaskException(0).
     */
    public final Object requestCompleteUpdate(Continuation<? super Boolean> continuation) {
        // MODE_CANCELLABLE lets cancelling the caller end the suspension; a listener that fires
        // afterwards resumes an already cancelled continuation, which kotlinx ignores.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        // Must run before any listener can resume the continuation and before getResult, so the
        // continuation is tied to the caller's Job.
        cancellable.initCancellability();
        Task task = this.appUpdateManager.completeUpdate();
        Intrinsics.checkNotNullExpressionValue(task, "completeUpdate(...)");
        // The Function1 becomes an OnSuccessListener through a method reference to its invoke.
        OnSuccessListener completeUpdateSuccessListener = (new CompleteUpdateSuccessListener(cancellable))::invoke;
        // Success and failure callbacks run on the main thread; the canceled listener below is
        // added without an explicit executor.
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, completeUpdateSuccessListener);
        task.addOnFailureListener(executor, new CompleteUpdateFailureListener(cancellable));
        task.addOnCanceledListener(new CompleteUpdateCanceledListener(cancellable));
        // Returns the suspension marker while no listener has resumed yet, or the value (throwing
        // a failure) if the task had already completed and resumed it.
        return cancellable.getResult();
    }

    /**
     * Resolves to the UpdateAvailability constant whose ordinal equals info.updateAvailability();
     * task failure and cancellation end the call as in requestCompleteUpdate.
     */
    public final Object getUpdateAvailability(Continuation<? super UpdateAvailability> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        Task task = this.appUpdateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        OnSuccessListener installStatusSuccessListener = (new InstallStatusSuccessListener(cancellable))::invoke;
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, installStatusSuccessListener);
        task.addOnFailureListener(executor, new InstallStatusFailureListener(cancellable));
        task.addOnCanceledListener(new InstallStatusCanceledListener(cancellable));
        return cancellable.getResult();
    }

    /**
     * Awaits the Integer that VersionCodeSuccessListener derives from a fresh getAppUpdateInfo()
     * result.
     */
    public final Object fetchAvailableVersionCode(Continuation<? super Integer> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        Task task = this.appUpdateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        OnSuccessListener versionCodeSuccessListener = (new VersionCodeSuccessListener(cancellable))::invoke;
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, versionCodeSuccessListener);
        task.addOnFailureListener(executor, new VersionCodeFailureListener(cancellable));
        task.addOnCanceledListener(new VersionCodeCanceledListener(cancellable));
        return cancellable.getResult();
    }

    /**
     * Resolves to updatePriority() when availability is 2; every other availability fails with
     * UpdateNotAvailableException(3), for example 3 fails even though info was read.
     */
    public final Object getUpdatePriority(Continuation<? super Integer> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        Task task = this.appUpdateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        OnSuccessListener updatePriorityListener = (new Function1() {
            @Override
            public final Object invoke(Object obj) {
                AppUpdateInfo info = (AppUpdateInfo) obj;
                if (info.updateAvailability() == 2) {
                    cancellable.resumeWith(info.updatePriority());
                } else {
                    cancellable.resumeWith(ResultKt.createFailure(new UpdateNotAvailableException(3)));
                }
                return Unit.INSTANCE;
            }
        })::invoke;
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, updatePriorityListener);
        // Reuses the VersionCode failure and canceled listeners, which resume an Integer
        // continuation just as this method needs.
        task.addOnFailureListener(executor, new VersionCodeFailureListener(cancellable));
        task.addOnCanceledListener(new VersionCodeCanceledListener(cancellable));
        return cancellable.getResult();
    }

    /**
     * Resolves to clientVersionStalenessDays() when availability is 2, or -1 when that value is
     * null; other availabilities fail.
     */
    public final Object fetchStalenessDays(Continuation<? super Integer> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        Task task = this.appUpdateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        OnSuccessListener stalenessDaysSuccessListener = (new StalenessDaysSuccessListener(cancellable))::invoke;
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, stalenessDaysSuccessListener);
        task.addOnFailureListener(executor, new StalenessDaysFailureListener(cancellable));
        task.addOnCanceledListener(new StalenessDaysCanceledListener(cancellable));
        return cancellable.getResult();
    }

    /**
     * Resolves false for most infos and true only in the single availability and install-status
     * pairing checked by DownloadedStatusSuccessListener.
     */
    public final Object isUpdateDownloaded(Continuation<? super Boolean> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        Task task = this.appUpdateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        OnSuccessListener downloadedStatusSuccessListener = (new DownloadedStatusSuccessListener(cancellable))::invoke;
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, downloadedStatusSuccessListener);
        task.addOnFailureListener(executor, new DownloadedStatusFailureListener(cancellable));
        task.addOnCanceledListener(new DownloadedStatusCanceledListener(cancellable));
        return cancellable.getResult();
    }

    /**
     * Answers whether updateType may be used now: false when availability is not 2, a boolean from
     * isUpdateTypeAllowed otherwise, and UpdateTypeException(0) for a null type.
     */
    public final Object isUpdateAllowed(UpdateType updateType, Continuation<? super Boolean> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        Task task = this.appUpdateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        OnSuccessListener startUpdateFlowTask = (new StartUpdateFlowTask(updateType, cancellable))::invoke;
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, startUpdateFlowTask);
        task.addOnFailureListener(executor, new StartUpdateFlowFailureListener(cancellable));
        task.addOnCanceledListener(new StartUpdateFlowCanceledListener(cancellable));
        return cancellable.getResult();
    }

    /**
     * Hands the update info to FlexibleUpdateListener, which resumes an update that the app started.
     */
    public final void resumeUpdateInProgress(Activity activity) {
        Task task = this.appUpdateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        // Only a success listener is attached and nothing is awaited, so this returns before the
        // info arrives.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, (new FlexibleUpdateListener(this, activity))::invoke);
    }

    /**
     * Starts a flow with type 0 when availability is 2 and isUpdateTypeAllowed(0) holds; the
     * result is the boolean startUpdateFlowForResult returns.
     */
    public final Object startFlexibleUpdate(final Activity activity, Continuation<? super Boolean> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        Task task = this.appUpdateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        OnSuccessListener flexibleUpdateListener = (new Function1() {
            @Override
            public final Object invoke(Object obj) {
                AppUpdateInfo info = (AppUpdateInfo) obj;
                if (info.updateAvailability() == 2) {
                    if (info.isUpdateTypeAllowed(0)) {
                        try {
                            // 125 is the request code the activity receives back for this flow; an
                            // exception thrown here on the main thread fails the caller instead of
                            // escaping the listener.
                            boolean started = AppUpdateHelper.this.appUpdateManager.startUpdateFlowForResult(info, activity, AppUpdateOptions.newBuilder(0).build(), 125);
                            // Recorded whatever boolean came back, but skipped when the call
                            // threw.
                            AppUpdateHelper.this.installType = UpdateType.FLEXIBLE;
                            cancellable.resumeWith(started);
                        } catch (Exception e) {
                            cancellable.resumeWith(ResultKt.createFailure(e));
                        }
                    } else {
                        // Type 0 not allowed fails with UpdateTypeException(1), while availability
                        // other than 2 fails with UpdateNotAvailableException(3).
                        cancellable.resumeWith(ResultKt.createFailure(new UpdateTypeException(1)));
                    }
                } else {
                    cancellable.resumeWith(ResultKt.createFailure(new UpdateNotAvailableException(3)));
                }
                return Unit.INSTANCE;
            }
        })::invoke;
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, flexibleUpdateListener);
        task.addOnFailureListener(executor, new FlexibleUpdateFailureListener(cancellable));
        task.addOnCanceledListener(new FlexibleUpdateCanceledListener(cancellable));
        return cancellable.getResult();
    }

    /**
     * Same shape as startFlexibleUpdate with type 1 and request code 126, but availability is
     * split into more cases.
     */
    public final Object startImmediateUpdate(final Activity activity, Continuation<? super Boolean> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        Task task = this.appUpdateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        OnSuccessListener immediateUpdateListener = (new Function1() {
            @Override
            public final Object invoke(Object obj) {
                AppUpdateInfo info = (AppUpdateInfo) obj;
                int availability = info.updateAvailability();
                // Availability 0 or 1 goes to UpdateNotAvailableException(3); for example 1 skips
                // both inner branches and resumes with that failure.
                if (availability != 0 && availability != 1) {
                    if (availability != 2) {
                        // Availability 3 fails with UpdateTaskException(1) rather than starting a
                        // flow.
                        if (availability == 3) {
                            cancellable.resumeWith(ResultKt.createFailure(new UpdateTaskException(1)));
                        }
                    } else if (info.isUpdateTypeAllowed(1)) {
                        try {
                            boolean started = AppUpdateHelper.this.appUpdateManager.startUpdateFlowForResult(info, activity, AppUpdateOptions.newBuilder(1).build(), 126);
                            // Set to IMMEDIATE once the call returns, regardless of its boolean.
                            AppUpdateHelper.this.installType = UpdateType.IMMEDIATE;
                            cancellable.resumeWith(started);
                        } catch (Exception e) {
                            cancellable.resumeWith(ResultKt.createFailure(e));
                        }
                    } else {
                        cancellable.resumeWith(ResultKt.createFailure(new UpdateTypeException(1)));
                    }
                } else {
                    cancellable.resumeWith(ResultKt.createFailure(new UpdateNotAvailableException(3)));
                }
                return Unit.INSTANCE;
            }
        })::invoke;
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, immediateUpdateListener);
        task.addOnFailureListener(executor, new ImmediateUpdateFailureListener(cancellable));
        task.addOnCanceledListener(new ImmediateUpdateCanceledListener(cancellable));
        return cancellable.getResult();
    }
}
