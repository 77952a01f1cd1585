package app.handler

import android.app.Activity
import app.controller.UserController
import java.io.IOException

/**
 * Logs out at the backend, then runs the app's own logout. Without a connection the user stays
 * logged in and a banner says so; any other failure (an expired session) still logs out locally.
 */
class LogoutHandler(private val userController: UserController) {

    fun logout(activity: Activity, onLoggedOut: () -> Unit) {
        userController.logout().subscribe({ onLoggedOut() }, { error ->
            if (error is IOException) LogoutNoConnectionBanner(activity).invoke() else onLoggedOut()
        })
    }
}
