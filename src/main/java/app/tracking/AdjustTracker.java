/*
 * Builds Adjust events for app start and resume, rides, registration, login, logout, permissions
 * and sharing, and sends them through one private helper. Each public method reads its event token
 * from string resources. When that token is empty, nothing is sent, so an event is turned off by
 * leaving its resource blank. Location, user and reservation details are attached as callback
 * parameters only while trackingDataHandler.stripPrivateData() returns false. Every sent event
 * also carries the device identifier from TrackingManager. The nested lifecycle callbacks forward
 * activity resume and pause to Adjust.
 */
package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.R;
import app.global.LocationDataProvider;
import app.global.UserDataProvider;
import app.handler.ReservationHandler;
import app.handler.TrackingDataHandler;
import app.injection.ApplicationModule;
import app.model.UserAccount;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.maps.model.LatLng;
import com.sysarel.fleetapi.model.Reservation;

import javax.inject.Inject;

/**
 * TrackingManager creates this class in enableAdjust after Adjust is set up, and reaches it only
 * through TrackingManager.invokeTracking.
 */
public class AdjustTracker implements TrackerInterface {

    /**
     * Used to read event tokens from resources and to derive the device identifier.
     */
    @Inject
    protected Context context;

    @Inject
    protected LocationDataProvider locationDataProvider;

    @Inject
    protected UserDataProvider userDataProvider;

    /**
     * Checked before each group of private parameters; when it reports true, an event carries only
     * its token and the device identifier.
     */
    @Inject
    protected TrackingDataHandler trackingDataHandler;

    /**
     * Fills the four injected fields from the application's entry point at once, so they are set
     * before any track method can run.
     */
    AdjustTracker() {
        ApplicationModule.getAggregatorEntryPoint().inject(this);
    }


    public void trackAppResumed() {

        // An empty resource value means this event is not configured, and the method returns
        // without sending anything.
        String eventToken = context.getResources().getString(R.string.track_app_resumed);
        if (!eventToken.isEmpty()) {

            // Either lookup may return null, such as before a position is known or while logged
            // out; each null skips only its own parameters.
            LatLng currentLocation = locationDataProvider.getUserPosition();
            UserAccount userAccount = userDataProvider.getCurrentUser();
            AdjustEvent event = new AdjustEvent(eventToken);
            // Coordinates are sent as text via String.valueOf, so a position of latitude 52.5 and
            // longitude 13.4 yields device_latitude "52.5" and device_longitude "13.4".
            if (currentLocation != null && !trackingDataHandler.stripPrivateData()) {

                event.addCallbackParameter("device_longitude", String.valueOf(currentLocation.longitude));
                event.addCallbackParameter("device_latitude", String.valueOf(currentLocation.latitude));
            }

            if (userAccount != null && !trackingDataHandler.stripPrivateData()) {

                event.addCallbackParameter("customerId", String.valueOf(userAccount.getUserId()));
                event.addCallbackParameter("customer_reference", String.valueOf(userAccount.getUserReference()));
            }
            trackEvent(event);
        }
    }


    public void trackNotificationReadMore(String notificatiionId) {

    }

    public void trackNotificationDismissed(String notificationId) {

    }

    public void trackDeepLinkOpened(String deeplink) {

        String eventToken = context.getResources().getString(R.string.track_deeplink_opened);
        if (!eventToken.isEmpty()) {

            AdjustEvent event = new AdjustEvent(eventToken);
            // The given deep link is the only parameter of its own; the device identifier is added
            // later in trackEvent.
            event.addCallbackParameter("deeplink", deeplink);
            trackEvent(event);
        }
    }

