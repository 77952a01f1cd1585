package app.permissions

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Asks the system for runtime permissions on behalf of one activity. It registers for the result
 * when created, so it must be created before the activity starts (in onCreate).
 */
class PermissionManager private constructor(private val activity: FragmentActivity) {

    private var pending: ((Map<String, Boolean>) -> Unit)? = null

    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        pending?.also { pending = null }?.invoke(result)
    }

    fun request(permission: Permission) = Request(permission.permissions.toList())

    inner class Request(private val permissions: List<String>) {

        /**
         * Granted when at least one of the permissions is (e.g. coarse location without fine).
         */
        fun checkPermission(callback: (Boolean) -> Unit) = check(callback, requireAll = false)

        /**
         * Granted only when every one of the permissions is.
         */
        fun checkDetailedPermission(callback: (Boolean) -> Unit) = check(callback, requireAll = true)

        private fun check(callback: (Boolean) -> Unit, requireAll: Boolean) {
            val current = permissions.associateWith {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }
            val granted = { states: Collection<Boolean> -> if (requireAll) states.all { it } else states.any { it } }
            if (granted(current.values)) {
                callback(true)
                return
            }
            pending = { result -> callback(granted(permissions.map { result[it] ?: current.getValue(it) })) }
            launcher.launch(permissions.toTypedArray())
        }
    }

    companion object {
        fun from(activity: FragmentActivity) = PermissionManager(activity)
    }
}
