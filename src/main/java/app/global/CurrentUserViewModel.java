/*
 * Keeps the app's in-memory picture of the signed-in user, that user's active reservation and the
 * reservation's vehicle, and publishes snapshots of it. The constructor injects dependencies and
 * registers on the EventBus. Login, user-update, logout and reservation events then drive
 * setCurrentUser, setCurrentReservation and setCurrentVehicle, where each step loads the next
 * asynchronously and calls postDataUpdate. Updates go into a BehaviorSubject, and subscribers see
 * them through a stream throttled to 500 ms. When a reservation-update response arrives with no
 * active reservation left, a ride-ended checkpoint is shown or continueFlow runs. continueFlow
 * reads the last stored reservation id from shared preferences to decide on the after-rental flow,
 * and may then reset that id to 0.
 */
package app.global;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.navigation.Navigation;

import app.ActivityAccessor;
import app.Events;
import app.R;
import app.api.ApiAdapter;
import app.banner.global.GlobalBanner;
import app.banner.global.GlobalBannerType;
import app.banner.map.VerificationHandler;
import app.communication.requests.CarReservationHandlingRequest;
import app.communication.responses.CarReservationHandlingResponse;
import app.controller.ReservationController;
import app.controller.vehicle.VehicleController;
import app.extension.ReservationKt;
import app.fragment.BasePanelFragmentDirections;
import app.handler.AfterRentalNavigationHandler;
import app.handler.CheckpointHandler;
import app.handler.ReservationHandler;
import app.injection.ApplicationModule;
import app.model.Reservation;
import app.model.UserAccount;
import app.tracking.AnalyticsWrapper;
import app.vehicle.VehicleBase;
import app.renrilia.RenriLiaFragment;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.fleetapi.configuration.ApiConfiguration;
import com.sysarel.fleetapi.configuration.Credential;
import com.sysarel.fleetapi.model.CheckpointTrigger;
import com.sysarel.fleetapi.model.LatLng;
import com.sysarel.fleetapi.persistence.AppDatabase;
import com.sysarel.lib_logger.WunderLogger;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CurrentUserViewModel {

    /**
     * Holds no data of its own. Each getter reads the outer cached fields when it is called, so a
     * subscriber that receives a delayed Update sees the latest state, not the state at the moment
     * it was posted.
     */
    public class Update {
        public UserAccount getCurrentUser() {
            return CurrentUserViewModel.this.cachedCurrentUser;
        }

        public Reservation getCurrentReservation() {
            return CurrentUserViewModel.this.cachedCurrentReservation;
        }

        public VehicleBase getCurrentVehicle() {

            return CurrentUserViewModel.this.cachedCurrentVehicleBase;
        }

        /**
         * Needs both caches filled. setCurrentReservation posts once before the vehicle load
         * finishes, so that first Update still reports false unless the vehicle was already
         * cached.
         */
        public boolean hasActiveReservation() {
            return CurrentUserViewModel.this.cachedCurrentReservation != null
                    && CurrentUserViewModel.this.cachedCurrentVehicleBase != null;
        }
    }

    /**
     * Zero stands for "none" for both vehicle ids and reservation ids; every id passed to the
     * setters is compared against these values.
     */
    private static final long NO_VEHICLE = 0;
    private static final long NO_RESERVATION = 0;
    /**
     * The subject replays its latest Update to each new subscriber.
     */
    private final BehaviorSubject<Update> onUpdate = BehaviorSubject.create();
    /**
     * throttleLast emits only the newest item of each 500 ms window, so three posts within half a
     * second reach subscribers as a single Update.
     */
    private final Observable<Update> onUpdateThrottled = onUpdate.throttleLast(500, TimeUnit.MILLISECONDS);
    /**
     * If user canceled reservation in helmet check, we are gonna start AfterRentalFlow
     */
    public Boolean isLastReservationCanceledInHelmetCheck = false;

    @Inject
    protected ApiAdapter api;
    @Inject
    protected FleetAPI fleetAPI;
    @Inject
    protected Context context;
    @Inject
    protected EventBus bus;
    @Inject
    protected ReservationController reservationController;
    @Inject
    protected ActivityAccessor activityAccessor;
    @Inject
    protected WunderLogger log;
    @Inject
    protected VerificationHandler verificationHandler;
    @Inject
    protected AnalyticsWrapper analytics;
    @Inject
    protected CustomerConfiguration remoteConfig;
    @Inject
    protected FleetLocalConfig localConfig;
    @Inject
    protected UserDataProvider userDataProvider;
    @Inject
    protected LocationDataProvider locationDataProvider;
    @Inject
    protected VehicleController vehicleController;

    /**
     * The only outstanding vehicle subscription. It is disposed before a new load starts and on
     * session clear, so a stale vehicle cannot overwrite the cache.
     */
    private Disposable vehicleObserver;
    private UserAccount cachedCurrentUser;
    private Reservation cachedCurrentReservation;
    private VehicleBase cachedCurrentVehicleBase;

    public CurrentUserViewModel() {
        // Injection must come before register: bus is one of the injected fields, and the event
        // handlers rely on the others.
        ApplicationModule.getAggregatorEntryPoint().inject(this);
        bus.register(this);
    }

    @Override
    protected void finalize() throws Throwable {
        clearCurrentSession();
        bus.unregister(this);
        super.finalize();
    }


    /**
     * Reads the stored account on every call instead of cachedCurrentUser, so isUserAuthorized and
     * isUserBlocked follow the stored account, while Update follows the cache.
     */
    public UserAccount getCurrentUser() {
        return UserAccount.get(context);
    }

    private void setCurrentUser(UserAccount user) {
        UserAccount cachedCurrentUser = this.cachedCurrentUser;
        this.cachedCurrentUser = user;

        // Compares references, so any new user instance refreshes the banner, but only while an
        // activity with resources exists.
        if (cachedCurrentUser != user && activityAccessor.getCurrentActivity() != null
                && activityAccessor.getCurrentActivity().getResources() != null) {
            verificationHandler.updateBannerAsync(user);
        }

        // The reservation is reloaded only when UserAccount.equal reports a difference, which
        // avoids a request for every repeated event carrying the same user.
        if (!UserAccount.equal(cachedCurrentUser, user)) {
            postDataUpdate();

            // A null user or a null reservation id both map to NO_RESERVATION, and that path
            // clears the vehicle.
            setCurrentReservation(user != null && user.getReservationId() != null ? user.getReservationId() : NO_RESERVATION);
        }
    }

    /**
     * Uses ReservationHandler's active reservation, converted on each call, rather than
     * cachedCurrentReservation. It is null for a signed-out user.
     */
    private Reservation getCurrentReservation() {
        if (!isUserAuthorized() || ReservationHandler.INSTANCE.getActiveReservation() == null) return null;

        return ReservationKt.toLegacyReservation(ReservationHandler.INSTANCE.getActiveReservation(), log);
    }

    private void setCurrentReservation(final long reservationId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.eon.sharing", Context.MODE_PRIVATE);
        // The last reservation id persisted by the success callback below; it is 0 when nothing
        // has been stored.
        long canceledBookedCar = sharedPreferences.getLong("car.reservation.current.id", 0L);

        if (reservationId == NO_RESERVATION) {
            // no reservation now, update the last stored reservation
            new CarReservationHandlingRequest().updateReservation(canceledBookedCar);
            // Clears the cached vehicle and posts an update, unless no vehicle was cached, in
            // which case setCurrentVehicle returns early.
            setCurrentVehicle(NO_VEHICLE);
        } else {
            // The lambda's parameter has the same name as the field, which is why the body writes
            // to the field through this.
            reservationController.getReservation(cachedCurrentUser.getUserId(), reservationId,
                    cachedCurrentReservation -> {
                        // The session may have been cleared while the request was pending; in that
                        // case the result is dropped and nothing is cached or stored.
                        if (cachedCurrentUser == null) return Unit.INSTANCE;

                        this.cachedCurrentReservation = cachedCurrentReservation;
                        cachedCurrentUser.setReservationId(this.cachedCurrentReservation.getId());
                        // Persists the id so a later NO_RESERVATION pass and continueFlow can find
                        // the reservation that just ended.
                        sharedPreferences.edit().putLong("car.reservation.current.id", this.cachedCurrentReservation.getId()).apply();

                        postDataUpdate();
                        // The vehicle load runs after the update is posted, so one reservation
                        // produces at least two updates.
                        setCurrentVehicle(this.cachedCurrentReservation.getCarId());
                        return Unit.INSTANCE;
                    },
                    e -> {
                        log.error(e);
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    /**
     * Fetches the vehicle from the API each time instead of using the cache; the callback receives
     * null when there is no active reservation.
     */
    public void getCurrentVehicle(ApiAdapter.OnFetchVehicle onFetchVehicle) {
        Reservation currentReservation = getCurrentReservation();

        if (currentReservation != null && isReservationActive()) {
            long vehicleId = currentReservation.getCarId();
            api.getVehicle(vehicleId, onFetchVehicle);
        } else {
            onFetchVehicle.onFetch(null);
        }
    }

    /* State */

    public boolean isUserAuthorized() {
        return getCurrentUser() != null;
    }

    public boolean isUserBlocked() {
        // A signed-out user counts as blocked.
        if (!isUserAuthorized()) return true;

        if (getCurrentUser() != null) {
            return getCurrentUser().isBlocked();
        } else
            return true;
    }

    public boolean isReservationActive() {
        return getCurrentReservation() != null;
    }

    private void setCurrentVehicle(final long vehicleId) {
        // Returns early when the id matches the cached vehicle, or is 0 while none is cached. For
        // example, with no vehicle cached and vehicleId 0, nothing changes and nothing is posted.
        if (vehicleId == (cachedCurrentVehicleBase!=null?cachedCurrentVehicleBase.getVehicleId():NO_VEHICLE))
            return;

        if (vehicleId == NO_VEHICLE) {
            cachedCurrentVehicleBase = null;
            postDataUpdate();
        }
        else {
            if (vehicleObserver != null) {
                vehicleObserver.dispose();
                vehicleObserver = null;
            }

            // Each vehicle the stream emits replaces the cache and posts an update; errors are
            // only logged.
            vehicleObserver = vehicleController.getVehicleById(vehicleId)
                    .subscribe(vehicle -> {
                        cachedCurrentVehicleBase = vehicle;
                        postDataUpdate();
                    }, log::error);
        }
    }

    public boolean isInRegistrationProcess() {
        return userDataProvider.isInRegistrationProcess();
    }

    private void postDataUpdate() {
        // A fresh Update is created each time but copies nothing; it only gives the stream a
        // distinct item.
        onUpdate.onNext(new Update());
    }

    /**
     * Clears the caches without posting to onUpdate, so existing Update objects now return null
     * from every getter.
     */
    private void clearCurrentSession() {
        if (vehicleObserver != null) {
            vehicleObserver.dispose();
            vehicleObserver = null;
        }

        cachedCurrentUser = null;
        cachedCurrentReservation = null;
        cachedCurrentVehicleBase = null;
    }

    /* Internal LISTENERs */
    @SuppressWarnings("unused")
    @Subscribe
    public void onEventLogin(Events.UserLogInEvent e) {
        // Ignored when the attributes match the cached user, so a repeated login event neither
        // resets authentication nor posts an update.
        if (UserAccount.equalAttributes(e.user(), cachedCurrentUser)) return;

        // Credentials are configured before setCurrentUser starts its reservation request. The V4
        // token is only set when present.
        ApiConfiguration.INSTANCE.setAuthentication(ApiConfiguration.ApiVersion.VERSION_3, Credential.AuthenticationType.BEARER, e.user().getAccessTokenV1());
        if (e.user().getAccessTokenV4() != null)
            ApiConfiguration.INSTANCE.setAuthentication(e.user().getAccessTokenV4());
        setCurrentUser(e.user());

        postUserUpdate();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEventUserUpdate(Events.UserDataUpdateEvent e) {
        // Unlike login there is no equality check here, so the bus event is posted for every user
        // update.
        setCurrentUser(e.user());
        postUserUpdate();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogout(Events.UserLogOutEvent e) {
        // Runs on the main thread. It clears authentication, the local database and the caches,
        // then tells bus listeners; onUpdate is not notified.
        ApiConfiguration.INSTANCE.clearAuthentication();
        AppDatabase.Companion.clearAllTables();
        clearCurrentSession();
        postUserUpdate();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onActiveReservation(Events.ReservationActiveUpdateEvent e) {
        Reservation reservation = e.activeReservation();
        // A null active reservation becomes 0 and takes the NO_RESERVATION path.
        setCurrentReservation(reservation != null ? reservation.getId() : 0);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarReservationHandlingResponse(final CarReservationHandlingResponse response) {
        // Reacts only to UpdateReservation responses that arrive when no active reservation
        // remains, such as after setCurrentReservation's NO_RESERVATION branch.
        if (response.requestType == Reservation.CarReservationHandlingType.UpdateReservation
                && ReservationHandler.INSTANCE.getActiveReservation() == null) {
            // show the ride-ended checkpoint survey if there is one, otherwise continue the flow
            CheckpointHandler.INSTANCE.getCheckpoint(CheckpointTrigger.RIDE_ENDED, (survey) -> {
                // If no activity exists when the survey arrives, nothing is shown and continueFlow
                // is not run either.
                if (activityAccessor.getCurrentActivity() == null) return Unit.INSTANCE;
                Navigation.findNavController(activityAccessor.getCurrentActivity(), R.id.nav_host_fragment_panel).navigate(
                        BasePanelFragmentDirections.Companion.actionBasePanelFragmentToInAppCheckpointFragment(survey));
                return Unit.INSTANCE;
            }, () -> {
                // Both of the remaining callbacks continue the flow, so the stored reservation is
                // still processed when no survey is shown.
                continueFlow();
                return Unit.INSTANCE;
            }, () -> {
                continueFlow();
                return Unit.INSTANCE;
            });
        }
    }

    private void continueFlow() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.eon.sharing", Context.MODE_PRIVATE);
        long canceledBookedCar = sharedPreferences.getLong("car.reservation.current.id", 0L);
        // Without a cached user there is no user id to query with, so the stored id is left as it
        // is.
        if (cachedCurrentUser == null) return;
        ReservationHandler.INSTANCE.getReservationById(cachedCurrentUser.getUserId(), canceledBookedCar, fleetAPI,
                (reservation) -> {
                    Reservation legacyReservation = null;

                    // A stored id of 0 means nothing was saved; the fetched result is then ignored
                    // and nothing is cleared.
                    if (canceledBookedCar != 0L) {
                        legacyReservation = ReservationKt.toLegacyReservation(reservation, log);
                    }

                    if (legacyReservation != null && getCurrentUser() != null) {
                        // AfterRentalFlow
                        if (legacyReservation.getOpenCallSuccessfulTime() != null
                                && activityAccessor.getCurrentActivity() != null) {
                            // start AfterRentalFlow only if we have issue with helmet check

                            if (isLastReservationCanceledInHelmetCheck) {
                                // Runs only when the last reservation was canceled in the helmet
                                // check, the reservation has an open-call success time and an
                                // activity exists.
                                RenriLiaFragment.Companion.hideRenriLia(api);
                                // End location is null when no user position is known.
                                LatLng endLocation = locationDataProvider.getUserPosition() != null ?
                                        new LatLng(locationDataProvider.getUserPosition().latitude, locationDataProvider.getUserPosition().longitude) : null;
                                AfterRentalNavigationHandler.INSTANCE.startAfterRentalFlow(activityAccessor.getCurrentActivity(),
                                        canceledBookedCar, legacyReservation, endLocation, getCurrentUser(),
                                        analytics, remoteConfig, localConfig, log);
                                // The flag is reset in both branches, but only when the open-call
                                // time and the activity are present; otherwise it carries over to
                                // the next pass.
                                isLastReservationCanceledInHelmetCheck = false;
                            } else {
                                isLastReservationCanceledInHelmetCheck = false;
                            }
                        }
                        // clear booked car
                        cachedCurrentReservation = null;
                        // Resetting the stored id to 0 keeps a later response from starting the
                        // after-rental flow again for the same reservation.
                        sharedPreferences.edit().putLong("car.reservation.current.id", 0L).apply();
                    }
                    return Unit.INSTANCE;
                }, (e) -> {
                    // Failures without an underlying error are dropped silently; the others show
                    // an error banner and are logged.
                    if (e.getError() != null) {
                        GlobalBanner.INSTANCE.showGlobalBanner(context.getString(R.string.alert_error_title),
                                e.getMessage(), GlobalBannerType.ERROR);
                        log.error(e.getError());
                    }
                    return Unit.INSTANCE;
                });
    }


    /*    Reactive Programming Support GETTERs    */

    private void postUserUpdate() {
        // Bus listeners get this model through an EventActiveUserChanged event, separate from the
        // onUpdate stream.
        bus.post(new EventActiveUserChanged(this));
    }

    public Observable<Update> getOnUpdate() {
        // Returns the same throttled observable on every call; each subscriber gets its own
        // throttle timer on the shared subject.
        return onUpdateThrottled;
    }

    public static class EventActiveUserChanged {
        public final CurrentUserViewModel model;

        public EventActiveUserChanged(CurrentUserViewModel model) {
            this.model = model;
        }
    }

}
