/*
 * Provides a String from ApiModule.provideVersionName, which is given a Context taken from
 * contextProvider each time get is called. Nothing is cached, so each get repeats the Context
 * lookup and the module call.
 */
package com.sysarel.fleetapi.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideVersionNameFactory implements Factory<String> {
  private final ApiModule module;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideVersionNameFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideVersionName(module, contextProvider.get());
  }

  public static ApiModule_ProvideVersionNameFactory create(ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_ProvideVersionNameFactory(module, contextProvider);
  }

  public static String provideVersionName(ApiModule instance, Context context) {
    // A null String from the module throws NullPointerException rather than being injected as
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionName(context));
  }
}
