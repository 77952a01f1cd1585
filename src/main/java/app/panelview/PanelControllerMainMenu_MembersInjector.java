/*
 * Fills the injectable fields of a PanelControllerMainMenu from eleven Dagger providers, one
 * provider per field. The create factory and the constructor only store the providers, and no
 * value is fetched until injectMembers runs. injectMembers calls get() once on each provider and
 * hands the result to a static setter. The four fields that PanelController declares are set
 * through PanelController_MembersInjector's static setters, and the seven main-menu fields through
 * this class's own, so both classes write to the same instance in one pass.
 */
package app.panelview;

import android.content.Context;

import app.ActivityAccessor;
import app.global.CurrentUserViewModel;
import app.global.LocationDataProvider;
import app.global.TextProvider;
import app.global.UserDataProvider;
import app.handler.LogoutHandler;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Because it is passed to the PanelController setters, a PanelControllerMainMenu must be
 * assignable to PanelController. The injector never keeps the instance, so one injector can fill
 * any number of instances.
 */
public final class PanelControllerMainMenu_MembersInjector implements MembersInjector<PanelControllerMainMenu> {
  /**
   * Each provider field is final and set only by the constructor. Every injectMembers call makes
   * one get() per field, so whether two instances share an object depends on how that binding is
   * provided.
   */
  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TextProvider> textProvider;

  private final Provider<CurrentUserViewModel> currentUserViewModelProvider;

  private final Provider<ActivityAccessor> activityAccessorProvider;

  private final Provider<LocationDataProvider> locationDataProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependency. The
   * argument order matches create and must be kept in step with it.
   */
  public PanelControllerMainMenu_MembersInjector(Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider, Provider<WunderLogger> logProvider,
      Provider<Context> contextProvider, Provider<TextProvider> textProvider,
      Provider<CurrentUserViewModel> currentUserViewModelProvider,
      Provider<ActivityAccessor> activityAccessorProvider,
      Provider<LocationDataProvider> locationDataProvider,
      Provider<UserDataProvider> userDataProvider, Provider<LogoutHandler> logoutHandlerProvider) {
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.logProvider = logProvider;
    this.contextProvider = contextProvider;
    this.textProvider = textProvider;
    this.currentUserViewModelProvider = currentUserViewModelProvider;
    this.activityAccessorProvider = activityAccessorProvider;
    this.locationDataProvider = locationDataProvider;
    this.userDataProvider = userDataProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector and forwards the eleven
   * providers to the constructor in the same order.
   */
  public static MembersInjector<PanelControllerMainMenu> create(
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider, Provider<WunderLogger> logProvider,
      Provider<Context> contextProvider, Provider<TextProvider> textProvider,
      Provider<CurrentUserViewModel> currentUserViewModelProvider,
      Provider<ActivityAccessor> activityAccessorProvider,
      Provider<LocationDataProvider> locationDataProvider,
      Provider<UserDataProvider> userDataProvider, Provider<LogoutHandler> logoutHandlerProvider) {
    return new PanelControllerMainMenu_MembersInjector(trackingManagerProvider, analyticsProvider, remoteConfigProvider, logProvider, contextProvider, textProvider, currentUserViewModelProvider, activityAccessorProvider, locationDataProvider, userDataProvider, logoutHandlerProvider);
  }

  /**
   * Assigns the inherited PanelController fields first and the PanelControllerMainMenu fields
   * after, with one get() per provider. Nothing is checked for null, so a null from a provider is
   * stored as is.
   */
  @Override
  public void injectMembers(PanelControllerMainMenu instance) {
    PanelController_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    PanelController_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PanelController_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    PanelController_MembersInjector.injectLog(instance, logProvider.get());
    // From here on the fields belong to PanelControllerMainMenu itself and are written directly,
    // so they must not be private.
    injectContext(instance, contextProvider.get());
    injectTextProvider(instance, textProvider.get());
    injectCurrentUserViewModel(instance, currentUserViewModelProvider.get());
    injectActivityAccessor(instance, activityAccessorProvider.get());
    injectLocationDataProvider(instance, locationDataProvider.get());
    injectUserDataProvider(instance, userDataProvider.get());
    injectLogoutHandler(instance, logoutHandlerProvider.get());
  }

  /**
   * Each static setter is a single plain field assignment with no check. It can also be called on
   * its own to set one field without touching the others.
   */
  public static void injectContext(PanelControllerMainMenu instance, Context context) {
    instance.context = context;
  }

  public static void injectTextProvider(PanelControllerMainMenu instance, TextProvider textProvider) {
    instance.textProvider = textProvider;
  }

  public static void injectCurrentUserViewModel(PanelControllerMainMenu instance,
      CurrentUserViewModel currentUserViewModel) {
    instance.currentUserViewModel = currentUserViewModel;
  }

  public static void injectActivityAccessor(PanelControllerMainMenu instance,
      ActivityAccessor activityAccessor) {
    instance.activityAccessor = activityAccessor;
  }

  public static void injectLocationDataProvider(PanelControllerMainMenu instance,
      LocationDataProvider locationDataProvider) {
    instance.locationDataProvider = locationDataProvider;
  }

  public static void injectUserDataProvider(PanelControllerMainMenu instance,
      UserDataProvider userDataProvider) {
    instance.userDataProvider = userDataProvider;
  }

  public static void injectLogoutHandler(PanelControllerMainMenu instance,
      LogoutHandler logoutHandler) {
    instance.logoutHandler = logoutHandler;
  }
}
