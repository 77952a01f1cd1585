/*
 * Dagger members injector that fills the five injected fields of WebViewJSInterface. It keeps one
 * provider per field. injectMembers asks each provider for a value at call time and passes it to
 * the matching static setter, which assigns the field directly. The setters can reach the
 * protected fields because this class sits in the same package as WebViewJSInterface.
 */
package app.communication;

import app.controller.UserController;
import app.global.UserDataProvider;
import app.tracking.AnalyticsWrapper;
import app.tracking.TrackingManager;

import com.sysarel.lib_logger.WunderLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewJSInterface_MembersInjector implements MembersInjector<WebViewJSInterface> {
  private final Provider<UserController> userControllerProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  private final Provider<WunderLogger> logProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public WebViewJSInterface_MembersInjector(Provider<UserController> userControllerProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<TrackingManager> trackingManagerProvider, Provider<AnalyticsWrapper> analyticsWrapperProvider, Provider<WunderLogger> logProvider) {
    this.userControllerProvider = userControllerProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.logProvider = logProvider;
  }

  /**
   * Static factory doing the same as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<WebViewJSInterface> create(Provider<UserController> userControllerProvider, Provider<UserDataProvider> userDataProviderProvider, Provider<TrackingManager> trackingManagerProvider, Provider<AnalyticsWrapper> analyticsWrapperProvider, Provider<WunderLogger> logProvider) {
    return new WebViewJSInterface_MembersInjector(userControllerProvider, userDataProviderProvider, trackingManagerProvider, analyticsWrapperProvider, logProvider);
  }

  @Override
  public void injectMembers(WebViewJSInterface instance) {
    // Fields are set in a fixed order: user controller, user data provider, tracking manager,
    // analytics wrapper, logger. If a provider throws, the exception propagates and the fields
    // after it keep their previous values.
    injectUserController(instance, userControllerProvider.get());
    injectUserDataProvider(instance, userDataProviderProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
    injectLog(instance, logProvider.get());
  }

  /**
   * Each setter assigns one field without touching a provider, so a single field can be set by
   * hand, for example with a test double.
   */
  public static void injectUserController(WebViewJSInterface instance, UserController userController) {
    instance.userController = userController;
  }

  public static void injectUserDataProvider(WebViewJSInterface instance, UserDataProvider userDataProvider) {
    instance.userDataProvider = userDataProvider;
  }

  public static void injectTrackingManager(WebViewJSInterface instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectAnalyticsWrapper(WebViewJSInterface instance, AnalyticsWrapper analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }

  public static void injectLog(WebViewJSInterface instance, WunderLogger log) {
    instance.log = log;
  }
}
