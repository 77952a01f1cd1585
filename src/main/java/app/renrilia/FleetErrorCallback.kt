/*
 * Passes only the error's message to onFail, which gets null when the error is null.
 */
package app.renrilia

import com.sysarel.fleetapi.common.FleetError

private class FleetErrorCallback(
    private val onFail: (String?) -> Unit,
) : (FleetError?) -> Unit {
    override fun invoke(error: FleetError?) = onFail(error?.message)
}
