/*
 * Declares an empty internal class with no fields or methods.
 */
package com.sysarel.fleetapi.model

internal class LatLngExternalSyntheticBackport0
