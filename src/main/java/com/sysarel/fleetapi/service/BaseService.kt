package com.sysarel.fleetapi.service

/**
 * Marker of the services whose repositories cache their results in Room.
 */
interface BaseService
