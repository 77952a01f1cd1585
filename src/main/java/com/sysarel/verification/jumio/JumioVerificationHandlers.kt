package com.sysarel.verification.jumio

import com.jumio.nv.NetverifyInitiateCallback
import com.sysarel.fleetapi.extension.getFleetError
import com.sysarel.fleetapi.model.VerificationResponse
import com.sysarel.verification.R

/**
 * The backend's answer to a created verification: it counts only when the backend confirms it.
 */
internal class JumioVerificationResourceSuccess(private val verification: JumioVerification) : (VerificationResponse?) -> Unit {
    override fun invoke(response: VerificationResponse?) {
        if (response?.success == true) {
            verification.successCallback()
        } else {
            verification.failureCallback(JumioVerificationErrorData(response?.message ?: verification.defaultErrorMessage))
        }
    }
}

internal class JumioVerificationResourceError(private val verification: JumioVerification) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        verification.failureCallback(
            JumioVerificationErrorData(error?.getFleetError(verification.activity)?.message ?: verification.defaultErrorMessage)
        )
    }
}

/**
 * Hands the SDK's initiate outcome to the caller: null when the SDK is ready, else the error.
 */
internal class JumioVerificationInitiateCallback(
    private val initializedCallback: (com.sysarel.verification.base.VerificationErrorData?) -> Unit
) : NetverifyInitiateCallback {
    override fun onNetverifyInitiateSuccess() = initializedCallback(null)

    override fun onNetverifyInitiateError(errorCode: String, errorMessage: String, retryPossible: Boolean) =
        initializedCallback(JumioVerificationErrorData(errorMessage, errorCode))
}

private val JumioVerification.defaultErrorMessage: String
    get() = activity.getString(R.string.default_error_message)
