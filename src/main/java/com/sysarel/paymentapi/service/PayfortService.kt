package com.sysarel.paymentapi.service

/**
 * Payfort calls of the fleet backend; it is built on the fleet API's Retrofit. No call of the app
 * goes through it yet: the Payfort setup is fetched through the fleet PaymentService.
 */
interface PayfortService
