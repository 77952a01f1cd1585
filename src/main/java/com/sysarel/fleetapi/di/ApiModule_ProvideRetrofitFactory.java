/*
 * Builds the Retrofit binding from four inputs: a base URL String, an OkHttpClient, a
 * CallAdapter.Factory and a GsonConverterFactory. Each is held as a separate provider and passed
 * to ApiModule.provideRetrofit. Every service factory in this package takes its Retrofit through a
 * Provider<Retrofit>. Each get call here resolves all four inputs again and reruns the module
 * method.
 */
package com.sysarel.fleetapi.di;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CallAdapter.Factory> adapterFactoryProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  public ApiModule_ProvideRetrofitFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<CallAdapter.Factory> adapterFactoryProvider, Provider<GsonConverterFactory> converterProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public Retrofit get() {
    // Inputs are resolved in argument order: base URL, client, adapter factory, then converter. If
    // one throws, the ones after it are never requested.
    return provideRetrofit(module, baseUrlProvider.get(), okHttpClientProvider.get(), adapterFactoryProvider.get(), converterProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<CallAdapter.Factory> adapterFactoryProvider, Provider<GsonConverterFactory> converterProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, baseUrlProvider, okHttpClientProvider, adapterFactoryProvider, converterProvider);
  }

  public static Retrofit provideRetrofit(ApiModule instance, String baseUrl, OkHttpClient okHttpClient, CallAdapter.Factory adapterFactory, GsonConverterFactory converter) {
    // A null Retrofit from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(baseUrl, okHttpClient, adapterFactory, converter));
  }
}
