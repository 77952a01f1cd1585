/*
 * Hilt-injected view model whose only job is holding the UiKit for the decline button's style.
 */
package com.sysarel.feature_add_on

import androidx.lifecycle.ViewModel
import com.sysarel.uikit.UiKit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddonActionSheetViewModel @Inject constructor(
    val uiKit: UiKit
) : ViewModel()