    public void trackRideStarted() {

        String eventToken = context.getResources().getString(R.string.track_ride_started);
        if (!eventToken.isEmpty()) {

            UserAccount userAccount = userDataProvider.getCurrentUser();
            // Reads the active reservation from the ReservationHandler singleton instead of taking
            // one as an argument; with none active, no car or order id is sent.
            Reservation currentReservation = ReservationHandler.INSTANCE.getActiveReservation();

            AdjustEvent event = new AdjustEvent(eventToken);
            if (userAccount != null && !trackingDataHandler.stripPrivateData()) {

                event.addCallbackParameter("customerId", String.valueOf(userAccount.getUserId()));
            }

            if (currentReservation != null && !trackingDataHandler.stripPrivateData()) {

                event.addCallbackParameter("carId", String.valueOf(currentReservation.getCarId()));
                // The reservation id becomes the Adjust order id, so reservation 4711 sets order
                // id "4711".
                event.setOrderId(String.valueOf(currentReservation.getReservationId()));
            }
            trackEvent(event);
        }
    }

    /**
     * Takes the finished app.model.Reservation from the caller, while trackRideStarted reads the
     * active fleet reservation itself.
     */
    public void trackRideEnded(app.model.Reservation reservation) {

        String eventToken = context.getResources().getString(R.string.track_ride_ended);
        if (!eventToken.isEmpty()) {

            UserAccount userAccount = userDataProvider.getCurrentUser();
            AdjustEvent event = new AdjustEvent(eventToken);
            if (userAccount != null && !trackingDataHandler.stripPrivateData()) {

                event.addCallbackParameter("customerId", String.valueOf(userAccount.getUserId()));
            }

            if (reservation != null && !trackingDataHandler.stripPrivateData()) {

                event.addCallbackParameter("carId", String.valueOf(reservation.getCarId()));
                event.addCallbackParameter("carId", String.valueOf(reservation.getCarId()));
                // Revenue is reported in the reservation's own currency, so a cost of 12.5 with
                // code EUR reaches Adjust as 12.5 EUR.
                event.setRevenue(reservation.getCost(), reservation.getCurrencyCode());
                event.setOrderId(String.valueOf(reservation.getId()));
            }
            trackEvent(event);
        }
    }

    public void trackCustomReservationDuration(long duration) {

    }

    public void trackAppStarted() {

        // Attaches the same parameters as trackAppResumed, but sends them under the app-started
        // token.
        String eventToken = context.getResources().getString(R.string.track_app_started);
        if (!eventToken.isEmpty()) {

            LatLng currentLocation = locationDataProvider.getUserPosition();
            UserAccount userAccount = userDataProvider.getCurrentUser();
            AdjustEvent event = new AdjustEvent(eventToken);
            if (currentLocation != null && !trackingDataHandler.stripPrivateData()) {

                event.addCallbackParameter("device_longitude", String.valueOf(currentLocation.longitude));
                event.addCallbackParameter("device_latitude", String.valueOf(currentLocation.latitude));
            }

            if (userAccount != null && !trackingDataHandler.stripPrivateData()) {

                event.addCallbackParameter("customerId", String.valueOf(userAccount.getUserId()));
                event.addCallbackParameter("customer_reference", String.valueOf(userAccount.getUserReference()));
            }
            trackEvent(event);
        }
    }

    public void trackStartRegistration() {

        String eventToken = context.getResources().getString(R.string.track_start_registration);
        if (!eventToken.isEmpty()) {

            AdjustEvent event = new AdjustEvent(eventToken);
            // Only the position is read here; no user account is attached to this event.
            LatLng currentLocation = locationDataProvider.getUserPosition();
            if (currentLocation != null && !trackingDataHandler.stripPrivateData()) {

                event.addCallbackParameter("device_longitude", String.valueOf(currentLocation.longitude));
                event.addCallbackParameter("device_latitude", String.valueOf(currentLocation.latitude));
            }
            trackEvent(event);
        }
    }

