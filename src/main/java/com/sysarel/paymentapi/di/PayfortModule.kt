/*
 * Singleton bindings for the Payfort side: a plain Gson, a PayfortService created from whichever
 * Retrofit the component supplies, and a PayfortAPI built from the application context.
 */
package com.sysarel.paymentapi.di

import android.content.Context
import com.google.gson.Gson
import com.sysarel.paymentapi.api.PayfortAPI
import com.sysarel.paymentapi.service.PayfortService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The Payfort service is built on the fleet API's Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
class PayfortModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun providePayfortService(retrofit: Retrofit): PayfortService = retrofit.create(PayfortService::class.java)

    /**
     * Calls the constructor directly, and its init block fills the repository field through the
     * entry point.
     */
    @Provides
    @Singleton
    fun providePayfortApi(@ApplicationContext context: Context): PayfortAPI = PayfortAPI(context)
}
