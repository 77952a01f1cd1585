/*
 * Turns a list of markers into what the map should draw at one zoom level. Each marker is
 * projected to world pixels, given a hexagon cell key, and placed in the first group in that cell
 * whose first member is similar. Groups of one are returned as the plain marker, and larger groups
 * as a MapMarkerCluster. The LinkedHashMap keeps cells in the order their first marker appeared.
 */
package app.map;

import android.content.Context;

import app.injection.ApplicationModule;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Lays a grid of hexagons (CELL_RADIUS_DP wide on screen) over the map at a zoom level. Similar
 * markers in one cell become one MapMarkerCluster.
 */
public class MapMarkerContainerHexGrid {

    private static final float CELL_RADIUS_DP = 32f;
    /**
     * The world is this wide at zoom 0 and doubles with each zoom step, as worldSize shows.
     */
    private static final int TILE_SIZE_DP = 256;

    @Inject protected Context context;

    public MapMarkerContainerHexGrid() {
        ApplicationModule.getAggregatorEntryPoint().inject(this);
    }

    /**
     * Markers without a position are left out.
     */
    public List<MapMarker> cluster(Collection<? extends MapMarker> markers, float zoom) {
        // At zoom 2 this gives 256 * 4 = 1024. Fractional zooms give sizes between the whole
        // steps.
        double worldSize = TILE_SIZE_DP * Math.pow(2, zoom);
        Map<String, List<List<MapMarker>>> cells = new LinkedHashMap<>();
        for (MapMarker marker : markers) {
            LatLng position = marker.getPosition();
            if (position == null) {
                continue;
            }
            // Web Mercator, in dp of the world map at this zoom
            double x = (position.longitude + 180) / 360 * worldSize;
            double sin = Math.sin(Math.toRadians(position.latitude));
            double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
            // Example: the point at latitude 0, longitude 0, at zoom 2, maps to x = y = 512 and
            // lands in cell "4:11".
            String cell = cellOf(x, y);
            List<List<MapMarker>> groups = cells.get(cell);
            if (groups == null) {
                groups = new ArrayList<>();
                cells.put(cell, groups);
            }
            List<MapMarker> group = null;
            for (List<MapMarker> candidate : groups) {
                // The marker is compared only with the first member of each group, and both
                // directions must agree. A marker similar to a later member but not to the first
                // one starts a new group.
                if (candidate.get(0).isSimilar(marker) && marker.isSimilar(candidate.get(0))) {
                    group = candidate;
                    break;
                }
            }
            if (group == null) {
                group = new ArrayList<>();
                groups.add(group);
            }
            // An empty input leaves cells empty, so the method returns an empty list.
            group.add(marker);
        }
        List<MapMarker> result = new ArrayList<>();
        for (List<List<MapMarker>> groups : cells.values()) {
            for (List<MapMarker> group : groups) {
                // A lone marker is returned as itself, so a cluster is built only for groups of
                // two or more.
                result.add(group.size() == 1 ? group.get(0) : new MapMarkerCluster(group));
            }
        }
        return result;
    }

    /**
     * The hexagon (pointy top, axial coordinates) that holds the point.
     */
    private static String cellOf(double x, double y) {
        // Converts pixels to fractional axial coordinates, measured in cell radii. For x = y = 512
        // this gives q ≈ 3.904 and r ≈ 10.667.
        double q = (Math.sqrt(3) / 3 * x - y / 3) / CELL_RADIUS_DP;
        double r = (2.0 / 3 * y) / CELL_RADIUS_DP;
        // The third cube coordinate makes q + r + s zero. This check is needed because rounding
        // each of them on its own can break that.
        double s = -q - r;
        long rq = Math.round(q);
        long rr = Math.round(r);
        // For the example: rq = 4, rr = 11 and rs = -15, with errors of about 0.096, 0.333 and
        // 0.429.
        long rs = Math.round(s);
        double dq = Math.abs(rq - q);
        double dr = Math.abs(rr - r);
        double ds = Math.abs(rs - s);
        // The coordinate with the largest rounding error is recomputed from the other two. In the
        // example s has the largest error and is not part of the key, so neither branch runs and
        // the key is "4:11".
        if (dq > dr && dq > ds) {
            rq = -rr - rs;
        } else if (dr > ds) {
            rr = -rq - rs;
        }
        return rq + ":" + rr;
    }
}
