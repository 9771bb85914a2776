/*
 * Maps RicamBean objects to and from the RicamBean table through the Room library, so callers of
 * RicamDao never write SQL or touch cursors. The constructor builds one reusable statement adapter
 * per write path: insert-or-replace, insert-or-ignore, delete by itmref, full-row update by
 * itmref, and delete-all. Each write method wraps its adapter call in a transaction that commits
 * only if the call returns normally. The read methods run a query, copy every column of each row
 * into a new bean by column name, and then close the cursor and release the query. A paged factory
 * instead feeds a caller-built query through Room's limit/offset data source and converts its rows
 * with a converter that tolerates missing columns.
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

import com.almerex.cat.data.beans.RicamBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppressed warnings cover the unchecked generic conversions that the adapter and data source
 * anonymous classes rely on.
 */
@SuppressWarnings("unchecked")
public final class RicamDao_Impl extends RicamDao {

    /**
     * Database shared by every adapter and query below; its transaction calls bracket each write,
     * and its query helper runs each read.
     */
    private final RoomDatabase __db;
    /**
     * Adapter for the insert-or-replace statement, used by every plain insert overload, so
     * inserting a bean whose key already exists overwrites the stored row instead of failing.
     */
    private final EntityInsertionAdapter<RicamBean> __insertionAdapterOfRicamBean;
    /**
     * Adapter for the insert-or-ignore statement; the two insertWithIgnoreConflictStrategy
     * overloads are its only users, and a conflicting row is skipped, leaving the stored row
     * untouched.
     */
    private final EntityInsertionAdapter<RicamBean> __insertionAdapterOfRicamBean_1;
    /**
     * Adapter whose statement deletes the row matching the bean's itmref; the other 20 fields are
     * never bound and play no part in the match.
     */
    private final EntityDeletionOrUpdateAdapter<RicamBean> __deletionAdapterOfRicamBean;
    /**
     * Adapter that rewrites all 21 columns of the row whose itmref matches the bean's itmref.
     */
    private final EntityDeletionOrUpdateAdapter<RicamBean> __updateAdapterOfRicamBean;
    /**
     * Holder for the delete-all statement; Room compiles it once and hands it out through acquire
     * and release so repeated calls can reuse the compiled statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * All adapters are created once here and bound to the same database; they compile their SQL
     * only when first used, so construction runs no SQL.
     */
    public RicamDao_Impl(RoomDatabase _db) {
        this.__db = _db;
        // The insert adapter binds the 21 columns in the exact order they are listed in the SQL;
        // reordering either the column list or the bind calls would store values in the wrong
        // columns without any error.
        this.__insertionAdapterOfRicamBean = new EntityInsertionAdapter<RicamBean>(_db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a uniqueness conflict causes SQLite to delete the existing row
                // and insert this one, so every column takes the new bean's values, including
                // nulls.
                return "INSERT OR REPLACE INTO `RicamBean` (`itmref`,`soc`,`um`,`updateDate`,`itmdesIta`,`itmdesEng`,`itmdesFra`,`itmdesGer`,`itmdesSpa`,`itmdesPor`,`itmdesDut`,`itmdesPol`,`itmdesEst`,`itmdesDan`,`itmdesScr`,`itmdesSlv`,`itmdesSlo`,`itmdesRum`,`itmdesGre`,`itmdesLtu`,`itmdesCze`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RicamBean value) {
                // Each String field is bound as SQL NULL when the getter returns null, since
                // binding a null string directly is not allowed; placeholder 1 is itmref, the key
                // the delete and update adapters match on.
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
                if (value.getUm() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUm());
                }
                // updateDate is read as a primitive long and bound without a null check, so an
                // unset date is stored as 0 rather than NULL.
                stmt.bindLong(4, value.getUpdateDate());
                if (value.getItmdesIta() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getItmdesIta());
                }
                if (value.getItmdesEng() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getItmdesEng());
                }
                if (value.getItmdesFra() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getItmdesFra());
                }
                if (value.getItmdesGer() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getItmdesGer());
                }
                if (value.getItmdesSpa() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getItmdesSpa());
                }
                if (value.getItmdesPor() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getItmdesPor());
                }
                if (value.getItmdesDut() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getItmdesDut());
                }
                if (value.getItmdesPol() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getItmdesPol());
                }
                if (value.getItmdesEst() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getItmdesEst());
                }
                if (value.getItmdesDan() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getItmdesDan());
                }
                if (value.getItmdesScr() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getItmdesScr());
                }
                if (value.getItmdesSlv() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getItmdesSlv());
                }
                if (value.getItmdesSlo() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getItmdesSlo());
                }
                if (value.getItmdesRum() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getItmdesRum());
                }
                if (value.getItmdesGre() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getItmdesGre());
                }
                if (value.getItmdesLtu() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getItmdesLtu());
                }
                if (value.getItmdesCze() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getItmdesCze());
                }
            }
        };
        // Same 21-column binding as the replace adapter, paired with an OR IGNORE statement.
        this.__insertionAdapterOfRicamBean_1 = new EntityInsertionAdapter<RicamBean>(_db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a row that would break a uniqueness constraint is skipped and no
                // error is raised; insertAndReturnId then reports -1 instead of a row id for that
                // bean.
                return "INSERT OR IGNORE INTO `RicamBean` (`itmref`,`soc`,`um`,`updateDate`,`itmdesIta`,`itmdesEng`,`itmdesFra`,`itmdesGer`,`itmdesSpa`,`itmdesPor`,`itmdesDut`,`itmdesPol`,`itmdesEst`,`itmdesDan`,`itmdesScr`,`itmdesSlv`,`itmdesSlo`,`itmdesRum`,`itmdesGre`,`itmdesLtu`,`itmdesCze`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RicamBean value) {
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
                if (value.getUm() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUm());
                }
                stmt.bindLong(4, value.getUpdateDate());
                if (value.getItmdesIta() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getItmdesIta());
                }
                if (value.getItmdesEng() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getItmdesEng());
                }
                if (value.getItmdesFra() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getItmdesFra());
                }
                if (value.getItmdesGer() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getItmdesGer());
                }
                if (value.getItmdesSpa() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getItmdesSpa());
                }
                if (value.getItmdesPor() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getItmdesPor());
                }
                if (value.getItmdesDut() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getItmdesDut());
                }
                if (value.getItmdesPol() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getItmdesPol());
                }
                if (value.getItmdesEst() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getItmdesEst());
                }
                if (value.getItmdesDan() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getItmdesDan());
                }
                if (value.getItmdesScr() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getItmdesScr());
                }
                if (value.getItmdesSlv() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getItmdesSlv());
                }
                if (value.getItmdesSlo() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getItmdesSlo());
                }
                if (value.getItmdesRum() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getItmdesRum());
                }
                if (value.getItmdesGre() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getItmdesGre());
                }
                if (value.getItmdesLtu() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getItmdesLtu());
                }
                if (value.getItmdesCze() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getItmdesCze());
                }
            }
        };
        // Used by delete: only placeholder 1, the itmref, is bound.
        this.__deletionAdapterOfRicamBean = new EntityDeletionOrUpdateAdapter<RicamBean>(_db) {
            @Override
            public String createQuery() {
                // A bean whose itmref has no stored row, or whose itmref is null (NULL = NULL is
                // never true in SQL), deletes nothing and raises no error.
                return "DELETE FROM `RicamBean` WHERE `itmref` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RicamBean value) {
                // A null itmref is bound as NULL so the statement still runs, but it matches no
                // rows.
                if (value.getItmref() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getItmref());
                }
            }
        };
        // Used by update: placeholders 1 to 21 receive the new column values, and placeholder 22
        // receives the WHERE key.
        this.__updateAdapterOfRicamBean = new EntityDeletionOrUpdateAdapter<RicamBean>(_db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation abort the statement and throw, rolling
                // back its changes. Because both SET itmref and WHERE itmref take the same bean
                // value, this update can never change a row's key; a bean whose itmref matches no
                // row updates nothing.
                return "UPDATE OR ABORT `RicamBean` SET `itmref` = ?,`soc` = ?,`um` = ?,`updateDate` = ?,`itmdesIta` = ?,`itmdesEng` = ?,`itmdesFra` = ?,`itmdesGer` = ?,`itmdesSpa` = ?,`itmdesPor` = ?,`itmdesDut` = ?,`itmdesPol` = ?,`itmdesEst` = ?,`itmdesDan` = ?,`itmdesScr` = ?,`itmdesSlv` = ?,`itmdesSlo` = ?,`itmdesRum` = ?,`itmdesGre` = ?,`itmdesLtu` = ?,`itmdesCze` = ? WHERE `itmref` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RicamBean value) {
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
                if (value.getUm() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUm());
                }
                stmt.bindLong(4, value.getUpdateDate());
                if (value.getItmdesIta() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getItmdesIta());
                }
                if (value.getItmdesEng() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getItmdesEng());
                }
                if (value.getItmdesFra() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getItmdesFra());
                }
                if (value.getItmdesGer() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getItmdesGer());
                }
                if (value.getItmdesSpa() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getItmdesSpa());
                }
                if (value.getItmdesPor() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getItmdesPor());
                }
                if (value.getItmdesDut() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getItmdesDut());
                }
                if (value.getItmdesPol() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getItmdesPol());
                }
                if (value.getItmdesEst() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getItmdesEst());
                }
                if (value.getItmdesDan() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getItmdesDan());
                }
                if (value.getItmdesScr() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getItmdesScr());
                }
                if (value.getItmdesSlv() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getItmdesSlv());
                }
                if (value.getItmdesSlo() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getItmdesSlo());
                }
                if (value.getItmdesRum() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getItmdesRum());
                }
                if (value.getItmdesGre() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getItmdesGre());
                }
                if (value.getItmdesLtu() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getItmdesLtu());
                }
                if (value.getItmdesCze() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getItmdesCze());
                }
                // The itmref is bound a second time, at placeholder 22, to fill the WHERE clause;
                // with 22 placeholders, leaving this out would leave the match unbound.
                if (value.getItmref() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getItmref());
                }
            }
        };
        // Shared delete-all statement; it binds no arguments, so one compiled instance can be
        // reused across calls.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                final String _query = "DELETE from RicamBean";
                return _query;
            }
        };
    }

    /**
     * Single-bean insert with replace-on-conflict; the row id produced is discarded.
     */
    @Override
    public void insert(final RicamBean ricamBean) {
        // Room check that throws if this blocking call is made from inside a suspending
        // (coroutine) transaction, where it could deadlock; every method here except
        // insertTransaction runs it first.
        __db.assertNotSuspendingTransaction();
        // Starting a transaction means that if the adapter throws, endTransaction rolls back
        // because setTransactionSuccessful was never reached.
        __db.beginTransaction();
        try {
            __insertionAdapterOfRicamBean.insert(ricamBean);
            // Marks the work to commit; it must come after the adapter call and before
            // endTransaction, or the insert would be rolled back.
            __db.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is always closed, committing or rolling back depending
            // on whether it was marked successful.
            __db.endTransaction();
        }
    }

    /**
     * Returns the SQLite rowid of the inserted or replacing row. Under REPLACE, the conflicting
     * row is deleted and a new one inserted, so the returned rowid can differ from the old one.
     */
    @Override
    public long insertWithIdReturn(final RicamBean ricamBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The result is captured before the commit but returned only after the finally block
            // ends the transaction, so the caller receives it only once the write is final.
            long _result = __insertionAdapterOfRicamBean.insertAndReturnId(ricamBean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts one bean unless it conflicts; returns the new rowid, or -1 when the row was ignored,
     * which lets the caller tell whether the bean was new.
     */
    @Override
    public long insertWithIgnoreConflictStrategy(final RicamBean ricam) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses the OR IGNORE adapter rather than the replace adapter.
            long _result = __insertionAdapterOfRicamBean_1.insertAndReturnId(ricam);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Varargs overload: all beans are written inside one transaction, so either every one is
     * stored or, if any insert throws, none is. An empty array commits an empty transaction.
     */
    @Override
    public void insert(final RicamBean... ricams) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter reuses a single compiled statement for each element, binding and running
            // it once per bean in array order; with duplicates of one key, the last bean in the
            // array wins.
            __insertionAdapterOfRicamBean.insert(ricams);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * List overload with the same all-or-nothing and last-duplicate-wins behaviour as the varargs
     * form.
     */
    @Override
    public void insert(final List<? extends RicamBean> ricamBeanList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Iterates the list in order, re-binding the same statement for each element.
            __insertionAdapterOfRicamBean.insert(ricamBeanList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Bulk insert-or-ignore: beans that conflict with stored rows, or with earlier beans in the
     * same list, are skipped, so for duplicate keys the first one wins. No row ids are reported,
     * so the caller cannot learn which beans were skipped.
     */
    @Override
    public void insertWithIgnoreConflictStrategy(final List<? extends RicamBean> ricam) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Individual conflicts do not abort the loop, because OR IGNORE turns them into no-ops
            // rather than errors.
            __insertionAdapterOfRicamBean_1.insert(ricam);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the stored row that has the bean's itmref; the number of rows removed is discarded.
     */
    @Override
    public void delete(final RicamBean ricamBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the bean's itmref and runs the delete statement once.
            __deletionAdapterOfRicamBean.handle(ricamBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites every column of the row matching the bean's itmref; the affected-row count is
     * discarded, so a missing row goes unnoticed.
     */
    @Override
    public void update(final RicamBean ricamBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A constraint failure here throws out of OR ABORT; since the transaction is then not
            // marked successful, endTransaction rolls it back.
            __updateAdapterOfRicamBean.handle(ricamBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the body inherited from RicamDao inside one transaction, so all the statements it
     * issues commit together or, if it throws, roll back together.
     */
    @Override
    public void insertTransaction(final List<RicamBean> ricamBeanList) {
        // Room transactions nest, so beginTransaction here wraps any transactions the inherited
        // body opens; an inner one that is not marked successful causes the whole outer
        // transaction to roll back.
        __db.beginTransaction();
        try {
            // The inherited implementation supplies the actual work; this override only adds the
            // transaction around it.
            super.insertTransaction(ricamBeanList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empties the RicamBean table in one transaction.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only after it ends,
        // so no other caller receives this instance while it is in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Runs the DELETE; it returns the count of removed rows, which is ignored.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction, even on failure, so the shared compiled statement
            // returns to the pool instead of forcing a fresh compile on the next call.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Reads the whole table into a new list, one bean per row, in whatever order SQLite returns
     * the rows since the query has no ORDER BY. An empty table yields an empty list, not null.
     */
    @Override
    public List<RicamBean> getAllItems() {
        final String _sql = "SELECT * from RicamBean";
        // Takes a query object from Room's pool with zero bind arguments; it must be handed back
        // with release, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query directly on the database, without copying the cursor into memory and
        // without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once by name, before the row loop;
            // getColumnIndexOrThrow throws if the table lacks a column, so a schema that drops one
            // fails loudly here rather than reading wrong data.
            final int _cursorIndexOfItmref = CursorUtil.getColumnIndexOrThrow(_cursor, "itmref");
            final int _cursorIndexOfSoc = CursorUtil.getColumnIndexOrThrow(_cursor, "soc");
            final int _cursorIndexOfUm = CursorUtil.getColumnIndexOrThrow(_cursor, "um");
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
            // Presizing the list with the cursor's row count avoids regrowing it while rows are
            // added.
            final List<RicamBean> _result = new ArrayList<RicamBean>(_cursor.getCount());
            // moveToNext starts before the first row, so this loop visits every row once and ends
            // when the rows run out.
            while (_cursor.moveToNext()) {
                final RicamBean _item;
                _item = new RicamBean();
                final String _tmpItmref;
                // getString returns null for a NULL column, so missing text fields come back as
                // null on the bean.
                _tmpItmref = _cursor.getString(_cursorIndexOfItmref);
                _item.setItmref(_tmpItmref);
                final String _tmpSoc;
                _tmpSoc = _cursor.getString(_cursorIndexOfSoc);
                _item.setSoc(_tmpSoc);
                final String _tmpUm;
                _tmpUm = _cursor.getString(_cursorIndexOfUm);
                _item.setUm(_tmpUm);
                final long _tmpUpdateDate;
                // getLong returns 0 for a NULL column, which matches the 0 the insert adapters
                // store for an unset date.
                _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                _item.setUpdateDate(_tmpUpdateDate);
                final String _tmpItmdesIta;
                _tmpItmdesIta = _cursor.getString(_cursorIndexOfItmdesIta);
                _item.setItmdesIta(_tmpItmdesIta);
                final String _tmpItmdesEng;
                _tmpItmdesEng = _cursor.getString(_cursorIndexOfItmdesEng);
                _item.setItmdesEng(_tmpItmdesEng);
                final String _tmpItmdesFra;
                _tmpItmdesFra = _cursor.getString(_cursorIndexOfItmdesFra);
                _item.setItmdesFra(_tmpItmdesFra);
                final String _tmpItmdesGer;
                _tmpItmdesGer = _cursor.getString(_cursorIndexOfItmdesGer);
                _item.setItmdesGer(_tmpItmdesGer);
                final String _tmpItmdesSpa;
                _tmpItmdesSpa = _cursor.getString(_cursorIndexOfItmdesSpa);
                _item.setItmdesSpa(_tmpItmdesSpa);
                final String _tmpItmdesPor;
                _tmpItmdesPor = _cursor.getString(_cursorIndexOfItmdesPor);
                _item.setItmdesPor(_tmpItmdesPor);
                final String _tmpItmdesDut;
                _tmpItmdesDut = _cursor.getString(_cursorIndexOfItmdesDut);
                _item.setItmdesDut(_tmpItmdesDut);
                final String _tmpItmdesPol;
                _tmpItmdesPol = _cursor.getString(_cursorIndexOfItmdesPol);
                _item.setItmdesPol(_tmpItmdesPol);
                final String _tmpItmdesEst;
                _tmpItmdesEst = _cursor.getString(_cursorIndexOfItmdesEst);
                _item.setItmdesEst(_tmpItmdesEst);
                final String _tmpItmdesDan;
                _tmpItmdesDan = _cursor.getString(_cursorIndexOfItmdesDan);
                _item.setItmdesDan(_tmpItmdesDan);
                final String _tmpItmdesScr;
                _tmpItmdesScr = _cursor.getString(_cursorIndexOfItmdesScr);
                _item.setItmdesScr(_tmpItmdesScr);
                final String _tmpItmdesSlv;
                _tmpItmdesSlv = _cursor.getString(_cursorIndexOfItmdesSlv);
                _item.setItmdesSlv(_tmpItmdesSlv);
                final String _tmpItmdesSlo;
                _tmpItmdesSlo = _cursor.getString(_cursorIndexOfItmdesSlo);
                _item.setItmdesSlo(_tmpItmdesSlo);
                final String _tmpItmdesRum;
                _tmpItmdesRum = _cursor.getString(_cursorIndexOfItmdesRum);
                _item.setItmdesRum(_tmpItmdesRum);
                final String _tmpItmdesGre;
                _tmpItmdesGre = _cursor.getString(_cursorIndexOfItmdesGre);
                _item.setItmdesGre(_tmpItmdesGre);
                final String _tmpItmdesLtu;
                _tmpItmdesLtu = _cursor.getString(_cursorIndexOfItmdesLtu);
                _item.setItmdesLtu(_tmpItmdesLtu);
                final String _tmpItmdesCze;
                _tmpItmdesCze = _cursor.getString(_cursorIndexOfItmdesCze);
                _item.setItmdesCze(_tmpItmdesCze);
                _result.add(_item);
            }
            // The list is returned before the finally block runs, but it holds plain beans already
            // copied out, so closing the cursor afterwards does not affect it.
            return _result;
        } finally {
            // Cursor first, then the pooled query, on both normal return and exception; skipping
            // release would drain Room's query pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one bean by itmref, or returns null when no row matches. A null id also returns
     * null, because itmref = NULL never matches in SQL.
     */
    @Override
    public RicamBean getItemById(final String id) {
        // LIMIT 1 stops the scan after the first match, since at most one bean is returned.
        final String _sql = "SELECT * from RicamBean WHERE itmref= ? LIMIT 1";
        // The argument count of 1 sizes the pooled query's bind slots for the single placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind positions start at 1; a null id is bound as NULL so the query still runs rather
        // than failing on a null string.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfItmref = CursorUtil.getColumnIndexOrThrow(_cursor, "itmref");
            final int _cursorIndexOfSoc = CursorUtil.getColumnIndexOrThrow(_cursor, "soc");
            final int _cursorIndexOfUm = CursorUtil.getColumnIndexOrThrow(_cursor, "um");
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
            final RicamBean _result;
            // moveToFirst is false when the cursor is empty, which is the only path that leads to
            // a null result.
            if (_cursor.moveToFirst()) {
                _result = new RicamBean();
                final String _tmpItmref;
                _tmpItmref = _cursor.getString(_cursorIndexOfItmref);
                _result.setItmref(_tmpItmref);
                final String _tmpSoc;
                _tmpSoc = _cursor.getString(_cursorIndexOfSoc);
                _result.setSoc(_tmpSoc);
                final String _tmpUm;
                _tmpUm = _cursor.getString(_cursorIndexOfUm);
                _result.setUm(_tmpUm);
                final long _tmpUpdateDate;
                _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
                _result.setUpdateDate(_tmpUpdateDate);
                final String _tmpItmdesIta;
                _tmpItmdesIta = _cursor.getString(_cursorIndexOfItmdesIta);
                _result.setItmdesIta(_tmpItmdesIta);
                final String _tmpItmdesEng;
                _tmpItmdesEng = _cursor.getString(_cursorIndexOfItmdesEng);
                _result.setItmdesEng(_tmpItmdesEng);
                final String _tmpItmdesFra;
                _tmpItmdesFra = _cursor.getString(_cursorIndexOfItmdesFra);
                _result.setItmdesFra(_tmpItmdesFra);
                final String _tmpItmdesGer;
                _tmpItmdesGer = _cursor.getString(_cursorIndexOfItmdesGer);
                _result.setItmdesGer(_tmpItmdesGer);
                final String _tmpItmdesSpa;
                _tmpItmdesSpa = _cursor.getString(_cursorIndexOfItmdesSpa);
                _result.setItmdesSpa(_tmpItmdesSpa);
                final String _tmpItmdesPor;
                _tmpItmdesPor = _cursor.getString(_cursorIndexOfItmdesPor);
                _result.setItmdesPor(_tmpItmdesPor);
                final String _tmpItmdesDut;
                _tmpItmdesDut = _cursor.getString(_cursorIndexOfItmdesDut);
                _result.setItmdesDut(_tmpItmdesDut);
                final String _tmpItmdesPol;
                _tmpItmdesPol = _cursor.getString(_cursorIndexOfItmdesPol);
                _result.setItmdesPol(_tmpItmdesPol);
                final String _tmpItmdesEst;
                _tmpItmdesEst = _cursor.getString(_cursorIndexOfItmdesEst);
                _result.setItmdesEst(_tmpItmdesEst);
                final String _tmpItmdesDan;
                _tmpItmdesDan = _cursor.getString(_cursorIndexOfItmdesDan);
                _result.setItmdesDan(_tmpItmdesDan);
                final String _tmpItmdesScr;
                _tmpItmdesScr = _cursor.getString(_cursorIndexOfItmdesScr);
                _result.setItmdesScr(_tmpItmdesScr);
                final String _tmpItmdesSlv;
                _tmpItmdesSlv = _cursor.getString(_cursorIndexOfItmdesSlv);
                _result.setItmdesSlv(_tmpItmdesSlv);
                final String _tmpItmdesSlo;
                _tmpItmdesSlo = _cursor.getString(_cursorIndexOfItmdesSlo);
                _result.setItmdesSlo(_tmpItmdesSlo);
                final String _tmpItmdesRum;
                _tmpItmdesRum = _cursor.getString(_cursorIndexOfItmdesRum);
                _result.setItmdesRum(_tmpItmdesRum);
                final String _tmpItmdesGre;
                _tmpItmdesGre = _cursor.getString(_cursorIndexOfItmdesGre);
                _result.setItmdesGre(_tmpItmdesGre);
                final String _tmpItmdesLtu;
                _tmpItmdesLtu = _cursor.getString(_cursorIndexOfItmdesLtu);
                _result.setItmdesLtu(_tmpItmdesLtu);
                final String _tmpItmdesCze;
                _tmpItmdesCze = _cursor.getString(_cursorIndexOfItmdesCze);
                _result.setItmdesCze(_tmpItmdesCze);
            } else {
                // Reached when no row has the given itmref.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a factory of paged data sources over a query that the caller builds, such as a
     * filtered SELECT on RicamBean. Each create call builds a fresh data source, which the Paging
     * library requests again after the previous one is invalidated.
     */
    @Override
    public DataSource.Factory<Integer, RicamBean> getAllItemsFilteredPaged(final SupportSQLiteQuery _internalQuery) {
        return new DataSource.Factory<Integer, RicamBean>() {
            @Override
            public LimitOffsetDataSource<RicamBean> create() {
                // LimitOffsetDataSource wraps the caller's query to count its rows and fetch one
                // page at a time by LIMIT and OFFSET. The table name given here is watched for
                // changes, so any write to RicamBean invalidates the source and triggers a reload;
                // false means page loads are not wrapped in a transaction.
                return new LimitOffsetDataSource<RicamBean>(__db, _internalQuery, false, "RicamBean") {
                    @Override
                    protected List<RicamBean> convertRows(Cursor _cursor) {
                        // Converts one page's cursor; the count covers only that page's rows, not
                        // the whole query result.
                        final List<RicamBean> _result = new ArrayList<RicamBean>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final RicamBean _item;
                            // The tolerant converter is used because the caller's query may select
                            // only some columns.
                            _item = entityCursorConverter(_cursor);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Builds one bean from the cursor's current row without moving the cursor. Unlike the other
     * reads it uses getColumnIndex, which returns -1 for a column the query did not select, so
     * such a column is skipped and the bean keeps that field's default. For example, a query
     * selecting only itmref and itmdesEng yields beans with just those two fields filled.
     */
    private RicamBean entityCursorConverter(final Cursor cursor) {
        // Indexes are looked up again on every call, that is once per row, because this method has
        // no state shared between rows.
        final int _cursorIndexOfItmref = cursor.getColumnIndex("itmref");
        final int _cursorIndexOfSoc = cursor.getColumnIndex("soc");
        final int _cursorIndexOfUm = cursor.getColumnIndex("um");
        final int _cursorIndexOfUpdateDate = cursor.getColumnIndex("updateDate");
        final int _cursorIndexOfItmdesIta = cursor.getColumnIndex("itmdesIta");
        final int _cursorIndexOfItmdesEng = cursor.getColumnIndex("itmdesEng");
        final int _cursorIndexOfItmdesFra = cursor.getColumnIndex("itmdesFra");
        final int _cursorIndexOfItmdesGer = cursor.getColumnIndex("itmdesGer");
        final int _cursorIndexOfItmdesSpa = cursor.getColumnIndex("itmdesSpa");
        final int _cursorIndexOfItmdesPor = cursor.getColumnIndex("itmdesPor");
        final int _cursorIndexOfItmdesDut = cursor.getColumnIndex("itmdesDut");
        final int _cursorIndexOfItmdesPol = cursor.getColumnIndex("itmdesPol");
        final int _cursorIndexOfItmdesEst = cursor.getColumnIndex("itmdesEst");
        final int _cursorIndexOfItmdesDan = cursor.getColumnIndex("itmdesDan");
        final int _cursorIndexOfItmdesScr = cursor.getColumnIndex("itmdesScr");
        final int _cursorIndexOfItmdesSlv = cursor.getColumnIndex("itmdesSlv");
        final int _cursorIndexOfItmdesSlo = cursor.getColumnIndex("itmdesSlo");
        final int _cursorIndexOfItmdesRum = cursor.getColumnIndex("itmdesRum");
        final int _cursorIndexOfItmdesGre = cursor.getColumnIndex("itmdesGre");
        final int _cursorIndexOfItmdesLtu = cursor.getColumnIndex("itmdesLtu");
        final int _cursorIndexOfItmdesCze = cursor.getColumnIndex("itmdesCze");
        final RicamBean _item;
        _item = new RicamBean();
        // Each column is read only when present; calling getString with index -1 would throw, so
        // this check is what lets partial selects work.
        if (_cursorIndexOfItmref != -1) {
            final String _tmpItmref;
            _tmpItmref = cursor.getString(_cursorIndexOfItmref);
            _item.setItmref(_tmpItmref);
        }
        if (_cursorIndexOfSoc != -1) {
            final String _tmpSoc;
            _tmpSoc = cursor.getString(_cursorIndexOfSoc);
            _item.setSoc(_tmpSoc);
        }
        if (_cursorIndexOfUm != -1) {
            final String _tmpUm;
            _tmpUm = cursor.getString(_cursorIndexOfUm);
            _item.setUm(_tmpUm);
        }
        // When updateDate was not selected, it is left at whatever RicamBean's constructor sets,
        // not forced to 0.
        if (_cursorIndexOfUpdateDate != -1) {
            final long _tmpUpdateDate;
            _tmpUpdateDate = cursor.getLong(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
        }
        if (_cursorIndexOfItmdesIta != -1) {
            final String _tmpItmdesIta;
            _tmpItmdesIta = cursor.getString(_cursorIndexOfItmdesIta);
            _item.setItmdesIta(_tmpItmdesIta);
        }
        if (_cursorIndexOfItmdesEng != -1) {
            final String _tmpItmdesEng;
            _tmpItmdesEng = cursor.getString(_cursorIndexOfItmdesEng);
            _item.setItmdesEng(_tmpItmdesEng);
        }
        if (_cursorIndexOfItmdesFra != -1) {
            final String _tmpItmdesFra;
            _tmpItmdesFra = cursor.getString(_cursorIndexOfItmdesFra);
            _item.setItmdesFra(_tmpItmdesFra);
        }
        if (_cursorIndexOfItmdesGer != -1) {
            final String _tmpItmdesGer;
            _tmpItmdesGer = cursor.getString(_cursorIndexOfItmdesGer);
            _item.setItmdesGer(_tmpItmdesGer);
        }
        if (_cursorIndexOfItmdesSpa != -1) {
            final String _tmpItmdesSpa;
            _tmpItmdesSpa = cursor.getString(_cursorIndexOfItmdesSpa);
            _item.setItmdesSpa(_tmpItmdesSpa);
        }
        if (_cursorIndexOfItmdesPor != -1) {
            final String _tmpItmdesPor;
            _tmpItmdesPor = cursor.getString(_cursorIndexOfItmdesPor);
            _item.setItmdesPor(_tmpItmdesPor);
        }
        if (_cursorIndexOfItmdesDut != -1) {
            final String _tmpItmdesDut;
            _tmpItmdesDut = cursor.getString(_cursorIndexOfItmdesDut);
            _item.setItmdesDut(_tmpItmdesDut);
        }
        if (_cursorIndexOfItmdesPol != -1) {
            final String _tmpItmdesPol;
            _tmpItmdesPol = cursor.getString(_cursorIndexOfItmdesPol);
            _item.setItmdesPol(_tmpItmdesPol);
        }
        if (_cursorIndexOfItmdesEst != -1) {
            final String _tmpItmdesEst;
            _tmpItmdesEst = cursor.getString(_cursorIndexOfItmdesEst);
            _item.setItmdesEst(_tmpItmdesEst);
        }
        if (_cursorIndexOfItmdesDan != -1) {
            final String _tmpItmdesDan;
            _tmpItmdesDan = cursor.getString(_cursorIndexOfItmdesDan);
            _item.setItmdesDan(_tmpItmdesDan);
        }
        if (_cursorIndexOfItmdesScr != -1) {
            final String _tmpItmdesScr;
            _tmpItmdesScr = cursor.getString(_cursorIndexOfItmdesScr);
            _item.setItmdesScr(_tmpItmdesScr);
        }
        if (_cursorIndexOfItmdesSlv != -1) {
            final String _tmpItmdesSlv;
            _tmpItmdesSlv = cursor.getString(_cursorIndexOfItmdesSlv);
            _item.setItmdesSlv(_tmpItmdesSlv);
        }
        if (_cursorIndexOfItmdesSlo != -1) {
            final String _tmpItmdesSlo;
            _tmpItmdesSlo = cursor.getString(_cursorIndexOfItmdesSlo);
            _item.setItmdesSlo(_tmpItmdesSlo);
        }
        if (_cursorIndexOfItmdesRum != -1) {
            final String _tmpItmdesRum;
            _tmpItmdesRum = cursor.getString(_cursorIndexOfItmdesRum);
            _item.setItmdesRum(_tmpItmdesRum);
        }
        if (_cursorIndexOfItmdesGre != -1) {
            final String _tmpItmdesGre;
            _tmpItmdesGre = cursor.getString(_cursorIndexOfItmdesGre);
            _item.setItmdesGre(_tmpItmdesGre);
        }
        if (_cursorIndexOfItmdesLtu != -1) {
            final String _tmpItmdesLtu;
            _tmpItmdesLtu = cursor.getString(_cursorIndexOfItmdesLtu);
            _item.setItmdesLtu(_tmpItmdesLtu);
        }
        if (_cursorIndexOfItmdesCze != -1) {
            final String _tmpItmdesCze;
            _tmpItmdesCze = cursor.getString(_cursorIndexOfItmdesCze);
            _item.setItmdesCze(_tmpItmdesCze);
        }
        // The bean is always returned, never null, even if the cursor had none of the expected
        // columns, in which case every field keeps its default.
        return _item;
    }
}
