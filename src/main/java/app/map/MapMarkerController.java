/*
 * Keeps the markers on a Google Map in step with the stored vehicles, cities and points of
 * interest. Each update method stores its input and calls draw, which asks getMarkers for the
 * wanted set and keys it by identifier. draw then removes drawn markers whose key is gone, adds
 * missing ones and moves the rest. Icons come from MapMarkerGraphicProvider; its
 * EventGraphicUpdate reaches onGraphicUpdate on the main thread and refreshes the drawn markers
 * with that graphic tag. The constructor registers with the event bus, so onDestroy must be called
 * to unregister.
 */
package app.map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.R;
import app.dto.LocationDTO;
import app.global.LocationDataProvider;
import app.injection.ApplicationModule;
import app.vehicle.dto.VehicleDTO;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sysarel.fleetapi.model.PointOfInterest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the map's markers in line with the vehicles, cities and points of interest: zoomed far it
 * shows the cities, zoomed close the vehicles (similar ones clustered) and the points of interest.
 */
public class MapMarkerController {

    /**
     * Below this zoom the cities are shown instead of the vehicles.
     */
    static final int CITY_ZOOM_THRESHOLD = 11;

    /**
     * Delivers EventGraphicUpdate to onGraphicUpdate once the constructor has registered this
     * controller.
     */
    @Inject protected EventBus bus;
    @Inject protected Context context;
    @Inject protected LocationDataProvider locationDataProvider;
    @Inject protected MapMarkerGraphicProvider markerGraphicProvider;

    /**
     * Merges the car markers for the camera's zoom; only its result is drawn, never the raw car
     * list.
     */
    private final MapMarkerContainerHexGrid grid = new MapMarkerContainerHexGrid();
    /**
     * Identifier to drawn map marker; draw diffs against this map, so a marker added to the map
     * any other way is never removed by it.
     */
    private final Map<String, Marker> shownMarkers = new HashMap<>();
    private Collection<VehicleDTO> vehicles = Collections.emptyList();
    private Collection<PointOfInterest> pointsOfInterest = Collections.emptyList();
    /**
     * Starts at the threshold, so vehicles rather than cities are shown until a smaller zoom is
     * set.
     */
    private int zoom = CITY_ZOOM_THRESHOLD;

    public MapMarkerController(GoogleMap map) {
        ApplicationModule.getAggregatorEntryPoint().inject(this);
        bus.register(this);
        // Returning true consumes the click, so the map skips its default handling; a tap falls
        // through to that handling when the tag is not a MapMarker or receiveClick returns false.
        map.setOnMarkerClickListener(marker ->
                marker.getTag() instanceof MapMarker && ((MapMarker) marker.getTag()).receiveClick());
    }

    /**
     * Stops the graphic updates; the map that the markers are on goes with its screen.
     */
    public void onDestroy() {
        bus.unregister(this);
    }

    /**
     * Sets the zoom the markers are shown for.
     */
    public void update(GoogleMap map, int zoom) {
        this.zoom = zoom;
        if (map != null) {
            draw(map);
        }
    }

    public void update(GoogleMap map, Collection<VehicleDTO> vehicles) {
        // The collection is kept as given; draw needs a non-null map because it reads the camera
        // zoom.
        this.vehicles = vehicles;
        draw(map);
    }

    public void updatePointsOfInterest(GoogleMap map, Collection<PointOfInterest> pointsOfInterest) {
        this.pointsOfInterest = pointsOfInterest;
        draw(map);
    }

    /**
     * The markers to show, the vehicles clustered as seen at the camera's zoom.
     */
    List<MapMarker> getMarkers(float cameraZoom) {
        List<MapMarker> markers = new ArrayList<>();
        // The stored integer zoom picks the mode, and the camera's float zoom only drives
        // clustering. For example, zoom 10 shows only cities, while zoom 11 shows vehicles and
        // points of interest.
        if (zoom < CITY_ZOOM_THRESHOLD) {
            for (LocationDTO location : locationDataProvider.getLocationsList()) {
                markers.add(new MapMarkerCity(location));
            }
            return markers;
        }
        List<MapMarker> cars = new ArrayList<>();
        for (VehicleDTO vehicle : vehicles) {
            cars.add(new MapMarkerCar(vehicle));
        }
        markers.addAll(grid.cluster(cars, cameraZoom));
        for (PointOfInterest pointOfInterest : pointsOfInterest) {
            // getPosition builds a LatLng from these, so a point of interest lacking either
            // coordinate is left off the map.
            if (pointOfInterest.getLat() != null && pointOfInterest.getLon() != null) {
                markers.add(new MapMarkerPointOfInterest(pointOfInterest));
            }
        }
        return markers;
    }

