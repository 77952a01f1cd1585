/*
 * Fills the injected fields of an AfterRentalPictureFragment from twelve providers held since
 * construction. injectMembers calls get on each provider and assigns the values in a fixed order.
 * First come eight fields declared for BasePanelFragment, set through that class's static injector
 * methods, then the fragment's own four fields, set through the static methods here. Those static
 * methods write the fields directly from this class, so the fields cannot be private.
 */
package app.fragment;

import app.api.ApiAdapter;
import app.global.CurrentUserViewModel;
import app.global.TextProvider;
import app.global.UserDataProvider;
import app.handler.AfterRentalEndRideHandler;
import app.handler.LogoutHandler;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AfterRentalPictureFragment_MembersInjector implements MembersInjector<AfterRentalPictureFragment> {
  /**
   * One provider per injected field: the first eight match BasePanelFragment_MembersInjector, and
   * the last four serve this fragment's own fields.
   */
  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<FleetLocalConfig> localConfigProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<StatusBarHandler> statusBarHandlerProvider;

  private final Provider<TextProvider> textProvider;

  private final Provider<CurrentUserViewModel> currentUserViewModelProvider;

  private final Provider<ApiAdapter> apiAdapterProvider;

  private final Provider<AfterRentalEndRideHandler> afterRentalPictureEndRideHandlerProvider;

  /**
   * Only stores the providers; no provider is queried until injectMembers runs.
   */
  public AfterRentalPictureFragment_MembersInjector(Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider, Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider, Provider<TextProvider> textProvider,
      Provider<CurrentUserViewModel> currentUserViewModelProvider,
      Provider<ApiAdapter> apiAdapterProvider,
      Provider<AfterRentalEndRideHandler> afterRentalPictureEndRideHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localConfigProvider = localConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logProvider = logProvider;
    this.userDataProvider = userDataProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
    this.textProvider = textProvider;
    this.currentUserViewModelProvider = currentUserViewModelProvider;
    this.apiAdapterProvider = apiAdapterProvider;
    this.afterRentalPictureEndRideHandlerProvider = afterRentalPictureEndRideHandlerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; all twelve types differ, so a
   * swapped pair would not type-check.
   */
  public static MembersInjector<AfterRentalPictureFragment> create(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider, Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider, Provider<TextProvider> textProvider,
      Provider<CurrentUserViewModel> currentUserViewModelProvider,
      Provider<ApiAdapter> apiAdapterProvider,
      Provider<AfterRentalEndRideHandler> afterRentalPictureEndRideHandlerProvider) {
    return new app.fragment.AfterRentalPictureFragment_MembersInjector(analyticsProvider, remoteConfigProvider, localConfigProvider, trackingManagerProvider, logProvider, userDataProvider, logoutHandlerProvider, statusBarHandlerProvider, textProvider, currentUserViewModelProvider, apiAdapterProvider, afterRentalPictureEndRideHandlerProvider);
  }

  @Override
  public void injectMembers(AfterRentalPictureFragment instance) {
    // Base class fields are set first by reusing BasePanelFragment's static methods, which accept
    // this fragment as a BasePanelFragment.
    app.fragment.BasePanelFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    app.fragment.BasePanelFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    app.fragment.BasePanelFragment_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    app.fragment.BasePanelFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    app.fragment.BasePanelFragment_MembersInjector.injectLog(instance, logProvider.get());
    app.fragment.BasePanelFragment_MembersInjector.injectUserDataProvider(instance, userDataProvider.get());
    app.fragment.BasePanelFragment_MembersInjector.injectLogoutHandler(instance, logoutHandlerProvider.get());
    app.fragment.BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, statusBarHandlerProvider.get());
    // This fragment's own fields follow; each get happens here, at injection time, and not when
    // the injector was created.
    injectTextProvider(instance, textProvider.get());
    injectCurrentUserViewModel(instance, currentUserViewModelProvider.get());
    injectApiAdapter(instance, apiAdapterProvider.get());
    injectAfterRentalPictureEndRideHandler(instance, afterRentalPictureEndRideHandlerProvider.get());
  }

  /**
   * Writes textProvider directly on the instance, and can be called on its own to set just this
   * field.
   */
  public static void injectTextProvider(AfterRentalPictureFragment instance,
      TextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  /**
   * Same pattern for currentUserViewModel; a null argument is stored as is.
   */
  public static void injectCurrentUserViewModel(AfterRentalPictureFragment instance,
      CurrentUserViewModel currentUserViewModel) {
    instance.currentUserViewModel = currentUserViewModel;
  }

  /**
   * Sets apiAdapter; because it is public and static, it can be reached from any class, not only
   * from injectMembers.
   */
  public static void injectApiAdapter(AfterRentalPictureFragment instance, ApiAdapter apiAdapter) {
    instance.apiAdapter = apiAdapter;
  }

  /**
   * Stores an AfterRentalEndRideHandler in the field named afterRentalPictureEndRideHandler.
   */
  public static void injectAfterRentalPictureEndRideHandler(AfterRentalPictureFragment instance,
      AfterRentalEndRideHandler afterRentalPictureEndRideHandler) {
    instance.afterRentalPictureEndRideHandler = afterRentalPictureEndRideHandler;
  }
}
