// Stand-in for Flutter's MethodCall under its shortened name.
package m3;

public final class l {
    /** The method's name. */
    public final Object e;
    public final Object arguments;

    public l(String method, Object arguments) {
        this.e = method;
        this.arguments = arguments;
    }
}
