package app.update;

import a5.t0_2;

import ab.l;

import android.app.Activity;

/**
 * Resumes the update flow through ResumeUpdateCoroutine only when availability is 3; other values
 * do nothing.
 */
public final class FlexibleUpdateListener implements l {
    public final Activity $activity;
    public final AppUpdateHelper this$0;

    public FlexibleUpdateListener(AppUpdateHelper appUpdateHelper, Activity activity) {
        this.this$0 = appUpdateHelper;
        this.$activity = activity;
    }

    @Override
    public final Object j(Object obj) {
        o6.a_2 info = (o6.a_2) obj;
        if (info.a == 3) {
            t0_2.K(this.this$0.scope, 0, new ResumeUpdateCoroutine(this.this$0, this.$activity, null), 3);
        }

        return pa.h.a;
    }
}
