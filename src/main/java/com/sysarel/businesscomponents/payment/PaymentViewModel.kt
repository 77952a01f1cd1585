package com.sysarel.businesscomponents.payment

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The payments' view model; InvoicePayment checks the payment authorisation itself.
 */
@HiltViewModel
class PaymentViewModel @Inject constructor() : ViewModel()
