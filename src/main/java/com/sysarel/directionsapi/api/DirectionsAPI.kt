/*
 * Built through its constructor, whose init step looks up the singleton component's entry point
 * from the application context. It then has that entry point inject the repository field, so the
 * field is set before construction finishes.
 */
package com.sysarel.directionsapi.api

import android.content.Context
import com.sysarel.directionsapi.repository.DirectionsRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/**
 * The directions API; its repository is injected through the application's component.
 */
class DirectionsAPI @Inject constructor(@ApplicationContext context: Context) {

    @Inject
    lateinit var directions: DirectionsRepository

    init {
        EntryPointAccessors.fromApplication(context, DirectionsAPIEntryPoint::class.java).inject(this)
    }

    /**
     * This entry point exposes member injection from the application-wide component to this class.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DirectionsAPIEntryPoint {
        fun inject(directionsAPI: DirectionsAPI)
    }
}
