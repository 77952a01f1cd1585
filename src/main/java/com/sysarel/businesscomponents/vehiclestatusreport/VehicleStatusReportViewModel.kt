package com.sysarel.businesscomponents.vehiclestatusreport

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The vehicle status report's view model; the report's data travels in SummaryInfo.
 */
@HiltViewModel
class VehicleStatusReportViewModel @Inject constructor() : ViewModel()
