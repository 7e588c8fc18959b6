// Stand-in for Flutter's StandardMessageCodec under its shortened name: the host hands values on as they are.
package x9;

public final class o_2 {
    public static final o_2 e = new o_2();
}
