// Stand-in for Play's OnFailureListener under its shortened name.
package j5;

public interface e_2 {
    void e(Exception exception);
}
