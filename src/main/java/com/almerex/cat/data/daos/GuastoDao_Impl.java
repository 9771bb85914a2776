/*
 * Stores and reads GuastoBean objects in the GuastoBean SQLite table through Room's runtime
 * helpers, keyed by the text column code0 and carrying an updateDate long plus seventeen text
 * columns. The constructor builds one reusable statement object per write kind (replace-insert,
 * ignore-insert, delete by code0, update by code0, delete all) and keeps them in final fields.
 * Each public write method opens a transaction on the shared RoomDatabase, hands the bean to the
 * matching adapter, marks success and ends the transaction. Reads acquire a query, run it through
 * DBUtil, copy each cursor row into a new bean column by column, and close the cursor and release
 * the query in finally. The paged read wraps a caller-supplied query in a LimitOffsetDataSource
 * whose rows go through the lenient mapper at the end of the class.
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

import com.almerex.cat.data.beans.GuastoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete GuastoDao whose methods all work on the single RoomDatabase passed to the constructor;
 * the three binders below and the two read paths all depend on the same nineteen-column layout, so
 * adding or renaming a column means changing every one of them together.
 */
@SuppressWarnings("unchecked")
public final class GuastoDao_Impl extends GuastoDao {
  /**
   * Database shared by every adapter and query in this class; all transactions begin and end on
   * it, so calls made inside an outer transaction on the same database nest into it.
   */
  private final RoomDatabase __db;

  /**
   * Replace-on-conflict insert adapter used by insert(item), insertWithIdReturn, insert(varargs)
   * and insert(List); a bean whose code0 already exists overwrites the stored row instead of
   * failing.
   */
  private final EntityInsertionAdapter<GuastoBean> __insertionAdapterOfGuastoBean;

  /**
   * Backs both forms of insertWithIgnoreConflictStrategy. On a conflict the existing row is kept
   * and nothing is written.
   */
  private final EntityInsertionAdapter<GuastoBean> __insertionAdapterOfGuastoBean_1;

  /**
   * Delete adapter that matches rows only by code0, so every other field of the bean passed in is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<GuastoBean> __deletionAdapterOfGuastoBean;

  /**
   * Update adapter that rewrites every column of the row whose code0 equals the bean's code0.
   */
  private final EntityDeletionOrUpdateAdapter<GuastoBean> __updateAdapterOfGuastoBean;

