package app.update;

import kb.g_2;
import kb.h;

public final class FlexibleUpdateFailureListener implements j5.e_2 {
    public final g_2<Boolean> $continuation;

    public FlexibleUpdateFailureListener(h continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void e(Exception exc) {
        bb.h.e(exc, "it");
        // Passes the task's exception through as the continuation's failure.
        this.$continuation.k(pa.e_2.a(exc));
    }
}
