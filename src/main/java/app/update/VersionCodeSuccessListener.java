package app.update;

import ab.l;

import kb.g_2;

import pa.h;

import updates.UpdateNotAvailableException;

public final class VersionCodeSuccessListener implements l {
    public final g_2<Integer> $continuation;

    public VersionCodeSuccessListener(kb.h continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final Object j(Object obj) {
        o6.a_2 info = (o6.a_2) obj;
        // Only availability 2 yields info.d. Any other value fails with
        // UpdateNotAvailableException(3).
        if (info.a == 2) {
            this.$continuation.k(info.d);
        } else {
            this.$continuation.k(pa.e_2.a(new UpdateNotAvailableException(3)));
        }

        return h.a;
    }
}
