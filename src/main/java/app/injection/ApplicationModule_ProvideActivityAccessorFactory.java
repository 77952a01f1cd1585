/*
 * Supplies the ActivityAccessor made by ApplicationModule.provideActivityAccessor. get calls the
 * static helper, which calls the module method on each get and passes the result through
 * Preconditions.checkNotNullFromProvides. A null from the module therefore fails at this point
 * instead of being handed out.
 */
package app.injection;

import app.ActivityAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideActivityAccessorFactory implements Factory<ActivityAccessor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideActivityAccessorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ActivityAccessor get() {
    return provideActivityAccessor(module);
  }

  public static ApplicationModule_ProvideActivityAccessorFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideActivityAccessorFactory(module);
  }

  public static ActivityAccessor provideActivityAccessor(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityAccessor());
  }
}
