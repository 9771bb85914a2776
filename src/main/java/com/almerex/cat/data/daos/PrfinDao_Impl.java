/*
 * Stores and reads PrfinBean rows in the SQLite table PrfinBean through the RoomDatabase held in
 * __db. The constructor builds reusable statement objects: two 20-column inserts that differ only
 * in their conflict clause, a delete and an update keyed on itmref, and a table-wide DELETE. Every
 * write method wraps its statement call in a begin, mark-successful, end transaction, so an
 * exception rolls that write back. Reads come in three forms: a blocking lookup, suspend functions
 * run through CoroutinesRoom on a Continuation, and a paging factory over a query the caller
 * supplies. Each reader maps cursor columns onto PrfinBean setters by column name, so the column
 * list here, the bind indexes and the readers must change together.
 */
package com.almerex.cat.data.daos;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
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

import com.almerex.cat.data.beans.PrfinBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Extends PrfinDao and supplies the bodies of its DAO methods; insertTransaction is the one
 * override that calls back into the parent's own body.
 */
public final class PrfinDao_Impl extends PrfinDao {
  /**
   * Every adapter, shared statement and query below is bound to this database. Its transaction
   * calls give each write its all-or-nothing behaviour, and it is handed to CoroutinesRoom and to
   * the paging source so those reads go to the same database.
   */
  private final RoomDatabase __db;

  /**
   * Used by insert, insertWithIdReturn and the list and array inserts; writes with REPLACE.
   */
  private final EntityInsertionAdapter<PrfinBean> __insertionAdapterOfPrfinBean;

  /**
   * Same columns and binding as the REPLACE adapter, but the conflict clause is IGNORE. It is used
   * by both forms of insertWithIgnoreConflictStrategy.
   */
  private final EntityInsertionAdapter<PrfinBean> __insertionAdapterOfPrfinBean_1;

  /**
   * Binds only itmref, so delete removes whatever row has that itmref, whatever the other 19
   * values held by the bean passed in.
   */
  private final EntityDeletionOrUpdateAdapter<PrfinBean> __deletionAdapterOfPrfinBean;

