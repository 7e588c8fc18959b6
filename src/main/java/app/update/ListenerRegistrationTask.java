package app.update;

import pa.h;

public final class ListenerRegistrationTask implements ab.a_2 {
    public final InstallStateForwarder $listener;
    public final AppUpdateHelper this$0;

    public ListenerRegistrationTask(AppUpdateHelper appUpdateHelper, InstallStateForwarder installStateForwarder) {
        this.this$0 = appUpdateHelper;
        this.$listener = installStateForwarder;
    }

    @Override
    public final Object a() {
        // Running this unregisters the held forwarder from the helper's update manager, once per
        // run.
        this.this$0.appUpdateManager.a(this.$listener);
        return h.a;
    }
}
