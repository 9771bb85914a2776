/*
 * Stores and reads MediaBean rows in a Room-managed SQLite table, turning each bean into five
 * bound columns and back. The constructor builds one statement adapter per kind of write: three
 * inserts that differ only in conflict handling, a delete by id and a full update. It also builds
 * two reusable parameterised statements. Every blocking write wraps its adapter or statement in a
 * Room transaction that commits only if setTransactionSuccessful is reached, so an exception rolls
 * the work back. deleteAllByRapId is the one suspending entry point. All adapters and queries
 * share one Converters instance, so enum values are written and read with the same mapping.
 */
package com.almerex.cat.data.daos;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.almerex.cat.data.beans.MediaBean;
import com.almerex.cat.data.beans.MediaStatus;
import com.almerex.cat.data.beans.MediaType;
import com.almerex.cat.data.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed data access for MediaBean rows. mediaType and status are stored as their strings
 * through Converters. The queries match a report on the ynumrap column, the one the entity has in
 * place of rapId and uuid.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDao_Impl extends MediaDao {
  // Database that every adapter and shared statement is bound to. All transactions below begin and
  // end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MediaBean> __insertionAdapterOfMediaBean;

  // Turns MediaType and MediaStatus into stored strings and back. A null it returns is written as
  // SQL NULL by the binding code.
  private final Converters __converters = new Converters();

  // The INSERT OR IGNORE variant of the adapter above.
  private final EntityInsertionAdapter<MediaBean> __insertionAdapterOfMediaBean_1;

  // The INSERT OR ABORT variant, for insertWithIdReturn.
  private final EntityInsertionAdapter<MediaBean> __insertionAdapterOfMediaBean_2;

  // Matches on the primary key only, so the other fields of the bean passed in play no part in a
  // delete.
  private final EntityDeletionOrUpdateAdapter<MediaBean> __deletionAdapterOfMediaBean;

  private final EntityDeletionOrUpdateAdapter<MediaBean> __updateAdapterOfMediaBean;

  // Compiled once and handed out by acquire. Every acquire must be paired with release in a
  // finally block, or later callers cannot reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByRapId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public MediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a key clash, INSERT OR REPLACE deletes the existing row and writes the new bean in its
    // place, so a repeated insert overwrites rather than fails.
    this.__insertionAdapterOfMediaBean = new EntityInsertionAdapter<MediaBean>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, so the table assigns the key.
        return "INSERT OR REPLACE INTO `MediaBean` (`id`,`ynumrap`,`mediaType`,`fileName`,`status`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      // The five bind indices follow the column list in createQuery: id, ynumrap, mediaType
      // string, fileName, status string. Reordering one without the other writes values into the
      // wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, MediaBean value) {
        stmt.bindLong(1, value.getId());
        // Nullable strings go through bindNull because the framework's bindString rejects a null
        // value.
        if (value.getYnumrap() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYnumrap());
        }
        final String _tmp;
        _tmp = __converters.fromMediaType(value.getMediaType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromMediaStatus(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    // On a key clash the existing row is kept unchanged and this bean is silently skipped.
    this.__insertionAdapterOfMediaBean_1 = new EntityInsertionAdapter<MediaBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `MediaBean` (`id`,`ynumrap`,`mediaType`,`fileName`,`status`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getYnumrap() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYnumrap());
        }
        final String _tmp;
        _tmp = __converters.fromMediaType(value.getMediaType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromMediaStatus(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    // On a clash SQLite aborts the statement with a constraint exception. The caller's transaction
    // is then never marked successful and rolls back.
    this.__insertionAdapterOfMediaBean_2 = new EntityInsertionAdapter<MediaBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `MediaBean` (`id`,`ynumrap`,`mediaType`,`fileName`,`status`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getYnumrap() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYnumrap());
        }
        final String _tmp;
        _tmp = __converters.fromMediaType(value.getMediaType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromMediaStatus(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    // Only index 1 is bound, taken from getId.
    this.__deletionAdapterOfMediaBean = new EntityDeletionOrUpdateAdapter<MediaBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MediaBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // UPDATE OR ABORT: no row with the given id is not an error, since zero rows simply change. A
    // clash with another row's unique key throws.
    this.__updateAdapterOfMediaBean = new EntityDeletionOrUpdateAdapter<MediaBean>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: index 1 sets it and index 6 selects the row.
        return "UPDATE OR ABORT `MediaBean` SET `id` = ?,`ynumrap` = ?,`mediaType` = ?,`fileName` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getYnumrap() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYnumrap());
        }
        final String _tmp;
        _tmp = __converters.fromMediaType(value.getMediaType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromMediaStatus(value.getStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllByRapId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MediaBean WHERE ynumrap = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every media row of the report takes the new status.
        final String _query = "UPDATE MediaBean SET status = ? WHERE ynumrap = ?";
        return _query;
      }
    };
  }

  // Writes all beans in one transaction. If any row throws, endTransaction rolls back the whole
  // batch rather than keeping the rows before it.
  @Override
  public void insert(final MediaBean... obj) {
    // Blocking call. It asserts that it is not being run inside a suspending Room transaction on
    // another thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaBean.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends MediaBean> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaBean.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWithIgnoreConflictStrategy(final List<? extends MediaBean> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaBean_1.insert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when a conflict caused the insert to be ignored. Android reports
  // -1 when no row changed.
  @Override
  public long insertWithIgnoreConflictStrategy(final MediaBean obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMediaBean_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id. On a conflict the abort propagates as an exception and nothing is
  // committed.
  @Override
  public long insertWithIdReturn(final MediaBean obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMediaBean_2.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final MediaBean obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaBean.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose id equals obj's id. If none matches, nothing changes and no error is
  // raised.
  @Override
  public void delete(final MediaBean obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMediaBean.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of the row with obj's id. Any count of affected rows from handle is
  // discarded, so a missing row goes unnoticed.
  @Override
  public void update(final MediaBean obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMediaBean.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending: the delete runs on Room's transaction executor and resumes the caller when done.
  @Override
  public Object deleteAllByRapId(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The argument is bound before the transaction starts. A null id becomes "ynumrap = NULL",
        // which is never true in SQL, so no row is deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByRapId.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs before release, so the shared statement goes back to Room even
          // when the delete throws.
          __db.endTransaction();
          __preparedStmtOfDeleteAllByRapId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Example: updateStatus("R1", s) sets the status column of every row whose ynumrap is "R1". A
  // null numeroRapportino matches no row and changes nothing.
  @Override
  public void updateStatus(final String numeroRapportino, final MediaStatus status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    final String _tmp;
    _tmp = __converters.fromMediaStatus(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Index 2 is ynumrap, after status at 1, matching the order of the placeholders in the query.
    _argIndex = 2;
    if (numeroRapportino == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, numeroRapportino);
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

  // Returns every row with that ynumrap, with no ORDER BY, so the order is whatever SQLite yields.
  // The list is empty when nothing matches, or when id is null because "= NULL" is never true.
  @Override
  public List<MediaBean> getItemsByRapId(final String id) {
    final String _sql = "SELECT * FROM MediaBean WHERE ynumrap = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory, and null means no cancellation
    // signal. The cursor must therefore be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order of SELECT * does not matter. A missing column
      // throws instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfYnumrap = CursorUtil.getColumnIndexOrThrow(_cursor, "ynumrap");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // getCount presizes the list to the number of matched rows.
      final List<MediaBean> _result = new ArrayList<MediaBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaBean _item;
        final int _tmpId;
        // The id is read with getInt, so it is held as an int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpYnumrap;
        _tmpYnumrap = _cursor.getString(_cursorIndexOfYnumrap);
        final MediaType _tmpMediaType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMediaType);
        _tmpMediaType = __converters.toMediaType(_tmp);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final MediaStatus _tmpStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = __converters.toMediaStatus(_tmp_1);
        // MediaBean receives its id through the constructor along with the four other columns.
        _item = new MediaBean(_tmpId,_tmpYnumrap,_tmpMediaType,_tmpFileName,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
