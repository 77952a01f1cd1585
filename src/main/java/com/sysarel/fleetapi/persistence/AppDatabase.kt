/*
 * Declares the Room cache with four tables and one DAO accessor for each, and keeps one instance
 * for the whole process. getInstance builds that instance on first use, and clearAllTables empties
 * it off the main thread, but only if it was built.
 */
package com.sysarel.fleetapi.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.Vehicle
import com.sysarel.fleetapi.model.VehicleType
import com.sysarel.fleetapi.persistence.dao.ConfigDao
import com.sysarel.fleetapi.persistence.dao.ReservationDao
import com.sysarel.fleetapi.persistence.dao.VehicleDao
import com.sysarel.fleetapi.persistence.dao.VehicleTypeDao
import com.sysarel.fleetapi.persistence.entity.ConfigEntity
import io.reactivex.schedulers.Schedulers

/**
 * The fleet API's offline cache.
 */
@Database(
    entities = [Vehicle::class, VehicleType::class, Reservation::class, ConfigEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun vehicleDao(): VehicleDao

    abstract fun vehicleTypeDao(): VehicleTypeDao

    abstract fun reservationDao(): ReservationDao

    abstract fun configDao(): ConfigDao

    companion object {
        private const val NAME = "fleet_api.db"

        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            // Repeating the null check inside the lock keeps two threads that both saw null from
            // building two databases; applicationContext keeps an Activity from being held for the
            // life of the app. fallbackToDestructiveMigration drops and recreates the tables when
            // the stored version differs, so cached rows are lost.
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, NAME)
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }

        /**
         * Empties the cache (at logout), on an IO thread since Room refuses it on the main thread.
         */
        fun clearAllTables() {
            // Does nothing if getInstance was never called; the delete runs later on the IO pool,
            // so rows may still be there right after this returns.
            instance?.let { database -> Schedulers.io().scheduleDirect { database.clearAllTables() } }
        }
    }
}
