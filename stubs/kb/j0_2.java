// Stand-in for kotlinx's Dispatchers under its shortened name.
package kb;

public final class j0_2 {
    public static final qb.b_2 b = new qb.b_2();
}
