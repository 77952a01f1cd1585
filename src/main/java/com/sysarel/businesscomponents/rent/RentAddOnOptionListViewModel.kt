package com.sysarel.businesscomponents.rent

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The view model of RentAddOnOptionListView; no state is kept in it.
 */
@HiltViewModel
class RentAddOnOptionListViewModel @Inject constructor() : ViewModel()
