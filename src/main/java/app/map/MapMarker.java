package app.map;

import android.content.Context;

import app.ActivityAccessor;
import app.injection.ApplicationModule;

import com.google.android.gms.maps.model.LatLng;
import com.sysarel.lib_logger.WunderLogger;

import javax.inject.Inject;

/**
 * An item drawn on the map. Markers with the same graphic tag share one graphic; similar markers
 * close to each other are drawn as one MapMarkerCluster.
 */
public abstract class MapMarker {

    @Inject protected MapMarkerGraphicProvider graphicProvider;
    @Inject protected ActivityAccessor activityAccessor;
    @Inject protected Context context;
    @Inject protected WunderLogger log;

    public MapMarker() {
        ApplicationModule.getAggregatorEntryPoint().inject(this);
    }

    /**
     * Stays the same for the same item, so the map keeps its marker between updates.
     */
    public abstract String getIdentifier();

    public abstract LatLng getPosition();

    /**
     * Equal for markers that look the same; null when no graphic can be built.
     */
    public abstract String getMarkerGraphicTag();

    public abstract MapMarkerGraphicProvider.MarkerGraphicBuilder getMarkerGraphicBuilder();

    /**
     * @return true when the click was handled.
     */
    public abstract boolean receiveClick();

    /**
     * True when both may be drawn as one cluster.
     */
    public abstract boolean isSimilar(MapMarker marker);

    public String getMarkerIconUrl() {
        return null;
    }

    public String getMarkerBackgroundClusterUrl() {
        return null;
    }
}
