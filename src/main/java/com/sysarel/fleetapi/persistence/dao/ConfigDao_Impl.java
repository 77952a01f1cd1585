/*
 * Room DAO for the single config row. Saves bind the row id and the config converted to JSON
 * through one prepared insertion adapter. getConfig builds LiveData whose query the invalidation
 * tracker reruns after each change to the config table. One converter instance serves both
 * directions.
 */
package com.sysarel.fleetapi.persistence.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysarel.fleetapi.model.config.FleetConfig;
import com.sysarel.fleetapi.persistence.converter.ConfigConverters;
import com.sysarel.fleetapi.persistence.entity.ConfigEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ConfigDao for the `Config` table, written by hand in the shape of the
 * generated DAOs beside it. The configuration is stored as JSON text.
 */
public final class ConfigDao_Impl extends ConfigDao {
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by every save; its INSERT OR REPLACE overwrites a
   * row with the same id.
   */
  private final EntityInsertionAdapter<ConfigEntity> __insertionAdapterOfConfigEntity;

  private final ConfigConverters __configConverters = new ConfigConverters();

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigEntity = new EntityInsertionAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Config` (`id`,`config`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = __configConverters.fromFleetConfig(value.getConfig());
        // A null config is stored as SQL NULL rather than as text.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void save(final ConfigEntity entity) {
    __db.assertNotSuspendingTransaction();
    // The insert runs inside its own transaction; without setTransactionSuccessful, endTransaction
    // rolls it back, as happens when insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConfigEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<FleetConfig> getConfig() {
    final String _sql = "SELECT config FROM config WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the config table; false means the query runs without a wrapping transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"config"}, false, new Callable<FleetConfig>() {
      @Override
      public FleetConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final FleetConfig _result;
          // Before the first save there is no row with id 0, so the LiveData emits null.
          if (_cursor.moveToFirst()) {
            final String _tmp = _cursor.isNull(0) ? null : _cursor.getString(0);
            _result = __configConverters.toFleetConfig(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Each rerun reuses the pooled statement, so it is released only when the callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
