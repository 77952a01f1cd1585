/*
 * Turns analytics actions into Braze custom events once init has stored a context; until then
 * record, start and stop do nothing.
 */
package com.sysarel.fleetanalytics.implementation

import android.content.Context
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.sysarel.fleetanalytics.GlideBrazeImageLoader
import com.sysarel.fleetanalytics.implementation.internal.AnalyticsAction
import com.sysarel.fleetanalytics.implementation.internal.AnalyticsService

/**
 * Braze as an analytics service; init gives it the app's context and image loader.
 */
object BrazeAnalytics : AnalyticsService {

    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
        // Only the application context is kept, so neither this object nor the loader holds an
        // Activity.
        Braze.getInstance(context.applicationContext).imageLoader = GlideBrazeImageLoader(context.applicationContext)
    }

    override fun record(action: AnalyticsAction) {
        // The event is named after the action, and its parameter map becomes the event properties.
        context?.let { Braze.getInstance(it).logCustomEvent(action.name, BrazeProperties(action.parameters)) }
    }

    override fun start() {
        context?.let(Braze::enableSdk)
    }

    override fun stop() {
        context?.let(Braze::disableSdk)
    }
}
