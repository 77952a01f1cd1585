/*
 * Writes model objects through the Room DAOs of an in-memory AppDatabase and reads them back,
 * comparing with equals, so nested values such as pricing, damages, add-ons, hardware auth and map
 * config have to survive their column conversions. The DAO reads return LiveData, which await
 * observes while idling the main looper. allowMainThreadQueries lets writes and reads run on the
 * test thread, and tearDown closes the database.
 */
package com.sysarel.fleetapi.persistence

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.sysarel.fleetapi.model.Bluetooth
import com.sysarel.fleetapi.model.Damage
import com.sysarel.fleetapi.model.DamageGroup
import com.sysarel.fleetapi.model.FleetAddon
import com.sysarel.fleetapi.model.HardwareAuth
import com.sysarel.fleetapi.model.Pricing
import com.sysarel.fleetapi.model.Reservation
import com.sysarel.fleetapi.model.ReservationState
import com.sysarel.fleetapi.model.ServiceType
import com.sysarel.fleetapi.model.Vehicle
import com.sysarel.fleetapi.model.VehicleType
import com.sysarel.fleetapi.model.config.FleetConfig
import com.sysarel.fleetapi.model.config.MapConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Round trips through the Room DAOs on an in-memory database.
 */
@RunWith(RobolectricTestRunner::class)
class CacheDaoTest {

    /**
     * JUnit creates a new instance for each test, so every test starts with a fresh, empty
     * database.
     */
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), AppDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun tearDown() = database.close()

    /**
     * Observes forever and pumps the main looper until the first emission arrives or five seconds
     * pass; Unset tells no emission apart from a null emission, which is how a missing row comes
     * back.
     */
    private fun <T> LiveData<T>.await(): T? {
        var result: Any? = Unset
        observeForever { result = it }
        val deadline = System.currentTimeMillis() + 5_000
        while (result === Unset && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        @Suppress("UNCHECKED_CAST")
        return result as T?
    }

    private object Unset

    @Test
    fun vehiclesKeepTheirNestedDataAndDeleteAndInsertReplacesTheCache() {
        val dao = database.vehicleDao()
        val vehicle = Vehicle(
            carId = 42, title = "Scooter", isClean = true, lat = 52.5, lon = 13.4, reservationState = 2,
            pricing = Pricing(basicFee = 1.0, currencySymbol = "€"),
            bluetoothSupported = Bluetooth(supported = true, mac = "00:11"),
            damages = listOf(Damage(1, "scratch")), fleetAddons = listOf(FleetAddon(3, "helmet", "2 €"))
        )
        // Vehicle 43, which has only an id, is stored too, so getById has to pick 42 out of two
        // rows.
        dao.save(listOf(vehicle, Vehicle(carId = 43)))
        assertEquals(vehicle, dao.getById(42).await())

        // deleteAndInsert is suspending, hence runBlocking; afterwards only 44 remains, so both
        // earlier rows were removed.
        runBlocking { dao.deleteAndInsert(listOf(Vehicle(carId = 44))) }
        assertEquals(listOf(44L), dao.getAll().await()?.map { it.carId })
    }

    @Test
    fun reservationsVehicleTypesAndConfigRoundTrip() {
        val reservation = Reservation(
            reservationId = 11, userId = 7, carId = 42, serviceType = ServiceType.RENT,
            reservationState = ReservationState.OPENED, isParkModeEnabled = true, cost = 2.5,
            hardwareAuth = HardwareAuth("e", "o", "m", "u"), code = 1
        )
        val reservations = database.reservationDao()
        reservations.save(reservation)
        // getByUserId takes the reservation id and then the user id; the same reservation under
        // user 8 gives null.
        assertEquals(reservation, reservations.getByUserId(11, 7).await())
        assertNull(reservations.getByUserId(11, 8).await())

        val type = VehicleType(vehicleTypeId = 5, title = "E-Scooter", damageGroups = listOf(DamageGroup(1, "tyres")))
        database.vehicleTypeDao().save(type)
        assertEquals(type, database.vehicleTypeDao().getById(5).await())

        val configs = database.configDao()
        // Before any save the config table is empty and the read gives null.
        assertNull(configs.getConfig().await())
        configs.save(FleetConfig(map = MapConfig(nearbyList = true)))
        assertEquals(true, configs.getConfig().await()?.map?.nearbyList)
    }
}
