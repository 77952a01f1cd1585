package com.sysarel.feature_benefit.overview

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The subscriptions on offer; the app's benefit screens hold their state in their own view model.
 */
@HiltViewModel
class BenefitOverviewListViewModel @Inject constructor() : ViewModel()
