// Stand-in for Mobile Vision's Barcode under its shortened name.
package l5;

import android.graphics.Rect;

public final class a_2 {
    public final String value;
    private final Rect boundingBox;

    public a_2(String value, Rect boundingBox) {
        this.value = value;
        this.boundingBox = boundingBox;
    }

    /** The bounding box, in preview coordinates. */
    public Rect d() {
        return boundingBox;
    }
}
