// Stand-in for kotlinx's Job() and launch under its shortened name: hands on to kotlinx-coroutines.
package a5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class t0_2 {
    public static kb.a1_2 f() {
        return new kb.a1_2();
    }

    /** Launches the suspend block in the scope. */
    public static Job K(CoroutineScope scope, int context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
