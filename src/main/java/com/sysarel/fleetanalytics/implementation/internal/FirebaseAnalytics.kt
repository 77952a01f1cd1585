/*
 * Sends actions to Firebase as events and turns its collection on or off.
 */
package com.sysarel.fleetanalytics.implementation.internal

import android.os.Bundle

/**
 * Firebase Analytics as an analytics service.
 */
class FirebaseAnalytics(private val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics) : AnalyticsService {

    override fun record(action: AnalyticsAction) {
        firebaseAnalytics.logEvent(action.name, Bundle().apply {
            // Each value is stored as text, so an opt_in of true arrives as "true".
            action.parameters.forEach { (key, value) -> putString(key, value.toString()) }
        })
    }

    override fun start() = firebaseAnalytics.setAnalyticsCollectionEnabled(true)

    override fun stop() = firebaseAnalytics.setAnalyticsCollectionEnabled(false)
}
