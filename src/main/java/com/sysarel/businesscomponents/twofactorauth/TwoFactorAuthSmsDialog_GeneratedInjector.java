/*
 * Lets a component inject the fields of a TwoFactorAuthSmsDialog.
 */
package com.sysarel.businesscomponents.twofactorauth;

public interface TwoFactorAuthSmsDialog_GeneratedInjector {
  void injectTwoFactorAuthSmsDialog(TwoFactorAuthSmsDialog twoFactorAuthSmsDialog);
}
