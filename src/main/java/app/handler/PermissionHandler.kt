/*
 * Runs runtime permission requests through a PermissionManager tied to one activity and reports
 * the outcome through callbacks. initPermissionManager must be called first: both fields are
 * lateinit, so any request before it throws. requestPermission also shows an alert with a
 * permission-specific message when access is denied. requestDetailedPermissions leaves the
 * handling of a denial entirely to the caller.
 */
package app.handler

import android.view.View

import androidx.fragment.app.FragmentActivity

import app.R
import app.permissions.Permission
import app.permissions.PermissionManager

import com.sysarel.customcomponents.extension.showAlert

object PermissionHandler {

    private lateinit var permissionManager: PermissionManager
    /**
     * Kept for the denial alert and its message text; a later init replaces it.
     */
    private lateinit var activity: FragmentActivity


    /** Creates a permission manager for the provided activity */
    fun initPermissionManager(activity: FragmentActivity) {
        permissionManager = PermissionManager.from(activity)
        this.activity = activity
    }


    /** Requests the permission using the detailed permission check */
    @JvmOverloads
    fun requestDetailedPermissions(
        permission: Permission,
        permissionGrantedCallback: () -> Unit,
        permissionDeniedCallback: (() -> Unit)? = null
    ) {
        // Uses the detailed check, and a denial only runs the optional callback, with no alert.
        permissionManager
            .request(permission)
            .checkDetailedPermission(
                callback = { isGranted ->
                    if (isGranted) {
                        permissionGrantedCallback()
                    } else {
                        permissionDeniedCallback?.invoke()
                    }
                })
    }


    /** Requests the permission and shows an alert when it is denied */
    @JvmOverloads
    fun requestPermission(
        permission: Permission,
        permissionGrantedCallback: () -> Unit,
        permissionDeniedCallback: (() -> Unit)? = null
    ) {
        permissionManager
            .request(permission)
            .checkPermission(
                callback = { isGranted ->
                    if (isGranted) {
                        permissionGrantedCallback()
                    } else {
                        // The caller's denied callback runs before the alert is shown.
                        permissionDeniedCallback?.invoke()
                        showPermissionDeniedDialog(activity.window.decorView, permission.getErrorMessage())
                    }
                }
            )
    }


    /** Handles the denied permission cases */
    private fun showPermissionDeniedDialog(view: View?, message: String?) {
        // A null view shows nothing, and the confirm button carries an empty action.
        view?.let { itView: View ->
            itView.showAlert(
                alertTitle = itView.context.resources.getString(R.string.permission_denied_title),
                alertMessage = message,
                confirmAction = itView.context.resources.getString(R.string.permission_positive_button_title) to
                        {})
        }
    }


    /** Provides the correct error message based on the denied permission **/
    private fun Permission.getErrorMessage(): String {
        // Both storage permission types share one message, and any other permission type falls
        // back to the default error text, all read from the stored activity's resources.
        val errorMessage: String = when (this) {
            is Permission.Camera -> activity.resources.getString(R.string.permission_camera_not_granted)
            is Permission.Storage -> activity.resources.getString(R.string.permission_storage_not_granted)
            is Permission.Storage13 -> activity.resources.getString(R.string.permission_storage_not_granted)
            is Permission.Audio -> activity.resources.getString(R.string.permission_microphone_not_granted)
            is Permission.Location -> activity.resources.getString(R.string.permission_location_not_granted)
            else -> activity.resources.getString(R.string.default_error_message)
        }

        return errorMessage
    }
}
