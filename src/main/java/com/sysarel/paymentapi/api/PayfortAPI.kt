/*
 * Holds the PayfortRepository. The constructor first runs UrlChangeHandler.init with the context,
 * then fetches the repository from the application's singleton component through a Hilt entry
 * point, so the field is set once construction ends.
 */
package com.sysarel.paymentapi.api

import android.content.Context
import com.sysarel.fleetapi.common.UrlChangeHandler
import com.sysarel.paymentapi.repository.PayfortRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/**
 * The Payfort calls of the fleet backend; the repository is injected through the application's
 * component.
 */
class PayfortAPI @Inject constructor(@ApplicationContext context: Context) {

    @Inject
    lateinit var payment: PayfortRepository

    init {
        UrlChangeHandler.init(context)
        EntryPointAccessors.fromApplication(context, PayfortAPIEntryPoint::class.java).inject(this)
    }

    /**
     * Lets an object the component does not build itself ask the singleton component to fill its
     * fields.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PayfortAPIEntryPoint {
        fun inject(payfortAPI: PayfortAPI)
    }
}
