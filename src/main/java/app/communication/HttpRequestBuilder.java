/*
 * Builds an Apache HttpRequestBase for the API from an endpoint path, an operation type and
 * optional parameters. Callers chain injectIdAsUrlSegment, appendParameter and setOperationType on
 * the builder and then call build. build reads the base URL from a string resource through
 * UrlChangeHandler and splits it into scheme and authority. It then appends the endpoint and,
 * unless the type is Post, the parameters as a query. Post requests carry the parameters as a JSON
 * body instead, and every request finally gets auth, device and locale headers.
 */
package app.communication;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.CarSharingApplication;
import app.R;
import app.global.LocationDataProvider;
import app.injection.ApplicationModule;
import app.model.UserAccount;

import com.sysarel.fleetapi.common.UrlChangeHandler;
import com.sysarel.lib_logger.WunderLogger;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ByteArrayEntity;
import org.json.JSONObject;

/**
 * Constructs a HttpRequestBase from a given enpoint and method parameters.
 */
@SuppressWarnings("ALL")
@Deprecated
public class HttpRequestBuilder {
    /**
     * Custom header names that applyRequestHeaders adds to every built request.
     */
    private static final String VERSION_NAME = "x-application-version";
    private static final String DEVICE_OS = "x-device-os";
    private static final String DEVICE_MODEL = "x-device-model-name";
    Context _context;
    /**
     * Defaults to Get, so a builder that never calls setOperationType produces an HttpGet.
     */
    private HttpRequestOperationType _operationType = HttpRequestOperationType.Get;
    private String _urlSegmentEndPoint = "";
    /**
     * Stays null until the first appendParameter call, and both the query path and the entity path
     * skip a null map.
     */
    private Map<String /*name*/, Object /*value*/> _requestParameters = null;


    @Inject
    protected WunderLogger log;

    public HttpRequestBuilder(String urlSegmentEndPoint, Context context) {
        // Injection runs first so that log is set before any injectIdAsUrlSegment call needs it.
        ApplicationModule.getAggregatorEntryPoint().inject(this);
        this._urlSegmentEndPoint = urlSegmentEndPoint;
        this._context =context;
    }

    /**
     * @param idTag      A marker within which the id should be replaced
     * @param idId     The id to insert into the _urlSegmentEndPoint
     *                 Example:
     *                 [_urlSegmentEndPoint] = "/path/to/rent/[RENT_ID]"
     *                 [idTag] = "[RENT_ID]"
     *                 [Id] = "1337"
     *                 Result: "/path/to/rent/1337"
     */
    public HttpRequestBuilder injectIdAsUrlSegment(CharSequence idTag, Integer idId) {
        String idIdAsString = Integer.toString(idId);
        // String.replace swaps every occurrence of the tag, so "/a/[ID]/b/[ID]" with 7 becomes
        // "/a/7/b/7".
        String temp = this._urlSegmentEndPoint.replace(idTag, idIdAsString);
        // An unchanged string means the tag was absent, so the endpoint is kept as it was, the
        // miss is only logged, and chaining continues.
        if (TextUtils.equals(this._urlSegmentEndPoint, temp) == false) {
            this._urlSegmentEndPoint = temp;
        } else {
            log.error(this._urlSegmentEndPoint + " does not contain key " + idTag);
        }
        return this;
    }

    /**
     * @param idTag    A marker within which the id should be replaced
     * @param idId     The id to insert into the _urlSegmentEndPoint
     *                 Example:
     *                 [_urlSegmentEndPoint] = "/path/to/rent/[RENT_ID]"
     *                 [idTag] = "[RENT_ID]"
     *                 [Id] = "1337"
     *                 Result: "/path/to/rent/1337"
     */
    public HttpRequestBuilder injectIdAsUrlSegment(CharSequence idTag, Long idId) {
        // Same replacement as the Integer overload, with a Long id; a null id throws
        // NullPointerException when it is unboxed.
        String idIdAsString = Long.toString(idId);
        String temp = this._urlSegmentEndPoint.replace(idTag, idIdAsString);
        if (TextUtils.equals(this._urlSegmentEndPoint, temp) == false) {
            this._urlSegmentEndPoint = temp;
        } else {
            log.error(this._urlSegmentEndPoint + " does not contain key " + idTag);
        }
        return this;
    }

    public HttpRequestBuilder appendParameter(String name, Object value) {
        if (_requestParameters == null) {
            _requestParameters = new HashMap<>();
        }
        // HashMap keeps one value per name, so appending a name again overwrites the earlier
        // value.
        _requestParameters.put(name, value);
        return this;
    }

