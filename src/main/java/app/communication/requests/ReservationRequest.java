package app.communication.requests;

import app.CarSharingApplication;
import app.R;
import app.communication.HttpRequestBuilder;
import app.communication.responses.BaseResponse;
import app.communication.responses.ReservationResponse;
import app.model.Reservation;
import app.model.UserAccount;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * This type of request allows requesting the detailed reservation information
 * and the reservation history of the currently logged in user.
 */
@Deprecated
public class ReservationRequest extends BaseRequest {
    /**
     * Request the current reservation information from the webserver
     * for the currently logged in user.
     *
     * @param reservationId         the current user reservation ID
     * @param refreshHardwareData   if <code>true</code>, the hardware authorization is requested
     *                              to be refreshed
     */
    public void requestReservation(Long reservationId, boolean refreshHardwareData) {
        // 0 means there is no reservation, so nothing is sent and no event follows. reservationId
        // is unboxed here and must not be null.
        if (reservationId == 0) {
            return;
        }

        String requestUrl = context.getString(R.string.url_sub_reservation_detail);
        // The detail is fetched without an error banner. refreshHardwareAuth is sent as the
        // literal text true or false.
        executeRequest(new HttpRequestBuilder(requestUrl, context)
                .setOperationType(HttpRequestBuilder.HttpRequestOperationType.Get)
                .injectIdAsUrlSegment(context.getString(R.string.url_param_key_userId), user().getUserId())
                .injectIdAsUrlSegment(context.getString(R.string.url_param_key_reservationID), reservationId)
                .appendParameter("refreshHardwareAuth", refreshHardwareData ? "true" : "false")
                .build(), ReservationResponse.class, false);
    }

    /**
     * Request the history of all reservations of the current user.
     */
    public void requestReservationHistory() {
        String requestUrl = context.getString(R.string.url_sub_reservation_history_list);
        // The history is fetched with POST and only the user id in the URL.
        executeRequest(new HttpRequestBuilder(requestUrl, context)
                .setOperationType(HttpRequestBuilder.HttpRequestOperationType.Post)
                .injectIdAsUrlSegment(context.getString(R.string.url_param_key_userId), user().getUserId())
                .build(), ReservationResponse.class, true); // Alert user in case of failure
    }

    /**
     * Get the {@link UserAccount} instance of the logged in user.
     *
     * @return the {@link UserAccount} instance of current user
     */
    private UserAccount user() {
        final UserAccount user = CarSharingApplication.userDataProvider().getCurrentUser();
        if (user == null) {
            throw new IllegalStateException("User must be logged in to request reservations!");
        }
        return user;
    }

    /**
     * Do some more reservation specific analysis of the {@link ResponseBuilder}
     * if the server returned some specific information for this request.
     *
     * @param baseResponse     the {@link BaseResponse} object to be setup with the response content
     * @param responseBuilder  the {@link ResponseBuilder} instance that contains the server response data
     * @throws JSONException
     */
    @Override
    protected void customResponseSetup(BaseResponse baseResponse, ResponseBuilder responseBuilder) throws JSONException {
        if (baseResponse instanceof ReservationResponse) {
            ReservationResponse response = (ReservationResponse) baseResponse;
            // Every array element becomes one Reservation, in order. A single-object body yields a
            // list of one and an empty array an empty list. responseData is not null here because
            // buildResponse only calls this when it is set.
            response.reservationList = new ArrayList<>(responseBuilder.responseData.length());
            final int reservationCount = responseBuilder.responseData.length();
            for (int i = 0; i < reservationCount; ++i) {
                response.reservationList.add(Reservation.fromJSON(responseBuilder.responseData.getJSONObject(i), log));
            }
        }
    }
}
