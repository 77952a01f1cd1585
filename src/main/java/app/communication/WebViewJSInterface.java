/*
 * Holds the user controller, user data, tracking, analytics and logger objects used by the
 * JavaScript bridge, all filled by field injection when an instance is constructed.
 */
package app.communication;

import app.controller.UserController;
import app.global.UserDataProvider;
import app.injection.ApplicationModule;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.lib_logger.WunderLogger;

import javax.inject.Inject;

/**
 * What the app's web pages reach through their JavaScript bridge.
 */
public class WebViewJSInterface {

    @Inject
    protected UserController userController;
    @Inject
    protected UserDataProvider userDataProvider;
    @Inject
    protected TrackingManager trackingManager;
    @Inject
    protected AnalyticsWrapper analyticsWrapper;
    @Inject
    protected WunderLogger log;

    public WebViewJSInterface() {
        // The fields are filled inside the constructor, so they are set before the caller gets the
        // object. Until this call returns they hold Java's default null.
        ApplicationModule.getAggregatorEntryPoint().inject(this);
    }
}
