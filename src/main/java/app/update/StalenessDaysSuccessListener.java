package app.update;

import ab.l;

import kb.g_2;

import pa.h;

import updates.UpdateNotAvailableException;

public final class StalenessDaysSuccessListener implements l {
    public final g_2<Integer> $continuation;

    public StalenessDaysSuccessListener(kb.h continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final Object j(Object obj) {
        o6.a_2 info = (o6.a_2) obj;
        if (info.a != 2) {
            this.$continuation.k(pa.e_2.a(new UpdateNotAvailableException(3)));
        } else {
            // A null staleness value becomes -1, so callers must read negative values as absent
            // rather than as a day count.
            Integer num = info.c;
            this.$continuation.k(Integer.valueOf(num != null ? num.intValue() : -1));
        }

        return h.a;
    }
}
