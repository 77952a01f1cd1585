package com.sysarel.businesscomponents.payment.paymentmethods.paypal

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * PayPal's view model; PayPalHandler holds the PayPal flow.
 */
@HiltViewModel
class PayPalViewModel @Inject constructor() : ViewModel()
