package com.sysarel.verification.base

/**
 * Why a verification could not start or failed.
 */
interface VerificationErrorData {
    val message: String
}
