package com.sysarel.businesscomponents.rent

import android.content.Context
import android.util.AttributeSet
import dagger.hilt.android.AndroidEntryPoint

/**
 * The list of a rental's add-on options; the app offers add-ons through the Compose AddonActionSheet.
 */
@AndroidEntryPoint
class RentAddOnOptionListView(context: Context, attrs: AttributeSet? = null) : Hilt_RentAddOnOptionListView(context, attrs)