  /**
   * Rewrites all 20 columns of the row whose itmref matches the bean's; the bean's itmref is bound
   * twice, once as a new value and once as the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter<PrfinBean> __updateAdapterOfPrfinBean;

  /**
   * One reusable compiled statement for deleteAll. Each acquire must be paired with a release, or
   * the next acquire cannot reuse it and has to compile a fresh statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only creates the adapter objects; each prepares the SQL from its createQuery when it is first
   * acquired against this database, not here.
   */
  public PrfinDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrfinBean = new EntityInsertionAdapter<PrfinBean>(__db) {
      @Override
      public String createQuery() {
        // The 20 column names here and the bind indexes below must stay in the same order: 1 is
        // itmref, 2 soc, 3 updateDate, and 4 to 20 the 17 itmdes columns as listed. With OR
        // REPLACE, an existing row that breaks a uniqueness constraint is deleted before the new
        // one is written, so the insert does not fail on such a conflict.
        return "INSERT OR REPLACE INTO `PrfinBean` (`itmref`,`soc`,`updateDate`,`itmdesIta`,`itmdesEng`,`itmdesFra`,`itmdesGer`,`itmdesSpa`,`itmdesPor`,`itmdesDut`,`itmdesPol`,`itmdesEst`,`itmdesDan`,`itmdesScr`,`itmdesSlv`,`itmdesSlo`,`itmdesRum`,`itmdesGre`,`itmdesLtu`,`itmdesCze`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per bean on the same compiled statement; every index from 1 to 20 is rebound
      // on each call, so no value carries over from the previous bean in a batch.
      @Override
      public void bind(SupportSQLiteStatement stmt, PrfinBean value) {
        // Each nullable String is bound as SQL NULL when absent, because bindString throws on a
        // null argument.
        if (value.getItmref() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItmref());
        }
        if (value.getSoc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSoc());
        }
        // updateDate comes from a primitive long getter, so it needs no null branch and is always
        // written.
        stmt.bindLong(3, value.getUpdateDate());
        if (value.getItmdesIta() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItmdesIta());
        }
        if (value.getItmdesEng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItmdesEng());
        }
        if (value.getItmdesFra() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItmdesFra());
        }
        if (value.getItmdesGer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItmdesGer());
        }
        if (value.getItmdesSpa() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItmdesSpa());
        }
        if (value.getItmdesPor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItmdesPor());
        }
        if (value.getItmdesDut() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItmdesDut());
        }
        if (value.getItmdesPol() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItmdesPol());
        }
        if (value.getItmdesEst() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItmdesEst());
        }
        if (value.getItmdesDan() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getItmdesDan());
        }
        if (value.getItmdesScr() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getItmdesScr());
        }
        if (value.getItmdesSlv() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getItmdesSlv());
        }
        if (value.getItmdesSlo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getItmdesSlo());
        }
        if (value.getItmdesRum() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getItmdesRum());
        }
        if (value.getItmdesGre() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getItmdesGre());
        }
        if (value.getItmdesLtu() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getItmdesLtu());
        }
        if (value.getItmdesCze() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getItmdesCze());
        }
      }
    };
    this.__insertionAdapterOfPrfinBean_1 = new EntityInsertionAdapter<PrfinBean>(__db) {
      @Override
      public String createQuery() {
        // Same statement text as the REPLACE adapter except OR IGNORE: on a conflict the stored
        // row stays untouched and the new bean is dropped without an error.
        return "INSERT OR IGNORE INTO `PrfinBean` (`itmref`,`soc`,`updateDate`,`itmdesIta`,`itmdesEng`,`itmdesFra`,`itmdesGer`,`itmdesSpa`,`itmdesPor`,`itmdesDut`,`itmdesPol`,`itmdesEst`,`itmdesDan`,`itmdesScr`,`itmdesSlv`,`itmdesSlo`,`itmdesRum`,`itmdesGre`,`itmdesLtu`,`itmdesCze`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This bind body repeats the REPLACE adapter's mapping index for index; a column added to
      // one adapter has to be added to the other, to the UPDATE, and to every reader.
      @Override
      public void bind(SupportSQLiteStatement stmt, PrfinBean value) {
        if (value.getItmref() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItmref());
        }
        if (value.getSoc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSoc());
        }
        stmt.bindLong(3, value.getUpdateDate());
        if (value.getItmdesIta() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItmdesIta());
        }
        if (value.getItmdesEng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItmdesEng());
        }
        if (value.getItmdesFra() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItmdesFra());
        }
        if (value.getItmdesGer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItmdesGer());
        }
        if (value.getItmdesSpa() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItmdesSpa());
        }
        if (value.getItmdesPor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItmdesPor());
        }
        if (value.getItmdesDut() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItmdesDut());
        }
        if (value.getItmdesPol() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItmdesPol());
        }
        if (value.getItmdesEst() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItmdesEst());
        }
        if (value.getItmdesDan() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getItmdesDan());
        }
        if (value.getItmdesScr() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getItmdesScr());
        }
        if (value.getItmdesSlv() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getItmdesSlv());
        }
        if (value.getItmdesSlo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getItmdesSlo());
        }
        if (value.getItmdesRum() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getItmdesRum());
        }
        if (value.getItmdesGre() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getItmdesGre());
        }
        if (value.getItmdesLtu() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getItmdesLtu());
        }
        if (value.getItmdesCze() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getItmdesCze());
        }
      }
    };
    this.__deletionAdapterOfPrfinBean = new EntityDeletionOrUpdateAdapter<PrfinBean>(__db) {
      @Override
      public String createQuery() {
        // In SQL, itmref = NULL is never true, so a bean whose itmref is null deletes nothing.
        return "DELETE FROM `PrfinBean` WHERE `itmref` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrfinBean value) {
        if (value.getItmref() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItmref());
        }
      }
    };
    this.__updateAdapterOfPrfinBean = new EntityDeletionOrUpdateAdapter<PrfinBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw, and because update
        // runs inside a transaction that call is rolled back. The 21st placeholder is the WHERE
        // key.
        return "UPDATE OR ABORT `PrfinBean` SET `itmref` = ?,`soc` = ?,`updateDate` = ?,`itmdesIta` = ?,`itmdesEng` = ?,`itmdesFra` = ?,`itmdesGer` = ?,`itmdesSpa` = ?,`itmdesPor` = ?,`itmdesDut` = ?,`itmdesPol` = ?,`itmdesEst` = ?,`itmdesDan` = ?,`itmdesScr` = ?,`itmdesSlv` = ?,`itmdesSlo` = ?,`itmdesRum` = ?,`itmdesGre` = ?,`itmdesLtu` = ?,`itmdesCze` = ? WHERE `itmref` = ?";
      }

      // Binds 21 values: the 20 SET columns in the same order as the inserts, then itmref again
      // for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, PrfinBean value) {
        if (value.getItmref() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getItmref());
        }
        if (value.getSoc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSoc());
        }
        stmt.bindLong(3, value.getUpdateDate());
        if (value.getItmdesIta() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItmdesIta());
        }
        if (value.getItmdesEng() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getItmdesEng());
        }
        if (value.getItmdesFra() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItmdesFra());
        }
        if (value.getItmdesGer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItmdesGer());
        }
        if (value.getItmdesSpa() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItmdesSpa());
        }
        if (value.getItmdesPor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItmdesPor());
        }
        if (value.getItmdesDut() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItmdesDut());
        }
        if (value.getItmdesPol() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItmdesPol());
        }
        if (value.getItmdesEst() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItmdesEst());
        }
        if (value.getItmdesDan() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getItmdesDan());
        }
        if (value.getItmdesScr() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getItmdesScr());
        }
        if (value.getItmdesSlv() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getItmdesSlv());
        }
        if (value.getItmdesSlo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getItmdesSlo());
        }
        if (value.getItmdesRum() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getItmdesRum());
        }
        if (value.getItmdesGre() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getItmdesGre());
        }
        if (value.getItmdesLtu() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getItmdesLtu());
        }
        if (value.getItmdesCze() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getItmdesCze());
        }
        // Parameter 21 reuses the bean's current itmref as the lookup key, so update cannot move a
        // row to a new itmref: SET writes back the same value it matched on. A null itmref matches
        // no row and the update changes nothing.
        if (value.getItmref() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getItmref());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no parameters, so one compiled statement serves every call.
        final String _query = "DELETE from PrfinBean";
        return _query;
      }
    };
  }

  /**
   * Single-bean upsert through the REPLACE adapter.
   */
  @Override
  public void insert(final PrfinBean prfinBean) {
    // Room's check that throws when this blocking call is made from inside a suspending
    // transaction opened through its coroutine API.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful comes after the write and before endTransaction; if the insert
      // throws, the flag is never set and endTransaction rolls the write back.
      __insertionAdapterOfPrfinBean.insert(prfinBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the SQLite rowid of the written row. With REPLACE a conflict deletes the old row
   * first, so the rowid returned is the new row's and can differ from the old one's.
   */
  @Override
  public long insertWithIdReturn(final PrfinBean prfinBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is captured before commit; the return completes only after the finally block has
      // run endTransaction.
      long _result = __insertionAdapterOfPrfinBean.insertAndReturnId(prfinBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the new rowid, or -1 when OR IGNORE skipped the bean because of a conflict, so a
   * caller can tell an existing row from a fresh insert.
   */
  @Override
  public long insertWithIgnoreConflictStrategy(final PrfinBean prfin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPrfinBean_1.insertAndReturnId(prfin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The varargs and list forms run every element through the one statement inside one transaction,
   * so a failure on any element also rolls back the ones before it in that call. An empty array or
   * list commits an empty transaction.
   */
  @Override
  public void insert(final PrfinBean... articlePrfin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed in turn, in array order; with REPLACE, a later element
      // with the same key overwrites an earlier one from the same call.
      __insertionAdapterOfPrfinBean.insert(articlePrfin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Accepts any list of PrfinBean or subtypes; the adapter iterates it in list order.
   */
  @Override
  public void insert(final List<? extends PrfinBean> prfinBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrfinBean.insert(prfinBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch form of the IGNORE insert; it returns nothing, so callers cannot tell which beans were
   * skipped.
   */
  @Override
  public void insertWithIgnoreConflictStrategy(final List<? extends PrfinBean> prfinBeanList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrfinBean_1.insert(prfinBeanList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deleting a bean whose itmref is not in the table is not an error; it simply removes no row.
   */
  @Override
  public void delete(final PrfinBean prfinBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean and runs the DELETE, returning the affected-row count, which this
      // void method discards.
      __deletionAdapterOfPrfinBean.handle(prfinBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A bean with no matching itmref changes nothing and raises no error; only a constraint
   * violation in the new values throws.
   */
  @Override
  public void update(final PrfinBean prfinBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so a caller cannot see whether any row
      // matched.
      __updateAdapterOfPrfinBean.handle(prfinBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the other writes this skips assertNotSuspendingTransaction and only opens a transaction
   * around the parent class's insertTransaction body, so every write that body makes commits or
   * rolls back together. If that body calls write methods of this class, their begin and end pairs
   * nest inside this one, and on Android a nested transaction that ends without success makes the
   * outer one fail as well.
   */
  @Override
  public void insertTransaction(final List<PrfinBean> prfinBeanList) {
    __db.beginTransaction();
    try {
      super.insertTransaction(prfinBeanList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table in one statement; the row count returned by executeUpdateDelete is
   * discarded.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in the finally after endTransaction, so
    // the shared statement goes back to its slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Suspend-style read: the Object return carries either the list or Kotlin's suspension marker,
   * and the result is delivered through continuation. The false argument means the SELECT runs
   * without a wrapping transaction.
   */
  @Override
  public Object getAllItems(final Continuation<? super List<PrfinBean>> continuation) {
    final String _sql = "SELECT * from PrfinBean";
    // Acquired here on the caller's thread but released inside the Callable after the query has
    // run, since releasing the pooled query earlier could hand it to another caller while still in
    // use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<PrfinBean>>() {
      @Override
      public List<PrfinBean> call() throws Exception {
        // The false argument means the cursor is read directly rather than copied into memory
        // first; null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query, not per row. getColumnIndexOrThrow throws
          // if SELECT * no longer yields a column with that name, so a renamed column fails here
          // instead of reading the wrong data.
          final int _cursorIndexOfItmref = CursorUtil.getColumnIndexOrThrow(_cursor, "itmref");
          final int _cursorIndexOfSoc = CursorUtil.getColumnIndexOrThrow(_cursor, "soc");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfItmdesIta = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesIta");
          final int _cursorIndexOfItmdesEng = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesEng");
          final int _cursorIndexOfItmdesFra = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesFra");
          final int _cursorIndexOfItmdesGer = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesGer");
          final int _cursorIndexOfItmdesSpa = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesSpa");
          final int _cursorIndexOfItmdesPor = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesPor");
          final int _cursorIndexOfItmdesDut = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesDut");
          final int _cursorIndexOfItmdesPol = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesPol");
          final int _cursorIndexOfItmdesEst = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesEst");
          final int _cursorIndexOfItmdesDan = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesDan");
          final int _cursorIndexOfItmdesScr = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesScr");
          final int _cursorIndexOfItmdesSlv = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesSlv");
          final int _cursorIndexOfItmdesSlo = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesSlo");
          final int _cursorIndexOfItmdesRum = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesRum");
          final int _cursorIndexOfItmdesGre = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesGre");
          final int _cursorIndexOfItmdesLtu = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesLtu");
          final int _cursorIndexOfItmdesCze = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesCze");
          // Sized from the row count so the list does not regrow while filling; an empty table
          // gives an empty list, never null.
          final List<PrfinBean> _result = new ArrayList<PrfinBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PrfinBean _item;
            _item = new PrfinBean();
            final String _tmpItmref;
            // Each String column is tested with isNull first, so an SQL NULL reaches the bean as a
            // Java null.
            if (_cursor.isNull(_cursorIndexOfItmref)) {
              _tmpItmref = null;
            } else {
              _tmpItmref = _cursor.getString(_cursorIndexOfItmref);
            }
            _item.setItmref(_tmpItmref);
            final String _tmpSoc;
            if (_cursor.isNull(_cursorIndexOfSoc)) {
              _tmpSoc = null;
            } else {
              _tmpSoc = _cursor.getString(_cursorIndexOfSoc);
            }
            _item.setSoc(_tmpSoc);
            // updateDate has no isNull check because it lands in a primitive long.
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
            final String _tmpItmdesIta;
            if (_cursor.isNull(_cursorIndexOfItmdesIta)) {
              _tmpItmdesIta = null;
            } else {
              _tmpItmdesIta = _cursor.getString(_cursorIndexOfItmdesIta);
            }
            _item.setItmdesIta(_tmpItmdesIta);
            final String _tmpItmdesEng;
            if (_cursor.isNull(_cursorIndexOfItmdesEng)) {
              _tmpItmdesEng = null;
            } else {
              _tmpItmdesEng = _cursor.getString(_cursorIndexOfItmdesEng);
            }
            _item.setItmdesEng(_tmpItmdesEng);
            final String _tmpItmdesFra;
            if (_cursor.isNull(_cursorIndexOfItmdesFra)) {
              _tmpItmdesFra = null;
            } else {
              _tmpItmdesFra = _cursor.getString(_cursorIndexOfItmdesFra);
            }
            _item.setItmdesFra(_tmpItmdesFra);
            final String _tmpItmdesGer;
            if (_cursor.isNull(_cursorIndexOfItmdesGer)) {
              _tmpItmdesGer = null;
            } else {
              _tmpItmdesGer = _cursor.getString(_cursorIndexOfItmdesGer);
            }
            _item.setItmdesGer(_tmpItmdesGer);
            final String _tmpItmdesSpa;
            if (_cursor.isNull(_cursorIndexOfItmdesSpa)) {
              _tmpItmdesSpa = null;
            } else {
              _tmpItmdesSpa = _cursor.getString(_cursorIndexOfItmdesSpa);
            }
            _item.setItmdesSpa(_tmpItmdesSpa);
            final String _tmpItmdesPor;
            if (_cursor.isNull(_cursorIndexOfItmdesPor)) {
              _tmpItmdesPor = null;
            } else {
              _tmpItmdesPor = _cursor.getString(_cursorIndexOfItmdesPor);
            }
            _item.setItmdesPor(_tmpItmdesPor);
            final String _tmpItmdesDut;
            if (_cursor.isNull(_cursorIndexOfItmdesDut)) {
              _tmpItmdesDut = null;
            } else {
              _tmpItmdesDut = _cursor.getString(_cursorIndexOfItmdesDut);
            }
            _item.setItmdesDut(_tmpItmdesDut);
            final String _tmpItmdesPol;
            if (_cursor.isNull(_cursorIndexOfItmdesPol)) {
              _tmpItmdesPol = null;
            } else {
              _tmpItmdesPol = _cursor.getString(_cursorIndexOfItmdesPol);
            }
            _item.setItmdesPol(_tmpItmdesPol);
            final String _tmpItmdesEst;
            if (_cursor.isNull(_cursorIndexOfItmdesEst)) {
              _tmpItmdesEst = null;
            } else {
              _tmpItmdesEst = _cursor.getString(_cursorIndexOfItmdesEst);
            }
            _item.setItmdesEst(_tmpItmdesEst);
            final String _tmpItmdesDan;
            if (_cursor.isNull(_cursorIndexOfItmdesDan)) {
              _tmpItmdesDan = null;
            } else {
              _tmpItmdesDan = _cursor.getString(_cursorIndexOfItmdesDan);
            }
            _item.setItmdesDan(_tmpItmdesDan);
            final String _tmpItmdesScr;
            if (_cursor.isNull(_cursorIndexOfItmdesScr)) {
              _tmpItmdesScr = null;
            } else {
              _tmpItmdesScr = _cursor.getString(_cursorIndexOfItmdesScr);
            }
            _item.setItmdesScr(_tmpItmdesScr);
            final String _tmpItmdesSlv;
            if (_cursor.isNull(_cursorIndexOfItmdesSlv)) {
              _tmpItmdesSlv = null;
            } else {
              _tmpItmdesSlv = _cursor.getString(_cursorIndexOfItmdesSlv);
            }
            _item.setItmdesSlv(_tmpItmdesSlv);
            final String _tmpItmdesSlo;
            if (_cursor.isNull(_cursorIndexOfItmdesSlo)) {
              _tmpItmdesSlo = null;
            } else {
              _tmpItmdesSlo = _cursor.getString(_cursorIndexOfItmdesSlo);
            }
            _item.setItmdesSlo(_tmpItmdesSlo);
            final String _tmpItmdesRum;
            if (_cursor.isNull(_cursorIndexOfItmdesRum)) {
              _tmpItmdesRum = null;
            } else {
              _tmpItmdesRum = _cursor.getString(_cursorIndexOfItmdesRum);
            }
            _item.setItmdesRum(_tmpItmdesRum);
            final String _tmpItmdesGre;
            if (_cursor.isNull(_cursorIndexOfItmdesGre)) {
              _tmpItmdesGre = null;
            } else {
              _tmpItmdesGre = _cursor.getString(_cursorIndexOfItmdesGre);
            }
            _item.setItmdesGre(_tmpItmdesGre);
            final String _tmpItmdesLtu;
            if (_cursor.isNull(_cursorIndexOfItmdesLtu)) {
              _tmpItmdesLtu = null;
            } else {
              _tmpItmdesLtu = _cursor.getString(_cursorIndexOfItmdesLtu);
            }
            _item.setItmdesLtu(_tmpItmdesLtu);
            final String _tmpItmdesCze;
            if (_cursor.isNull(_cursorIndexOfItmdesCze)) {
              _tmpItmdesCze = null;
            } else {
              _tmpItmdesCze = _cursor.getString(_cursorIndexOfItmdesCze);
            }
            _item.setItmdesCze(_tmpItmdesCze);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, both in a finally, so they run even
          // when a column lookup or a read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking lookup of one bean by itmref, run on the calling thread.
   */
  @Override
  public PrfinBean getItemById(final String id) {
    // ITMREF matches the itmref column because SQLite compares column names without regard to
    // case. LIMIT 1 stops at the first match; if several rows shared an itmref, SQLite picks one
    // of them.
    final String _sql = "SELECT * from PrfinBean WHERE ITMREF= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and ITMREF = NULL is never true, so a null id always yields null
    // rather than a row whose itmref is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Checked after binding, just before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItmref = CursorUtil.getColumnIndexOrThrow(_cursor, "itmref");
      final int _cursorIndexOfSoc = CursorUtil.getColumnIndexOrThrow(_cursor, "soc");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
      final int _cursorIndexOfItmdesIta = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesIta");
      final int _cursorIndexOfItmdesEng = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesEng");
      final int _cursorIndexOfItmdesFra = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesFra");
      final int _cursorIndexOfItmdesGer = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesGer");
      final int _cursorIndexOfItmdesSpa = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesSpa");
      final int _cursorIndexOfItmdesPor = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesPor");
      final int _cursorIndexOfItmdesDut = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesDut");
      final int _cursorIndexOfItmdesPol = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesPol");
      final int _cursorIndexOfItmdesEst = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesEst");
      final int _cursorIndexOfItmdesDan = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesDan");
      final int _cursorIndexOfItmdesScr = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesScr");
      final int _cursorIndexOfItmdesSlv = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesSlv");
      final int _cursorIndexOfItmdesSlo = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesSlo");
      final int _cursorIndexOfItmdesRum = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesRum");
      final int _cursorIndexOfItmdesGre = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesGre");
      final int _cursorIndexOfItmdesLtu = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesLtu");
      final int _cursorIndexOfItmdesCze = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesCze");
      final PrfinBean _result;
      // moveToFirst returns false on an empty result, so null is the not-found signal and callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        _result = new PrfinBean();
        final String _tmpItmref;
        if (_cursor.isNull(_cursorIndexOfItmref)) {
          _tmpItmref = null;
        } else {
          _tmpItmref = _cursor.getString(_cursorIndexOfItmref);
        }
        _result.setItmref(_tmpItmref);
        final String _tmpSoc;
        if (_cursor.isNull(_cursorIndexOfSoc)) {
          _tmpSoc = null;
        } else {
          _tmpSoc = _cursor.getString(_cursorIndexOfSoc);
        }
        _result.setSoc(_tmpSoc);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _result.setUpdateDate(_tmpUpdateDate);
        final String _tmpItmdesIta;
        if (_cursor.isNull(_cursorIndexOfItmdesIta)) {
          _tmpItmdesIta = null;
        } else {
          _tmpItmdesIta = _cursor.getString(_cursorIndexOfItmdesIta);
        }
        _result.setItmdesIta(_tmpItmdesIta);
        final String _tmpItmdesEng;
        if (_cursor.isNull(_cursorIndexOfItmdesEng)) {
          _tmpItmdesEng = null;
        } else {
          _tmpItmdesEng = _cursor.getString(_cursorIndexOfItmdesEng);
        }
        _result.setItmdesEng(_tmpItmdesEng);
        final String _tmpItmdesFra;
        if (_cursor.isNull(_cursorIndexOfItmdesFra)) {
          _tmpItmdesFra = null;
        } else {
          _tmpItmdesFra = _cursor.getString(_cursorIndexOfItmdesFra);
        }
        _result.setItmdesFra(_tmpItmdesFra);
        final String _tmpItmdesGer;
        if (_cursor.isNull(_cursorIndexOfItmdesGer)) {
          _tmpItmdesGer = null;
        } else {
          _tmpItmdesGer = _cursor.getString(_cursorIndexOfItmdesGer);
        }
        _result.setItmdesGer(_tmpItmdesGer);
        final String _tmpItmdesSpa;
        if (_cursor.isNull(_cursorIndexOfItmdesSpa)) {
          _tmpItmdesSpa = null;
        } else {
          _tmpItmdesSpa = _cursor.getString(_cursorIndexOfItmdesSpa);
        }
        _result.setItmdesSpa(_tmpItmdesSpa);
        final String _tmpItmdesPor;
        if (_cursor.isNull(_cursorIndexOfItmdesPor)) {
          _tmpItmdesPor = null;
        } else {
          _tmpItmdesPor = _cursor.getString(_cursorIndexOfItmdesPor);
        }
        _result.setItmdesPor(_tmpItmdesPor);
        final String _tmpItmdesDut;
        if (_cursor.isNull(_cursorIndexOfItmdesDut)) {
          _tmpItmdesDut = null;
        } else {
          _tmpItmdesDut = _cursor.getString(_cursorIndexOfItmdesDut);
        }
        _result.setItmdesDut(_tmpItmdesDut);
        final String _tmpItmdesPol;
        if (_cursor.isNull(_cursorIndexOfItmdesPol)) {
          _tmpItmdesPol = null;
        } else {
          _tmpItmdesPol = _cursor.getString(_cursorIndexOfItmdesPol);
        }
        _result.setItmdesPol(_tmpItmdesPol);
        final String _tmpItmdesEst;
        if (_cursor.isNull(_cursorIndexOfItmdesEst)) {
          _tmpItmdesEst = null;
        } else {
          _tmpItmdesEst = _cursor.getString(_cursorIndexOfItmdesEst);
        }
        _result.setItmdesEst(_tmpItmdesEst);
        final String _tmpItmdesDan;
        if (_cursor.isNull(_cursorIndexOfItmdesDan)) {
          _tmpItmdesDan = null;
        } else {
          _tmpItmdesDan = _cursor.getString(_cursorIndexOfItmdesDan);
        }
        _result.setItmdesDan(_tmpItmdesDan);
        final String _tmpItmdesScr;
        if (_cursor.isNull(_cursorIndexOfItmdesScr)) {
          _tmpItmdesScr = null;
        } else {
          _tmpItmdesScr = _cursor.getString(_cursorIndexOfItmdesScr);
        }
        _result.setItmdesScr(_tmpItmdesScr);
        final String _tmpItmdesSlv;
        if (_cursor.isNull(_cursorIndexOfItmdesSlv)) {
          _tmpItmdesSlv = null;
        } else {
          _tmpItmdesSlv = _cursor.getString(_cursorIndexOfItmdesSlv);
        }
        _result.setItmdesSlv(_tmpItmdesSlv);
        final String _tmpItmdesSlo;
        if (_cursor.isNull(_cursorIndexOfItmdesSlo)) {
          _tmpItmdesSlo = null;
        } else {
          _tmpItmdesSlo = _cursor.getString(_cursorIndexOfItmdesSlo);
        }
        _result.setItmdesSlo(_tmpItmdesSlo);
        final String _tmpItmdesRum;
        if (_cursor.isNull(_cursorIndexOfItmdesRum)) {
          _tmpItmdesRum = null;
        } else {
          _tmpItmdesRum = _cursor.getString(_cursorIndexOfItmdesRum);
        }
        _result.setItmdesRum(_tmpItmdesRum);
        final String _tmpItmdesGre;
        if (_cursor.isNull(_cursorIndexOfItmdesGre)) {
          _tmpItmdesGre = null;
        } else {
          _tmpItmdesGre = _cursor.getString(_cursorIndexOfItmdesGre);
        }
        _result.setItmdesGre(_tmpItmdesGre);
        final String _tmpItmdesLtu;
        if (_cursor.isNull(_cursorIndexOfItmdesLtu)) {
          _tmpItmdesLtu = null;
        } else {
          _tmpItmdesLtu = _cursor.getString(_cursorIndexOfItmdesLtu);
        }
        _result.setItmdesLtu(_tmpItmdesLtu);
        final String _tmpItmdesCze;
        if (_cursor.isNull(_cursorIndexOfItmdesCze)) {
          _tmpItmdesCze = null;
        } else {
          _tmpItmdesCze = _cursor.getString(_cursorIndexOfItmdesCze);
        }
        _result.setItmdesCze(_tmpItmdesCze);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed and released in the finally so the pooled query is returned whether a row was
      // found, none was, or a read threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getItemByIdSuspend(final String id,
      final Continuation<? super PrfinBean> continuation) {
    // Same query and null handling as getItemById, but run through CoroutinesRoom so the caller
    // suspends instead of blocking; the id is bound here, before the Callable is scheduled.
    final String _sql = "SELECT * from PrfinBean WHERE ITMREF= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Not wrapped in a transaction; the Callable's result or exception is passed on to the
    // continuation.
    return CoroutinesRoom.execute(__db, false, new Callable<PrfinBean>() {
      @Override
      public PrfinBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItmref = CursorUtil.getColumnIndexOrThrow(_cursor, "itmref");
          final int _cursorIndexOfSoc = CursorUtil.getColumnIndexOrThrow(_cursor, "soc");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfItmdesIta = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesIta");
          final int _cursorIndexOfItmdesEng = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesEng");
          final int _cursorIndexOfItmdesFra = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesFra");
          final int _cursorIndexOfItmdesGer = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesGer");
          final int _cursorIndexOfItmdesSpa = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesSpa");
          final int _cursorIndexOfItmdesPor = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesPor");
          final int _cursorIndexOfItmdesDut = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesDut");
          final int _cursorIndexOfItmdesPol = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesPol");
          final int _cursorIndexOfItmdesEst = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesEst");
          final int _cursorIndexOfItmdesDan = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesDan");
          final int _cursorIndexOfItmdesScr = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesScr");
          final int _cursorIndexOfItmdesSlv = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesSlv");
          final int _cursorIndexOfItmdesSlo = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesSlo");
          final int _cursorIndexOfItmdesRum = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesRum");
          final int _cursorIndexOfItmdesGre = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesGre");
          final int _cursorIndexOfItmdesLtu = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesLtu");
          final int _cursorIndexOfItmdesCze = CursorUtil.getColumnIndexOrThrow(_cursor, "itmdesCze");
          final PrfinBean _result;
          // When no row matches, null is what the continuation receives.
          if(_cursor.moveToFirst()) {
            _result = new PrfinBean();
            final String _tmpItmref;
            if (_cursor.isNull(_cursorIndexOfItmref)) {
              _tmpItmref = null;
            } else {
              _tmpItmref = _cursor.getString(_cursorIndexOfItmref);
            }
            _result.setItmref(_tmpItmref);
            final String _tmpSoc;
            if (_cursor.isNull(_cursorIndexOfSoc)) {
              _tmpSoc = null;
            } else {
              _tmpSoc = _cursor.getString(_cursorIndexOfSoc);
            }
            _result.setSoc(_tmpSoc);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _result.setUpdateDate(_tmpUpdateDate);
            final String _tmpItmdesIta;
            if (_cursor.isNull(_cursorIndexOfItmdesIta)) {
              _tmpItmdesIta = null;
            } else {
              _tmpItmdesIta = _cursor.getString(_cursorIndexOfItmdesIta);
            }
            _result.setItmdesIta(_tmpItmdesIta);
            final String _tmpItmdesEng;
            if (_cursor.isNull(_cursorIndexOfItmdesEng)) {
              _tmpItmdesEng = null;
            } else {
              _tmpItmdesEng = _cursor.getString(_cursorIndexOfItmdesEng);
            }
            _result.setItmdesEng(_tmpItmdesEng);
            final String _tmpItmdesFra;
            if (_cursor.isNull(_cursorIndexOfItmdesFra)) {
              _tmpItmdesFra = null;
            } else {
              _tmpItmdesFra = _cursor.getString(_cursorIndexOfItmdesFra);
            }
            _result.setItmdesFra(_tmpItmdesFra);
            final String _tmpItmdesGer;
            if (_cursor.isNull(_cursorIndexOfItmdesGer)) {
              _tmpItmdesGer = null;
            } else {
              _tmpItmdesGer = _cursor.getString(_cursorIndexOfItmdesGer);
            }
            _result.setItmdesGer(_tmpItmdesGer);
            final String _tmpItmdesSpa;
            if (_cursor.isNull(_cursorIndexOfItmdesSpa)) {
              _tmpItmdesSpa = null;
            } else {
              _tmpItmdesSpa = _cursor.getString(_cursorIndexOfItmdesSpa);
            }
            _result.setItmdesSpa(_tmpItmdesSpa);
            final String _tmpItmdesPor;
            if (_cursor.isNull(_cursorIndexOfItmdesPor)) {
              _tmpItmdesPor = null;
            } else {
              _tmpItmdesPor = _cursor.getString(_cursorIndexOfItmdesPor);
            }
            _result.setItmdesPor(_tmpItmdesPor);
            final String _tmpItmdesDut;
            if (_cursor.isNull(_cursorIndexOfItmdesDut)) {
              _tmpItmdesDut = null;
            } else {
              _tmpItmdesDut = _cursor.getString(_cursorIndexOfItmdesDut);
            }
            _result.setItmdesDut(_tmpItmdesDut);
            final String _tmpItmdesPol;
            if (_cursor.isNull(_cursorIndexOfItmdesPol)) {
              _tmpItmdesPol = null;
            } else {
              _tmpItmdesPol = _cursor.getString(_cursorIndexOfItmdesPol);
            }
            _result.setItmdesPol(_tmpItmdesPol);
            final String _tmpItmdesEst;
            if (_cursor.isNull(_cursorIndexOfItmdesEst)) {
              _tmpItmdesEst = null;
            } else {
              _tmpItmdesEst = _cursor.getString(_cursorIndexOfItmdesEst);
            }
            _result.setItmdesEst(_tmpItmdesEst);
            final String _tmpItmdesDan;
            if (_cursor.isNull(_cursorIndexOfItmdesDan)) {
              _tmpItmdesDan = null;
            } else {
              _tmpItmdesDan = _cursor.getString(_cursorIndexOfItmdesDan);
            }
            _result.setItmdesDan(_tmpItmdesDan);
            final String _tmpItmdesScr;
            if (_cursor.isNull(_cursorIndexOfItmdesScr)) {
              _tmpItmdesScr = null;
            } else {
              _tmpItmdesScr = _cursor.getString(_cursorIndexOfItmdesScr);
            }
            _result.setItmdesScr(_tmpItmdesScr);
            final String _tmpItmdesSlv;
            if (_cursor.isNull(_cursorIndexOfItmdesSlv)) {
              _tmpItmdesSlv = null;
            } else {
              _tmpItmdesSlv = _cursor.getString(_cursorIndexOfItmdesSlv);
            }
            _result.setItmdesSlv(_tmpItmdesSlv);
            final String _tmpItmdesSlo;
            if (_cursor.isNull(_cursorIndexOfItmdesSlo)) {
              _tmpItmdesSlo = null;
            } else {
              _tmpItmdesSlo = _cursor.getString(_cursorIndexOfItmdesSlo);
            }
            _result.setItmdesSlo(_tmpItmdesSlo);
            final String _tmpItmdesRum;
            if (_cursor.isNull(_cursorIndexOfItmdesRum)) {
              _tmpItmdesRum = null;
            } else {
              _tmpItmdesRum = _cursor.getString(_cursorIndexOfItmdesRum);
            }
            _result.setItmdesRum(_tmpItmdesRum);
            final String _tmpItmdesGre;
            if (_cursor.isNull(_cursorIndexOfItmdesGre)) {
              _tmpItmdesGre = null;
            } else {
              _tmpItmdesGre = _cursor.getString(_cursorIndexOfItmdesGre);
            }
            _result.setItmdesGre(_tmpItmdesGre);
            final String _tmpItmdesLtu;
            if (_cursor.isNull(_cursorIndexOfItmdesLtu)) {
              _tmpItmdesLtu = null;
            } else {
              _tmpItmdesLtu = _cursor.getString(_cursorIndexOfItmdesLtu);
            }
            _result.setItmdesLtu(_tmpItmdesLtu);
            final String _tmpItmdesCze;
            if (_cursor.isNull(_cursorIndexOfItmdesCze)) {
              _tmpItmdesCze = null;
            } else {
              _tmpItmdesCze = _cursor.getString(_cursorIndexOfItmdesCze);
            }
            _result.setItmdesCze(_tmpItmdesCze);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query was acquired outside the Callable, so it is released only here, after the
          // query has finished.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a factory, not data: each create() builds a fresh LimitOffsetDataSource over the
   * caller's query, which is how paged data reloads after an invalidation. The query may filter or
   * leave out columns, so its rows go through the lenient converter below rather than the strict
   * index lookups used above.
   */
  @Override
  public DataSource.Factory<Integer, PrfinBean> getAllItemsFilteredPaged(
      final SupportSQLiteQuery _internalQuery) {
    return new DataSource.Factory<Integer, PrfinBean>() {
      @Override
      public LimitOffsetDataSource<PrfinBean> create() {
        // LimitOffsetDataSource runs a count over the query and then LIMIT and OFFSET page
        // queries. The table name PrfinBean registers it with Room's invalidation tracker, so a
        // write to that table invalidates it and the pager asks the factory for a new one; false
        // means these queries run outside a transaction.
        return new LimitOffsetDataSource<PrfinBean>(__db, _internalQuery, false, "PrfinBean") {
          @Override
          protected List<PrfinBean> convertRows(Cursor cursor) {
            // Called once per loaded page with a cursor holding only that page's rows, so the
            // capacity matches the page size.
            final List<PrfinBean> _result = new ArrayList<PrfinBean>(cursor.getCount());
            while(cursor.moveToNext()) {
              final PrfinBean _item;
              // Each row becomes a new bean; the cursor position is advanced only by the loop,
              // never inside the converter.
              _item = __entityCursorConverter_comAlmerexCatDataBeansPrfinBean(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  private PrfinBean __entityCursorConverter_comAlmerexCatDataBeansPrfinBean(
      final Cursor cursor) {
    // getColumnIndex returns -1 instead of throwing, so a query that leaves out a column still
    // converts; that field keeps whatever value a new PrfinBean starts with.
    final int cursorIndexOfItmref = cursor.getColumnIndex("itmref");
    final int cursorIndexOfSoc = cursor.getColumnIndex("soc");
    final int cursorIndexOfUpdateDate = cursor.getColumnIndex("updateDate");
    final int cursorIndexOfItmdesIta = cursor.getColumnIndex("itmdesIta");
    final int cursorIndexOfItmdesEng = cursor.getColumnIndex("itmdesEng");
    final int cursorIndexOfItmdesFra = cursor.getColumnIndex("itmdesFra");
    final int cursorIndexOfItmdesGer = cursor.getColumnIndex("itmdesGer");
    final int cursorIndexOfItmdesSpa = cursor.getColumnIndex("itmdesSpa");
    final int cursorIndexOfItmdesPor = cursor.getColumnIndex("itmdesPor");
    final int cursorIndexOfItmdesDut = cursor.getColumnIndex("itmdesDut");
    final int cursorIndexOfItmdesPol = cursor.getColumnIndex("itmdesPol");
    final int cursorIndexOfItmdesEst = cursor.getColumnIndex("itmdesEst");
    final int cursorIndexOfItmdesDan = cursor.getColumnIndex("itmdesDan");
    final int cursorIndexOfItmdesScr = cursor.getColumnIndex("itmdesScr");
    final int cursorIndexOfItmdesSlv = cursor.getColumnIndex("itmdesSlv");
    final int cursorIndexOfItmdesSlo = cursor.getColumnIndex("itmdesSlo");
    final int cursorIndexOfItmdesRum = cursor.getColumnIndex("itmdesRum");
    final int cursorIndexOfItmdesGre = cursor.getColumnIndex("itmdesGre");
    final int cursorIndexOfItmdesLtu = cursor.getColumnIndex("itmdesLtu");
    final int cursorIndexOfItmdesCze = cursor.getColumnIndex("itmdesCze");
    final PrfinBean _entity = new PrfinBean();
    // Unlike the other readers, values here are read without an isNull check; the -1 test only
    // skips columns that are absent from the cursor.
    if (cursorIndexOfItmref != -1) {
      final String _tmpItmref;
      _tmpItmref = cursor.getString(cursorIndexOfItmref);
      _entity.setItmref(_tmpItmref);
    }
    if (cursorIndexOfSoc != -1) {
      final String _tmpSoc;
      _tmpSoc = cursor.getString(cursorIndexOfSoc);
      _entity.setSoc(_tmpSoc);
    }
    // When updateDate is absent, setUpdateDate is never called, so the bean keeps its starting
    // value instead of a value read from the row.
    if (cursorIndexOfUpdateDate != -1) {
      final long _tmpUpdateDate;
      _tmpUpdateDate = cursor.getLong(cursorIndexOfUpdateDate);
      _entity.setUpdateDate(_tmpUpdateDate);
    }
    if (cursorIndexOfItmdesIta != -1) {
      final String _tmpItmdesIta;
      _tmpItmdesIta = cursor.getString(cursorIndexOfItmdesIta);
      _entity.setItmdesIta(_tmpItmdesIta);
    }
    if (cursorIndexOfItmdesEng != -1) {
      final String _tmpItmdesEng;
      _tmpItmdesEng = cursor.getString(cursorIndexOfItmdesEng);
      _entity.setItmdesEng(_tmpItmdesEng);
    }
    if (cursorIndexOfItmdesFra != -1) {
      final String _tmpItmdesFra;
      _tmpItmdesFra = cursor.getString(cursorIndexOfItmdesFra);
      _entity.setItmdesFra(_tmpItmdesFra);
    }
    if (cursorIndexOfItmdesGer != -1) {
      final String _tmpItmdesGer;
      _tmpItmdesGer = cursor.getString(cursorIndexOfItmdesGer);
      _entity.setItmdesGer(_tmpItmdesGer);
    }
    if (cursorIndexOfItmdesSpa != -1) {
      final String _tmpItmdesSpa;
      _tmpItmdesSpa = cursor.getString(cursorIndexOfItmdesSpa);
      _entity.setItmdesSpa(_tmpItmdesSpa);
    }
    if (cursorIndexOfItmdesPor != -1) {
      final String _tmpItmdesPor;
      _tmpItmdesPor = cursor.getString(cursorIndexOfItmdesPor);
      _entity.setItmdesPor(_tmpItmdesPor);
    }
    if (cursorIndexOfItmdesDut != -1) {
      final String _tmpItmdesDut;
      _tmpItmdesDut = cursor.getString(cursorIndexOfItmdesDut);
      _entity.setItmdesDut(_tmpItmdesDut);
    }
    if (cursorIndexOfItmdesPol != -1) {
      final String _tmpItmdesPol;
      _tmpItmdesPol = cursor.getString(cursorIndexOfItmdesPol);
      _entity.setItmdesPol(_tmpItmdesPol);
    }
    if (cursorIndexOfItmdesEst != -1) {
      final String _tmpItmdesEst;
      _tmpItmdesEst = cursor.getString(cursorIndexOfItmdesEst);
      _entity.setItmdesEst(_tmpItmdesEst);
    }
    if (cursorIndexOfItmdesDan != -1) {
      final String _tmpItmdesDan;
      _tmpItmdesDan = cursor.getString(cursorIndexOfItmdesDan);
      _entity.setItmdesDan(_tmpItmdesDan);
    }
    if (cursorIndexOfItmdesScr != -1) {
      final String _tmpItmdesScr;
      _tmpItmdesScr = cursor.getString(cursorIndexOfItmdesScr);
      _entity.setItmdesScr(_tmpItmdesScr);
    }
    if (cursorIndexOfItmdesSlv != -1) {
      final String _tmpItmdesSlv;
      _tmpItmdesSlv = cursor.getString(cursorIndexOfItmdesSlv);
      _entity.setItmdesSlv(_tmpItmdesSlv);
    }
    if (cursorIndexOfItmdesSlo != -1) {
      final String _tmpItmdesSlo;
      _tmpItmdesSlo = cursor.getString(cursorIndexOfItmdesSlo);
      _entity.setItmdesSlo(_tmpItmdesSlo);
    }
    if (cursorIndexOfItmdesRum != -1) {
      final String _tmpItmdesRum;
      _tmpItmdesRum = cursor.getString(cursorIndexOfItmdesRum);
      _entity.setItmdesRum(_tmpItmdesRum);
    }
    if (cursorIndexOfItmdesGre != -1) {
      final String _tmpItmdesGre;
      _tmpItmdesGre = cursor.getString(cursorIndexOfItmdesGre);
      _entity.setItmdesGre(_tmpItmdesGre);
    }
    if (cursorIndexOfItmdesLtu != -1) {
      final String _tmpItmdesLtu;
      _tmpItmdesLtu = cursor.getString(cursorIndexOfItmdesLtu);
      _entity.setItmdesLtu(_tmpItmdesLtu);
    }
    if (cursorIndexOfItmdesCze != -1) {
      final String _tmpItmdesCze;
      _tmpItmdesCze = cursor.getString(cursorIndexOfItmdesCze);
      _entity.setItmdesCze(_tmpItmdesCze);
    }
    // A bean is returned even when none of the 20 columns were present in the cursor.
    return _entity;
  }
}
