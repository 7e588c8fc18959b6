// Stand-in for kotlin.ResultKt under its shortened name: a failure result, from kotlin-stdlib.
package pa;

import kotlin.ResultKt;

public final class e_2 {
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
