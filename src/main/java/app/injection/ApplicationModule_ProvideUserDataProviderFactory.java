/*
 * Supplies a UserDataProvider from ApplicationModule's provideUserDataProvider. get() forwards to
 * the static method and keeps no instance, so repeated calls reach the module each time.
 */
package app.injection;

import app.global.UserDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideUserDataProviderFactory implements Factory<UserDataProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUserDataProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public UserDataProvider get() {
    return provideUserDataProvider(module);
  }

  public static ApplicationModule_ProvideUserDataProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideUserDataProviderFactory(module);
  }

  public static UserDataProvider provideUserDataProvider(ApplicationModule instance) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataProvider());
  }
}
