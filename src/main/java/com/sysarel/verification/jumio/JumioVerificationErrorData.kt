/*
 * Carries a Jumio error message and, when the SDK supplies one, its error code.
 */
package com.sysarel.verification.jumio

import com.sysarel.verification.base.VerificationErrorData

data class JumioVerificationErrorData(override val message: String, val code: String? = null) : VerificationErrorData
