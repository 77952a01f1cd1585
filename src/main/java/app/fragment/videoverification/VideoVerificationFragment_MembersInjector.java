/*
 * Fills the injectable fields of a VideoVerificationFragment under Dagger's MembersInjector
 * contract. Nine providers are held: eight supply members that the fragment gets from its base
 * panel fragment and are set through BasePanelFragment_MembersInjector's static helpers, and the
 * ninth supplies the verification controller, which is set directly. Each injectMembers call asks
 * every provider for a value again, so whether the fragment shares instances with other objects
 * depends on how the providers are scoped.
 */
package app.fragment.videoverification;

import app.controller.VerificationController;
import app.fragment.BasePanelFragment_MembersInjector;
import app.global.UserDataProvider;
import app.handler.LogoutHandler;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.businesscomponents.configuration.FleetLocalConfig;
import com.sysarel.common.statusbar.StatusBarHandler;
import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Every provider is final and is set once in the constructor; the injector keeps no other state,
 * so one instance can inject any number of fragments.
 */
public final class VideoVerificationFragment_MembersInjector implements MembersInjector<VideoVerificationFragment> {
  private final Provider<AnalyticsWrapper> analyticsProvider;

  private final Provider<CustomerConfiguration> remoteConfigProvider;

  private final Provider<FleetLocalConfig> localConfigProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<WunderLogger> logProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  private final Provider<StatusBarHandler> statusBarHandlerProvider;

  private final Provider<VerificationController> verificationControllerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs.
   */
  public VideoVerificationFragment_MembersInjector(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<VerificationController> verificationControllerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localConfigProvider = localConfigProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logProvider = logProvider;
    this.userDataProvider = userDataProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.statusBarHandlerProvider = statusBarHandlerProvider;
    this.verificationControllerProvider = verificationControllerProvider;
  }

  /**
   * Static factory taking the same nine providers in the same order as the constructor; each
   * parameter has its own generic type, so the compiler rejects a swapped argument.
   */
  public static MembersInjector<VideoVerificationFragment> create(
      Provider<AnalyticsWrapper> analyticsProvider,
      Provider<CustomerConfiguration> remoteConfigProvider,
      Provider<FleetLocalConfig> localConfigProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<WunderLogger> logProvider,
      Provider<UserDataProvider> userDataProvider, Provider<LogoutHandler> logoutHandlerProvider,
      Provider<StatusBarHandler> statusBarHandlerProvider,
      Provider<VerificationController> verificationControllerProvider) {
    return new VideoVerificationFragment_MembersInjector(analyticsProvider, remoteConfigProvider, localConfigProvider, trackingManagerProvider, logProvider, userDataProvider, logoutHandlerProvider, statusBarHandlerProvider, verificationControllerProvider);
  }

  @Override
  public void injectMembers(VideoVerificationFragment instance) {
    // Base-class members are set before the subclass field. Each get() runs here, so a provider
    // that throws stops injection and leaves the fields after it unset.
    BasePanelFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BasePanelFragment_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    BasePanelFragment_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BasePanelFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BasePanelFragment_MembersInjector.injectLog(instance, logProvider.get());
    BasePanelFragment_MembersInjector.injectUserDataProvider(instance, userDataProvider.get());
    BasePanelFragment_MembersInjector.injectLogoutHandler(instance, logoutHandlerProvider.get());
    BasePanelFragment_MembersInjector.injectStatusBarHandler(instance, statusBarHandlerProvider.get());
    // The fragment's own field comes last, after everything the base panel fragment expects is
    // already in place.
    injectVerificationController(instance, verificationControllerProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's verificationController must be visible from this
   * package. Being static, it can be called without an injector instance.
   */
  public static void injectVerificationController(VideoVerificationFragment instance,
      VerificationController verificationController) {
    instance.verificationController = verificationController;
  }
}
