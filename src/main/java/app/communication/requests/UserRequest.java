package app.communication.requests;

import app.R;
import app.communication.HttpRequestBuilder;
import app.communication.responses.BaseResponse;
import app.communication.responses.UserResponse;
import app.model.UserAccount;

import org.json.JSONException;

/**
 * This class allows querying information regarding the currently logged in user.
 */
@Deprecated
public class UserRequest extends BaseRequest {
    /**
     * Request all information regarding the current user.
     *
     * @pre The passed user must exist, which means the parameter must be a valid user instance.
     */
    @Deprecated
    public void requestUserDetail(UserAccount user) {
        // Checked on the calling thread, before any request thread starts.
        if (user == null) {
            throw new IllegalArgumentException("User argument must not be null");
        }
        final String requestUrl = context.getString(R.string.url_sub_user_detail);
        executeRequest(new HttpRequestBuilder(requestUrl, context)
                .setOperationType(HttpRequestBuilder.HttpRequestOperationType.Get)
                .injectIdAsUrlSegment(context.getString(R.string.url_param_key_userId), user.getUserId())
                .build(), UserResponse.class, false); // Don't alert user in case of failure
    }

    /**
     * Do some more user request specific analysis of the {@link ResponseBuilder}
     * if the server returned some specific information for this request.
     *
     * @param baseResponse     the {@link BaseResponse} object to be setup with the response content
     * @param responseBuilder  the {@link ResponseBuilder} instance that contains the server response data
     * @throws JSONException
     */
    @Override
    protected void customResponseSetup(BaseResponse baseResponse, ResponseBuilder responseBuilder) throws JSONException {
        if (baseResponse instanceof UserResponse) {
            UserResponse response = (UserResponse) baseResponse;
            boolean isResponseValid = responseBuilder.responseData != null && responseBuilder.responseData.length() > 0;
            // buildResponse overwrites this success value afterwards. What matters here is that
            // the user is parsed only from a non-empty body.
            response.setSuccess(responseBuilder.error == null && isResponseValid);
            if (isResponseValid) {
                response.user = UserAccount.fromJSON(responseBuilder.responseData.getJSONObject(0));
                if (response.user.getReservationId() != null && response.user.getReservationId() != 0) {
                    // A non-zero reservation id chains a detail request without hardware refresh,
                    // started from this worker thread. Its ReservationResponse arrives as a
                    // separate event.
                    new ReservationRequest().requestReservation(response.user.getReservationId(), false);
                }
            }

            // didRegister is always false for a detail fetch.
            response.didRegister = false;
        }
    }
}
