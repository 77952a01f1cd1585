/*
 * Stores and loads Vehicle rows in one SQLite table through Room, turning each Vehicle into 28
 * bound column values and back again. The constructor builds four reusable statements:
 * insert-or-replace, delete by carId, update by carId and delete-all. Each write method opens its
 * own transaction on the shared RoomDatabase before running one of them. Nullable wrappers become
 * SQL NULL, Booleans become 1 or 0, and pricing, Bluetooth, damage-list and add-on-list values
 * pass through a single VehicleConverters instance as strings. The two read methods return
 * LiveData that re-runs its query whenever the vehicle table is reported as changed, rebuilding
 * Vehicle objects from cursor rows.
 */
package com.sysarel.fleetapi.persistence.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysarel.fleetapi.model.Bluetooth;
import com.sysarel.fleetapi.model.Damage;
import com.sysarel.fleetapi.model.FleetAddon;
import com.sysarel.fleetapi.model.Pricing;
import com.sysarel.fleetapi.model.Vehicle;
import com.sysarel.fleetapi.persistence.converter.VehicleConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The unchecked warning is suppressed for the whole class. Each write method follows the same
 * order: assert, begin transaction, run, mark successful, end in finally. Anything thrown between
 * begin and mark therefore leaves the transaction unmarked, and SQLite rolls it back.
 */
@SuppressWarnings("unchecked")
public final class VehicleDao_Impl extends VehicleDao {
  /**
   * The single database every adapter and query here is bound to. Transactions, statement
   * compilation and LiveData invalidation all go through it.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance shared by the insert, update and both read paths. Whatever string it
   * writes for a Pricing, Bluetooth or list value must be readable by its matching to-method when
   * the row is loaded again.
   */
  private final VehicleConverters __vehicleConverters = new VehicleConverters();

  /**
   * Holds the compiled INSERT OR REPLACE statement and binds all 28 columns from a Vehicle; save
   * uses it for both one vehicle and a list.
   */
  private final EntityInsertionAdapter<Vehicle> __insertionAdapterOfVehicle;

