// Stand-in for kotlinx's CoroutineScope(context) under its shortened name.
package kb;

import kotlin.coroutines.CoroutineContext;

public final class a0_2 {
    public static pb.d_2 a(CoroutineContext context) {
        return new pb.d_2(context);
    }
}