    private void draw(GoogleMap map) {
        // A later marker with the same identifier replaces an earlier one, so identifiers must be
        // unique within one draw.
        Map<String, MapMarker> next = new HashMap<>();
        for (MapMarker marker : getMarkers(map.getCameraPosition().zoom)) {
            next.put(marker.getIdentifier(), marker);
        }
        // Removing through the iterator avoids ConcurrentModificationException; remove() takes the
        // marker off the map, and shown.remove() drops it from the record.
        Iterator<Map.Entry<String, Marker>> shown = shownMarkers.entrySet().iterator();
        while (shown.hasNext()) {
            Map.Entry<String, Marker> entry = shown.next();
            if (!next.containsKey(entry.getKey())) {
                entry.getValue().remove();
                shown.remove();
            }
        }
        for (Map.Entry<String, MapMarker> entry : next.entrySet()) {
            MapMarker marker = entry.getValue();
            Marker mapMarker = shownMarkers.get(entry.getKey());
            if (mapMarker == null) {
                // Anchor 0.5, 0.5 centres the icon on the position. A null result is not recorded,
                // so the next draw tries to add it again.
                mapMarker = map.addMarker(new MarkerOptions().position(marker.getPosition()).anchor(0.5f, 0.5f));
                if (mapMarker == null) {
                    continue;
                }
                shownMarkers.put(entry.getKey(), mapMarker);
            } else {
                mapMarker.setPosition(marker.getPosition());
            }
            // The tag is replaced on every draw so clicks and graphic updates use the current
            // MapMarker.
            mapMarker.setTag(marker);
            setIcon(mapMarker, marker);
        }
    }

    /**
     * Until its graphic is built, a marker shows the map's default pin.
     */
    private void setIcon(Marker mapMarker, MapMarker marker) {
        // On a miss this also starts the build; the finished graphic arrives later through
        // onGraphicUpdate.
        Bitmap graphic = markerGraphicProvider.getGraphic(marker);
        mapMarker.setIcon(graphic == null ? BitmapDescriptorFactory.defaultMarker() : BitmapDescriptorFactory.fromBitmap(graphic));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGraphicUpdate(MapMarkerGraphicProvider.EventGraphicUpdate event) {
        // Several markers may share one graphic tag; each of them gets the new icon.
        for (Marker mapMarker : shownMarkers.values()) {
            MapMarker marker = (MapMarker) mapMarker.getTag();
            if (marker != null && event.tag.equals(marker.getMarkerGraphicTag())) {
                setIcon(mapMarker, marker);
            }
        }
    }

    /**
     * A point of interest; a tap opens its details in the panel.
     */
    private static class MapMarkerPointOfInterest extends MapMarker {

        private final PointOfInterest pointOfInterest;

        MapMarkerPointOfInterest(PointOfInterest pointOfInterest) {
            this.pointOfInterest = pointOfInterest;
        }

        @Override
        public String getIdentifier() {
            // Key in shownMarkers; two points of interest with the same id would share one marker.
            return "poi_" + pointOfInterest.getPointOfInterestId();
        }

        @Override
        public LatLng getPosition() {
            return new LatLng(pointOfInterest.getLat(), pointOfInterest.getLon());
        }

        @Override
        public String getMarkerGraphicTag() {
            // Using the identifier as graphic tag gives each point of interest its own cached
            // graphic, reused across redraws.
            return getIdentifier();
        }

        @Override
        public MapMarkerGraphicProvider.MarkerGraphicBuilder getMarkerGraphicBuilder() {
            // No layers are added, so build draws the plain dot with the title beneath it.
            MapMarkerGraphicProvider.MarkerGraphicBuilder builder = new MapMarkerGraphicProvider.MarkerGraphicBuilder();
            builder.addMapAnnotation(pointOfInterest.getTitle());
            return builder;
        }

        @Override
        public boolean receiveClick() {
            Activity activity = activityAccessor.getCurrentActivity();
            if (activity == null) {
                return false;
            }
            NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment_panel);
            // Navigates only from basePanelFragment; on any other panel screen the click is still
            // consumed without navigating.
            if (navController.getCurrentDestination() != null
                    && navController.getCurrentDestination().getId() == R.id.basePanelFragment) {
                Bundle arguments = new Bundle();
                arguments.putSerializable("pointOfInterest", pointOfInterest);
                navController.navigate(R.id.pointOfInterestDetailFragment, arguments);
            }
            return true;
        }

        @Override
        public boolean isSimilar(MapMarker marker) {
            return false;
        }
    }
}
