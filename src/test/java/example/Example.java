/*
 * Drives every plug-in once, in sequence, on a single messenger and binding, printing each answer
 * instead of asserting it. Calls answered from coroutines or posted messages land on the main
 * looper, so both print helpers idle it first. attempt turns a thrown exception into a printed
 * value, so one failing step does not stop the rest. The update calls run against the manager's
 * default info, and the barcode part replays BarcodeViewTest's frame case.
 */
package example;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.util.SparseArray;
import android.view.SurfaceHolder;

import app.dispatch.CallbackWrapper;
import app.dispatch.Messages;
import app.dispatch.ValueDispatcher;

import barcode.BarcodePlugin;
import barcode.BarcodeView;

import com.google.android.gms.vision.barcode.Barcode;

import datastore.Preferences;
import datastore.PreferencesFileProvider;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCallReply;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import noop.NoOpPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playx.update.UpdatePlugin;

import random.ThreadLocalRandomSource;

import static org.robolectric.Shadows.shadowOf;

import watermark.WatermarkPlugin;

import window.ClassLoaderHolder;
import window.WindowExtensionsCheck;

/**
 * The start: does the Flutter engine's part under Robolectric. It attaches the plug-ins, sends calls on
 * their channels and prints each answer. Not a test: the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Application context = RuntimeEnvironment.getApplication();
        BinaryMessenger messenger = new BinaryMessenger();
        // One binding for every plug-in, so all their channels share this messenger and
        // messenger.handlers lists each channel registered.
        FlutterPlugin.FlutterPluginBinding binding = new FlutterPlugin.FlutterPluginBinding(context, messenger, new PlatformViewRegistry());

        WatermarkPlugin watermark = new WatermarkPlugin();
        // Wrapped in attempt, so either "detached" or the exception thrown by detaching before any
        // attach is printed.
        print("WatermarkPlugin detach before attach", attempt(() -> {
            watermark.onDetachedFromEngine(binding);
            return "detached";
        }));
        watermark.onAttachedToEngine(binding);
        print("WatermarkImage getPlatformVersion", messenger.call("WatermarkImage", "getPlatformVersion", null));
        print("WatermarkImage addWatermark", messenger.call("WatermarkImage", "addWatermark", null));
        NoOpPlugin noOp = new NoOpPlugin();
        noOp.onAttachedToEngine(binding);
        // NoOpPluginTest shows NoOpPlugin adds no handler, so this set holds only the channels of
        // plug-ins attached earlier.
        print("channels with a handler, NoOpPlugin attached", messenger.handlers.keySet());
        noOp.onDetachedFromEngine(binding);

        UpdatePlugin update = new UpdatePlugin();
        update.onAttachedToEngine(binding);
        // Attached after the engine, so the handler exists. A built activity is needed for started
        // flows and for resuming them.
        update.onAttachedToActivity(new ActivityPluginBinding(Robolectric.buildActivity(Activity.class).setup().get()));
        // The list's add becomes the event sink, so any install state reported while listening
        // lands here for the later print.
        List<Object> downloadStatus = new ArrayList<>();
        ((EventChannel.StreamHandler) messenger.handlers.get("update/download_status")).onListen(null, downloadStatus::add);
        // cancelUpdate has no branch in PlayxMethodCallHandler, so its answer is the
        // not-implemented reply.
        String[] calls = {"getUpdateAvailability", "getUpdatePriority", "getUpdateStalenessDays",
                "isFlexibleUpdateNeedToBeInstalled", "isUpdateAllowed", "startFlexibleUpdate", "startImmediateUpdate",
                "completeFlexibleUpdate", "cancelUpdate"};
        for (String method : calls) {
            print("update " + method, messenger.call("update", method, null));
        }
        // Repeated with 0, the FLEXIBLE ordinal, because the loop above passed null, which the
        // handler stores as given.
        print("update isUpdateAllowed 0", messenger.call("update", "isUpdateAllowed", 0));
        print("update/download_status events", downloadStatus);

        new BarcodePlugin().onAttachedToEngine(binding);
        BarcodeView view = (BarcodeView) binding.getPlatformViewRegistry().factories.get("barcode").create(context, 1, null);
        // Same size as in BarcodeViewTest, so the same boxes fall inside or across the frame.
        view.surfaceView.layout(0, 0, 1080, 1920);
        // The first holder callback is the view's own SurfaceCallback, and surfaceCreated starts
        // the camera.
        SurfaceHolder.Callback surface = shadowOf(view.surfaceView).getFakeSurfaceHolder().getCallbacks().iterator().next();
        surface.surfaceCreated(view.surfaceView.getHolder());
        print("barcode_1 startScanning", messenger.call("barcode_1", "startScanning", null));
        SparseArray<Barcode> batch = new SparseArray<>();
        // The same boxes as ACROSS_THE_EDGE and INSIDE in BarcodeViewTest, which expects only the
        // second to be reported.
        batch.put(0, new Barcode("across-the-edge", new Rect(100, 200, 300, 300)));
        batch.put(1, new Barcode("inside", new Rect(200, 200, 400, 300)));
        view.detector.receive(batch);
        // print idles the main looper first, so posted didDetect messages are already in the list.
        print("barcode messages to the app", messenger.sent);
        print("barcode_1 stopScanning", messenger.call("barcode_1", "stopScanning", null));
        // The same batch after stopScanning; since messenger.sent is cumulative, any message from
        // it would lengthen the next print.
        view.detector.receive(batch);
        print("barcode messages to the app", messenger.sent);
        surface.surfaceDestroyed(view.surfaceView.getHolder());
        // Printed directly without idling, because camera() just reads the field that the
        // destroyed surface left null.
        System.out.println("barcode camera after the surface went down -> " + view.camera());

        watermark.onDetachedFromEngine(binding);
        // Shows what the messenger answers on a channel whose handler was just removed.
        print("WatermarkImage getPlatformVersion after detach", messenger.call("WatermarkImage", "getPlatformVersion", null));

        // The error callback casts to ChannelError, since every error in ValueDispatcherTest is
        // one.
        ValueDispatcher dispatcher = new ValueDispatcher(new CallbackWrapper(new Messages.ResultCallback() {
            @Override
            public void success() {
                System.out.println("  success");
            }

            @Override
            public void error(Throwable error) {
                Messages.ChannelError channelError = (Messages.ChannelError) error;
                System.out.println("  error " + channelError.code + " " + error.getMessage() + " " + channelError.details);
            }
        }), "app.dispatch.values", 0);
        // Arrays.asList rather than List.of, because the replies include null, which List.of
        // rejects. The empty and one-entry lists succeed, the three-entry list errors with
        // bad-value, and null and "text" give the connection error.
        for (Object reply : Arrays.asList(List.of(), List.of("one"), List.of("bad-value", "The value was refused", 7), null, "text")) {
            System.out.println("ValueDispatcher reply " + reply + ":");
            dispatcher.reply(reply);
        }

        print("PreferencesFileProvider settings.preferences_pb", new PreferencesFileProvider(new y0.b_2(context, "settings.preferences_pb")).invoke());
        // A .json name throws IllegalStateException, which attempt turns into the printed value.
        print("PreferencesFileProvider settings.json", attempt(new PreferencesFileProvider(new y0.b_2(context, "settings.json"))::invoke));
        // Prints true, because keys compare by name only.
        print("Preferences.Key count equals Key count", new Preferences.Key<Integer>("count").equals(new Preferences.Key<String>("count")));
        print("WindowExtensionsCheck, the app's loader", new WindowExtensionsCheck(new ClassLoaderHolder(Example.class.getClassLoader())).invoke());
        // A URLClassLoader with no URLs and a null parent sees only the bootstrap classes, none of
        // the app's.
        print("WindowExtensionsCheck, an empty loader",
                attempt(new WindowExtensionsCheck(new ClassLoaderHolder(new URLClassLoader(new URL[0], null)))::invoke));
        ThreadLocalRandomSource dice = new ThreadLocalRandomSource();
        print("ThreadLocalRandomSource nextInt(1, 7), five times",
                List.of(dice.nextInt(1, 7), dice.nextInt(1, 7), dice.nextInt(1, 7), dice.nextInt(1, 7), dice.nextInt(1, 7)));
    }

    /**
     * Returns the action's value or the Exception it threw, so callers print either one without a
     * try block. An Error is not caught and still ends the run.
     */
    private static Object attempt(Callable<Object> action) {
        try {
            return action.call();
        } catch (Exception e) {
            return e;
        }
    }

    /**
     * Idles first so a reply sent from a launched coroutine or posted message is in answer before
     * it is read. answer stays null while a call is unanswered.
     */
    private static void print(String what, MethodCallReply reply) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(what + " -> " + reply.answer);
    }

    /**
     * Idles too, so a list filled from the main looper, such as messenger.sent or the download
     * events, is current when printed.
     */
    private static void print(String what, Object value) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(what + " -> " + value);
    }
}
