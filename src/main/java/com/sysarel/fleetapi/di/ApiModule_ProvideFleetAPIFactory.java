/*
 * Supplies FleetAPI by giving the Context from its provider to ApiModule.provideFleetAPI at each
 * get(); without a caching scope around it, each get() would build a new FleetAPI.
 */
package com.sysarel.fleetapi.di;

import android.content.Context;
import com.sysarel.fleetapi.api.FleetAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideFleetAPIFactory implements Factory<FleetAPI> {
  private final ApiModule module;

  /**
   * Resolved at each get(), so the context is fetched only when a FleetAPI is built.
   */
  private final Provider<Context> contextProvider;

  public ApiModule_ProvideFleetAPIFactory(ApiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FleetAPI get() {
    return provideFleetAPI(module, contextProvider.get());
  }

  public static ApiModule_ProvideFleetAPIFactory create(ApiModule module, Provider<Context> contextProvider) {
    return new ApiModule_ProvideFleetAPIFactory(module, contextProvider);
  }

  /**
   * Throws if the module returns null rather than passing it on.
   */
  public static FleetAPI provideFleetAPI(ApiModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFleetAPI(context));
  }
}
