/*
 * Sends app tracking calls to a fleet TrackingHandler, Adjust, Braze and Firebase, gated by the
 * user's analytics opt-in. enable() reads the opt-in preference and switches each backend on or
 * off. enableAdjust creates the AdjustTracker that every TrackerInterface method reaches through
 * invokeTracking. App start and resume also send an app-open event with position and customer id
 * to the fleet handler. Until enable() runs, analyticsEnabled and isAdjustTrackingAvailable stay
 * false, so tracking calls send nothing.
 */
package app.tracking;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import app.ActivityAccessor;
import app.R;
import app.global.LocationDataProvider;
import app.handler.TrackingDataHandler;
import app.handler.TrackingHandler;
import app.injection.ApplicationModule;
import app.model.Reservation;
import app.model.UserAccount;
import app.util.StringUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sysarel.fleetanalytics.implementation.BrazeAnalytics;
import com.sysarel.fleetanalytics.implementation.internal.WunderAnalytics;
import com.sysarel.lib_logger.WunderLogger;

import java.util.EnumSet;
import java.util.UUID;

import javax.inject.Inject;

public class TrackingManager implements TrackerInterface {

    /**
     * Set only by enable() from the opt-in preference; it gates the fleet app-open events.
     */
    private boolean analyticsEnabled;
    /**
     * Only FLEETBIRD is in this set: it is final and private, and trackAppOpen only reads it.
     */
    private final EnumSet<TrackingMethod> trackingMethods = EnumSet.of(TrackingMethod.FLEETBIRD);

    @Inject
    protected TrackingHandler handler;
    @Inject
    protected SharedPreferences sharedPreferences;
    @Inject
    protected Context context;
    @Inject
    protected LocationDataProvider locationProvider;
    @Inject
    protected WunderLogger log;
    @Inject
    protected TrackingDataHandler trackingDataHandler;
    /**
     * Replaced with a new instance on each successful enableAdjust, and used only while
     * isAdjustTrackingAvailable is true.
     */
    private AdjustTracker adjustTracker;
    /**
     * Static, so Adjust.onCreate and the lifecycle registration happen at most once per process,
     * however many managers are built or however often enableAdjust runs.
     */
    private static boolean isAdjustInitialized;
    /**
     * Recomputed by every enableAdjust call; while false, invokeTracking drops every call.
     */
    private boolean isAdjustTrackingAvailable;
    /**
     * Serves both as the SharedPreferences file name and as the key inside that file.
     */
    private static final String SHARED_PREFS_DEVICE_PRUUID = "app.tracking.device_PRUUID";
    private static final String PARAM_DEVICE_UUID = "device UUID";
    private static final String PARAM_DEVICE_PRUUID = "device PRUUID";
    /**
     * Process-wide cache, filled by the first getDeviceIdentifier call.
     */
    private static TrackingDeviceIdentifier deviceIdentifier;



    @Inject
    protected WunderAnalytics wunderAnalytics;
    @Inject
    protected Application application;
    @Inject
    protected ActivityAccessor activityAccessor;
    @Inject
    protected AnalyticsWrapper analyticsWrapper;

    @Inject
    protected FirebaseAnalytics firebaseAnalytics;


    public TrackingManager() {

        // obtain fields from Dagger's object graph
        this.analyticsEnabled = false;
        // All @Inject fields are ready after this, but no backend starts until enable() is called.
        ApplicationModule.getAggregatorEntryPoint().inject(this);
    }

    /**
     * Synchronized so concurrent first calls cannot build two identifiers. If ANDROID_ID is null,
     * a random UUID kept in private SharedPreferences is used instead. A device without ANDROID_ID
     * thus gets a new UUID on its first run and reads the same one back after a restart.
     */
    static synchronized TrackingDeviceIdentifier getDeviceIdentifier(Context context) {
        if (deviceIdentifier != null) return deviceIdentifier;

        // Try to get the ANDROID_ID
        String deviceUUID = PARAM_DEVICE_UUID;
        String deviceValue = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        if (deviceValue != null) {
            // Good, remember ID as UUID for later
            deviceIdentifier = new TrackingDeviceIdentifier(deviceUUID, deviceValue);
            return deviceIdentifier;
        } else {
            // ANDROID_ID is null, remember PRUUID as UUID instead
            SharedPreferences sharedPrefs = context.getSharedPreferences(SHARED_PREFS_DEVICE_PRUUID, Context.MODE_PRIVATE);
            // The label "device PRUUID" marks the value as the stored fallback rather than
            // ANDROID_ID.
            deviceIdentifier = new TrackingDeviceIdentifier(PARAM_DEVICE_PRUUID, sharedPrefs.getString(SHARED_PREFS_DEVICE_PRUUID, null));
            if (deviceIdentifier.value == null) {
                // Store a newly generated PRUUID
                deviceIdentifier.value = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString(SHARED_PREFS_DEVICE_PRUUID, deviceIdentifier.value);
                // apply() writes in the background, but the static cache already holds the value,
                // so later calls in this process do not wait for the write.
                editor.apply();
            }

            return deviceIdentifier;
        }
    }

