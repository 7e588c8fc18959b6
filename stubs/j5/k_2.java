// Stand-in for Play's TaskExecutors under its shortened name.
package j5;

public final class k_2 {
    public static final c4.w_2 a = new c4.w_2();
}
