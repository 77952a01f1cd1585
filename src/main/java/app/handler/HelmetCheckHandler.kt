package app.handler

import app.injection.ApplicationModule
import com.sysarel.fleetapi.api.FleetAPI
import com.sysarel.lib_logger.WunderLogger
import javax.inject.Inject

/**
 * Holds what the helmet check of a ride needs from the object graph.
 */
class HelmetCheckHandler {

    @Inject
    lateinit var api: FleetAPI

    @Inject
    lateinit var log: WunderLogger

    init {
        ApplicationModule.getAggregatorEntryPoint().inject(this)
    }
}