    /**
     * Both fields are mutable, because the fallback path fills in value after construction.
     */
    static class TrackingDeviceIdentifier {
        String type;
        String value;

        TrackingDeviceIdentifier(String type, String value) {
            this.type = type;
            this.value = value;
        }
    }

    public void enable() {

        // A missing preference counts as opted out, and the same flag drives all four backends, so
        // opting out stops each of them.
        this.analyticsEnabled = sharedPreferences.getBoolean("analytics_opt_in", false);
        enableAdjust(analyticsEnabled);
        enableBraze(analyticsEnabled);
        enableFirebase(analyticsEnabled);
        firebaseAnalytics.setAnalyticsCollectionEnabled(analyticsEnabled);
    }

    private void enableFirebase(boolean enable) {

        if (enable) {

            wunderAnalytics.startAnalytics();
        } else {

            wunderAnalytics.stopAnalytics();
        }
    }

    /**
     * This method enables or disables Braze depending on the configured api key and endpoint,
     * the given flag and whether an activity is currently shown
     *
     * @param enable
     */
    public void enableBraze(boolean enable) {

        String tokenBraze = context.getResources().getString(R.string.braze_api_key);
        String endpointBraze = context.getResources().getString(R.string.braze_endpoint);
        // Braze is added only while an activity is shown; with none, it is removed even when
        // enable is true, so this must run again once an activity exists.
        AppCompatActivity currentActivity = activityAccessor.getCurrentActivity();
        if (!StringUtils.isNullOrEmpty(tokenBraze) &&
                !StringUtils.isNullOrEmpty(endpointBraze) &&
                enable && currentActivity != null) {
            analyticsWrapper.addAnalytics(currentActivity, BrazeAnalytics.INSTANCE);
        } else {

            analyticsWrapper.removeAnalytics(BrazeAnalytics.INSTANCE);
        }
    }

    /**
     * This method enables Adjust depending on the configured app id, the analytics opt-in
     * preference and the given flag
     *
     * @param enable
     */
    public void enableAdjust(boolean enable) {
        String appId = context.getResources().getString(R.string.adjust_app_id);
        // All three must hold: a non-empty app id, the opt-in preference (read as true when unset
        // here) and the enable flag. If any fails, adjustTracker stays as it was and
        // invokeTracking drops calls.
        isAdjustTrackingAvailable = !context.getResources().getString(R.string.adjust_app_id).isEmpty()
                && sharedPreferences.getBoolean("analytics_opt_in", true)
                && enable;
        if (!isAdjustTrackingAvailable) {

            return;
        }

        if (!isAdjustInitialized) {

            // Runs in the production environment, and the lifecycle callbacks registered next let
            // Adjust hear every later activity resume and pause.
            Adjust.onCreate(new AdjustConfig(application, appId, AdjustConfig.ENVIRONMENT_PRODUCTION));
            application.registerActivityLifecycleCallbacks(new AdjustTracker.AdjustLifecycleCallbacks());
            isAdjustInitialized = true;
        }

        // Created after the SDK is set up, since AdjustTracker sends its events to Adjust
        // directly.
        adjustTracker = new AdjustTracker();
    }

    public void disposeFleetTracking() {
        handler.dispose();
    }

    private void trackAppOpen(Double lat, Double lon, Long customerId) {

        // Returns unless enable() found the user opted in; with the current set, the FLEETBIRD
        // check always passes.
        if (!trackingMethods.contains(TrackingMethod.FLEETBIRD) || !analyticsEnabled) {

            return;
        }

        log.debug("Tracked event: appOpen");
        handler.trackAppOpen(lat, lon, customerId);
    }


