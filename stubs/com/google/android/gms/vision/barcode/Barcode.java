// Stand-in for Mobile Vision's Barcode.
package com.google.android.gms.vision.barcode;

import android.graphics.Rect;

public final class Barcode {
    public final String rawValue;
    private final Rect boundingBox;

    public Barcode(String rawValue, Rect boundingBox) {
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
    }

    /** The bounding box, in preview coordinates. */
    public Rect getBoundingBox() {
        return boundingBox;
    }
}
