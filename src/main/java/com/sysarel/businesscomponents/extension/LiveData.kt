package com.sysarel.businesscomponents.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

/**
 * Emits only values that differ from the one before.
 */
val <T> LiveData<T>.distinct: LiveData<T>
    get() = distinctUntilChanged()
