/*
 * Holds the state of one damage report for a vehicle and user: reservation and report ids, a
 * description, and the chosen image paths mirrored as File objects. The path set and the file set
 * are changed together, and adding a duplicate or removing an absent path does nothing. Setting
 * the description resets damageReportId to 0, so a report id of 42 becomes 0 after any edit, even
 * to the same text. clear resets every field.
 */
package app.handler

import app.model.UserAccount
import com.sysarel.fleetapi.model.Vehicle
import java.io.File
import java.io.Serializable

class DamageReportHandler(val vehicle: Vehicle,
                          val user: UserAccount): Serializable {

    var reservationId: Long = 0L

    var damageReportId: Long = 0L

    private val imagePaths = mutableSetOf<String>()
    val imageCacheFiles = mutableSetOf<File>()

    var damageDescription: String = ""
        set(value) {
            field = value
            damageReportId = 0L
        }

    fun addImage(path: String) {
        if (path in imagePaths) {
            return
        }

        imagePaths += path
        imageCacheFiles += File(path)
    }

    fun removeImage(path: String) {
        if (path !in imagePaths) {
            return
        }

        imagePaths -= path
        imageCacheFiles -= File(path)
    }

    fun clear() {
        imagePaths.clear()
        imageCacheFiles.clear()
        reservationId = 0L
        damageReportId = 0L
        damageDescription = ""
    }

}
