package com.sysarel.paymentapi.repository

import com.sysarel.paymentapi.service.PayfortService
import javax.inject.Inject

/**
 * No call of the app goes through this repository yet (see PayfortService).
 */
class PayfortRepository @Inject constructor(private val service: PayfortService)
