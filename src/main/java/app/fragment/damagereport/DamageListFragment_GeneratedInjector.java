/*
 * Declares the one method that fills a DamageListFragment's injected fields.
 */
package app.fragment.damagereport;

public interface DamageListFragment_GeneratedInjector {
  void injectDamageListFragment(DamageListFragment damageListFragment);
}
