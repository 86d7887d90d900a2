/*
 * Carries out PurchaseDao against the purchase_history table, where each row holds one Purchase
 * turned into text by PurchaseTypeConverter. Inserts, deletes by id and the delete of every row
 * each run in their own transaction. The Purchase-based insert and delete hand over to
 * PurchaseDao.DefaultImpls inside an outer transaction. getPurchases reads rows straight away on
 * the calling thread and turns each back into a CachedPurchase with its stored id.
 */
package com.velsazo.partystarter.database.billing;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.android.billingclient.api.Purchase;
import com.velsazo.partystarter.model.billing.CachedPurchase;
import com.velsazo.partystarter.model.billing.PurchaseTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PurchaseDao_Impl implements PurchaseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CachedPurchase> __insertionAdapterOfCachedPurchase;

  // One converter instance serves both directions: Purchase to text when binding, and text to
  // Purchase when reading.
  private final PurchaseTypeConverter __purchaseTypeConverter = new PurchaseTypeConverter();

  private final EntityDeletionOrUpdateAdapter<CachedPurchase> __deletionAdapterOfCachedPurchase;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PurchaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedPurchase = new EntityInsertionAdapter<CachedPurchase>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 becomes NULL, so SQLite picks the next id for a new CachedPurchase.
        return "INSERT OR ABORT INTO `purchase_history` (`data`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CachedPurchase value) {
        // Binding NULL here conflicts with the NOT NULL data column, and OR ABORT then fails the
        // insert.
        final String _tmp = __purchaseTypeConverter.toString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // A nonzero id is written as given, so inserting a CachedPurchase already stored under
        // that id aborts on the primary key.
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfCachedPurchase = new EntityDeletionOrUpdateAdapter<CachedPurchase>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by id alone; the stored data plays no part in the delete.
        return "DELETE FROM `purchase_history` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CachedPurchase value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        final String _query = "DELETE FROM purchase_history";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CachedPurchase purchase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedPurchase.insert(purchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CachedPurchase... purchases) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each given purchase is deleted in turn within this one transaction, and an empty array
      // deletes nothing.
      __deletionAdapterOfCachedPurchase.handleMultiple(purchases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls: acquired here and released after the
    // transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row without resetting AUTOINCREMENT, so later ids keep counting up from the
      // highest one ever used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Every CachedPurchase that DefaultImpls.insert writes goes in within this one transaction.
  @Override
  public void insert(final Purchase... purchases) {
    __db.beginTransaction();
    try {
      PurchaseDao.DefaultImpls.insert(PurchaseDao_Impl.this, purchases);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Purchase purchase) {
    // The delete done by DefaultImpls commits only if it returns without throwing.
    __db.beginTransaction();
    try {
      PurchaseDao.DefaultImpls.delete(PurchaseDao_Impl.this, purchase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CachedPurchase> getPurchases() {
    final String _sql = "SELECT * FROM purchase_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A blocking read on the caller's thread, with no LiveData and no change tracking.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<CachedPurchase> _result = new ArrayList<CachedPurchase>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CachedPurchase _item;
        final Purchase _tmpData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        // Text from the data column is turned back into a Purchase before the CachedPurchase is
        // built around it.
        _tmpData = __purchaseTypeConverter.toPurchase(_tmp);
        _item = new CachedPurchase(_tmpData);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The constructor takes only the Purchase, so the stored id is set afterwards. Without it,
        // delete could not find the row again.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the query object are both released in finally, even when converting a row
      // throws.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // PurchaseTypeConverter is built here, not provided, so nothing has to be handed to Room.
    return Collections.emptyList();
  }
}
