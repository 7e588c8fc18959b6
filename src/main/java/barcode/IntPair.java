/*
 * Wraps one Integer; the constructor's first argument is not kept.
 */
package barcode;

public final class IntPair {
    public final Integer value;

    public IntPair(Integer first, Integer value) {
        this.value = value;
    }
}
