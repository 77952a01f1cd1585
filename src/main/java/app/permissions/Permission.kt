/*
 * Named groups of Android permission strings. Each group is handed as one array to a system
 * request, so the user is asked for all of them at once.
 */
package app.permissions

import android.Manifest

/**
 * The runtime permissions a feature asks for together; the "13" variants are those of Android 13
 * and later.
 */
sealed class Permission(vararg val permissions: String) {
    object VideoVerification : Permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Same as VideoVerification but without the external-storage write.
     */
    object VideoVerification13 : Permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    object Camera : Permission(Manifest.permission.CAMERA)
    object Storage : Permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Image access only, in place of both storage permissions.
     */
    object Storage13 : Permission(Manifest.permission.READ_MEDIA_IMAGES)
    object Audio : Permission(Manifest.permission.RECORD_AUDIO)
    object Location : Permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
}
