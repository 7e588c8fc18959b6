package app.update;

import ab.l;

import kb.g_2;

import pa.h;

public final class CompleteUpdateSuccessListener implements l {
    public final g_2<Boolean> $continuation;

    public CompleteUpdateSuccessListener(kb.h continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final Object j(Object obj) {
        // Ignores the task's result and always resumes with true.
        this.$continuation.k(Boolean.TRUE);
        return h.a;
    }
}
