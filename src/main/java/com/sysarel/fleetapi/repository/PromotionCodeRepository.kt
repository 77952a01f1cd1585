package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.service.PromotionCodeService

import javax.inject.Inject

/**
 * No call of the app goes through this repository yet.
 */
class PromotionCodeRepository @Inject constructor(private val service: PromotionCodeService)
