package app.communication;

import app.Events;

import java.util.ArrayList;
import java.util.Vector;

import org.apache.http.client.methods.HttpRequestBase;
import org.greenrobot.eventbus.EventBus;

/**
 * Manages all network requests.
 * <p/>
 * Provides functionality to register / unregister requests, as well as methods to qury the running request list.
 */
@Deprecated
public class RequestManager {
    private final EventBus bus;
    /**
     * Each entry is a running request stored as its list of path segments, not as the raw URL.
     */
    private final Vector<ArrayList<UriSegment>> _runningRequestList;

    public RequestManager(EventBus bus) {
        _runningRequestList = new Vector<ArrayList<UriSegment>>();
        this.bus = bus;
    }

    /**
     * Registers the specified request as running request.
     * <p/>
     * Has no effect if a request with an equal uri is already running.
     */
    public void registerRunningRequest(HttpRequestBase request) {
        // A request already matched by isRequestRunning is not added again and posts no event.
        // Matching treats numeric and key segments as interchangeable and compares only trailing
        // segments.
        if (!isRequestRunning(request)) {

            ArrayList<UriSegment> urlSegmentList = UriSegment.convertUrl(request.getURI());
            _runningRequestList.add(urlSegmentList);

            bus.post(new Events.Companion.EventRequestStateChanged());
        }
    }

    public void registerRunningRequest(String urlSegmentEndPoint) {
        if (!isRequestRunning(urlSegmentEndPoint)) {
            ArrayList<UriSegment> urlSegmentList = UriSegment.convertUrl(urlSegmentEndPoint);
            _runningRequestList.add(urlSegmentList);

            bus.post(new Events.Companion.EventRequestStateChanged());
        }
    }

    public void unregisterRunningRequest(HttpRequestBase request) {
        ArrayList<UriSegment> uriSegmentList = UriSegment.convertUrl(request.getURI());
        unregister(uriSegmentList);
    }

    public void unregisterRunningRequest(String urlSegmentEndPoint) {
        ArrayList<UriSegment> uriSegmentList = UriSegment.convertUrl(urlSegmentEndPoint);
        unregister(uriSegmentList);
    }

    private void unregister(ArrayList<UriSegment> urlSegmentList) {
        // Works on a snapshot and removes every matching entry. An endpoint with a key segment
        // therefore clears all concrete ids registered under it.
        ArrayList<ArrayList<UriSegment>> temp = new ArrayList<ArrayList<UriSegment>>(_runningRequestList);
        ArrayList<ArrayList<UriSegment>> toBeRemoved = new ArrayList<ArrayList<UriSegment>>();
        for (int i = temp.size() - 1; i >= 0; --i) {
            if (UriSegment.areEqual(urlSegmentList, temp.get(i))) {
                toBeRemoved.add(temp.get(i));
            }
        }

        _runningRequestList.removeAll(toBeRemoved);

        // Posted even when nothing matched and nothing was removed.
        bus.post(new Events.Companion.EventRequestStateChanged());
    }

    /**
     * Checks whether there is a request running whose uri is equal to the uri of the specified request.
     *
     * @param request The request of which to check the uri.
     */
    public boolean isRequestRunning(HttpRequestBase request) {
        // Uses the full URI, including scheme, host and any query string. The query ends up as
        // part of the last segment.
        String urlString = request.getURI().toASCIIString();
        return isRequestRunning(urlString);
    }

    /**
     * Checks whether the specified urlSegmentEndPoint is already registered as running request.
     * <p/>
     * The check will be successful if the given is equal to one of the running requests
     * i.e.<pre>
     * {@code
     * [ENDPOINT] = /path/to/endpoint
     * [urlSegmentEndPoint] = /v1/path/to/endpoint
     * [urlSegmentEndPoint] == [ENDPOINT]
     * }
     * </pre>
     */
    public boolean isRequestRunning(String urlSegmentEndPoint) {
        synchronized (_runningRequestList) {

            ArrayList<UriSegment> uriSegmentList = UriSegment.convertUrl(urlSegmentEndPoint);
            // Iterates a copy so concurrent registration cannot disturb the loop.
            for (ArrayList<UriSegment> item : new Vector<ArrayList<UriSegment>>(_runningRequestList)) {
                if (UriSegment.areEqual(uriSegmentList, item)) {
                    return true;
                }
            }

            return false;
        }
    }
}
