/*
 * Builds a BarcodeView the way the engine would, through BarcodePlugin and the platform-view
 * registry, on a 1080x1920 surface whose creation starts the camera. feed hands the detector one
 * batch of barcodes with given boxes and returns everything sent to the app so far. The tests pin
 * the per-view channel name and the rule of one report per batch for boxes wholly inside the
 * frame. They also check the scanning switch and that the camera lives only as long as the
 * surface.
 */
package barcode;

import android.app.Application;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Looper;
import android.util.SparseArray;
import android.view.SurfaceHolder;

import com.google.android.gms.vision.barcode.Barcode;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BarcodeViewTest {
    // In preview coordinates: a 640x480 preview on a 1080x1920 surface, whose frame is 240..840 by 660..1260.
    private static final Rect INSIDE = new Rect(200, 200, 400, 300);
    /**
     * Starts at x 100, against a frame whose left edge is (1080 − 600) / 2 = 240. The assertions
     * below expect this box to be skipped and INSIDE to be reported.
     */
    private static final Rect ACROSS_THE_EDGE = new Rect(100, 200, 300, 300);

    private final BinaryMessenger messenger = new BinaryMessenger();
    private BarcodeView view;

    @Before
    public void makeViewThroughTheRegistry() {
        Application context = RuntimeEnvironment.getApplication();
        PlatformViewRegistry registry = new PlatformViewRegistry();
        new BarcodePlugin().onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context, messenger, registry));
        view = (BarcodeView) registry.factories.get("barcode").create(context, 7, null);
        // Sized before surfaceCreated, so the view has its dimensions when the camera starts.
        view.surfaceView.layout(0, 0, 1080, 1920);
        surface().surfaceCreated(view.surfaceView.getHolder());
    }

    private SurfaceHolder.Callback surface() {
        // The first holder callback is the SurfaceCallback the view added in its constructor.
        return shadowOf(view.surfaceView).getFakeSurfaceHolder().getCallbacks().iterator().next();
    }

    private List<String> feed(Rect... boxes) {
        SparseArray<Barcode> batch = new SparseArray<>();
        for (int i = 0; i < boxes.length; i++) {
            // Keys are the indexes and raw values are code0, code1 and so on, so a sent message
            // shows which box was reported.
            batch.put(i, new Barcode("code" + i, boxes[i]));
        }
        view.detector.receive(batch);
        // Posted replies are sent only when the main looper idles. The returned list is cumulative
        // across feeds.
        shadowOf(Looper.getMainLooper()).idle();
        return messenger.sent;
    }

    @Test
    public void reportsABarcodeInTheFrameOverTheViewsChannel() {
        assertEquals("success null", messenger.call("barcode_7", "startScanning", null).answer);
        assertEquals(List.of("barcode_7 didDetect code0"), feed(INSIDE));
    }

    @Test
    public void reportsOnlyOneBarcodeWhollyInsideTheFrameWhileScanning() {
        messenger.call("barcode_7", "startScanning", null);
        // Box 0 crosses the edge and is skipped, and box 1 is reported. Box 2, also inside, is not
        // reported, because a batch yields one barcode.
        assertEquals(List.of("barcode_7 didDetect code1"), feed(ACROSS_THE_EDGE, INSIDE, INSIDE));
        messenger.call("barcode_7", "stopScanning", null);
        // Still one, the earlier message: nothing new is sent while scanning is off.
        assertEquals(1, feed(INSIDE).size());
    }

    @Test
    public void cameraRunsWhileTheSurfaceExists() {
        Camera camera = view.camera();
        assertTrue(shadowOf(camera).isPreviewing());
        surface().surfaceDestroyed(view.surfaceView.getHolder());
        // Destroying the surface releases the same camera and makes camera() return null.
        assertTrue(shadowOf(camera).isReleased());
        assertNull(view.camera());
    }
}
