// Stand-in for Play's AppUpdateManagerFactory under its shortened name: holds the cached component.
package o6;

public final class d_2 {
    public static r_2 e;
}