    public void trackEndRegistration() {

        String eventToken = context.getResources().getString(R.string.track_end_registration);
        if (!eventToken.isEmpty()) {

            AdjustEvent event = new AdjustEvent(eventToken);

            LatLng currentLocation = locationDataProvider.getUserPosition();
            // Attaches location and customerId, but no customer_reference.
            UserAccount userAccount = userDataProvider.getCurrentUser();

            if (currentLocation != null && !trackingDataHandler.stripPrivateData()) {

                event.addCallbackParameter("device_longitude", String.valueOf(currentLocation.longitude));
                event.addCallbackParameter("device_latitude", String.valueOf(currentLocation.latitude));
            }

            if (userAccount != null && !trackingDataHandler.stripPrivateData()) {

                event.addCallbackParameter("customerId", String.valueOf(userAccount.getUserId()));
            }
            trackEvent(event);
        }
    }

    public void trackLogout() {

        String eventToken = context.getResources().getString(R.string.track_logout);
        if (!eventToken.isEmpty()) {

            // If the current user has already been cleared when this runs, the event goes out
            // without a customerId.
            UserAccount userAccount = userDataProvider.getCurrentUser();
            AdjustEvent event = new AdjustEvent(eventToken);

            if (userAccount != null && !trackingDataHandler.stripPrivateData()) {
                event.addCallbackParameter("customerId", String.valueOf(userAccount.getUserId()));
            }
            trackEvent(event);
        }
    }

    public void trackLogin() {

        String eventToken = context.getResources().getString(R.string.track_login);
        if (!eventToken.isEmpty()) {

            // If no user is current yet when this runs, the event carries no customer parameters.
            UserAccount userAccount = userDataProvider.getCurrentUser();
            AdjustEvent event = new AdjustEvent(eventToken);
            if (userAccount != null && !trackingDataHandler.stripPrivateData()) {

                event.addCallbackParameter("customerId", String.valueOf(userAccount.getUserId()));
                event.addCallbackParameter("customer_reference", String.valueOf(userAccount.getUserReference()));
            }
            trackEvent(event);
        }
    }

    public void trackPermissionGPSGranted() {

        String eventToken = context.getResources().getString(R.string.track_permission_gps_granted);
        if (!eventToken.isEmpty()) {
            // Permission events have no parameters of their own, only the device identifier added
            // in trackEvent.
            trackEvent(new AdjustEvent(eventToken));
        }
    }

    public void trackPermissionGPSDenied() {

        String eventToken = context.getResources().getString(R.string.track_permission_gps_denied);
        if (!eventToken.isEmpty()) {

            trackEvent(new AdjustEvent(eventToken));
        }
    }

    public void trackUiContactSupport(String type) {

    }

    public void trackUiQuickOpenButton() {

    }

    public void trackUiRelocateButton() {

    }

    public void trackUiAfterRentalPictureTaken() {

    }

    public void trackUiAfterRentalPictureSkipped() {

    }

    public void trackUiRegistrationPaymentMethodSkipped() {

    }

    public void trackUiReservationButton() {

    }

    public void trackUiShareWithFriends() {

        String eventToken = context.getResources().getString(R.string.track_ui_share_with_friends);
        if (!eventToken.isEmpty()) {
            trackEvent(new AdjustEvent(eventToken));
        }
    }

    public void trackUiMenuEntrySelected(String name) {

    }

    public void trackUiScreen(TraceableScreen.ScreenIdentifier screenId) {

    }

    /**
     * Common exit for every event: appends the device identifier, keyed by its type "device UUID"
     * or "device PRUUID", and passes the event to Adjust.trackEvent.
     */
    private void trackEvent(AdjustEvent event) {

        // The identifier is computed once per process and cached in TrackingManager, so after the
        // first event this is a field read.
        TrackingManager.TrackingDeviceIdentifier identifier = TrackingManager.getDeviceIdentifier(context);
        event.addCallbackParameter(identifier.type, identifier.value);
        Adjust.trackEvent(event);
    }

    /**
     * TrackingManager.enableAdjust registers this once per process; only resume and pause reach
     * Adjust, and the other hooks do nothing.
     */
    public static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {

            // Any activity resuming reports the app as resumed to Adjust.
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {

            // Paired with onActivityResumed: any activity pausing reports the app as paused to
            // Adjust.
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
