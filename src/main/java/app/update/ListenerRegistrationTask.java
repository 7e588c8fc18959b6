package app.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListenerRegistrationTask implements Function0 {
    public final InstallStateForwarder listener;
    public final AppUpdateHelper appUpdateHelper;

    public ListenerRegistrationTask(AppUpdateHelper appUpdateHelper, InstallStateForwarder installStateForwarder) {
        this.appUpdateHelper = appUpdateHelper;
        this.listener = installStateForwarder;
    }

    @Override
    public final Object invoke() {
        // Running this unregisters the held forwarder from the helper's update manager, once per
        // run.
        this.appUpdateHelper.appUpdateManager.unregisterListener(this.listener);
        return Unit.INSTANCE;
    }
}
