/*
 * Represents a group of map markers as one marker. Its identifier, graphic tag and graphic are
 * built from its items, and its position is the plain average of their coordinates. A click moves
 * the camera so that every item fits on screen. The constructor injects the configuration, event
 * bus and activity accessor before it stores the item list, which is kept by reference. Each
 * method reads the items on every call, so the list needs at least one marker: the graphic builder
 * reads the first item, and the position divides by the item count.
 */
package app.map;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import app.ActivityAccessor;
import app.Events;
import app.injection.ApplicationModule;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sysarel.businesscomponents.configuration.CustomerConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MapMarkerCluster extends MapMarker {

    @Inject protected ActivityAccessor activityAccessor;
    @Inject protected EventBus bus;
    @Inject protected Context context;

    @Inject protected CustomerConfiguration remoteConfig;

    private final List<MapMarker> items;

    public MapMarkerCluster(List<MapMarker> items) {
        // Injection runs first, so remoteConfig, bus and activityAccessor are set before any
        // overridden method can use them.
        ApplicationModule.getAggregatorEntryPoint().inject(this);
        this.items = items;
    }

    @Override
    public boolean isSimilar(MapMarker mapMarker) {
        // A cluster never reports itself as similar to any marker, not even to another cluster
        // with the same items.
        return false;
    }

    @Override
    public String getIdentifier() {
        List<String> identifiers = new ArrayList<>(items.size());
        for (MapMarker item : items) {
            identifiers.add(item.getIdentifier());
        }

        // Only the first 16 item identifiers are joined after the prefix, so items a and b give
        // cluster_a_b. Past 16, the list hash of all identifiers is added, so two large clusters
        // that share their first 16 items still usually differ.
        StringBuilder builder = new StringBuilder("cluster");
        for (int i = 0; i < Math.min(identifiers.size(), 16); i++) {
            String id = identifiers.get(i);
            builder.append("_");
            builder.append(id);
        }
        if (identifiers.size() > 16) {
            builder.append("_hash_");
            builder.append(identifiers.hashCode());
        }
        return builder.toString();
    }

    @Override
    public String getMarkerGraphicTag() {
        Set<String> tags = new HashSet<>();
        for (MapMarker item : items) {
            // Everything from the first "_energy" on is dropped, so "car_energy_50" and
            // "car_energy_20" merge into "car".
            String itemTag = item.getMarkerGraphicTag();
            if (itemTag != null) {
                tags.add(itemTag.split("_energy")[0]);
            }
        }

        Object[] tagsArray = tags.toArray();
        String[] stringTagsArray = Arrays.copyOf(tagsArray, tagsArray.length, String[].class);

        // Sorting makes the tag independent of item order. Tags "car_energy_50", "car_energy_20"
        // and "bike" give "bike_car_count_3".
        Arrays.sort(stringTagsArray);
        StringBuilder builder = new StringBuilder();
        for (String tag : stringTagsArray) {
            builder.append(tag);
            builder.append("_");
        }
        // The item count ends the tag, so clusters of the same kinds but of different sizes get
        // different tags.
        builder.append("count_").append(items.size());

        return builder.toString();
    }

    @Override
    public MapMarkerGraphicProvider.MarkerGraphicBuilder getMarkerGraphicBuilder() {
        // take background and icon from the first item
        MapMarker firstMarker = items.get(0);
        MapMarkerGraphicProvider.MarkerGraphicBuilder builder = new MapMarkerGraphicProvider.MarkerGraphicBuilder();
        // Layer order is the first item's cluster background, then its icon, so the icon is
        // stacked above the background.
        builder.addLayer(firstMarker.getMarkerBackgroundClusterUrl());

        builder.addLayer(firstMarker.getMarkerIconUrl());

        // The counter badge shows the item count only when the remote map configuration turns it
        // on.
        if (remoteConfig.getRemoteConfig().getMap().getClusterCount()) {
            builder.addCounterBadge(items.size());
        }

        return builder;
    }

    @Override
    public LatLng getPosition() {
        // Latitudes and longitudes are averaged arithmetically, so items at (10, 20) and (12, 24)
        // give (11, 22). An empty list gives NaN for both.
        double positionLat = 0.0;
        double positionLng = 0.0;

        for (MapMarker item : items) {
            LatLng pos = item.getPosition();
            positionLat += pos.latitude;
            positionLng += pos.longitude;
        }

        int count = items.size();
        return new LatLng(positionLat / count, positionLng / count);
    }

    @Override
    public boolean receiveClick() {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (MapMarker item : items) {
            b.include(item.getPosition());
        }

        LatLngBounds bounds;
        // build() throws IllegalStateException when no position was included, which happens for an
        // empty cluster. The click is then logged and still reported as handled, and the camera
        // does not move.
        try {
            bounds = b.build();
        } catch (IllegalStateException e) {
            log.error(e);
            return true;
        }

        Activity activity = activityAccessor.getCurrentActivity();
        // Padding stays 0 when no activity is current. Otherwise it is an eighth of the longer
        // screen side, so a 1080 x 2400 pixel screen gives 300.
        int padding = 0;
        if (activity != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;

            // we want some extra padding around the cluster
            padding = (Math.max(width, height)) / 8;
        }


        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);

        // The camera update is posted as a navigation request on the event bus and is not applied
        // here, so a subscriber on the bus performs the move.
        bus.post(new Events.EventRequestNavigation(cameraUpdate));
        return true;
    }
}
