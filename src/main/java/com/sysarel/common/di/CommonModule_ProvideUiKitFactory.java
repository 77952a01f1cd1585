/*
 * Exposes CommonModule.provideUiKit as a Dagger factory. get() takes a Context from
 * contextProvider on each call and passes it, with the stored module, to provideUiKit.
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.sysarel.common.di;

import android.content.Context;
import com.sysarel.uikit.UiKit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideUiKitFactory implements Factory<UiKit> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ProvideUiKitFactory(CommonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UiKit get() {
    return provideUiKit(module, contextProvider.get());
  }

  public static CommonModule_ProvideUiKitFactory create(CommonModule module, Provider<Context> contextProvider) {
    return new CommonModule_ProvideUiKitFactory(module, contextProvider);
  }

  public static UiKit provideUiKit(CommonModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiKit(context));
  }
}
