/*
 * Tracks the device position and holds territory and location lists for the rest of the app. The
 * constructor injects its fields and starts locationHandler.requestLocation, which posts
 * EventLocationUpdate when it succeeds. Live tracking goes through a GoogleApiClient and the fused
 * location provider. setPositionUpdateEnabled connects the client and onConnected calls back into
 * it. locationCallback then caches a fix only when it moved at least 5 meters, notifies the weakly
 * held receivers and posts EventUserPositionUpdate. PositionUpdateState controls how enable,
 * pause, resume and disable interact. updateTerritories reloads territories from the API into an
 * IndexedModelContainer and announces them on the bus.
 */
package app.global;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.Events;
import app.R;
import app.api.ApiAdapter;
import app.dto.LocationDTO;
import app.handler.LocationHandler;
import app.injection.ApplicationModule;
import app.model.TerritoryViewModel;
import app.model.UserAccount;
import app.util.Util;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.sysarel.businesscomponents.util.FleetFormat;
import com.sysarel.fleetapi.model.Territory;
import com.sysarel.lib_logger.WunderLogger;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LocationDataProvider  implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Updates are requested every 3000 ms but accepted as often as every 2000 ms. A new fix must
     * be at least 5 meters from the cached one to count.
     */
    private static final long UPDATE_INTERVAL_MILLISECONDS = 3000;
    private static final long FASTEST_UPDATE_INTERVAL_MILLISECONDS = 2000;
    private static final int USER_POSITION_UPDATE_THRESHOLD_METERS = 5;

    /**
     * The state starts as DISABLED. PAUSED means updates are removed while the client stays
     * connected, which lets a resume skip reconnecting.
     */
    private enum PositionUpdateState {
        ENABLED,
        DISABLED,
        PAUSED
    }

    public interface LocationUpdateReceiver {
        void onLocationUpdate(Location userLocation);
    }

    @Inject
    protected WunderLogger log;
    @Inject
    protected ApiAdapter api;
    @Inject
    protected LocationHandler locationHandler;
    @Inject
    protected Context context;
    @Inject
    protected EventBus bus;
    @Inject
    protected FleetFormat fleetFormat;

    private GoogleApiClient googleApiClient;

    private final IndexedModelContainer<TerritoryViewModel>   _territoryContainer = new IndexedModelContainer<>();
    private PositionUpdateState positionUpdateState = PositionUpdateState.DISABLED;

    private final List<WeakReference<LocationUpdateReceiver>> locationUpdateReceivers = new ArrayList<>();
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult)
        {
            // Distance is measured against the cached fix, not the last one received. Slow drift
            // therefore builds up until it reaches 5 meters in total.
            Location oldLocation = cachedUserLocation;
            Location newLocation = locationResult.getLastLocation();

            // The first fix is always accepted. For example, with fixes 3 m apart the cache keeps
            // the old one, and with fixes 7 m apart it takes the new one.
            if (oldLocation == null || oldLocation.distanceTo(newLocation) >= USER_POSITION_UPDATE_THRESHOLD_METERS) {
                cachedUserLocation = newLocation;
                notifyUserLocationUpdate(newLocation);
            }
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability)
        {
            // Clearing the cache makes receivers get null. No EventUserPositionUpdate is posted in
            // that case, because getUserPosition returns null.
            if (!locationAvailability.isLocationAvailable()) {
                cachedUserLocation = null;
                notifyUserLocationUpdate(null);
            }
        }
    };

    /**
     * The Activity is held weakly so this object does not keep it alive. The reference starts
     * empty, so an onConnected before any enable call only logs and returns.
     */
    private WeakReference<Activity> locationActivity = new WeakReference<>(null);
    private @Nullable Location cachedUserLocation;
    private final CompositeDisposable disposable;

    /**
     * Injection must run first, because requestLocations uses the injected locationHandler, bus
     * and log. The disposable must also exist before requestLocations adds to it.
     */
    public LocationDataProvider() {
        ApplicationModule.getAggregatorEntryPoint().inject(this);
        disposable = new CompositeDisposable();

        requestLocations();
    }

    /**
     * Builds a new one-entry map on every call, with the value made of the default locale's
     * language and country joined by a hyphen, for example en-US.
     */
    public static HashMap<String, String> getLocaleHeader() {
        return new HashMap<String, String>() {
            {
                put("Accept-Language", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());
            }
        };
    }

    private void requestLocations() {
        // Both callbacks return null to satisfy their function type. The subscription goes into
        // the disposable so destroy() can cancel it.
        disposable.add(locationHandler.requestLocation(
                () -> {
                    bus.post(new Events.Companion.EventLocationUpdate());
                    return null;
                },
                (error) -> {
                    log.error(error);
                    return null;
                }));
    }

    public void updateTerritories() {
        disposable.add(api.getTerritories()
                .subscribe(object -> {
                    // The container is cleared before refilling, so each response replaces the
                    // whole territory set instead of merging into it. On error only the log is
                    // written and the previous territories stay.
                    _territoryContainer.clearEntries();
                    for (Territory territory : object) {
                        _territoryContainer.saveEntry(new TerritoryViewModel(territory));
                    }
                    bus.post(new Events.Companion.EventTerritoryUpdate(getTerritoryList()));
                }, log::error));
    }

    /**
     * Unwraps each view model and returns the territories in the container's list order, which
     * follows its hash map, in a new list.
     */
    public List<Territory> getTerritoryList() {
        List<Territory> territoryList = new ArrayList<>();
        for (TerritoryViewModel t : _territoryContainer.modelList()) {
            territoryList.add(t.getTerritory());
        }
        return territoryList;
    }

    public List<LocationDTO> getLocationsList() {
        return locationHandler.getLocationsList();
    }

    public List<LocationDTO> getLocationsPickerList() {
        return locationHandler.getLocationsPickerList();
    }

    public LatLng getDefaultPosition() {
        // Both coordinates come from string resources. Double.parseDouble throws
        // NumberFormatException if either one is not numeric.
        return new LatLng(Double.parseDouble(context.getResources().getString(R.string.config_map_territory_default_location_lat)),
        Double.parseDouble(context.getResources().getString(R.string.config_map_territory_default_location_lon)));
    }

    @Nullable
    public LatLng getUserPosition() {
        // Builds a new LatLng from the cached fix on each call and returns null when no fix is
        // cached.
        return cachedUserLocation == null ? null : new LatLng(cachedUserLocation.getLatitude(), cachedUserLocation.getLongitude());
    }

    @Nullable
    public synchronized Location getMostRecentLocation() {
        return cachedUserLocation;
    }

    private void notifyUserLocationUpdate(@Nullable Location userLocation) {
        // Receivers that have been garbage collected are skipped but stay in the list.
        for (WeakReference<LocationUpdateReceiver> locationReceiver : locationUpdateReceivers) {
            LocationUpdateReceiver receiver = locationReceiver.get();
            if (receiver != null) {
                receiver.onLocationUpdate(userLocation);
            }
        }

        // The bus event is posted only while a fix is cached. On the null notification path the
        // receivers are told, but no event is posted.
        if (getUserPosition() != null) {
            new Events.Companion.EventUserPositionUpdate(context, getUserPosition()).post();
        }
    }

    /**
     * Returns null for a null user, and also when the user's locationId matches no entry.
     */
    public LocationDTO getUserLocation(UserAccount user) {
        if (user == null) {
            return null;
        }
        return getLocationOfId(user.getLocationId());
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Activity activity = locationActivity.get();
        if (activity == null) {
            log.error("Google Api Client connected but unable to update locations; activity is null!");
            return;
        }

        try {
            // The last known location is fetched only when nothing is cached, so an existing fix
            // is not overwritten on reconnect.
            if (cachedUserLocation == null) {
                forceUpdateLocation(activity);
            }

            setPositionUpdateEnabled(activity);
        } catch (SecurityException e) {
            log.error("Google Api Client connected but unable to update locations; permissions are missing!");
        }
    }

    @SuppressWarnings("MissingPermission")
    private void forceUpdateLocation(Activity activity) {
        LocationServices.getFusedLocationProviderClient(activity)
                .getLastLocation()
                .addOnSuccessListener(location -> {
                    // The cache is overwritten even when the fused provider returns null, but
                    // receivers are notified only for a non-null location.
                    cachedUserLocation = location;
                    if (location != null) {
                        notifyUserLocationUpdate(location);
                    }
                });
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects after a suspension. If the client was never built, nothing happens.
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        log.error("Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }

    @SuppressWarnings("MissingPermission")
    public void setPositionUpdateEnabled(Activity activity) {
        if (positionUpdateState == PositionUpdateState.ENABLED) {
            return;
        }

        // The first call builds and connects the client. A built but idle client is connected as
        // well. In both cases onConnected calls back here.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(activity).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
            locationActivity = new WeakReference<>(activity);
            googleApiClient.connect();
            return;
        } else  if (googleApiClient.isConnected() || googleApiClient.isConnecting()) {
            positionUpdateState = PositionUpdateState.ENABLED;
            forceUpdateLocation(activity);
        } else {
            googleApiClient.connect();
            return;
        }

        // The Activity reference is refreshed so a later onConnected uses the current Activity.
        locationActivity = new WeakReference<>(activity);
        // Uses high accuracy with the interval constants. Callbacks run on the main looper, so
        // locationCallback runs on the main thread.
        final LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(UPDATE_INTERVAL_MILLISECONDS);
        locationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_MILLISECONDS);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationServices.getFusedLocationProviderClient(activity)
                .requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }

    public void setPositionUpdateDisabled(Activity activity) {
        if (positionUpdateState == PositionUpdateState.DISABLED) {
            return;
        }

        if (googleApiClient == null) {
            return;
        }

        // When the client is not connected, nothing is removed and the state is kept.
        if (googleApiClient.isConnected()) {
            // Coming from pause, the state stays PAUSED and the client stays connected, and only
            // the update stream is removed.
            if (positionUpdateState != PositionUpdateState.PAUSED) {
                positionUpdateState = PositionUpdateState.DISABLED;
                googleApiClient.disconnect();
            }

            locationActivity = new WeakReference<>(activity);
            LocationServices.getFusedLocationProviderClient(activity).removeLocationUpdates(locationCallback);
        }
    }

    /**
     * Acts only from ENABLED with a connected client. The state is set to PAUSED before
     * delegating, so the disable path removes updates without disconnecting.
     */
    public void setPositionUpdatePaused(Activity activity) {
        if (positionUpdateState == PositionUpdateState.PAUSED) {
            return;
        }

        if (positionUpdateState == PositionUpdateState.DISABLED) {
            return;
        }

        if (googleApiClient == null) {
            return;
        }

        if (googleApiClient.isConnected()) {
            positionUpdateState = PositionUpdateState.PAUSED;
            setPositionUpdateDisabled(activity);
        }
    }

    /**
     * From PAUSED with a connected client, this re-enables directly. From DISABLED it first
     * reconnects, and then onConnected finishes enabling.
     */
    public void setPositionUpdateResumed(Activity activity) {
        if (positionUpdateState == PositionUpdateState.ENABLED) {
            return;
        }

        setPositionUpdateEnabled(activity);
    }

    /**
     * Returns null when Util.latLngDistance throws IllegalArgumentException, which the log message
     * links to a missing position, such as no cached user fix.
     */
    public Double getDistanceMetersFromUser(LatLng location) {
        Double dist = null;

        try {
            dist = (double) Util.latLngDistance(getUserPosition(), location);
        } catch (IllegalArgumentException e) {
            log.debug("Unable to calculate distance from user; one or more locations are null!");
        }

        return dist;
    }

    /**
     * The threshold is checked on the unrounded value. For example, 999.6 goes to
     * formatMeters(1000), while 1500.0 goes to formatKilometers(1.5).
     */
    public String formatDistance(Double distance) {
        if (distance == null) {
            return "- m";
        } else if (distance < 1000) {
            return fleetFormat.formatMeters((int) Math.round(distance));
        } else {
            return fleetFormat.formatKilometers(distance / 1000);
        }
    }

    public void destroy() {
        // clear cancels the location and territory subscriptions but leaves the container usable.
        // It does not stop the fused updates or disconnect the client.
        disposable.clear();
    }

    /**
     * Linear scan that returns the first match by id, or null when none match.
     */
    public LocationDTO getLocationOfId(int locationId) {
        List<LocationDTO> list = getLocationsList();
        for (LocationDTO location : list) {
            if (location.getLocationId() == locationId) {
                return location;
            }
        }
        return null;
    }

    /**
     * Returns the first entry flagged as default, or null when none is flagged.
     */
    public LocationDTO getDefaultLocation() {
        List<LocationDTO> list = getLocationsList();
        for (LocationDTO location : list) {
            if (location.isDefault()) {
                return location;
            }
        }
        return null;
    }

    public boolean isUserPositionAvailable() {
        return cachedUserLocation != null;
    }
}
