package com.sysarel.businesscomponents.registration

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The promotion details of the registration; the app's component lists it, no screen of the app holds state in it.
 */
@HiltViewModel
class PromotionDetailsViewModel @Inject constructor() : ViewModel()
