/*
 * Fills eleven fields of an existing MapFragment from Dagger providers: the event bus, the API
 * adapter, location and user data, controllers, the logger, directions, the activity accessor and
 * the fleet API. Each field has one Provider held by this injector. injectMembers() resolves the
 * providers one after another and writes each value through a matching static setter. Generated
 * code can also call those setters one by one without building an injector. Nothing is checked for
 * null, and injection is only complete once injectMembers() returns, so the fragment must not read
 * these fields before then.
 */
package app.map;

import app.ActivityAccessor;
import app.api.ApiAdapter;
import app.controller.PointsOfInterestController;
import app.controller.vehicle.VehicleController;
import app.global.CurrentUserViewModel;
import app.global.LocationDataProvider;
import app.global.UserDataProvider;

import com.sysarel.directionsapi.api.DirectionsAPI;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<EventBus> busProvider;

  private final Provider<ApiAdapter> apiProvider;

  private final Provider<LocationDataProvider> locationProvider;

  private final Provider<CurrentUserViewModel> userViewModelProvider;

  private final Provider<PointsOfInterestController> pointsOfInterestControllerProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<VehicleController> vehicleControllerProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<DirectionsAPI> directionsAPIProvider;

  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<FleetAPI> fleetAPIProvider;

  /**
   * The constructor and create() both take the providers in a fixed positional order that the
   * generated component relies on. The field named userDataProvider holds a
   * Provider<UserDataProvider>, so its name does not end in "Provider" the way the other fields'
   * names do.
   */
  public MapFragment_MembersInjector(Provider<EventBus> busProvider,
      Provider<ApiAdapter> apiProvider, Provider<LocationDataProvider> locationProvider,
      Provider<CurrentUserViewModel> userViewModelProvider,
      Provider<PointsOfInterestController> pointsOfInterestControllerProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<VehicleController> vehicleControllerProvider, Provider<WunderLogger> logProvider,
      Provider<DirectionsAPI> directionsAPIProvider,
      Provider<ActivityAccessor> activityAccessorProvider, Provider<FleetAPI> fleetAPIProvider) {
    this.busProvider = busProvider;
    this.apiProvider = apiProvider;
    this.locationProvider = locationProvider;
    this.userViewModelProvider = userViewModelProvider;
    this.pointsOfInterestControllerProvider = pointsOfInterestControllerProvider;
    this.userDataProvider = userDataProvider;
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.logProvider = logProvider;
    this.directionsAPIProvider = directionsAPIProvider;
    this.activityAccessorProvider = activityAccessorProvider;
    this.fleetAPIProvider = fleetAPIProvider;
  }

  public static MembersInjector<MapFragment> create(Provider<EventBus> busProvider,
      Provider<ApiAdapter> apiProvider, Provider<LocationDataProvider> locationProvider,
      Provider<CurrentUserViewModel> userViewModelProvider,
      Provider<PointsOfInterestController> pointsOfInterestControllerProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<VehicleController> vehicleControllerProvider, Provider<WunderLogger> logProvider,
      Provider<DirectionsAPI> directionsAPIProvider,
      Provider<ActivityAccessor> activityAccessorProvider, Provider<FleetAPI> fleetAPIProvider) {
    return new MapFragment_MembersInjector(busProvider, apiProvider, locationProvider, userViewModelProvider, pointsOfInterestControllerProvider, userDataProvider, vehicleControllerProvider, logProvider, directionsAPIProvider, activityAccessorProvider, fleetAPIProvider);
  }

  /**
   * The fields are set in declaration order. If any provider throws, the fields assigned before it
   * keep their new values and the later ones keep their old ones, so a failed call can leave the
   * fragment partly injected.
   */
  @Override
  public void injectMembers(MapFragment instance) {
    injectBus(instance, busProvider.get());
    injectApi(instance, apiProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectUserViewModel(instance, userViewModelProvider.get());
    injectPointsOfInterestController(instance, pointsOfInterestControllerProvider.get());
    injectUserDataProvider(instance, userDataProvider.get());
    injectVehicleController(instance, vehicleControllerProvider.get());
    injectLog(instance, logProvider.get());
    injectDirectionsAPI(instance, directionsAPIProvider.get());
    injectActivityAccessor(instance, activityAccessorProvider.get());
    injectFleetAPI(instance, fleetAPIProvider.get());
  }

  /**
   * Each setter writes directly to a field of MapFragment, so those fields must remain visible to
   * this package.
   */
  public static void injectBus(MapFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectApi(MapFragment instance, ApiAdapter api) {
    instance.api = api;
  }

  /**
   * The fragment field is also called locationProvider, but it holds the resolved
   * LocationDataProvider value, not a Provider.
   */
  public static void injectLocationProvider(MapFragment instance,
      LocationDataProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectUserViewModel(MapFragment instance, CurrentUserViewModel userViewModel) {
    instance.userViewModel = userViewModel;
  }

  public static void injectPointsOfInterestController(MapFragment instance,
      PointsOfInterestController pointsOfInterestController) {
    instance.pointsOfInterestController = pointsOfInterestController;
  }

  /**
   * Here too the fragment receives the resolved UserDataProvider value from the provider field of
   * the same name.
   */
  public static void injectUserDataProvider(MapFragment instance,
      UserDataProvider userDataProvider) {
    instance.userDataProvider = userDataProvider;
  }

  public static void injectVehicleController(MapFragment instance,
      VehicleController vehicleController) {
    instance.vehicleController = vehicleController;
  }

  public static void injectLog(MapFragment instance, WunderLogger log) {
    instance.log = log;
  }

  public static void injectDirectionsAPI(MapFragment instance, DirectionsAPI directionsAPI) {
    instance.directionsAPI = directionsAPI;
  }

  public static void injectActivityAccessor(MapFragment instance,
      ActivityAccessor activityAccessor) {
    instance.activityAccessor = activityAccessor;
  }

  /**
   * This is the last setter injectMembers() calls, so once it returns every field has been set.
   */
  public static void injectFleetAPI(MapFragment instance, FleetAPI fleetAPI) {
    instance.fleetAPI = fleetAPI;
  }
}
