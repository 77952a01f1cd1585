package com.sysarel.feature_benefit.customeroverview

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The customer's subscription list; the app's benefit screens hold their state in their own view model.
 */
@HiltViewModel
class BenefitCustomerListViewModel @Inject constructor() : ViewModel()
