/*
 * Stores Reservation objects in a SQLite table through Room and exposes them as observable
 * queries. Writes go through three statement adapters built once in the constructor: an
 * insert-or-replace, a delete by reservationId, and a full-row update by reservationId. Each write
 * runs inside its own transaction on the shared RoomDatabase. Reads bind a query, hand it to the
 * database's invalidation tracker, and get back LiveData whose callable maps each cursor row,
 * column by column, into a new Reservation; the callable re-runs whenever the reservation table
 * changes. The two converter instances turn the service type, hardware auth and reservation state
 * fields into text and back, and the Boolean fields are stored as 1, 0 or NULL.
 */
package com.sysarel.fleetapi.persistence.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysarel.fleetapi.model.Reservation;
import com.sysarel.fleetapi.persistence.converter.ReservationConverters;
import com.sysarel.fleetapi.persistence.converter.VehicleConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract ReservationDao with one database handle, three reusable write adapters
 * and two converter instances as its only state. Every query method therefore builds and binds its
 * own statement per call instead of sharing one.
 */
public final class ReservationDao_Impl extends ReservationDao {
  /**
   * The database that every write transaction and every LiveData query runs against. It is
   * received from the caller and never reassigned, so all adapters and callables below share it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE. One instance serves both save overloads, and its 33
   * bind positions must stay in the same order as the column list in its query.
   */
  private final EntityInsertionAdapter<Reservation> __insertionAdapterOfReservation;

  /**
   * Removes a row matched by reservationId alone; its bind method reads no other field of the
   * passed Reservation.
   */
  private final EntityDeletionOrUpdateAdapter<Reservation> __deletionAdapterOfReservation;

  /**
   * Converts the service type and reservation state fields to text when binding and back when
   * reading. The same instance is used by both write adapters with bind methods and by all four
   * query callables.
   */
  private final VehicleConverters __vehicleConverters = new VehicleConverters();

  /**
   * Converts the hardware auth field: fromHardwareAuth on the write path, toAppHardwareAuth on the
   * read path. A stored value comes back as the same value only if these two methods invert each
   * other.
   */
  private final ReservationConverters __reservationConverters = new ReservationConverters();

