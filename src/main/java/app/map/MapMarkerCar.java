/*
 * Turns a VehicleBase into a map marker whose identity, position, cache tag and layered graphic
 * come from the vehicle and its vehicle type. Vehicle type data is read through a nested accessor
 * that looks up the vehicle's own type and the type with id -2. For each value the accessor
 * prefers the specific type and falls back to the -2 type. The accessor loads lazily, on the first
 * call to getMarkerGraphicTag or getMarkerGraphicBuilder, and reuses the result afterwards. A
 * click opens the RenriLia screen for the vehicle and closes every bottom dialog. isSimilar lets
 * markers of the same vehicle type group together, except for reserved vehicles.
 */
package app.map;

import app.api.ApiAdapter;
import app.injection.ApplicationModule;
import app.util.StringUtils;
import app.vehicle.VehicleBase;
import app.vehicle.VehicleTypeBase;
import app.vehicle.dto.VehicleDTO;
import app.renrilia.RenriLiaFragment;

import com.google.android.gms.maps.model.LatLng;
import com.sysarel.businesscomponents.extension.BottomDialogKt;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Represents car markers for the map.
 */
public class MapMarkerCar extends MapMarker {

    private final VehicleBase vehicleBase;

    @Inject
    protected EventBus bus;

    @Inject
    protected ApiAdapter api;

    //region Usings
    /**
     * Reads vehicle type data from the specific vehicle type, falling back to the default vehicle type
     * where the specific one has no value.
     */
    private static class VehicleTypeBaseDataAccessor implements VehicleTypeBase {

        /**
         * The accessor receives the marker's injected ApiAdapter, so it only works if injection
         * has already run.
         */
        private final ApiAdapter api;

        /**
         * Both fields stay null until init() runs. If a lookup returns nothing, its field stays
         * null and every getter skips that source.
         */
        private VehicleTypeBase vehicleTypeBaseSpecific;
        private VehicleTypeBase vehicleTypeBaseDefault;

        public VehicleTypeBaseDataAccessor(ApiAdapter api) {
            this.api = api;
        }

        /**
         * Each call to init queries both types again. Callers guard it with isInitialized() to
         * avoid repeated lookups.
         */
        private void init(long id) {
            vehicleTypeBaseSpecific = api.getVehicleType(id);
            // -2 is the id of the default vehicle type
            vehicleTypeBaseDefault = api.getVehicleType(-2L);
        }

        @Override
        public String getTitle() {
            String result = null;

            if (vehicleTypeBaseSpecific != null) {
                result = vehicleTypeBaseSpecific.getTitle();
            }

            // A null or empty title from the specific type counts as missing and falls back to the
            // -2 type. If both are missing, the result is null or empty.
            if (vehicleTypeBaseDefault != null && StringUtils.isNullOrEmpty(result)) {
                result = vehicleTypeBaseDefault.getTitle();
            }

            return result;
        }

        @Override
        public String getImageUrl(ImageType type) {
            String result = null;

            if (vehicleTypeBaseSpecific != null) {
                result = vehicleTypeBaseSpecific.getImageUrl(type);
            }

            // The same fallback applies to each ImageType separately. A vehicle type may set its
            // icon but not its backgrounds, and the backgrounds then come from the -2 type.
            if (vehicleTypeBaseDefault != null && StringUtils.isNullOrEmpty(result)) {
                result = vehicleTypeBaseDefault.getImageUrl(type);
            }

            return result;
        }

        @Override
        public String getMarkerEnergyLevelIndicatorUrl(float energyLevel) {
            String result = null;

            if (vehicleTypeBaseSpecific != null) {
                result = vehicleTypeBaseSpecific.getMarkerEnergyLevelIndicatorUrl(energyLevel);
            }

            if (vehicleTypeBaseDefault != null && StringUtils.isNullOrEmpty(result)) {
                result = vehicleTypeBaseDefault.getMarkerEnergyLevelIndicatorUrl(energyLevel);
            }

            return result;
        }

        @Override
        public int getMarkerEnergyLevelIndicatorSteps() {
            int result = 0;

            if (vehicleTypeBaseSpecific != null) {
                result = vehicleTypeBaseSpecific.getMarkerEnergyLevelIndicatorSteps();
            }

            // A step count of 0 counts as unset. If both types report 0, or both are missing, this
            // returns 0.
            if (vehicleTypeBaseDefault != null && result == 0) {
                result = vehicleTypeBaseDefault.getMarkerEnergyLevelIndicatorSteps();
            }

            return result;
        }

        /**
         * This returns true as soon as either lookup succeeded. If both returned null, it stays
         * false and the next graphic request runs init again.
         */
        public boolean isInitialized() {
            return (vehicleTypeBaseSpecific != null || vehicleTypeBaseDefault != null);
        }
    }

    //endregion

    private final VehicleTypeBaseDataAccessor vehicleTypeDataAccessor;


    public MapMarkerCar(VehicleBase vehicle) {
        vehicleBase = vehicle;
        // Injection has to happen before the accessor is created. Until then the api field is
        // null, and the accessor would keep that null.
        ApplicationModule.getAggregatorEntryPoint().inject(MapMarkerCar.this);
        vehicleTypeDataAccessor = new VehicleTypeBaseDataAccessor(api);
    }

