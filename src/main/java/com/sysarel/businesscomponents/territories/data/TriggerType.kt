package com.sysarel.businesscomponents.territories.data

/**
 * The step of a ride at which incentive territories are checked.
 */
enum class TriggerType { START_RENTAL, PARK_VEHICLE, RETURN_VEHICLE }
