package com.sysarel.fleetapi.model

enum class TerritoryType {
    DEFAULT,
    NOPARKING,
    LOWSPEED,
    /** An area where a ride step earns an incentive, told of before the step. */
    INCENTIVE
}
