/*
 * Builds the OkHttpClient binding by passing a TokenRefreshAuthenticator and a version-name
 * String, each taken from its own provider, to ApiModule.provideOkHttpClient. Nothing is cached,
 * so each get call repeats both lookups and the module call.
 */
package com.sysarel.fleetapi.di;

import com.sysarel.fleetapi.api.TokenRefreshAuthenticator;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<TokenRefreshAuthenticator> authenticatorProvider;

  private final Provider<String> versionNameProvider;

  public ApiModule_ProvideOkHttpClientFactory(ApiModule module, Provider<TokenRefreshAuthenticator> authenticatorProvider, Provider<String> versionNameProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the arguments left to right, so the authenticator is resolved first and then
    // the version name. An exception from the first means the second is never requested.
    return provideOkHttpClient(module, authenticatorProvider.get(), versionNameProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(ApiModule module, Provider<TokenRefreshAuthenticator> authenticatorProvider, Provider<String> versionNameProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(module, authenticatorProvider, versionNameProvider);
  }

  public static OkHttpClient provideOkHttpClient(ApiModule instance, TokenRefreshAuthenticator authenticator, String versionName) {
    // A null client from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(authenticator, versionName));
  }
}
