/*
 * Exposes CommonModule.provideLogger as a Dagger factory. It keeps the module instance it was made
 * with and calls provideLogger on it for each get(). checkNotNullFromProvides throws if that
 * method returns null.
 */
package com.sysarel.common.di;

import com.sysarel.lib_logger.WunderLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideLoggerFactory implements Factory<WunderLogger> {
  private final CommonModule module;

  public CommonModule_ProvideLoggerFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public WunderLogger get() {
    return provideLogger(module);
  }

  public static CommonModule_ProvideLoggerFactory create(CommonModule module) {
    return new CommonModule_ProvideLoggerFactory(module);
  }

  public static WunderLogger provideLogger(CommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
