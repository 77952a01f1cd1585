/*
 * Supplies PayfortAPI: each get() takes a Context from the provider, calls the module's
 * providePayfortApi, which constructs a new PayfortAPI, and then checks the result is not null.
 * Nothing is cached here, so whether one instance is shared depends on how the caller wraps this
 * factory.
 */
package com.sysarel.paymentapi.di;

import android.content.Context;
import com.sysarel.paymentapi.api.PayfortAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayfortModule_ProvidePayfortApiFactory implements Factory<PayfortAPI> {
  private final PayfortModule module;

  private final Provider<Context> contextProvider;

  public PayfortModule_ProvidePayfortApiFactory(PayfortModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PayfortAPI get() {
    return providePayfortApi(module, contextProvider.get());
  }

  public static PayfortModule_ProvidePayfortApiFactory create(PayfortModule module, Provider<Context> contextProvider) {
    return new PayfortModule_ProvidePayfortApiFactory(module, contextProvider);
  }

  /**
   * Static entry that skips the provider, for a caller that already holds the Context.
   */
  public static PayfortAPI providePayfortApi(PayfortModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePayfortApi(context));
  }
}
