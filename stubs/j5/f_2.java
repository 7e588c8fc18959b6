// Stand-in for Play's OnSuccessListener under its shortened name.
package j5;

public interface f_2<T> {
    void a(T result);
}
