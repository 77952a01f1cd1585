package app.communication.requests;

import android.content.Context;

import app.CarSharingApplication;
import app.R;
import app.banner.global.GlobalBanner;
import app.banner.global.GlobalBannerType;
import app.communication.responses.BaseResponse;
import app.global.TextProvider;
import app.global.UserDataProvider;
import app.injection.ApplicationModule;
import app.model.SpotcarError;

import com.sysarel.lib_logger.WunderLogger;

import java.io.IOException;

import javax.inject.Inject;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for processing fleet-api requests asynchronously.
 * <p>
 * The main purpose is to create and run the {@link HttpRequestBase request} asynchronously,
 * and to execute any follow-up code needed in order to handle the confirmation callback.
 */
@Deprecated
public abstract class BaseRequest {
    @Inject
    protected EventBus _eventBus;
    @Inject
    protected Context context;

    @Inject
    protected UserDataProvider userDataProvider;

    @Inject
    protected WunderLogger log;

    @Inject
    protected TextProvider textProvider;

    public BaseRequest() {
        ApplicationModule.getAggregatorEntryPoint().inject(this);
    }

    /**
     * Create a new background thread and execute the request from within.
     *
     * @param <T>              the type of {@link BaseResponse} to return as part of a potential confirmation.
     * @param request          a {@link HttpRequestBase} instance that needs to be executed
     * @param responseType     a {@link Class} instance based on {@link BaseResponse}
     * @param showErrorToUser  if <code>true</code>, an error banner is shown to the user
     *                         if the response contains an error
     */
    protected final <T extends BaseResponse> void executeRequest(final HttpRequestBase request, final Class<T> responseType, final boolean showErrorToUser) {
        // The caller returns at once and learns the outcome only through the event bus.
        new Thread(() -> executeRequestAsync(request, responseType, showErrorToUser)).start();
    }

    /**
     * Execute the request from within the internal thread.
     *
     * @param <T>              the type of {@link BaseResponse} to return as part of a potential confirmation.
     * @param request          a {@link HttpRequestBase} instance that needs to be executed
     * @param responseType     a {@link Class} instance based on {@link BaseResponse}
     * @param showErrorToUser  if <code>true</code>, an error banner is shown to the user
     *                         if the response contains an error
     */
    private <T extends BaseResponse> void executeRequestAsync(HttpRequestBase request, Class<T> responseType, boolean showErrorToUser) {
        // Registered before execution and unregistered in finally, so the request manager holds
        // the request only while it runs, even when parsing or I/O throws.
        app.CarSharingApplication.requestManager().registerRunningRequest(request);
        ResponseBuilder responseBuilder = new ResponseBuilder();
        responseBuilder.uri = request.getURI().toString();
        DefaultHttpClient httpClient = null;
        try {
            httpClient = getHttpClient();
            HttpResponse response = httpClient.execute(request);
            String responseAsString = EntityUtils.toString(response.getEntity());
            int statusCode = response.getStatusLine().getStatusCode();
            // Only 200 and 201 are parsed as data. Every other status, including other 2xx codes,
            // is parsed as an error body.
            if (statusCode == HttpStatus.SC_OK || statusCode == HttpStatus.SC_CREATED) {
                parseResponse(responseAsString, responseBuilder);
            } else {
                parseError(responseAsString, responseBuilder);
            }
        } catch (JSONException exc) {
            log.error(exc);
            responseBuilder.error = SpotcarError.UnexpectedError();
        } catch (IOException exc) {
            // Covers connection failures and timeouts from execute and from reading the entity.
            // Other exceptions are not caught here, but the finally block still unregisters and
            // posts before they leave the thread.
            log.error(exc);
            responseBuilder.error = SpotcarError.IOError();
        } finally {
            if (httpClient != null) {
                httpClient.getConnectionManager().shutdown();
            }
            app.CarSharingApplication.requestManager().unregisterRunningRequest(request);
            // A response is built and posted on every path, including failed I/O and bad JSON.
            // Subscribers get one event per request unless responseType cannot be instantiated.
            T response = buildResponse(responseBuilder, responseType);
            if (response != null) {
                // The banner is shown before the event is posted, and only when the caller asked
                // for it.
                if (showErrorToUser && response.error != null) {
                    postErrorBanner(response.error);
                }
                _eventBus.post(response);
            }
        }
    }

    /**
     * Build a {@link BaseResponse} including any potential server response or error information.
     *
     * @param <T>              the type of {@link BaseResponse} to return as part of a potential confirmation.
     * @param responseBuilder  the {@link ResponseBuilder} instance that contains the server response data
     * @param responseType     a {@link BaseResponse} <code>Class</code> instance
     */
    protected final <T extends BaseResponse> T buildResponse(ResponseBuilder responseBuilder, Class<T> responseType) {
        // Validity is fixed before customResponseSetup runs, and the finally block overwrites any
        // setSuccess a subclass makes there. Success needs both a parsed body and no error at the
        // end.
        boolean isResponseValid = responseBuilder != null && responseBuilder.responseData != null;
        T result = null;
        try {
            // responseType needs an accessible no-argument constructor. Without one, result stays
            // null, the failure is only logged, null is returned and no event is posted.
            result = responseType.newInstance();
            result.setSuccess(false);
            result.error = responseBuilder.error;
            if (responseBuilder.responseData != null) {
                customResponseSetup(result, responseBuilder);
            }
        } catch (InstantiationException | IllegalAccessException | JSONException | NullPointerException e) {
            if (result != null) {
                // A failure in customResponseSetup replaces any server error, which also makes the
                // response unsuccessful.
                result.error = SpotcarError.UnexpectedError();
            }
            log.error(e);
        } finally {
            if (result != null) {
                boolean isSuccessful = isResponseValid && result.error == null;
                result.setSuccess(isSuccessful);
                printResponseLog(responseBuilder, result, isSuccessful);
            }
        }
        return result;
    }

