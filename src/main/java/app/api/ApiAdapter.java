/*
 * Declares the vehicle-side operations a backend adapter supplies: selecting a vehicle and pushing
 * its updates through a shared PublishSubject, fetching territories and single vehicles, sending
 * damage reports, and looking up vehicle types or saving vehicles.
 */
package app.api;

import app.handler.DamageReportHandler;
import app.vehicle.VehicleBase;
import app.vehicle.VehicleTypeBase;

import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.fleetapi.model.Territory;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

@Deprecated
public interface ApiAdapter {

    /**
     * Empty marker interface with no members.
     */
    interface RequestOption {
    }

    long VEHICLE_TYPE_DEFAULT = -2;

    void selectVehicle(final Long vehicleId);

    void unselectVehicle();

    Observable<List<Territory>> getTerritories();

    void getVehicle(final long vehicleId, final OnFetchVehicle onFetchVehicle);

    Observable<Boolean> sendDamageReport(DamageReportHandler damageReportHandler, FleetAPI fleetAPI);

    VehicleTypeBase getVehicleType(long id);

    void save(VehicleBase vehicle);

    /**
     * Subjects returned here emit updates for whichever vehicle selectVehicle last chose.
     */
    PublishSubject<VehicleBase> onSelectedVehicleUpdate();

    /**
     * Callback that getVehicle invokes asynchronously once a vehicle is found.
     */
    interface OnFetchVehicle {
        void onFetch(final VehicleBase vehicle);
    }
}
