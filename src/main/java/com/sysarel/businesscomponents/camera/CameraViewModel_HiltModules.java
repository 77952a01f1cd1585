/*
 * Two Dagger modules for CameraViewModel: KeyModule adds its fully qualified name to a multibound
 * set of strings, and BindsModule maps that same name to the view model. The outer class only
 * groups them and can't be instantiated.
 */
package com.sysarel.businesscomponents.camera;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CameraViewModel_HiltModules {
  private CameraViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.businesscomponents.camera.CameraViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.sysarel.businesscomponents.camera.CameraViewModel")
    public abstract ViewModel binds(CameraViewModel vm);
  }
}
