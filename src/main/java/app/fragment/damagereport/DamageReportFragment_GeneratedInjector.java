/*
 * Declares the call that fills a DamageReportFragment's injected fields; Hilt_DamageReportFragment
 * makes it.
 */
package app.fragment.damagereport;

public interface DamageReportFragment_GeneratedInjector {
  void injectDamageReportFragment(DamageReportFragment damageReportFragment);
}
