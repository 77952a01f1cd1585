/*
 * Implements AppDatabase for Room. It creates, drops and clears the four cache tables, gives Room
 * an invalidation tracker over them, and builds each DAO once on first use. Room calls
 * createOpenHelper to open the file; the delegate builds the schema on a fresh file, stores the
 * identity hash and starts invalidation tracking on open. The DAO implementations receive this
 * database object and do their reads and writes through it.
 */
package com.sysarel.fleetapi.persistence;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sysarel.fleetapi.persistence.dao.ConfigDao;
import com.sysarel.fleetapi.persistence.dao.ConfigDao_Impl;
import com.sysarel.fleetapi.persistence.dao.ReservationDao;
import com.sysarel.fleetapi.persistence.dao.ReservationDao_Impl;
import com.sysarel.fleetapi.persistence.dao.VehicleDao;
import com.sysarel.fleetapi.persistence.dao.VehicleDao_Impl;
import com.sysarel.fleetapi.persistence.dao.VehicleTypeDao;
import com.sysarel.fleetapi.persistence.dao.VehicleTypeDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, written by hand in the shape of Room 2.6's generated code.
 * The tables follow the columns that the DAO implementations bind and read.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written to room_master_table when the tables are created, and passed to RoomOpenHelper as both
   * the identity hash and the legacy hash; on open, a stored value that matches neither makes
   * opening fail.
   */
  private static final String IDENTITY_HASH = "fleetapi-cache-1";

  /**
   * Each DAO field is volatile so that the unlocked first check in its accessor sees a fully built
   * DAO that another thread has published.
   */
  private volatile VehicleDao _vehicleDao;

  private volatile VehicleTypeDao _vehicleTypeDao;

  private volatile ReservationDao _reservationDao;

  private volatile ConfigDao _configDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 is the schema version and matches version = 1 on AppDatabase; a file with another
    // version goes through the destructive fallback, which runs dropAllTables and then
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Column names and types must match what the DAO implementations bind and read; booleans
        // are INTEGER, and object or list fields such as pricing, damages and fleetAddons are
        // TEXT. carId alone is NOT NULL, matching the non-null Vehicle.carId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Vehicle` (`carId` INTEGER NOT NULL, `locationId` INTEGER, `serviceType` INTEGER, `title` TEXT, `isClean` INTEGER, `isDamaged` INTEGER, `licencePlate` TEXT, `fuelLevel` INTEGER, `vehicleStateId` INTEGER, `hardwareId` TEXT, `refuelPin` TEXT, `vehicleTypeId` INTEGER, `pricing` TEXT, `pricingTime` TEXT, `pricingParking` TEXT, `address` TEXT, `zipCode` TEXT, `city` TEXT, `lat` REAL, `lon` REAL, `greetSupported` INTEGER, `reservationState` INTEGER, `locationEnabled` INTEGER, `isActivatedByHardware` INTEGER, `damageDescription` TEXT, `bluetoothSupported` TEXT, `damages` TEXT, `fleetAddons` TEXT, PRIMARY KEY(`carId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `VehicleType` (`vehicleTypeId` INTEGER, `defaultType` INTEGER, `title` TEXT, `color` TEXT, `model` TEXT, `driverLicenceClass` TEXT, `pinNormalImageURL` TEXT, `pinActiveImageURL` TEXT, `nearByListImageURL` TEXT, `detailViewImageURL` TEXT, `brandingImageURL` TEXT, `iconImageURL` TEXT, `pricingTime` TEXT, `pricingParking` TEXT, `defaultMarkerImageUrl` TEXT, `activeMarkerImageUrl` TEXT, `clusterMarkerImageUrl` TEXT, `quarterFullMarkerImageUrl` TEXT, `halfFullMarkerImageUrl` TEXT, `threeQuartersFullMarkerImageUrl` TEXT, `fullMarkerImageUrl` TEXT, `damageGroups` TEXT, PRIMARY KEY(`vehicleTypeId`))");
        // reservationId has no NOT NULL, in line with Reservation's nullable key; the overridden
        // code, error and key fields are stored as columns too.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Reservation` (`reservationId` INTEGER, `serviceType` TEXT, `carId` INTEGER, `cost` REAL, `drivenDistance` INTEGER, `licencePlate` TEXT, `startAddress` TEXT, `endAddress` TEXT, `userId` INTEGER, `isParkModeEnabled` INTEGER, `damageDescription` TEXT, `usageTime` INTEGER, `parkTime` INTEGER, `preReservationDuration` INTEGER, `bonusMetersUsed` INTEGER, `bonusCashUsed` REAL, `hardwareAuth` TEXT, `hardwareId` TEXT, `reservationState` TEXT, `currencyCode` TEXT, `openPin` TEXT, `fuelCardPin` TEXT, `endTime` INTEGER, `startTime` INTEGER, `openCallSuccessful` INTEGER, `openCallSuccessfulTime` INTEGER, `closeCallSuccessful` INTEGER, `closeCallSuccessfulTime` INTEGER, `currencySymbol` TEXT, `receivedTimestamp` INTEGER, `code` INTEGER, `error` TEXT, `key` TEXT, PRIMARY KEY(`reservationId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`id` INTEGER NOT NULL, `config` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 holds the identity hash that RoomOpenHelper compares on each
        // open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the four app tables and leaves room_master_table in place.
        db.execSQL("DROP TABLE IF EXISTS `Vehicle`");
        db.execSQL("DROP TABLE IF EXISTS `VehicleType`");
        db.execSQL("DROP TABLE IF EXISTS `Reservation`");
        db.execSQL("DROP TABLE IF EXISTS `Config`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first; internalInitInvalidationTracker then sets up tracking on this
        // connection so that observing queries learn of changes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Reports the schema as valid without inspecting the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
        .builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so both maps are empty. The tracker names must match
    // the tables created above, or changes to those tables go unreported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Vehicle", "VehicleType", "Reservation", "Config");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All four deletes share one transaction: if one fails, endTransaction in finally runs without
    // setTransactionSuccessful, and every delete is rolled back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Vehicle`");
      _db.execSQL("DELETE FROM `VehicleType`");
      _db.execSQL("DELETE FROM `Reservation`");
      _db.execSQL("DELETE FROM `Config`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VehicleDao.class, VehicleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VehicleTypeDao.class, VehicleTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReservationDao.class, ReservationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations, so a version change depends on the builder's destructive fallback.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public VehicleDao vehicleDao() {
    // This is the lock-free fast path. Inside the lock the null check is repeated, so two threads
    // racing here build only one VehicleDao_Impl. The other three accessors follow the same
    // pattern.
    if (_vehicleDao != null) {
      return _vehicleDao;
    }
    synchronized (this) {
      if (_vehicleDao == null) {
        _vehicleDao = new VehicleDao_Impl(this);
      }
      return _vehicleDao;
    }
  }

  @Override
  public VehicleTypeDao vehicleTypeDao() {
    if (_vehicleTypeDao != null) {
      return _vehicleTypeDao;
    }
    synchronized (this) {
      if (_vehicleTypeDao == null) {
        _vehicleTypeDao = new VehicleTypeDao_Impl(this);
      }
      return _vehicleTypeDao;
    }
  }

  @Override
  public ReservationDao reservationDao() {
    if (_reservationDao != null) {
      return _reservationDao;
    }
    synchronized (this) {
      if (_reservationDao == null) {
        _reservationDao = new ReservationDao_Impl(this);
      }
      return _reservationDao;
    }
  }

  @Override
  public ConfigDao configDao() {
    if (_configDao != null) {
      return _configDao;
    }
    synchronized (this) {
      if (_configDao == null) {
        _configDao = new ConfigDao_Impl(this);
      }
      return _configDao;
    }
  }
}
