/*
 * Stores and reads InterventionBean rows through Room, using a table keyed by the text column
 * code0, a long updateDate and seventeen intdes* text columns. Every write method takes the shared
 * __db, opens a transaction, passes the bean to one of the adapters built once in the constructor,
 * marks the transaction successful and ends it in a finally block, so a thrown exception rolls the
 * write back. The adapters bind bean getters to numbered placeholders. The read methods walk a
 * cursor and rebuild beans through their setters. The paged query converts rows with
 * convertEntity, which tolerates a column set chosen by the caller.
 */
package com.almerex.cat.data.daos;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.almerex.cat.data.beans.InterventionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the abstract InterventionDao against one RoomDatabase. All SQL for writes is fixed in
 * the constructor, and each method only chooses which adapter or statement to run.
 */
@SuppressWarnings("unchecked")
public final class InterventionDao_Impl extends InterventionDao {
  /**
   * The database that every adapter, statement and query in this class is bound to. Its
   * transaction calls wrap each write, and the read queries run through it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for INSERT OR REPLACE. When a bean's code0 conflicts with an existing row, that row is
   * removed and the new one is written in its place. It serves the plain insert overloads and
   * insertWithIdReturn.
   */
  private final EntityInsertionAdapter<InterventionBean> __insertionAdapterOfInterventionBean;

  /**
   * Adapter for INSERT OR IGNORE. It serves both insertWithIgnoreConflictStrategy overloads. A
   * conflicting bean leaves the stored row untouched instead of raising an error.
   */
  private final EntityInsertionAdapter<InterventionBean> __insertionAdapterOfInterventionBean_1;

  /**
   * Adapter that deletes by key alone. Only the bean's code0 is bound, and its other fields play
   * no part in the match.
   */
  private final EntityDeletionOrUpdateAdapter<InterventionBean> __deletionAdapterOfInterventionBean;

  /**
   * Adapter for UPDATE OR ABORT, matched on code0. A constraint violation aborts the statement and
   * surfaces as an exception, which the caller's finally block turns into a rollback.
   */
  private final EntityDeletionOrUpdateAdapter<InterventionBean> __updateAdapterOfInterventionBean;

