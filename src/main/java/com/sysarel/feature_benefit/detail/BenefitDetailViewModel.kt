package com.sysarel.feature_benefit.detail

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * A subscription's detail; the app's benefit screens hold their state in their own view model.
 */
@HiltViewModel
class BenefitDetailViewModel @Inject constructor() : ViewModel()
