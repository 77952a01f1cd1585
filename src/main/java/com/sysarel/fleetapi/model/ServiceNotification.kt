package com.sysarel.fleetapi.model

/**
 * A notice from the operator shown once in a dialog; destinationURL is the "read more" page.
 */
data class ServiceNotification(
    val serviceNotificationId: Long? = null,
    val imageURL: String? = null,
    val title: String? = null,
    val message: String? = null,
    val destinationURL: String? = null
)
