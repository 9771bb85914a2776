/*
 * Stores and reads RapportinoBean rows in the RapportinoBean table through Room, as the concrete
 * RapportinoDao. The constructor builds reusable statements once: two full-row insert adapters
 * that differ only in conflict policy, a delete and a full-row update matched on ynumrap, a
 * delete-all, and five partial updates that each rewrite one group of columns for the row with a
 * given ynumrap. Each write binds its values, opens a transaction, executes, marks success and
 * ends the transaction, then releases any shared statement it acquired. Reads run a pooled query,
 * turn each cursor row into a bean through the 35-argument constructor, and release the cursor and
 * query in finally.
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

import com.almerex.cat.data.beans.RapportinoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Every operation runs on the caller's thread against __db. No method caches rows, so each read
 * shows the table as it is at the moment of the query.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RapportinoDao_Impl extends RapportinoDao {
  // Database that every adapter and statement below is bound to. It also owns the transactions
  // that each method opens and ends.
  private final RoomDatabase __db;

  // Full-row insert using INSERT OR REPLACE: a row that clashes with a stored row on a uniqueness
  // constraint replaces that row instead of failing. Used by both insert overloads and by
  // insertWithIdReturn.
  private final EntityInsertionAdapter<RapportinoBean> __insertionAdapterOfRapportinoBean;

  // Same 35-column insert but with INSERT OR IGNORE: a clashing row is skipped and the stored row
  // stays as it is. Used only by the two insertWithIgnoreConflictStrategy methods.
  private final EntityInsertionAdapter<RapportinoBean> __insertionAdapterOfRapportinoBean_1;

  // Deletes the row whose ynumrap equals the bean's ynumrap. No other field of the bean is read.
  private final EntityDeletionOrUpdateAdapter<RapportinoBean> __deletionAdapterOfRapportinoBean;

  // Rewrites all 35 columns of the row whose ynumrap equals the bean's, using the bean's current
  // values.
  private final EntityDeletionOrUpdateAdapter<RapportinoBean> __updateAdapterOfRapportinoBean;

  // The shared statements below hold fixed SQL. acquire hands out a compiled statement and release
  // returns it for the next call, so each method must release exactly what it acquired, which each
  // one does in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Step statements 1 to 5 each set a separate group of columns for one ynumrap, and no column
  // appears in two of them. ynumrap, bpsnum, ytecnico and isRejected are set by none of them, so
  // only a full insert or update changes those columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFromStep1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFromStep2;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFromStep3;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRapportinoFromStep4;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFromStep5;

  // Builds every adapter and shared statement up front against the given database. Each one
  // supplies its SQL text through createQuery, and each adapter also supplies bind to copy a
  // bean's fields into the placeholders.
  public RapportinoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRapportinoBean = new EntityInsertionAdapter<RapportinoBean>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the placeholder indexes that bind uses: ynumrap is 1, ydataacq
        // is 18, yinforma is 32 and languageCode is 35. Adding or moving a column means
        // renumbering every bind call after it, in all three full-row adapters.
        return "INSERT OR REPLACE INTO `RapportinoBean` (`ynumrap`,`yrivend`,`yrivendadd`,`bpsnum`,`ytecnico`,`ybpcnamf`,`ybpaaddligcf0`,`ybpaaddligcf1`,`ybpaaddligcf2`,`ycrycf`,`ysatcf`,`yposcodcf`,`yctycf`,`ytelcf`,`ymailcf`,`yitmrip`,`ysernum`,`ydataacq`,`ydataint`,`ytircanfum`,`ygaranzia`,`ykm`,`ydatasegngua`,`yguastos`,`yguastor`,`yinteff`,`yfirmwareori`,`yfirmwareins`,`yfirmdispori`,`yfirmdispins`,`ynotecli`,`yinforma`,`yprivacy`,`isRejected`,`languageCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RapportinoBean value) {
        // Each nullable text column is bound as SQL NULL when its getter returns null, so a null
        // field is stored as NULL instead of being passed to bindString.
        if (value.getYnumrap() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getYnumrap());
        }
        if (value.getYrivend() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYrivend());
        }
        if (value.getYrivendadd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYrivendadd());
        }
        if (value.getBpsnum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBpsnum());
        }
        if (value.getYtecnico() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getYtecnico());
        }
        if (value.getYbpcnamf() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getYbpcnamf());
        }
        if (value.getYbpaaddligcf0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getYbpaaddligcf0());
        }
        if (value.getYbpaaddligcf1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getYbpaaddligcf1());
        }
        if (value.getYbpaaddligcf2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getYbpaaddligcf2());
        }
        if (value.getYcrycf() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getYcrycf());
        }
        if (value.getYsatcf() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getYsatcf());
        }
        if (value.getYposcodcf() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getYposcodcf());
        }
        if (value.getYctycf() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getYctycf());
        }
        if (value.getYtelcf() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getYtelcf());
        }
        if (value.getYmailcf() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getYmailcf());
        }
        if (value.getYitmrip() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getYitmrip());
        }
        if (value.getYsernum() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getYsernum());
        }
        // ydataacq and ydataint are bound directly as longs with no NULL branch, so this adapter
        // never writes NULL into these columns.
        stmt.bindLong(18, value.getYdataacq());
        stmt.bindLong(19, value.getYdataint());
        if (value.getYtircanfum() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getYtircanfum());
        }
        // ygaranzia and ykm are read back with getInt, and ydatasegngua with getLong. All three
        // are bound through bindLong with no NULL branch.
        stmt.bindLong(21, value.getYgaranzia());
        stmt.bindLong(22, value.getYkm());
        stmt.bindLong(23, value.getYdatasegngua());
        if (value.getYguastos() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getYguastos());
        }
        if (value.getYguastor() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getYguastor());
        }
        if (value.getYinteff() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getYinteff());
        }
        if (value.getYfirmwareori() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getYfirmwareori());
        }
        if (value.getYfirmwareins() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getYfirmwareins());
        }
        if (value.getYfirmdispori() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getYfirmdispori());
        }
        if (value.getYfirmdispins() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getYfirmdispins());
        }
        if (value.getYnotecli() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getYnotecli());
        }
        final int _tmp;
        // SQLite has no boolean type, so yinforma, yprivacy and isRejected are stored as 1 for
        // true and 0 for false. The readers turn any non-zero value back into true.
        _tmp = value.getYinforma() ? 1 : 0;
        stmt.bindLong(32, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getYprivacy() ? 1 : 0;
        stmt.bindLong(33, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRejected() ? 1 : 0;
        stmt.bindLong(34, _tmp_2);
        // languageCode is the last placeholder, 35. The VALUES list holds exactly 35 question
        // marks, one for each bind index.
        if (value.getLanguageCode() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLanguageCode());
        }
      }
    };
    this.__insertionAdapterOfRapportinoBean_1 = new EntityInsertionAdapter<RapportinoBean>(__db) {
      @Override
      public String createQuery() {
        // The column list and the binding match the REPLACE adapter exactly; only the conflict
        // clause differs. Both bind bodies must change together whenever a column is added or
        // moved.
        return "INSERT OR IGNORE INTO `RapportinoBean` (`ynumrap`,`yrivend`,`yrivendadd`,`bpsnum`,`ytecnico`,`ybpcnamf`,`ybpaaddligcf0`,`ybpaaddligcf1`,`ybpaaddligcf2`,`ycrycf`,`ysatcf`,`yposcodcf`,`yctycf`,`ytelcf`,`ymailcf`,`yitmrip`,`ysernum`,`ydataacq`,`ydataint`,`ytircanfum`,`ygaranzia`,`ykm`,`ydatasegngua`,`yguastos`,`yguastor`,`yinteff`,`yfirmwareori`,`yfirmwareins`,`yfirmdispori`,`yfirmdispins`,`ynotecli`,`yinforma`,`yprivacy`,`isRejected`,`languageCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RapportinoBean value) {
        if (value.getYnumrap() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getYnumrap());
        }
        if (value.getYrivend() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYrivend());
        }
        if (value.getYrivendadd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYrivendadd());
        }
        if (value.getBpsnum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBpsnum());
        }
        if (value.getYtecnico() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getYtecnico());
        }
        if (value.getYbpcnamf() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getYbpcnamf());
        }
        if (value.getYbpaaddligcf0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getYbpaaddligcf0());
        }
        if (value.getYbpaaddligcf1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getYbpaaddligcf1());
        }
        if (value.getYbpaaddligcf2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getYbpaaddligcf2());
        }
        if (value.getYcrycf() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getYcrycf());
        }
        if (value.getYsatcf() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getYsatcf());
        }
        if (value.getYposcodcf() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getYposcodcf());
        }
        if (value.getYctycf() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getYctycf());
        }
        if (value.getYtelcf() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getYtelcf());
        }
        if (value.getYmailcf() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getYmailcf());
        }
        if (value.getYitmrip() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getYitmrip());
        }
        if (value.getYsernum() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getYsernum());
        }
        stmt.bindLong(18, value.getYdataacq());
        stmt.bindLong(19, value.getYdataint());
        if (value.getYtircanfum() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getYtircanfum());
        }
        stmt.bindLong(21, value.getYgaranzia());
        stmt.bindLong(22, value.getYkm());
        stmt.bindLong(23, value.getYdatasegngua());
        if (value.getYguastos() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getYguastos());
        }
        if (value.getYguastor() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getYguastor());
        }
        if (value.getYinteff() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getYinteff());
        }
        if (value.getYfirmwareori() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getYfirmwareori());
        }
        if (value.getYfirmwareins() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getYfirmwareins());
        }
        if (value.getYfirmdispori() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getYfirmdispori());
        }
        if (value.getYfirmdispins() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getYfirmdispins());
        }
        if (value.getYnotecli() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getYnotecli());
        }
        final int _tmp;
        _tmp = value.getYinforma() ? 1 : 0;
        stmt.bindLong(32, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getYprivacy() ? 1 : 0;
        stmt.bindLong(33, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRejected() ? 1 : 0;
        stmt.bindLong(34, _tmp_2);
        if (value.getLanguageCode() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLanguageCode());
        }
      }
    };
    this.__deletionAdapterOfRapportinoBean = new EntityDeletionOrUpdateAdapter<RapportinoBean>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. A null ynumrap binds NULL, and ynumrap = NULL is never true in
        // SQL, so such a bean deletes nothing.
        return "DELETE FROM `RapportinoBean` WHERE `ynumrap` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RapportinoBean value) {
        if (value.getYnumrap() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getYnumrap());
        }
      }
    };
    this.__updateAdapterOfRapportinoBean = new EntityDeletionOrUpdateAdapter<RapportinoBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation fail the statement and undo its changes.
        // There are 36 placeholders: 1 to 35 are the new values in the insert column order, and 36
        // is the WHERE key.
        return "UPDATE OR ABORT `RapportinoBean` SET `ynumrap` = ?,`yrivend` = ?,`yrivendadd` = ?,`bpsnum` = ?,`ytecnico` = ?,`ybpcnamf` = ?,`ybpaaddligcf0` = ?,`ybpaaddligcf1` = ?,`ybpaaddligcf2` = ?,`ycrycf` = ?,`ysatcf` = ?,`yposcodcf` = ?,`yctycf` = ?,`ytelcf` = ?,`ymailcf` = ?,`yitmrip` = ?,`ysernum` = ?,`ydataacq` = ?,`ydataint` = ?,`ytircanfum` = ?,`ygaranzia` = ?,`ykm` = ?,`ydatasegngua` = ?,`yguastos` = ?,`yguastor` = ?,`yinteff` = ?,`yfirmwareori` = ?,`yfirmwareins` = ?,`yfirmdispori` = ?,`yfirmdispins` = ?,`ynotecli` = ?,`yinforma` = ?,`yprivacy` = ?,`isRejected` = ?,`languageCode` = ? WHERE `ynumrap` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RapportinoBean value) {
        if (value.getYnumrap() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getYnumrap());
        }
        if (value.getYrivend() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYrivend());
        }
        if (value.getYrivendadd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYrivendadd());
        }
        if (value.getBpsnum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBpsnum());
        }
        if (value.getYtecnico() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getYtecnico());
        }
        if (value.getYbpcnamf() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getYbpcnamf());
        }
        if (value.getYbpaaddligcf0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getYbpaaddligcf0());
        }
        if (value.getYbpaaddligcf1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getYbpaaddligcf1());
        }
        if (value.getYbpaaddligcf2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getYbpaaddligcf2());
        }
        if (value.getYcrycf() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getYcrycf());
        }
        if (value.getYsatcf() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getYsatcf());
        }
        if (value.getYposcodcf() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getYposcodcf());
        }
        if (value.getYctycf() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getYctycf());
        }
        if (value.getYtelcf() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getYtelcf());
        }
        if (value.getYmailcf() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getYmailcf());
        }
        if (value.getYitmrip() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getYitmrip());
        }
        if (value.getYsernum() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getYsernum());
        }
        stmt.bindLong(18, value.getYdataacq());
        stmt.bindLong(19, value.getYdataint());
        if (value.getYtircanfum() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getYtircanfum());
        }
        stmt.bindLong(21, value.getYgaranzia());
        stmt.bindLong(22, value.getYkm());
        stmt.bindLong(23, value.getYdatasegngua());
        if (value.getYguastos() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getYguastos());
        }
        if (value.getYguastor() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getYguastor());
        }
        if (value.getYinteff() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getYinteff());
        }
        if (value.getYfirmwareori() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getYfirmwareori());
        }
        if (value.getYfirmwareins() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getYfirmwareins());
        }
        if (value.getYfirmdispori() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getYfirmdispori());
        }
        if (value.getYfirmdispins() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getYfirmdispins());
        }
        if (value.getYnotecli() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getYnotecli());
        }
        final int _tmp;
        _tmp = value.getYinforma() ? 1 : 0;
        stmt.bindLong(32, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getYprivacy() ? 1 : 0;
        stmt.bindLong(33, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRejected() ? 1 : 0;
        stmt.bindLong(34, _tmp_2);
        if (value.getLanguageCode() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLanguageCode());
        }
        // Placeholder 36 binds the bean's ynumrap again as the match key, so the row is found by
        // the same value that index 1 writes. A bean whose ynumrap was changed therefore updates
        // the row holding the new value, if there is one, and not the row holding the old value.
        if (value.getYnumrap() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getYnumrap());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of the table is removed.
        final String _query = "DELETE FROM RapportinoBean ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFromStep1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 follow the SET order shown and 8 is the WHERE key. updateFromStep1
        // binds them in this order, not in its parameter order.
        final String _query = "UPDATE RapportinoBean SET yrivend = ?, yrivendadd = ?, ydataacq = ?, ydataint = ?, ytircanfum = ?, yitmrip = ?, ysernum = ? WHERE ynumrap= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFromStep2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The eleven SET placeholders follow updateFromStep2's parameter order, except that
        // ynumrap moves from the first parameter to the last placeholder, 12.
        final String _query = "UPDATE RapportinoBean SET ybpcnamf = ?, ybpaaddligcf0 = ?, ybpaaddligcf1 = ?, ybpaaddligcf2 = ?, yposcodcf = ?, yctycf = ?, ysatcf = ?, ycrycf = ?, ytelcf = ?, ymailcf = ?, languageCode = ? WHERE ynumrap= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFromStep3 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // ygaranzia at 1 and ydatasegngua at 3 are numeric, the other three SET values are text,
        // and ynumrap is placeholder 6.
        final String _query = "UPDATE RapportinoBean SET ygaranzia = ?, yguastos = ?, ydatasegngua = ?, yguastor = ?, yinteff = ? WHERE ynumrap= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRapportinoFromStep4 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // yfirmwareori, yfirmwareins, yfirmdispori and yfirmdispins take placeholders 1 to 4, and
        // the key takes 5.
        final String _query = "UPDATE RapportinoBean SET yfirmwareori = ?, yfirmwareins = ?, yfirmdispori = ?, yfirmdispins = ? WHERE ynumrap= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFromStep5 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // ynotecli is at 1 and ykm at 2. The two flags at 3 and 4 are bound as 0 or 1, and the key
        // is at 5.
        final String _query = "UPDATE RapportinoBean SET ynotecli = ?, ykm = ?, yinforma = ?, yprivacy = ? WHERE ynumrap= ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RapportinoBean r) {
    // Room's guard, which throws if this blocking call is made inside a suspending transaction.
    // Every method here runs it before it touches the database.
    __db.assertNotSuspendingTransaction();
    // Running the single insert in a transaction means an exception leaves nothing written:
    // endTransaction in finally rolls back unless setTransactionSuccessful was reached. If the
    // caller already holds a transaction, this one nests inside it.
    __db.beginTransaction();
    try {
      // Inserts with REPLACE and drops the new rowid. insertWithIdReturn is the variant that
      // returns it.
      __insertionAdapterOfRapportinoBean.insert(r);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIdReturn(final RapportinoBean r) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite rowid of the inserted row. Under REPLACE that is the
      // new row's id, even when an old row was removed to make room.
      final long _result = __insertionAdapterOfRapportinoBean.insertAndReturnId(r);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIgnoreConflictStrategy(final RapportinoBean r) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With IGNORE, a clashing row is not inserted and the returned id is -1. Callers can tell a
      // skipped row from a new one by the sign.
      final long _result = __insertionAdapterOfRapportinoBean_1.insertAndReturnId(r);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RapportinoBean... rapportini) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction: if any insert throws, the rows inserted before it are
      // rolled back too. An empty array writes nothing and still commits.
      __insertionAdapterOfRapportinoBean.insert(rapportini);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends RapportinoBean> rapportini) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list gets the same all-or-nothing behaviour. Rows are inserted in iteration order, so
      // under REPLACE a later entry that clashes with an earlier one replaces it.
      __insertionAdapterOfRapportinoBean.insert(rapportini);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWithIgnoreConflictStrategy(final List<? extends RapportinoBean> rapportini) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Clashing rows are skipped and the rest are inserted. This includes a later entry that
      // clashes with an earlier one in the same list. No ids are returned.
      __insertionAdapterOfRapportinoBean_1.insert(rapportini);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RapportinoBean r) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the key-matched DELETE. The count of removed rows that it returns is dropped,
      // so deleting a row that doesn't exist raises nothing.
      __deletionAdapterOfRapportinoBean.handle(r);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RapportinoBean r) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the 36-placeholder UPDATE. If no row has the bean's ynumrap, nothing changes
      // and no error is raised, because the affected-row count is discarded.
      __updateAdapterOfRapportinoBean.handle(r);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released in finally after
    // the transaction ends, so it is returned even when the delete throws.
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

  @Override
  public void updateFromStep1(final String ynumrap, final String yrivend, final String yrivendadd,
      final long ydataacq, final long ydataint, final String ytircanfum, final String yitmrip,
      final String ysernum) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFromStep1.acquire();
    // _argIndex tracks the placeholder being filled. ynumrap is the first parameter but is bound
    // last, at 8, to match the WHERE clause. Every placeholder is bound on every call, so no value
    // from an earlier use of the shared statement carries over.
    int _argIndex = 1;
    if (yrivend == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yrivend);
    }
    _argIndex = 2;
    if (yrivendadd == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yrivendadd);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, ydataacq);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, ydataint);
    _argIndex = 5;
    if (ytircanfum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ytircanfum);
    }
    _argIndex = 6;
    if (yitmrip == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yitmrip);
    }
    _argIndex = 7;
    if (ysernum == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ysernum);
    }
    _argIndex = 8;
    // A null ynumrap binds NULL, which matches no row, so the call then updates nothing.
    if (ynumrap == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ynumrap);
    }
    // The UPDATE runs in a transaction of its own, or nested in the caller's. If it throws,
    // endTransaction rolls it back before the statement is released.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement so the next updateFromStep1 call can
      // reuse it.
      __preparedStmtOfUpdateFromStep1.release(_stmt);
    }
  }

  @Override
  public void updateFromStep2(final String ynumrap, final String ybpcnamf,
      final String ybpaaddligcf0, final String ybpaaddligcf1, final String ybpaaddligcf2,
      final String yposcodcf, final String yctycf, final String ysatcf, final String ycrycf,
      final String ytelcf, final String ymailcf, final String languageCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFromStep2.acquire();
    // Example: updateFromStep2 with ynumrap "R1" sets these eleven columns only on the row whose
    // ynumrap is "R1", and the row's other columns keep their stored values. A null argument
    // stores NULL; there is no value meaning "leave unchanged".
    int _argIndex = 1;
    if (ybpcnamf == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ybpcnamf);
    }
    _argIndex = 2;
    if (ybpaaddligcf0 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ybpaaddligcf0);
    }
    _argIndex = 3;
    if (ybpaaddligcf1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ybpaaddligcf1);
    }
    _argIndex = 4;
    if (ybpaaddligcf2 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ybpaaddligcf2);
    }
    _argIndex = 5;
    if (yposcodcf == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yposcodcf);
    }
    _argIndex = 6;
    if (yctycf == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yctycf);
    }
    _argIndex = 7;
    if (ysatcf == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ysatcf);
    }
    _argIndex = 8;
    if (ycrycf == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ycrycf);
    }
    _argIndex = 9;
    if (ytelcf == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ytelcf);
    }
    _argIndex = 10;
    if (ymailcf == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ymailcf);
    }
    _argIndex = 11;
    if (languageCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, languageCode);
    }
    _argIndex = 12;
    if (ynumrap == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ynumrap);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFromStep2.release(_stmt);
    }
  }

  @Override
  public void updateFromStep3(final String ynumrap, final int ygaranzia, final String yguastos,
      final long ydatasegngua, final String yguastor, final String yinteff) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFromStep3.acquire();
    // ygaranzia and ydatasegngua are bound as numbers with no NULL branch, so each call writes a
    // number into both. Only the three text columns can be set to NULL.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, ygaranzia);
    _argIndex = 2;
    if (yguastos == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yguastos);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, ydatasegngua);
    _argIndex = 4;
    if (yguastor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yguastor);
    }
    _argIndex = 5;
    if (yinteff == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yinteff);
    }
    // The key goes at 6, after the five SET values, and a null key updates no row.
    _argIndex = 6;
    if (ynumrap == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ynumrap);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFromStep3.release(_stmt);
    }
  }

  @Override
  public void updateRapportinoFromStep4(final String ynumrap, final String yfirmwareori,
      final String yfirmwareins, final String yfirmdispori, final String yfirmdispins) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRapportinoFromStep4.acquire();
    // All four values are text and may be null, and a null value is stored as NULL. The key is
    // placeholder 5.
    int _argIndex = 1;
    if (yfirmwareori == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yfirmwareori);
    }
    _argIndex = 2;
    if (yfirmwareins == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yfirmwareins);
    }
    _argIndex = 3;
    if (yfirmdispori == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yfirmdispori);
    }
    _argIndex = 4;
    if (yfirmdispins == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, yfirmdispins);
    }
    _argIndex = 5;
    if (ynumrap == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ynumrap);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRapportinoFromStep4.release(_stmt);
    }
  }

  @Override
  public void updateFromStep5(final String ynumrap, final String ynotecli, final int ykm,
      final boolean yinforma, final boolean yprivacy) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFromStep5.acquire();
    int _argIndex = 1;
    if (ynotecli == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ynotecli);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ykm);
    _argIndex = 3;
    final int _tmp;
    // The flags are mapped to 1 or 0 before binding, the same encoding the full-row adapters use.
    // For example, yinforma true is stored as 1, and the readers turn 1 back into true.
    _tmp = yinforma ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    final int _tmp_1;
    _tmp_1 = yprivacy ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    if (ynumrap == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ynumrap);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFromStep5.release(_stmt);
    }
  }

  @Override
  public List<RapportinoBean> getAllRapportini() {
    // Reads every row with no WHERE or ORDER BY, so the list order is whatever SQLite returns and
    // shouldn't be relied on.
    final String _sql = "SELECT * FROM RapportinoBean";
    // A pooled query with zero arguments. release in finally returns it to Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs the query on __db without copying the cursor and with no cancellation
    // signal. The cursor must be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not assumed from the table order. A
      // missing column throws before any row is read.
      final int _cursorIndexOfYnumrap = CursorUtil.getColumnIndexOrThrow(_cursor, "ynumrap");
      final int _cursorIndexOfYrivend = CursorUtil.getColumnIndexOrThrow(_cursor, "yrivend");
      final int _cursorIndexOfYrivendadd = CursorUtil.getColumnIndexOrThrow(_cursor, "yrivendadd");
      final int _cursorIndexOfBpsnum = CursorUtil.getColumnIndexOrThrow(_cursor, "bpsnum");
      final int _cursorIndexOfYtecnico = CursorUtil.getColumnIndexOrThrow(_cursor, "ytecnico");
      final int _cursorIndexOfYbpcnamf = CursorUtil.getColumnIndexOrThrow(_cursor, "ybpcnamf");
      final int _cursorIndexOfYbpaaddligcf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ybpaaddligcf0");
      final int _cursorIndexOfYbpaaddligcf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ybpaaddligcf1");
      final int _cursorIndexOfYbpaaddligcf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ybpaaddligcf2");
      final int _cursorIndexOfYcrycf = CursorUtil.getColumnIndexOrThrow(_cursor, "ycrycf");
      final int _cursorIndexOfYsatcf = CursorUtil.getColumnIndexOrThrow(_cursor, "ysatcf");
      final int _cursorIndexOfYposcodcf = CursorUtil.getColumnIndexOrThrow(_cursor, "yposcodcf");
      final int _cursorIndexOfYctycf = CursorUtil.getColumnIndexOrThrow(_cursor, "yctycf");
      final int _cursorIndexOfYtelcf = CursorUtil.getColumnIndexOrThrow(_cursor, "ytelcf");
      final int _cursorIndexOfYmailcf = CursorUtil.getColumnIndexOrThrow(_cursor, "ymailcf");
      final int _cursorIndexOfYitmrip = CursorUtil.getColumnIndexOrThrow(_cursor, "yitmrip");
      final int _cursorIndexOfYsernum = CursorUtil.getColumnIndexOrThrow(_cursor, "ysernum");
      final int _cursorIndexOfYdataacq = CursorUtil.getColumnIndexOrThrow(_cursor, "ydataacq");
      final int _cursorIndexOfYdataint = CursorUtil.getColumnIndexOrThrow(_cursor, "ydataint");
      final int _cursorIndexOfYtircanfum = CursorUtil.getColumnIndexOrThrow(_cursor, "ytircanfum");
      final int _cursorIndexOfYgaranzia = CursorUtil.getColumnIndexOrThrow(_cursor, "ygaranzia");
      final int _cursorIndexOfYkm = CursorUtil.getColumnIndexOrThrow(_cursor, "ykm");
      final int _cursorIndexOfYdatasegngua = CursorUtil.getColumnIndexOrThrow(_cursor, "ydatasegngua");
      final int _cursorIndexOfYguastos = CursorUtil.getColumnIndexOrThrow(_cursor, "yguastos");
      final int _cursorIndexOfYguastor = CursorUtil.getColumnIndexOrThrow(_cursor, "yguastor");
      final int _cursorIndexOfYinteff = CursorUtil.getColumnIndexOrThrow(_cursor, "yinteff");
      final int _cursorIndexOfYfirmwareori = CursorUtil.getColumnIndexOrThrow(_cursor, "yfirmwareori");
      final int _cursorIndexOfYfirmwareins = CursorUtil.getColumnIndexOrThrow(_cursor, "yfirmwareins");
      final int _cursorIndexOfYfirmdispori = CursorUtil.getColumnIndexOrThrow(_cursor, "yfirmdispori");
      final int _cursorIndexOfYfirmdispins = CursorUtil.getColumnIndexOrThrow(_cursor, "yfirmdispins");
      final int _cursorIndexOfYnotecli = CursorUtil.getColumnIndexOrThrow(_cursor, "ynotecli");
      final int _cursorIndexOfYinforma = CursorUtil.getColumnIndexOrThrow(_cursor, "yinforma");
      final int _cursorIndexOfYprivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "yprivacy");
      final int _cursorIndexOfIsRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "isRejected");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      // The list is sized from the row count up front. An empty table gives an empty list, never
      // null.
      final List<RapportinoBean> _result = new ArrayList<RapportinoBean>(_cursor.getCount());
      // Each row becomes a new RapportinoBean, and no object is shared between items.
      while(_cursor.moveToNext()) {
        final RapportinoBean _item;
        final String _tmpYnumrap;
        // getString returns null for a NULL column, so a nullable text field arrives in the bean
        // as null.
        _tmpYnumrap = _cursor.getString(_cursorIndexOfYnumrap);
        final String _tmpYrivend;
        _tmpYrivend = _cursor.getString(_cursorIndexOfYrivend);
        final String _tmpYrivendadd;
        _tmpYrivendadd = _cursor.getString(_cursorIndexOfYrivendadd);
        final String _tmpBpsnum;
        _tmpBpsnum = _cursor.getString(_cursorIndexOfBpsnum);
        final String _tmpYtecnico;
        _tmpYtecnico = _cursor.getString(_cursorIndexOfYtecnico);
        final String _tmpYbpcnamf;
        _tmpYbpcnamf = _cursor.getString(_cursorIndexOfYbpcnamf);
        final String _tmpYbpaaddligcf0;
        _tmpYbpaaddligcf0 = _cursor.getString(_cursorIndexOfYbpaaddligcf0);
        final String _tmpYbpaaddligcf1;
        _tmpYbpaaddligcf1 = _cursor.getString(_cursorIndexOfYbpaaddligcf1);
        final String _tmpYbpaaddligcf2;
        _tmpYbpaaddligcf2 = _cursor.getString(_cursorIndexOfYbpaaddligcf2);
        final String _tmpYcrycf;
        _tmpYcrycf = _cursor.getString(_cursorIndexOfYcrycf);
        final String _tmpYsatcf;
        _tmpYsatcf = _cursor.getString(_cursorIndexOfYsatcf);
        final String _tmpYposcodcf;
        _tmpYposcodcf = _cursor.getString(_cursorIndexOfYposcodcf);
        final String _tmpYctycf;
        _tmpYctycf = _cursor.getString(_cursorIndexOfYctycf);
        final String _tmpYtelcf;
        _tmpYtelcf = _cursor.getString(_cursorIndexOfYtelcf);
        final String _tmpYmailcf;
        _tmpYmailcf = _cursor.getString(_cursorIndexOfYmailcf);
        final String _tmpYitmrip;
        _tmpYitmrip = _cursor.getString(_cursorIndexOfYitmrip);
        final String _tmpYsernum;
        _tmpYsernum = _cursor.getString(_cursorIndexOfYsernum);
        final long _tmpYdataacq;
        // Numeric columns are read with getLong or getInt, which give 0 for a NULL value, so a
        // NULL ydataacq reads back as 0.
        _tmpYdataacq = _cursor.getLong(_cursorIndexOfYdataacq);
        final long _tmpYdataint;
        _tmpYdataint = _cursor.getLong(_cursorIndexOfYdataint);
        final String _tmpYtircanfum;
        _tmpYtircanfum = _cursor.getString(_cursorIndexOfYtircanfum);
        final int _tmpYgaranzia;
        _tmpYgaranzia = _cursor.getInt(_cursorIndexOfYgaranzia);
        final int _tmpYkm;
        _tmpYkm = _cursor.getInt(_cursorIndexOfYkm);
        final long _tmpYdatasegngua;
        _tmpYdatasegngua = _cursor.getLong(_cursorIndexOfYdatasegngua);
        final String _tmpYguastos;
        _tmpYguastos = _cursor.getString(_cursorIndexOfYguastos);
        final String _tmpYguastor;
        _tmpYguastor = _cursor.getString(_cursorIndexOfYguastor);
        final String _tmpYinteff;
        _tmpYinteff = _cursor.getString(_cursorIndexOfYinteff);
        final String _tmpYfirmwareori;
        _tmpYfirmwareori = _cursor.getString(_cursorIndexOfYfirmwareori);
        final String _tmpYfirmwareins;
        _tmpYfirmwareins = _cursor.getString(_cursorIndexOfYfirmwareins);
        final String _tmpYfirmdispori;
        _tmpYfirmdispori = _cursor.getString(_cursorIndexOfYfirmdispori);
        final String _tmpYfirmdispins;
        _tmpYfirmdispins = _cursor.getString(_cursorIndexOfYfirmdispins);
        final String _tmpYnotecli;
        _tmpYnotecli = _cursor.getString(_cursorIndexOfYnotecli);
        final boolean _tmpYinforma;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfYinforma);
        // Flag decode: 0 gives false and any other stored integer gives true. For example, 1
        // becomes true, and a NULL column reads as 0 and becomes false.
        _tmpYinforma = _tmp != 0;
        final boolean _tmpYprivacy;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfYprivacy);
        _tmpYprivacy = _tmp_1 != 0;
        final boolean _tmpIsRejected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRejected);
        _tmpIsRejected = _tmp_2 != 0;
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        // Arguments follow the table's column order, with ynumrap first and languageCode last. If
        // RapportinoBean's constructor were reordered but kept matching types, values would
        // silently land in the wrong fields.
        _item = new RapportinoBean(_tmpYnumrap,_tmpYrivend,_tmpYrivendadd,_tmpBpsnum,_tmpYtecnico,_tmpYbpcnamf,_tmpYbpaaddligcf0,_tmpYbpaaddligcf1,_tmpYbpaaddligcf2,_tmpYcrycf,_tmpYsatcf,_tmpYposcodcf,_tmpYctycf,_tmpYtelcf,_tmpYmailcf,_tmpYitmrip,_tmpYsernum,_tmpYdataacq,_tmpYdataint,_tmpYtircanfum,_tmpYgaranzia,_tmpYkm,_tmpYdatasegngua,_tmpYguastos,_tmpYguastor,_tmpYinteff,_tmpYfirmwareori,_tmpYfirmwareins,_tmpYfirmdispori,_tmpYfirmdispins,_tmpYnotecli,_tmpYinforma,_tmpYprivacy,_tmpIsRejected,_tmpLanguageCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and then the pooled query released, in finally, so both are freed
      // even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RapportinoBean getItemById(final String id) {
    // LIMIT 1 stops SQLite after the first match, so this method returns at most one bean.
    final String _sql = "SELECT * from RapportinoBean WHERE ynumrap= ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and ynumrap = NULL matches no row, so the result is then null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This uses the same name-based column lookup and field mapping as getAllRapportini, applied
      // to the first row only.
      final int _cursorIndexOfYnumrap = CursorUtil.getColumnIndexOrThrow(_cursor, "ynumrap");
      final int _cursorIndexOfYrivend = CursorUtil.getColumnIndexOrThrow(_cursor, "yrivend");
      final int _cursorIndexOfYrivendadd = CursorUtil.getColumnIndexOrThrow(_cursor, "yrivendadd");
      final int _cursorIndexOfBpsnum = CursorUtil.getColumnIndexOrThrow(_cursor, "bpsnum");
      final int _cursorIndexOfYtecnico = CursorUtil.getColumnIndexOrThrow(_cursor, "ytecnico");
      final int _cursorIndexOfYbpcnamf = CursorUtil.getColumnIndexOrThrow(_cursor, "ybpcnamf");
      final int _cursorIndexOfYbpaaddligcf0 = CursorUtil.getColumnIndexOrThrow(_cursor, "ybpaaddligcf0");
      final int _cursorIndexOfYbpaaddligcf1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ybpaaddligcf1");
      final int _cursorIndexOfYbpaaddligcf2 = CursorUtil.getColumnIndexOrThrow(_cursor, "ybpaaddligcf2");
      final int _cursorIndexOfYcrycf = CursorUtil.getColumnIndexOrThrow(_cursor, "ycrycf");
      final int _cursorIndexOfYsatcf = CursorUtil.getColumnIndexOrThrow(_cursor, "ysatcf");
      final int _cursorIndexOfYposcodcf = CursorUtil.getColumnIndexOrThrow(_cursor, "yposcodcf");
      final int _cursorIndexOfYctycf = CursorUtil.getColumnIndexOrThrow(_cursor, "yctycf");
      final int _cursorIndexOfYtelcf = CursorUtil.getColumnIndexOrThrow(_cursor, "ytelcf");
      final int _cursorIndexOfYmailcf = CursorUtil.getColumnIndexOrThrow(_cursor, "ymailcf");
      final int _cursorIndexOfYitmrip = CursorUtil.getColumnIndexOrThrow(_cursor, "yitmrip");
      final int _cursorIndexOfYsernum = CursorUtil.getColumnIndexOrThrow(_cursor, "ysernum");
      final int _cursorIndexOfYdataacq = CursorUtil.getColumnIndexOrThrow(_cursor, "ydataacq");
      final int _cursorIndexOfYdataint = CursorUtil.getColumnIndexOrThrow(_cursor, "ydataint");
      final int _cursorIndexOfYtircanfum = CursorUtil.getColumnIndexOrThrow(_cursor, "ytircanfum");
      final int _cursorIndexOfYgaranzia = CursorUtil.getColumnIndexOrThrow(_cursor, "ygaranzia");
      final int _cursorIndexOfYkm = CursorUtil.getColumnIndexOrThrow(_cursor, "ykm");
      final int _cursorIndexOfYdatasegngua = CursorUtil.getColumnIndexOrThrow(_cursor, "ydatasegngua");
      final int _cursorIndexOfYguastos = CursorUtil.getColumnIndexOrThrow(_cursor, "yguastos");
      final int _cursorIndexOfYguastor = CursorUtil.getColumnIndexOrThrow(_cursor, "yguastor");
      final int _cursorIndexOfYinteff = CursorUtil.getColumnIndexOrThrow(_cursor, "yinteff");
      final int _cursorIndexOfYfirmwareori = CursorUtil.getColumnIndexOrThrow(_cursor, "yfirmwareori");
      final int _cursorIndexOfYfirmwareins = CursorUtil.getColumnIndexOrThrow(_cursor, "yfirmwareins");
      final int _cursorIndexOfYfirmdispori = CursorUtil.getColumnIndexOrThrow(_cursor, "yfirmdispori");
      final int _cursorIndexOfYfirmdispins = CursorUtil.getColumnIndexOrThrow(_cursor, "yfirmdispins");
      final int _cursorIndexOfYnotecli = CursorUtil.getColumnIndexOrThrow(_cursor, "ynotecli");
      final int _cursorIndexOfYinforma = CursorUtil.getColumnIndexOrThrow(_cursor, "yinforma");
      final int _cursorIndexOfYprivacy = CursorUtil.getColumnIndexOrThrow(_cursor, "yprivacy");
      final int _cursorIndexOfIsRejected = CursorUtil.getColumnIndexOrThrow(_cursor, "isRejected");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "languageCode");
      final RapportinoBean _result;
      // moveToFirst is false when no row matched, and that is the only path that gives a null
      // result.
      if(_cursor.moveToFirst()) {
        final String _tmpYnumrap;
        _tmpYnumrap = _cursor.getString(_cursorIndexOfYnumrap);
        final String _tmpYrivend;
        _tmpYrivend = _cursor.getString(_cursorIndexOfYrivend);
        final String _tmpYrivendadd;
        _tmpYrivendadd = _cursor.getString(_cursorIndexOfYrivendadd);
        final String _tmpBpsnum;
        _tmpBpsnum = _cursor.getString(_cursorIndexOfBpsnum);
        final String _tmpYtecnico;
        _tmpYtecnico = _cursor.getString(_cursorIndexOfYtecnico);
        final String _tmpYbpcnamf;
        _tmpYbpcnamf = _cursor.getString(_cursorIndexOfYbpcnamf);
        final String _tmpYbpaaddligcf0;
        _tmpYbpaaddligcf0 = _cursor.getString(_cursorIndexOfYbpaaddligcf0);
        final String _tmpYbpaaddligcf1;
        _tmpYbpaaddligcf1 = _cursor.getString(_cursorIndexOfYbpaaddligcf1);
        final String _tmpYbpaaddligcf2;
        _tmpYbpaaddligcf2 = _cursor.getString(_cursorIndexOfYbpaaddligcf2);
        final String _tmpYcrycf;
        _tmpYcrycf = _cursor.getString(_cursorIndexOfYcrycf);
        final String _tmpYsatcf;
        _tmpYsatcf = _cursor.getString(_cursorIndexOfYsatcf);
        final String _tmpYposcodcf;
        _tmpYposcodcf = _cursor.getString(_cursorIndexOfYposcodcf);
        final String _tmpYctycf;
        _tmpYctycf = _cursor.getString(_cursorIndexOfYctycf);
        final String _tmpYtelcf;
        _tmpYtelcf = _cursor.getString(_cursorIndexOfYtelcf);
        final String _tmpYmailcf;
        _tmpYmailcf = _cursor.getString(_cursorIndexOfYmailcf);
        final String _tmpYitmrip;
        _tmpYitmrip = _cursor.getString(_cursorIndexOfYitmrip);
        final String _tmpYsernum;
        _tmpYsernum = _cursor.getString(_cursorIndexOfYsernum);
        final long _tmpYdataacq;
        _tmpYdataacq = _cursor.getLong(_cursorIndexOfYdataacq);
        final long _tmpYdataint;
        _tmpYdataint = _cursor.getLong(_cursorIndexOfYdataint);
        final String _tmpYtircanfum;
        _tmpYtircanfum = _cursor.getString(_cursorIndexOfYtircanfum);
        final int _tmpYgaranzia;
        _tmpYgaranzia = _cursor.getInt(_cursorIndexOfYgaranzia);
        final int _tmpYkm;
        _tmpYkm = _cursor.getInt(_cursorIndexOfYkm);
        final long _tmpYdatasegngua;
        _tmpYdatasegngua = _cursor.getLong(_cursorIndexOfYdatasegngua);
        final String _tmpYguastos;
        _tmpYguastos = _cursor.getString(_cursorIndexOfYguastos);
        final String _tmpYguastor;
        _tmpYguastor = _cursor.getString(_cursorIndexOfYguastor);
        final String _tmpYinteff;
        _tmpYinteff = _cursor.getString(_cursorIndexOfYinteff);
        final String _tmpYfirmwareori;
        _tmpYfirmwareori = _cursor.getString(_cursorIndexOfYfirmwareori);
        final String _tmpYfirmwareins;
        _tmpYfirmwareins = _cursor.getString(_cursorIndexOfYfirmwareins);
        final String _tmpYfirmdispori;
        _tmpYfirmdispori = _cursor.getString(_cursorIndexOfYfirmdispori);
        final String _tmpYfirmdispins;
        _tmpYfirmdispins = _cursor.getString(_cursorIndexOfYfirmdispins);
        final String _tmpYnotecli;
        _tmpYnotecli = _cursor.getString(_cursorIndexOfYnotecli);
        final boolean _tmpYinforma;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfYinforma);
        _tmpYinforma = _tmp != 0;
        final boolean _tmpYprivacy;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfYprivacy);
        _tmpYprivacy = _tmp_1 != 0;
        final boolean _tmpIsRejected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRejected);
        _tmpIsRejected = _tmp_2 != 0;
        final String _tmpLanguageCode;
        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
        // The bean is built from the one matched row with the same argument order as in
        // getAllRapportini.
        _result = new RapportinoBean(_tmpYnumrap,_tmpYrivend,_tmpYrivendadd,_tmpBpsnum,_tmpYtecnico,_tmpYbpcnamf,_tmpYbpaaddligcf0,_tmpYbpaaddligcf1,_tmpYbpaaddligcf2,_tmpYcrycf,_tmpYsatcf,_tmpYposcodcf,_tmpYctycf,_tmpYtelcf,_tmpYmailcf,_tmpYitmrip,_tmpYsernum,_tmpYdataacq,_tmpYdataint,_tmpYtircanfum,_tmpYgaranzia,_tmpYkm,_tmpYdatasegngua,_tmpYguastos,_tmpYguastor,_tmpYinteff,_tmpYfirmwareori,_tmpYfirmwareins,_tmpYfirmdispori,_tmpYfirmdispins,_tmpYnotecli,_tmpYinforma,_tmpYprivacy,_tmpIsRejected,_tmpLanguageCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
