/*
 * Supplies the dependencies of a ReservationConclusionFragment by pulling values from thirteen
 * javax.inject Provider objects and storing them in the fragment's fields. Construction, whether
 * direct or through create, only keeps the providers. Each injectMembers call fetches a value from
 * every provider. Eight of those values target fields inherited from the panel base class and are
 * delegated to BasePanelFragment_MembersInjector. The other five are the fragment's own @Inject
 * fields (bus, textProvider, currentUserViewModel, fleetFormat, fleetAPI), which the static
 * helpers here assign. The fragment relies on all thirteen being present before its onCreate,
 * because it tracks the screen and logs there.
 */
package app.fragment;

import app.global.CurrentUserViewModel;
import app.global.TextProvider;
import app.global.UserDataProvider;
import app.handler.LogoutHandler;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.businesscomponents.util.FleetFormat;
import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.fleetapi.api.FleetAPI;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * One injector instance holds no per-fragment state, so it can inject any number of fragments.
 */
public final class ReservationConclusionFragment_MembersInjector implements MembersInjector<ReservationConclusionFragment> {
  /**
   * Providers are kept unevaluated here and queried only during injectMembers, and the field list
   * follows the constructor parameter order.
   */
  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<FleetLocalConfig> localConfigProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<StatusBarHandler> statusBarHandlerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<TextProvider> textProvider;

  private final Provider<CurrentUserViewModel> currentUserViewModelProvider;

  private final Provider<FleetFormat> fleetFormatProvider;

  private final Provider<FleetAPI> fleetAPIProvider;

  /**
   * Each parameter is stored in the field of the same position. All parameter types differ, so a
   * misordered call fails to compile.
   */
  public ReservationConclusionFragment_MembersInjector(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider, Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider, Provider<EventBus> busProvider,
      Provider<TextProvider> textProvider,
      Provider<CurrentUserViewModel> currentUserViewModelProvider,
      Provider<FleetFormat> fleetFormatProvider, Provider<FleetAPI> fleetAPIProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localConfigProvider = localConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logProvider = logProvider;
    this.userDataProvider = userDataProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
    this.busProvider = busProvider;
    this.textProvider = textProvider;
    this.currentUserViewModelProvider = currentUserViewModelProvider;
    this.fleetFormatProvider = fleetFormatProvider;
    this.fleetAPIProvider = fleetAPIProvider;
  }

  /**
   * Static factory that forwards to the constructor in the same order and exposes only the
   * MembersInjector interface.
   */
  public static MembersInjector<ReservationConclusionFragment> create(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider, Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider, Provider<EventBus> busProvider,
      Provider<TextProvider> textProvider,
      Provider<CurrentUserViewModel> currentUserViewModelProvider,
      Provider<FleetFormat> fleetFormatProvider, Provider<FleetAPI> fleetAPIProvider) {
    return new ReservationConclusionFragment_MembersInjector(analyticsProvider, remoteConfigProvider, 
        localConfigProvider, trackingManagerProvider, logProvider, userDataProvider, 
        logoutHandlerProvider, statusBarHandlerProvider, busProvider, textProvider, currentUserViewModelProvider, 
        fleetFormatProvider, fleetAPIProvider);
  }

  /**
   * Base class fields are assigned before the subclass fields, and each provider is asked once per
   * call. Injecting the same fragment again re-queries every provider and replaces the previously
   * stored values.
   */
  @Override
  public void injectMembers(ReservationConclusionFragment instance) {
    BasePanelFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePanelFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BasePanelFragment_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BasePanelFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BasePanelFragment_MembersInjector.injectLog(instance, logProvider.get());
    BasePanelFragment_MembersInjector.injectUserDataProvider(instance, userDataProvider.get());
    BasePanelFragment_MembersInjector.injectLogoutHandler(instance, logoutHandlerProvider.get());
    BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, statusBarHandlerProvider.get());
    // The remaining five assignments target fields declared on ReservationConclusionFragment
    // itself, so they use the local helpers below.
    injectBus(instance, busProvider.get());
    injectTextProvider(instance, textProvider.get());
    injectCurrentUserViewModel(instance, currentUserViewModelProvider.get());
    injectFleetFormat(instance, fleetFormatProvider.get());
    injectFleetAPI(instance, fleetAPIProvider.get());
  }

  /**
   * The public static helpers let other injection code set a single field. Each is a plain
   * assignment without validation, so a null argument leaves that field null until the next
   * injection.
   */
  public static void injectBus(ReservationConclusionFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectTextProvider(ReservationConclusionFragment instance,
      TextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  public static void injectCurrentUserViewModel(ReservationConclusionFragment instance,
      CurrentUserViewModel currentUserViewModel) {
    instance.currentUserViewModel = currentUserViewModel;
  }

  public static void injectFleetFormat(ReservationConclusionFragment instance,
      FleetFormat fleetFormat) {
    instance.fleetFormat = fleetFormat;
  }

  public static void injectFleetAPI(ReservationConclusionFragment instance, FleetAPI fleetAPI) {
    instance.fleetAPI = fleetAPI;
  }
}
