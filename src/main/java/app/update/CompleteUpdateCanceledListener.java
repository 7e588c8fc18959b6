package app.update;

import kb.g_2;
import kb.h;

import updates.UpdateTaskException;

public final class CompleteUpdateCanceledListener implements j5.c_2 {
    public final g_2<Boolean> $continuation;

    public CompleteUpdateCanceledListener(h continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void b() {
        // A canceled task reaches the caller as an UpdateTaskException(0) failure.
        this.$continuation.k(pa.e_2.a(new UpdateTaskException(0)));
    }
}
