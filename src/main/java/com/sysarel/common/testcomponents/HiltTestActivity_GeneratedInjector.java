package com.sysarel.common.testcomponents;

/**
 * Entry point through which a component fills the injected fields of a HiltTestActivity.
 */
public interface HiltTestActivity_GeneratedInjector {
  void injectHiltTestActivity(HiltTestActivity hiltTestActivity);
}
