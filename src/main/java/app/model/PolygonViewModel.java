package app.model;

import com.google.android.gms.maps.model.LatLng;
import com.sysarel.fleetapi.model.Polygon;
import com.sysarel.fleetapi.model.PolygonCoordinate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A territory polygon as map coordinates, with its winding order.
 */
public class PolygonViewModel {

    private final List<LatLng> coordinates = new ArrayList<>();

    public PolygonViewModel(Polygon polygon) {
        for (PolygonCoordinate c : polygon.getCoordinates()) {
            coordinates.add(new LatLng(c.getLat(), c.getLon()));
        }
    }

    public List<LatLng> getCoordinates() {
        return coordinates;
    }

    /**
     * Sum of (x2 - x1)(y2 + y1) over the edges, longitude as x: positive for a clockwise ring.
     */
    public boolean isClockwise() {
        double sum = 0;
        for (int i = 0; i < coordinates.size(); i++) {
            LatLng a = coordinates.get(i);
            LatLng b = coordinates.get((i + 1) % coordinates.size());
            sum += (b.longitude - a.longitude) * (b.latitude + a.latitude);
        }
        return sum > 0;
    }

    public void invert() {
        Collections.reverse(coordinates);
    }
}
