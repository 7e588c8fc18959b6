// Stand-in for Play's AppUpdateOptions under its shortened name.
package o6;

public final class c_2 {
    /** The update type: 0 flexible, 1 immediate. */
    public final int a;

    private c_2(int type) {
        this.a = type;
    }

    public static c_2 c(int type) {
        return new c_2(type);
    }

    /** Builds the options. */
    public c_2 a() {
        return this;
    }
}
