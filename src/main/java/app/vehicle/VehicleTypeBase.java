package app.vehicle;

/**
 * The look of a vehicle type on the map: title, images and the energy level indicator of its marker.
 */
public interface VehicleTypeBase {

    enum ImageType {
        ICON,
        MARKER_BACKGROUND_DEFAULT,
        MARKER_BACKGROUND_ACTIVE,
        MARKER_BACKGROUND_CLUSTER
    }

    String getTitle();

    String getImageUrl(ImageType type);

    String getMarkerEnergyLevelIndicatorUrl(float energyLevel);

    int getMarkerEnergyLevelIndicatorSteps();
}
