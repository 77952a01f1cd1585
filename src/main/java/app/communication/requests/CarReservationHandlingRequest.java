package app.communication.requests;

import app.CarSharingApplication;
import app.R;
import app.communication.HttpRequestBuilder;
import app.communication.responses.BaseResponse;
import app.communication.responses.CarReservationHandlingResponse;
import app.global.LocationDataProvider;
import app.injection.ApplicationModule;
import app.model.Reservation;
import app.model.ReservationCreateModel;
import app.model.UserAccount;
import app.vehicle.VehicleBase;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * This (type of) request handles the car reservation of the current user:
 * creation, cancellation, update, rating, after-rental pictures and the car lock state.
 */
@Deprecated
public class CarReservationHandlingRequest extends BaseRequest {
    @Inject
    protected LocationDataProvider locationDataProvider;
    /**
     * This field is read by customResponseSetup when the response arrives on the worker thread.
     * Two calls on one instance before the first answers label both responses with the second
     * type.
     */
    private Reservation.CarReservationHandlingType _type;

    /**
     * Perform a new Car reservation request.
     *
     * @param reservationCreateModel provides the {@link VehicleBase vehicleBase} instance that will then be booked.
     */
    @Deprecated(since = "use fleetAPI.reservation.startReservation()")
    public void createReservation(ReservationCreateModel reservationCreateModel) {
        VehicleBase vehicleBase = reservationCreateModel.vehicleBase;
        Long reservationDurationSeconds = reservationCreateModel.reservationDurationSeconds;
        // Only the vehicle is checked. A null reservationCreateModel throws on the field access
        // above.
        if (vehicleBase == null) {
            throw new IllegalArgumentException();
        }

        _type = Reservation.CarReservationHandlingType.CreateReservation;

        HttpRequestBuilder requestBuilder = new HttpRequestBuilder(context.getString(R.string.url_sub_reservation_begin), context)
                .setOperationType(HttpRequestBuilder.HttpRequestOperationType.Post)
                .injectIdAsUrlSegment(context.getResources().getString(R.string.url_param_key_userId), user().getUserId())
                .appendParameter("carId", vehicleBase.getVehicleId());

        // Add optional reservation duration
        if (reservationDurationSeconds != null && reservationDurationSeconds > 0) {
            requestBuilder.appendParameter("duration", reservationDurationSeconds);
        }

        executeRequest(requestBuilder.build(), CarReservationHandlingResponse.class, true); // Alert user in case of failure
    }

    /**
     * Cancel the current user {@link Reservation reservation}.
     * <p>
     * The user position is sent along if it is known.
     */
    @Deprecated(since = "use fleetAPI.reservation.endReservation()")
    public void cancelReservation() {
        ApplicationModule.getAggregatorEntryPoint().inject(this);

        _type = Reservation.CarReservationHandlingType.CancelReservation;
        final UserAccount user = user();
        // Location is optional. When getUserPosition returns null, the end request is sent without
        // lat and lon.
        final LatLng currentUserLocation = locationDataProvider.getUserPosition();

        HttpRequestBuilder requestBuilder = new HttpRequestBuilder(context.getString(R.string.url_sub_reservation_end), context)
                .setOperationType(HttpRequestBuilder.HttpRequestOperationType.Post)
                .injectIdAsUrlSegment(context.getResources().getString(R.string.url_param_key_userId), user.getUserId())
                .injectIdAsUrlSegment(context.getResources().getString(R.string.url_param_key_reservationID), user.getReservationId());

        if (currentUserLocation != null){
            requestBuilder.appendParameter("lat", currentUserLocation.latitude)
                    .appendParameter("lon", currentUserLocation.longitude);
        }

        executeRequest(requestBuilder.build(), CarReservationHandlingResponse.class, true); // Alert user in case of failure
    }

    public void rateReservation(long reservationId, int starCount) {
        ApplicationModule.getAggregatorEntryPoint().inject(this);

        _type = Reservation.CarReservationHandlingType.RateReservation;

        // The id is narrowed to int for the URL segment and keeps only the low 32 bits: 2147483648
        // would be sent as -2147483648.
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder(context.getString(R.string.url_sub_reservation_rating), context)
                .setOperationType(HttpRequestBuilder.HttpRequestOperationType.Post)
                .injectIdAsUrlSegment(context.getResources().getString(R.string.url_param_key_reservationID), (int) reservationId)
                .appendParameter("star", starCount);

        // BaseResponse is not a CarReservationHandlingResponse, so customResponseSetup adds
        // nothing. Subscribers see only success and error.
        executeRequest(requestBuilder.build(), BaseResponse.class, true); // Alert user in case of failure
    }

