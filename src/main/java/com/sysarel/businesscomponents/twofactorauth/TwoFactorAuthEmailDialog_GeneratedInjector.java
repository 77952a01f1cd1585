/*
 * Declares the call that injects a TwoFactorAuthEmailDialog's dependencies.
 */
package com.sysarel.businesscomponents.twofactorauth;

public interface TwoFactorAuthEmailDialog_GeneratedInjector {
  void injectTwoFactorAuthEmailDialog(TwoFactorAuthEmailDialog twoFactorAuthEmailDialog);
}
