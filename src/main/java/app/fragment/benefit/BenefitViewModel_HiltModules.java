/*
 * Two Dagger modules contribute BenefitViewModel. KeyModule adds its class name to a set of
 * strings, and BindsModule puts the instance into a ViewModel map under the same string, so the
 * two entries name one view model.
 */
package app.fragment.benefit;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BenefitViewModel_HiltModules {
  private BenefitViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "app.fragment.benefit.BenefitViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("app.fragment.benefit.BenefitViewModel")
    public abstract ViewModel binds(BenefitViewModel vm);
  }
}