    @Override
    public String getIdentifier() {
        // A vehicle with id 42 gets the identifier "car_42".
        return String.format(Locale.US, "car_%d", vehicleBase.getVehicleId());
    }

    @Override
    public LatLng getPosition() {
        return vehicleBase.getPosition();
    }

    @Override
    public String getMarkerIconUrl() {
        // If the accessor has not been initialized yet, both sources are null and this returns
        // null.
        return vehicleTypeDataAccessor.getImageUrl(VehicleTypeBase.ImageType.ICON);
    }

    @Override
    public String getMarkerBackgroundClusterUrl() {
        return vehicleTypeDataAccessor.getImageUrl(VehicleTypeBase.ImageType.MARKER_BACKGROUND_CLUSTER);
    }

    @Override
    public String getMarkerGraphicTag() {
        //car-id:#### vehicle-type:## vehicle_##_energy_##
        String tag = "";
        // The tag is filled in first so that, if a later step fails, the logged message still
        // shows the vehicle and type ids.
        try {
            if (!vehicleTypeDataAccessor.isInitialized()) {
                vehicleTypeDataAccessor.init(vehicleBase.getTypeId());
            }

            tag = String.format(Locale.US, "car-id:%d vehicle-type:%d", vehicleBase.getVehicleId(), vehicleBase.getTypeId());

            StringBuilder sb = new StringBuilder();
            sb.append("vehicle_").append(vehicleBase.getTypeId());

            //Energy adjusted to available energy steps of the given provider.
            int energySteps = vehicleTypeDataAccessor.getMarkerEnergyLevelIndicatorSteps();
            float energy = vehicleBase.getEnergyLevel();
            // The step count is at least 1, so an empty vehicle still shows one step. With 4 steps
            // and energy 0.3, ceil(1.2) gives 2, and (100/4)*2 gives the tag "vehicle_7_energy_50"
            // for type 7. Integer division truncates: with 3 steps each step is worth 33, so a
            // full vehicle shows 99.
            int energyInSteps = (int) Math.max(1.0, Math.ceil(energy * energySteps));
            // If the step count resolves to 0, this division throws ArithmeticException. The catch
            // below then logs the error and the method returns null.
            int energyPercent = (100 / energySteps) * energyInSteps;
            sb.append("_energy_").append(energyPercent);

            //Active
            if (vehicleBase.isActive()) {
                sb.append("_active");
            }
            return sb.toString();
        } catch (Exception e) {
            log.error("Unable to return car marker graphic tag; " + tag, e);
        }
        return null;
    }

    @Override
    public MapMarkerGraphicProvider.MarkerGraphicBuilder getMarkerGraphicBuilder() {
        MapMarkerGraphicProvider.MarkerGraphicBuilder builder = new MapMarkerGraphicProvider.MarkerGraphicBuilder();

        // The lookup is lazy so that markers which are never drawn do not trigger API queries.
        if (!vehicleTypeDataAccessor.isInitialized()) {
            //Initializing (check to minimize multiple queries)
            vehicleTypeDataAccessor.init(vehicleBase.getTypeId());
        }
        
        // If neither type could be loaded, the builder goes back empty, with no layers.
        if (!vehicleTypeDataAccessor.isInitialized()) {
            return builder;
        }
        
        //Background
        if (vehicleBase.getReservationState() == VehicleDTO.ReservationState.RESERVATION_STATE_FREE) {
            // Only the free state picks the default background. Every other reservation state gets
            // the active background.
            builder.addLayer(vehicleTypeDataAccessor.getImageUrl(VehicleTypeBase.ImageType.MARKER_BACKGROUND_DEFAULT));
        } else {
            builder.addLayer(vehicleTypeDataAccessor.getImageUrl(VehicleTypeBase.ImageType.MARKER_BACKGROUND_ACTIVE));
        }

        //Energy
        String markerEnergyLevelIndicatorUrl = vehicleTypeDataAccessor.getMarkerEnergyLevelIndicatorUrl(vehicleBase.getEnergyLevel());
        // The layers are added as background, then energy indicator, then icon. A URL that
        // resolves to null is still passed to addLayer.
        builder.addLayer(markerEnergyLevelIndicatorUrl);

        //Icon
        builder.addLayer(getMarkerIconUrl());
        
        return builder;
    }

    @Override
    public boolean receiveClick() {
        // This needs vehicleBase to be a VehicleDTO, because the cast is applied without a type
        // check.
        RenriLiaFragment.Companion.showRenriLia(api, ((VehicleDTO) vehicleBase).getVehicle());
        BottomDialogKt.hideAll();
        return true;
    }

    //region Helper
    @Override
    public boolean isSimilar(MapMarker marker) {
        // A reserved vehicle is never similar to any other marker, so it always stands on its own.
        if(vehicleBase.getReservationState() == VehicleDTO.ReservationState.RESERVATION_STATE_RESERVED) {
            return false;
        }
        if (!(marker instanceof MapMarkerCar)) {
            return false;
        }

        // Two car markers count as similar when their type ids match. Energy level and active
        // state are ignored.
        boolean isSimilar = vehicleBase.getTypeId() == ((MapMarkerCar) marker).vehicleBase.getTypeId();
        return isSimilar;
    }
    //endregion
}