    @Override
    public void trackAppResumed() {

        LatLng currentLocation = locationProvider.getUserPosition();
        // Without a known position the fleet app-open event is skipped, but the Adjust forward
        // below still runs.
        if (currentLocation != null) {

            UserAccount currentUser = UserAccount.get(context);
            // With no user, the fleet event is still sent, with a null customerId.
            Long customerId = currentUser != null ? (long) currentUser.getUserId() : null;
            trackAppOpen(currentLocation.latitude, currentLocation.longitude, customerId);
        }

        invokeTracking(TrackerInterface::trackAppResumed);
    }

    @Override
    public void trackNotificationReadMore(String notificatiionId) {

        invokeTracking(t -> t.trackNotificationReadMore(notificatiionId));
    }

    @Override
    public void trackNotificationDismissed(String notificationId) {

        invokeTracking(t -> t.trackNotificationDismissed(notificationId));
    }

    @Override
    public void trackDeepLinkOpened(String deeplink) {

        invokeTracking(t -> t.trackDeepLinkOpened(deeplink));
    }

    @Override
    public void trackRideStarted() {

        invokeTracking(TrackerInterface::trackRideStarted);
    }

    @Override
    public void trackRideEnded(Reservation reservation) {

        invokeTracking(t -> t.trackRideEnded(reservation));
    }

    @Override
    public void trackCustomReservationDuration(long duration) {

        invokeTracking(t -> t.trackCustomReservationDuration(duration));
    }

    @Override
    public void trackAppStarted() {

        LatLng currentLocation = locationProvider.getUserPosition();
        if (currentLocation != null) {

            UserAccount currentUser = UserAccount.get(context);
            Long customerId = currentUser != null ? (long) currentUser.getUserId() : null;
            trackAppOpen(currentLocation.latitude, currentLocation.longitude, customerId);
        }

        invokeTracking(TrackerInterface::trackAppStarted);
    }

    @Override
    public void trackStartRegistration() {

        invokeTracking(TrackerInterface::trackStartRegistration);
    }

    @Override
    public void trackEndRegistration() {

        invokeTracking(TrackerInterface::trackEndRegistration);
    }

    @Override
    public void trackLogout() {

        invokeTracking(TrackerInterface::trackLogout);
    }

    @Override
    public void trackLogin() {

        invokeTracking(TrackerInterface::trackLogin);
    }

    @Override
    public void trackPermissionGPSGranted() {

        invokeTracking(TrackerInterface::trackPermissionGPSGranted);
    }

    @Override
    public void trackPermissionGPSDenied() {

        invokeTracking(TrackerInterface::trackPermissionGPSDenied);
    }

    @Override
    public void trackUiContactSupport(String type) {

        invokeTracking(t -> t.trackUiContactSupport(type));
    }

    @Override
    public void trackUiQuickOpenButton() {

        invokeTracking(TrackerInterface::trackUiQuickOpenButton);
    }

    @Override
    public void trackUiRelocateButton() {

        invokeTracking(TrackerInterface::trackUiRelocateButton);
    }

    @Override
    public void trackUiAfterRentalPictureTaken() {

        invokeTracking(TrackerInterface::trackUiAfterRentalPictureTaken);
    }

    @Override
    public void trackUiAfterRentalPictureSkipped() {

        invokeTracking(TrackerInterface::trackUiAfterRentalPictureSkipped);
    }

    @Override
    public void trackUiRegistrationPaymentMethodSkipped() {

        invokeTracking(TrackerInterface::trackUiRegistrationPaymentMethodSkipped);
    }

    @Override
    public void trackUiReservationButton() {

        invokeTracking(TrackerInterface::trackUiReservationButton);
    }

    @Override
    public void trackUiShareWithFriends() {

        invokeTracking(TrackerInterface::trackUiShareWithFriends);
    }

    @Override
    public void trackUiMenuEntrySelected(String name) {

        invokeTracking(t -> t.trackUiMenuEntrySelected(name));
    }

    @Override
    public void trackUiScreen(TraceableScreen.ScreenIdentifier screenId) {

        invokeTracking(t -> t.trackUiScreen(screenId));
    }

    /**
     * Single gate for every Adjust forward: while tracking is unavailable the call is dropped, so
     * adjustTracker is used only after enableAdjust has created it.
     */
    private void invokeTracking(TrackerHandler trackerHandler) {

        if (!isAdjustTrackingAvailable)
        {
            return;
        }

        trackerHandler.onInvokeTracking(adjustTracker);
    }

    public enum TrackingMethod {

        FLEETBIRD
    }

    /**
     * Lets each public method pass its call as a lambda or method reference that receives the
     * tracker.
     */
    private interface TrackerHandler {

        void onInvokeTracking(TrackerInterface tracker);
    }
}
