package app

import app.injection.ApplicationModule
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Base of the legacy bus events: post() sends the event on the app's EventBus.
 */
@Deprecated("")
open class AppEvent {

    @Inject
    lateinit var bus: EventBus

    fun post() {
        ApplicationModule.getAggregatorEntryPoint().inject(this)
        bus.post(this)
    }
}
