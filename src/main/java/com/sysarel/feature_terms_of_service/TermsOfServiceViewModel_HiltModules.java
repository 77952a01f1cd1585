package com.sysarel.feature_terms_of_service;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TermsOfServiceViewModel_HiltModules {
  private TermsOfServiceViewModel_HiltModules() {
  }

  /**
   * Contributes the ViewModel's class name to the key set.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly. The key set and the ViewModel
      // map are both looked up by this class name.
      return "com.sysarel.feature_terms_of_service.TermsOfServiceViewModel";
    }
  }

  /**
   * This module is used to bind the {@link androidx.lifecycle.ViewModel} into the map keyed by
   * its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map keyed by its class name, so this key must stay unique and
     * equal to KeyModule's string.
     */
    @Binds
    @IntoMap
    @StringKey("com.sysarel.feature_terms_of_service.TermsOfServiceViewModel")
    public abstract ViewModel binds(TermsOfServiceViewModel vm);
  }
}
