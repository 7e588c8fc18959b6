// Stand-in for Play's OnCanceledListener under its shortened name.
package j5;

public interface c_2 {
    void b();
}
