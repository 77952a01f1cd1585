/*
 * Supplies the directions Retrofit. get pulls the base URL, HTTP client, call adapter factory and
 * converter from their four providers and passes them to the module method, which builds the
 * Retrofit. The static helper throws if that method returns null. The constructor and create only
 * store the module and providers, so nothing is built until get runs.
 */
package com.sysarel.directionsapi.di;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectionsApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final DirectionsApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CallAdapter.Factory> adapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  public DirectionsApiModule_ProvideRetrofitFactory(DirectionsApiModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<CallAdapter.Factory> adapterFactoryProvider, Provider<GsonConverterFactory> converterProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so a provider that throws stops the chain before the
    // later parts are made. A base URL without a trailing slash makes the Retrofit builder throw
    // here.
    return provideRetrofit(module, baseUrlProvider.get(), okHttpClientProvider.get(), adapterFactoryProvider.get(), converterProvider.get());
  }

  public static DirectionsApiModule_ProvideRetrofitFactory create(DirectionsApiModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<CallAdapter.Factory> adapterFactoryProvider, Provider<GsonConverterFactory> converterProvider) {
    return new DirectionsApiModule_ProvideRetrofitFactory(module, baseUrlProvider, okHttpClientProvider, adapterFactoryProvider, converterProvider);
  }

  /**
   * Takes ready values rather than providers, so it can build a Retrofit from any set of parts
   * passed in.
   */
  public static Retrofit provideRetrofit(DirectionsApiModule instance, String baseUrl, OkHttpClient okHttpClient, CallAdapter.Factory adapterFactory, GsonConverterFactory converter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(baseUrl, okHttpClient, adapterFactory, converter));
  }
}
