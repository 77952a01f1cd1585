/*
 * Lets the component inject the fields of a HardwareActionsBottomSheet; its base class calls this
 * once.
 */
package com.sysarel.businesscomponents.bottomsheet;

public interface HardwareActionsBottomSheet_GeneratedInjector {
  void injectHardwareActionsBottomSheet(HardwareActionsBottomSheet hardwareActionsBottomSheet);
}
