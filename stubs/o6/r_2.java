// Stand-in for Play's update component under its shortened name: a.invoke() makes the manager.
package o6;

import com.google.android.play.core.appupdate.AppUpdateManager;

import h1.t_2;

import kotlin.jvm.functions.Function0;

public final class r_2 {
    public final Function0<AppUpdateManager> a;

    public r_2(t_2 contextModule) {
        this.a = AppUpdateManager::new;
    }
}
