/*
 * Supplies KeyModule's BenefitViewModel key string and throws if the module returns null.
 */
package app.fragment.benefit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BenefitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(BenefitViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is loaded the first time create runs, which gives one lazily built instance
  // that all callers share.
  private static final class InstanceHolder {
    private static final BenefitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