    /**
     * @return A request of the specified HttpRequestOperationType
     * with [_context] [_urlSegmentEndPoint]
     */
    public HttpRequestBase build() {
        String baseUrl = UrlChangeHandler.INSTANCE.getV3Url(this._context.getString(R.string.url_api));
        String[] url = baseUrl.split("://");

        Uri.Builder uriBuilder = new Uri.Builder();
        // encodedAuthority receives everything after the scheme, including any base path such as
        // "/v3", and the endpoint path is appended after it.
        uriBuilder.scheme(url[0])
                .encodedAuthority(url[1])
                .appendEncodedPath(_urlSegmentEndPoint);
        uriBuilder = appendRequestParametersAsQuery(uriBuilder);

        Uri uri = uriBuilder.build();

        HttpRequestBase request = createRequest(uri);
        // Headers are added only after createRequest has produced the concrete request object.
        applyRequestHeaders(request);

        return request;
    }

    private HttpRequestBase createRequest(Uri uri) {
        String url = uri.toString();
        switch (this._operationType) {
            case Get:
                return createRequestGet(url);
            case Put:
                return createRequestPut(url);
            case Post:
                return createRequestPost(url);
        }

        return null;
    }

    private HttpGet createRequestGet(String url) {
        return new HttpGet(url);
    }

    private HttpPut createRequestPut(String url) {
        return new HttpPut(url);
    }

    private HttpPost createRequestPost(String url) {
        HttpPost request = new HttpPost(url);
        // Post is the only type that gets a body; Get and Put carry their parameters in the query
        // instead.
        appendRequestParametersAsEntity(request);

        return request;
    }

    /**
     * Appends any RequestParameters to the URI as Query Parameters
     */
    private Uri.Builder appendRequestParametersAsQuery(Uri.Builder uriBuilder) {
        // HashMap iteration order is unspecified, so the order of query parameters can vary
        // between builds.
        if (_operationType != HttpRequestOperationType.Post && _requestParameters != null) {
            for (String key : _requestParameters.keySet()) {
                uriBuilder.appendQueryParameter(key, _requestParameters.get(key).toString());
            }
        }

        return uriBuilder;
    }

    /**
     * Converts any RequestParameters to a json object and appends it to the request as entity
     */
    private void appendRequestParametersAsEntity(HttpPost request) {
        if (_requestParameters != null) {
            JSONObject jsonObject = new JSONObject(_requestParameters);
            // The body is the map serialized as JSON and encoded as UTF-8 bytes.
            HttpEntity requestEntity = new ByteArrayEntity(jsonObject.toString().getBytes(StandardCharsets.UTF_8));
            request.setEntity(requestEntity);
        }
    }

    private void applyRequestHeaders(HttpRequestBase request) {
        // addHeader appends rather than replaces, so a locale entry whose name matches an earlier
        // header adds a second header of that name.
        applyAuthenticationHeader(request);
        request.addHeader("Accept", "application/json");
        request.addHeader(DEVICE_MODEL, android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
        request.addHeader(DEVICE_OS, String.valueOf(android.os.Build.VERSION.SDK_INT));
        request.addHeader(VERSION_NAME, "3.0.2-1294");
        // The same system property value is sent under two header names.
        request.addHeader("http.useragent", System.getProperty("http.agent"));
        request.addHeader("User-Agent", System.getProperty("http.agent"));

        Map<String, String> locales = LocationDataProvider.getLocaleHeader();
        for (Map.Entry<String, String> entry : locales.entrySet()) {
            request.addHeader(entry.getKey(), entry.getValue());
        }
    }

    private void applyAuthenticationHeader(HttpRequestBase request) {
        // Authorization is added only when a current user exists with a non-empty V1 token;
        // otherwise the request goes out without it.
        UserAccount userAccount = CarSharingApplication.userDataProvider().getCurrentUser();

        if (userAccount != null) {
            if (!TextUtils.isEmpty(userAccount.getAccessTokenV1())) {
                request.addHeader("Authorization", "Bearer " + userAccount.getAccessTokenV1());
            }
        }
    }

    /**
     * Must be called before build, because the type decides both the request class and whether
     * parameters go to the query or the body.
     */
    public HttpRequestBuilder setOperationType(HttpRequestOperationType operationType) {
        this._operationType = operationType;
        return this;
    }

    public enum HttpRequestOperationType {
        Get,
        Put,
        Post,
    }
}
