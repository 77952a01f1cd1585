package com.sysarel.fleetapi.repository

import com.sysarel.fleetapi.service.LanguageService

import javax.inject.Inject

/**
 * No call of the app goes through this repository yet.
 */
class LanguageRepository @Inject constructor(private val service: LanguageService)
