/*
 * Shared payment view model; assign it before the sheet state uses it.
 */
package com.sysarel.feature_select_payment_sheet

import com.sysarel.feature_select_payment_sheet.viewmodel.PaymentSelectionViewModel

lateinit var viewModel: PaymentSelectionViewModel
