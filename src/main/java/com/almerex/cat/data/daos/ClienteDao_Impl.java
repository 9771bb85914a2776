/*
 * Stores and reads ClienteBean rows in the Room table `ClienteBean`, matched by `codCli`. The
 * constructor builds four statement adapters once: an insert that replaces on conflict, an insert
 * that ignores on conflict, a delete by `codCli` and an update by `codCli`. Each adapter binds the
 * bean's getters to positional parameters in column order. Every write method runs its adapter
 * inside a transaction and ends that transaction in `finally`, so a thrown exception leaves
 * nothing committed. `getItemById` runs a one-row SELECT and copies the cursor columns back into a
 * new bean.
 */
package com.almerex.cat.data.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.almerex.cat.data.beans.ClienteBean;

import java.util.List;

public final class ClienteDao_Impl extends ClienteDao {
  /**
   * Database used to open transactions and run queries; each adapter below is built against it.
   */
  private final RoomDatabase __db;

  /**
   * Replace-on-conflict adapter, shared by the three `insert` overloads and `insertWithIdReturn`.
   */
  private final EntityInsertionAdapter<ClienteBean> __insertionAdapterOfClienteBean;

  /**
   * Ignore-on-conflict adapter, used only by the two `insertWithIgnoreConflictStrategy` overloads.
   */
  private final EntityInsertionAdapter<ClienteBean> __insertionAdapterOfClienteBeanIgnore;

  private final EntityDeletionOrUpdateAdapter<ClienteBean> __deletionAdapterOfClienteBean;

  private final EntityDeletionOrUpdateAdapter<ClienteBean> __updateAdapterOfClienteBean;

