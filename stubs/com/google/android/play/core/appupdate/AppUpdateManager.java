// Stand-in for Play's AppUpdateManager: an app store, not rebuilt. It answers "no update available"
// until a test's own call changes info, failure or canceled; the program never sets them.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppUpdateManager {
    public AppUpdateInfo info = new AppUpdateInfo(1, 0, null, 0, 0, false, false);
    /** When set, the tasks fail with it. */
    public Exception failure;
    public boolean canceled;
    private final List<InstallStateUpdatedListener> listeners = new CopyOnWriteArrayList<>();

    /** The update info. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(info, failure, canceled);
    }

    /** Completes a downloaded update: fails unless one is downloaded. */
    public Task<Void> completeUpdate() {
        Exception notDownloaded = info.installStatus() == 11 ? null : new IllegalStateException("No update is downloaded");
        return new Task<>(null, failure != null ? failure : notDownloaded, canceled);
    }

    /** Starts the update flow for a result; true when started. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, Activity activity, AppUpdateOptions options, int requestCode) {
        if (!info.isUpdateTypeAllowed(options.appUpdateType())) {
            return false;
        }
        // Starts a plain Intent here, unlike Play, which launches the update's own pending intent
        // with startIntentSenderForResult.
        activity.startActivityForResult(new Intent("update"), requestCode);
        return true;
    }

    /** Registers an install-state listener. */
    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    /** Unregisters an install-state listener. */
    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** The store's side: an install state reaching the registered listeners. */
    public void reportInstallState(InstallState state) {
        for (InstallStateUpdatedListener listener : listeners) {
            listener.onStateUpdate(state);
        }
    }
}
