package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.util.SparseArray;
import android.view.SurfaceHolder;

import barcode.BarcodePlugin;
import barcode.BarcodeView;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.EventChannel;

import io.flutter.plugin.platform.PlatformViewRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import playx.update.UpdatePlugin;

import watermark.WatermarkPlugin;

/**
 * The start: does the Flutter engine's part under Robolectric. It attaches the plug-ins, sends calls on
 * their channels and prints each answer. Not a test: the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Application context = RuntimeEnvironment.getApplication();
        x9.c_2 messenger = new x9.c_2();
        r9.a_2.a_3 binding = new r9.a_2.a_3(context, messenger, new PlatformViewRegistry());

        new WatermarkPlugin().b(binding);
        print("WatermarkImage getPlatformVersion", messenger.call("WatermarkImage", "getPlatformVersion", null));
        print("WatermarkImage addWatermark", messenger.call("WatermarkImage", "addWatermark", null));

        UpdatePlugin update = new UpdatePlugin();
        update.b(binding);
        update.onAttachedToActivity(new ActivityPluginBinding(Robolectric.buildActivity(Activity.class).setup().get()));
        List<Object> downloadStatus = new ArrayList<>();
        ((EventChannel.StreamHandler) messenger.handlers.get("update/download_status")).onListen(null, downloadStatus::add);
        String[] calls = {"getUpdateAvailability", "getUpdatePriority", "getUpdateStalenessDays",
                "isFlexibleUpdateNeedToBeInstalled", "isUpdateAllowed", "startFlexibleUpdate", "startImmediateUpdate",
                "completeFlexibleUpdate", "cancelUpdate"};
        for (String method : calls) {
            print("update " + method, messenger.call("update", method, null));
        }
        print("update isUpdateAllowed 0", messenger.call("update", "isUpdateAllowed", 0));
        print("update/download_status events", downloadStatus);

        new BarcodePlugin().b(binding);
        BarcodeView view = (BarcodeView) binding.c.factories.get("barcode").create(context, 1, null);
        view.surfaceView.layout(0, 0, 1080, 1920);
        SurfaceHolder.Callback surface = shadowOf(view.surfaceView).getFakeSurfaceHolder().getCallbacks().iterator().next();
        surface.surfaceCreated(view.surfaceView.getHolder());
        print("barcode_1 startScanning", messenger.call("barcode_1", "startScanning", null));
        SparseArray<l5.a_2> batch = new SparseArray<>();
        batch.put(0, new l5.a_2("across-the-edge", new Rect(100, 200, 300, 300)));
        batch.put(1, new l5.a_2("inside", new Rect(200, 200, 400, 300)));
        view.detector.receive(batch);
        print("barcode messages to the app", messenger.sent);
        print("barcode_1 stopScanning", messenger.call("barcode_1", "stopScanning", null));
        view.detector.receive(batch);
        print("barcode messages to the app", messenger.sent);
        surface.surfaceDestroyed(view.surfaceView.getHolder());
        System.out.println("barcode camera after the surface went down -> " + view.camera());
    }

    private static void print(String what, x9.h reply) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(what + " -> " + reply.answer);
    }

    private static void print(String what, Object value) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(what + " -> " + value);
    }
}
