package com.sysarel.uikit

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hands the injected UiKit to the components, which fetch it with viewModel().
 */
@HiltViewModel
class UiKitViewModel @Inject constructor(
    val uiKit: UiKit
) : ViewModel()
