package com.sysarel.businesscomponents.countrypicker

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The country picker's view model; the app's component lists it, no screen of the app holds state in it.
 */
@HiltViewModel
class CountryPickerViewModel @Inject constructor() : ViewModel()