  /**
   * Deletes by carId alone, so every other field of the passed Vehicle is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Vehicle> __deletionAdapterOfVehicle;

  /**
   * Rewrites all 28 columns of the row whose carId matches, binding carId a second time for the
   * WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Vehicle> __updateAdapterOfVehicle;

  /**
   * A reusable compiled statement for clearing the table; acquire and release must be paired
   * around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every statement adapter once, up front, so later calls reuse them instead of preparing
   * fresh SQL each time. Each adapter holds this database and compiles its SQL through it.
   */
  public VehicleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The binding order in bind must match the column order in createQuery position by position.
    // Adding or removing a column means changing both lists, the update adapter and the two
    // readers together.
    this.__insertionAdapterOfVehicle = new EntityInsertionAdapter<Vehicle>(__db) {
      @Override
      public String createQuery() {
        // If a row with a clashing unique key already exists, SQLite deletes that row first and
        // then inserts, so saving a vehicle whose carId is already stored overwrites it rather
        // than failing.
        return "INSERT OR REPLACE INTO `Vehicle` (`carId`,`locationId`,`serviceType`,`title`,`isClean`,`isDamaged`,`licencePlate`,`fuelLevel`,`vehicleStateId`,`hardwareId`,`refuelPin`,`vehicleTypeId`,`pricing`,`pricingTime`,`pricingParking`,`address`,`zipCode`,`city`,`lat`,`lon`,`greetSupported`,`reservationState`,`locationEnabled`,`isActivatedByHardware`,`damageDescription`,`bluetoothSupported`,`damages`,`fleetAddons`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vehicle value) {
        // carId is a primitive long, so it is always bound and never NULL; every other column is
        // checked for null first.
        stmt.bindLong(1, value.getCarId());
        // A null Long is written as SQL NULL rather than 0, so the reader can tell "missing" from
        // zero.
        if (value.getLocationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocationId());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getServiceType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        // Nullable Booleans go through an Integer step: true becomes 1, false becomes 0, and null
        // stays null and is bound as SQL NULL. For example, isClean() returning true binds 1 at
        // position 5.
        final Integer _tmp;
        if (value.isClean() == null) {
          _tmp = null;
        } else {
          _tmp = value.isClean() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDamaged() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDamaged() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getLicencePlate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLicencePlate());
        }
        if (value.getFuelLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFuelLevel());
        }
        if (value.getVehicleStateId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVehicleStateId());
        }
        if (value.getHardwareId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHardwareId());
        }
        if (value.getRefuelPin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRefuelPin());
        }
        if (value.getVehicleTypeId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getVehicleTypeId());
        }
        // The converter turns the Pricing object into a string. If it returns null, the column is
        // NULL; the reader hands that NULL straight back to toPricing.
        final String _tmp_2 = __vehicleConverters.fromPricing(value.getPricing());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        if (value.getPricingTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPricingTime());
        }
        if (value.getPricingParking() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPricingParking());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddress());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZipCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCity());
        }
        // Coordinates are bound as doubles. A null Double becomes NULL, so a vehicle with an
        // unknown position keeps both columns empty rather than 0.0.
        if (value.getLat() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getLon());
        }
        final Integer _tmp_3;
        if (value.getGreetSupported() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getGreetSupported() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_3);
        }
        if (value.getReservationState() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getReservationState());
        }
        // locationEnabled is a nullable Integer, not a Boolean. Its number is stored unchanged, so
        // a value such as 2 survives a round trip as 2.
        if (value.getLocationEnabled() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getLocationEnabled());
        }
        final Integer _tmp_4;
        if (value.isActivatedByHardware() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isActivatedByHardware() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_4);
        }
        if (value.getDamageDescription() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDamageDescription());
        }
        // The Bluetooth value is stored as the converter's string form in column 26.
        final String _tmp_5 = __vehicleConverters.fromBluetooth(value.getBluetoothSupported());
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_5);
        }
        // The whole damage list is flattened into one string column. A single row therefore
        // carries every damage, and changing one damage means rewriting the row.
        final String _tmp_6 = __vehicleConverters.fromDamageList(value.getDamages());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
        // The add-on list is packed into column 28 the same way the damage list is.
        final String _tmp_7 = __vehicleConverters.fromFleetAddonList(value.getFleetAddons());
        if (_tmp_7 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_7);
        }
      }
    };
    // Deletion binds only the key, so a Vehicle holding nothing but the right carId is enough to
    // remove the stored row.
    this.__deletionAdapterOfVehicle = new EntityDeletionOrUpdateAdapter<Vehicle>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Vehicle` WHERE `carId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vehicle value) {
        // If no row has this carId, the DELETE matches nothing and completes without error.
        stmt.bindLong(1, value.getCarId());
      }
    };
    // This adapter shares its binding logic with the insertion adapter, except that one extra
    // parameter is bound at the end for the WHERE clause.
    this.__updateAdapterOfVehicle = new EntityDeletionOrUpdateAdapter<Vehicle>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation stops this statement, undoes its changes and
        // throws. The update method then skips setTransactionSuccessful, and the whole transaction
        // rolls back.
        return "UPDATE OR ABORT `Vehicle` SET `carId` = ?,`locationId` = ?,`serviceType` = ?,`title` = ?,`isClean` = ?,`isDamaged` = ?,`licencePlate` = ?,`fuelLevel` = ?,`vehicleStateId` = ?,`hardwareId` = ?,`refuelPin` = ?,`vehicleTypeId` = ?,`pricing` = ?,`pricingTime` = ?,`pricingParking` = ?,`address` = ?,`zipCode` = ?,`city` = ?,`lat` = ?,`lon` = ?,`greetSupported` = ?,`reservationState` = ?,`locationEnabled` = ?,`isActivatedByHardware` = ?,`damageDescription` = ?,`bluetoothSupported` = ?,`damages` = ?,`fleetAddons` = ? WHERE `carId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vehicle value) {
        // Position 1 sets carId to the same value it is matched on at position 29. The key column
        // is rewritten to itself, and a vehicle cannot be moved to a new carId through this path.
        stmt.bindLong(1, value.getCarId());
        if (value.getLocationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocationId());
        }
        if (value.getServiceType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getServiceType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        final Integer _tmp;
        if (value.isClean() == null) {
          _tmp = null;
        } else {
          _tmp = value.isClean() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDamaged() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isDamaged() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getLicencePlate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLicencePlate());
        }
        if (value.getFuelLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFuelLevel());
        }
        if (value.getVehicleStateId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getVehicleStateId());
        }
        if (value.getHardwareId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHardwareId());
        }
        if (value.getRefuelPin() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRefuelPin());
        }
        if (value.getVehicleTypeId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getVehicleTypeId());
        }
        final String _tmp_2 = __vehicleConverters.fromPricing(value.getPricing());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        if (value.getPricingTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPricingTime());
        }
        if (value.getPricingParking() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPricingParking());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddress());
        }
        if (value.getZipCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZipCode());
        }
        if (value.getCity() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCity());
        }
        if (value.getLat() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getLon());
        }
        final Integer _tmp_3;
        if (value.getGreetSupported() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getGreetSupported() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_3);
        }
        if (value.getReservationState() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getReservationState());
        }
        if (value.getLocationEnabled() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getLocationEnabled());
        }
        final Integer _tmp_4;
        if (value.isActivatedByHardware() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isActivatedByHardware() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_4);
        }
        if (value.getDamageDescription() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDamageDescription());
        }
        final String _tmp_5 = __vehicleConverters.fromBluetooth(value.getBluetoothSupported());
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_5);
        }
        final String _tmp_6 = __vehicleConverters.fromDamageList(value.getDamages());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
        final String _tmp_7 = __vehicleConverters.fromFleetAddonList(value.getFleetAddons());
        if (_tmp_7 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_7);
        }
        // Parameter 29 feeds WHERE `carId` = ?. A vehicle with carId 42 binds 42 at both position
        // 1 and position 29. If no stored row has carId 42, nothing changes.
        stmt.bindLong(29, value.getCarId());
      }
    };
    // Clears every row, with no WHERE clause. Because the statement has no parameters, one
    // compiled copy can be shared between callers.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this lowercase name targets the same table
        // as the quoted `Vehicle` used by the adapters.
        final String _query = "DELETE FROM vehicle";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces a single vehicle inside its own transaction.
   */
  @Override
  public void save(final Vehicle vehicle) {
    // Throws when the caller is already inside one of Room's suspending transactions, where this
    // blocking call must not start its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicle.insert(vehicle);
      // The transaction is marked successful only after insert returns. An exception from the
      // insert skips this line, and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path. It commits if the transaction was marked successful and rolls back
      // otherwise, so no transaction is ever left open.
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a list of vehicles as one all-or-nothing unit. For example, with five
   * vehicles where the third insert throws, the first two are rolled back as well. An empty list
   * commits with no change.
   */
  @Override
  public void save(final List<? extends Vehicle> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the same compiled statement once per element, in list order. If two
      // elements share a carId, the later one replaces the earlier.
      __insertionAdapterOfVehicle.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row matching the given vehicle's carId inside its own transaction.
   */
  @Override
  public void delete(final Vehicle vehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and executes the DELETE. The affected-row count it produces is not used here,
      // so callers cannot tell whether a row was actually removed.
      __deletionAdapterOfVehicle.handle(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites every stored column of the vehicle whose carId matches, inside its own transaction.
   */
  @Override
  public void update(final Vehicle vehicle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A null field in the passed vehicle clears the stored column. Callers must pass a fully
      // populated Vehicle, not just the fields they want to change.
      __updateAdapterOfVehicle.handle(vehicle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Takes a Kotlin continuation and returns Object, following the calling convention of a Kotlin
   * suspending function. The list is passed through unchanged.
   */
  @Override
  public Object deleteAndInsert(final List<Vehicle> entities,
      final Continuation<? super Unit> continuation) {
    // Unlike the other write methods, this one makes no suspending-transaction assertion before
    // beginning.
    __db.beginTransaction();
    try {
      // The delete-and-insert logic lives in the base class; this override only wraps it in a
      // transaction. The base result is returned once the transaction is marked successful, and if
      // the base throws, the work is rolled back.
      final Object _result = super.deleteAndInsert(entities, continuation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every vehicle row in one transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts. The finally block releases
    // it only after the transaction has ended, so it cannot be handed to another caller mid-use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded. Deleting from an already empty table
      // simply removes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow every acquire, even when the delete throws; otherwise the shared
      // statement stays claimed.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns an observable single vehicle rather than a value. The query is not run here but
   * whenever the LiveData needs fresh data.
   */
  @Override
  public LiveData<Vehicle> getById(final long id) {
    // No LIMIT is used, so if more than one row matched, only the first is turned into a Vehicle
    // by the callable below.
    final String _sql = "SELECT * FROM vehicle WHERE carId = ?";
    // Takes a pooled query with room for one argument. The id is bound once here, and every later
    // re-run reuses the same binding, so this LiveData always tracks the same carId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The LiveData watches the "vehicle" table. Any write through the adapters above makes it run
    // call again and emit a fresh result. The false argument means the query itself runs without a
    // wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle"}, false, new Callable<Vehicle>() {
      @Override
      public Vehicle call() throws Exception {
        // Runs the pooled statement against the database. The cursor it opens must be closed,
        // which the finally block below does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the reader does not depend on
          // the table's column order; a missing column fails here instead of misreading data.
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsClean = CursorUtil.getColumnIndexOrThrow(_cursor, "isClean");
          final int _cursorIndexOfIsDamaged = CursorUtil.getColumnIndexOrThrow(_cursor, "isDamaged");
          final int _cursorIndexOfLicencePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licencePlate");
          final int _cursorIndexOfFuelLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelLevel");
          final int _cursorIndexOfVehicleStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleStateId");
          final int _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareId");
          final int _cursorIndexOfRefuelPin = CursorUtil.getColumnIndexOrThrow(_cursor, "refuelPin");
          final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
          final int _cursorIndexOfPricing = CursorUtil.getColumnIndexOrThrow(_cursor, "pricing");
          final int _cursorIndexOfPricingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pricingTime");
          final int _cursorIndexOfPricingParking = CursorUtil.getColumnIndexOrThrow(_cursor, "pricingParking");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfGreetSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "greetSupported");
          final int _cursorIndexOfReservationState = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationState");
          final int _cursorIndexOfLocationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEnabled");
          final int _cursorIndexOfIsActivatedByHardware = CursorUtil.getColumnIndexOrThrow(_cursor, "isActivatedByHardware");
          final int _cursorIndexOfDamageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "damageDescription");
          final int _cursorIndexOfBluetoothSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothSupported");
          final int _cursorIndexOfDamages = CursorUtil.getColumnIndexOrThrow(_cursor, "damages");
          final int _cursorIndexOfFleetAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetAddons");
          final Vehicle _result;
          // moveToFirst is false when no row has this carId, which leads to the null result below.
          if(_cursor.moveToFirst()) {
            final long _tmpCarId;
            // carId is read as a primitive with no null check, matching how it is always bound on
            // write.
            _tmpCarId = _cursor.getLong(_cursorIndexOfCarId);
            final Long _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
            }
            final Integer _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getInt(_cursorIndexOfServiceType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // Reading reverses the write mapping. NULL gives null, 0 gives false, and any other
            // number gives true; for example, a stored 1 reads back as true.
            final Boolean _tmpIsClean;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsClean)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsClean);
            }
            if (_tmp == null) {
              _tmpIsClean = null;
            } else {
              _tmpIsClean = _tmp != 0;
            }
            final Boolean _tmpIsDamaged;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDamaged)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDamaged);
            }
            if (_tmp_1 == null) {
              _tmpIsDamaged = null;
            } else {
              _tmpIsDamaged = _tmp_1 != 0;
            }
            final String _tmpLicencePlate;
            if (_cursor.isNull(_cursorIndexOfLicencePlate)) {
              _tmpLicencePlate = null;
            } else {
              _tmpLicencePlate = _cursor.getString(_cursorIndexOfLicencePlate);
            }
            final Integer _tmpFuelLevel;
            if (_cursor.isNull(_cursorIndexOfFuelLevel)) {
              _tmpFuelLevel = null;
            } else {
              _tmpFuelLevel = _cursor.getInt(_cursorIndexOfFuelLevel);
            }
            final Integer _tmpVehicleStateId;
            if (_cursor.isNull(_cursorIndexOfVehicleStateId)) {
              _tmpVehicleStateId = null;
            } else {
              _tmpVehicleStateId = _cursor.getInt(_cursorIndexOfVehicleStateId);
            }
            final String _tmpHardwareId;
            if (_cursor.isNull(_cursorIndexOfHardwareId)) {
              _tmpHardwareId = null;
            } else {
              _tmpHardwareId = _cursor.getString(_cursorIndexOfHardwareId);
            }
            final String _tmpRefuelPin;
            if (_cursor.isNull(_cursorIndexOfRefuelPin)) {
              _tmpRefuelPin = null;
            } else {
              _tmpRefuelPin = _cursor.getString(_cursorIndexOfRefuelPin);
            }
            final Long _tmpVehicleTypeId;
            if (_cursor.isNull(_cursorIndexOfVehicleTypeId)) {
              _tmpVehicleTypeId = null;
            } else {
              _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPricing)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPricing);
            }
            final Pricing _tmpPricing;
            // The raw string, or null, goes to the converter, so toPricing alone decides what an
            // empty column becomes.
            _tmpPricing = __vehicleConverters.toPricing(_tmp_2);
            final String _tmpPricingTime;
            if (_cursor.isNull(_cursorIndexOfPricingTime)) {
              _tmpPricingTime = null;
            } else {
              _tmpPricingTime = _cursor.getString(_cursorIndexOfPricingTime);
            }
            final String _tmpPricingParking;
            if (_cursor.isNull(_cursorIndexOfPricingParking)) {
              _tmpPricingParking = null;
            } else {
              _tmpPricingParking = _cursor.getString(_cursorIndexOfPricingParking);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            }
            final Boolean _tmpGreetSupported;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGreetSupported)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfGreetSupported);
            }
            if (_tmp_3 == null) {
              _tmpGreetSupported = null;
            } else {
              _tmpGreetSupported = _tmp_3 != 0;
            }
            final Integer _tmpReservationState;
            if (_cursor.isNull(_cursorIndexOfReservationState)) {
              _tmpReservationState = null;
            } else {
              _tmpReservationState = _cursor.getInt(_cursorIndexOfReservationState);
            }
            final Integer _tmpLocationEnabled;
            if (_cursor.isNull(_cursorIndexOfLocationEnabled)) {
              _tmpLocationEnabled = null;
            } else {
              _tmpLocationEnabled = _cursor.getInt(_cursorIndexOfLocationEnabled);
            }
            final Boolean _tmpIsActivatedByHardware;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsActivatedByHardware)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsActivatedByHardware);
            }
            if (_tmp_4 == null) {
              _tmpIsActivatedByHardware = null;
            } else {
              _tmpIsActivatedByHardware = _tmp_4 != 0;
            }
            final String _tmpDamageDescription;
            if (_cursor.isNull(_cursorIndexOfDamageDescription)) {
              _tmpDamageDescription = null;
            } else {
              _tmpDamageDescription = _cursor.getString(_cursorIndexOfDamageDescription);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBluetoothSupported)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfBluetoothSupported);
            }
            final Bluetooth _tmpBluetoothSupported;
            // The Bluetooth string is turned back into an object by the converter's reverse
            // method, the partner of fromBluetooth on write.
            _tmpBluetoothSupported = __vehicleConverters.toBluetooth(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDamages)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDamages);
            }
            final List<Damage> _tmpDamages;
            // The damage string is expanded back into a list by the converter. Whether a NULL
            // column becomes null or an empty list depends on toDamageList.
            _tmpDamages = __vehicleConverters.toDamageList(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfFleetAddons)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfFleetAddons);
            }
            final List<FleetAddon> _tmpFleetAddons;
            _tmpFleetAddons = __vehicleConverters.toFleetAddonList(_tmp_7);
            // Arguments are passed in the same order as the columns. A new field needs a matching
            // constructor parameter, index lookup, read block and bind position.
            _result = new Vehicle(_tmpCarId,_tmpLocationId,_tmpServiceType,_tmpTitle,_tmpIsClean,_tmpIsDamaged,_tmpLicencePlate,_tmpFuelLevel,_tmpVehicleStateId,_tmpHardwareId,_tmpRefuelPin,_tmpVehicleTypeId,_tmpPricing,_tmpPricingTime,_tmpPricingParking,_tmpAddress,_tmpZipCode,_tmpCity,_tmpLat,_tmpLon,_tmpGreetSupported,_tmpReservationState,_tmpLocationEnabled,_tmpIsActivatedByHardware,_tmpDamageDescription,_tmpBluetoothSupported,_tmpDamages,_tmpFleetAddons);
          } else {
            // With no matching row, the LiveData emits null rather than throwing, so observers
            // must handle a missing vehicle.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a read or converter call throws, so a failed run does
          // not leak it.
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this callable is garbage-collected. Call may run
      // many times while the LiveData lives, and each run needs the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every stored vehicle as observable data, re-queried whenever the table is reported as
   * changed.
   */
  @Override
  public LiveData<List<Vehicle>> getAll() {
    final String _sql = "SELECT * FROM vehicle";
    // Zero arguments are needed; one pooled query serves every re-run of this LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every write to the "vehicle" table triggers a full reload, so large tables are read in full
    // again on each change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicle"}, false, new Callable<List<Vehicle>>() {
      @Override
      public List<Vehicle> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsClean = CursorUtil.getColumnIndexOrThrow(_cursor, "isClean");
          final int _cursorIndexOfIsDamaged = CursorUtil.getColumnIndexOrThrow(_cursor, "isDamaged");
          final int _cursorIndexOfLicencePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licencePlate");
          final int _cursorIndexOfFuelLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelLevel");
          final int _cursorIndexOfVehicleStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleStateId");
          final int _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareId");
          final int _cursorIndexOfRefuelPin = CursorUtil.getColumnIndexOrThrow(_cursor, "refuelPin");
          final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
          final int _cursorIndexOfPricing = CursorUtil.getColumnIndexOrThrow(_cursor, "pricing");
          final int _cursorIndexOfPricingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pricingTime");
          final int _cursorIndexOfPricingParking = CursorUtil.getColumnIndexOrThrow(_cursor, "pricingParking");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfGreetSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "greetSupported");
          final int _cursorIndexOfReservationState = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationState");
          final int _cursorIndexOfLocationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "locationEnabled");
          final int _cursorIndexOfIsActivatedByHardware = CursorUtil.getColumnIndexOrThrow(_cursor, "isActivatedByHardware");
          final int _cursorIndexOfDamageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "damageDescription");
          final int _cursorIndexOfBluetoothSupported = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetoothSupported");
          final int _cursorIndexOfDamages = CursorUtil.getColumnIndexOrThrow(_cursor, "damages");
          final int _cursorIndexOfFleetAddons = CursorUtil.getColumnIndexOrThrow(_cursor, "fleetAddons");
          // Capacity is sized from the row count. An empty table yields an empty list, never null.
          final List<Vehicle> _result = new ArrayList<Vehicle>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is read exactly once in cursor
          // order; no ORDER BY is given, so that order is not fixed.
          while(_cursor.moveToNext()) {
            final Vehicle _item;
            final long _tmpCarId;
            _tmpCarId = _cursor.getLong(_cursorIndexOfCarId);
            final Long _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
            }
            final Integer _tmpServiceType;
            if (_cursor.isNull(_cursorIndexOfServiceType)) {
              _tmpServiceType = null;
            } else {
              _tmpServiceType = _cursor.getInt(_cursorIndexOfServiceType);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Boolean _tmpIsClean;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsClean)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsClean);
            }
            if (_tmp == null) {
              _tmpIsClean = null;
            } else {
              _tmpIsClean = _tmp != 0;
            }
            final Boolean _tmpIsDamaged;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDamaged)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDamaged);
            }
            if (_tmp_1 == null) {
              _tmpIsDamaged = null;
            } else {
              _tmpIsDamaged = _tmp_1 != 0;
            }
            final String _tmpLicencePlate;
            if (_cursor.isNull(_cursorIndexOfLicencePlate)) {
              _tmpLicencePlate = null;
            } else {
              _tmpLicencePlate = _cursor.getString(_cursorIndexOfLicencePlate);
            }
            final Integer _tmpFuelLevel;
            if (_cursor.isNull(_cursorIndexOfFuelLevel)) {
              _tmpFuelLevel = null;
            } else {
              _tmpFuelLevel = _cursor.getInt(_cursorIndexOfFuelLevel);
            }
            final Integer _tmpVehicleStateId;
            if (_cursor.isNull(_cursorIndexOfVehicleStateId)) {
              _tmpVehicleStateId = null;
            } else {
              _tmpVehicleStateId = _cursor.getInt(_cursorIndexOfVehicleStateId);
            }
            final String _tmpHardwareId;
            if (_cursor.isNull(_cursorIndexOfHardwareId)) {
              _tmpHardwareId = null;
            } else {
              _tmpHardwareId = _cursor.getString(_cursorIndexOfHardwareId);
            }
            final String _tmpRefuelPin;
            if (_cursor.isNull(_cursorIndexOfRefuelPin)) {
              _tmpRefuelPin = null;
            } else {
              _tmpRefuelPin = _cursor.getString(_cursorIndexOfRefuelPin);
            }
            final Long _tmpVehicleTypeId;
            if (_cursor.isNull(_cursorIndexOfVehicleTypeId)) {
              _tmpVehicleTypeId = null;
            } else {
              _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPricing)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPricing);
            }
            final Pricing _tmpPricing;
            _tmpPricing = __vehicleConverters.toPricing(_tmp_2);
            final String _tmpPricingTime;
            if (_cursor.isNull(_cursorIndexOfPricingTime)) {
              _tmpPricingTime = null;
            } else {
              _tmpPricingTime = _cursor.getString(_cursorIndexOfPricingTime);
            }
            final String _tmpPricingParking;
            if (_cursor.isNull(_cursorIndexOfPricingParking)) {
              _tmpPricingParking = null;
            } else {
              _tmpPricingParking = _cursor.getString(_cursorIndexOfPricingParking);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpZipCode;
            if (_cursor.isNull(_cursorIndexOfZipCode)) {
              _tmpZipCode = null;
            } else {
              _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            }
            final Boolean _tmpGreetSupported;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGreetSupported)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfGreetSupported);
            }
            if (_tmp_3 == null) {
              _tmpGreetSupported = null;
            } else {
              _tmpGreetSupported = _tmp_3 != 0;
            }
            final Integer _tmpReservationState;
            if (_cursor.isNull(_cursorIndexOfReservationState)) {
              _tmpReservationState = null;
            } else {
              _tmpReservationState = _cursor.getInt(_cursorIndexOfReservationState);
            }
            final Integer _tmpLocationEnabled;
            if (_cursor.isNull(_cursorIndexOfLocationEnabled)) {
              _tmpLocationEnabled = null;
            } else {
              _tmpLocationEnabled = _cursor.getInt(_cursorIndexOfLocationEnabled);
            }
            final Boolean _tmpIsActivatedByHardware;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsActivatedByHardware)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsActivatedByHardware);
            }
            if (_tmp_4 == null) {
              _tmpIsActivatedByHardware = null;
            } else {
              _tmpIsActivatedByHardware = _tmp_4 != 0;
            }
            final String _tmpDamageDescription;
            if (_cursor.isNull(_cursorIndexOfDamageDescription)) {
              _tmpDamageDescription = null;
            } else {
              _tmpDamageDescription = _cursor.getString(_cursorIndexOfDamageDescription);
            }
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBluetoothSupported)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfBluetoothSupported);
            }
            final Bluetooth _tmpBluetoothSupported;
            _tmpBluetoothSupported = __vehicleConverters.toBluetooth(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfDamages)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfDamages);
            }
            final List<Damage> _tmpDamages;
            _tmpDamages = __vehicleConverters.toDamageList(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfFleetAddons)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfFleetAddons);
            }
            final List<FleetAddon> _tmpFleetAddons;
            _tmpFleetAddons = __vehicleConverters.toFleetAddonList(_tmp_7);
            // Each row is built with the same mapping rules as getById: NULL becomes null, integer
            // flags become Booleans, and strings pass through the converters.
            _item = new Vehicle(_tmpCarId,_tmpLocationId,_tmpServiceType,_tmpTitle,_tmpIsClean,_tmpIsDamaged,_tmpLicencePlate,_tmpFuelLevel,_tmpVehicleStateId,_tmpHardwareId,_tmpRefuelPin,_tmpVehicleTypeId,_tmpPricing,_tmpPricingTime,_tmpPricingParking,_tmpAddress,_tmpZipCode,_tmpCity,_tmpLat,_tmpLon,_tmpGreetSupported,_tmpReservationState,_tmpLocationEnabled,_tmpIsActivatedByHardware,_tmpDamageDescription,_tmpBluetoothSupported,_tmpDamages,_tmpFleetAddons);
            _result.add(_item);
          }
          // The list is fully built before the cursor closes, so observers never see a partly read
          // list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared pooled query once this callable is collected, as in getById.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: this class needs no converter classes supplied from outside, because it
   * creates its own VehicleConverters in a field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
