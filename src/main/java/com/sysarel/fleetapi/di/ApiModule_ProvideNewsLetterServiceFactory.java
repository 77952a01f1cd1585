/*
 * Delivers the NewsletterService binding. get resolves Retrofit, passes it with the stored
 * ApiModule to provideNewsLetterService, and returns the result after a null check, rerunning the
 * module method on every call.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.service.NewsletterService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideNewsLetterServiceFactory implements Factory<NewsletterService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideNewsLetterServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsletterService get() {
    // Calling get twice asks retrofitProvider twice. Whether that yields one Retrofit or two
    // depends on that provider.
    return provideNewsLetterService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideNewsLetterServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideNewsLetterServiceFactory(module, retrofitProvider);
  }

  /**
   * Takes the module and Retrofit directly, for callers that bypass the Provider.
   */
  public static NewsletterService provideNewsLetterService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsLetterService(retrofit));
  }
}
