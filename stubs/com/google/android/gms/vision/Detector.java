// Stand-in for Mobile Vision's Detector: hands each batch of detections to its processor.
package com.google.android.gms.vision;

import android.util.SparseArray;

public class Detector<T> {
    private Processor<T> processor;

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    /** The host's side, in place of the camera's frames: a batch of detections. */
    public void receive(SparseArray<T> items) {
        processor.receiveDetections(new Detections<>(items));
    }

    public interface Processor<T> {
        void receiveDetections(Detections<T> detections);

        void release();
    }

    public static final class Detections<T> {
        private final SparseArray<T> detectedItems;

        public Detections(SparseArray<T> items) {
            this.detectedItems = items;
        }

        public SparseArray<T> getDetectedItems() {
            return detectedItems;
        }
    }
}
