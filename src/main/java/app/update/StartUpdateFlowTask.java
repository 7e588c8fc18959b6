package app.update;

import ab.l;

import kb.g_2;

import pa.h;

import updates.UpdateType;
import updates.UpdateTypeException;

/**
 * When availability is 2, reports whether the requested type may be started: FLEXIBLE checks type
 * 0 and IMMEDIATE checks type 1.
 */
public final class StartUpdateFlowTask implements l {
    public final g_2<Boolean> $continuation;
    public final UpdateType $installType;

    public StartUpdateFlowTask(UpdateType installType, kb.h continuation) {
        this.$installType = installType;
        this.$continuation = continuation;
    }

    @Override
    public final Object j(Object obj) {
        o6.a_2 info = (o6.a_2) obj;
        if (info.a == 2) {
            // A null type skips the switch and falls through to the failure below.
            if (this.$installType != null) {
                switch (this.$installType) {
                    case FLEXIBLE:
                        this.$continuation.k(info.a(0));
                        return h.a;
                    case IMMEDIATE:
                        this.$continuation.k(info.a(1));
                        return h.a;
                    default:
                        break;
                }
            }
            // no install type or an unhandled one
            this.$continuation.k(pa.e_2.a(new UpdateTypeException(0)));
        } else {
            // Any availability other than 2 is reported as false rather than as an error.
            g_2<Boolean> continuation = this.$continuation;
            continuation.k(Boolean.FALSE);
        }

        return h.a;
    }
}
