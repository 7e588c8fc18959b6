package app.update;

import kb.g_2;
import kb.h;

import updates.UpdateAvailability;
import updates.UpdateTaskException;

public final class InstallStatusCanceledListener implements j5.c_2 {
    public final g_2<UpdateAvailability> $continuation;

    public InstallStatusCanceledListener(h continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void b() {
        // A canceled task reaches the caller as an UpdateTaskException(0) failure, not a result.
        this.$continuation.k(pa.e_2.a(new UpdateTaskException(0)));
    }
}
