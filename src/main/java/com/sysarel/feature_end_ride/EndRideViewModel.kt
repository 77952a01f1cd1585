/*
 * Hilt-injected view model that only holds a UiKit instance and adds no behaviour of its own.
 */
package com.sysarel.feature_end_ride

import androidx.lifecycle.ViewModel
import com.sysarel.uikit.UiKit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EndRideViewModel
@Inject constructor(val uiKit: UiKit) : ViewModel()
