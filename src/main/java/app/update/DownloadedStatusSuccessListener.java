package app.update;

import ab.l;

import kb.g_2;

import pa.h;

public final class DownloadedStatusSuccessListener implements l {
    public final g_2<Boolean> $continuation;

    public DownloadedStatusSuccessListener(kb.h continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final Object j(Object obj) {
        o6.a_2 info = (o6.a_2) obj;
        // True only when availability is 3 and info.b is 11. Every other case resumes with false,
        // never an error.
        if (info.a == 3) {
            this.$continuation.k(Boolean.valueOf(info.b == 11));
        } else {
            this.$continuation.k(Boolean.FALSE);
        }

        return h.a;
    }
}
