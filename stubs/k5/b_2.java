// Stand-in for Mobile Vision's Detector under its shortened name: hands each batch of detections to its
// processor.
package k5;

import android.util.SparseArray;

public class b_2<T> {
    private b_3<T> processor;

    public void setProcessor(b_3<T> processor) {
        this.processor = processor;
    }

    /** The host's side, in place of the camera's frames: a batch of detections. */
    public void receive(SparseArray<T> items) {
        processor.a(new a_2<>(items));
    }

    /** Processor. */
    public interface b_3<T> {
        void a(a_2<T> detections);

        void release();
    }

    /** Detections. */
    public static final class a_2<T> {
        public final SparseArray<T> a;

        public a_2(SparseArray<T> items) {
            this.a = items;
        }
    }
}
