// Stand-in for Play's context module under its shortened name.
package h1;

public final class t_2 {
    public final int a;
    public final Object b;

    public t_2(int kind, Object context) {
        this.a = kind;
        this.b = context;
    }
}
