package com.sysarel.fleetapi.model

/**
 * Logged when the app comes to the foreground, with the user's position.
 */
data class AppOpenLog(val lat: Double, val lon: Double, val userId: Long?)
