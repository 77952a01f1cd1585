/*
 * Supplies the analytics object from the module method provideWunderAnalytics. get() delegates to
 * the static method, and no result is kept between calls.
 */
package app.injection;

import com.sysarel.fleetanalytics.implementation.internal.WunderAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideWunderAnalyticsFactory implements Factory<WunderAnalytics> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWunderAnalyticsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public WunderAnalytics get() {
    return provideWunderAnalytics(module);
  }

  public static ApplicationModule_ProvideWunderAnalyticsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWunderAnalyticsFactory(module);
  }

  public static WunderAnalytics provideWunderAnalytics(ApplicationModule instance) {
    // If the module method returns null, this throws a NullPointerException rather than injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideWunderAnalytics());
  }
}
