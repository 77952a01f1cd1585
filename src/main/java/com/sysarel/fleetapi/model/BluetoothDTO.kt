/*
 * Wraps a vehicle's Bluetooth details in one nullable field.
 */
package com.sysarel.fleetapi.model

data class BluetoothDTO(val bluetooth: Bluetooth? = null)
