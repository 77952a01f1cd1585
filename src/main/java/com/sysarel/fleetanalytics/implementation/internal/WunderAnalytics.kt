package com.sysarel.fleetanalytics.implementation.internal

/**
 * Hands each recorded action to every added analytics service, only while started (the user's
 * analytics opt-in).
 */
class WunderAnalytics {

    private val services = mutableListOf<AnalyticsService>()

    var isStarted = false
        private set

    fun addService(service: AnalyticsService) {
        services += service
        if (isStarted) service.start() else service.stop()
    }

    fun record(action: AnalyticsAction) {
        if (isStarted) services.forEach { it.record(action) }
    }

    fun startAnalytics() {
        isStarted = true
        services.forEach(AnalyticsService::start)
    }

    fun stopAnalytics() {
        isStarted = false
        services.forEach(AnalyticsService::stop)
    }
}
