/*
 * Opens the camera dialog for one or several CameraMedia and records whether a dialog opened here
 * is currently showing. It also turns a vehicle status report summary into camera media. The flag
 * is set just before the dialog is created and cleared only in its dismiss callback, which then
 * passes the returned media to the caller. Errors instead show an error banner and leave the flag
 * alone. getCameraMedia keeps the summary's item order so callers can pair results back by
 * position.
 */
package app.handler

import androidx.appcompat.app.AppCompatActivity
import app.R
import app.banner.global.GlobalBanner
import app.banner.global.GlobalBannerType
import com.sysarel.businesscomponents.camera.CameraDialog
import com.sysarel.businesscomponents.camera.CameraMedia
import com.sysarel.businesscomponents.exception.PermissionException
import com.sysarel.businesscomponents.vehiclestatusreport.SummaryInfo
import com.sysarel.businesscomponents.vehiclestatusreport.toCameraMedia

object CameraHandler {

    var isCameraOpened: Boolean = false
        private set

    fun openCamera(activity: AppCompatActivity, cameraMedia: CameraMedia, onDismiss: (List<CameraMedia>) -> Unit = {}) {
        openCamera(activity, listOf(cameraMedia), onDismiss)
    }

    fun openCamera(
        activity: AppCompatActivity,
        cameraMediaList: List<CameraMedia>,
        onDismiss: (List<CameraMedia>) -> Unit = {}
    ) {
        isCameraOpened = true
        val cameraDialog = CameraDialog(cameraMediaList, { mediaList ->
            isCameraOpened = false
            onDismiss(mediaList)
        }) {
            // A PermissionException with a non-empty message shows its own message. Any other
            // error, including a PermissionException without a message, shows the
            // permission-not-granted text.
            val error = if (it is PermissionException && !it.message.isNullOrEmpty()) {
                it.message ?: activity.getString(R.string.default_error_message)
            } else {
                activity.getString(R.string.camera_take_picture_permissions_not_granted)
            }
            GlobalBanner.showGlobalBanner(
                activity.getString(R.string.alert_error_title),
                error,
                GlobalBannerType.ERROR
            )
        }
        cameraDialog.show(activity.supportFragmentManager, null)
    }

    fun getCameraMedia(summaryInfo: SummaryInfo) =
        summaryInfo.imageItemList.map { it.toCameraMedia() }
}
