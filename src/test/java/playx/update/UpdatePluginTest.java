/*
 * Exercises UpdatePlugin end to end through its channels. The helper's update manager serves as
 * store, and each test sets store.info, store.failure or store.canceled and reads the channel's
 * answer as text. Answers read "success <value>", "not implemented" or "error <name> <message>
 * <details>", the last filled by reportError from the exception's class, message and code. Calls
 * are answered from main-scope coroutines, so each call idles the main looper before reading.
 */
package playx.update;

import android.app.Activity;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCallReply;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdatePluginTest {
    private final BinaryMessenger messenger = new BinaryMessenger();
    private final UpdatePlugin plugin = new UpdatePlugin();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ActivityPluginBinding activityBinding = new ActivityPluginBinding(activity);
    private AppUpdateManager store;

    @Before
    public void attach() {
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger, new PlatformViewRegistry()));
        // Taken after attach, because the helper is built in onAttachedToEngine.
        store = plugin.helper.appUpdateManager;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String call(String method, Object arguments) {
        MethodCallReply reply = messenger.call("update", method, arguments);
        idle();
        return reply.answer;
    }

    private static AppUpdateInfo info(int availability, int status, Integer stalenessDays, boolean flexible, boolean immediate) {
        // The fixed values come back in the tests below: 42 from fetchAvailableVersionCode and 4
        // from getUpdatePriority.
        return new AppUpdateInfo(availability, status, stalenessDays, 42, 4, flexible, immediate);
    }

    @Test
    public void infoCallsAnswerThroughTheirCoroutines() {
        // With no info set, the manager reports availability 1, UPDATE_NOT_AVAILABLE by ordinal.
        assertEquals("success 1", call("getUpdateAvailability", null));
        // Availability 2 is UPDATE_AVAILABLE, and only the flexible type is allowed.
        store.info = info(2, 0, 7, true, false);
        assertEquals("success 4", call("getUpdatePriority", null));
        assertEquals("success 7", call("getUpdateStalenessDays", null));
        // The argument is an UpdateType ordinal: 0 is FLEXIBLE, which is allowed, and 1 is
        // IMMEDIATE, which is not.
        assertEquals("success true", call("isUpdateAllowed", 0));
        assertEquals("success false", call("isUpdateAllowed", 1));
        // Availability 3 with status 11, DOWNLOADED: a flexible update is waiting to be installed,
        // and completing it succeeds.
        store.info = info(3, 11, null, false, false);
        assertEquals("success true", call("isFlexibleUpdateNeedToBeInstalled", null));
        assertEquals("success true", call("completeFlexibleUpdate", null));
    }

    @Test
    public void startedFlowsAreAnsweredByTheirActivityResults() {
        plugin.onAttachedToActivity(activityBinding);
        store.info = info(2, 0, null, true, true);
        MethodCallReply flexible = messenger.call("update", "startFlexibleUpdate", null);
        idle();
        assertEquals(125, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        MethodCallReply immediate = messenger.call("update", "startImmediateUpdate", null);
        idle();
        assertEquals(126, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // Each started flow stays unanswered until its activity result arrives.
        assertNull(flexible.answer);
        // Routed through the binding to the handler registered in onAttachedToActivity. RESULT_OK
        // answers true and RESULT_CANCELED answers false.
        activityBinding.onActivityResult(125, Activity.RESULT_OK, null);
        activityBinding.onActivityResult(126, Activity.RESULT_CANCELED, null);
        assertEquals("success true", flexible.answer);
        assertEquals("success false", immediate.answer);
    }

    @Test
    public void errorsComeBackThroughReportError() {
        // No activity is attached here, so starting a flow fails with code 0, and the exception
        // carries no message.
        assertEquals("error ActivityNotAvailableException null 0", call("startFlexibleUpdate", null));
        assertEquals("not implemented", call("cancelUpdate", null));
        // With the default info nothing is downloaded. An exception that is not an UpdateException
        // gives null details.
        assertEquals("error IllegalStateException No update is downloaded null", call("completeFlexibleUpdate", null));
        store.failure = new IllegalStateException("store down");
        // A failing info task's exception passes through reportError with its own name and
        // message.
        assertEquals("error IllegalStateException store down null", call("getUpdateAvailability", null));
        store.canceled = true;
        // failure is still set, yet a canceled task wins and becomes UpdateTaskException with code
        // 0.
        assertEquals("error UpdateTaskException null 0", call("getUpdatePriority", null));
    }

    @Test
    public void startBranchesFollowAvailabilityAndAllowedType() {
        plugin.onAttachedToActivity(activityBinding);
        // With the default availability 1, neither flow can start, and both fail with code 3.
        assertEquals("error UpdateNotAvailableException null 3", call("startFlexibleUpdate", null));
        assertEquals("error UpdateNotAvailableException null 3", call("startImmediateUpdate", null));
        // Availability 3, DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS by ordinal: flexible still fails
        // with code 3, while immediate gives a task error with code 1.
        store.info = info(3, 0, null, true, true);
        assertEquals("error UpdateNotAvailableException null 3", call("startFlexibleUpdate", null));
        assertEquals("error UpdateTaskException null 1", call("startImmediateUpdate", null));
        // Available, but neither type is allowed, so both fail with UpdateTypeException code 1.
        store.info = info(2, 0, null, false, false);
        assertEquals("error UpdateTypeException null 1", call("startFlexibleUpdate", null));
        assertEquals("error UpdateTypeException null 1", call("startImmediateUpdate", null));
    }

    @Test
    public void infoRules() {
        // Staleness days with no update available is an error with code 3, and no type is allowed.
        assertEquals("error UpdateNotAvailableException null 3", call("getUpdateStalenessDays", null));
        assertEquals("success false", call("isUpdateAllowed", 0));
        store.info = info(2, 11, null, true, true);
        // Available but with null staleness days, which are answered as -1.
        assertEquals("success -1", call("getUpdateStalenessDays", null));
        // Status 11 with availability 2 answers false; the true case in the first test paired
        // status 11 with availability 3.
        assertEquals("success false", call("isFlexibleUpdateNeedToBeInstalled", null));
        // 2 lies past the last UpdateType ordinal and null is no ordinal, so both give
        // UpdateTypeException with code 0.
        assertEquals("error UpdateTypeException null 0", call("isUpdateAllowed", 2));
        assertEquals("error UpdateTypeException null 0", call("isUpdateAllowed", null));
        store.info = info(3, 2, null, true, true);
        // Availability 3 but status 2, DOWNLOADING, so there is nothing to install yet.
        assertEquals("success false", call("isFlexibleUpdateNeedToBeInstalled", null));
    }

    @Test
    public void downloadStatusReachesTheSinkUntilCancel() {
        List<Object> events = new ArrayList<>();
        EventChannel.StreamHandler handler = (EventChannel.StreamHandler) messenger.handlers.get("update/download_status");
        handler.onListen(null, events::add);
        idle();
        // Status 11, DOWNLOADED, arrives below as ordinal 7.
        store.reportInstallState(new InstallState(11, 50, 100, 0));
        idle();
        handler.onCancel(null);
        idle();
        // Reported after onCancel, so it is missing from the events checked below.
        store.reportInstallState(new InstallState(4, 100, 100, 0));
        idle();
        assertEquals(List.of("{\"status\":7,\"bytesDownloaded\":50,\"totalBytesToDownload\":100,\"installErrorCode\":0}"), events);
    }

    @Test
    public void attachingAnActivityResumesTheUpdateInProgress() throws InterruptedException {
        plugin.onAttachedToActivity(activityBinding);
        store.info = info(2, 0, null, true, true);
        // Records IMMEDIATE as the type last started. The next line takes that flow off the first
        // activity, so only the recreated one is checked later.
        call("startImmediateUpdate", null);
        shadowOf(activity).getNextStartedActivityForResult();
        // Availability 3 with status 2: an update the app started is now downloading.
        store.info = info(3, 2, null, true, true);
        Activity recreated = Robolectric.buildActivity(Activity.class).setup().get();
        // Attaching again calls resumeUpdateInProgress for the recreated activity.
        plugin.onAttachedToActivity(new ActivityPluginBinding(recreated));
        // The resume passes through a launched coroutine and an info task's main-thread listener.
        // The loop therefore idles and sleeps 10 ms at a time, for at most 200 tries or about two
        // seconds, until a flow has started.
        for (int i = 0; i < 200 && shadowOf(recreated).peekNextStartedActivityForResult() == null; i++) {
            idle();
            Thread.sleep(10);
        }
        // 126, the immediate code, chosen from the remembered type.
        assertEquals(126, shadowOf(recreated).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void fetchAvailableVersionCodeAnswersAsWritten() {
        List<Object> results = new ArrayList<>();
        // A hand-built continuation lets Java call the suspend function directly and records each
        // Result it is resumed with.
        Continuation<Integer> continuation = new Continuation<>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        store.info = info(2, 0, null, true, true);
        // Each call reads store.info when made, before the idle. The first sees availability 2 and
        // yields 42, and the second, with availability 1, fails.
        plugin.helper.fetchAvailableVersionCode(continuation);
        store.info = info(1, 0, null, true, true);
        plugin.helper.fetchAvailableVersionCode(continuation);
        idle();
        // Each Result prints as its value, or as Failure with the exception's class.
        assertEquals("[42, Failure(updates.UpdateNotAvailableException)]", results.toString());
    }
}
