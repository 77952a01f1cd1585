package com.sysarel.fleetanalytics.implementation.internal

/**
 * An analytics backend: it records actions while started.
 */
interface AnalyticsService {
    fun record(action: AnalyticsAction)
    fun start()
    fun stop()
}

/**
 * Something the user did, as an event name and its parameters.
 */
interface AnalyticsAction {
    val name: String
    val parameters: Map<String, Any>
}
