/*
 * Draws territory polygons on one GoogleMap and handles taps on them. Each update call first
 * removes every polygon the previous call drew. It then sorts the territories from the location
 * provider into surroundings, holes, cutouts and no-parking areas, and adds them in four passes:
 * one shaded overlay with the holes left open, one shaded overlay per cutout, one outline per
 * surrounding, and one tinted, clickable shape per no-parking or low-speed area. Drawn polygons
 * carry their Territory as a tag. The click listener, installed at the end of update, reads that
 * tag to open an info dialog.
 */
package app.map;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import app.ActivityAccessor;
import app.R;
import app.api.ApiAdapter;
import app.global.LocationDataProvider;
import app.injection.ApplicationModule;
import app.model.PolygonViewModel;
import app.util.StringUtils;
import app.renrilia.RenriLiaFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.sysarel.businesscomponents.territories.component.TerritoriesInfoDialog;
import com.sysarel.feature_vehicle_sheet.model.RenriLiaModel;
import com.sysarel.fleetapi.model.Territory;
import com.sysarel.fleetapi.model.TerritoryType;
import com.sysarel.fleetapi.model.Vehicle;
import com.sysarel.lib_logger.WunderLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Draws the territory polygons onto a {@link GoogleMap}.
 */
public class MapPolygonController {

    /**
     * Fallback colour for no-parking areas whose territory colour is missing, empty or just "#".
     */
    private static final String DEFAULT_COLOR = "#000000";
    private static final float TERRITORY_STROKE_WIDTH = 6;
    /**
     * Alpha out of 255 applied to no-parking colours, which gives about a quarter opacity.
     */
    private static final int NO_PARKING_AREA_ALPHA = 64;

    @Inject protected ApiAdapter api;
    @Inject protected Context context;
    @Inject protected LocationDataProvider locationProvider;
    @Inject protected ActivityAccessor activityAccessor;
    @Inject protected WunderLogger log;

    /**
     * Every polygon that the last update added, kept so that the next update can remove them from
     * the map.
     */
    private final List<Polygon> mapPolygons = new ArrayList<>();
    private final Map<Polygon, Territory> polygonTerritoryMap = new HashMap<>();
    private final GoogleMap map;

    public MapPolygonController(GoogleMap map) {
        ApplicationModule.getAggregatorEntryPoint().inject(this);
        this.map = map;
    }

