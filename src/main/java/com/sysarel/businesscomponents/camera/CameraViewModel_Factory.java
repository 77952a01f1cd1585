/*
 * Lets Dagger build CameraViewModel: get and newInstance return a fresh view model each time,
 * while create returns the single factory held by InstanceHolder.
 */
package com.sysarel.businesscomponents.camera;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraViewModel_Factory implements Factory<CameraViewModel> {
  @Override
  public CameraViewModel get() {
    return newInstance();
  }

  public static CameraViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraViewModel newInstance() {
    return new CameraViewModel();
  }

  private static final class InstanceHolder {
    private static final CameraViewModel_Factory INSTANCE = new CameraViewModel_Factory();
  }
}
