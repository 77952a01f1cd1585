/*
 * Supplies the CustomerConfiguration that ApplicationModule.provideCustomerConfiguration builds
 * from a FleetAPI and a Context. Each get fetches both inputs from their providers, calls the
 * module method with them and rejects a null result through
 * Preconditions.checkNotNullFromProvides. Nothing is cached, so whether callers share one
 * configuration depends on the module method and the providers.
 */
package app.injection;

import android.content.Context;

import com.sysarel.businesscomponents.configuration.CustomerConfiguration;
import com.sysarel.fleetapi.api.FleetAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCustomerConfigurationFactory implements Factory<CustomerConfiguration> {
  private final ApplicationModule module;

  private final Provider<FleetAPI> fleetAPIProvider;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideCustomerConfigurationFactory(ApplicationModule module, Provider<FleetAPI> fleetAPIProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.fleetAPIProvider = fleetAPIProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerConfiguration get() {
    return provideCustomerConfiguration(module, fleetAPIProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_ProvideCustomerConfigurationFactory create(ApplicationModule module, Provider<FleetAPI> fleetAPIProvider, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideCustomerConfigurationFactory(module, fleetAPIProvider, contextProvider);
  }

  public static CustomerConfiguration provideCustomerConfiguration(ApplicationModule instance, FleetAPI fleetAPI, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerConfiguration(fleetAPI, context));
  }
}
