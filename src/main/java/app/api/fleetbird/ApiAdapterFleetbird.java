/*
 * Implements ApiAdapter by delegating to injected collaborators: vehicle lookups go to
 * VehicleController, territory and damage-report calls to FleetbirdRequests, vehicle types to a
 * persistence controller, and saves to VehicleDao. All fields are filled by the injection call in
 * the constructor, so every method relies on that having run. selectVehicle starts a repeating
 * lookup whose results are pushed into one shared PublishSubject that callers read through
 * onSelectedVehicleUpdate, and unselectVehicle stops that lookup.
 */
package app.api.fleetbird;

import app.api.ApiAdapter;
import app.controller.vehicle.PersistenceController;
import app.controller.vehicle.VehicleController;
import app.handler.DamageReportHandler;
import app.injection.ApplicationModule;
import app.vehicle.VehicleBase;
import app.vehicle.VehicleTypeBase;
import app.vehicle.dto.VehicleDTO;
import app.vehicle.dto.VehicleTypeDTO;

import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.fleetapi.model.Territory;
import com.sysarel.fleetapi.persistence.dao.VehicleDao;
import com.sysarel.lib_logger.WunderLogger;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@Deprecated
public class ApiAdapterFleetbird implements ApiAdapter {

    @Inject
    protected FleetAPI fleetApi;
    @Inject
    protected VehicleController vehicleController;
    @Inject
    protected VehicleDao vehicleDao;
    @Inject
    protected WunderLogger log;
    @Inject
    protected PersistenceController<VehicleTypeDTO> vehicleTypePersistenceController;
    @Inject
    protected FleetbirdRequests requests;

    /**
     * Created once per adapter; a PublishSubject only delivers items emitted after a subscriber
     * joins, so a late subscriber waits for the next poll result.
     */
    private final PublishSubject<VehicleBase> selectedVehicleUpdateSubject = PublishSubject.create();
    /**
     * Holds at most one polling subscription, and is null while no vehicle is selected.
     */
    private Disposable selectedVehicleRequestSubscription;
    /**
     * Collects the one-shot subscriptions made by getVehicle.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ApiAdapterFleetbird() {
        super();
        // Populates the protected fields from the application-level injection entry point; until
        // this returns they are null.
        ApplicationModule.getAggregatorEntryPoint().inject(this);
    }

    public void selectVehicle(final Long vehicleId) {
        // Disposes any earlier poll so only one vehicle is polled at a time.
        if (selectedVehicleRequestSubscription != null) {
            selectedVehicleRequestSubscription.dispose();
        }

        // repeatWhen resubscribes 5000 ms after each completion, so the lookup reruns every 5 s
        // plus its own duration; an error is logged and ends polling, because repeatWhen reacts
        // only to completion.
        selectedVehicleRequestSubscription = vehicleController.getVehicleById(vehicleId)
                                                                 .repeatWhen(o -> o.delay(5000, TimeUnit.MILLISECONDS))
                                                                 .subscribe(vehicleDto -> selectedVehicleUpdateSubject.onNext
                                                                         (vehicleDto), error -> log.error(error));
    }

    public void unselectVehicle() {
        // Does nothing when no vehicle is selected.
        if (selectedVehicleRequestSubscription == null) {
            return;
        }

        selectedVehicleRequestSubscription.dispose();
        // Reset to null so a second call returns early.
        selectedVehicleRequestSubscription = null;
    }

    public Observable<List<Territory>> getTerritories() {
        return requests.requestTerritories(fleetApi);
    }

    public void getVehicle(final long vehicleId, final ApiAdapter.OnFetchVehicle onFetchVehicle) {
        compositeDisposable.add(vehicleController.getVehicleById(vehicleId).subscribe(vehicle -> {
            // A null vehicle is logged and the callback is not invoked.
            if (vehicle != null) {
                onFetchVehicle.onFetch(vehicle);
            } else {
                log.error("Vehicle is null");
            }
        }, error -> log.error(error)));
    }


    @Override
    public Observable<Boolean> sendDamageReport(final DamageReportHandler damageReportHandler,
            FleetAPI fleetAPI) {
        return requests.sendDamageReport(damageReportHandler, fleetAPI);
    }

    public VehicleTypeBase getVehicleType(final long vehicleTypeId) {
        return vehicleTypePersistenceController.getEntity(vehicleTypeId);
    }

    public void save(final VehicleBase vehicle) {
        // Casts to VehicleDTO, so any other VehicleBase throws ClassCastException, then saves the
        // wrapped entity asynchronously.
        vehicleDao.saveAsync(((VehicleDTO) vehicle).getVehicle());
    }

    @Override
    public PublishSubject<VehicleBase> onSelectedVehicleUpdate() {
        return selectedVehicleUpdateSubject;
    }

}