  /**
   * Reusable DELETE-all statement. deleteAll borrows it with acquire and must hand it back with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds all adapters up front against the same database, so each later call only binds values
   * and runs a statement. The database must be the one that holds the InterventionBean table.
   */
  public InterventionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInterventionBean = new EntityInsertionAdapter<InterventionBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions used by bind below: position 1 is
        // code0, position 2 is updateDate, and positions 3 to 19 are the intdes* columns in the
        // order listed. Adding or reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `InterventionBean` (`code0`,`updateDate`,`intdesIta`,`intdesEng`,`intdesFra`,`intdesGer`,`intdesSpa`,`intdesPor`,`intdesDut`,`intdesPol`,`intdesEst`,`intdesDan`,`intdesScr`,`intdesSlv`,`intdesSlo`,`intdesRum`,`intdesGre`,`intdesLtu`,`intdesCze`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterventionBean value) {
        // Each nullable string is bound with bindNull rather than passed to bindString, because
        // Android's bindString rejects a null value. A missing description is therefore stored as
        // SQL NULL.
        if (value.getCode0() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode0());
        }
        // updateDate comes from a primitive long and cannot be null, so it is bound directly with
        // no null branch.
        stmt.bindLong(2, value.getUpdateDate());
        if (value.getIntdesIta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIntdesIta());
        }
        if (value.getIntdesEng() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIntdesEng());
        }
        if (value.getIntdesFra() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIntdesFra());
        }
        if (value.getIntdesGer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIntdesGer());
        }
        if (value.getIntdesSpa() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIntdesSpa());
        }
        if (value.getIntdesPor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIntdesPor());
        }
        if (value.getIntdesDut() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIntdesDut());
        }
        if (value.getIntdesPol() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIntdesPol());
        }
        if (value.getIntdesEst() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntdesEst());
        }
        if (value.getIntdesDan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIntdesDan());
        }
        if (value.getIntdesScr() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntdesScr());
        }
        if (value.getIntdesSlv() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIntdesSlv());
        }
        if (value.getIntdesSlo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIntdesSlo());
        }
        if (value.getIntdesRum() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIntdesRum());
        }
        if (value.getIntdesGre() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIntdesGre());
        }
        if (value.getIntdesLtu() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIntdesLtu());
        }
        if (value.getIntdesCze() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIntdesCze());
        }
      }
    };
    this.__insertionAdapterOfInterventionBean_1 = new EntityInsertionAdapter<InterventionBean>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the REPLACE adapter. Only the conflict clause differs,
        // so a duplicate code0 is skipped instead of overwriting the stored row.
        return "INSERT OR IGNORE INTO `InterventionBean` (`code0`,`updateDate`,`intdesIta`,`intdesEng`,`intdesFra`,`intdesGer`,`intdesSpa`,`intdesPor`,`intdesDut`,`intdesPol`,`intdesEst`,`intdesDan`,`intdesScr`,`intdesSlv`,`intdesSlo`,`intdesRum`,`intdesGre`,`intdesLtu`,`intdesCze`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterventionBean value) {
        if (value.getCode0() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode0());
        }
        stmt.bindLong(2, value.getUpdateDate());
        if (value.getIntdesIta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIntdesIta());
        }
        if (value.getIntdesEng() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIntdesEng());
        }
        if (value.getIntdesFra() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIntdesFra());
        }
        if (value.getIntdesGer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIntdesGer());
        }
        if (value.getIntdesSpa() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIntdesSpa());
        }
        if (value.getIntdesPor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIntdesPor());
        }
        if (value.getIntdesDut() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIntdesDut());
        }
        if (value.getIntdesPol() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIntdesPol());
        }
        if (value.getIntdesEst() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntdesEst());
        }
        if (value.getIntdesDan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIntdesDan());
        }
        if (value.getIntdesScr() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntdesScr());
        }
        if (value.getIntdesSlv() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIntdesSlv());
        }
        if (value.getIntdesSlo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIntdesSlo());
        }
        if (value.getIntdesRum() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIntdesRum());
        }
        if (value.getIntdesGre() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIntdesGre());
        }
        if (value.getIntdesLtu() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIntdesLtu());
        }
        if (value.getIntdesCze() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIntdesCze());
        }
      }
    };
    this.__deletionAdapterOfInterventionBean = new EntityDeletionOrUpdateAdapter<InterventionBean>(__db) {
      @Override
      public String createQuery() {
        // A bean whose code0 is null binds NULL here. In SQL, code0 = NULL is never true, so such
        // a delete removes no rows.
        return "DELETE FROM `InterventionBean` WHERE `code0` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterventionBean value) {
        if (value.getCode0() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode0());
        }
      }
    };
    this.__updateAdapterOfInterventionBean = new EntityDeletionOrUpdateAdapter<InterventionBean>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders in all: positions 1 to 19 set every column, and position 20 is the
        // WHERE key. If no row has that code0, nothing is changed and no error is raised.
        return "UPDATE OR ABORT `InterventionBean` SET `code0` = ?,`updateDate` = ?,`intdesIta` = ?,`intdesEng` = ?,`intdesFra` = ?,`intdesGer` = ?,`intdesSpa` = ?,`intdesPor` = ?,`intdesDut` = ?,`intdesPol` = ?,`intdesEst` = ?,`intdesDan` = ?,`intdesScr` = ?,`intdesSlv` = ?,`intdesSlo` = ?,`intdesRum` = ?,`intdesGre` = ?,`intdesLtu` = ?,`intdesCze` = ? WHERE `code0` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InterventionBean value) {
        if (value.getCode0() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode0());
        }
        stmt.bindLong(2, value.getUpdateDate());
        if (value.getIntdesIta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIntdesIta());
        }
        if (value.getIntdesEng() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIntdesEng());
        }
        if (value.getIntdesFra() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIntdesFra());
        }
        if (value.getIntdesGer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIntdesGer());
        }
        if (value.getIntdesSpa() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIntdesSpa());
        }
        if (value.getIntdesPor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIntdesPor());
        }
        if (value.getIntdesDut() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIntdesDut());
        }
        if (value.getIntdesPol() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIntdesPol());
        }
        if (value.getIntdesEst() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntdesEst());
        }
        if (value.getIntdesDan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIntdesDan());
        }
        if (value.getIntdesScr() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIntdesScr());
        }
        if (value.getIntdesSlv() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIntdesSlv());
        }
        if (value.getIntdesSlo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIntdesSlo());
        }
        if (value.getIntdesRum() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIntdesRum());
        }
        if (value.getIntdesGre() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIntdesGre());
        }
        if (value.getIntdesLtu() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIntdesLtu());
        }
        if (value.getIntdesCze() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIntdesCze());
        }
        // The WHERE key is taken from the same getter as the value at position 1. An update can
        // therefore never move a row to a new key; changing code0 takes a delete followed by an
        // insert.
        if (value.getCode0() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCode0());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed in one statement.
        final String _query = "DELETE from InterventionBean";
        return _query;
      }
    };
  }

  @Override
  public void insert(final InterventionBean item) {
    // Guards against running this blocking call while a suspending Room transaction is active. The
    // check runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    // Transaction order: begin, do the write, mark success, then end in finally. If the adapter
    // throws, setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInterventionBean.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIdReturn(final InterventionBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. Under REPLACE, a conflicting row is deleted first
      // and the new row gets its own rowid.
      long _result = __insertionAdapterOfInterventionBean.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIgnoreConflictStrategy(final InterventionBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under IGNORE, a conflicting bean inserts nothing, and Android's executeInsert then reports
      // -1 in place of a rowid. A caller can test for -1 to tell whether the bean was new.
      long _result = __insertionAdapterOfInterventionBean_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final InterventionBean... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs beans are written in one transaction. If any one of them fails, none of them
      // stay. An empty array writes nothing but still commits an empty transaction.
      __insertionAdapterOfInterventionBean.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends InterventionBean> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing behaviour as the varargs overload, iterating the list with the one
      // REPLACE adapter.
      __insertionAdapterOfInterventionBean.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWithIgnoreConflictStrategy(final List<? extends InterventionBean> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With IGNORE, conflicting items are skipped one by one while the rest are inserted. For
      // example, with items keyed A, B and C where B already exists, only A and C become new rows,
      // and no error rolls the batch back.
      __insertionAdapterOfInterventionBean_1.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final InterventionBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded here. Deleting a bean whose
      // key is absent therefore completes silently.
      __deletionAdapterOfInterventionBean.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final InterventionBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded too, so updating a bean that was never stored silently
      // changes nothing.
      __updateAdapterOfInterventionBean.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertTransaction(final List<InterventionBean> items) {
    // Runs the superclass body inside one transaction. Anything it writes through __db commits
    // together, and if it throws, the whole batch rolls back.
    __db.beginTransaction();
    try {
      super.insertTransaction(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in the finally
    // block after the transaction ends. This returns it for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded. An already empty table simply commits with zero
      // changes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<InterventionBean> getAllItems() {
    final String _sql = "SELECT * from InterventionBean";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument makes Room read the cursor directly instead of first copying it into
    // memory. The null argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the row loop. getColumnIndexOrThrow fails fast
      // if the table lacks a column, unlike convertEntity, which skips absent columns.
      final int _cursorIndexOfCode0 = CursorUtil.getColumnIndexOrThrow(_cursor, "code0");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfIntdesIta = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesIta");
      final int _cursorIndexOfIntdesEng = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesEng");
      final int _cursorIndexOfIntdesFra = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesFra");
      final int _cursorIndexOfIntdesGer = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesGer");
      final int _cursorIndexOfIntdesSpa = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesSpa");
      final int _cursorIndexOfIntdesPor = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesPor");
      final int _cursorIndexOfIntdesDut = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesDut");
      final int _cursorIndexOfIntdesPol = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesPol");
      final int _cursorIndexOfIntdesEst = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesEst");
      final int _cursorIndexOfIntdesDan = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesDan");
      final int _cursorIndexOfIntdesScr = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesScr");
      final int _cursorIndexOfIntdesSlv = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesSlv");
      final int _cursorIndexOfIntdesSlo = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesSlo");
      final int _cursorIndexOfIntdesRum = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesRum");
      final int _cursorIndexOfIntdesGre = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesGre");
      final int _cursorIndexOfIntdesLtu = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesLtu");
      final int _cursorIndexOfIntdesCze = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesCze");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<InterventionBean> _result = new ArrayList<InterventionBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InterventionBean _item;
        _item = new InterventionBean();
        final String _tmpCode0;
        // getString returns null for a NULL column, so nulls stored by the bind code read back as
        // null.
        _tmpCode0 = _cursor.getString(_cursorIndexOfCode0);
        _item.setCode0(_tmpCode0);
        final long _tmpUpdateDate;
        // On an Android cursor, a NULL in this column reads as 0, because getLong cannot return
        // null.
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _item.setUpdateDate(_tmpUpdateDate);
        final String _tmpIntdesIta;
        _tmpIntdesIta = _cursor.getString(_cursorIndexOfIntdesIta);
        _item.setIntdesIta(_tmpIntdesIta);
        final String _tmpIntdesEng;
        _tmpIntdesEng = _cursor.getString(_cursorIndexOfIntdesEng);
        _item.setIntdesEng(_tmpIntdesEng);
        final String _tmpIntdesFra;
        _tmpIntdesFra = _cursor.getString(_cursorIndexOfIntdesFra);
        _item.setIntdesFra(_tmpIntdesFra);
        final String _tmpIntdesGer;
        _tmpIntdesGer = _cursor.getString(_cursorIndexOfIntdesGer);
        _item.setIntdesGer(_tmpIntdesGer);
        final String _tmpIntdesSpa;
        _tmpIntdesSpa = _cursor.getString(_cursorIndexOfIntdesSpa);
        _item.setIntdesSpa(_tmpIntdesSpa);
        final String _tmpIntdesPor;
        _tmpIntdesPor = _cursor.getString(_cursorIndexOfIntdesPor);
        _item.setIntdesPor(_tmpIntdesPor);
        final String _tmpIntdesDut;
        _tmpIntdesDut = _cursor.getString(_cursorIndexOfIntdesDut);
        _item.setIntdesDut(_tmpIntdesDut);
        final String _tmpIntdesPol;
        _tmpIntdesPol = _cursor.getString(_cursorIndexOfIntdesPol);
        _item.setIntdesPol(_tmpIntdesPol);
        final String _tmpIntdesEst;
        _tmpIntdesEst = _cursor.getString(_cursorIndexOfIntdesEst);
        _item.setIntdesEst(_tmpIntdesEst);
        final String _tmpIntdesDan;
        _tmpIntdesDan = _cursor.getString(_cursorIndexOfIntdesDan);
        _item.setIntdesDan(_tmpIntdesDan);
        final String _tmpIntdesScr;
        _tmpIntdesScr = _cursor.getString(_cursorIndexOfIntdesScr);
        _item.setIntdesScr(_tmpIntdesScr);
        final String _tmpIntdesSlv;
        _tmpIntdesSlv = _cursor.getString(_cursorIndexOfIntdesSlv);
        _item.setIntdesSlv(_tmpIntdesSlv);
        final String _tmpIntdesSlo;
        _tmpIntdesSlo = _cursor.getString(_cursorIndexOfIntdesSlo);
        _item.setIntdesSlo(_tmpIntdesSlo);
        final String _tmpIntdesRum;
        _tmpIntdesRum = _cursor.getString(_cursorIndexOfIntdesRum);
        _item.setIntdesRum(_tmpIntdesRum);
        final String _tmpIntdesGre;
        _tmpIntdesGre = _cursor.getString(_cursorIndexOfIntdesGre);
        _item.setIntdesGre(_tmpIntdesGre);
        final String _tmpIntdesLtu;
        _tmpIntdesLtu = _cursor.getString(_cursorIndexOfIntdesLtu);
        _item.setIntdesLtu(_tmpIntdesLtu);
        final String _tmpIntdesCze;
        _tmpIntdesCze = _cursor.getString(_cursorIndexOfIntdesCze);
        _item.setIntdesCze(_tmpIntdesCze);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and then the query object is released to Room's pool. Both
      // steps run even if a lookup or setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, InterventionBean> getAllItemsFilteredPaged(
      SupportSQLiteQuery query) {
    // Each create() call builds a fresh data source over the same caller-supplied query. This lets
    // paging rebuild a source after the old one is invalidated.
    return new DataSource.Factory<Integer, InterventionBean>() {
      @Override
      public LimitOffsetDataSource<InterventionBean> create() {
        // The false argument means page queries are not wrapped in a transaction. Naming the
        // InterventionBean table lets the source be invalidated when that table changes. The
        // query's select list is chosen by the caller, so rows go through convertEntity rather
        // than the strict column lookup.
        return new LimitOffsetDataSource<InterventionBean>(__db, query, false, "InterventionBean") {
          @Override
          protected List<InterventionBean> convertRows(Cursor cursor) {
            // Converts the rows of a single page. convertEntity repeats its column lookups for
            // every row.
            final List<InterventionBean> _result = new ArrayList<InterventionBean>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(convertEntity(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public InterventionBean getItemById(final String code) {
    // LIMIT 1 stops after the first match. A null code binds NULL, and since code0 = NULL is never
    // true, the method then returns null.
    final String _sql = "SELECT * from InterventionBean WHERE code0= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode0 = CursorUtil.getColumnIndexOrThrow(_cursor, "code0");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfIntdesIta = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesIta");
      final int _cursorIndexOfIntdesEng = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesEng");
      final int _cursorIndexOfIntdesFra = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesFra");
      final int _cursorIndexOfIntdesGer = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesGer");
      final int _cursorIndexOfIntdesSpa = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesSpa");
      final int _cursorIndexOfIntdesPor = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesPor");
      final int _cursorIndexOfIntdesDut = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesDut");
      final int _cursorIndexOfIntdesPol = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesPol");
      final int _cursorIndexOfIntdesEst = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesEst");
      final int _cursorIndexOfIntdesDan = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesDan");
      final int _cursorIndexOfIntdesScr = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesScr");
      final int _cursorIndexOfIntdesSlv = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesSlv");
      final int _cursorIndexOfIntdesSlo = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesSlo");
      final int _cursorIndexOfIntdesRum = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesRum");
      final int _cursorIndexOfIntdesGre = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesGre");
      final int _cursorIndexOfIntdesLtu = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesLtu");
      final int _cursorIndexOfIntdesCze = CursorUtil.getColumnIndexOrThrow(_cursor, "intdesCze");
      final InterventionBean _result;
      // moveToFirst returns false when nothing matched, and that is the only path that returns
      // null. Otherwise the bean is filled in the same order as in getAllItems.
      if(_cursor.moveToFirst()) {
        _result = new InterventionBean();
        final String _tmpCode0;
        _tmpCode0 = _cursor.getString(_cursorIndexOfCode0);
        _result.setCode0(_tmpCode0);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _result.setUpdateDate(_tmpUpdateDate);
        final String _tmpIntdesIta;
        _tmpIntdesIta = _cursor.getString(_cursorIndexOfIntdesIta);
        _result.setIntdesIta(_tmpIntdesIta);
        final String _tmpIntdesEng;
        _tmpIntdesEng = _cursor.getString(_cursorIndexOfIntdesEng);
        _result.setIntdesEng(_tmpIntdesEng);
        final String _tmpIntdesFra;
        _tmpIntdesFra = _cursor.getString(_cursorIndexOfIntdesFra);
        _result.setIntdesFra(_tmpIntdesFra);
        final String _tmpIntdesGer;
        _tmpIntdesGer = _cursor.getString(_cursorIndexOfIntdesGer);
        _result.setIntdesGer(_tmpIntdesGer);
        final String _tmpIntdesSpa;
        _tmpIntdesSpa = _cursor.getString(_cursorIndexOfIntdesSpa);
        _result.setIntdesSpa(_tmpIntdesSpa);
        final String _tmpIntdesPor;
        _tmpIntdesPor = _cursor.getString(_cursorIndexOfIntdesPor);
        _result.setIntdesPor(_tmpIntdesPor);
        final String _tmpIntdesDut;
        _tmpIntdesDut = _cursor.getString(_cursorIndexOfIntdesDut);
        _result.setIntdesDut(_tmpIntdesDut);
        final String _tmpIntdesPol;
        _tmpIntdesPol = _cursor.getString(_cursorIndexOfIntdesPol);
        _result.setIntdesPol(_tmpIntdesPol);
        final String _tmpIntdesEst;
        _tmpIntdesEst = _cursor.getString(_cursorIndexOfIntdesEst);
        _result.setIntdesEst(_tmpIntdesEst);
        final String _tmpIntdesDan;
        _tmpIntdesDan = _cursor.getString(_cursorIndexOfIntdesDan);
        _result.setIntdesDan(_tmpIntdesDan);
        final String _tmpIntdesScr;
        _tmpIntdesScr = _cursor.getString(_cursorIndexOfIntdesScr);
        _result.setIntdesScr(_tmpIntdesScr);
        final String _tmpIntdesSlv;
        _tmpIntdesSlv = _cursor.getString(_cursorIndexOfIntdesSlv);
        _result.setIntdesSlv(_tmpIntdesSlv);
        final String _tmpIntdesSlo;
        _tmpIntdesSlo = _cursor.getString(_cursorIndexOfIntdesSlo);
        _result.setIntdesSlo(_tmpIntdesSlo);
        final String _tmpIntdesRum;
        _tmpIntdesRum = _cursor.getString(_cursorIndexOfIntdesRum);
        _result.setIntdesRum(_tmpIntdesRum);
        final String _tmpIntdesGre;
        _tmpIntdesGre = _cursor.getString(_cursorIndexOfIntdesGre);
        _result.setIntdesGre(_tmpIntdesGre);
        final String _tmpIntdesLtu;
        _tmpIntdesLtu = _cursor.getString(_cursorIndexOfIntdesLtu);
        _result.setIntdesLtu(_tmpIntdesLtu);
        final String _tmpIntdesCze;
        _tmpIntdesCze = _cursor.getString(_cursorIndexOfIntdesCze);
        _result.setIntdesCze(_tmpIntdesCze);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds one bean from the cursor's current row using getColumnIndex, which returns -1 for a
   * column that the query did not select. Absent columns are skipped and their fields keep
   * whatever the bean's constructor set. For example, a paged query of SELECT code0, intdesEng
   * gives beans with only those two fields read from the row.
   */
  private InterventionBean convertEntity(Cursor cursor) {
    final int _cursorIndexOfCode0 = cursor.getColumnIndex("code0");
    final int _cursorIndexOfUpdateDate = cursor.getColumnIndex("updateDate");
    final int _cursorIndexOfIntdesIta = cursor.getColumnIndex("intdesIta");
    final int _cursorIndexOfIntdesEng = cursor.getColumnIndex("intdesEng");
    final int _cursorIndexOfIntdesFra = cursor.getColumnIndex("intdesFra");
    final int _cursorIndexOfIntdesGer = cursor.getColumnIndex("intdesGer");
    final int _cursorIndexOfIntdesSpa = cursor.getColumnIndex("intdesSpa");
    final int _cursorIndexOfIntdesPor = cursor.getColumnIndex("intdesPor");
    final int _cursorIndexOfIntdesDut = cursor.getColumnIndex("intdesDut");
    final int _cursorIndexOfIntdesPol = cursor.getColumnIndex("intdesPol");
    final int _cursorIndexOfIntdesEst = cursor.getColumnIndex("intdesEst");
    final int _cursorIndexOfIntdesDan = cursor.getColumnIndex("intdesDan");
    final int _cursorIndexOfIntdesScr = cursor.getColumnIndex("intdesScr");
    final int _cursorIndexOfIntdesSlv = cursor.getColumnIndex("intdesSlv");
    final int _cursorIndexOfIntdesSlo = cursor.getColumnIndex("intdesSlo");
    final int _cursorIndexOfIntdesRum = cursor.getColumnIndex("intdesRum");
    final int _cursorIndexOfIntdesGre = cursor.getColumnIndex("intdesGre");
    final int _cursorIndexOfIntdesLtu = cursor.getColumnIndex("intdesLtu");
    final int _cursorIndexOfIntdesCze = cursor.getColumnIndex("intdesCze");

    final InterventionBean _item;
    _item = new InterventionBean();
    // Each field is read only when its index is not -1. Reading index -1 would throw, so this
    // check is what lets partial select lists work.
    if (_cursorIndexOfCode0 != -1) {
      final String _tmpCode0;
      _tmpCode0 = cursor.getString(_cursorIndexOfCode0);
      _item.setCode0(_tmpCode0);
    }
    // When updateDate is absent, setUpdateDate is never called, so that field is not read as 0 but
    // left at the bean's own value.
    if (_cursorIndexOfUpdateDate != -1) {
      final long _tmpUpdateDate;
      _tmpUpdateDate = cursor.getLong(_cursorIndexOfUpdateDate);
      _item.setUpdateDate(_tmpUpdateDate);
    }
    if (_cursorIndexOfIntdesIta != -1) {
      final String _tmpIntdesIta;
      _tmpIntdesIta = cursor.getString(_cursorIndexOfIntdesIta);
      _item.setIntdesIta(_tmpIntdesIta);
    }
    if (_cursorIndexOfIntdesEng != -1) {
      final String _tmpIntdesEng;
      _tmpIntdesEng = cursor.getString(_cursorIndexOfIntdesEng);
      _item.setIntdesEng(_tmpIntdesEng);
    }
    if (_cursorIndexOfIntdesFra != -1) {
      final String _tmpIntdesFra;
      _tmpIntdesFra = cursor.getString(_cursorIndexOfIntdesFra);
      _item.setIntdesFra(_tmpIntdesFra);
    }
    if (_cursorIndexOfIntdesGer != -1) {
      final String _tmpIntdesGer;
      _tmpIntdesGer = cursor.getString(_cursorIndexOfIntdesGer);
      _item.setIntdesGer(_tmpIntdesGer);
    }
    if (_cursorIndexOfIntdesSpa != -1) {
      final String _tmpIntdesSpa;
      _tmpIntdesSpa = cursor.getString(_cursorIndexOfIntdesSpa);
      _item.setIntdesSpa(_tmpIntdesSpa);
    }
    if (_cursorIndexOfIntdesPor != -1) {
      final String _tmpIntdesPor;
      _tmpIntdesPor = cursor.getString(_cursorIndexOfIntdesPor);
      _item.setIntdesPor(_tmpIntdesPor);
    }
    if (_cursorIndexOfIntdesDut != -1) {
      final String _tmpIntdesDut;
      _tmpIntdesDut = cursor.getString(_cursorIndexOfIntdesDut);
      _item.setIntdesDut(_tmpIntdesDut);
    }
    if (_cursorIndexOfIntdesPol != -1) {
      final String _tmpIntdesPol;
      _tmpIntdesPol = cursor.getString(_cursorIndexOfIntdesPol);
      _item.setIntdesPol(_tmpIntdesPol);
    }
    if (_cursorIndexOfIntdesEst != -1) {
      final String _tmpIntdesEst;
      _tmpIntdesEst = cursor.getString(_cursorIndexOfIntdesEst);
      _item.setIntdesEst(_tmpIntdesEst);
    }
    if (_cursorIndexOfIntdesDan != -1) {
      final String _tmpIntdesDan;
      _tmpIntdesDan = cursor.getString(_cursorIndexOfIntdesDan);
      _item.setIntdesDan(_tmpIntdesDan);
    }
    if (_cursorIndexOfIntdesScr != -1) {
      final String _tmpIntdesScr;
      _tmpIntdesScr = cursor.getString(_cursorIndexOfIntdesScr);
      _item.setIntdesScr(_tmpIntdesScr);
    }
    if (_cursorIndexOfIntdesSlv != -1) {
      final String _tmpIntdesSlv;
      _tmpIntdesSlv = cursor.getString(_cursorIndexOfIntdesSlv);
      _item.setIntdesSlv(_tmpIntdesSlv);
    }
    if (_cursorIndexOfIntdesSlo != -1) {
      final String _tmpIntdesSlo;
      _tmpIntdesSlo = cursor.getString(_cursorIndexOfIntdesSlo);
      _item.setIntdesSlo(_tmpIntdesSlo);
    }
    if (_cursorIndexOfIntdesRum != -1) {
      final String _tmpIntdesRum;
      _tmpIntdesRum = cursor.getString(_cursorIndexOfIntdesRum);
      _item.setIntdesRum(_tmpIntdesRum);
    }
    if (_cursorIndexOfIntdesGre != -1) {
      final String _tmpIntdesGre;
      _tmpIntdesGre = cursor.getString(_cursorIndexOfIntdesGre);
      _item.setIntdesGre(_tmpIntdesGre);
    }
    if (_cursorIndexOfIntdesLtu != -1) {
      final String _tmpIntdesLtu;
      _tmpIntdesLtu = cursor.getString(_cursorIndexOfIntdesLtu);
      _item.setIntdesLtu(_tmpIntdesLtu);
    }
    if (_cursorIndexOfIntdesCze != -1) {
      final String _tmpIntdesCze;
      _tmpIntdesCze = cursor.getString(_cursorIndexOfIntdesCze);
      _item.setIntdesCze(_tmpIntdesCze);
    }
    // The bean is always returned, even when none of its columns were present, in which case it is
    // a bean on which no setter was called.
    return _item;
  }
}
