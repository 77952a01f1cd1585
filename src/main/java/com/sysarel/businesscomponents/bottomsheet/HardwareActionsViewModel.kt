package com.sysarel.businesscomponents.bottomsheet

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The view model of HardwareActionsBottomSheet; the sheet's actions run through feature_hardware_actions.
 */
@HiltViewModel
class HardwareActionsViewModel @Inject constructor() : ViewModel()
