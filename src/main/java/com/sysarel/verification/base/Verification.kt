package com.sysarel.verification.base

/**
 * An identity verification: initiate starts it (the type defaults to the ID scan), and the result
 * the provider hands back is checked with executeVerification.
 */
interface Verification<T> {

    fun initiate(
        verificationType: VerificationType = VerificationType.ID_VERIFICATION,
        userReference: String?,
        initializedCallback: (VerificationErrorData?) -> Unit
    )

    fun executeVerification(
        verificationData: T,
        successCallback: () -> Unit,
        failureCallback: (VerificationErrorData) -> Unit
    )

    enum class VerificationType { ID_VERIFICATION }
}
