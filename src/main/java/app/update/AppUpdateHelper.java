package app.update;

import android.app.Activity;
import android.content.Context;

import c4.w_2;

import h1.t_2;

import j5.k_2;
import j5.x_2;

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

/**
 * Turns task-based update calls into suspend functions. Each method resumes its continuation from
 * whichever success, failure or cancel listener of its one task fires.
 */
public final class AppUpdateHelper {
    public final o6.b_2 appUpdateManager;
    /**
     * Set only after a start call returns without throwing. It holds the type of the flow last
     * started.
     */
    public UpdateType installType;
    public final CompletableJob job;
    public final CoroutineScope scope;

    public AppUpdateHelper(Context context) {
        r_2 component;
        // The component is cached in a static field, so this lock stops helpers built on different
        // threads from each creating one.
        synchronized (o6.d_2.class) {
            if (o6.d_2.e == null) {
                Context applicationContext;
                // Uses the application context when present so the cached component does not keep
                // a shorter-lived context. Otherwise the given context is used.
                t_2 contextModule = new t_2(6,
                        (applicationContext = context.getApplicationContext()) != null ? applicationContext : context);
                o6.d_2.e = new r_2(contextModule);
            }
            component = o6.d_2.e;
        }
        o6.b_2 create = component.a.invoke();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.appUpdateManager = create;
        this.job = JobKt.Job(null);
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(this.job));
    }

    /**
     * Resolves to true when the task succeeds. A failure resumes with the task's exception, and a
     * cancellation with UpdateTaskException(0).
     */
    public final Object requestCompleteUpdate(Continuation<? super Boolean> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        x_2 task = this.appUpdateManager.b();
        Intrinsics.checkNotNullExpressionValue(task, "completeUpdate(...)");
        j5.f_2 completeUpdateSuccessListener = (new CompleteUpdateSuccessListener(cancellable))::invoke;
        w_2 executor = k_2.a;
        task.d(executor, completeUpdateSuccessListener);
        task.c(executor, new CompleteUpdateFailureListener(cancellable));
        task.n(new CompleteUpdateCanceledListener(cancellable));
        return cancellable.getResult();
    }

    /**
     * Maps the availability code directly to an UpdateAvailability constant.
     */
    public final Object getUpdateAvailability(Continuation<? super UpdateAvailability> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        x_2 task = this.appUpdateManager.c();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        j5.f_2 installStatusSuccessListener = (new InstallStatusSuccessListener(cancellable))::invoke;
        w_2 executor = k_2.a;
        task.d(executor, installStatusSuccessListener);
        task.c(executor, new InstallStatusFailureListener(cancellable));
        task.n(new InstallStatusCanceledListener(cancellable));
        return cancellable.getResult();
    }

    /**
     * Fails with UpdateNotAvailableException(3) unless availability is 2.
     */
    public final Object fetchAvailableVersionCode(Continuation<? super Integer> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        x_2 task = this.appUpdateManager.c();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        j5.f_2 versionCodeSuccessListener = (new VersionCodeSuccessListener(cancellable))::invoke;
        w_2 executor = k_2.a;
        task.d(executor, versionCodeSuccessListener);
        task.c(executor, new VersionCodeFailureListener(cancellable));
        task.n(new VersionCodeCanceledListener(cancellable));
        return cancellable.getResult();
    }

    /**
     * Fails with UpdateNotAvailableException(3) unless availability is 2.
     */
    public final Object getUpdatePriority(Continuation<? super Integer> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        x_2 task = this.appUpdateManager.c();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        j5.f_2 updatePriorityListener = (new Function1() {
            @Override
            public final Object invoke(Object obj) {
                o6.a_2 info = (o6.a_2) obj;
                if (info.a == 2) {
                    cancellable.resumeWith(info.e);
                } else {
                    cancellable.resumeWith(ResultKt.createFailure(new UpdateNotAvailableException(3)));
                }
                return Unit.INSTANCE;
            }
        })::invoke;
        w_2 executor = k_2.a;
        task.d(executor, updatePriorityListener);
        task.c(executor, new VersionCodeFailureListener(cancellable));
        task.n(new VersionCodeCanceledListener(cancellable));
        return cancellable.getResult();
    }

    /**
     * Yields -1 when availability is 2 but no staleness value is reported.
     */
    public final Object fetchStalenessDays(Continuation<? super Integer> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        x_2 task = this.appUpdateManager.c();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        j5.f_2 stalenessDaysSuccessListener = (new StalenessDaysSuccessListener(cancellable))::invoke;
        w_2 executor = k_2.a;
        task.d(executor, stalenessDaysSuccessListener);
        task.c(executor, new StalenessDaysFailureListener(cancellable));
        task.n(new StalenessDaysCanceledListener(cancellable));
        return cancellable.getResult();
    }

    /**
     * Gives false, not an error, when availability is not 3.
     */
    public final Object isUpdateDownloaded(Continuation<? super Boolean> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        x_2 task = this.appUpdateManager.c();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        j5.f_2 downloadedStatusSuccessListener = (new DownloadedStatusSuccessListener(cancellable))::invoke;
        w_2 executor = k_2.a;
        task.d(executor, downloadedStatusSuccessListener);
        task.c(executor, new DownloadedStatusFailureListener(cancellable));
        task.n(new DownloadedStatusCanceledListener(cancellable));
        return cancellable.getResult();
    }

    /**
     * Only checks whether the given type is allowed. Nothing is launched here.
     */
    public final Object isUpdateAllowed(UpdateType updateType, Continuation<? super Boolean> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        x_2 task = this.appUpdateManager.c();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        j5.f_2 startUpdateFlowTask = (new StartUpdateFlowTask(updateType, cancellable))::invoke;
        w_2 executor = k_2.a;
        task.d(executor, startUpdateFlowTask);
        task.c(executor, new StartUpdateFlowFailureListener(cancellable));
        task.n(new StartUpdateFlowCanceledListener(cancellable));
        return cancellable.getResult();
    }

    /**
     * Hands the update info to FlexibleUpdateListener, which resumes an update that the app started.
     */
    public final void resumeUpdateInProgress(Activity activity) {
        x_2 task = this.appUpdateManager.c();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        task.d(k_2.a, (new FlexibleUpdateListener(this, activity))::invoke);
    }

    /**
     * Launches the flexible flow with request code 125 when availability is 2 and type 0 is
     * allowed. Other availabilities fail with UpdateNotAvailableException(3), and a disallowed
     * type with UpdateTypeException(1).
     */
    public final Object startFlexibleUpdate(final Activity activity, Continuation<? super Boolean> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        x_2 task = this.appUpdateManager.c();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        j5.f_2 flexibleUpdateListener = (new Function1() {
            @Override
            public final Object invoke(Object obj) {
                o6.a_2 info = (o6.a_2) obj;
                if (info.a == 2) {
                    if (info.a(0)) {
                        try {
                            // installType is recorded whenever this call returns, whatever started
                            // holds. An exception skips it and resumes with that exception.
                            boolean started = AppUpdateHelper.this.appUpdateManager.e(info, activity, o6.c_2.c(0).a(), 125);
                            AppUpdateHelper.this.installType = UpdateType.FLEXIBLE;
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
        w_2 executor = k_2.a;
        task.d(executor, flexibleUpdateListener);
        task.c(executor, new FlexibleUpdateFailureListener(cancellable));
        task.n(new FlexibleUpdateCanceledListener(cancellable));
        return cancellable.getResult();
    }

    /**
     * Availability 0 or 1 fails with UpdateNotAvailableException(3), and 3 fails with
     * UpdateTaskException(1). Only 2 with type 1 allowed launches the flow, with request code 126.
     */
    public final Object startImmediateUpdate(final Activity activity, Continuation<? super Boolean> continuation) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), DispatchedTaskKt.MODE_CANCELLABLE);
        cancellable.initCancellability();
        x_2 task = this.appUpdateManager.c();
        Intrinsics.checkNotNullExpressionValue(task, "getAppUpdateInfo(...)");
        j5.f_2 immediateUpdateListener = (new Function1() {
            @Override
            public final Object invoke(Object obj) {
                o6.a_2 info = (o6.a_2) obj;
                int availability = info.a;
                if (availability != 0 && availability != 1) {
                    if (availability != 2) {
                        if (availability == 3) {
                            cancellable.resumeWith(ResultKt.createFailure(new UpdateTaskException(1)));
                        }
                    } else if (info.a(1)) {
                        try {
                            // As in the flexible case, installType is set whenever this returns,
                            // even if started is false.
                            boolean started = AppUpdateHelper.this.appUpdateManager.e(info, activity, o6.c_2.c(1).a(), 126);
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
        w_2 executor = k_2.a;
        task.d(executor, immediateUpdateListener);
        task.c(executor, new ImmediateUpdateFailureListener(cancellable));
        task.n(new ImmediateUpdateCanceledListener(cancellable));
        return cancellable.getResult();
    }
}
