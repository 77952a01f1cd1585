/*
 * Implements Dagger's MembersInjector for ApiAdapterFleetbird. It holds one Provider per injected
 * field, and injectMembers asks each provider for a value and writes it into the matching
 * protected field through a static setter. The setters can also be called one at a time to set a
 * single field. Being in the same package as ApiAdapterFleetbird is what lets the setters reach
 * its protected fields. create is a static factory that does the same thing as the constructor.
 */
package app.api.fleetbird;

import app.controller.vehicle.PersistenceController;
import app.controller.vehicle.VehicleController;
import app.vehicle.dto.VehicleTypeDTO;

import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.fleetapi.persistence.dao.VehicleDao;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiAdapterFleetbird_MembersInjector implements MembersInjector<ApiAdapterFleetbird> {
  /**
   * Providers are stored unresolved; a value is fetched only when injectMembers runs, and each run
   * calls get() again, so whether instances are shared depends on each provider's scope.
   */
  private final Provider<FleetAPI> fleetApiProvider;

  private final Provider<VehicleController> vehicleControllerProvider;

  private final Provider<PersistenceController<VehicleTypeDTO>> vehicleTypePersistenceControllerProvider;

  private final Provider<VehicleDao> vehicleDaoProvider;

  private final Provider<FleetbirdRequests> requestsProvider;

  private final Provider<WunderLogger> logProvider;

  /**
   * Parameter order matches create and must match the order callers pass providers in.
   */
  public ApiAdapterFleetbird_MembersInjector(Provider<FleetAPI> fleetApiProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<PersistenceController<VehicleTypeDTO>> vehicleTypePersistenceControllerProvider,
      Provider<VehicleDao> vehicleDaoProvider, Provider<FleetbirdRequests> requestsProvider,
      Provider<WunderLogger> logProvider) {
    this.fleetApiProvider = fleetApiProvider;
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.vehicleTypePersistenceControllerProvider = vehicleTypePersistenceControllerProvider;
    this.vehicleDaoProvider = vehicleDaoProvider;
    this.requestsProvider = requestsProvider;
    this.logProvider = logProvider;
  }

  public static MembersInjector<ApiAdapterFleetbird> create(
      Provider<FleetAPI> fleetApiProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<PersistenceController<VehicleTypeDTO>> vehicleTypePersistenceControllerProvider,
      Provider<VehicleDao> vehicleDaoProvider, Provider<FleetbirdRequests> requestsProvider,
      Provider<WunderLogger> logProvider) {
    return new ApiAdapterFleetbird_MembersInjector(
        fleetApiProvider, vehicleControllerProvider, vehicleTypePersistenceControllerProvider, vehicleDaoProvider, requestsProvider, logProvider);
  }

  /**
   * Sets the six fields in a fixed order; if a provider's get() throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(ApiAdapterFleetbird instance) {
    injectFleetApi(instance, fleetApiProvider.get());
    injectVehicleController(instance, vehicleControllerProvider.get());
    injectVehicleTypePersistenceController(instance, vehicleTypePersistenceControllerProvider.get());
    injectVehicleDao(instance, vehicleDaoProvider.get());
    injectRequests(instance, requestsProvider.get());
    injectLog(instance, logProvider.get());
  }

  /**
   * Writes directly to the field without a null check, so a null argument leaves the field null.
   */
  public static void injectFleetApi(ApiAdapterFleetbird instance, FleetAPI fleetApi) {
    instance.fleetApi = fleetApi;
  }

  public static void injectVehicleController(ApiAdapterFleetbird instance, VehicleController vehicleController) {
    instance.vehicleController = vehicleController;
  }

  public static void injectVehicleTypePersistenceController(
      ApiAdapterFleetbird instance,
      PersistenceController<VehicleTypeDTO> vehicleTypePersistenceController) {
    instance.vehicleTypePersistenceController = vehicleTypePersistenceController;
  }

  public static void injectVehicleDao(ApiAdapterFleetbird instance, VehicleDao vehicleDao) {
    instance.vehicleDao = vehicleDao;
  }

  /**
   * Takes an Object and casts it to FleetbirdRequests; a value of another type throws
   * ClassCastException before the field is set.
   */
  public static void injectRequests(ApiAdapterFleetbird instance, Object requests) {
    instance.requests = (FleetbirdRequests) requests;
  }

  public static void injectLog(ApiAdapterFleetbird instance, WunderLogger log) {
    instance.log = log;
  }
}
