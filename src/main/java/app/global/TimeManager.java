/*
 * Computes how long a reservation has run or has left, and drives a periodic OnTick event on the
 * EventBus. setTickEnabled(true) starts a main-thread Handler loop that posts OnTick every 500 ms
 * while anything subscribes to it. setTickEnabled(false) cancels the loop.
 */
package app.global;

import android.os.Handler;
import android.os.Looper;

import app.CarSharingApplication;
import app.injection.ApplicationModule;
import app.model.Reservation;
import app.model.UserAccount;

import com.sysarel.lib_logger.WunderLogger;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class TimeManager {

    /**
     * OnTick is an inner, non-static class, so each instance is tied to this TimeManager. The tick
     * loop creates it from within the enclosing instance.
     */
    public class OnTick { }

    private static final long TICK_UPDATE_INTERVAL_MS = 500;

    @Inject
    protected EventBus bus;

    private Handler timer;

    public TimeManager() {
        ApplicationModule.getAggregatorEntryPoint().inject(this);
    }

    /**
     * Returns null without a reservation, a current user or a start time. Without an end time it
     * returns elapsed ms. With an end time it returns remaining ms: for start 0, end 3,600,000 and
     * now 1,200,000 the result is 2,400,000. The remaining value turns negative once the end time
     * has passed.
     */
    public static Long getReservationRunTime(Reservation reservation, WunderLogger log){
        UserAccount user = CarSharingApplication.userDataProvider().getCurrentUser();
        if (reservation == null || user == null) {
            return null;
        }

        // The successful open-call time is preferred over the scheduled start when it is set.
        Date start = reservation.getOriginalOpenCallSuccessfulTime();
        if (start == null) {
            start = reservation.getOriginalStartTime();
        }

        if (start == null) {
            log.error("No start time for reservation!");
            return null;
        }

        // The device clock is shifted by the user's stored time difference before elapsed time is
        // measured.
        final long now = new Date().getTime() - user.getLocalTimeDifference();
        long elapsed = now - start.getTime();

        Date end = reservation.getOriginalEndTime();
        if (end != null) {
            elapsed = end.getTime() - start.getTime() - elapsed;
        }

        return elapsed;
    }

    public void setTickEnabled(boolean enabled) {
        // The null check keeps repeated enable calls from starting a second loop.
        if (enabled && timer == null) {
            timer = new Handler(Looper.getMainLooper());
            timer.post(new Runnable() {
                @Override
                public void run() {
                    // Disabling removes the pending runnable and nulls the field, so this loop
                    // stops rescheduling itself.
                    if (timer != null) {
                        // The event is skipped when nothing subscribes, but the loop keeps
                        // rescheduling itself.
                        if (bus.hasSubscriberForEvent(OnTick.class)) {
                            bus.post(new OnTick());
                        }
                        timer.postDelayed(this, TICK_UPDATE_INTERVAL_MS);
                    }
                }
            });
        } else if (!enabled && timer != null) {
            // Passing null removes every pending callback on this handler, including the queued
            // tick.
            timer.removeCallbacksAndMessages(null);
            timer = null;
        }
    }

}
