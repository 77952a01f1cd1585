package com.sysarel.payment

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The payment providers' view model; the providers hand their results on through their own status calls.
 */
@HiltViewModel
class PaymentViewModel @Inject constructor() : ViewModel()
