/*
 * Sends the verification data to the fleet API's video verification endpoint and delivers the
 * result on the main thread.
 */
package app.controller

import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.fleetapi.extension.observeOnMain
import com.sysarel.fleetapi.model.VerificationData
import javax.inject.Inject

class VerificationController @Inject constructor(private val fleetAPI: FleetAPI) {

    fun submitVerification(data: VerificationData) = fleetAPI.videoVerification.submitVerification(data).observeOnMain()
}
