package com.sysarel.businesscomponents.bottomsheet

import dagger.hilt.android.AndroidEntryPoint

/**
 * The hardware actions as a fragment sheet; the app shows them with the Compose HardwareActionSheet.
 */
@AndroidEntryPoint
class HardwareActionsBottomSheet : Hilt_HardwareActionsBottomSheet()
