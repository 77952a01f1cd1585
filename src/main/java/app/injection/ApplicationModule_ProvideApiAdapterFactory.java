/*
 * Supplies the ApiAdapter returned by ApplicationModule.provideApiAdapter. Every get calls that
 * module method again through the static helper, which throws via
 * Preconditions.checkNotNullFromProvides if the result is null.
 */
package app.injection;

import app.api.ApiAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApiAdapterFactory implements Factory<ApiAdapter> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApiAdapterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ApiAdapter get() {
    return provideApiAdapter(module);
  }

  public static ApplicationModule_ProvideApiAdapterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApiAdapterFactory(module);
  }

  public static ApiAdapter provideApiAdapter(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiAdapter());
  }
}
