/*
 * Supplies a TrackingManager by calling ApplicationModule's provideTrackingManager each time get()
 * runs. The static method can be used directly when a module instance is at hand.
 */
package app.injection;

import app.tracking.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTrackingManagerFactory implements Factory<TrackingManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTrackingManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TrackingManager get() {
    return provideTrackingManager(module);
  }

  public static ApplicationModule_ProvideTrackingManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTrackingManagerFactory(module);
  }

  public static TrackingManager provideTrackingManager(ApplicationModule instance) {
    // If the module returns null, this throws a NullPointerException instead of injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingManager());
  }
}
