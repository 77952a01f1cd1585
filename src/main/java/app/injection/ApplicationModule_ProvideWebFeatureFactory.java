/*
 * Supplies a WebFeature from ApplicationModule's provideWebFeature. The factory holds only the
 * module and asks it again on every get().
 */
package app.injection;

import app.features.WebFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideWebFeatureFactory implements Factory<WebFeature> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWebFeatureFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public WebFeature get() {
    return provideWebFeature(module);
  }

  public static ApplicationModule_ProvideWebFeatureFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWebFeatureFactory(module);
  }

  public static WebFeature provideWebFeature(ApplicationModule instance) {
    // A null WebFeature from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWebFeature());
  }
}
