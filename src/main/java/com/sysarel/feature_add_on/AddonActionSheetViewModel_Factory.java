/*
 * Builds AddonActionSheetViewModel instances for Dagger by asking the UiKit provider for a
 * dependency and handing it to newInstance, which calls the constructor directly.
 */
package com.sysarel.feature_add_on;

import com.sysarel.uikit.UiKit;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddonActionSheetViewModel_Factory implements Factory<AddonActionSheetViewModel> {
  private final Provider<UiKit> uiKitProvider;

  public AddonActionSheetViewModel_Factory(Provider<UiKit> uiKitProvider) {
    this.uiKitProvider = uiKitProvider;
  }

  @Override
  public AddonActionSheetViewModel get() {
    // The provider is resolved here rather than in the constructor, so UiKit is only looked up
    // once a view model is actually requested.
    return newInstance(uiKitProvider.get());
  }

  public static AddonActionSheetViewModel_Factory create(Provider<UiKit> uiKitProvider) {
    return new AddonActionSheetViewModel_Factory(uiKitProvider);
  }

  public static AddonActionSheetViewModel newInstance(UiKit uiKit) {
    return new AddonActionSheetViewModel(uiKit);
  }
}
