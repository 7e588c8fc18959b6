// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its shortened name: hands on to it.
package kb;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class h<T> extends CancellableContinuationImpl<T> implements g_2<T> {
    public h(int mode, Continuation<? super T> delegate) {
        super(delegate, mode);
    }

    public final void s() {
        initCancellability();
    }

    public final Object r() {
        return getResult();
    }

    @Override
    public final void k(Object result) {
        resumeWith(result);
    }
}
