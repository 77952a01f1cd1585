/*
 * Serializable holder grouping a vehicle, a billing address id, a PIN code and a set of fleet
 * add-ons; the set starts as an empty HashSet and setFleetAddons replaces it outright.
 */
package app.model;

import app.vehicle.VehicleBase;

import com.sysarel.fleetapi.model.FleetAddon;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class ReservationOpenModel implements Serializable {
    public VehicleBase vehicleBase;
    public Integer billingAddressId;
    public String pinCode;

    private Set<FleetAddon> fleetAddons = new HashSet<>();

    public Set<FleetAddon> getFleetAddons() {
        return fleetAddons;
    }

    public void setFleetAddons(Set<FleetAddon> fleetAddons) {
        this.fleetAddons = fleetAddons;
    }

}
