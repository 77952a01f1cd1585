/*
 * Yields the FleetLocalConfig binding. get resolves the Context provider and passes the value to
 * ApplicationModule.provideFleetLocalConfig through the static helper, which throws if the module
 * method returns null. The module instance is stored because that provider method is not static.
 * create and the static helper mirror the constructor and get for callers that already hold the
 * values.
 */
package app.injection;

import android.content.Context;

import com.sysarel.businesscomponents.configuration.FleetLocalConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFleetLocalConfigFactory
    implements Factory<FleetLocalConfig> {

  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFleetLocalConfigFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FleetLocalConfig get() {
    return provideFleetLocalConfig(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFleetLocalConfigFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFleetLocalConfigFactory(module, contextProvider);
  }

  public static FleetLocalConfig provideFleetLocalConfig(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFleetLocalConfig(context));
  }
}
