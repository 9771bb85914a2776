/*
 * Stores and reads StatusRapportinoBean rows in a Room-managed SQLite table with seven columns,
 * two of them longs and two held as converted enum strings. The constructor builds three insert
 * adapters that differ only in conflict handling, a delete and a full update keyed on id, and
 * three shared statements. Those statements delete or set status by numero, and set
 * numeroRapportinoConfermato by id. Every write is blocking and runs in a Room transaction that
 * rolls back on an exception. Reads map each row through the six-argument bean constructor and
 * then set the id with setId. The LiveData read differs from the rest: it keeps one bound
 * statement and reruns it whenever the table changes.
 */
package com.almerex.cat.data.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.almerex.cat.data.beans.RapportinoStatus;
import com.almerex.cat.data.beans.RapportinoType;
import com.almerex.cat.data.beans.StatusRapportinoBean;
import com.almerex.cat.data.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed data access for StatusRapportinoBean rows. status and type are stored as their
 * strings through Converters. In the queries, ydataint stands for timestampLastSaved, ydatasegngua
 * for timestampToUpload and numeroRapportinoConfermato for numeroRapportinoInviato; stepLastSaved
 * has no column and drops out of the ORDER BY.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatusRapportinoDao_Impl extends StatusRapportinoDao {
  // Database that every adapter, shared statement and query here runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StatusRapportinoBean> __insertionAdapterOfStatusRapportinoBean;

  // Maps RapportinoStatus and RapportinoType to stored strings and back, for both binding and
  // reading.
  private final Converters __converters = new Converters();

  // The INSERT OR IGNORE variant of the adapter above.
  private final EntityInsertionAdapter<StatusRapportinoBean> __insertionAdapterOfStatusRapportinoBean_1;

  // The INSERT OR ABORT variant, for insertWithIdReturn.
  private final EntityInsertionAdapter<StatusRapportinoBean> __insertionAdapterOfStatusRapportinoBean_2;

  // Deletes by primary key only; the other fields of the bean are ignored.
  private final EntityDeletionOrUpdateAdapter<StatusRapportinoBean> __deletionAdapterOfStatusRapportinoBean;

  private final EntityDeletionOrUpdateAdapter<StatusRapportinoBean> __updateAdapterOfStatusRapportinoBean;

  // Shared statements are compiled once. Each use pairs acquire with release in a finally block so
  // the next caller can reuse them.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByNumero;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Writes the numeroRapportinoConfermato column, selected by id rather than numero.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNumeroRapportinoInviato;

  public StatusRapportinoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a row that clashes on a key is deleted and replaced by the new bean.
    this.__insertionAdapterOfStatusRapportinoBean = new EntityInsertionAdapter<StatusRapportinoBean>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, so the table assigns the key.
        return "INSERT OR REPLACE INTO `StatusRapportinoBean` (`id`,`numero`,`ydataint`,`ydatasegngua`,`status`,`type`,`numeroRapportinoConfermato`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Bind order follows the column list: 1 id, 2 numero, 3 ydataint, 4 ydatasegngua, 5 status,
      // 6 type, 7 numeroRapportinoConfermato. Changing either one alone shifts values into the
      // wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, StatusRapportinoBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getNumero() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumero());
        }
        // ydataint and ydatasegngua come from primitive long getters, so they are bound directly
        // and are never NULL.
        stmt.bindLong(3, value.getYdataint());
        stmt.bindLong(4, value.getYdatasegngua());
        final String _tmp;
        _tmp = __converters.fromRapportinoStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromRapportinoType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getNumeroRapportinoConfermato() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumeroRapportinoConfermato());
        }
      }
    };
    // On a key clash the existing row is left as it was and this bean is skipped.
    this.__insertionAdapterOfStatusRapportinoBean_1 = new EntityInsertionAdapter<StatusRapportinoBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `StatusRapportinoBean` (`id`,`numero`,`ydataint`,`ydatasegngua`,`status`,`type`,`numeroRapportinoConfermato`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusRapportinoBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getNumero() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumero());
        }
        stmt.bindLong(3, value.getYdataint());
        stmt.bindLong(4, value.getYdatasegngua());
        final String _tmp;
        _tmp = __converters.fromRapportinoStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromRapportinoType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getNumeroRapportinoConfermato() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumeroRapportinoConfermato());
        }
      }
    };
    // On a clash the statement aborts with a constraint exception, and the surrounding transaction
    // rolls back.
    this.__insertionAdapterOfStatusRapportinoBean_2 = new EntityInsertionAdapter<StatusRapportinoBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `StatusRapportinoBean` (`id`,`numero`,`ydataint`,`ydatasegngua`,`status`,`type`,`numeroRapportinoConfermato`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusRapportinoBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getNumero() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumero());
        }
        stmt.bindLong(3, value.getYdataint());
        stmt.bindLong(4, value.getYdatasegngua());
        final String _tmp;
        _tmp = __converters.fromRapportinoStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromRapportinoType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getNumeroRapportinoConfermato() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumeroRapportinoConfermato());
        }
      }
    };
    this.__deletionAdapterOfStatusRapportinoBean = new EntityDeletionOrUpdateAdapter<StatusRapportinoBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StatusRapportinoBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusRapportinoBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT: when no row has the given id, zero rows change without an error.
    this.__updateAdapterOfStatusRapportinoBean = new EntityDeletionOrUpdateAdapter<StatusRapportinoBean>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: index 1 sets it and index 8 selects the row.
        return "UPDATE OR ABORT `StatusRapportinoBean` SET `id` = ?,`numero` = ?,`ydataint` = ?,`ydatasegngua` = ?,`status` = ?,`type` = ?,`numeroRapportinoConfermato` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatusRapportinoBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getNumero() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumero());
        }
        stmt.bindLong(3, value.getYdataint());
        stmt.bindLong(4, value.getYdatasegngua());
        final String _tmp;
        _tmp = __converters.fromRapportinoStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromRapportinoType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getNumeroRapportinoConfermato() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNumeroRapportinoConfermato());
        }
        // Index 8 repeats the id for the WHERE clause.
        stmt.bindLong(8, value.getId());
      }
    };
    // Removes every row with the given numero, not just one.
    this.__preparedStmtOfDeleteByNumero = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM StatusRapportinoBean WHERE numero = ?";
        return _query;
      }
    };
    // Sets the same status on every row sharing a numero.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StatusRapportinoBean SET status = ? WHERE numero = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNumeroRapportinoInviato = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE StatusRapportinoBean SET numeroRapportinoConfermato = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // All beans go in one transaction. A throw on any of them rolls back the whole batch.
  @Override
  public void insert(final StatusRapportinoBean... obj) {
    // Blocking call. It asserts that it is not inside a suspending Room transaction on another
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatusRapportinoBean.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends StatusRapportinoBean> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatusRapportinoBean.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWithIgnoreConflictStrategy(final List<? extends StatusRapportinoBean> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatusRapportinoBean_1.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when a conflict caused the insert to be ignored, because Android
  // reports -1 when no row changed.
  @Override
  public long insertWithIgnoreConflictStrategy(final StatusRapportinoBean obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfStatusRapportinoBean_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id. A conflict throws, and the transaction ends without being marked
  // successful, so nothing is kept.
  @Override
  public long insertWithIdReturn(final StatusRapportinoBean obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfStatusRapportinoBean_2.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final StatusRapportinoBean obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatusRapportinoBean.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with obj's id; no match is silently a no-op.
  @Override
  public void delete(final StatusRapportinoBean obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStatusRapportinoBean.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all seven columns of the row with obj's id, including a NULL
  // numeroRapportinoConfermato if the bean holds none.
  @Override
  public void update(final StatusRapportinoBean obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStatusRapportinoBean.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all rows with that numero. A null numero becomes "numero = NULL", which is never true,
  // so nothing is deleted.
  @Override
  public void deleteByNumero(final String numero) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByNumero.acquire();
    int _argIndex = 1;
    if (numero == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, numero);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The statement is released after the transaction ends, whether or not the delete threw.
      __db.endTransaction();
      __preparedStmtOfDeleteByNumero.release(_stmt);
    }
  }

  // Example: updateStatus("42", s) converts s to its string and writes it to every row whose
  // numero is "42". A status the converter maps to null writes NULL.
  @Override
  public void updateStatus(final String numero, final RapportinoStatus status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = __converters.fromRapportinoStatus(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Index 2 is numero, after status at 1, matching the placeholder order in the query.
    _argIndex = 2;
    if (numero == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, numero);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Example: (7, "X") sets numeroRapportinoConfermato of row 7 to "X". A null value writes NULL
  // into the column. An id with no row changes nothing.
  @Override
  public void updateNumeroRapportinoInviato(final int id, final String numeroRapportinoInviato) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNumeroRapportinoInviato.acquire();
    int _argIndex = 1;
    if (numeroRapportinoInviato == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, numeroRapportinoInviato);
    }
    _argIndex = 2;
    // The int id is widened to long for binding.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNumeroRapportinoInviato.release(_stmt);
    }
  }

  // Returns every row in the table, with no ORDER BY, so the order is whatever SQLite yields. The
  // list is empty for an empty table.
  @Override
  public List<StatusRapportinoBean> getAllStatusRapportini() {
    final String _sql = "SELECT * FROM StatusRapportinoBean";
    // No placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied and null means no cancellation signal, so the finally
    // block must close it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once, before the loop. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
      final int _cursorIndexOfYdataint = CursorUtil.getColumnIndexOrThrow(_cursor, "ydataint");
      final int _cursorIndexOfYdatasegngua = CursorUtil.getColumnIndexOrThrow(_cursor, "ydatasegngua");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNumeroRapportinoConfermato = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroRapportinoConfermato");
      // Presized to the row count to avoid regrowing the list.
      final List<StatusRapportinoBean> _result = new ArrayList<StatusRapportinoBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatusRapportinoBean _item;
        final String _tmpNumero;
        _tmpNumero = _cursor.getString(_cursorIndexOfNumero);
        final long _tmpYdataint;
        _tmpYdataint = _cursor.getLong(_cursorIndexOfYdataint);
        final long _tmpYdatasegngua;
        _tmpYdatasegngua = _cursor.getLong(_cursorIndexOfYdatasegngua);
        final RapportinoStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = __converters.toRapportinoStatus(_tmp);
        final RapportinoType _tmpType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        _tmpType = __converters.toRapportinoType(_tmp_1);
        final String _tmpNumeroRapportinoConfermato;
        _tmpNumeroRapportinoConfermato = _cursor.getString(_cursorIndexOfNumeroRapportinoConfermato);
        // The constructor takes six values without the id. The id is read next and set with setId,
        // overriding whatever the constructor left in it.
        _item = new StatusRapportinoBean(_tmpNumero,_tmpYdataint,_tmpYdatasegngua,_tmpStatus,_tmpType,_tmpNumeroRapportinoConfermato);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The IN list gets one placeholder per status; an empty list gives "IN ()", which matches no
  // row.
  @Override
  public List<StatusRapportinoBean> getAllStatusRapportiniWithStatus(
      final List<? extends RapportinoStatus> statusList) {
    // Example: a statusList of two builds "... WHERE status IN (?,?)" with an argument count of 2,
    // bound at indices 1 and 2. statusList must not be null, since size() is called on it
    // directly.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM StatusRapportinoBean WHERE status IN (");
    final int _inputSize = statusList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders. Binding walks indices 1 to that
    // count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (RapportinoStatus _item : statusList) {
      final String _tmp;
      // A null element, or one the converter maps to null, binds NULL. "status IN (NULL)" is never
      // true, so that element matches no rows.
      _tmp = __converters.fromRapportinoStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
      final int _cursorIndexOfYdataint = CursorUtil.getColumnIndexOrThrow(_cursor, "ydataint");
      final int _cursorIndexOfYdatasegngua = CursorUtil.getColumnIndexOrThrow(_cursor, "ydatasegngua");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNumeroRapportinoConfermato = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroRapportinoConfermato");
      // Mapping is the same as in getAllStatusRapportini: six constructor values, then the id
      // through setId.
      final List<StatusRapportinoBean> _result = new ArrayList<StatusRapportinoBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatusRapportinoBean _item;
        final String _tmpNumero;
        _tmpNumero = _cursor.getString(_cursorIndexOfNumero);
        final long _tmpYdataint;
        _tmpYdataint = _cursor.getLong(_cursorIndexOfYdataint);
        final long _tmpYdatasegngua;
        _tmpYdatasegngua = _cursor.getLong(_cursorIndexOfYdatasegngua);
        final RapportinoStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = __converters.toRapportinoStatus(_tmp);
        final RapportinoType _tmpType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        _tmpType = __converters.toRapportinoType(_tmp_1);
        final String _tmpNumeroRapportinoConfermato;
        _tmpNumeroRapportinoConfermato = _cursor.getString(_cursorIndexOfNumeroRapportinoConfermato);
        _item = new StatusRapportinoBean(_tmpNumero,_tmpYdataint,_tmpYdatasegngua,_tmpStatus,_tmpType,_tmpNumeroRapportinoConfermato);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The parameter named id is matched against the numero column, not the id column. If several
  // rows share a numero, the one returned is whichever SQLite yields first, with no ORDER BY.
  @Override
  public StatusRapportinoBean getItemById(final String id) {
    final String _sql = "SELECT * FROM StatusRapportinoBean WHERE numero = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument matches no row, so the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The first matching row, or null when there is none.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
      final int _cursorIndexOfYdataint = CursorUtil.getColumnIndexOrThrow(_cursor, "ydataint");
      final int _cursorIndexOfYdatasegngua = CursorUtil.getColumnIndexOrThrow(_cursor, "ydatasegngua");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfNumeroRapportinoConfermato = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroRapportinoConfermato");
      final StatusRapportinoBean _result;
      if(_cursor.moveToFirst()) {
        final String _tmpNumero;
        _tmpNumero = _cursor.getString(_cursorIndexOfNumero);
        final long _tmpYdataint;
        _tmpYdataint = _cursor.getLong(_cursorIndexOfYdataint);
        final long _tmpYdatasegngua;
        _tmpYdatasegngua = _cursor.getLong(_cursorIndexOfYdatasegngua);
        final RapportinoStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = __converters.toRapportinoStatus(_tmp);
        final RapportinoType _tmpType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        _tmpType = __converters.toRapportinoType(_tmp_1);
        final String _tmpNumeroRapportinoConfermato;
        _tmpNumeroRapportinoConfermato = _cursor.getString(_cursorIndexOfNumeroRapportinoConfermato);
        // The id is applied after construction with setId, as in the list reads.
        _result = new StatusRapportinoBean(_tmpNumero,_tmpYdataint,_tmpYdatasegngua,_tmpStatus,_tmpType,_tmpNumeroRapportinoConfermato);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Observed on the StatusRapportinoBean table: the query reruns after every committed write to
  // it. The pooled statement is released only when the LiveData's callable is collected.
  @Override
  public LiveData<List<StatusRapportinoBean>> getRecentStatusRapportiniLiveData(
      final long limitDate, final String typeNew, final String typePre, final String typeRej) {
    // Keeps rows with ydataint at or after limitDate, newest first. A row with status typeNew or
    // typePre is kept only if its ydatasegngua is non-zero, and a typeRej row is always dropped.
    // Example with limitDate 100: ydataint 150, status typeNew, ydatasegngua 0 is dropped, but
    // with ydatasegngua 42 it is kept. A row with NULL status fails "status != ?" and is dropped.
    // A null typeRej makes the last test never true, so no rows return.
    final String _sql = "SELECT * FROM StatusRapportinoBean WHERE ydataint >= ? AND (status != ? OR ydatasegngua != 0) AND (status != ? OR ydatasegngua != 0) AND (status != ?) ORDER BY ydataint DESC";
    // Four placeholders: limitDate at 1, then typeNew, typePre and typeRej at 2 to 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // limitDate is bound as a long and compared with the ydataint column.
    _statement.bindLong(_argIndex, limitDate);
    _argIndex = 2;
    if (typeNew == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeNew);
    }
    _argIndex = 3;
    if (typePre == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typePre);
    }
    _argIndex = 4;
    if (typeRej == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, typeRej);
    }
    // The arguments are bound once, above, so every rerun uses the same four values; new values
    // need a new call. false means each run is not wrapped in a transaction. The callable runs
    // when the LiveData becomes active and again after the table is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StatusRapportinoBean"}, false, new Callable<List<StatusRapportinoBean>>() {
      @Override
      public List<StatusRapportinoBean> call() throws Exception {
        // Each run opens and closes its own cursor but does not release the statement, because the
        // next rerun needs it still bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
          final int _cursorIndexOfYdataint = CursorUtil.getColumnIndexOrThrow(_cursor, "ydataint");
          final int _cursorIndexOfYdatasegngua = CursorUtil.getColumnIndexOrThrow(_cursor, "ydatasegngua");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNumeroRapportinoConfermato = CursorUtil.getColumnIndexOrThrow(_cursor, "numeroRapportinoConfermato");
          // Each rerun builds a fresh list, so observers receive a new list instance per change.
          final List<StatusRapportinoBean> _result = new ArrayList<StatusRapportinoBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StatusRapportinoBean _item;
            final String _tmpNumero;
            _tmpNumero = _cursor.getString(_cursorIndexOfNumero);
            final long _tmpYdataint;
            _tmpYdataint = _cursor.getLong(_cursorIndexOfYdataint);
            final long _tmpYdatasegngua;
            _tmpYdatasegngua = _cursor.getLong(_cursorIndexOfYdatasegngua);
            final RapportinoStatus _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __converters.toRapportinoStatus(_tmp);
            final RapportinoType _tmpType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _tmpType = __converters.toRapportinoType(_tmp_1);
            final String _tmpNumeroRapportinoConfermato;
            _tmpNumeroRapportinoConfermato = _cursor.getString(_cursorIndexOfNumeroRapportinoConfermato);
            _item = new StatusRapportinoBean(_tmpNumero,_tmpYdataint,_tmpYdatasegngua,_tmpStatus,_tmpType,_tmpNumeroRapportinoConfermato);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The id is set after construction, as in the other reads.
            _item.setId(_tmpId);
            _result.add(_item);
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
}
