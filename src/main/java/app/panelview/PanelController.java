/*
 * Base for panel content controllers: a subclass names a layout resource and a display mode, and
 * this class inflates that layout, holds it as the root view and calls the subclass hooks in
 * order. create runs onCreate and then resume. pause and resume flip one shared flag, so onPause
 * and onResume fire only on a real change. destroy pauses if live, runs onDestroy, then drops the
 * root view and listener.
 */
package app.panelview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.injection.ApplicationModule;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.lib_logger.WunderLogger;

import javax.inject.Inject;

public abstract class PanelController {

    public interface Listener {
        void onBack();
    }

    public enum ViewStatus {
        APPEARING,
        SHOWN,
        DISAPPEARING,
        HIDDEN
    }

    public enum DisplayMode {
        HIDDEN,
        SIDE_VIEW,
        FULL_VIEW,
        FULL_SCREEN
    }

    /**
     * dependencies
     */
    @Inject
    protected WunderLogger log;

    @Inject
    protected CustomerConfiguration remoteConfig;

    @Inject
    protected AnalyticsWrapper analytics;

    @Inject
    protected TrackingManager trackingManager;

    /**
     * properties
     */
    private ViewGroup rootView;

    protected PanelController.Listener listener;

    /**
     * Starts true so the first create always leads into resume and onResume.
     */
    private boolean isPaused = true;

    /**
     * constructor
     */
    public PanelController() {
        super();
        ApplicationModule.getAggregatorEntryPoint().inject(this);
    }

    /**
     * basic functions
     */
    public final void create(Context context) {
        if (rootView == null) {
            // Inflated without a parent; a later create reuses this tree until destroy nulls it.
            rootView = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutRes(), null);
        }
        onCreate();
        if (isPaused) {
            resume();
        }
    }

    public final void pause() {
        if (!isPaused) {
            isPaused = true;
            onPause();
        }
    }

    public final void resume() {
        if (isPaused) {
            isPaused = false;
            onResume();
        }
    }

    public final void destroy() {
        // Pausing first means onPause always precedes onDestroy for a live controller.
        if (!isPaused) {
            pause();
        }
        onDestroy();
        rootView = null;
        listener = null;
    }

    public void setViewStatus(ViewStatus status) {
        onViewStatusChanged(status);
    }

    /**
     * helper
     */
    protected abstract int getLayoutRes();

    public ViewGroup getRootView() {
        return rootView;
    }

    protected void onCreate() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onDestroy() {
    }

    protected void onViewStatusChanged(ViewStatus status) {
    }

    public boolean onBack() {
        return false;
    }

    public void setListener(PanelController.Listener listener) {
        this.listener = listener;
    }

    public abstract DisplayMode getDisplayMode();

    @Override
    public boolean equals(Object obj) {
        // Equality and hash go by concrete class only, so any two instances of the same subclass
        // count as equal, for example as keys or members of collections.
        return obj != null && getClass().equals(obj.getClass());
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
