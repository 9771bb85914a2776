/*
 * Stores, reads and edits CorpoRapBean rows in a Room database, implementing the abstract
 * CorpoRapDao with SQLite statements. The constructor builds adapters and shared statements once;
 * each holds its SQL text and binds bean fields or arguments to numbered placeholders. Every write
 * runs one adapter or statement call inside its own transaction, and reads walk a Cursor to
 * rebuild beans through the nine-argument constructor followed by setId. All methods share one
 * RoomDatabase and first assert that no suspending transaction is open on it. Shared statements
 * are acquired, bound, executed and then released in that order so the pooled statement can be
 * reused.
 */
package com.almerex.cat.data.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.almerex.cat.data.beans.CorpoRapBean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CorpoRapDao_Impl extends CorpoRapDao {
  // Database that owns every adapter and statement below; all transactions and queries go through
  // it.
  private final RoomDatabase __db;

  // Used by every plain insert and by insertWithIdReturn, so a key clash replaces the stored row.
  private final EntityInsertionAdapter<CorpoRapBean> __insertionAdapterOfCorpoRapBean;

  // Used only by the two insertWithIgnoreConflictStrategy methods, so a key clash leaves the
  // stored row untouched.
  private final EntityInsertionAdapter<CorpoRapBean> __insertionAdapterOfCorpoRapBean_1;

  // Deletes by id only; the other bean fields play no part in the match.
  private final EntityDeletionOrUpdateAdapter<CorpoRapBean> __deletionAdapterOfCorpoRapBean;

  // Rewrites every column of the row whose id equals the bean's id.
  private final EntityDeletionOrUpdateAdapter<CorpoRapBean> __updateAdapterOfCorpoRapBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCorpiByNumrap;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCorpi;

  public CorpoRapDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCorpoRapBean = new EntityInsertionAdapter<CorpoRapBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a bean whose id is still 0 is inserted with a NULL
        // key for the table to fill in. A nonzero id that already exists makes OR REPLACE drop the
        // old row and write this one.
        return "INSERT OR REPLACE INTO `CorpoRapBean` (`id`,`ynumrap`,`yraplin`,`bpsnum`,`poplin`,`poqseq`,`itmref`,`stu`,`qtystu`,`yguasto`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CorpoRapBean value) {
        // Placeholder numbers follow the column list above (id is 1, yguasto is 10). A null String
        // field goes through bindNull instead of bindString.
        stmt.bindLong(1, value.getId());
        if (value.getYnumrap() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYnumrap());
        }
        if (value.getYraplin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYraplin());
        }
        if (value.getBpsnum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBpsnum());
        }
        // poplin and poqseq are primitives, so they are always bound as numbers; qtystu is bound
        // as a double at 9.
        stmt.bindLong(5, value.getPoplin());
        stmt.bindLong(6, value.getPoqseq());
        if (value.getItmref() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItmref());
        }
        if (value.getStu() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStu());
        }
        stmt.bindDouble(9, value.getQtystu());
        if (value.getYguasto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getYguasto());
        }
      }
    };
    this.__insertionAdapterOfCorpoRapBean_1 = new EntityInsertionAdapter<CorpoRapBean>(__db) {
      @Override
      public String createQuery() {
        // Same columns and nullif rule as the replace adapter, but a conflicting row is skipped
        // rather than replaced.
        return "INSERT OR IGNORE INTO `CorpoRapBean` (`id`,`ynumrap`,`yraplin`,`bpsnum`,`poplin`,`poqseq`,`itmref`,`stu`,`qtystu`,`yguasto`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CorpoRapBean value) {
        // This binding matches the replace and update adapters field for field, so adding a column
        // means changing all three bind methods.
        stmt.bindLong(1, value.getId());
        if (value.getYnumrap() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYnumrap());
        }
        if (value.getYraplin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYraplin());
        }
        if (value.getBpsnum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBpsnum());
        }
        stmt.bindLong(5, value.getPoplin());
        stmt.bindLong(6, value.getPoqseq());
        if (value.getItmref() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItmref());
        }
        if (value.getStu() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStu());
        }
        stmt.bindDouble(9, value.getQtystu());
        if (value.getYguasto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getYguasto());
        }
      }
    };
    this.__deletionAdapterOfCorpoRapBean = new EntityDeletionOrUpdateAdapter<CorpoRapBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CorpoRapBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CorpoRapBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCorpoRapBean = new EntityDeletionOrUpdateAdapter<CorpoRapBean>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE, and both take value.getId(), so the key itself
        // never changes. OR ABORT makes a constraint violation throw out of the update.
        return "UPDATE OR ABORT `CorpoRapBean` SET `id` = ?,`ynumrap` = ?,`yraplin` = ?,`bpsnum` = ?,`poplin` = ?,`poqseq` = ?,`itmref` = ?,`stu` = ?,`qtystu` = ?,`yguasto` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CorpoRapBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getYnumrap() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYnumrap());
        }
        if (value.getYraplin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYraplin());
        }
        if (value.getBpsnum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBpsnum());
        }
        stmt.bindLong(5, value.getPoplin());
        stmt.bindLong(6, value.getPoqseq());
        if (value.getItmref() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItmref());
        }
        if (value.getStu() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStu());
        }
        stmt.bindDouble(9, value.getQtystu());
        if (value.getYguasto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getYguasto());
        }
        // Placeholder 11 is the WHERE id. A bean whose id matches no row updates nothing and
        // raises no error.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteCorpiByNumrap = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given ynumrap. If null is bound, the comparison with NULL is
        // never true, so nothing is deleted.
        final String _query = "DELETE from CorpoRapBean WHERE ynumrap = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCorpi = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only these four columns change for the one id; ynumrap, yraplin, bpsnum, poplin and
        // poqseq keep their stored values.
        final String _query = "UPDATE CorpoRapBean SET itmref = ?, qtystu = ?, stu = ?, yguasto = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final CorpoRapBean corpoRapBean) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCorpoRapBean.insert(corpoRapBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIdReturn(final CorpoRapBean corpoRapBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id the insert produced. Under OR REPLACE a clash still yields the id of
      // the newly written row.
      long _result = __insertionAdapterOfCorpoRapBean.insertAndReturnId(corpoRapBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIgnoreConflictStrategy(final CorpoRapBean corpoRapBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR IGNORE a skipped row inserts nothing, and the returned id is then -1 rather than
      // the existing row's id.
      long _result = __insertionAdapterOfCorpoRapBean_1.insertAndReturnId(corpoRapBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CorpoRapBean... corpoRapBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans share one transaction, so a failure on any of them rolls back the whole batch.
      __insertionAdapterOfCorpoRapBean.insert(corpoRapBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CorpoRapBean> corpoRapBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCorpoRapBean.insert(corpoRapBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWithIgnoreConflictStrategy(final List<? extends CorpoRapBean> corpoRapBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Beans that clash are skipped one by one while the rest are inserted, all inside the same
      // transaction.
      __insertionAdapterOfCorpoRapBean_1.insert(corpoRapBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CorpoRapBean corpoRapBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here, so deleting an absent
      // id passes silently.
      __deletionAdapterOfCorpoRapBean.handle(corpoRapBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CorpoRapBean corpoRapBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An OR ABORT failure propagates out of handle, skipping setTransactionSuccessful so the
      // transaction rolls back.
      __updateAdapterOfCorpoRapBean.handle(corpoRapBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCorpiByNumrap(final String ynumrap) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before binding and goes back in the finally
    // after endTransaction, even if execution fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCorpiByNumrap.acquire();
    int _argIndex = 1;
    if (ynumrap == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ynumrap);
    }
    // Binding happens before the transaction starts; only the execution sits inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCorpiByNumrap.release(_stmt);
    }
  }

  @Override
  public void updateCorpi(final int id, final String itmref, final double qtystu, final String stu,
      final String yguasto) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCorpi.acquire();
    // The method's parameter order (id first) differs from the SQL placeholder order (itmref 1,
    // qtystu 2, stu 3, yguasto 4, id 5). Editing the SQL therefore means renumbering these binds.
    int _argIndex = 1;
    if (itmref == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itmref);
    }
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, qtystu);
    _argIndex = 3;
    if (stu == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, stu);
    }
    _argIndex = 4;
    if (yguasto == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yguasto);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCorpi.release(_stmt);
    }
  }

  @Override
  public CorpoRapBean getItemById(final int id) {
    final String _sql = "SELECT * from CorpoRapBean WHERE id = ? LIMIT 1";
    // Takes a pooled query sized for one argument; the finally releases it after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A column missing from
      // the result throws at this point.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfYnumrap = CursorUtil.getColumnIndexOrThrow(_cursor, "ynumrap");
      final int _cursorIndexOfYraplin = CursorUtil.getColumnIndexOrThrow(_cursor, "yraplin");
      final int _cursorIndexOfBpsnum = CursorUtil.getColumnIndexOrThrow(_cursor, "bpsnum");
      final int _cursorIndexOfPoplin = CursorUtil.getColumnIndexOrThrow(_cursor, "poplin");
      final int _cursorIndexOfPoqseq = CursorUtil.getColumnIndexOrThrow(_cursor, "poqseq");
      final int _cursorIndexOfItmref = CursorUtil.getColumnIndexOrThrow(_cursor, "itmref");
      final int _cursorIndexOfStu = CursorUtil.getColumnIndexOrThrow(_cursor, "stu");
      final int _cursorIndexOfQtystu = CursorUtil.getColumnIndexOrThrow(_cursor, "qtystu");
      final int _cursorIndexOfYguasto = CursorUtil.getColumnIndexOrThrow(_cursor, "yguasto");
      final CorpoRapBean _result;
      // With no matching id the method returns null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        final String _tmpYnumrap;
        _tmpYnumrap = _cursor.getString(_cursorIndexOfYnumrap);
        final String _tmpYraplin;
        _tmpYraplin = _cursor.getString(_cursorIndexOfYraplin);
        final String _tmpBpsnum;
        _tmpBpsnum = _cursor.getString(_cursorIndexOfBpsnum);
        final int _tmpPoplin;
        _tmpPoplin = _cursor.getInt(_cursorIndexOfPoplin);
        final int _tmpPoqseq;
        _tmpPoqseq = _cursor.getInt(_cursorIndexOfPoqseq);
        final String _tmpItmref;
        _tmpItmref = _cursor.getString(_cursorIndexOfItmref);
        final String _tmpStu;
        _tmpStu = _cursor.getString(_cursorIndexOfStu);
        final double _tmpQtystu;
        _tmpQtystu = _cursor.getDouble(_cursorIndexOfQtystu);
        final String _tmpYguasto;
        _tmpYguasto = _cursor.getString(_cursorIndexOfYguasto);
        _result = new CorpoRapBean(_tmpYnumrap,_tmpYraplin,_tmpBpsnum,_tmpPoplin,_tmpPoqseq,_tmpItmref,_tmpStu,_tmpQtystu,_tmpYguasto);
        // The constructor takes no id, so the key is set afterwards, read as an int even though it
        // is bound as a long on writes.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxNRiga(final String ynumrap) {
    // The CAST compares line numbers as integers, so stored values "2", "9" and "10" give 10,
    // where a text MAX would give "9".
    final String _sql = "SELECT MAX(CAST(yraplin AS INT)) from CorpoRapBean WHERE ynumrap = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ynumrap == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ynumrap);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always yields one row. When no row matches, MAX is NULL and getInt
      // reads it as 0, so an unknown ynumrap returns 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CorpoRapBean> getCorpiByNumrap(final String ynumrap) {
    // This sort uses yraplin without the CAST in getMaxNRiga. Text values therefore order
    // character by character, so descending "9" comes before "10".
    final String _sql = "SELECT * from CorpoRapBean WHERE ynumrap = ? ORDER BY yraplin DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ynumrap == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ynumrap);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfYnumrap = CursorUtil.getColumnIndexOrThrow(_cursor, "ynumrap");
      final int _cursorIndexOfYraplin = CursorUtil.getColumnIndexOrThrow(_cursor, "yraplin");
      final int _cursorIndexOfBpsnum = CursorUtil.getColumnIndexOrThrow(_cursor, "bpsnum");
      final int _cursorIndexOfPoplin = CursorUtil.getColumnIndexOrThrow(_cursor, "poplin");
      final int _cursorIndexOfPoqseq = CursorUtil.getColumnIndexOrThrow(_cursor, "poqseq");
      final int _cursorIndexOfItmref = CursorUtil.getColumnIndexOrThrow(_cursor, "itmref");
      final int _cursorIndexOfStu = CursorUtil.getColumnIndexOrThrow(_cursor, "stu");
      final int _cursorIndexOfQtystu = CursorUtil.getColumnIndexOrThrow(_cursor, "qtystu");
      final int _cursorIndexOfYguasto = CursorUtil.getColumnIndexOrThrow(_cursor, "yguasto");
      // The list is sized to the row count, and no match gives an empty list rather than null.
      final List<CorpoRapBean> _result = new ArrayList<CorpoRapBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CorpoRapBean _item;
        final String _tmpYnumrap;
        _tmpYnumrap = _cursor.getString(_cursorIndexOfYnumrap);
        final String _tmpYraplin;
        _tmpYraplin = _cursor.getString(_cursorIndexOfYraplin);
        final String _tmpBpsnum;
        _tmpBpsnum = _cursor.getString(_cursorIndexOfBpsnum);
        final int _tmpPoplin;
        _tmpPoplin = _cursor.getInt(_cursorIndexOfPoplin);
        final int _tmpPoqseq;
        _tmpPoqseq = _cursor.getInt(_cursorIndexOfPoqseq);
        final String _tmpItmref;
        _tmpItmref = _cursor.getString(_cursorIndexOfItmref);
        final String _tmpStu;
        _tmpStu = _cursor.getString(_cursorIndexOfStu);
        final double _tmpQtystu;
        _tmpQtystu = _cursor.getDouble(_cursorIndexOfQtystu);
        final String _tmpYguasto;
        _tmpYguasto = _cursor.getString(_cursorIndexOfYguasto);
        _item = new CorpoRapBean(_tmpYnumrap,_tmpYraplin,_tmpBpsnum,_tmpPoplin,_tmpPoqseq,_tmpItmref,_tmpStu,_tmpQtystu,_tmpYguasto);
        // Each row is rebuilt the same way as in getItemById, with the id applied after
        // construction.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
