/*
 * Stores and loads VehicleType rows in the SQLite table VehicleType through Room. The constructor
 * builds three statement adapters: insert-or-replace, delete by vehicleTypeId, and full-row
 * update. Each adapter binds an object's getters to numbered placeholders in the order of its SQL
 * column list, and save, delete and update each run one adapter inside its own transaction.
 * getById and getAll return LiveData whose Callable reruns a SELECT whenever the invalidation
 * tracker reports a change to vehicletype, rebuilding each VehicleType column by column. Damage
 * groups alone pass through a shared VehicleConverters instance, as a string column.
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

import com.sysarel.fleetapi.model.VehicleType;
import com.sysarel.fleetapi.persistence.converter.VehicleConverters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked and deprecation warnings for the whole class, including the anonymous
 * adapters and Callables declared inside it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VehicleTypeDao_Impl extends VehicleTypeDao {
  // The database that every adapter, transaction and query in this class runs against. The
  // adapters are tied to it in the constructor, so one instance serves exactly one database.
  private final RoomDatabase __db;

  // One converter instance shared by both bind methods and both read Callables. A null string from
  // fromDamageGroupList is stored as SQL NULL, and a NULL column reaches toDamageGroupList as
  // null. A saved list reads back equal only as far as toDamageGroupList undoes
  // fromDamageGroupList.
  private final VehicleConverters __vehicleConverters = new VehicleConverters();

  // Binds all 22 columns for insert-or-replace. It is created once in the constructor and shared
  // by both save overloads.
  private final EntityInsertionAdapter<VehicleType> __insertionAdapterOfVehicleType;

  // Binds only vehicleTypeId, since delete needs nothing else to find the row.
  private final EntityDeletionOrUpdateAdapter<VehicleType> __deletionAdapterOfVehicleType;

  // Binds all 22 columns, then the key once more for the WHERE clause. It is used only by update.
  private final EntityDeletionOrUpdateAdapter<VehicleType> __updateAdapterOfVehicleType;

  // Takes the database this DAO works on and builds the three adapters up front; no SQL is run
  // here.
  public VehicleTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. Its query and its bind method must name the same 22 columns in the same
    // order, because placeholders are matched by position only; moving one column in the SQL
    // without moving its bind would store values under the wrong names.
    this.__insertionAdapterOfVehicleType = new EntityInsertionAdapter<VehicleType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a uniqueness or primary-key conflict into delete-then-insert instead of
        // an error, so save behaves as an upsert. Columns map to placeholders 1 to 22 in the order
        // written here.
        return "INSERT OR REPLACE INTO `VehicleType` (`vehicleTypeId`,`defaultType`,`title`,`color`,`model`,`driverLicenceClass`,`pinNormalImageURL`,`pinActiveImageURL`,`nearByListImageURL`,`detailViewImageURL`,`brandingImageURL`,`iconImageURL`,`pricingTime`,`pricingParking`,`defaultMarkerImageUrl`,`activeMarkerImageUrl`,`clusterMarkerImageUrl`,`quarterFullMarkerImageUrl`,`halfFullMarkerImageUrl`,`threeQuartersFullMarkerImageUrl`,`fullMarkerImageUrl`,`damageGroups`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleType value) {
        if (value.getVehicleTypeId() == null) {
          stmt.bindNull(1);
        } else {
          // The id is bound as a 64-bit integer. The same value is the key later matched by delete
          // and update.
          stmt.bindLong(1, value.getVehicleTypeId());
        }
        if (value.getDefaultType() == null) {
          stmt.bindNull(2);
        } else {
          // defaultType is bound as an integer, and the read paths bring it back through getInt
          // into an Integer.
          stmt.bindLong(2, value.getDefaultType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        if (value.getModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModel());
        }
        if (value.getDriverLicenceClass() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDriverLicenceClass());
        }
        if (value.getPinNormalImageURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPinNormalImageURL());
        }
        if (value.getPinActiveImageURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPinActiveImageURL());
        }
        if (value.getNearByListImageURL() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNearByListImageURL());
        }
        if (value.getDetailViewImageURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDetailViewImageURL());
        }
        if (value.getBrandingImageURL() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandingImageURL());
        }
        if (value.getIconImageURL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIconImageURL());
        }
        if (value.getPricingTime() == null) {
          stmt.bindNull(13);
        } else {
          // Pricing fields are stored and read back as plain text; no parsing or number conversion
          // happens on either side.
          stmt.bindString(13, value.getPricingTime());
        }
        if (value.getPricingParking() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPricingParking());
        }
        if (value.getDefaultMarkerImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDefaultMarkerImageUrl());
        }
        if (value.getActiveMarkerImageUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getActiveMarkerImageUrl());
        }
        if (value.getClusterMarkerImageUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getClusterMarkerImageUrl());
        }
        if (value.getQuarterFullMarkerImageUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQuarterFullMarkerImageUrl());
        }
        if (value.getHalfFullMarkerImageUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHalfFullMarkerImageUrl());
        }
        if (value.getThreeQuartersFullMarkerImageUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getThreeQuartersFullMarkerImageUrl());
        }
        if (value.getFullMarkerImageUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFullMarkerImageUrl());
        }
        // damageGroups is the only field passed through the converter. The resulting string fills
        // the last placeholder, 22, or NULL when the converter returns null.
        final String _tmp = __vehicleConverters.fromDamageGroupList(value.getDamageGroups());
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
      }
    };
    // Delete adapter. The row is found by vehicleTypeId alone, so the other fields of the passed
    // object play no part.
    this.__deletionAdapterOfVehicleType = new EntityDeletionOrUpdateAdapter<VehicleType>(__db) {
      @Override
      public String createQuery() {
        // A key with no matching row deletes nothing and raises no error.
        return "DELETE FROM `VehicleType` WHERE `vehicleTypeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleType value) {
        // A null id binds NULL. Because `= NULL` is never true in SQL, deleting an object with no
        // id removes no row.
        if (value.getVehicleTypeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getVehicleTypeId());
        }
      }
    };
    // Update adapter. It rewrites every column of the existing row whose key equals the object's
    // id.
    this.__updateAdapterOfVehicleType = new EntityDeletionOrUpdateAdapter<VehicleType>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement and undoes its changes on a constraint violation. SET and
        // WHERE both take the key from the same getter, so the key itself can't be changed here.
        // An id with no existing row changes nothing rather than inserting one.
        return "UPDATE OR ABORT `VehicleType` SET `vehicleTypeId` = ?,`defaultType` = ?,`title` = ?,`color` = ?,`model` = ?,`driverLicenceClass` = ?,`pinNormalImageURL` = ?,`pinActiveImageURL` = ?,`nearByListImageURL` = ?,`detailViewImageURL` = ?,`brandingImageURL` = ?,`iconImageURL` = ?,`pricingTime` = ?,`pricingParking` = ?,`defaultMarkerImageUrl` = ?,`activeMarkerImageUrl` = ?,`clusterMarkerImageUrl` = ?,`quarterFullMarkerImageUrl` = ?,`halfFullMarkerImageUrl` = ?,`threeQuartersFullMarkerImageUrl` = ?,`fullMarkerImageUrl` = ?,`damageGroups` = ? WHERE `vehicleTypeId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VehicleType value) {
        // Indices 1 to 22 repeat the insert adapter's order exactly. Index 23, the WHERE key, is
        // bound last.
        if (value.getVehicleTypeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getVehicleTypeId());
        }
        if (value.getDefaultType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDefaultType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        if (value.getModel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModel());
        }
        if (value.getDriverLicenceClass() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDriverLicenceClass());
        }
        if (value.getPinNormalImageURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPinNormalImageURL());
        }
        if (value.getPinActiveImageURL() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPinActiveImageURL());
        }
        if (value.getNearByListImageURL() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNearByListImageURL());
        }
        if (value.getDetailViewImageURL() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDetailViewImageURL());
        }
        if (value.getBrandingImageURL() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBrandingImageURL());
        }
        if (value.getIconImageURL() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIconImageURL());
        }
        if (value.getPricingTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPricingTime());
        }
        if (value.getPricingParking() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPricingParking());
        }
        if (value.getDefaultMarkerImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDefaultMarkerImageUrl());
        }
        if (value.getActiveMarkerImageUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getActiveMarkerImageUrl());
        }
        if (value.getClusterMarkerImageUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getClusterMarkerImageUrl());
        }
        if (value.getQuarterFullMarkerImageUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getQuarterFullMarkerImageUrl());
        }
        if (value.getHalfFullMarkerImageUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHalfFullMarkerImageUrl());
        }
        if (value.getThreeQuartersFullMarkerImageUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getThreeQuartersFullMarkerImageUrl());
        }
        if (value.getFullMarkerImageUrl() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getFullMarkerImageUrl());
        }
        // Same conversion as on insert, so save and update store damage groups in one format.
        final String _tmp = __vehicleConverters.fromDamageGroupList(value.getDamageGroups());
        if (_tmp == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp);
        }
        // The id is bound a second time, for the WHERE clause. A null id matches no row here, just
        // as with delete.
        if (value.getVehicleTypeId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getVehicleTypeId());
        }
      }
    };
  }

  // Inserts or replaces one row in its own transaction, so an insert that throws leaves the table
  // as it was.
  @Override
  public void save(final VehicleType obj) {
    // Fails fast when called from inside a suspending transaction, where this blocking transaction
    // must not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVehicleType.insert(obj);
      // Marks the work for commit. endTransaction without this mark rolls back, which is what
      // happens when insert throws before reaching it.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, including exceptions, so this method never leaves a transaction open.
      __db.endTransaction();
    }
  }

  // Inserts or replaces a whole list in one transaction. If any row fails, none of the list is
  // kept. An empty list commits an empty transaction and changes nothing.
  @Override
  public void save(final List<? extends VehicleType> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is bound and executed in turn, all within the transaction opened above.
      __insertionAdapterOfVehicleType.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the object's id in its own transaction. The deleted-row count returned by
  // handle is dropped, so callers can't tell whether a row existed.
  @Override
  public void delete(final VehicleType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVehicleType.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row with the object's id in its own transaction. As with delete, the affected-row
  // count is discarded, so updating an object that was never saved silently does nothing.
  @Override
  public void update(final VehicleType obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVehicleType.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Observable lookup by id. The query runs when the LiveData is observed, not during this call,
  // and runs again each time vehicletype changes.
  @Override
  public LiveData<VehicleType> getById(final long id) {
    final String _sql = "SELECT * FROM vehicletype WHERE vehicleTypeId = ?";
    // Acquired once per returned LiveData, with one argument slot. The same bound statement serves
    // every rerun of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Watching vehicletype means any write to the table, even to another row, reruns the query.
    // false means the query isn't wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicletype"}, false, new Callable<VehicleType>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public VehicleType call() throws Exception {
        // Runs on each invalidation. false asks for the live cursor rather than a copy, and null
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per run. A missing column throws instead of
          // reading a wrong position, so renaming a column in the table breaks this read until the
          // name here matches.
          final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
          final int _cursorIndexOfDefaultType = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfDriverLicenceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenceClass");
          final int _cursorIndexOfPinNormalImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "pinNormalImageURL");
          final int _cursorIndexOfPinActiveImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "pinActiveImageURL");
          final int _cursorIndexOfNearByListImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "nearByListImageURL");
          final int _cursorIndexOfDetailViewImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "detailViewImageURL");
          final int _cursorIndexOfBrandingImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "brandingImageURL");
          final int _cursorIndexOfIconImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageURL");
          final int _cursorIndexOfPricingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pricingTime");
          final int _cursorIndexOfPricingParking = CursorUtil.getColumnIndexOrThrow(_cursor, "pricingParking");
          final int _cursorIndexOfDefaultMarkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMarkerImageUrl");
          final int _cursorIndexOfActiveMarkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activeMarkerImageUrl");
          final int _cursorIndexOfClusterMarkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterMarkerImageUrl");
          final int _cursorIndexOfQuarterFullMarkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "quarterFullMarkerImageUrl");
          final int _cursorIndexOfHalfFullMarkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "halfFullMarkerImageUrl");
          final int _cursorIndexOfThreeQuartersFullMarkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "threeQuartersFullMarkerImageUrl");
          final int _cursorIndexOfFullMarkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullMarkerImageUrl");
          final int _cursorIndexOfDamageGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "damageGroups");
          final VehicleType _result;
          // Only the first row is read. No match leaves the result null, which the LiveData emits
          // as its value, so observers must handle null.
          if(_cursor.moveToFirst()) {
            _result = new VehicleType();
            final Long _tmpVehicleTypeId;
            // Each column is null-checked before its typed getter, because getLong on a NULL
            // column gives 0 and would turn a missing id into 0.
            if (_cursor.isNull(_cursorIndexOfVehicleTypeId)) {
              _tmpVehicleTypeId = null;
            } else {
              _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
            }
            _result.setVehicleTypeId(_tmpVehicleTypeId);
            final Integer _tmpDefaultType;
            if (_cursor.isNull(_cursorIndexOfDefaultType)) {
              _tmpDefaultType = null;
            } else {
              // defaultType is read with getInt into an Integer, mirroring the integer bind on
              // write.
              _tmpDefaultType = _cursor.getInt(_cursorIndexOfDefaultType);
            }
            _result.setDefaultType(_tmpDefaultType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _result.setColor(_tmpColor);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _result.setModel(_tmpModel);
            final String _tmpDriverLicenceClass;
            if (_cursor.isNull(_cursorIndexOfDriverLicenceClass)) {
              _tmpDriverLicenceClass = null;
            } else {
              _tmpDriverLicenceClass = _cursor.getString(_cursorIndexOfDriverLicenceClass);
            }
            _result.setDriverLicenceClass(_tmpDriverLicenceClass);
            final String _tmpPinNormalImageURL;
            if (_cursor.isNull(_cursorIndexOfPinNormalImageURL)) {
              _tmpPinNormalImageURL = null;
            } else {
              _tmpPinNormalImageURL = _cursor.getString(_cursorIndexOfPinNormalImageURL);
            }
            _result.setPinNormalImageURL(_tmpPinNormalImageURL);
            final String _tmpPinActiveImageURL;
            if (_cursor.isNull(_cursorIndexOfPinActiveImageURL)) {
              _tmpPinActiveImageURL = null;
            } else {
              _tmpPinActiveImageURL = _cursor.getString(_cursorIndexOfPinActiveImageURL);
            }
            _result.setPinActiveImageURL(_tmpPinActiveImageURL);
            final String _tmpNearByListImageURL;
            if (_cursor.isNull(_cursorIndexOfNearByListImageURL)) {
              _tmpNearByListImageURL = null;
            } else {
              _tmpNearByListImageURL = _cursor.getString(_cursorIndexOfNearByListImageURL);
            }
            _result.setNearByListImageURL(_tmpNearByListImageURL);
            final String _tmpDetailViewImageURL;
            if (_cursor.isNull(_cursorIndexOfDetailViewImageURL)) {
              _tmpDetailViewImageURL = null;
            } else {
              _tmpDetailViewImageURL = _cursor.getString(_cursorIndexOfDetailViewImageURL);
            }
            _result.setDetailViewImageURL(_tmpDetailViewImageURL);
            final String _tmpBrandingImageURL;
            if (_cursor.isNull(_cursorIndexOfBrandingImageURL)) {
              _tmpBrandingImageURL = null;
            } else {
              _tmpBrandingImageURL = _cursor.getString(_cursorIndexOfBrandingImageURL);
            }
            _result.setBrandingImageURL(_tmpBrandingImageURL);
            final String _tmpIconImageURL;
            if (_cursor.isNull(_cursorIndexOfIconImageURL)) {
              _tmpIconImageURL = null;
            } else {
              _tmpIconImageURL = _cursor.getString(_cursorIndexOfIconImageURL);
            }
            _result.setIconImageURL(_tmpIconImageURL);
            final String _tmpPricingTime;
            if (_cursor.isNull(_cursorIndexOfPricingTime)) {
              _tmpPricingTime = null;
            } else {
              _tmpPricingTime = _cursor.getString(_cursorIndexOfPricingTime);
            }
            _result.setPricingTime(_tmpPricingTime);
            final String _tmpPricingParking;
            if (_cursor.isNull(_cursorIndexOfPricingParking)) {
              _tmpPricingParking = null;
            } else {
              _tmpPricingParking = _cursor.getString(_cursorIndexOfPricingParking);
            }
            _result.setPricingParking(_tmpPricingParking);
            final String _tmpDefaultMarkerImageUrl;
            if (_cursor.isNull(_cursorIndexOfDefaultMarkerImageUrl)) {
              _tmpDefaultMarkerImageUrl = null;
            } else {
              _tmpDefaultMarkerImageUrl = _cursor.getString(_cursorIndexOfDefaultMarkerImageUrl);
            }
            _result.setDefaultMarkerImageUrl(_tmpDefaultMarkerImageUrl);
            final String _tmpActiveMarkerImageUrl;
            if (_cursor.isNull(_cursorIndexOfActiveMarkerImageUrl)) {
              _tmpActiveMarkerImageUrl = null;
            } else {
              _tmpActiveMarkerImageUrl = _cursor.getString(_cursorIndexOfActiveMarkerImageUrl);
            }
            _result.setActiveMarkerImageUrl(_tmpActiveMarkerImageUrl);
            final String _tmpClusterMarkerImageUrl;
            if (_cursor.isNull(_cursorIndexOfClusterMarkerImageUrl)) {
              _tmpClusterMarkerImageUrl = null;
            } else {
              _tmpClusterMarkerImageUrl = _cursor.getString(_cursorIndexOfClusterMarkerImageUrl);
            }
            _result.setClusterMarkerImageUrl(_tmpClusterMarkerImageUrl);
            final String _tmpQuarterFullMarkerImageUrl;
            if (_cursor.isNull(_cursorIndexOfQuarterFullMarkerImageUrl)) {
              _tmpQuarterFullMarkerImageUrl = null;
            } else {
              _tmpQuarterFullMarkerImageUrl = _cursor.getString(_cursorIndexOfQuarterFullMarkerImageUrl);
            }
            _result.setQuarterFullMarkerImageUrl(_tmpQuarterFullMarkerImageUrl);
            final String _tmpHalfFullMarkerImageUrl;
            if (_cursor.isNull(_cursorIndexOfHalfFullMarkerImageUrl)) {
              _tmpHalfFullMarkerImageUrl = null;
            } else {
              _tmpHalfFullMarkerImageUrl = _cursor.getString(_cursorIndexOfHalfFullMarkerImageUrl);
            }
            _result.setHalfFullMarkerImageUrl(_tmpHalfFullMarkerImageUrl);
            final String _tmpThreeQuartersFullMarkerImageUrl;
            if (_cursor.isNull(_cursorIndexOfThreeQuartersFullMarkerImageUrl)) {
              _tmpThreeQuartersFullMarkerImageUrl = null;
            } else {
              _tmpThreeQuartersFullMarkerImageUrl = _cursor.getString(_cursorIndexOfThreeQuartersFullMarkerImageUrl);
            }
            _result.setThreeQuartersFullMarkerImageUrl(_tmpThreeQuartersFullMarkerImageUrl);
            final String _tmpFullMarkerImageUrl;
            if (_cursor.isNull(_cursorIndexOfFullMarkerImageUrl)) {
              _tmpFullMarkerImageUrl = null;
            } else {
              _tmpFullMarkerImageUrl = _cursor.getString(_cursorIndexOfFullMarkerImageUrl);
            }
            _result.setFullMarkerImageUrl(_tmpFullMarkerImageUrl);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDamageGroups)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDamageGroups);
            }
            // The stored string, or null for a NULL column, goes through the converter. Whatever
            // the converter returns, including for null, is what the object holds.
            _result.setDamageGroups(__vehicleConverters.toDamageGroupList(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path, including when a column lookup throws.
          _cursor.close();
        }
      }
    });
  }

  // Observable list of every row, rerun on each change to vehicletype. There is no ORDER BY, so
  // row order is whatever SQLite returns.
  @Override
  public LiveData<List<VehicleType>> getAll() {
    final String _sql = "SELECT * FROM vehicletype";
    // No placeholders, so zero argument slots and nothing to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"vehicletype"}, false, new Callable<List<VehicleType>>() {
      @Override
      protected void finalize() {
        // Released to the pool when the Callable is collected, as in getById.
        _statement.release();
      }

      @Override
      public List<VehicleType> call() throws Exception {
        // A fresh cursor per run, over the same statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVehicleTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleTypeId");
          final int _cursorIndexOfDefaultType = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultType");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
          final int _cursorIndexOfDriverLicenceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "driverLicenceClass");
          final int _cursorIndexOfPinNormalImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "pinNormalImageURL");
          final int _cursorIndexOfPinActiveImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "pinActiveImageURL");
          final int _cursorIndexOfNearByListImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "nearByListImageURL");
          final int _cursorIndexOfDetailViewImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "detailViewImageURL");
          final int _cursorIndexOfBrandingImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "brandingImageURL");
          final int _cursorIndexOfIconImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageURL");
          final int _cursorIndexOfPricingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pricingTime");
          final int _cursorIndexOfPricingParking = CursorUtil.getColumnIndexOrThrow(_cursor, "pricingParking");
          final int _cursorIndexOfDefaultMarkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultMarkerImageUrl");
          final int _cursorIndexOfActiveMarkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "activeMarkerImageUrl");
          final int _cursorIndexOfClusterMarkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "clusterMarkerImageUrl");
          final int _cursorIndexOfQuarterFullMarkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "quarterFullMarkerImageUrl");
          final int _cursorIndexOfHalfFullMarkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "halfFullMarkerImageUrl");
          final int _cursorIndexOfThreeQuartersFullMarkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "threeQuartersFullMarkerImageUrl");
          final int _cursorIndexOfFullMarkerImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullMarkerImageUrl");
          final int _cursorIndexOfDamageGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "damageGroups");
          // Pre-sized to the row count. An empty table yields an empty list, never null.
          final List<VehicleType> _result = new ArrayList<VehicleType>(_cursor.getCount());
          // Each row becomes a new VehicleType, filled by the same column-by-column mapping as
          // getById.
          while(_cursor.moveToNext()) {
            final VehicleType _item;
            _item = new VehicleType();
            final Long _tmpVehicleTypeId;
            if (_cursor.isNull(_cursorIndexOfVehicleTypeId)) {
              _tmpVehicleTypeId = null;
            } else {
              _tmpVehicleTypeId = _cursor.getLong(_cursorIndexOfVehicleTypeId);
            }
            _item.setVehicleTypeId(_tmpVehicleTypeId);
            final Integer _tmpDefaultType;
            if (_cursor.isNull(_cursorIndexOfDefaultType)) {
              _tmpDefaultType = null;
            } else {
              _tmpDefaultType = _cursor.getInt(_cursorIndexOfDefaultType);
            }
            _item.setDefaultType(_tmpDefaultType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            _item.setColor(_tmpColor);
            final String _tmpModel;
            if (_cursor.isNull(_cursorIndexOfModel)) {
              _tmpModel = null;
            } else {
              _tmpModel = _cursor.getString(_cursorIndexOfModel);
            }
            _item.setModel(_tmpModel);
            final String _tmpDriverLicenceClass;
            if (_cursor.isNull(_cursorIndexOfDriverLicenceClass)) {
              _tmpDriverLicenceClass = null;
            } else {
              _tmpDriverLicenceClass = _cursor.getString(_cursorIndexOfDriverLicenceClass);
            }
            _item.setDriverLicenceClass(_tmpDriverLicenceClass);
            final String _tmpPinNormalImageURL;
            if (_cursor.isNull(_cursorIndexOfPinNormalImageURL)) {
              _tmpPinNormalImageURL = null;
            } else {
              _tmpPinNormalImageURL = _cursor.getString(_cursorIndexOfPinNormalImageURL);
            }
            _item.setPinNormalImageURL(_tmpPinNormalImageURL);
            final String _tmpPinActiveImageURL;
            if (_cursor.isNull(_cursorIndexOfPinActiveImageURL)) {
              _tmpPinActiveImageURL = null;
            } else {
              _tmpPinActiveImageURL = _cursor.getString(_cursorIndexOfPinActiveImageURL);
            }
            _item.setPinActiveImageURL(_tmpPinActiveImageURL);
            final String _tmpNearByListImageURL;
            if (_cursor.isNull(_cursorIndexOfNearByListImageURL)) {
              _tmpNearByListImageURL = null;
            } else {
              _tmpNearByListImageURL = _cursor.getString(_cursorIndexOfNearByListImageURL);
            }
            _item.setNearByListImageURL(_tmpNearByListImageURL);
            final String _tmpDetailViewImageURL;
            if (_cursor.isNull(_cursorIndexOfDetailViewImageURL)) {
              _tmpDetailViewImageURL = null;
            } else {
              _tmpDetailViewImageURL = _cursor.getString(_cursorIndexOfDetailViewImageURL);
            }
            _item.setDetailViewImageURL(_tmpDetailViewImageURL);
            final String _tmpBrandingImageURL;
            if (_cursor.isNull(_cursorIndexOfBrandingImageURL)) {
              _tmpBrandingImageURL = null;
            } else {
              _tmpBrandingImageURL = _cursor.getString(_cursorIndexOfBrandingImageURL);
            }
            _item.setBrandingImageURL(_tmpBrandingImageURL);
            final String _tmpIconImageURL;
            if (_cursor.isNull(_cursorIndexOfIconImageURL)) {
              _tmpIconImageURL = null;
            } else {
              _tmpIconImageURL = _cursor.getString(_cursorIndexOfIconImageURL);
            }
            _item.setIconImageURL(_tmpIconImageURL);
            final String _tmpPricingTime;
            if (_cursor.isNull(_cursorIndexOfPricingTime)) {
              _tmpPricingTime = null;
            } else {
              _tmpPricingTime = _cursor.getString(_cursorIndexOfPricingTime);
            }
            _item.setPricingTime(_tmpPricingTime);
            final String _tmpPricingParking;
            if (_cursor.isNull(_cursorIndexOfPricingParking)) {
              _tmpPricingParking = null;
            } else {
              _tmpPricingParking = _cursor.getString(_cursorIndexOfPricingParking);
            }
            _item.setPricingParking(_tmpPricingParking);
            final String _tmpDefaultMarkerImageUrl;
            if (_cursor.isNull(_cursorIndexOfDefaultMarkerImageUrl)) {
              _tmpDefaultMarkerImageUrl = null;
            } else {
              _tmpDefaultMarkerImageUrl = _cursor.getString(_cursorIndexOfDefaultMarkerImageUrl);
            }
            _item.setDefaultMarkerImageUrl(_tmpDefaultMarkerImageUrl);
            final String _tmpActiveMarkerImageUrl;
            if (_cursor.isNull(_cursorIndexOfActiveMarkerImageUrl)) {
              _tmpActiveMarkerImageUrl = null;
            } else {
              _tmpActiveMarkerImageUrl = _cursor.getString(_cursorIndexOfActiveMarkerImageUrl);
            }
            _item.setActiveMarkerImageUrl(_tmpActiveMarkerImageUrl);
            final String _tmpClusterMarkerImageUrl;
            if (_cursor.isNull(_cursorIndexOfClusterMarkerImageUrl)) {
              _tmpClusterMarkerImageUrl = null;
            } else {
              _tmpClusterMarkerImageUrl = _cursor.getString(_cursorIndexOfClusterMarkerImageUrl);
            }
            _item.setClusterMarkerImageUrl(_tmpClusterMarkerImageUrl);
            final String _tmpQuarterFullMarkerImageUrl;
            if (_cursor.isNull(_cursorIndexOfQuarterFullMarkerImageUrl)) {
              _tmpQuarterFullMarkerImageUrl = null;
            } else {
              _tmpQuarterFullMarkerImageUrl = _cursor.getString(_cursorIndexOfQuarterFullMarkerImageUrl);
            }
            _item.setQuarterFullMarkerImageUrl(_tmpQuarterFullMarkerImageUrl);
            final String _tmpHalfFullMarkerImageUrl;
            if (_cursor.isNull(_cursorIndexOfHalfFullMarkerImageUrl)) {
              _tmpHalfFullMarkerImageUrl = null;
            } else {
              _tmpHalfFullMarkerImageUrl = _cursor.getString(_cursorIndexOfHalfFullMarkerImageUrl);
            }
            _item.setHalfFullMarkerImageUrl(_tmpHalfFullMarkerImageUrl);
            final String _tmpThreeQuartersFullMarkerImageUrl;
            if (_cursor.isNull(_cursorIndexOfThreeQuartersFullMarkerImageUrl)) {
              _tmpThreeQuartersFullMarkerImageUrl = null;
            } else {
              _tmpThreeQuartersFullMarkerImageUrl = _cursor.getString(_cursorIndexOfThreeQuartersFullMarkerImageUrl);
            }
            _item.setThreeQuartersFullMarkerImageUrl(_tmpThreeQuartersFullMarkerImageUrl);
            final String _tmpFullMarkerImageUrl;
            if (_cursor.isNull(_cursorIndexOfFullMarkerImageUrl)) {
              _tmpFullMarkerImageUrl = null;
            } else {
              _tmpFullMarkerImageUrl = _cursor.getString(_cursorIndexOfFullMarkerImageUrl);
            }
            _item.setFullMarkerImageUrl(_tmpFullMarkerImageUrl);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDamageGroups)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDamageGroups);
            }
            // Damage groups again pass through the shared converter, so each item holds whatever
            // list it returns for that row's string.
            _item.setDamageGroups(__vehicleConverters.toDamageGroupList(_tmp));
            // Items are added in cursor order, one per row.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, so a failing row mapping doesn't leave the cursor open.
          _cursor.close();
        }
      }
    });
  }

  // Reports no converters to be supplied from outside, since this class creates its own
  // VehicleConverters directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
