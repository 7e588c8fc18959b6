// Stand-in for kotlinx.coroutines.CancellableContinuation under its shortened name.
package kb;

public interface g_2<T> {
    /** Resumes with a value, or with a failure result. */
    void k(Object result);
}
