// Stand-in for Mobile Vision's CameraSource: runs the device's camera preview.
package com.google.android.gms.vision;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraSource {
    /** Null while stopped. */
    public Camera camera;

    /** Opens the camera and starts its preview on the surface. */
    public void start(SurfaceHolder holder) throws IOException {
        camera = Camera.open();
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    /** Stops the preview and releases the camera. */
    public void stop() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
