package app.update;

import ab.l;

import kb.g_2;

import pa.h;

import updates.UpdateAvailability;

public final class InstallStatusSuccessListener implements l {
    public final g_2<UpdateAvailability> $continuation;

    public InstallStatusSuccessListener(kb.h continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final Object j(Object obj) {
        o6.a_2 info = (o6.a_2) obj;
        int availability = info.a;
        // Uses availability as an ordinal. A code outside UpdateAvailability's range throws here
        // instead of resuming.
        this.$continuation.k(UpdateAvailability.values()[availability]);
        return h.a;
    }
}
