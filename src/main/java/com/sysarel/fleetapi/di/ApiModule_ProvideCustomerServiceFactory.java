/*
 * Supplies CustomerService by handing the Retrofit from its provider to
 * ApiModule.provideCustomerService on each get(); nothing is cached, so whether one instance is
 * shared depends on the scope applied around it.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.CustomerService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCustomerServiceFactory implements Factory<CustomerService> {
  private final ApiModule module;

  /**
   * Resolved only inside get(), so making this factory does not force Retrofit into existence.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCustomerServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerService get() {
    return provideCustomerService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCustomerServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCustomerServiceFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null.
   */
  public static CustomerService provideCustomerService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerService(retrofit));
  }
}
