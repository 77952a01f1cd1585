package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.service.RentService

import javax.inject.Inject

/**
 * No call of the app goes through this repository yet.
 */
class RentRepository @Inject constructor(private val service: RentService)