  /**
   * Rewrites every column of an existing row located by reservationId. It binds 34 values: the 33
   * columns, then the key again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Reservation> __updateAdapterOfReservation;

  /**
   * Builds the three adapters once and captures __db in each. The anonymous adapters read the
   * converter fields only when bind runs, which happens after construction has finished.
   */
  public ReservationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Passing __db lets the adapter compile its INSERT against this database and reuse that
    // compiled statement on later save calls.
    this.__insertionAdapterOfReservation = new EntityInsertionAdapter<Reservation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row collides with an existing one on a uniqueness or
        // primary-key constraint, SQLite deletes the old row and inserts this one. A save
        // therefore overwrites every stored column, writing NULL wherever the object's field is
        // null. Placeholder n takes the nth column named here; for example, licencePlate is sixth
        // and is bound at index 6.
        return "INSERT OR REPLACE INTO `Reservation` (`reservationId`,`serviceType`,`carId`,`cost`,`drivenDistance`,`licencePlate`,`startAddress`,`endAddress`,`userId`,`isParkModeEnabled`,`damageDescription`,`usageTime`,`parkTime`,`preReservationDuration`,`bonusMetersUsed`,`bonusCashUsed`,`hardwareAuth`,`hardwareId`,`reservationState`,`currencyCode`,`openPin`,`fuelCardPin`,`endTime`,`startTime`,`openCallSuccessful`,`openCallSuccessfulTime`,`closeCallSuccessful`,`closeCallSuccessfulTime`,`currencySymbol`,`receivedTimestamp`,`code`,`error`,`key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reservation value) {
        // Each nullable field follows one pattern. A null Java value becomes SQL NULL through
        // bindNull; otherwise the value is bound with the SQLite call matching its Java type.
        // Every position is bound on every call, which matters because save(List) reuses one
        // compiled statement for all entities, and a position left unbound could keep the previous
        // entity's value.
        if (value.getReservationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getReservationId());
        }
        // Whatever string the converter returns is stored as text, and a null result is stored as
        // SQL NULL. The converter alone therefore decides which service types read back as absent.
        final String _tmp = __vehicleConverters.fromServiceType(value.getServiceType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // carId is an Integer on the object but is bound with bindLong, which widens it unchanged.
        // The read path uses getInt, and values written here came from an Integer, so they fit
        // back.
        if (value.getCarId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCarId());
        }
        // Cost is bound as a double, so a value such as 12.5 is stored as REAL and read back with
        // getDouble. A null cost stays NULL rather than becoming 0.0.
        if (value.getCost() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getCost());
        }
        if (value.getDrivenDistance() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDrivenDistance());
        }
        if (value.getLicencePlate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLicencePlate());
        }
        if (value.getStartAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartAddress());
        }
        if (value.getEndAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEndAddress());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUserId());
        }
        // Nullable Booleans are stored as integers in two steps: true becomes 1, false becomes 0
        // and null stays null, and then the integer is bound. The read path reverses this with a
        // != 0 test, so true → 1 → true, false → 0 → false and null → NULL → null.
        final Integer _tmp_1;
        if (value.isParkModeEnabled() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isParkModeEnabled() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getDamageDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDamageDescription());
        }
        // The time and duration fields (usageTime, parkTime, preReservationDuration, endTime,
        // startTime and the call timestamps) are Long values bound unchanged. Nothing in this
        // class converts their unit.
        if (value.getUsageTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getUsageTime());
        }
        if (value.getParkTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getParkTime());
        }
        if (value.getPreReservationDuration() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPreReservationDuration());
        }
        if (value.getBonusMetersUsed() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getBonusMetersUsed());
        }
        if (value.getBonusCashUsed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getBonusCashUsed());
        }
        // Hardware auth goes through the reservation converters, not the vehicle converters. The
        // read path uses the matching reservation converter, so both sides must change together if
        // the stored form changes.
        final String _tmp_2 = __reservationConverters.fromHardwareAuth(value.getHardwareAuth());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        if (value.getHardwareId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHardwareId());
        }
        // Reservation state is stored in the vehicle converter's string form. Any SQL that filters
        // by state would have to compare against that string rather than the Java value.
        final String _tmp_3 = __vehicleConverters.fromReservationState(value.getReservationState());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCurrencyCode());
        }
        // The PIN fields are stored as text exactly as the object holds them; neither the write
        // nor the read path applies any conversion.
        if (value.getOpenPin() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOpenPin());
        }
        if (value.getFuelCardPin() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFuelCardPin());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getEndTime());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getStartTime());
        }
        // Uses the same three-way Boolean mapping as isParkModeEnabled. Its companion timestamp at
        // bind position 26 is stored independently, so nothing here keeps the flag and the
        // timestamp consistent with each other.
        final Integer _tmp_4;
        if (value.getOpenCallSuccessful() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getOpenCallSuccessful() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        if (value.getOpenCallSuccessfulTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getOpenCallSuccessfulTime());
        }
        final Integer _tmp_5;
        if (value.getCloseCallSuccessful() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getCloseCallSuccessful() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_5);
        }
        if (value.getCloseCallSuccessfulTime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getCloseCallSuccessfulTime());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCurrencySymbol());
        }
        // Stored as a long exactly as set on the object. This class never fills it in, so it holds
        // whatever the caller set before saving, or NULL.
        if (value.getReceivedTimestamp() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getReceivedTimestamp());
        }
        // code is an Integer widened to long for binding and read back with getInt.
        if (value.getCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getCode());
        }
        if (value.getError() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getError());
        }
        // key is the last column and fills placeholder 33, which must equal the placeholder count
        // in createQuery. Adding a column means extending the column list, the VALUES list and
        // this method together.
        if (value.getKey() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getKey());
        }
      }
    };
    // Built on the same database, so its compiled DELETE statement is reused across calls to
    // delete.
    this.__deletionAdapterOfReservation = new EntityDeletionOrUpdateAdapter<Reservation>(__db) {
      @Override
      public String createQuery() {
        // Only reservationId identifies the row, so two objects with the same id but different
        // contents delete the same row.
        return "DELETE FROM `Reservation` WHERE `reservationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reservation value) {
        // A null reservationId binds NULL, and in SQL the comparison reservationId = NULL is never
        // true. Deleting an object without an id therefore removes zero rows and raises no error.
        if (value.getReservationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getReservationId());
        }
      }
    };
    // Like the delete adapter, it matches on reservationId only, but it writes all 33 columns. The
    // passed object replaces the whole stored row, not just the fields that changed.
    this.__updateAdapterOfReservation = new EntityDeletionOrUpdateAdapter<Reservation>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort just this statement and throw. The exception
        // leaves update before setTransactionSuccessful, so the transaction rolls back.
        // reservationId is both set and matched: for an object with id 42, the statement sets
        // reservationId to 42 on the row WHERE reservationId = 42, leaving the key unchanged.
        return "UPDATE OR ABORT `Reservation` SET `reservationId` = ?,`serviceType` = ?,`carId` = ?,`cost` = ?,`drivenDistance` = ?,`licencePlate` = ?,`startAddress` = ?,`endAddress` = ?,`userId` = ?,`isParkModeEnabled` = ?,`damageDescription` = ?,`usageTime` = ?,`parkTime` = ?,`preReservationDuration` = ?,`bonusMetersUsed` = ?,`bonusCashUsed` = ?,`hardwareAuth` = ?,`hardwareId` = ?,`reservationState` = ?,`currencyCode` = ?,`openPin` = ?,`fuelCardPin` = ?,`endTime` = ?,`startTime` = ?,`openCallSuccessful` = ?,`openCallSuccessfulTime` = ?,`closeCallSuccessful` = ?,`closeCallSuccessfulTime` = ?,`currencySymbol` = ?,`receivedTimestamp` = ?,`code` = ?,`error` = ?,`key` = ? WHERE `reservationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reservation value) {
        // Positions 1 to 33 are bound exactly as in the insert adapter. The SET list must keep the
        // same column order as the INSERT column list for both bind methods to stay correct.
        if (value.getReservationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getReservationId());
        }
        final String _tmp = __vehicleConverters.fromServiceType(value.getServiceType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCarId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCarId());
        }
        if (value.getCost() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getCost());
        }
        if (value.getDrivenDistance() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDrivenDistance());
        }
        if (value.getLicencePlate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLicencePlate());
        }
        if (value.getStartAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStartAddress());
        }
        if (value.getEndAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEndAddress());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUserId());
        }
        final Integer _tmp_1;
        if (value.isParkModeEnabled() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isParkModeEnabled() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        if (value.getDamageDescription() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDamageDescription());
        }
        if (value.getUsageTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getUsageTime());
        }
        if (value.getParkTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getParkTime());
        }
        if (value.getPreReservationDuration() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPreReservationDuration());
        }
        if (value.getBonusMetersUsed() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getBonusMetersUsed());
        }
        if (value.getBonusCashUsed() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getBonusCashUsed());
        }
        final String _tmp_2 = __reservationConverters.fromHardwareAuth(value.getHardwareAuth());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        if (value.getHardwareId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHardwareId());
        }
        final String _tmp_3 = __vehicleConverters.fromReservationState(value.getReservationState());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_3);
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCurrencyCode());
        }
        if (value.getOpenPin() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOpenPin());
        }
        if (value.getFuelCardPin() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFuelCardPin());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getEndTime());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getStartTime());
        }
        final Integer _tmp_4;
        if (value.getOpenCallSuccessful() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getOpenCallSuccessful() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        if (value.getOpenCallSuccessfulTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getOpenCallSuccessfulTime());
        }
        final Integer _tmp_5;
        if (value.getCloseCallSuccessful() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getCloseCallSuccessful() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_5);
        }
        if (value.getCloseCallSuccessfulTime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getCloseCallSuccessfulTime());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCurrencySymbol());
        }
        if (value.getReceivedTimestamp() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getReceivedTimestamp());
        }
        if (value.getCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getCode());
        }
        if (value.getError() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getError());
        }
        if (value.getKey() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getKey());
        }
        // The 34th placeholder is the WHERE key, bound from the same getter as position 1. With a
        // null id it binds NULL, the update matches no row, and update does nothing without any
        // error.
        if (value.getReservationId() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getReservationId());
        }
      }
    };
  }

  /**
   * Inserts or replaces a single reservation in its own transaction. The row id the adapter's
   * insert produces is not returned, so callers cannot learn an assigned id from this method.
   */
  @Override
  public void save(final Reservation obj) {
    // Room's check that this blocking call is not made inside a suspending (coroutine)
    // transaction; it throws instead of letting the two transaction styles mix.
    __db.assertNotSuspendingTransaction();
    // The transaction starts before the write and ends in finally, so an exception from the
    // adapter still ends it. Because setTransactionSuccessful is then skipped, endTransaction
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReservation.insert(obj);
      // Reached only when the insert returned normally; endTransaction commits only a transaction
      // that was marked successful here.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert succeeded, so this method does not leave the connection
      // inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<? extends Reservation> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter walks the list with one compiled statement, rebinding all 33 positions for
      // each entity. A null element reaches bind and throws on its first getter call, which rolls
      // back the whole batch.
      __insertionAdapterOfReservation.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Reservation obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and executes the DELETE once. The rows-affected count it returns is
      // discarded, so deleting a row that does not exist looks the same to the caller as a real
      // delete.
      __deletionAdapterOfReservation.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Reservation obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the UPDATE once. Its affected-row count is discarded, so the caller cannot tell
      // whether any row matched.
      __updateAdapterOfReservation.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Reservation> getById(final long id) {
    // The table name is lowercase here. SQLite table names are case-insensitive, so this reads the
    // same table that the write adapters address as `Reservation`.
    final String _sql = "SELECT * FROM reservation WHERE reservationId = ?";
    // Takes a statement sized for one argument from RoomSQLiteQuery's shared pool. It is bound
    // once and reused for every re-run of the callable, and only goes back to the pool through
    // release in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound now, before the LiveData exists, so every later re-query looks up this same
    // id.
    _statement.bindLong(_argIndex, id);
    // The table name array tells the invalidation tracker which table to watch. Any insert, update
    // or delete on reservation re-runs the callable, even when the changed row is a different id.
    // The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reservation"}, false, new Callable<Reservation>() {
      @Override
      public Reservation call() throws Exception {
        // Passing false for the copy flag returns the live cursor rather than a copy, and the null
        // signal means the query cannot be cancelled. The cursor must therefore be closed in the
        // finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than assumed from SELECT *,
          // so column order in the table does not matter. A missing column throws here, before any
          // row is read.
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationId");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfDrivenDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "drivenDistance");
          final int _cursorIndexOfLicencePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licencePlate");
          final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
          final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsParkModeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isParkModeEnabled");
          final int _cursorIndexOfDamageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "damageDescription");
          final int _cursorIndexOfUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTime");
          final int _cursorIndexOfParkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "parkTime");
          final int _cursorIndexOfPreReservationDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "preReservationDuration");
          final int _cursorIndexOfBonusMetersUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusMetersUsed");
          final int _cursorIndexOfBonusCashUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusCashUsed");
          final int _cursorIndexOfHardwareAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareAuth");
          final int _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareId");
          final int _cursorIndexOfReservationState = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationState");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfOpenPin = CursorUtil.getColumnIndexOrThrow(_cursor, "openPin");
          final int _cursorIndexOfFuelCardPin = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelCardPin");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfOpenCallSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "openCallSuccessful");
          final int _cursorIndexOfOpenCallSuccessfulTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openCallSuccessfulTime");
          final int _cursorIndexOfCloseCallSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "closeCallSuccessful");
          final int _cursorIndexOfCloseCallSuccessfulTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeCallSuccessfulTime");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfReceivedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTimestamp");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final Reservation _result;
          // Only the first row is mapped; any further matching rows are ignored, and an empty
          // result takes the else branch.
          if(_cursor.moveToFirst()) {
            _result = new Reservation();
            final Long _tmpReservationId;
            // Fields are filled one by one through setters, each guarded by isNull, so a SQL NULL
            // becomes a Java null. Without the guard, getLong or getDouble would be called on a
            // NULL, whose result Cursor leaves implementation-defined.
            if (_cursor.isNull(_cursorIndexOfReservationId)) {
              _tmpReservationId = null;
            } else {
              _tmpReservationId = _cursor.getLong(_cursorIndexOfReservationId);
            }
            _result.setReservationId(_tmpReservationId);
            final String _tmp;
            // Text-converted fields use a conditional expression for the null check, then pass the
            // possibly-null string to the converter. toServiceType therefore decides what a NULL
            // column becomes on the object.
            _tmp = _cursor.isNull(_cursorIndexOfServiceType) ? null : _cursor.getString(_cursorIndexOfServiceType);
            _result.setServiceType(__vehicleConverters.toServiceType(_tmp));
            final Integer _tmpCarId;
            if (_cursor.isNull(_cursorIndexOfCarId)) {
              _tmpCarId = null;
            } else {
              // carId is read with getInt into an Integer, matching the object's type. Values
              // written by the adapters came from an Integer, so they fit without loss.
              _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
            }
            _result.setCarId(_tmpCarId);
            final Double _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
            }
            _result.setCost(_tmpCost);
            final Integer _tmpDrivenDistance;
            if (_cursor.isNull(_cursorIndexOfDrivenDistance)) {
              _tmpDrivenDistance = null;
            } else {
              _tmpDrivenDistance = _cursor.getInt(_cursorIndexOfDrivenDistance);
            }
            _result.setDrivenDistance(_tmpDrivenDistance);
            final String _tmpLicencePlate;
            if (_cursor.isNull(_cursorIndexOfLicencePlate)) {
              _tmpLicencePlate = null;
            } else {
              _tmpLicencePlate = _cursor.getString(_cursorIndexOfLicencePlate);
            }
            _result.setLicencePlate(_tmpLicencePlate);
            final String _tmpStartAddress;
            if (_cursor.isNull(_cursorIndexOfStartAddress)) {
              _tmpStartAddress = null;
            } else {
              _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
            }
            _result.setStartAddress(_tmpStartAddress);
            final String _tmpEndAddress;
            if (_cursor.isNull(_cursorIndexOfEndAddress)) {
              _tmpEndAddress = null;
            } else {
              _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
            }
            _result.setEndAddress(_tmpEndAddress);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final Integer _tmpIsParkModeEnabled;
            if (_cursor.isNull(_cursorIndexOfIsParkModeEnabled)) {
              _tmpIsParkModeEnabled = null;
            } else {
              // The Boolean column is first read as an int and converted to a Boolean in the next
              // step. Any non-zero value, such as 1 or 2, becomes true.
              _tmpIsParkModeEnabled = _cursor.getInt(_cursorIndexOfIsParkModeEnabled);
            }
            final Boolean _tmpParkModeEnabled;
            if (_tmpIsParkModeEnabled == null) {
              _tmpParkModeEnabled = null;
            } else {
              _tmpParkModeEnabled = _tmpIsParkModeEnabled != 0;
            }
            _result.setParkModeEnabled(_tmpParkModeEnabled);
            final String _tmpDamageDescription;
            if (_cursor.isNull(_cursorIndexOfDamageDescription)) {
              _tmpDamageDescription = null;
            } else {
              _tmpDamageDescription = _cursor.getString(_cursorIndexOfDamageDescription);
            }
            _result.setDamageDescription(_tmpDamageDescription);
            final Long _tmpUsageTime;
            if (_cursor.isNull(_cursorIndexOfUsageTime)) {
              _tmpUsageTime = null;
            } else {
              _tmpUsageTime = _cursor.getLong(_cursorIndexOfUsageTime);
            }
            _result.setUsageTime(_tmpUsageTime);
            final Long _tmpParkTime;
            if (_cursor.isNull(_cursorIndexOfParkTime)) {
              _tmpParkTime = null;
            } else {
              _tmpParkTime = _cursor.getLong(_cursorIndexOfParkTime);
            }
            _result.setParkTime(_tmpParkTime);
            final Long _tmpPreReservationDuration;
            if (_cursor.isNull(_cursorIndexOfPreReservationDuration)) {
              _tmpPreReservationDuration = null;
            } else {
              _tmpPreReservationDuration = _cursor.getLong(_cursorIndexOfPreReservationDuration);
            }
            _result.setPreReservationDuration(_tmpPreReservationDuration);
            final Integer _tmpBonusMetersUsed;
            if (_cursor.isNull(_cursorIndexOfBonusMetersUsed)) {
              _tmpBonusMetersUsed = null;
            } else {
              _tmpBonusMetersUsed = _cursor.getInt(_cursorIndexOfBonusMetersUsed);
            }
            _result.setBonusMetersUsed(_tmpBonusMetersUsed);
            final Double _tmpBonusCashUsed;
            if (_cursor.isNull(_cursorIndexOfBonusCashUsed)) {
              _tmpBonusCashUsed = null;
            } else {
              _tmpBonusCashUsed = _cursor.getDouble(_cursorIndexOfBonusCashUsed);
            }
            _result.setBonusCashUsed(_tmpBonusCashUsed);
            final String _tmp_1;
            // Decoded with toAppHardwareAuth, the read counterpart of the fromHardwareAuth call in
            // both write adapters.
            _tmp_1 = _cursor.isNull(_cursorIndexOfHardwareAuth) ? null : _cursor.getString(_cursorIndexOfHardwareAuth);
            _result.setHardwareAuth(__reservationConverters.toAppHardwareAuth(_tmp_1));
            final String _tmpHardwareId;
            if (_cursor.isNull(_cursorIndexOfHardwareId)) {
              _tmpHardwareId = null;
            } else {
              _tmpHardwareId = _cursor.getString(_cursorIndexOfHardwareId);
            }
            _result.setHardwareId(_tmpHardwareId);
            final String _tmp_2;
            _tmp_2 = _cursor.isNull(_cursorIndexOfReservationState) ? null : _cursor.getString(_cursorIndexOfReservationState);
            _result.setReservationState(__vehicleConverters.toReservationState(_tmp_2));
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            _result.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpOpenPin;
            if (_cursor.isNull(_cursorIndexOfOpenPin)) {
              _tmpOpenPin = null;
            } else {
              _tmpOpenPin = _cursor.getString(_cursorIndexOfOpenPin);
            }
            _result.setOpenPin(_tmpOpenPin);
            final String _tmpFuelCardPin;
            if (_cursor.isNull(_cursorIndexOfFuelCardPin)) {
              _tmpFuelCardPin = null;
            } else {
              _tmpFuelCardPin = _cursor.getString(_cursorIndexOfFuelCardPin);
            }
            _result.setFuelCardPin(_tmpFuelCardPin);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _result.setEndTime(_tmpEndTime);
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            _result.setStartTime(_tmpStartTime);
            final Integer _tmpOpenCallSuccessful;
            if (_cursor.isNull(_cursorIndexOfOpenCallSuccessful)) {
              _tmpOpenCallSuccessful = null;
            } else {
              _tmpOpenCallSuccessful = _cursor.getInt(_cursorIndexOfOpenCallSuccessful);
            }
            final Boolean _tmpOpenCallSuccessful_1;
            if (_tmpOpenCallSuccessful == null) {
              _tmpOpenCallSuccessful_1 = null;
            } else {
              _tmpOpenCallSuccessful_1 = _tmpOpenCallSuccessful != 0;
            }
            _result.setOpenCallSuccessful(_tmpOpenCallSuccessful_1);
            final Long _tmpOpenCallSuccessfulTime;
            if (_cursor.isNull(_cursorIndexOfOpenCallSuccessfulTime)) {
              _tmpOpenCallSuccessfulTime = null;
            } else {
              _tmpOpenCallSuccessfulTime = _cursor.getLong(_cursorIndexOfOpenCallSuccessfulTime);
            }
            _result.setOpenCallSuccessfulTime(_tmpOpenCallSuccessfulTime);
            final Integer _tmpCloseCallSuccessful;
            if (_cursor.isNull(_cursorIndexOfCloseCallSuccessful)) {
              _tmpCloseCallSuccessful = null;
            } else {
              _tmpCloseCallSuccessful = _cursor.getInt(_cursorIndexOfCloseCallSuccessful);
            }
            final Boolean _tmpCloseCallSuccessful_1;
            if (_tmpCloseCallSuccessful == null) {
              _tmpCloseCallSuccessful_1 = null;
            } else {
              _tmpCloseCallSuccessful_1 = _tmpCloseCallSuccessful != 0;
            }
            _result.setCloseCallSuccessful(_tmpCloseCallSuccessful_1);
            final Long _tmpCloseCallSuccessfulTime;
            if (_cursor.isNull(_cursorIndexOfCloseCallSuccessfulTime)) {
              _tmpCloseCallSuccessfulTime = null;
            } else {
              _tmpCloseCallSuccessfulTime = _cursor.getLong(_cursorIndexOfCloseCallSuccessfulTime);
            }
            _result.setCloseCallSuccessfulTime(_tmpCloseCallSuccessfulTime);
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            _result.setCurrencySymbol(_tmpCurrencySymbol);
            final Long _tmpReceivedTimestamp;
            if (_cursor.isNull(_cursorIndexOfReceivedTimestamp)) {
              _tmpReceivedTimestamp = null;
            } else {
              _tmpReceivedTimestamp = _cursor.getLong(_cursorIndexOfReceivedTimestamp);
            }
            _result.setReceivedTimestamp(_tmpReceivedTimestamp);
            final Integer _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            }
            _result.setCode(_tmpCode);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _result.setError(_tmpError);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _result.setKey(_tmpKey);
          } else {
            // With no matching row the LiveData emits null, for example after the reservation has
            // been deleted. Observers must accept null as a normal value.
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path, including when a column lookup or a converter throws, so a
          // failed run does not leave its cursor open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage-collected, which
        // follows the LiveData holding it. Until then, the statement stays bound to this query's
        // argument.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Reservation>> getAll() {
    final String _sql = "SELECT * FROM reservation";
    // Declares zero arguments, so nothing is bound and the statement text alone defines the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"reservation"}, false, new Callable<List<Reservation>>() {
      @Override
      public List<Reservation> call() throws Exception {
        // Each re-run opens a new cursor on the same statement, so a later emission reflects
        // whatever writes committed in between.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationId");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfDrivenDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "drivenDistance");
          final int _cursorIndexOfLicencePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licencePlate");
          final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
          final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsParkModeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isParkModeEnabled");
          final int _cursorIndexOfDamageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "damageDescription");
          final int _cursorIndexOfUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTime");
          final int _cursorIndexOfParkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "parkTime");
          final int _cursorIndexOfPreReservationDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "preReservationDuration");
          final int _cursorIndexOfBonusMetersUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusMetersUsed");
          final int _cursorIndexOfBonusCashUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusCashUsed");
          final int _cursorIndexOfHardwareAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareAuth");
          final int _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareId");
          final int _cursorIndexOfReservationState = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationState");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfOpenPin = CursorUtil.getColumnIndexOrThrow(_cursor, "openPin");
          final int _cursorIndexOfFuelCardPin = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelCardPin");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfOpenCallSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "openCallSuccessful");
          final int _cursorIndexOfOpenCallSuccessfulTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openCallSuccessfulTime");
          final int _cursorIndexOfCloseCallSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "closeCallSuccessful");
          final int _cursorIndexOfCloseCallSuccessfulTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeCallSuccessfulTime");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfReceivedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTimestamp");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          // The list is presized to the cursor's row count, so it does not need to grow while rows
          // are added.
          final List<Reservation> _result = new ArrayList<Reservation>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row and is skipped
          // entirely for an empty result. There is no ORDER BY, so the order is whatever SQLite
          // returns.
          while(_cursor.moveToNext()) {
            final Reservation _item;
            // Each row gets a fresh Reservation, so list elements never share an object with each
            // other or with the objects of an earlier emission.
            _item = new Reservation();
            final Long _tmpReservationId;
            if (_cursor.isNull(_cursorIndexOfReservationId)) {
              _tmpReservationId = null;
            } else {
              _tmpReservationId = _cursor.getLong(_cursorIndexOfReservationId);
            }
            _item.setReservationId(_tmpReservationId);
            final String _tmp;
            _tmp = _cursor.isNull(_cursorIndexOfServiceType) ? null : _cursor.getString(_cursorIndexOfServiceType);
            // The service type is decoded by the same vehicle converter instance that encoded it
            // in bind.
            _item.setServiceType(__vehicleConverters.toServiceType(_tmp));
            final Integer _tmpCarId;
            if (_cursor.isNull(_cursorIndexOfCarId)) {
              _tmpCarId = null;
            } else {
              _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
            }
            _item.setCarId(_tmpCarId);
            final Double _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
            }
            _item.setCost(_tmpCost);
            final Integer _tmpDrivenDistance;
            if (_cursor.isNull(_cursorIndexOfDrivenDistance)) {
              _tmpDrivenDistance = null;
            } else {
              _tmpDrivenDistance = _cursor.getInt(_cursorIndexOfDrivenDistance);
            }
            _item.setDrivenDistance(_tmpDrivenDistance);
            final String _tmpLicencePlate;
            if (_cursor.isNull(_cursorIndexOfLicencePlate)) {
              _tmpLicencePlate = null;
            } else {
              _tmpLicencePlate = _cursor.getString(_cursorIndexOfLicencePlate);
            }
            _item.setLicencePlate(_tmpLicencePlate);
            final String _tmpStartAddress;
            if (_cursor.isNull(_cursorIndexOfStartAddress)) {
              _tmpStartAddress = null;
            } else {
              _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
            }
            _item.setStartAddress(_tmpStartAddress);
            final String _tmpEndAddress;
            if (_cursor.isNull(_cursorIndexOfEndAddress)) {
              _tmpEndAddress = null;
            } else {
              _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
            }
            _item.setEndAddress(_tmpEndAddress);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final Integer _tmpIsParkModeEnabled;
            if (_cursor.isNull(_cursorIndexOfIsParkModeEnabled)) {
              _tmpIsParkModeEnabled = null;
            } else {
              _tmpIsParkModeEnabled = _cursor.getInt(_cursorIndexOfIsParkModeEnabled);
            }
            final Boolean _tmpParkModeEnabled;
            if (_tmpIsParkModeEnabled == null) {
              _tmpParkModeEnabled = null;
            } else {
              _tmpParkModeEnabled = _tmpIsParkModeEnabled != 0;
            }
            // A NULL stored for isParkModeEnabled leaves the object's flag null rather than false,
            // so callers can tell an unset flag from a false one.
            _item.setParkModeEnabled(_tmpParkModeEnabled);
            final String _tmpDamageDescription;
            if (_cursor.isNull(_cursorIndexOfDamageDescription)) {
              _tmpDamageDescription = null;
            } else {
              _tmpDamageDescription = _cursor.getString(_cursorIndexOfDamageDescription);
            }
            _item.setDamageDescription(_tmpDamageDescription);
            final Long _tmpUsageTime;
            if (_cursor.isNull(_cursorIndexOfUsageTime)) {
              _tmpUsageTime = null;
            } else {
              _tmpUsageTime = _cursor.getLong(_cursorIndexOfUsageTime);
            }
            _item.setUsageTime(_tmpUsageTime);
            final Long _tmpParkTime;
            if (_cursor.isNull(_cursorIndexOfParkTime)) {
              _tmpParkTime = null;
            } else {
              _tmpParkTime = _cursor.getLong(_cursorIndexOfParkTime);
            }
            _item.setParkTime(_tmpParkTime);
            final Long _tmpPreReservationDuration;
            if (_cursor.isNull(_cursorIndexOfPreReservationDuration)) {
              _tmpPreReservationDuration = null;
            } else {
              _tmpPreReservationDuration = _cursor.getLong(_cursorIndexOfPreReservationDuration);
            }
            _item.setPreReservationDuration(_tmpPreReservationDuration);
            final Integer _tmpBonusMetersUsed;
            if (_cursor.isNull(_cursorIndexOfBonusMetersUsed)) {
              _tmpBonusMetersUsed = null;
            } else {
              _tmpBonusMetersUsed = _cursor.getInt(_cursorIndexOfBonusMetersUsed);
            }
            _item.setBonusMetersUsed(_tmpBonusMetersUsed);
            final Double _tmpBonusCashUsed;
            if (_cursor.isNull(_cursorIndexOfBonusCashUsed)) {
              _tmpBonusCashUsed = null;
            } else {
              _tmpBonusCashUsed = _cursor.getDouble(_cursorIndexOfBonusCashUsed);
            }
            _item.setBonusCashUsed(_tmpBonusCashUsed);
            final String _tmp_1;
            _tmp_1 = _cursor.isNull(_cursorIndexOfHardwareAuth) ? null : _cursor.getString(_cursorIndexOfHardwareAuth);
            _item.setHardwareAuth(__reservationConverters.toAppHardwareAuth(_tmp_1));
            final String _tmpHardwareId;
            if (_cursor.isNull(_cursorIndexOfHardwareId)) {
              _tmpHardwareId = null;
            } else {
              _tmpHardwareId = _cursor.getString(_cursorIndexOfHardwareId);
            }
            _item.setHardwareId(_tmpHardwareId);
            final String _tmp_2;
            _tmp_2 = _cursor.isNull(_cursorIndexOfReservationState) ? null : _cursor.getString(_cursorIndexOfReservationState);
            // Reservation state is decoded by toReservationState. The value only comes back
            // unchanged if that method and fromReservationState agree on every value that reaches
            // the table.
            _item.setReservationState(__vehicleConverters.toReservationState(_tmp_2));
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpOpenPin;
            if (_cursor.isNull(_cursorIndexOfOpenPin)) {
              _tmpOpenPin = null;
            } else {
              _tmpOpenPin = _cursor.getString(_cursorIndexOfOpenPin);
            }
            _item.setOpenPin(_tmpOpenPin);
            final String _tmpFuelCardPin;
            if (_cursor.isNull(_cursorIndexOfFuelCardPin)) {
              _tmpFuelCardPin = null;
            } else {
              _tmpFuelCardPin = _cursor.getString(_cursorIndexOfFuelCardPin);
            }
            _item.setFuelCardPin(_tmpFuelCardPin);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _item.setEndTime(_tmpEndTime);
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            _item.setStartTime(_tmpStartTime);
            final Integer _tmpOpenCallSuccessful;
            if (_cursor.isNull(_cursorIndexOfOpenCallSuccessful)) {
              _tmpOpenCallSuccessful = null;
            } else {
              _tmpOpenCallSuccessful = _cursor.getInt(_cursorIndexOfOpenCallSuccessful);
            }
            final Boolean _tmpOpenCallSuccessful_1;
            if (_tmpOpenCallSuccessful == null) {
              _tmpOpenCallSuccessful_1 = null;
            } else {
              _tmpOpenCallSuccessful_1 = _tmpOpenCallSuccessful != 0;
            }
            _item.setOpenCallSuccessful(_tmpOpenCallSuccessful_1);
            final Long _tmpOpenCallSuccessfulTime;
            if (_cursor.isNull(_cursorIndexOfOpenCallSuccessfulTime)) {
              _tmpOpenCallSuccessfulTime = null;
            } else {
              _tmpOpenCallSuccessfulTime = _cursor.getLong(_cursorIndexOfOpenCallSuccessfulTime);
            }
            _item.setOpenCallSuccessfulTime(_tmpOpenCallSuccessfulTime);
            final Integer _tmpCloseCallSuccessful;
            if (_cursor.isNull(_cursorIndexOfCloseCallSuccessful)) {
              _tmpCloseCallSuccessful = null;
            } else {
              _tmpCloseCallSuccessful = _cursor.getInt(_cursorIndexOfCloseCallSuccessful);
            }
            final Boolean _tmpCloseCallSuccessful_1;
            if (_tmpCloseCallSuccessful == null) {
              _tmpCloseCallSuccessful_1 = null;
            } else {
              _tmpCloseCallSuccessful_1 = _tmpCloseCallSuccessful != 0;
            }
            _item.setCloseCallSuccessful(_tmpCloseCallSuccessful_1);
            final Long _tmpCloseCallSuccessfulTime;
            if (_cursor.isNull(_cursorIndexOfCloseCallSuccessfulTime)) {
              _tmpCloseCallSuccessfulTime = null;
            } else {
              _tmpCloseCallSuccessfulTime = _cursor.getLong(_cursorIndexOfCloseCallSuccessfulTime);
            }
            _item.setCloseCallSuccessfulTime(_tmpCloseCallSuccessfulTime);
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            _item.setCurrencySymbol(_tmpCurrencySymbol);
            final Long _tmpReceivedTimestamp;
            if (_cursor.isNull(_cursorIndexOfReceivedTimestamp)) {
              _tmpReceivedTimestamp = null;
            } else {
              _tmpReceivedTimestamp = _cursor.getLong(_cursorIndexOfReceivedTimestamp);
            }
            _item.setReceivedTimestamp(_tmpReceivedTimestamp);
            final Integer _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _item.setError(_tmpError);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            // Each item is appended only after all 33 columns are set. A converter exception
            // part-way through a row leaves that item out and ends the whole run with an
            // exception.
            _result.add(_item);
          }
          // The list is a new object on every run, so an observer that keeps an earlier emission
          // is not affected by later ones.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Reservation> getByUserId(final long id, final long userId) {
    // Both conditions must hold, so a row whose userId column is NULL never matches, whatever
    // userId is passed.
    final String _sql = "SELECT * FROM reservation WHERE reservationId = ? AND userId = ?";
    // Declares two arguments, bound in the order the placeholders appear: id first, then userId.
    // Swapping the bindings would look up the wrong row without any error.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Because the whole table is watched, a change to another user's reservation also triggers a
    // re-query. The result is emitted again even when it has not changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reservation"}, false, new Callable<Reservation>() {
      @Override
      public Reservation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationId");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfDrivenDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "drivenDistance");
          final int _cursorIndexOfLicencePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licencePlate");
          final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
          final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsParkModeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isParkModeEnabled");
          final int _cursorIndexOfDamageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "damageDescription");
          final int _cursorIndexOfUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTime");
          final int _cursorIndexOfParkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "parkTime");
          final int _cursorIndexOfPreReservationDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "preReservationDuration");
          final int _cursorIndexOfBonusMetersUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusMetersUsed");
          final int _cursorIndexOfBonusCashUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusCashUsed");
          final int _cursorIndexOfHardwareAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareAuth");
          final int _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareId");
          final int _cursorIndexOfReservationState = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationState");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfOpenPin = CursorUtil.getColumnIndexOrThrow(_cursor, "openPin");
          final int _cursorIndexOfFuelCardPin = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelCardPin");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfOpenCallSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "openCallSuccessful");
          final int _cursorIndexOfOpenCallSuccessfulTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openCallSuccessfulTime");
          final int _cursorIndexOfCloseCallSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "closeCallSuccessful");
          final int _cursorIndexOfCloseCallSuccessfulTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeCallSuccessfulTime");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfReceivedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTimestamp");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final Reservation _result;
          // As in getById, only the first row is used; the extra userId condition can only narrow
          // the match further.
          if(_cursor.moveToFirst()) {
            _result = new Reservation();
            final Long _tmpReservationId;
            if (_cursor.isNull(_cursorIndexOfReservationId)) {
              _tmpReservationId = null;
            } else {
              _tmpReservationId = _cursor.getLong(_cursorIndexOfReservationId);
            }
            _result.setReservationId(_tmpReservationId);
            final String _tmp;
            _tmp = _cursor.isNull(_cursorIndexOfServiceType) ? null : _cursor.getString(_cursorIndexOfServiceType);
            _result.setServiceType(__vehicleConverters.toServiceType(_tmp));
            final Integer _tmpCarId;
            if (_cursor.isNull(_cursorIndexOfCarId)) {
              _tmpCarId = null;
            } else {
              _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
            }
            _result.setCarId(_tmpCarId);
            final Double _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
            }
            _result.setCost(_tmpCost);
            final Integer _tmpDrivenDistance;
            if (_cursor.isNull(_cursorIndexOfDrivenDistance)) {
              _tmpDrivenDistance = null;
            } else {
              _tmpDrivenDistance = _cursor.getInt(_cursorIndexOfDrivenDistance);
            }
            _result.setDrivenDistance(_tmpDrivenDistance);
            final String _tmpLicencePlate;
            if (_cursor.isNull(_cursorIndexOfLicencePlate)) {
              _tmpLicencePlate = null;
            } else {
              _tmpLicencePlate = _cursor.getString(_cursorIndexOfLicencePlate);
            }
            _result.setLicencePlate(_tmpLicencePlate);
            final String _tmpStartAddress;
            if (_cursor.isNull(_cursorIndexOfStartAddress)) {
              _tmpStartAddress = null;
            } else {
              _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
            }
            _result.setStartAddress(_tmpStartAddress);
            final String _tmpEndAddress;
            if (_cursor.isNull(_cursorIndexOfEndAddress)) {
              _tmpEndAddress = null;
            } else {
              _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
            }
            _result.setEndAddress(_tmpEndAddress);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              // userId is read as an Integer, although the query method takes it as a long. A long
              // outside the int range can be passed in, but stored values came from an Integer, so
              // such an argument matches no row.
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final Integer _tmpIsParkModeEnabled;
            if (_cursor.isNull(_cursorIndexOfIsParkModeEnabled)) {
              _tmpIsParkModeEnabled = null;
            } else {
              _tmpIsParkModeEnabled = _cursor.getInt(_cursorIndexOfIsParkModeEnabled);
            }
            final Boolean _tmpParkModeEnabled;
            if (_tmpIsParkModeEnabled == null) {
              _tmpParkModeEnabled = null;
            } else {
              _tmpParkModeEnabled = _tmpIsParkModeEnabled != 0;
            }
            _result.setParkModeEnabled(_tmpParkModeEnabled);
            final String _tmpDamageDescription;
            if (_cursor.isNull(_cursorIndexOfDamageDescription)) {
              _tmpDamageDescription = null;
            } else {
              _tmpDamageDescription = _cursor.getString(_cursorIndexOfDamageDescription);
            }
            _result.setDamageDescription(_tmpDamageDescription);
            final Long _tmpUsageTime;
            if (_cursor.isNull(_cursorIndexOfUsageTime)) {
              _tmpUsageTime = null;
            } else {
              _tmpUsageTime = _cursor.getLong(_cursorIndexOfUsageTime);
            }
            _result.setUsageTime(_tmpUsageTime);
            final Long _tmpParkTime;
            if (_cursor.isNull(_cursorIndexOfParkTime)) {
              _tmpParkTime = null;
            } else {
              _tmpParkTime = _cursor.getLong(_cursorIndexOfParkTime);
            }
            _result.setParkTime(_tmpParkTime);
            final Long _tmpPreReservationDuration;
            if (_cursor.isNull(_cursorIndexOfPreReservationDuration)) {
              _tmpPreReservationDuration = null;
            } else {
              _tmpPreReservationDuration = _cursor.getLong(_cursorIndexOfPreReservationDuration);
            }
            _result.setPreReservationDuration(_tmpPreReservationDuration);
            final Integer _tmpBonusMetersUsed;
            if (_cursor.isNull(_cursorIndexOfBonusMetersUsed)) {
              _tmpBonusMetersUsed = null;
            } else {
              _tmpBonusMetersUsed = _cursor.getInt(_cursorIndexOfBonusMetersUsed);
            }
            _result.setBonusMetersUsed(_tmpBonusMetersUsed);
            final Double _tmpBonusCashUsed;
            if (_cursor.isNull(_cursorIndexOfBonusCashUsed)) {
              _tmpBonusCashUsed = null;
            } else {
              _tmpBonusCashUsed = _cursor.getDouble(_cursorIndexOfBonusCashUsed);
            }
            _result.setBonusCashUsed(_tmpBonusCashUsed);
            final String _tmp_1;
            _tmp_1 = _cursor.isNull(_cursorIndexOfHardwareAuth) ? null : _cursor.getString(_cursorIndexOfHardwareAuth);
            _result.setHardwareAuth(__reservationConverters.toAppHardwareAuth(_tmp_1));
            final String _tmpHardwareId;
            if (_cursor.isNull(_cursorIndexOfHardwareId)) {
              _tmpHardwareId = null;
            } else {
              _tmpHardwareId = _cursor.getString(_cursorIndexOfHardwareId);
            }
            _result.setHardwareId(_tmpHardwareId);
            final String _tmp_2;
            _tmp_2 = _cursor.isNull(_cursorIndexOfReservationState) ? null : _cursor.getString(_cursorIndexOfReservationState);
            _result.setReservationState(__vehicleConverters.toReservationState(_tmp_2));
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            _result.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpOpenPin;
            if (_cursor.isNull(_cursorIndexOfOpenPin)) {
              _tmpOpenPin = null;
            } else {
              _tmpOpenPin = _cursor.getString(_cursorIndexOfOpenPin);
            }
            _result.setOpenPin(_tmpOpenPin);
            final String _tmpFuelCardPin;
            if (_cursor.isNull(_cursorIndexOfFuelCardPin)) {
              _tmpFuelCardPin = null;
            } else {
              _tmpFuelCardPin = _cursor.getString(_cursorIndexOfFuelCardPin);
            }
            _result.setFuelCardPin(_tmpFuelCardPin);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _result.setEndTime(_tmpEndTime);
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            _result.setStartTime(_tmpStartTime);
            final Integer _tmpOpenCallSuccessful;
            if (_cursor.isNull(_cursorIndexOfOpenCallSuccessful)) {
              _tmpOpenCallSuccessful = null;
            } else {
              _tmpOpenCallSuccessful = _cursor.getInt(_cursorIndexOfOpenCallSuccessful);
            }
            final Boolean _tmpOpenCallSuccessful_1;
            if (_tmpOpenCallSuccessful == null) {
              _tmpOpenCallSuccessful_1 = null;
            } else {
              _tmpOpenCallSuccessful_1 = _tmpOpenCallSuccessful != 0;
            }
            _result.setOpenCallSuccessful(_tmpOpenCallSuccessful_1);
            final Long _tmpOpenCallSuccessfulTime;
            if (_cursor.isNull(_cursorIndexOfOpenCallSuccessfulTime)) {
              _tmpOpenCallSuccessfulTime = null;
            } else {
              _tmpOpenCallSuccessfulTime = _cursor.getLong(_cursorIndexOfOpenCallSuccessfulTime);
            }
            _result.setOpenCallSuccessfulTime(_tmpOpenCallSuccessfulTime);
            final Integer _tmpCloseCallSuccessful;
            if (_cursor.isNull(_cursorIndexOfCloseCallSuccessful)) {
              _tmpCloseCallSuccessful = null;
            } else {
              _tmpCloseCallSuccessful = _cursor.getInt(_cursorIndexOfCloseCallSuccessful);
            }
            final Boolean _tmpCloseCallSuccessful_1;
            if (_tmpCloseCallSuccessful == null) {
              _tmpCloseCallSuccessful_1 = null;
            } else {
              _tmpCloseCallSuccessful_1 = _tmpCloseCallSuccessful != 0;
            }
            _result.setCloseCallSuccessful(_tmpCloseCallSuccessful_1);
            final Long _tmpCloseCallSuccessfulTime;
            if (_cursor.isNull(_cursorIndexOfCloseCallSuccessfulTime)) {
              _tmpCloseCallSuccessfulTime = null;
            } else {
              _tmpCloseCallSuccessfulTime = _cursor.getLong(_cursorIndexOfCloseCallSuccessfulTime);
            }
            _result.setCloseCallSuccessfulTime(_tmpCloseCallSuccessfulTime);
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            _result.setCurrencySymbol(_tmpCurrencySymbol);
            final Long _tmpReceivedTimestamp;
            if (_cursor.isNull(_cursorIndexOfReceivedTimestamp)) {
              _tmpReceivedTimestamp = null;
            } else {
              _tmpReceivedTimestamp = _cursor.getLong(_cursorIndexOfReceivedTimestamp);
            }
            _result.setReceivedTimestamp(_tmpReceivedTimestamp);
            final Integer _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            }
            _result.setCode(_tmpCode);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _result.setError(_tmpError);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _result.setKey(_tmpKey);
          } else {
            // Either the id does not exist or it belongs to a different user; both cases emit the
            // same null, so observers cannot tell them apart.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases this query's two-argument statement back to the pool under the same
        // garbage-collection timing as the other queries.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Reservation>> getAllForUserId(final long userId) {
    // A single equality filter; rows with a NULL userId are never included, because NULL compared
    // with any value is not true.
    final String _sql = "SELECT * FROM reservation WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The user id is bound once here, so the returned LiveData stays tied to this user for its
    // whole life.
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"reservation"}, false, new Callable<List<Reservation>>() {
      @Override
      public List<Reservation> call() throws Exception {
        // A new cursor is opened on every invalidation, using the same bound userId each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationId");
          final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
          final int _cursorIndexOfCarId = CursorUtil.getColumnIndexOrThrow(_cursor, "carId");
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, "cost");
          final int _cursorIndexOfDrivenDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "drivenDistance");
          final int _cursorIndexOfLicencePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "licencePlate");
          final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
          final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfIsParkModeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isParkModeEnabled");
          final int _cursorIndexOfDamageDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "damageDescription");
          final int _cursorIndexOfUsageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageTime");
          final int _cursorIndexOfParkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "parkTime");
          final int _cursorIndexOfPreReservationDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "preReservationDuration");
          final int _cursorIndexOfBonusMetersUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusMetersUsed");
          final int _cursorIndexOfBonusCashUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "bonusCashUsed");
          final int _cursorIndexOfHardwareAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareAuth");
          final int _cursorIndexOfHardwareId = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareId");
          final int _cursorIndexOfReservationState = CursorUtil.getColumnIndexOrThrow(_cursor, "reservationState");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfOpenPin = CursorUtil.getColumnIndexOrThrow(_cursor, "openPin");
          final int _cursorIndexOfFuelCardPin = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelCardPin");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfOpenCallSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "openCallSuccessful");
          final int _cursorIndexOfOpenCallSuccessfulTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openCallSuccessfulTime");
          final int _cursorIndexOfCloseCallSuccessful = CursorUtil.getColumnIndexOrThrow(_cursor, "closeCallSuccessful");
          final int _cursorIndexOfCloseCallSuccessfulTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeCallSuccessfulTime");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfReceivedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTimestamp");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          // Uses the same row mapping as getAll; only the WHERE clause and its single bound
          // argument differ.
          final List<Reservation> _result = new ArrayList<Reservation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Reservation _item;
            _item = new Reservation();
            final Long _tmpReservationId;
            if (_cursor.isNull(_cursorIndexOfReservationId)) {
              _tmpReservationId = null;
            } else {
              _tmpReservationId = _cursor.getLong(_cursorIndexOfReservationId);
            }
            _item.setReservationId(_tmpReservationId);
            final String _tmp;
            _tmp = _cursor.isNull(_cursorIndexOfServiceType) ? null : _cursor.getString(_cursorIndexOfServiceType);
            _item.setServiceType(__vehicleConverters.toServiceType(_tmp));
            final Integer _tmpCarId;
            if (_cursor.isNull(_cursorIndexOfCarId)) {
              _tmpCarId = null;
            } else {
              _tmpCarId = _cursor.getInt(_cursorIndexOfCarId);
            }
            _item.setCarId(_tmpCarId);
            final Double _tmpCost;
            if (_cursor.isNull(_cursorIndexOfCost)) {
              _tmpCost = null;
            } else {
              _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
            }
            _item.setCost(_tmpCost);
            final Integer _tmpDrivenDistance;
            if (_cursor.isNull(_cursorIndexOfDrivenDistance)) {
              _tmpDrivenDistance = null;
            } else {
              _tmpDrivenDistance = _cursor.getInt(_cursorIndexOfDrivenDistance);
            }
            _item.setDrivenDistance(_tmpDrivenDistance);
            final String _tmpLicencePlate;
            if (_cursor.isNull(_cursorIndexOfLicencePlate)) {
              _tmpLicencePlate = null;
            } else {
              _tmpLicencePlate = _cursor.getString(_cursorIndexOfLicencePlate);
            }
            _item.setLicencePlate(_tmpLicencePlate);
            final String _tmpStartAddress;
            if (_cursor.isNull(_cursorIndexOfStartAddress)) {
              _tmpStartAddress = null;
            } else {
              _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
            }
            _item.setStartAddress(_tmpStartAddress);
            final String _tmpEndAddress;
            if (_cursor.isNull(_cursorIndexOfEndAddress)) {
              _tmpEndAddress = null;
            } else {
              _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
            }
            _item.setEndAddress(_tmpEndAddress);
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final Integer _tmpIsParkModeEnabled;
            if (_cursor.isNull(_cursorIndexOfIsParkModeEnabled)) {
              _tmpIsParkModeEnabled = null;
            } else {
              _tmpIsParkModeEnabled = _cursor.getInt(_cursorIndexOfIsParkModeEnabled);
            }
            final Boolean _tmpParkModeEnabled;
            if (_tmpIsParkModeEnabled == null) {
              _tmpParkModeEnabled = null;
            } else {
              _tmpParkModeEnabled = _tmpIsParkModeEnabled != 0;
            }
            _item.setParkModeEnabled(_tmpParkModeEnabled);
            final String _tmpDamageDescription;
            if (_cursor.isNull(_cursorIndexOfDamageDescription)) {
              _tmpDamageDescription = null;
            } else {
              _tmpDamageDescription = _cursor.getString(_cursorIndexOfDamageDescription);
            }
            _item.setDamageDescription(_tmpDamageDescription);
            final Long _tmpUsageTime;
            if (_cursor.isNull(_cursorIndexOfUsageTime)) {
              _tmpUsageTime = null;
            } else {
              _tmpUsageTime = _cursor.getLong(_cursorIndexOfUsageTime);
            }
            _item.setUsageTime(_tmpUsageTime);
            final Long _tmpParkTime;
            if (_cursor.isNull(_cursorIndexOfParkTime)) {
              _tmpParkTime = null;
            } else {
              _tmpParkTime = _cursor.getLong(_cursorIndexOfParkTime);
            }
            _item.setParkTime(_tmpParkTime);
            final Long _tmpPreReservationDuration;
            if (_cursor.isNull(_cursorIndexOfPreReservationDuration)) {
              _tmpPreReservationDuration = null;
            } else {
              _tmpPreReservationDuration = _cursor.getLong(_cursorIndexOfPreReservationDuration);
            }
            _item.setPreReservationDuration(_tmpPreReservationDuration);
            final Integer _tmpBonusMetersUsed;
            if (_cursor.isNull(_cursorIndexOfBonusMetersUsed)) {
              _tmpBonusMetersUsed = null;
            } else {
              _tmpBonusMetersUsed = _cursor.getInt(_cursorIndexOfBonusMetersUsed);
            }
            _item.setBonusMetersUsed(_tmpBonusMetersUsed);
            final Double _tmpBonusCashUsed;
            if (_cursor.isNull(_cursorIndexOfBonusCashUsed)) {
              _tmpBonusCashUsed = null;
            } else {
              _tmpBonusCashUsed = _cursor.getDouble(_cursorIndexOfBonusCashUsed);
            }
            _item.setBonusCashUsed(_tmpBonusCashUsed);
            final String _tmp_1;
            _tmp_1 = _cursor.isNull(_cursorIndexOfHardwareAuth) ? null : _cursor.getString(_cursorIndexOfHardwareAuth);
            // Hardware auth is decoded here exactly as in the single-row queries, so a list
            // element and a getById result for the same row carry the same value.
            _item.setHardwareAuth(__reservationConverters.toAppHardwareAuth(_tmp_1));
            final String _tmpHardwareId;
            if (_cursor.isNull(_cursorIndexOfHardwareId)) {
              _tmpHardwareId = null;
            } else {
              _tmpHardwareId = _cursor.getString(_cursorIndexOfHardwareId);
            }
            _item.setHardwareId(_tmpHardwareId);
            final String _tmp_2;
            _tmp_2 = _cursor.isNull(_cursorIndexOfReservationState) ? null : _cursor.getString(_cursorIndexOfReservationState);
            _item.setReservationState(__vehicleConverters.toReservationState(_tmp_2));
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpOpenPin;
            if (_cursor.isNull(_cursorIndexOfOpenPin)) {
              _tmpOpenPin = null;
            } else {
              _tmpOpenPin = _cursor.getString(_cursorIndexOfOpenPin);
            }
            _item.setOpenPin(_tmpOpenPin);
            final String _tmpFuelCardPin;
            if (_cursor.isNull(_cursorIndexOfFuelCardPin)) {
              _tmpFuelCardPin = null;
            } else {
              _tmpFuelCardPin = _cursor.getString(_cursorIndexOfFuelCardPin);
            }
            _item.setFuelCardPin(_tmpFuelCardPin);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            _item.setEndTime(_tmpEndTime);
            final Long _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            }
            _item.setStartTime(_tmpStartTime);
            final Integer _tmpOpenCallSuccessful;
            if (_cursor.isNull(_cursorIndexOfOpenCallSuccessful)) {
              _tmpOpenCallSuccessful = null;
            } else {
              _tmpOpenCallSuccessful = _cursor.getInt(_cursorIndexOfOpenCallSuccessful);
            }
            final Boolean _tmpOpenCallSuccessful_1;
            if (_tmpOpenCallSuccessful == null) {
              _tmpOpenCallSuccessful_1 = null;
            } else {
              _tmpOpenCallSuccessful_1 = _tmpOpenCallSuccessful != 0;
            }
            _item.setOpenCallSuccessful(_tmpOpenCallSuccessful_1);
            final Long _tmpOpenCallSuccessfulTime;
            if (_cursor.isNull(_cursorIndexOfOpenCallSuccessfulTime)) {
              _tmpOpenCallSuccessfulTime = null;
            } else {
              _tmpOpenCallSuccessfulTime = _cursor.getLong(_cursorIndexOfOpenCallSuccessfulTime);
            }
            _item.setOpenCallSuccessfulTime(_tmpOpenCallSuccessfulTime);
            final Integer _tmpCloseCallSuccessful;
            if (_cursor.isNull(_cursorIndexOfCloseCallSuccessful)) {
              _tmpCloseCallSuccessful = null;
            } else {
              _tmpCloseCallSuccessful = _cursor.getInt(_cursorIndexOfCloseCallSuccessful);
            }
            final Boolean _tmpCloseCallSuccessful_1;
            if (_tmpCloseCallSuccessful == null) {
              _tmpCloseCallSuccessful_1 = null;
            } else {
              _tmpCloseCallSuccessful_1 = _tmpCloseCallSuccessful != 0;
            }
            _item.setCloseCallSuccessful(_tmpCloseCallSuccessful_1);
            final Long _tmpCloseCallSuccessfulTime;
            if (_cursor.isNull(_cursorIndexOfCloseCallSuccessfulTime)) {
              _tmpCloseCallSuccessfulTime = null;
            } else {
              _tmpCloseCallSuccessfulTime = _cursor.getLong(_cursorIndexOfCloseCallSuccessfulTime);
            }
            _item.setCloseCallSuccessfulTime(_tmpCloseCallSuccessfulTime);
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            _item.setCurrencySymbol(_tmpCurrencySymbol);
            final Long _tmpReceivedTimestamp;
            if (_cursor.isNull(_cursorIndexOfReceivedTimestamp)) {
              _tmpReceivedTimestamp = null;
            } else {
              _tmpReceivedTimestamp = _cursor.getLong(_cursorIndexOfReceivedTimestamp);
            }
            _item.setReceivedTimestamp(_tmpReceivedTimestamp);
            final Integer _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getInt(_cursorIndexOfCode);
            }
            _item.setCode(_tmpCode);
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _item.setError(_tmpError);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            // Rows are added in cursor order; nothing here sorts them by time or id, so callers
            // that need an order must sort the list themselves.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes this run's cursor before the list is handed to the LiveData, so the returned
          // Reservation objects hold no reference to it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports which type converters must be supplied to the database from outside. The list is empty
   * because this class creates both of its converter instances through its field initialisers.
   */
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns a shared immutable list, so callers cannot add entries to it.
    return Collections.emptyList();
  }
}
