// Stand-in for kotlin.coroutines.CoroutineContext under its shortened name.
package sa;

import kotlin.coroutines.CoroutineContext;

public final class f_2 {
    public static final class a_2 {
        /** The two contexts added. */
        public static CoroutineContext a(CoroutineContext first, CoroutineContext second) {
            return first.plus(second);
        }
    }
}
