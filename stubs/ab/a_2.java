// Stand-in for kotlin's Function0 under its shortened name.
package ab;

public interface a_2<R> {
    R a();
}
