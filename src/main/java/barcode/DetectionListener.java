/*
 * Takes barcode detections and, while the owning view is scanning, scales each barcode's box from
 * camera preview pixels to surface view pixels and compares it with a fixed-size frame centered in
 * that surface. On a match it posts the view's detection callback to the view's handler. The
 * view's scanning flag, camera, surface view, handler and callback must all be set before
 * detections arrive.
 */
package barcode;

import android.graphics.RectF;
import android.hardware.Camera;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

public final class DetectionListener implements Detector.Processor<Barcode> {
    public final BarcodeView view;

    public DetectionListener(BarcodeView view) {
        this.view = view;
    }

    // Reports the first barcode lying entirely inside the centered scan frame.
    @Override
    public void receiveDetections(Detector.Detections<Barcode> detections) {
        if (!view.scanning) return;

        SparseArray<Barcode> barcodes = detections.getDetectedItems();
        if (barcodes.size() > 0) {
            Camera.Size previewSize = view.camera().getParameters().getPreviewSize();

            // Each axis is scaled on its own: a 1280x720 preview on a 1920x1080 surface gives 1.5
            // for both.
            float scaleX = (float) view.surfaceView.getWidth() / previewSize.width;
            float scaleY = (float) view.surfaceView.getHeight() / previewSize.height;

            int frameLeft = (view.surfaceView.getWidth() - BarcodeView.FRAME_WIDTH) / 2;
            int frameTop = (view.surfaceView.getHeight() - BarcodeView.FRAME_HEIGHT) / 2;
            RectF frameCutoutRect = new RectF(frameLeft, frameTop, frameLeft + BarcodeView.FRAME_WIDTH, frameTop + BarcodeView.FRAME_HEIGHT);

            for (int i = 0; i < barcodes.size(); i++) {
                Barcode barcode = barcodes.valueAt(i);
                RectF boundingBox = new RectF(barcode.getBoundingBox().left * scaleX, barcode.getBoundingBox().top * scaleY,
                        barcode.getBoundingBox().right * scaleX, barcode.getBoundingBox().bottom * scaleY);

                if (RectF.intersects(frameCutoutRect, boundingBox)) {
                    RectF intersection = new RectF();
                    intersection.setIntersect(frameCutoutRect, boundingBox);
                    float overlapArea = intersection.width() * intersection.height();
                    float barcodeArea = boundingBox.width() * boundingBox.height();

                    // This is the share of the scaled box that lies inside the frame, as a
                    // percentage. A 200x100 box with 150x100 inside gives 75, so it is skipped.
                    float match = (overlapArea / barcodeArea) * 100;
                    System.out.println("Overlap percentage: " + match);

                    if (match >= 100) {
                        // The return stops at the first match, so one batch gives at most one
                        // callback, and that callback runs on the handler's thread.
                        view.handler.post(() -> view.callback.didDetect(barcode));
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void release() {
    }
}
