/*
 * Wraps the Jumio Netverify SDK behind the Verification interface. initiate checks runtime
 * permissions, rooting and platform support, then configures an SDK instance for driver-licence ID
 * verification and starts its scan activity. The host activity must forward
 * onRequestPermissionsResult, onActivityResult and onDestroy for the flow to continue. A returned
 * scan reference goes to the activity-scoped VideoVerificationViewModel, whose LiveData results
 * are observed in init and handed, with this instance, to the Jumio resource success and error
 * handlers. Callbacks and the last initiate arguments are mutable fields, so each new call
 * replaces the earlier ones.
 */
package com.sysarel.verification.jumio

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.jumio.MobileSDK
import com.jumio.nv.NetverifySDK
import com.jumio.nv.data.document.NVDocumentType
import com.sysarel.fleetapi.extension.handleStatus
import com.sysarel.fleetapi.model.User
import com.sysarel.verification.R
import com.sysarel.verification.VideoVerificationViewModel
import com.sysarel.verification.base.Verification
import com.sysarel.verification.base.Verification.VerificationType
import com.sysarel.verification.base.VerificationErrorData
import com.sysarel.verification.extension.getJumioDataCenter

class JumioVerification(
    internal val activity: AppCompatActivity,
    private val apiKey: String,
    private val apiSecret: String
) : Verification<JumioVerificationData> {

    companion object {
        /**
         * Passed to requestPermissions and matched in onRequestPermissionsResult; results with
         * other request codes are ignored there.
         */
        private const val PERMISSION_REQUEST_CODE_NETVERIFY = 303
    }

    /**
     * Stays null until an ID_VERIFICATION initiate creates it, so onDestroy uses safe calls and
     * does nothing before that.
     */
    private var netverifySDK: NetverifySDK? = null

    /**
     * Replaced by each executeVerification call; the empty default means nothing is notified
     * before the first call.
     */
    internal var failureCallback: ((VerificationErrorData) -> Unit) = {}

    internal var successCallback: (() -> Unit) = {}

    /**
     * Kept so that onRequestPermissionsResult can replay initiate with the same callback after the
     * permission dialog.
     */
    private var initializedCallback: (VerificationErrorData?) -> Unit = {}


    var userRefreshed: ((User) -> Unit) = {}

    /**
     * Last initiate arguments, replayed after permissions are granted; the default type applies
     * only if the permission result arrives before any initiate call.
     */
    private var verificationType = VerificationType.ID_VERIFICATION

    /**
     * A null reference from initiate is stored as an empty string.
     */
    private var userReference: String = ""

    /**
     * Obtained from the activity, so it is the same ViewModel instance that other code in that
     * activity gets.
     */
    private val viewModel: VideoVerificationViewModel by activity.viewModels()

    init {
        // Observers are bound to the activity lifecycle and added once per instance; each extra
        // instance built for the same activity adds another pair.
        viewModel.verificationLiveData.observe(activity) {
            it.handleStatus(
                JumioVerificationResourceSuccess(this),
                JumioVerificationResourceError(this)
            )
        }

        viewModel.userRefreshLiveData.observe(activity) {
            userRefreshed(it)
        }
    }

    /**
     * Runs initiate again with the arguments saved by the last initiate call. If permissions are
     * still missing, initializedCallback receives an error instead.
     */
    fun onRequestPermissionsResult(requestCode: Int) {
        if (requestCode == PERMISSION_REQUEST_CODE_NETVERIFY) {
            // Permissions are checked again instead of reading the grant results, so a partial
            // grant still counts as failure.
            if (!MobileSDK.hasAllRequiredPermissions(activity)) {
                initializedCallback(
                    JumioVerificationErrorData(
                        message = activity.getString(R.string.default_error_message)
                    )
                )
                return
            }
            initiate(
                verificationType,
                userReference,
                initializedCallback
            )
        }
    }

    override fun executeVerification(
        verificationData: JumioVerificationData,
        successCallback: () -> Unit,
        failureCallback: (VerificationErrorData) -> Unit
    ) {
        this.failureCallback = failureCallback
        this.successCallback = successCallback

        // RESULT_OK starts backend verification, RESULT_CANCELED reports the SDK's error, and any
        // other code gets the default message.
        when (verificationData.resultCode) {
            Activity.RESULT_OK -> {
                val scanReference: String? =
                    verificationData.intentData.getStringExtra(NetverifySDK.EXTRA_SCAN_REFERENCE)
                // Without a scan reference no backend call is made and failureCallback gets the
                // default message.
                scanReference?.let {
                    viewModel.createVerification(scanReference)
                }
                    ?: failureCallback.invoke(
                        JumioVerificationErrorData(
                            message = activity.getString(R.string.default_error_message)
                        )
                    )
            }

            Activity.RESULT_CANCELED -> {
                // Falls back to the default message when the SDK supplied none; the error code may
                // still be null.
                val message = verificationData.intentData.getStringExtra(
                    NetverifySDK.EXTRA_ERROR_MESSAGE
                ) ?: activity.getString(R.string.default_error_message)

                failureCallback.invoke(
                    JumioVerificationErrorData(
                        message = message,
                        code = verificationData.intentData.getStringExtra(NetverifySDK.EXTRA_ERROR_CODE)
                    )
                )
            }

            else -> {
                failureCallback.invoke(
                    JumioVerificationErrorData(
                        message = activity.getString(R.string.default_error_message)
                    )
                )
            }
        }
    }

    override fun initiate(
        verificationType: VerificationType,
        userReference: String?,
        initializedCallback: (VerificationErrorData?) -> Unit
    ) {
        this.verificationType = verificationType
        this.userReference = userReference ?: ""
        this.initializedCallback = initializedCallback
        // When permissions are missing this only requests them and returns without calling
        // initializedCallback; the flow resumes in onRequestPermissionsResult.
        if (!MobileSDK.hasAllRequiredPermissions(activity)) {
            ActivityCompat.requestPermissions(
                activity,
                MobileSDK.getMissingPermissions(activity),
                PERMISSION_REQUEST_CODE_NETVERIFY
            )
        } else when (verificationType) {
            VerificationType.ID_VERIFICATION -> {
                // On a rooted or unsupported device the SDK is never created and only an error is
                // reported.
                if (NetverifySDK.isRooted(activity) || !NetverifySDK.isSupportedPlatform(activity)) {
                    initializedCallback(
                        JumioVerificationErrorData(
                            message = activity.getString(R.string.default_error_message)
                        )
                    )
                } else {
                    try {
                        netverifySDK = NetverifySDK.create(
                            activity,
                            apiKey,
                            apiSecret,
                            activity.getString(R.string.jumio_data_center).getJumioDataCenter()
                        )
                        netverifySDK?.setEnableVerification(true)
                        netverifySDK?.setEnableIdentityVerification(true)
                        // Limits the preselected document types to the driver licence.
                        netverifySDK?.setPreselectedDocumentTypes(
                            arrayListOf(
                                NVDocumentType.DRIVER_LICENSE
                            )
                        )

                        netverifySDK?.setCustomerInternalReference(this.userReference)

                        // Initialization outcome goes to initializedCallback through
                        // JumioVerificationInitiateCallback; the scan activity's result later
                        // returns with NetverifySDK.REQUEST_CODE.
                        netverifySDK?.initiate(
                            JumioVerificationInitiateCallback(initializedCallback)
                        )

                        val intent = netverifySDK?.intent
                        intent?.also { activity.startActivityForResult(it, NetverifySDK.REQUEST_CODE) }
                    } catch (e: Exception) {
                        // Any exception from creating or configuring the SDK is reported as an
                        // error, using its localized message when one exists.
                        initializedCallback(
                            JumioVerificationErrorData(
                                message = e.localizedMessage
                                    ?: activity.getString(R.string.default_error_message)
                            )
                        )
                    }
                }
            }

            else -> {}
        }
    }

    fun onDestroy() {
        // Releases the SDK instance created by initiate.
        netverifySDK?.destroy()
        netverifySDK?.checkDeallocation { }
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onSuccess: (() -> Unit) = {},
        onError: ((VerificationErrorData) -> Unit) = {}
    ) {
        when (requestCode) {
            NetverifySDK.REQUEST_CODE -> {
                // A null Intent is dropped, so neither onSuccess nor onError runs for that result.
                if (data != null)
                    executeVerification(
                        JumioVerificationData(data, resultCode),
                        onSuccess,
                        onError
                    )
            }
        }
    }

}
