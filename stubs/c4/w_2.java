// Stand-in for Play's main-thread executor under its shortened name.
package c4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class w_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
