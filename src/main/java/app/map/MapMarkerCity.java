/*
 * Shows a city location as a map marker that is labelled with the city name. Clicking it posts a
 * navigation request on the event bus that zooms the camera to the city. It is never grouped with
 * other markers.
 */
package app.map;

import app.Events;
import app.dto.LocationDTO;
import app.injection.ApplicationModule;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Represents city markers for the map.
 */
public class MapMarkerCity extends MapMarker {

    private final LocationDTO location;

    @Inject
    protected EventBus bus;

    public MapMarkerCity(LocationDTO location){
        // The bus is injected first, so receiveClick can post to it. The location is then
        // assigned.
        ApplicationModule.getAggregatorEntryPoint().inject(this);
        this.location = location;
    }


    @Override
    public String getIdentifier() {
        // The identifier uses the prefix "location_" and the graphic tag uses "city_". For id 5
        // these give "location_5" and "city_5".
        return "location_" + location.getLocationId();
    }

    @Override
    public String getMarkerGraphicTag() {
        return "city_" + location.getLocationId();
    }

    @Override
    public MapMarkerGraphicProvider.MarkerGraphicBuilder getMarkerGraphicBuilder() {
        MapMarkerGraphicProvider.MarkerGraphicBuilder builder = new MapMarkerGraphicProvider.MarkerGraphicBuilder();
        builder.addMapAnnotation(location.getCity());
        return builder;
    }

    @Override
    public LatLng getPosition() {
        return location.getPosition();
    }

    @Override
    public boolean receiveClick() {
        // The marker does not move the camera itself. It posts the update at zoom 11 for whichever
        // subscriber handles navigation requests.
        CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(getPosition(), 11.0F);
        bus.post(new Events.EventRequestNavigation(newLatLngZoom));
        return true;
    }

    //region Helper
    @Override
    public boolean isSimilar(MapMarker marker) {
        // Because this always returns false, each city marker stays separate from all other
        // markers.
        return false;
    }
    //endregion
}
