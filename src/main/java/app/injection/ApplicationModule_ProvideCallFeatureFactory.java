/*
 * Supplies the CallFeature that ApplicationModule.provideCallFeature returns. get delegates to the
 * static provideCallFeature, which calls the module method once per get and throws through
 * Preconditions.checkNotNullFromProvides if it returns null.
 */
package app.injection;

import app.features.CallFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCallFeatureFactory implements Factory<CallFeature> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCallFeatureFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CallFeature get() {
    return provideCallFeature(module);
  }

  public static ApplicationModule_ProvideCallFeatureFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCallFeatureFactory(module);
  }

  public static CallFeature provideCallFeature(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallFeature());
  }
}
