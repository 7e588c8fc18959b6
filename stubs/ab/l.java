// Stand-in for kotlin's Function1 under its shortened name.
package ab;

public interface l {
    Object j(Object value);
}
