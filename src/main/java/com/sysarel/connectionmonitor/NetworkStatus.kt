/*
 * The two states of the network: Connected or Disconnected.
 */
package com.sysarel.connectionmonitor

sealed class NetworkStatus {
    object Connected : NetworkStatus()
    object Disconnected : NetworkStatus()
}
