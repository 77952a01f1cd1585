package com.sysarel.payment.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The read-only view of this LiveData.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this
