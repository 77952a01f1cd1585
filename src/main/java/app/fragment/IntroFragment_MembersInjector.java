/*
 * Fills the dependency fields of an IntroFragment for Dagger. It keeps one provider per
 * dependency, and injectMembers asks each provider for a value at injection time and writes it
 * into the fragment. The eight fields shared with BasePanelFragment are set first, through that
 * class's static injector methods. The three fields IntroFragment declares itself are set
 * afterwards, through the static helpers below. The fields are assigned directly, so they must not
 * be private.
 */
package app.fragment;

import android.content.SharedPreferences;

import app.global.CurrentUserViewModel;
import app.global.UserDataProvider;
import app.handler.LogoutHandler;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.lib_logger.WunderLogger;
import com.sysarel.uikit.UiKit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  /**
   * Providers are held instead of values, so nothing is resolved when this injector is built, only
   * when injectMembers runs.
   */
  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<FleetLocalConfig> localConfigProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<StatusBarHandler> statusBarHandlerProvider;

  private final Provider<CurrentUserViewModel> currentUserViewModelProvider;

  private final Provider<UiKit> uiKitProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the eleven providers; no provider is called here.
   */
  public IntroFragment_MembersInjector(Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<CurrentUserViewModel> currentUserViewModelProvider, Provider<UiKit> uiKitProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localConfigProvider = localConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logProvider = logProvider;
    this.userDataProvider = userDataProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
    this.currentUserViewModelProvider = currentUserViewModelProvider;
    this.uiKitProvider = uiKitProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that forwards all eleven providers to the constructor unchanged; the argument
   * order must match the constructor's parameter order.
   */
  public static MembersInjector<IntroFragment> create(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<CurrentUserViewModel> currentUserViewModelProvider, Provider<UiKit> uiKitProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new IntroFragment_MembersInjector(analyticsProvider, remoteConfigProvider,
        localConfigProvider, trackingManagerProvider, logProvider, userDataProvider, logoutHandlerProvider, statusBarHandlerProvider, currentUserViewModelProvider, uiKitProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    // Inherited fields are filled before the IntroFragment ones, so the subclass fields are set
    // last.
    BasePanelFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePanelFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BasePanelFragment_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BasePanelFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BasePanelFragment_MembersInjector.injectLog(instance, logProvider.get());
    BasePanelFragment_MembersInjector.injectUserDataProvider(instance, userDataProvider.get());
    BasePanelFragment_MembersInjector.injectLogoutHandler(instance, logoutHandlerProvider.get());
    BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, statusBarHandlerProvider.get());
    // These three calls cover the fields declared on IntroFragment itself rather than on
    // BasePanelFragment.
    injectCurrentUserViewModel(instance, currentUserViewModelProvider.get());
    injectUiKit(instance, uiKitProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building the whole injector; the value
   * is assigned as given, with no checks.
   */
  public static void injectCurrentUserViewModel(IntroFragment instance,
      CurrentUserViewModel currentUserViewModel) {
    instance.currentUserViewModel = currentUserViewModel;
  }

  public static void injectUiKit(IntroFragment instance, UiKit uiKit) {
    instance.uiKit = uiKit;
  }

  /**
   * Writes the SharedPreferences supplied by the dependency graph into the fragment's field.
   */
  public static void injectSharedPreferences(IntroFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
