/*
 * Supplies the AnalyticsWrapper that ApplicationModule.provideAnalytics builds from a
 * UserDataProvider and a TrackingDataHandler. Each get first fetches both inputs from their
 * providers, in that order, then calls the module method with them. A null result is rejected
 * through Preconditions.checkNotNullFromProvides. The static provideAnalytics does the same for
 * callers that already hold the module and both inputs.
 */
package app.injection;

import app.global.UserDataProvider;
import app.handler.TrackingDataHandler;
import app.tracking.AnalyticsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsFactory implements Factory<AnalyticsWrapper> {
  private final ApplicationModule module;

  private final Provider<UserDataProvider> userDataProviderProvider;

  private final Provider<TrackingDataHandler> trackingDataHandlerProvider;

  public ApplicationModule_ProvideAnalyticsFactory(ApplicationModule module, Provider<UserDataProvider> userDataProviderProvider, Provider<TrackingDataHandler> trackingDataHandlerProvider) {
    this.module = module;
    this.userDataProviderProvider = userDataProviderProvider;
    this.trackingDataHandlerProvider = trackingDataHandlerProvider;
  }

  @Override
  public AnalyticsWrapper get() {
    return provideAnalytics(module, userDataProviderProvider.get(), trackingDataHandlerProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsFactory create(ApplicationModule module, Provider<UserDataProvider> userDataProviderProvider, Provider<TrackingDataHandler> trackingDataHandlerProvider) {
    return new ApplicationModule_ProvideAnalyticsFactory(module, userDataProviderProvider, trackingDataHandlerProvider);
  }

  public static AnalyticsWrapper provideAnalytics(ApplicationModule instance, UserDataProvider userDataProvider, TrackingDataHandler trackingDataHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(userDataProvider, trackingDataHandler));
  }
}
