/*
 * Tells the singleton component to satisfy requests for PersistenceController<VehicleTypeDTO> with
 * VehicleTypesPersistenceController. The class is abstract and has no method bodies, so it only
 * declares the binding.
 */
package app.injection.persistence;

import app.controller.vehicle.PersistenceController;
import app.controller.vehicle.VehicleTypesPersistenceController;
import app.vehicle.dto.VehicleTypeDTO;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public abstract class LocalPersistenceModule {

    @Binds
    @Singleton
    abstract PersistenceController<VehicleTypeDTO> bindVehicleTypesPersistenceController(
            VehicleTypesPersistenceController controller);
}