    /**
     * Print a log with information if the response was successful or what kind of {@link BaseResponse error} occurred.
     *
     * @param <T>             the type of {@link BaseResponse} to return as part of a potential confirmation.
     * @param responseBuilder the {@link ResponseBuilder} instance that contains the server response data
     * @param result          the {@link BaseResponse} instance
     * @param isSuccessfule    is set <code>true</code> if the response was successful
     */
    private <T extends BaseResponse> void printResponseLog(ResponseBuilder responseBuilder, T result, boolean isSuccessfule) {
        // responseData is read only on success, where isResponseValid guarantees it is not null.
        log.debug("Response " + (isSuccessfule ? "succeeded " : "failed ") +  "for uri:" + responseBuilder.uri +
                (isSuccessfule ? (" items:" + responseBuilder.responseData.length()) :
                        " error:" + (result.error != null ? result.error.getMessage() : "no JSON data!")));
    }

    /**
     * Parse the server response and add the response content to the internal {@link ResponseBuilder}.
     *
     * @param responseAsString  the server response as {@link String}
     * @param responseBuilder   the {@link ResponseBuilder} instance that contains the server response data
     *                          and needs to be inspected in more detail afterwards
     * @throws JSONException
     */
    private void parseResponse(String responseAsString, ResponseBuilder responseBuilder) throws JSONException {
        try {
            // A top-level array is kept as is. A single object is wrapped into a one-element
            // array, so subclasses always read an array: {"id":5} becomes [{"id":5}]. If both
            // parses fail, the second JSONException reaches the caller.
            responseBuilder.responseData = new JSONArray(responseAsString);
        } catch (JSONException exc) {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject(responseAsString);
            jsonArray.put(jsonObject);
            responseBuilder.responseData = jsonArray;
        }
    }

    /**
     * Parse the server error message and add the error content to the internal {@link ResponseBuilder}.
     *
     * @param responseAsString the server response as {@link String}
     * @param responseBuilder  the {@link ResponseBuilder} instance that contains the server response data
     *                         and needs to be inspected in more detail afterwards
     * @throws JSONException
     */
    private void parseError(String responseAsString, ResponseBuilder responseBuilder) throws JSONException {
        // A null or empty body becomes an unexpected error. Any other body must be a JSON object,
        // or JSONException is thrown and handled as an unexpected error.
        responseBuilder.error = (responseAsString == null || responseAsString.isEmpty()) ? SpotcarError.UnexpectedError() : SpotcarError.fromJSON(new JSONObject(responseAsString));
    }

    /**
     * Show an error banner to the user that informs about the failure.
     *
     * @param error  the {@link SpotcarError} instance that contains the error message resource
     */
    private void postErrorBanner(SpotcarError error) {
        if (error == null) {
            return;
        }
        int errorMessage = error.getMessageResource();
        // The message resource is filled with the current user's blocking reason. This runs on the
        // request thread, not the main thread.
        String message = textProvider.get(errorMessage).setBlockingReason(userDataProvider.getCurrentUser()).toString();
        final GlobalBanner bannerService = GlobalBanner.INSTANCE;
        bannerService.showGlobalBanner(context.getString(R.string.alert_error_title), message, GlobalBannerType.ERROR);
    }

    /**
     * Get the fleet-api {@link DefaultHttpClient client} with pre-defined request timeout.
     *
     * @return the {@link DefaultHttpClient client} to connect with fleet-api
     */
    private DefaultHttpClient getHttpClient() {
        // One value is used for both connect and socket timeouts, in milliseconds. A new client is
        // created for every request.
        final int requestTimeout = context.getResources().getInteger(R.integer.server_request_timeout);
        final HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, requestTimeout);
        HttpConnectionParams.setSoTimeout(httpParams, requestTimeout);
        return new DefaultHttpClient(httpParams);
    }

    /**
     * Do some more response specific analysis of the {@link ResponseBuilder}
     * if the server returned some specific information for this request.
     *
     * @param baseResponse    the {@link BaseResponse} object to be setup with the response content
     * @param responseBuilder the {@link ResponseBuilder} instance that contains the server response data
     * @throws JSONException
     */
    protected void customResponseSetup(BaseResponse baseResponse, ResponseBuilder responseBuilder) throws JSONException {
        // Override in derived classes for customized response handling.
    }

    /**
     * Holds the outcome of one request on its worker thread: uri for logging, responseData for a
     * success status, error otherwise.
     */
    protected static class ResponseBuilder {
        public JSONArray responseData = null;
        String uri;
        SpotcarError error = null;
    }
}
