/*
 * Declares the Hilt bindings for local persistence: one AppDatabase opened through
 * AppDatabase.getInstance with the application context, and four DAOs each obtained from that
 * database. Every DAO method takes AppDatabase as a parameter, so Dagger must build the database
 * first. @Singleton on all five methods keeps one of each per SingletonComponent.
 */
package com.sysarel.fleetapi.di

import android.content.Context
import com.sysarel.fleetapi.persistence.AppDatabase
import com.sysarel.fleetapi.persistence.dao.ConfigDao
import com.sysarel.fleetapi.persistence.dao.ReservationDao
import com.sysarel.fleetapi.persistence.dao.VehicleDao
import com.sysarel.fleetapi.persistence.dao.VehicleTypeDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PersistenceModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase = AppDatabase.getInstance(context)

    @Provides
    @Singleton
    fun provideVehicleDao(appDatabase: AppDatabase): VehicleDao = appDatabase.vehicleDao()

    @Provides
    @Singleton
    fun provideVehicleTypeDao(appDatabase: AppDatabase): VehicleTypeDao = appDatabase.vehicleTypeDao()

    @Provides
    @Singleton
    fun provideReservationDao(appDatabase: AppDatabase): ReservationDao = appDatabase.reservationDao()

    @Provides
    @Singleton
    fun provideConfigDao(appDatabase: AppDatabase): ConfigDao = appDatabase.configDao()
}
