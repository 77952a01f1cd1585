/*
 * Registers VideoVerificationViewModel with Hilt in two halves. KeyModule adds the class name to a
 * set of strings, and BindsModule adds the ViewModel to a map under that same name.
 */
package com.sysarel.verification;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoVerificationViewModel_HiltModules {
  private VideoVerificationViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.verification.VideoVerificationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.sysarel.verification.VideoVerificationViewModel")
    public abstract ViewModel binds(VideoVerificationViewModel vm);
  }
}
