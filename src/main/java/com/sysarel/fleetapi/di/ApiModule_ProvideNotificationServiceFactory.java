/*
 * Makes NotificationService available to Dagger by calling ApiModule.provideNotificationService
 * with a Retrofit pulled from retrofitProvider. Construction only records the two references. All
 * work happens in get, which repeats the Retrofit lookup and the module call every time it runs.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.NotificationService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNotificationServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationService get() {
    return provideNotificationService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideNotificationServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNotificationServiceFactory(module, retrofitProvider);
  }

  public static NotificationService provideNotificationService(ApiModule instance, Retrofit retrofit) {
    // A null NotificationService from the module raises NullPointerException rather than reaching
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationService(retrofit));
  }
}
