package com.sysarel.directionsapi.repository

import com.sysarel.directionsapi.service.DirectionsService
import javax.inject.Inject

/**
 * No call of the app goes through this repository yet (see DirectionsService).
 */
class DirectionsRepository @Inject constructor(private val service: DirectionsService)