    /**
     * update does clear the existing polygons and updates them with new knowledge
     */
    public void update() {

        // Removing the old polygons first keeps repeated updates from stacking duplicate polygons
        // on the map.
        for (Polygon polygon : mapPolygons) {
            polygon.remove();
        }
        mapPolygons.clear();

        List<Territory> territories = locationProvider.getTerritoryList();
        List<MapPolygon> holes = new ArrayList<>();
        List<MapPolygon> cutouts = new ArrayList<>();
        List<MapPolygon> noParking = new ArrayList<>();
        List<MapPolygon> surroundings = new ArrayList<>();

        // add every polygon of type DEFAULT and mark whether it is a hole or a cutout;
        // no parking and low speed territories are collected separately.
        // Clockwise polygons are inverted before use.
        for (Territory territory : territories) {
            for (com.sysarel.fleetapi.model.Polygon p : territory.getPolygons()) {
                PolygonViewModel poly = new PolygonViewModel(p);

                // invert clockwise polygons
                if (poly.isClockwise()) {
                    poly.invert();
                }

                // A DEFAULT polygon always goes into surroundings and into exactly one of cutouts
                // or holes. Territory types other than DEFAULT, NOPARKING and LOWSPEED are not
                // drawn at all.
                if (territory.getType() == TerritoryType.DEFAULT) {
                    surroundings.add(new MapPolygon(poly, territory));
                    if (p.isCutout()) {
                        cutouts.add(new MapPolygon(poly, territory));
                    } else {
                        holes.add(new MapPolygon(poly, territory));
                    }

                } else if (territory.getType() == TerritoryType.NOPARKING
                    || territory.getType() == TerritoryType.LOWSPEED) {
                    noParking.add(new MapPolygon(poly, territory));
                }
            }
        }

        // 1st: draw all the holes all together as overlay
        PolygonOptions overlayPolyOptions = new PolygonOptions();
        // The overlay's outline is the world ring from applyOverlayBorders, so its point count is
        // never zero and it is always drawn. With no holes it shades the whole map; each hole
        // leaves its own area unshaded.
        overlayPolyOptions.fillColor(context.getResources().getColor(R.color.map_overlay_fill));
        overlayPolyOptions.strokeWidth(0f);
        applyOverlayBorders(overlayPolyOptions);

        for (MapPolygon hole : holes) {
            overlayPolyOptions.addHole(hole.polygon.getCoordinates());
        }

        if (overlayPolyOptions.getPoints().size() > 0) {
            mapPolygons.add(map.addPolygon(overlayPolyOptions));
        }

        // 2nd: draw every cutout as its own overlay
        for (MapPolygon cutout: cutouts) {
            PolygonOptions cutoutPolygonOptions = new PolygonOptions();
            // Each cutout gets its own options. These start from the same world ring, with the
            // cutout coordinates appended to that outline, and the polygon is tagged with its
            // territory.
            cutoutPolygonOptions.fillColor(context.getResources().getColor(R.color.map_overlay_fill));
            cutoutPolygonOptions.strokeWidth(0f);
            applyOverlayBorders(cutoutPolygonOptions);
            cutoutPolygonOptions.addAll(cutout.polygon.getCoordinates());
            if (cutoutPolygonOptions.getPoints().size() > 0) {
                Polygon cutoutPolygon = map.addPolygon(cutoutPolygonOptions);
                cutoutPolygon.setTag(cutout.territory);
                mapPolygons.add(cutoutPolygon);
            }
        }

        // 3rd: display border and surroundings of availability territory
        for (MapPolygon surrounding : surroundings) {
            PolygonOptions availablePolygonOptions = new PolygonOptions();
            // Only a stroke is set, so each surrounding is drawn as a 6-pixel contour with no fill
            // of its own.
            availablePolygonOptions.strokeColor(
                    context.getResources().getColor(R.color.map_overlay_contour));
            availablePolygonOptions.strokeWidth(TERRITORY_STROKE_WIDTH);
            availablePolygonOptions.addAll(surrounding.polygon.getCoordinates());
            if (availablePolygonOptions.getPoints().size() > 0) {
                Polygon availablePolygon = map.addPolygon(availablePolygonOptions);
                availablePolygon.setTag(surrounding.territory);
                mapPolygons.add(availablePolygon);
            }
        }

        // 4th:
        // no parking areas are displayed with their own color
        polygonTerritoryMap.clear();
        for (MapPolygon noP : noParking) {
            PolygonOptions noParkingPolyOptions = new PolygonOptions();
            String noParkingColorString = noP.territory.getColor();
            // A missing colour or a lone "#" falls back to black. Any other string goes to
            // Color.parseColor, which throws IllegalArgumentException if it cannot parse it.
            if (StringUtils.isNullOrEmpty(noParkingColorString) || noParkingColorString.equals("#")) {
                noParkingColorString = DEFAULT_COLOR;
            }
            int color = Color.parseColor(noParkingColorString);
            // The parsed colour keeps its RGB and takes alpha 64, so "#FF0000" becomes 0x40FF0000.
            // The same value is used for both fill and stroke.
            int c = Color.argb(NO_PARKING_AREA_ALPHA, Color.red(color),
                    Color.green(color),
                    Color.blue(color));
            noParkingPolyOptions.fillColor(c);
            noParkingPolyOptions.strokeColor(c);
            noParkingPolyOptions.strokeWidth(TERRITORY_STROKE_WIDTH);
            noParkingPolyOptions.addAll(noP.polygon.getCoordinates());
            // Only these polygons are made clickable, so the listener below reacts to taps on
            // no-parking and low-speed areas alone.
            noParkingPolyOptions.clickable(true);
            if (noParkingPolyOptions.getPoints().size() > 0) {
                Polygon parkingPolygon = map.addPolygon(noParkingPolyOptions);
                parkingPolygon.setTag(noP.territory);
                mapPolygons.add(parkingPolygon);
            }
        }

        // The listener is set on every update and replaces the previous listener on this map.
        map.setOnPolygonClickListener(polygon -> {
            Territory territory = (Territory) polygon.getTag();
            boolean hasTerritoryProperties = territory != null;
            // For a tagged territory, the listener hides the RenriLia view, adds a
            // TerritoriesInfoDialog to the current activity's content root and shows the
            // territory. When the dialog's callback runs, RenriLia is shown again for the vehicle
            // taken from the current RenriLia model. This path needs a current activity.
            if (hasTerritoryProperties) {
                RenriLiaFragment.Companion.hideRenriLia(api);
                TerritoriesInfoDialog territoriesInfoDialog = new TerritoriesInfoDialog(activityAccessor.getCurrentActivity());
                FrameLayout rootView = activityAccessor.getCurrentActivity().findViewById(android.R.id.content);
                rootView.addView(territoriesInfoDialog);

                territoriesInfoDialog.showInfoDialog(territory, () -> {
                    RenriLiaFragment.Companion.showRenriLia(api,
                        (Vehicle) ((RenriLiaModel) RenriLiaFragment.Companion.getRenriLiaModel()
                        .component1()).component1().component1());
                    return Unit.INSTANCE;
                });
            } else {
                log.error("Unable to create parking message. Territory is null.");
            }
        });
    }

    /**
     * Appends a closed ring of nine points to the options' outline. The ring runs along the edges
     * of the latitude and longitude range through the four corners and the edge midpoints, and its
     * last point repeats the first.
     */
    private void applyOverlayBorders(PolygonOptions o) {
        List<LatLng> latLngList = new ArrayList<>(9);
        latLngList.add(new LatLng(89.99000000022352, -179.99000000022352));
        latLngList.add(new LatLng(0, -179.99000000022352));
        latLngList.add(new LatLng(-89.99000000022352, -179.99000000022352));
        latLngList.add(new LatLng(-89.99000000022352, 0));
        latLngList.add(new LatLng(-89.99000000022352, 179.99000000022352));
        latLngList.add(new LatLng(0, 179.99000000022352));
        latLngList.add(new LatLng(89.99000000022352, 179.99000000022352));
        latLngList.add(new LatLng(89.99000000022352, 0));
        latLngList.add(new LatLng(89.99000000022352, -179.99000000022352));

        o.addAll(latLngList);
    }

    /**
     * Pairs a polygon's coordinates with the territory it came from. For DEFAULT territories the
     * same PolygonViewModel can appear in two lists.
     */
    private static class MapPolygon {
        final PolygonViewModel polygon;
        final Territory territory;
        public MapPolygon(PolygonViewModel polygon, Territory territory) {
            this.polygon = polygon;
            this.territory = territory;
        }
    }
}