    public void sendAfterRentalPictures(long reservationId, String[] pictureURI) {
        ApplicationModule.getAggregatorEntryPoint().inject(this);

        _type = Reservation.CarReservationHandlingType.AfterRentalPictures;

        // The same int narrowing applies here. The picture URIs are sent as one array parameter.
        HttpRequestBuilder requestBuilder = new HttpRequestBuilder(context.getString(R.string.url_sub_reservation_after_rental_pictures), context)
                .setOperationType(HttpRequestBuilder.HttpRequestOperationType.Post)
                .injectIdAsUrlSegment(context.getResources().getString(R.string.url_param_key_reservationID), (int) reservationId)
                .appendParameter("afterRentalPictures", pictureURI);

        executeRequest(requestBuilder.build(), BaseResponse.class, true); // Alert user in case of failure
    }

    @Deprecated(since = "use fleetAPI.reservation.getReservation()")
    public void updateReservation(long reservationId) {
        // An id of 0 means there is nothing to update. Nothing is sent and no event is posted.
        if (reservationId == 0)
            return;
        _type = Reservation.CarReservationHandlingType.UpdateReservation;
        final UserAccount user = user();
        // The same int narrowing applies here. Unlike the lock calls, the id comes from the
        // argument, not the user account.
        executeRequest(new HttpRequestBuilder(context.getString(R.string.url_sub_reservation_detail), context)
                .setOperationType(HttpRequestBuilder.HttpRequestOperationType.Get)
                .injectIdAsUrlSegment(context.getResources().getString(R.string.url_param_key_userId), user.getUserId())
                .injectIdAsUrlSegment(context.getResources().getString(R.string.url_param_key_reservationID), (int) reservationId)
                .build(), CarReservationHandlingResponse.class, true); // Alert user in case of failure
    }

    /**
     * User wants the car to be locked.
     *
     * @post The car should be locked.
     */
    public void lockCar() {
        // _type is set before the shared helper so subscribers can tell a lock response from an
        // unlock response.
        _type = Reservation.CarReservationHandlingType.LockCar;
        setLockState(true);
    }

    /**
     * User wants the car to be unlocked.
     *
     * @post The car should be unlocked.
     */
    public void unlockCar() {
        _type = Reservation.CarReservationHandlingType.UnlockCar;
        setLockState(false);
    }

    /**
     * Set the lock state of the car.
     *
     * @param lock  set <code>true</code> to lock the car
     */
    private void setLockState(boolean lock) {
        int urlId = lock ? R.string.url_sub_car_lock_begin : R.string.url_sub_car_lock_end;
        // user() is called twice while building. Both calls must find a logged-in user.
        executeRequest(new HttpRequestBuilder(context.getString(urlId), context)
                .setOperationType(HttpRequestBuilder.HttpRequestOperationType.Post)
                .injectIdAsUrlSegment(context.getResources().getString(R.string.url_param_key_userId), user().getUserId())
                .injectIdAsUrlSegment(context.getResources().getString(R.string.url_param_key_reservationID), user().getReservationId())
                .build(), CarReservationHandlingResponse.class, true); // Alert user in case of failure
    }

    /**
     * Get the {@link UserAccount} instance of the logged in user.
     *
     * @return the {@link UserAccount} instance of current user
     */
    private UserAccount user() {
        // Throws on the calling thread while the URL is built, before executeRequest starts a
        // thread. No request is sent and no event is posted for a logged-out user.
        final UserAccount user = CarSharingApplication.userDataProvider().getCurrentUser();
        if (user == null) {
            throw new IllegalStateException("User must be logged in to handle their reservations!");
        }
        return user;
    }

    /**
     * Do some more reservation handling specific analysis of the {@link ResponseBuilder}
     * if the server returned some specific information for this request.
     *
     * @param baseResponse     the {@link BaseResponse} object to be setup with the response content
     * @param responseBuilder  the {@link ResponseBuilder} instance that contains the server response data
     * @throws JSONException
     */
    @Override
    protected void customResponseSetup(BaseResponse baseResponse, ResponseBuilder responseBuilder) throws JSONException {
        if (baseResponse instanceof CarReservationHandlingResponse) {
            CarReservationHandlingResponse response = (CarReservationHandlingResponse) baseResponse;
            if (responseBuilder.responseData != null && responseBuilder.responseData.length() > 0) {
                // Only the first element is used. An empty array leaves reservationList unset.
                final Reservation reservation = Reservation.fromJSON(responseBuilder.responseData.getJSONObject(0), log);
                // Convert reservation to a list of reservations to have a standard entity
                // for all derived reservation classes:
                response.reservationList = new ArrayList<>(Arrays.asList(reservation));
            }
            // Set whenever a body was parsed, even an empty array. On error statuses and failed
            // I/O this method is not called, so requestType stays unset.
            response.requestType = _type;
        }
    }
}
