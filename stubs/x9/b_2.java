// Stand-in for Flutter's BasicMessageChannel under its shortened name.
package x9;

public final class b_2 {
    /** Reply: takes the app's answer to a message. */
    public interface d_2 {
        void d(Object reply);
    }
}