  /**
   * Shared DELETE statement for deleteAll; it is acquired and released around each use so the
   * compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the statement holders; no SQL runs here, so constructing the DAO does not touch
   * the table.
   */
  public GuastoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuastoBean = new EntityInsertionAdapter<GuastoBean>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions the binder must follow: 1 is code0, 2 is
        // updateDate, and 3 to 19 are the seventeen text columns in exactly this order.
        return "INSERT OR REPLACE INTO `GuastoBean` (`code0`,`updateDate`,`guadesIta`,`guadesEng`,`guadesFra`,`guadesGer`,`guadesSpa`,`guadesPor`,`guadesDut`,`guadesPol`,`guadesEst`,`guadesDan`,`guadesScr`,`guadesSlv`,`guadesSlo`,`guadesRum`,`guadesGre`,`guadesLtu`,`guadesCze`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuastoBean value) {
        // Null strings are sent through bindNull rather than bindString, so a null bean field is
        // stored as SQL NULL; the same pattern repeats for every text column below.
        if (value.getCode0() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode0());
        }
        // updateDate comes from a primitive long, so it needs no null check and is always stored
        // as an integer.
        stmt.bindLong(2, value.getUpdateDate());
        if (value.getGuadesIta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuadesIta());
        }
        if (value.getGuadesEng() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuadesEng());
        }
        if (value.getGuadesFra() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuadesFra());
        }
        if (value.getGuadesGer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGuadesGer());
        }
        if (value.getGuadesSpa() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuadesSpa());
        }
        if (value.getGuadesPor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGuadesPor());
        }
        if (value.getGuadesDut() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGuadesDut());
        }
        if (value.getGuadesPol() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGuadesPol());
        }
        if (value.getGuadesEst() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGuadesEst());
        }
        if (value.getGuadesDan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGuadesDan());
        }
        if (value.getGuadesScr() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGuadesScr());
        }
        if (value.getGuadesSlv() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGuadesSlv());
        }
        if (value.getGuadesSlo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGuadesSlo());
        }
        if (value.getGuadesRum() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGuadesRum());
        }
        if (value.getGuadesGre() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGuadesGre());
        }
        if (value.getGuadesLtu() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGuadesLtu());
        }
        if (value.getGuadesCze() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGuadesCze());
        }
      }
    };
    // Binds exactly like the replace adapter above, position for position; only the conflict
    // clause in its SQL differs.
    this.__insertionAdapterOfGuastoBean_1 = new EntityInsertionAdapter<GuastoBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `GuastoBean` (`code0`,`updateDate`,`guadesIta`,`guadesEng`,`guadesFra`,`guadesGer`,`guadesSpa`,`guadesPor`,`guadesDut`,`guadesPol`,`guadesEst`,`guadesDan`,`guadesScr`,`guadesSlv`,`guadesSlo`,`guadesRum`,`guadesGre`,`guadesLtu`,`guadesCze`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuastoBean value) {
        if (value.getCode0() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode0());
        }
        stmt.bindLong(2, value.getUpdateDate());
        if (value.getGuadesIta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuadesIta());
        }
        if (value.getGuadesEng() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuadesEng());
        }
        if (value.getGuadesFra() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuadesFra());
        }
        if (value.getGuadesGer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGuadesGer());
        }
        if (value.getGuadesSpa() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuadesSpa());
        }
        if (value.getGuadesPor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGuadesPor());
        }
        if (value.getGuadesDut() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGuadesDut());
        }
        if (value.getGuadesPol() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGuadesPol());
        }
        if (value.getGuadesEst() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGuadesEst());
        }
        if (value.getGuadesDan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGuadesDan());
        }
        if (value.getGuadesScr() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGuadesScr());
        }
        if (value.getGuadesSlv() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGuadesSlv());
        }
        if (value.getGuadesSlo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGuadesSlo());
        }
        if (value.getGuadesRum() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGuadesRum());
        }
        if (value.getGuadesGre() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGuadesGre());
        }
        if (value.getGuadesLtu() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGuadesLtu());
        }
        if (value.getGuadesCze() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGuadesCze());
        }
      }
    };
    this.__deletionAdapterOfGuastoBean = new EntityDeletionOrUpdateAdapter<GuastoBean>(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the row with this key; a bean with a null code0 binds NULL, and since
        // code0 = NULL is never true in SQL, nothing is deleted.
        return "DELETE FROM `GuastoBean` WHERE `code0` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuastoBean value) {
        if (value.getCode0() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode0());
        }
      }
    };
    this.__updateAdapterOfGuastoBean = new EntityDeletionOrUpdateAdapter<GuastoBean>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders: positions 1 to 19 set the columns in insert order and position 20
        // feeds the WHERE clause; OR ABORT makes a constraint violation fail the statement, and a
        // code0 that matches no row simply changes nothing.
        return "UPDATE OR ABORT `GuastoBean` SET `code0` = ?,`updateDate` = ?,`guadesIta` = ?,`guadesEng` = ?,`guadesFra` = ?,`guadesGer` = ?,`guadesSpa` = ?,`guadesPor` = ?,`guadesDut` = ?,`guadesPol` = ?,`guadesEst` = ?,`guadesDan` = ?,`guadesScr` = ?,`guadesSlv` = ?,`guadesSlo` = ?,`guadesRum` = ?,`guadesGre` = ?,`guadesLtu` = ?,`guadesCze` = ? WHERE `code0` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GuastoBean value) {
        if (value.getCode0() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode0());
        }
        stmt.bindLong(2, value.getUpdateDate());
        if (value.getGuadesIta() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGuadesIta());
        }
        if (value.getGuadesEng() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGuadesEng());
        }
        if (value.getGuadesFra() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuadesFra());
        }
        if (value.getGuadesGer() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGuadesGer());
        }
        if (value.getGuadesSpa() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuadesSpa());
        }
        if (value.getGuadesPor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGuadesPor());
        }
        if (value.getGuadesDut() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGuadesDut());
        }
        if (value.getGuadesPol() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGuadesPol());
        }
        if (value.getGuadesEst() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGuadesEst());
        }
        if (value.getGuadesDan() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGuadesDan());
        }
        if (value.getGuadesScr() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGuadesScr());
        }
        if (value.getGuadesSlv() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGuadesSlv());
        }
        if (value.getGuadesSlo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGuadesSlo());
        }
        if (value.getGuadesRum() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGuadesRum());
        }
        if (value.getGuadesGre() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGuadesGre());
        }
        if (value.getGuadesLtu() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGuadesLtu());
        }
        if (value.getGuadesCze() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGuadesCze());
        }
        // Position 20 binds code0 a second time for the WHERE clause, so the key written in
        // position 1 equals the key matched and the row never changes its key through update.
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
        // No WHERE clause, so every row of the table is removed in one statement.
        final String _query = "DELETE from GuastoBean";
        return _query;
      }
    };
  }

  /**
   * Replace semantics apply: inserting a bean whose code0 is already stored overwrites that row.
   */
  @Override
  public void insert(final GuastoBean item) {
    // Room throws here if the calling thread is inside a suspending (coroutine) transaction; the
    // begin/setSuccessful/end pattern then means any exception from the adapter skips
    // setTransactionSuccessful and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGuastoBean.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the SQLite rowid of the written row, as reported by insertAndReturnId on the replace
   * adapter.
   */
  @Override
  public long insertWithIdReturn(final GuastoBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGuastoBean.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the ignore adapter, so when code0 already exists no row is written and insertAndReturnId
   * reports -1 instead of a rowid.
   */
  @Override
  public long insertWithIgnoreConflictStrategy(final GuastoBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Callers can tell an ignored insert from a stored one only by this value: for example a
      // second call with the same code0 yields -1 and leaves the first row unchanged.
      long _result = __insertionAdapterOfGuastoBean_1.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All items go in under one transaction, so one failure rolls back the whole batch; with replace
   * semantics, two items sharing a code0 leave only the later one stored.
   */
  @Override
  public void insert(final GuastoBean... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGuastoBean.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs form but for a List; an empty list runs an empty transaction and changes
   * nothing.
   */
  @Override
  public void insert(final List<? extends GuastoBean> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGuastoBean.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Ignore semantics per item: existing rows are kept, and if the list holds two beans with the
   * same new code0, the first is stored and the second is skipped.
   */
  @Override
  public void insertWithIgnoreConflictStrategy(final List<? extends GuastoBean> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGuastoBean_1.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Row identity is code0 alone; deleting a bean whose code0 is not stored is a no-op and reports
   * no error.
   */
  @Override
  public void delete(final GuastoBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGuastoBean.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The count of changed rows returned by handle is discarded, so an update of a missing code0
   * passes silently.
   */
  @Override
  public void update(final GuastoBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGuastoBean.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass's insertTransaction in one transaction, so writes it makes through __db
   * commit together only after setTransactionSuccessful here, and an exception from it rolls all
   * of them back.
   */
  @Override
  public void insertTransaction(final List<GuastoBean> items) {
    __db.beginTransaction();
    try {
      super.insertTransaction(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in a single transaction; the count of deleted rows is not returned.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends,
    // inside finally, so it goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which this method does not use.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row with no ORDER BY, so list order is whatever SQLite yields; an empty table
   * gives an empty list, never null.
   */
  @Override
  public List<GuastoBean> getAllItems() {
    final String _sql = "SELECT * from GuastoBean";
    // Acquires a pooled query object with zero bind arguments; it must be released, which the
    // finally block does after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor into memory first, and the null
    // argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once before the loop; getColumnIndexOrThrow throws if the
      // table lacks a column, unlike the lenient mapper used for paging.
      final int _cursorIndexOfCode0 = CursorUtil.getColumnIndexOrThrow(_cursor, "code0");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfGuadesIta = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesIta");
      final int _cursorIndexOfGuadesEng = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesEng");
      final int _cursorIndexOfGuadesFra = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesFra");
      final int _cursorIndexOfGuadesGer = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesGer");
      final int _cursorIndexOfGuadesSpa = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesSpa");
      final int _cursorIndexOfGuadesPor = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesPor");
      final int _cursorIndexOfGuadesDut = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesDut");
      final int _cursorIndexOfGuadesPol = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesPol");
      final int _cursorIndexOfGuadesEst = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesEst");
      final int _cursorIndexOfGuadesDan = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesDan");
      final int _cursorIndexOfGuadesScr = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesScr");
      final int _cursorIndexOfGuadesSlv = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesSlv");
      final int _cursorIndexOfGuadesSlo = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesSlo");
      final int _cursorIndexOfGuadesRum = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesRum");
      final int _cursorIndexOfGuadesGre = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesGre");
      final int _cursorIndexOfGuadesLtu = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesLtu");
      final int _cursorIndexOfGuadesCze = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesCze");
      // Sized to the cursor's row count so the list does not grow while filling.
      final List<GuastoBean> _result = new ArrayList<GuastoBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GuastoBean _item;
        _item = new GuastoBean();
        final String _tmpCode0;
        // A NULL code0 or text column reads back as a null String, matching how the binders store
        // null fields.
        _tmpCode0 = _cursor.getString(_cursorIndexOfCode0);
        _item.setCode0(_tmpCode0);
        final long _tmpUpdateDate;
        // updateDate is read as a primitive; Android's SQLite cursor returns 0 for a NULL value
        // here.
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _item.setUpdateDate(_tmpUpdateDate);
        final String _tmpGuadesIta;
        _tmpGuadesIta = _cursor.getString(_cursorIndexOfGuadesIta);
        _item.setGuadesIta(_tmpGuadesIta);
        final String _tmpGuadesEng;
        _tmpGuadesEng = _cursor.getString(_cursorIndexOfGuadesEng);
        _item.setGuadesEng(_tmpGuadesEng);
        final String _tmpGuadesFra;
        _tmpGuadesFra = _cursor.getString(_cursorIndexOfGuadesFra);
        _item.setGuadesFra(_tmpGuadesFra);
        final String _tmpGuadesGer;
        _tmpGuadesGer = _cursor.getString(_cursorIndexOfGuadesGer);
        _item.setGuadesGer(_tmpGuadesGer);
        final String _tmpGuadesSpa;
        _tmpGuadesSpa = _cursor.getString(_cursorIndexOfGuadesSpa);
        _item.setGuadesSpa(_tmpGuadesSpa);
        final String _tmpGuadesPor;
        _tmpGuadesPor = _cursor.getString(_cursorIndexOfGuadesPor);
        _item.setGuadesPor(_tmpGuadesPor);
        final String _tmpGuadesDut;
        _tmpGuadesDut = _cursor.getString(_cursorIndexOfGuadesDut);
        _item.setGuadesDut(_tmpGuadesDut);
        final String _tmpGuadesPol;
        _tmpGuadesPol = _cursor.getString(_cursorIndexOfGuadesPol);
        _item.setGuadesPol(_tmpGuadesPol);
        final String _tmpGuadesEst;
        _tmpGuadesEst = _cursor.getString(_cursorIndexOfGuadesEst);
        _item.setGuadesEst(_tmpGuadesEst);
        final String _tmpGuadesDan;
        _tmpGuadesDan = _cursor.getString(_cursorIndexOfGuadesDan);
        _item.setGuadesDan(_tmpGuadesDan);
        final String _tmpGuadesScr;
        _tmpGuadesScr = _cursor.getString(_cursorIndexOfGuadesScr);
        _item.setGuadesScr(_tmpGuadesScr);
        final String _tmpGuadesSlv;
        _tmpGuadesSlv = _cursor.getString(_cursorIndexOfGuadesSlv);
        _item.setGuadesSlv(_tmpGuadesSlv);
        final String _tmpGuadesSlo;
        _tmpGuadesSlo = _cursor.getString(_cursorIndexOfGuadesSlo);
        _item.setGuadesSlo(_tmpGuadesSlo);
        final String _tmpGuadesRum;
        _tmpGuadesRum = _cursor.getString(_cursorIndexOfGuadesRum);
        _item.setGuadesRum(_tmpGuadesRum);
        final String _tmpGuadesGre;
        _tmpGuadesGre = _cursor.getString(_cursorIndexOfGuadesGre);
        _item.setGuadesGre(_tmpGuadesGre);
        final String _tmpGuadesLtu;
        _tmpGuadesLtu = _cursor.getString(_cursorIndexOfGuadesLtu);
        _item.setGuadesLtu(_tmpGuadesLtu);
        final String _tmpGuadesCze;
        _tmpGuadesCze = _cursor.getString(_cursorIndexOfGuadesCze);
        _item.setGuadesCze(_tmpGuadesCze);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one bean by key and returns null when no row has that code0.
   */
  @Override
  public GuastoBean getItemById(final String code0) {
    // LIMIT 1 stops after the first match, so at most one row is read even if the key were not
    // unique.
    final String _sql = "SELECT * from GuastoBean WHERE code0= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL, and because code0 = NULL never matches, a null argument always
    // yields a null result.
    if (code0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code0);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode0 = CursorUtil.getColumnIndexOrThrow(_cursor, "code0");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfGuadesIta = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesIta");
      final int _cursorIndexOfGuadesEng = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesEng");
      final int _cursorIndexOfGuadesFra = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesFra");
      final int _cursorIndexOfGuadesGer = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesGer");
      final int _cursorIndexOfGuadesSpa = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesSpa");
      final int _cursorIndexOfGuadesPor = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesPor");
      final int _cursorIndexOfGuadesDut = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesDut");
      final int _cursorIndexOfGuadesPol = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesPol");
      final int _cursorIndexOfGuadesEst = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesEst");
      final int _cursorIndexOfGuadesDan = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesDan");
      final int _cursorIndexOfGuadesScr = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesScr");
      final int _cursorIndexOfGuadesSlv = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesSlv");
      final int _cursorIndexOfGuadesSlo = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesSlo");
      final int _cursorIndexOfGuadesRum = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesRum");
      final int _cursorIndexOfGuadesGre = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesGre");
      final int _cursorIndexOfGuadesLtu = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesLtu");
      final int _cursorIndexOfGuadesCze = CursorUtil.getColumnIndexOrThrow(_cursor, "guadesCze");
      final GuastoBean _result;
      // moveToFirst is false on an empty result, which is the only path to a null return.
      if(_cursor.moveToFirst()) {
        _result = new GuastoBean();
        final String _tmpCode0;
        _tmpCode0 = _cursor.getString(_cursorIndexOfCode0);
        _result.setCode0(_tmpCode0);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _result.setUpdateDate(_tmpUpdateDate);
        final String _tmpGuadesIta;
        _tmpGuadesIta = _cursor.getString(_cursorIndexOfGuadesIta);
        _result.setGuadesIta(_tmpGuadesIta);
        final String _tmpGuadesEng;
        _tmpGuadesEng = _cursor.getString(_cursorIndexOfGuadesEng);
        _result.setGuadesEng(_tmpGuadesEng);
        final String _tmpGuadesFra;
        _tmpGuadesFra = _cursor.getString(_cursorIndexOfGuadesFra);
        _result.setGuadesFra(_tmpGuadesFra);
        final String _tmpGuadesGer;
        _tmpGuadesGer = _cursor.getString(_cursorIndexOfGuadesGer);
        _result.setGuadesGer(_tmpGuadesGer);
        final String _tmpGuadesSpa;
        _tmpGuadesSpa = _cursor.getString(_cursorIndexOfGuadesSpa);
        _result.setGuadesSpa(_tmpGuadesSpa);
        final String _tmpGuadesPor;
        _tmpGuadesPor = _cursor.getString(_cursorIndexOfGuadesPor);
        _result.setGuadesPor(_tmpGuadesPor);
        final String _tmpGuadesDut;
        _tmpGuadesDut = _cursor.getString(_cursorIndexOfGuadesDut);
        _result.setGuadesDut(_tmpGuadesDut);
        final String _tmpGuadesPol;
        _tmpGuadesPol = _cursor.getString(_cursorIndexOfGuadesPol);
        _result.setGuadesPol(_tmpGuadesPol);
        final String _tmpGuadesEst;
        _tmpGuadesEst = _cursor.getString(_cursorIndexOfGuadesEst);
        _result.setGuadesEst(_tmpGuadesEst);
        final String _tmpGuadesDan;
        _tmpGuadesDan = _cursor.getString(_cursorIndexOfGuadesDan);
        _result.setGuadesDan(_tmpGuadesDan);
        final String _tmpGuadesScr;
        _tmpGuadesScr = _cursor.getString(_cursorIndexOfGuadesScr);
        _result.setGuadesScr(_tmpGuadesScr);
        final String _tmpGuadesSlv;
        _tmpGuadesSlv = _cursor.getString(_cursorIndexOfGuadesSlv);
        _result.setGuadesSlv(_tmpGuadesSlv);
        final String _tmpGuadesSlo;
        _tmpGuadesSlo = _cursor.getString(_cursorIndexOfGuadesSlo);
        _result.setGuadesSlo(_tmpGuadesSlo);
        final String _tmpGuadesRum;
        _tmpGuadesRum = _cursor.getString(_cursorIndexOfGuadesRum);
        _result.setGuadesRum(_tmpGuadesRum);
        final String _tmpGuadesGre;
        _tmpGuadesGre = _cursor.getString(_cursorIndexOfGuadesGre);
        _result.setGuadesGre(_tmpGuadesGre);
        final String _tmpGuadesLtu;
        _tmpGuadesLtu = _cursor.getString(_cursorIndexOfGuadesLtu);
        _result.setGuadesLtu(_tmpGuadesLtu);
        final String _tmpGuadesCze;
        _tmpGuadesCze = _cursor.getString(_cursorIndexOfGuadesCze);
        _result.setGuadesCze(_tmpGuadesCze);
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
   * Each create() call returns a fresh LimitOffsetDataSource over the caller's query, which Room
   * pages by wrapping it with a row count and LIMIT/OFFSET; the caller must pass a query that
   * reads from GuastoBean.
   */
  @Override
  public DataSource.Factory<Integer, GuastoBean> getAllItemsFilteredPaged(
      final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, GuastoBean>() {
      @Override
      public LimitOffsetDataSource<GuastoBean> create() {
        // The table name lets Room's invalidation tracker invalidate the data source when
        // GuastoBean changes, so the pager reloads; false means page loads are not wrapped in a
        // transaction.
        return new LimitOffsetDataSource<GuastoBean>(__db, query, false, "GuastoBean") {
          @Override
          protected List<GuastoBean> convertRows(Cursor cursor) {
            // Receives one page's cursor at a time and turns every row of it into a bean; an empty
            // page gives an empty list.
            final List<GuastoBean> _result = new ArrayList<GuastoBean>(cursor.getCount());
            while(cursor.moveToNext()) {
              final GuastoBean _item = __GuastoBean_cursorMapper(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Maps one cursor row, looking each column up by name and skipping any the query did not select;
   * for example a query selecting only code0 and guadesEng yields beans where every other field
   * keeps the value a new GuastoBean starts with.
   */
  private GuastoBean __GuastoBean_cursorMapper(Cursor cursor) {
    // getColumnIndex returns -1 for an absent column instead of throwing, which is what the checks
    // below rely on; the lookups are repeated for every row because this method is called once per
    // row.
    final int code0Index = cursor.getColumnIndex("code0");
    final int updateDateIndex = cursor.getColumnIndex("updateDate");
    final int guadesItaIndex = cursor.getColumnIndex("guadesIta");
    final int guadesEngIndex = cursor.getColumnIndex("guadesEng");
    final int guadesFraIndex = cursor.getColumnIndex("guadesFra");
    final int guadesGerIndex = cursor.getColumnIndex("guadesGer");
    final int guadesSpaIndex = cursor.getColumnIndex("guadesSpa");
    final int guadesPorIndex = cursor.getColumnIndex("guadesPor");
    final int guadesDutIndex = cursor.getColumnIndex("guadesDut");
    final int guadesPolIndex = cursor.getColumnIndex("guadesPol");
    final int guadesEstIndex = cursor.getColumnIndex("guadesEst");
    final int guadesDanIndex = cursor.getColumnIndex("guadesDan");
    final int guadesScrIndex = cursor.getColumnIndex("guadesScr");
    final int guadesSlvIndex = cursor.getColumnIndex("guadesSlv");
    final int guadesSloIndex = cursor.getColumnIndex("guadesSlo");
    final int guadesRumIndex = cursor.getColumnIndex("guadesRum");
    final int guadesGreIndex = cursor.getColumnIndex("guadesGre");
    final int guadesLtuIndex = cursor.getColumnIndex("guadesLtu");
    final int guadesCzeIndex = cursor.getColumnIndex("guadesCze");
    final GuastoBean _entity = new GuastoBean();

    if (code0Index != -1) {
      _entity.setCode0(cursor.getString(code0Index));
    }
    // updateDate is likewise set only when selected; otherwise it keeps the new bean's starting
    // value rather than a value from the row.
    if (updateDateIndex != -1) {
      _entity.setUpdateDate(cursor.getLong(updateDateIndex));
    }
    if (guadesItaIndex != -1) {
      _entity.setGuadesIta(cursor.getString(guadesItaIndex));
    }
    if (guadesEngIndex != -1) {
      _entity.setGuadesEng(cursor.getString(guadesEngIndex));
    }
    if (guadesFraIndex != -1) {
      _entity.setGuadesFra(cursor.getString(guadesFraIndex));
    }
    if (guadesGerIndex != -1) {
      _entity.setGuadesGer(cursor.getString(guadesGerIndex));
    }
    if (guadesSpaIndex != -1) {
      _entity.setGuadesSpa(cursor.getString(guadesSpaIndex));
    }
    if (guadesPorIndex != -1) {
      _entity.setGuadesPor(cursor.getString(guadesPorIndex));
    }
    if (guadesDutIndex != -1) {
      _entity.setGuadesDut(cursor.getString(guadesDutIndex));
    }
    if (guadesPolIndex != -1) {
      _entity.setGuadesPol(cursor.getString(guadesPolIndex));
    }
    if (guadesEstIndex != -1) {
      _entity.setGuadesEst(cursor.getString(guadesEstIndex));
    }
    if (guadesDanIndex != -1) {
      _entity.setGuadesDan(cursor.getString(guadesDanIndex));
    }
    if (guadesScrIndex != -1) {
      _entity.setGuadesScr(cursor.getString(guadesScrIndex));
    }
    if (guadesSlvIndex != -1) {
      _entity.setGuadesSlv(cursor.getString(guadesSlvIndex));
    }
    if (guadesSloIndex != -1) {
      _entity.setGuadesSlo(cursor.getString(guadesSloIndex));
    }
    if (guadesRumIndex != -1) {
      _entity.setGuadesRum(cursor.getString(guadesRumIndex));
    }
    if (guadesGreIndex != -1) {
      _entity.setGuadesGre(cursor.getString(guadesGreIndex));
    }
    if (guadesLtuIndex != -1) {
      _entity.setGuadesLtu(cursor.getString(guadesLtuIndex));
    }
    if (guadesCzeIndex != -1) {
      _entity.setGuadesCze(cursor.getString(guadesCzeIndex));
    }
    // The bean is returned even if no column matched, in which case it holds only its initial
    // values.
    return _entity;
  }
}
