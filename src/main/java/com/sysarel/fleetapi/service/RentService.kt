package com.sysarel.fleetapi.service

/**
 * No call of the app goes through this service yet.
 */
interface RentService
