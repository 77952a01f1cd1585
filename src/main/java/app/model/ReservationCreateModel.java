package app.model;

import app.vehicle.VehicleBase;

/**
 * What a legacy reservation request books: the vehicle and an optional duration.
 */
@Deprecated
public class ReservationCreateModel {
    public VehicleBase vehicleBase;
    public Long reservationDurationSeconds;
}