  public ClienteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClienteBean = new EntityInsertionAdapter<ClienteBean>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique constraint
        // deletes that row and writes the new values in its place.
        return "INSERT OR REPLACE INTO `ClienteBean` (`codCli`,`ragSoc`,`nazione`,`lingua`,`mail`,`tipoCli`,`attivo`,`update`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ClienteBean value) {
        // Parameter numbers follow the column list in the SQL above (1 = codCli … 8 = update), so
        // reordering the columns means renumbering these binds. A null String is bound as SQL NULL
        // explicitly.
        if (value.getCodCli() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCodCli());
        }
        if (value.getRagSoc() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRagSoc());
        }
        if (value.getNazione() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getNazione());
        }
        if (value.getLingua() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLingua());
        }
        if (value.getMail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getMail());
        }
        if (value.getTipoCli() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTipoCli());
        }
        // The boolean is stored as an integer: true becomes 1, false becomes 0. `getItemById`
        // reads it back as true for any non-zero value.
        final int _tmp = value.getAttivo() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // `update` is bound as a long with no null branch, unlike the String columns.
        statement.bindLong(8, value.getUpdate());
      }
    };
    this.__insertionAdapterOfClienteBeanIgnore = new EntityInsertionAdapter<ClienteBean>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that clashes is skipped and the existing row stays unchanged.
        return "INSERT OR IGNORE INTO `ClienteBean` (`codCli`,`ragSoc`,`nazione`,`lingua`,`mail`,`tipoCli`,`attivo`,`update`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ClienteBean value) {
        // Same bindings as the replace adapter; both statements list the same eight columns in the
        // same order.
        if (value.getCodCli() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCodCli());
        }
        if (value.getRagSoc() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRagSoc());
        }
        if (value.getNazione() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getNazione());
        }
        if (value.getLingua() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLingua());
        }
        if (value.getMail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getMail());
        }
        if (value.getTipoCli() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTipoCli());
        }
        final int _tmp = value.getAttivo() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, value.getUpdate());
      }
    };
    this.__deletionAdapterOfClienteBean = new EntityDeletionOrUpdateAdapter<ClienteBean>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound; the bean's other fields have no effect on which row is deleted. A
        // null key binds NULL, and `= NULL` matches no row.
        return "DELETE FROM `ClienteBean` WHERE `codCli` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ClienteBean value) {
        if (value.getCodCli() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCodCli());
        }
      }
    };
    this.__updateAdapterOfClienteBean = new EntityDeletionOrUpdateAdapter<ClienteBean>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation fails the statement and throws, so the caller's
        // transaction is never marked successful.
        return "UPDATE OR ABORT `ClienteBean` SET `codCli` = ?,`ragSoc` = ?,`nazione` = ?,`lingua` = ?,`mail` = ?,`tipoCli` = ?,`attivo` = ?,`update` = ? WHERE `codCli` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ClienteBean value) {
        // Parameters 1–8 carry the new column values and parameter 9 is the WHERE key.
        if (value.getCodCli() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCodCli());
        }
        if (value.getRagSoc() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getRagSoc());
        }
        if (value.getNazione() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getNazione());
        }
        if (value.getLingua() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLingua());
        }
        if (value.getMail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getMail());
        }
        if (value.getTipoCli() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTipoCli());
        }
        final int _tmp = value.getAttivo() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, value.getUpdate());
        // The WHERE key comes from the same `getCodCli()` used for SET, so this update never
        // changes a row's key; it rewrites only the row whose key already equals the bean's.
        if (value.getCodCli() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getCodCli());
        }
      }
    };
  }

  @Override
  public void insert(ClienteBean clienteBean) {
    // Room check that rejects this blocking call when made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfClienteBean.insert(clienteBean);
      // Reached only if the insert did not throw; `endTransaction` commits only when this flag was
      // set.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIdReturn(ClienteBean clienteBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row id of the written row, taken from the insert statement.
      long _result = __insertionAdapterOfClienteBean.insertAndReturnId(clienteBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWithIgnoreConflictStrategy(ClienteBean clienteBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns -1 when the insert was ignored because of a conflict, otherwise the new row id.
      long _result = __insertionAdapterOfClienteBeanIgnore.insertAndReturnId(clienteBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ClienteBean... clienteBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array is written in one transaction, so either every element is committed or
      // none is.
      __insertionAdapterOfClienteBean.insert(clienteBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends ClienteBean> clienteBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as the array overload, applied to the list.
      __insertionAdapterOfClienteBean.insert(clienteBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWithIgnoreConflictStrategy(List<? extends ClienteBean> clienteBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Elements that clash are skipped one by one while the rest are inserted; no ids are
      // returned.
      __insertionAdapterOfClienteBeanIgnore.insert(clienteBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ClienteBean clienteBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows affected; this method discards it.
      __deletionAdapterOfClienteBean.handle(clienteBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ClienteBean clienteBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this `codCli`, nothing changes and no error is raised.
      __updateAdapterOfClienteBean.handle(clienteBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ClienteBean getItemById(final String codCli) {
    // LIMIT 1 stops after the first match, so at most one bean is built.
    final String _sql = "SELECT * from ClienteBean WHERE codCli = ? LIMIT 1";
    // The statement comes from Room's pool with one argument slot; it is returned through
    // `release()` in the `finally` block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL; `codCli = NULL` matches nothing, so the method returns null.
    if (codCli == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, codCli);
    }
    __db.assertNotSuspendingTransaction();
    // Runs without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before reading. If a column is missing from
      // the result, this throws instead of reading the wrong column.
      final int _cursorIndexOfCodCli = CursorUtil.getColumnIndexOrThrow(_cursor, "codCli");
      final int _cursorIndexOfRagSoc = CursorUtil.getColumnIndexOrThrow(_cursor, "ragSoc");
      final int _cursorIndexOfNazione = CursorUtil.getColumnIndexOrThrow(_cursor, "nazione");
      final int _cursorIndexOfLingua = CursorUtil.getColumnIndexOrThrow(_cursor, "lingua");
      final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
      final int _cursorIndexOfTipoCli = CursorUtil.getColumnIndexOrThrow(_cursor, "tipoCli");
      final int _cursorIndexOfAttivo = CursorUtil.getColumnIndexOrThrow(_cursor, "attivo");
      final int _cursorIndexOfUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "update");
      final ClienteBean _result;
      // An empty result makes `moveToFirst` return false, and the method returns null rather than
      // an empty bean.
      if (_cursor.moveToFirst()) {
        _result = new ClienteBean();
        final String _tmpCodCli;
        _tmpCodCli = _cursor.getString(_cursorIndexOfCodCli);
        _result.setCodCli(_tmpCodCli);
        final String _tmpRagSoc;
        _tmpRagSoc = _cursor.getString(_cursorIndexOfRagSoc);
        _result.setRagSoc(_tmpRagSoc);
        final String _tmpNazione;
        _tmpNazione = _cursor.getString(_cursorIndexOfNazione);
        _result.setNazione(_tmpNazione);
        final String _tmpLingua;
        _tmpLingua = _cursor.getString(_cursorIndexOfLingua);
        _result.setLingua(_tmpLingua);
        final String _tmpMail;
        _tmpMail = _cursor.getString(_cursorIndexOfMail);
        _result.setMail(_tmpMail);
        final String _tmpTipoCli;
        _tmpTipoCli = _cursor.getString(_cursorIndexOfTipoCli);
        _result.setTipoCli(_tmpTipoCli);
        final boolean _tmpAttivo;
        final int _tmp;
        // Any non-zero stored value maps to true, for example 1 → true and 0 → false.
        _tmp = _cursor.getInt(_cursorIndexOfAttivo);
        _tmpAttivo = _tmp != 0;
        _result.setAttivo(_tmpAttivo);
        final long _tmpUpdate;
        _tmpUpdate = _cursor.getLong(_cursorIndexOfUpdate);
        _result.setUpdate(_tmpUpdate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
