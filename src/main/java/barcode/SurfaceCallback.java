/*
 * Ties the view's camera to the lifetime of its surface: the camera starts drawing into the
 * surface view's holder when the surface is created and stops when the surface is destroyed.
 */
package barcode;

import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final BarcodeView view;

    public SurfaceCallback(BarcodeView view) {
        this.view = view;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            view.cameraInstance.start(view.surfaceView.getHolder());
        } catch (IOException e) {
            // A start failure is only logged, which leaves the camera unstarted.
            Log.e("FlutterBarcodeView", "Error starting camera: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        view.cameraInstance.stop();
    }
}
