/*
 * Produces UserService by handing ApiModule.provideUserService a Retrofit drawn from
 * retrofitProvider during get. The constructor and create only keep references, and each get
 * repeats the Retrofit lookup and the module call.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.UserService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUserServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // The deferred lookup keeps construction free of upstream work.
    return provideUserService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideUserServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static UserService provideUserService(ApiModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException before anything is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(retrofit));
  }
}
