/*
 * Exposes CommonModule.provideSharedPreferences as a Dagger factory. It keeps the module instance
 * and a context provider, and the static provideSharedPreferences calls the module with a given
 * context. checkNotNullFromProvides throws if the module returns null.
 */
package com.sysarel.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ProvideSharedPreferencesFactory(CommonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each get() asks contextProvider anew and hands the result to the module; this factory keeps
    // no context between calls.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static CommonModule_ProvideSharedPreferencesFactory create(CommonModule module, Provider<Context> contextProvider) {
    return new CommonModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(CommonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
