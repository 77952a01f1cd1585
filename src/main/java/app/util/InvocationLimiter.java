package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the runnable on the main thread once the delay has passed after an invoke; further invokes
 * meanwhile are folded into that one run.
 */
public class InvocationLimiter {

    private final Runnable runnable;
    private final long delayMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;

    public InvocationLimiter(Runnable runnable, long delayMillis) {
        this.runnable = runnable;
        this.delayMillis = delayMillis;
    }

    public void invoke() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        handler.postDelayed(() -> {
            scheduled = false;
            runnable.run();
        }, delayMillis);
    }
}
