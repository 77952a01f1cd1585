/*
 * Supplies a TimeManager from ApplicationModule's provideTimeManager. get() and the static method
 * share one path, and neither keeps the result between calls.
 */
package app.injection;

import app.global.TimeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideTimeManagerFactory implements Factory<TimeManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideTimeManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TimeManager get() {
    return provideTimeManager(module);
  }

  public static ApplicationModule_ProvideTimeManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTimeManagerFactory(module);
  }

  public static TimeManager provideTimeManager(ApplicationModule instance) {
    // A module method returning null fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeManager());
  }
}
