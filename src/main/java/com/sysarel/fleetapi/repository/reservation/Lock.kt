/*
 * Holds a single Boolean lock flag inside the reservation package.
 */
package com.sysarel.fleetapi.repository.reservation

data class Lock(val lock: Boolean)
