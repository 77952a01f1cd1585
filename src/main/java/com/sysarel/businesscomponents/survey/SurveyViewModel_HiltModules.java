/*
 * Registers SurveyViewModel with Hilt's view model lookup. KeyModule adds the class's fully
 * qualified name to a set of strings, and BindsModule puts the view model into a ViewModel map
 * under the same name, so the set entry and the map entry refer to one view model.
 */
package com.sysarel.businesscomponents.survey;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SurveyViewModel_HiltModules {
  private SurveyViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sysarel.businesscomponents.survey.SurveyViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.sysarel.businesscomponents.survey.SurveyViewModel")
    public abstract ViewModel binds(SurveyViewModel vm);
  }
}
