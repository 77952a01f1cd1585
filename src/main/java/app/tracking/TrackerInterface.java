/*
 * Lists the events an implementation must report: app start and resume, notification actions, ride
 * and reservation ends, registration, login and logout, the GPS permission outcome, UI taps and
 * shown screens. Only signatures are declared; how each event is sent is up to the implementation.
 */
package app.tracking;

import app.model.Reservation;

/**
 * The app events a tracker (Adjust) receives.
 */
public interface TrackerInterface {

    void trackAppResumed();

    void trackNotificationReadMore(String notificationId);

    void trackNotificationDismissed(String notificationId);

    void trackDeepLinkOpened(String deeplink);

    void trackRideStarted();

    void trackRideEnded(Reservation reservation);

    void trackCustomReservationDuration(long duration);

    void trackAppStarted();

    void trackStartRegistration();

    void trackEndRegistration();

    void trackLogout();

    void trackLogin();

    /**
     * Granted and denied are separate events, not one call with a flag.
     */
    void trackPermissionGPSGranted();

    void trackPermissionGPSDenied();

    void trackUiContactSupport(String type);

    void trackUiQuickOpenButton();

    void trackUiRelocateButton();

    void trackUiAfterRentalPictureTaken();

    void trackUiAfterRentalPictureSkipped();

    void trackUiRegistrationPaymentMethodSkipped();

    void trackUiReservationButton();

    void trackUiShareWithFriends();

    void trackUiMenuEntrySelected(String name);

    void trackUiScreen(TraceableScreen.ScreenIdentifier screenId);
}
