/*
 * Stores and reads the two entitlement kinds, VipSubscription and Premium, in the Room tables
 * vip_subscription and premium, each row holding an entitled flag and an integer id. The
 * constructor prepares one statement adapter per entity and per operation, and each single-entity
 * write runs its adapter inside its own transaction. The varargs insert and update pass the whole
 * array to the interface's default implementation while one outer transaction is held open. Reads
 * return LiveData that re-runs a one-row query whenever its table changes and yields null while
 * that table is empty.
 */
package com.velsazo.partystarter.database.billing;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velsazo.partystarter.model.billing.Entitlement;
import com.velsazo.partystarter.model.billing.Premium;
import com.velsazo.partystarter.model.billing.VipSubscription;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EntitlementsDao_Impl implements EntitlementsDao {
  // Every adapter and query in this class goes through this one database, so all of them share its
  // transactions and invalidation tracker.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VipSubscription> __insertionAdapterOfVipSubscription;

  private final EntityInsertionAdapter<Premium> __insertionAdapterOfPremium;

  private final EntityDeletionOrUpdateAdapter<VipSubscription> __deletionAdapterOfVipSubscription;

  private final EntityDeletionOrUpdateAdapter<Premium> __deletionAdapterOfPremium;

  private final EntityDeletionOrUpdateAdapter<VipSubscription> __updateAdapterOfVipSubscription;

  private final EntityDeletionOrUpdateAdapter<Premium> __updateAdapterOfPremium;

  public EntitlementsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means inserting a row whose id already exists overwrites that row instead
    // of failing.
    this.__insertionAdapterOfVipSubscription = new EntityInsertionAdapter<VipSubscription>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `vip_subscription` (`entitled`,`id`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt,
          VipSubscription value) {
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers below turn any nonzero value back into true.
        stmt.bindLong(1, (value.getEntitled() ? 1 : 0));
        stmt.bindLong(2, value.getId());
      }
    };
    this.__insertionAdapterOfPremium = new EntityInsertionAdapter<Premium>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `premium` (`entitled`,`id`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Premium value) {
        stmt.bindLong(1, (value.getEntitled() ? 1 : 0));
        stmt.bindLong(2, value.getId());
      }
    };
    // Deletion matches on id alone, so the entitled value of the passed object is ignored.
    this.__deletionAdapterOfVipSubscription = new EntityDeletionOrUpdateAdapter<VipSubscription>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `vip_subscription` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt,
          VipSubscription value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfPremium = new EntityDeletionOrUpdateAdapter<Premium>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `premium` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Premium value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT rolls back the statement on a constraint conflict. The id is bound twice, as
    // the new value and as the WHERE key, so a row is only rewritten in place; an object whose id
    // has no row changes nothing.
    this.__updateAdapterOfVipSubscription = new EntityDeletionOrUpdateAdapter<VipSubscription>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `vip_subscription` SET `entitled` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt,
          VipSubscription value) {
        stmt.bindLong(1, (value.getEntitled() ? 1 : 0));
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId());
      }
    };
    this.__updateAdapterOfPremium = new EntityDeletionOrUpdateAdapter<Premium>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `premium` SET `entitled` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Premium value) {
        stmt.bindLong(1, (value.getEntitled() ? 1 : 0));
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public void insert(final VipSubscription vipSubscription) {
    // Blocking database work is refused while a suspending transaction is active on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVipSubscription.insert(vipSubscription);
      // Without this mark, endTransaction rolls the write back; an exception from the adapter
      // skips it, so nothing is committed.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed on both success and failure.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Premium premium) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPremium.insert(premium);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VipSubscription vipSubscription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVipSubscription.handle(vipSubscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Premium premium) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPremium.handle(premium);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VipSubscription vipSubscription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVipSubscription.handle(vipSubscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Premium premium) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPremium.handle(premium);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Entitlement... entitlements) {
    // One outer transaction wraps the per-item calls made by the default implementation, so their
    // nested transactions commit together or not at all.
    __db.beginTransaction();
    try {
      EntitlementsDao.DefaultImpls.insert(EntitlementsDao_Impl.this, entitlements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Entitlement... entitlements) {
    __db.beginTransaction();
    try {
      EntitlementsDao.DefaultImpls.update(EntitlementsDao_Impl.this, entitlements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<VipSubscription> getVipSubscription() {
    // Only the first row is read, so at most one VipSubscription is ever reported even if the
    // table holds more rows.
    final String _sql = "SELECT * FROM vip_subscription LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData is tied to the vip_subscription table, and any write through this database to
    // that table, including the inserts, deletes and updates above, makes active observers receive
    // a fresh query result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"vip_subscription"}, false, new Callable<VipSubscription>() {
      @Override
      public VipSubscription call() throws Exception {
        // Re-executes the same prepared statement on every invalidation, so one statement serves
        // the whole lifetime of the LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so a renamed or missing column throws instead
          // of being read from the wrong column.
          final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final VipSubscription _result;
          // An empty table leaves moveToFirst false, and the LiveData then emits null rather than
          // a default object.
          if (_cursor.moveToFirst()) {
            final boolean _tmpEntitled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEntitled);
            _tmpEntitled = _tmp != 0;
            // The id is not a constructor argument, so it is set after construction from the row.
            _result = new VipSubscription(_tmpEntitled);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a column throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is garbage collected, since it must
        // stay usable for every re-run.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Premium> getPremium() {
    // Works like getVipSubscription but for the premium table: one row at most, re-queried on each
    // change to premium, and null when the table is empty.
    final String _sql = "SELECT * FROM premium LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"premium"}, false, new Callable<Premium>() {
      @Override
      public Premium call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntitled = CursorUtil.getColumnIndexOrThrow(_cursor, "entitled");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final Premium _result;
          if (_cursor.moveToFirst()) {
            final boolean _tmpEntitled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEntitled);
            _tmpEntitled = _tmp != 0;
            // A stored value of 0 yields false and any other value yields true, for example 1
            // becomes true.
            _result = new Premium(_tmpEntitled);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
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
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column here is a plain integer and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
