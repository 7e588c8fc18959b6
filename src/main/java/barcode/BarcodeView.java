/*
 * Ties one camera preview surface to one detector and one method channel per view. Calls from the
 * app only flip the scanning flag, and what the camera feeds the detector goes to
 * DetectionListener. A barcode handed to callback leaves as a didDetect call carrying its raw
 * value. The surface's callback starts and stops the camera as the surface comes and goes, and
 * dispose detaches the channel.
 */
package barcode;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

/**
 * Shows the camera's preview and scans it for barcodes. Over the channel "barcode_" plus the view's
 * id, the app starts and stops scanning, and is told the value of each barcode found in the frame.
 */
public final class BarcodeView implements PlatformView, MethodChannel.MethodCallHandler {
    /**
     * The frame is 600 by 600 and centred. On a 1080 by 1920 surface its left edge is (1080 − 600)
     * / 2 = 240.
     */
    public static final int FRAME_WIDTH = 600;
    public static final int FRAME_HEIGHT = 600;

    public final SurfaceView surfaceView;
    /**
     * Bound to the main looper, so anything posted through it runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CameraSource cameraInstance = new CameraSource();
    public final Detector<Barcode> detector = new Detector<>();
    public final MethodChannel channel;
    public final Callback callback;
    /**
     * volatile, so a change made by onMethodCall is seen by any thread that reads the flag.
     */
    public volatile boolean scanning;

    public interface Callback {
        void didDetect(Barcode barcode);
    }

    public BarcodeView(Context context, BinaryMessenger messenger, int viewId, Object args) {
        this.surfaceView = new SurfaceView(context);
        this.surfaceView.getHolder().addCallback(new SurfaceCallback(this));
        this.detector.setProcessor(new DetectionListener(this));
        this.channel = new MethodChannel(messenger, "barcode_" + viewId);
        this.channel.setMethodCallHandler(this);
        // Reads channel only when invoked, after the constructor has set it. Only the raw value is
        // sent, not the box.
        this.callback = barcode -> this.channel.invokeMethod("didDetect", barcode.rawValue);
    }

    /** The running camera, or null while it is stopped. */
    public Camera camera() {
        return this.cameraInstance.camera;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if ("startScanning".equals(call.method)) {
            this.scanning = true;
        } else if ("stopScanning".equals(call.method)) {
            this.scanning = false;
        } else {
            // Returns early so the result is answered exactly once; the two known methods answer
            // success with null.
            result.notImplemented();
            return;
        }
        result.success(null);
    }

    @Override
    public View getView() {
        return this.surfaceView;
    }

    @Override
    public void dispose() {
        // Only the channel is detached here, while the camera follows the surface callbacks.
        this.channel.setMethodCallHandler(null);
    }
}
