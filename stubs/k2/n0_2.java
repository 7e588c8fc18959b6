// Stand-in for kotlin.coroutines.intrinsics under its shortened name: the intercepted continuation.
package k2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class n0_2 {
    public static <T> Continuation<T> v(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
