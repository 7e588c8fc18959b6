// Stand-in for an inner part of Play's update library, under its shortened name: holds the cached component.
package o6;

public final class d_2 {
    public static r_2 e;
}
