package com.sysarel.fleetapi.model

enum class TerritoryType {
    DEFAULT,
    NOPARKING,
    LOWSPEED
}
