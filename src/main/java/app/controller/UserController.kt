package app.controller

import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.observeOnMain
import javax.inject.Inject

class UserController @Inject constructor(private val fleetAPI: FleetAPI) {

    /**
     * Ends the session at the backend (v3 and v4 tokens); the result arrives on the main thread.
     */
    fun logout() = fleetAPI.userAuth.logoutV3andV4().observeOnMain()
}
