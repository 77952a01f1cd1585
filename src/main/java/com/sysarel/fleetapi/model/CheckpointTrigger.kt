package com.sysarel.fleetapi.model

/**
 * When an in-app checkpoint survey is shown.
 */
enum class CheckpointTrigger {
    APP_STARTED,
    RIDE_ENDED
}
