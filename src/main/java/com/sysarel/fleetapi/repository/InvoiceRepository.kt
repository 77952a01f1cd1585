package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.service.InvoiceService

import javax.inject.Inject

/**
 * No call of the app goes through this repository yet.
 */
class InvoiceRepository @Inject constructor(private val service: InvoiceService)
