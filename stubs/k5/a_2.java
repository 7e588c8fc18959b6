// Stand-in for Mobile Vision's CameraSource under its shortened name: runs the device's camera preview.
package k5;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class a_2 {
    /** Null while stopped. */
    public Camera camera;

    /** Opens the camera and starts its preview on the surface. */
    public void a(SurfaceHolder holder) throws IOException {
        camera = Camera.open();
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    /** Stops the preview and releases the camera. */
    public void b() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
