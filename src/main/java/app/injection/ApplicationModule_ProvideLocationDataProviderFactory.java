/*
 * Supplies the LocationDataProvider returned by ApplicationModule.provideLocationDataProvider. get
 * calls the static helper, which invokes the module method on every get and passes the result
 * through Preconditions.checkNotNullFromProvides, so a null return throws instead of reaching the
 * caller.
 */
package app.injection;

import app.global.LocationDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLocationDataProviderFactory implements Factory<LocationDataProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLocationDataProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocationDataProvider get() {
    return provideLocationDataProvider(module);
  }

  public static ApplicationModule_ProvideLocationDataProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLocationDataProviderFactory(module);
  }

  public static LocationDataProvider provideLocationDataProvider(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDataProvider());
  }
}
