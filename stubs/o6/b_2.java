// Stand-in for Play's AppUpdateManager under its shortened name: an app store, not rebuilt. It answers "no
// update available" until a test's own call changes info, failure or canceled; the program never sets them.
package o6;

import android.app.Activity;
import android.content.Intent;

import j5.x_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b_2 {
    public a_2 info = new a_2(1, 0, null, 0, 0, false, false);
    /** When set, the tasks fail with it. */
    public Exception failure;
    public boolean canceled;
    private final List<s6.a_2> listeners = new CopyOnWriteArrayList<>();

    /** The update info. */
    public x_2<a_2> c() {
        return new x_2<>(info, failure, canceled);
    }

    /** Completes a downloaded update: fails unless one is downloaded. */
    public x_2<Void> b() {
        Exception notDownloaded = info.b == 11 ? null : new IllegalStateException("No update is downloaded");
        return new x_2<>(null, failure != null ? failure : notDownloaded, canceled);
    }

    /** Starts the update flow for a result; true when started. */
    public boolean e(a_2 info, Activity activity, c_2 options, int requestCode) {
        if (!info.a(options.a)) {
            return false;
        }
        activity.startActivityForResult(new Intent("update"), requestCode);
        return true;
    }

    /** Registers an install-state listener. */
    public void d(s6.a_2 listener) {
        listeners.add(listener);
    }

    /** Unregisters an install-state listener. */
    public void a(s6.a_2 listener) {
        listeners.remove(listener);
    }

    /** The store's side: an install state reaching the registered listeners. */
    public void f(q6.b_2 state) {
        for (s6.a_2 listener : listeners) {
            listener.a(state);
        }
    }
}
