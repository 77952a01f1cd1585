/*
 * Lets the activity component inject the fields of HiltTestActivity.
 */
package com.sysarel.uikit;

public interface HiltTestActivity_GeneratedInjector {
  void injectHiltTestActivity(HiltTestActivity hiltTestActivity);
}
