/*
 * Dagger factory for HardwareActionsViewModel: create hands out one shared factory, built on first
 * use through InstanceHolder, and get makes a new view model on every call because the view model
 * takes no dependencies.
 */
package com.sysarel.businesscomponents.bottomsheet;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HardwareActionsViewModel_Factory implements Factory<HardwareActionsViewModel> {
  @Override
  public HardwareActionsViewModel get() {
    return newInstance();
  }

  public static HardwareActionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HardwareActionsViewModel newInstance() {
    return new HardwareActionsViewModel();
  }

  private static final class InstanceHolder {
    private static final HardwareActionsViewModel_Factory INSTANCE = new HardwareActionsViewModel_Factory();
  }
}
