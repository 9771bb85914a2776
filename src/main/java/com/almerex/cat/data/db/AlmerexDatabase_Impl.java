/*
 * Defines the on-device SQLite schema for nine tables, checks it against the live file, and hands
 * out one data-access object per table. The open helper runs the delegate's createAllTables on a
 * fresh file and onValidateSchema on every open. It also runs dropAllTables when a destructive
 * rebuild is chosen. onOpen stores the opened handle in mDatabase and starts the invalidation
 * tracker over the same table names that createInvalidationTracker lists. The DAO getters lazily
 * build one instance each, under a lock on this object, and every DAO receives this database.
 */
package com.almerex.cat.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.almerex.cat.data.daos.ClienteDao;
import com.almerex.cat.data.daos.ClienteDao_Impl;
import com.almerex.cat.data.daos.CorpoRapDao;
import com.almerex.cat.data.daos.CorpoRapDao_Impl;
import com.almerex.cat.data.daos.GuastoDao;
import com.almerex.cat.data.daos.GuastoDao_Impl;
import com.almerex.cat.data.daos.InterventionDao;
import com.almerex.cat.data.daos.InterventionDao_Impl;
import com.almerex.cat.data.daos.MediaDao;
import com.almerex.cat.data.daos.MediaDao_Impl;
import com.almerex.cat.data.daos.PrfinDao;
import com.almerex.cat.data.daos.PrfinDao_Impl;
import com.almerex.cat.data.daos.RapportinoDao;
import com.almerex.cat.data.daos.RapportinoDao_Impl;
import com.almerex.cat.data.daos.RicamDao;
import com.almerex.cat.data.daos.RicamDao_Impl;
import com.almerex.cat.data.daos.StatusRapportinoDao;
import com.almerex.cat.data.daos.StatusRapportinoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database whose schema text, validation tables and table lists must stay in step. A
 * column changed in createAllTables but not in onValidateSchema makes every later open fail
 * validation.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlmerexDatabase_Impl extends AlmerexDatabase {
  // Each DAO field starts null and is filled once by its getter. volatile lets the unlocked
  // fast-path read in the getter see a fully built instance that another thread stored.
  private volatile RapportinoDao _rapportinoDao;

  // Cached DAO over ClienteBean, filled by clienteDao().
  private volatile ClienteDao _clienteDao;

  // Cached DAO for the CorpoRapBean line rows, filled by corpoRapDao().
  private volatile CorpoRapDao _corpoRapDao;

  // Cached DAO for MediaBean rows, filled by mediaDao().
  private volatile MediaDao _mediaDao;

  // Cached DAO for the GuastoBean lookup table, filled by guastoDao().
  private volatile GuastoDao _guastoDao;

  // Cached DAO for the InterventionBean lookup table, filled by interventionDao().
  private volatile InterventionDao _interventionDao;

  // Cached DAO for PrfinBean, filled by prfinDao().
  private volatile PrfinDao _prfinDao;

  // Cached DAO for RicamBean, filled by ricamDao().
  private volatile RicamDao _ricamDao;

  // Cached DAO for StatusRapportinoBean, filled by statusRapportinoDao().
  private volatile StatusRapportinoDao _statusRapportinoDao;

  // Wraps the schema logic in a RoomOpenHelper callback, then asks the configured factory for a
  // SupportSQLiteOpenHelper that uses that callback. The file name comes from the configuration.
  // No database is opened here; that happens on the first readable or writable request.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to Delegate is the schema version. RoomOpenHelper compares it with the file's
    // stored version to choose between create, migrate or destructive rebuild.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs only on an empty file. It creates all nine tables, then writes the identity row that
      // later opens compare against. IF NOT EXISTS makes a repeat run skip tables that already
      // exist.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // ynumrap is the text primary key, so a second insert with the same value collides instead
        // of adding a row. Columns declared INTEGER NOT NULL must always receive a value, while
        // TEXT columns without NOT NULL accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RapportinoBean` (`ynumrap` TEXT NOT NULL, `yrivend` TEXT, `yrivendadd` TEXT, `bpsnum` TEXT, `ytecnico` TEXT, `ybpcnamf` TEXT, `ybpaaddligcf0` TEXT, `ybpaaddligcf1` TEXT, `ybpaaddligcf2` TEXT, `ycrycf` TEXT, `ysatcf` TEXT, `yposcodcf` TEXT, `yctycf` TEXT, `ytelcf` TEXT, `ymailcf` TEXT, `yitmrip` TEXT, `ysernum` TEXT, `ydataacq` INTEGER NOT NULL, `ydataint` INTEGER NOT NULL, `ytircanfum` TEXT, `ygaranzia` INTEGER NOT NULL, `ykm` INTEGER NOT NULL, `ydatasegngua` INTEGER NOT NULL, `yguastos` TEXT, `yguastor` TEXT, `yinteff` TEXT, `yfirmwareori` TEXT, `yfirmwareins` TEXT, `yfirmdispori` TEXT, `yfirmdispins` TEXT, `ynotecli` TEXT, `yinforma` INTEGER NOT NULL, `yprivacy` INTEGER NOT NULL, `isRejected` INTEGER NOT NULL, `languageCode` TEXT, PRIMARY KEY(`ynumrap`))");
        // Keyed by codCli. The column named update is a SQL keyword, which is why every name is
        // wrapped in backticks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClienteBean` (`codCli` TEXT NOT NULL, `ragSoc` TEXT, `nazione` TEXT, `lingua` TEXT, `mail` TEXT, `tipoCli` TEXT, `attivo` INTEGER NOT NULL, `update` INTEGER NOT NULL, PRIMARY KEY(`codCli`))");
        // Line rows get an AUTOINCREMENT id, so ids are never reused after a delete. They point at
        // a report only through the ynumrap value; no foreign key is declared, so the database
        // does not check that the report exists. qtystu is REAL, the one floating-point column in
        // the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CorpoRapBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ynumrap` TEXT NOT NULL, `yraplin` TEXT NOT NULL, `bpsnum` TEXT NOT NULL, `poplin` INTEGER NOT NULL, `poqseq` INTEGER NOT NULL, `itmref` TEXT NOT NULL, `stu` TEXT NOT NULL, `qtystu` REAL NOT NULL, `yguasto` TEXT NOT NULL)");
        // Media rows hang off a report by ynumrap in the same unenforced way as CorpoRapBean.
        // Every column, including status, is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ynumrap` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `fileName` TEXT NOT NULL, `status` TEXT NOT NULL)");
        // One text key plus updateDate, then 17 nullable description columns with a three-letter
        // suffix. The same suffix set repeats in InterventionBean, PrfinBean and RicamBean, so a
        // new suffix has to be added to all four tables and to their validation maps.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GuastoBean` (`code0` TEXT NOT NULL, `updateDate` INTEGER NOT NULL, `guadesIta` TEXT, `guadesEng` TEXT, `guadesFra` TEXT, `guadesGer` TEXT, `guadesSpa` TEXT, `guadesPor` TEXT, `guadesDut` TEXT, `guadesPol` TEXT, `guadesEst` TEXT, `guadesDan` TEXT, `guadesScr` TEXT, `guadesSlv` TEXT, `guadesSlo` TEXT, `guadesRum` TEXT, `guadesGre` TEXT, `guadesLtu` TEXT, `guadesCze` TEXT, PRIMARY KEY(`code0`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InterventionBean` (`code0` TEXT NOT NULL, `updateDate` INTEGER NOT NULL, `intdesIta` TEXT, `intdesEng` TEXT, `intdesFra` TEXT, `intdesGer` TEXT, `intdesSpa` TEXT, `intdesPor` TEXT, `intdesDut` TEXT, `intdesPol` TEXT, `intdesEst` TEXT, `intdesDan` TEXT, `intdesScr` TEXT, `intdesSlv` TEXT, `intdesSlo` TEXT, `intdesRum` TEXT, `intdesGre` TEXT, `intdesLtu` TEXT, `intdesCze` TEXT, PRIMARY KEY(`code0`))");
        // Keyed by itmref. It has the same 17 nullable description columns as GuastoBean, plus a
        // nullable soc.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PrfinBean` (`itmref` TEXT NOT NULL, `soc` TEXT, `updateDate` INTEGER NOT NULL, `itmdesIta` TEXT, `itmdesEng` TEXT, `itmdesFra` TEXT, `itmdesGer` TEXT, `itmdesSpa` TEXT, `itmdesPor` TEXT, `itmdesDut` TEXT, `itmdesPol` TEXT, `itmdesEst` TEXT, `itmdesDan` TEXT, `itmdesScr` TEXT, `itmdesSlv` TEXT, `itmdesSlo` TEXT, `itmdesRum` TEXT, `itmdesGre` TEXT, `itmdesLtu` TEXT, `itmdesCze` TEXT, PRIMARY KEY(`itmref`))");
        // Same layout as PrfinBean with one more nullable column, um. The two tables must
        // therefore be validated separately even though most columns match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RicamBean` (`itmref` TEXT NOT NULL, `soc` TEXT, `um` TEXT, `updateDate` INTEGER NOT NULL, `itmdesIta` TEXT, `itmdesEng` TEXT, `itmdesFra` TEXT, `itmdesGer` TEXT, `itmdesSpa` TEXT, `itmdesPor` TEXT, `itmdesDut` TEXT, `itmdesPol` TEXT, `itmdesEst` TEXT, `itmdesDan` TEXT, `itmdesScr` TEXT, `itmdesSlv` TEXT, `itmdesSlo` TEXT, `itmdesRum` TEXT, `itmdesGre` TEXT, `itmdesLtu` TEXT, `itmdesCze` TEXT, PRIMARY KEY(`itmref`))");
        // Status rows use an AUTOINCREMENT id rather than the report number as key, so the same
        // numero can appear on several rows. numeroRapportinoConfermato is the only nullable
        // column here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StatusRapportinoBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `numero` TEXT NOT NULL, `ydataint` INTEGER NOT NULL, `ydatasegngua` INTEGER NOT NULL, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `numeroRapportinoConfermato` TEXT)");
        // Bookkeeping table that RoomOpenHelper reads on later opens to confirm the file was built
        // from this exact schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 and INSERT OR REPLACE keep exactly one row in the table. The stored hash
        // must equal the first string passed to RoomOpenHelper after the delegate, or later opens
        // treat the file as built from another schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35c04f9881360f7baa823278c90f4823')");
      }

      // Drops every table created above, then tells each registered callback. RoomOpenHelper calls
      // this before createAllTables when it rebuilds instead of migrating, so all stored rows are
      // lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `RapportinoBean`");
        _db.execSQL("DROP TABLE IF EXISTS `ClienteBean`");
        _db.execSQL("DROP TABLE IF EXISTS `CorpoRapBean`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaBean`");
        _db.execSQL("DROP TABLE IF EXISTS `GuastoBean`");
        _db.execSQL("DROP TABLE IF EXISTS `InterventionBean`");
        _db.execSQL("DROP TABLE IF EXISTS `PrfinBean`");
        _db.execSQL("DROP TABLE IF EXISTS `RicamBean`");
        _db.execSQL("DROP TABLE IF EXISTS `StatusRapportinoBean`");
        // mCallbacks may be null when no callbacks were registered, so the loop is guarded.
        // Callbacks are notified in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a brand-new file. It only forwards to the registered
      // callbacks, in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after creation or migration and validation.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before internalInitInvalidationTracker, because the tracker works
        // through this database. The callbacks run last, so they see a fully prepared database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration steps. It removes FTS sync triggers so that migration SQL does
      // not run into them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the file. It returns a failure for the first table that differs, in the order the tables
      // are listed. A success is returned only when all nine match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity 35 equals the column count below. Each Column takes the name, SQL type,
        // whether NOT NULL is set, the position in the primary key (0 means not part of it), and a
        // null default. Here ynumrap alone has position 1, matching PRIMARY KEY(`ynumrap`).
        final HashMap<String, TableInfo.Column> _columnsRapportinoBean = new HashMap<String, TableInfo.Column>(35);
        _columnsRapportinoBean.put("ynumrap", new TableInfo.Column("ynumrap", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("yrivend", new TableInfo.Column("yrivend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("yrivendadd", new TableInfo.Column("yrivendadd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("bpsnum", new TableInfo.Column("bpsnum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ytecnico", new TableInfo.Column("ytecnico", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ybpcnamf", new TableInfo.Column("ybpcnamf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ybpaaddligcf0", new TableInfo.Column("ybpaaddligcf0", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ybpaaddligcf1", new TableInfo.Column("ybpaaddligcf1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ybpaaddligcf2", new TableInfo.Column("ybpaaddligcf2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ycrycf", new TableInfo.Column("ycrycf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ysatcf", new TableInfo.Column("ysatcf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("yposcodcf", new TableInfo.Column("yposcodcf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("yctycf", new TableInfo.Column("yctycf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ytelcf", new TableInfo.Column("ytelcf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ymailcf", new TableInfo.Column("ymailcf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("yitmrip", new TableInfo.Column("yitmrip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ysernum", new TableInfo.Column("ysernum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ydataacq", new TableInfo.Column("ydataacq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ydataint", new TableInfo.Column("ydataint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ytircanfum", new TableInfo.Column("ytircanfum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ygaranzia", new TableInfo.Column("ygaranzia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ykm", new TableInfo.Column("ykm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ydatasegngua", new TableInfo.Column("ydatasegngua", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("yguastos", new TableInfo.Column("yguastos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("yguastor", new TableInfo.Column("yguastor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("yinteff", new TableInfo.Column("yinteff", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("yfirmwareori", new TableInfo.Column("yfirmwareori", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("yfirmwareins", new TableInfo.Column("yfirmwareins", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("yfirmdispori", new TableInfo.Column("yfirmdispori", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("yfirmdispins", new TableInfo.Column("yfirmdispins", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("ynotecli", new TableInfo.Column("ynotecli", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("yinforma", new TableInfo.Column("yinforma", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("yprivacy", new TableInfo.Column("yprivacy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("isRejected", new TableInfo.Column("isRejected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRapportinoBean.put("languageCode", new TableInfo.Column("languageCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected table has no foreign keys and no indices, matching the CREATE statement
        // above. Adding an index to the entity means adding it here too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRapportinoBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRapportinoBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRapportinoBean = new TableInfo("RapportinoBean", _columnsRapportinoBean, _foreignKeysRapportinoBean, _indicesRapportinoBean);
        // Reads the live column, key and index metadata of the table. That is compared with the
        // expected description.
        final TableInfo _existingRapportinoBean = TableInfo.read(_db, "RapportinoBean");
        if (!_infoRapportinoBean.equals(_existingRapportinoBean)) {
          // The message names the entity class and prints both descriptions, so a mismatch shows
          // exactly which column differs. A false result makes the open fail rather than run
          // against a wrong table.
          return new RoomOpenHelper.ValidationResult(false, "RapportinoBean(com.almerex.cat.data.beans.RapportinoBean).\n"
                  + " Expected:\n" + _infoRapportinoBean + "\n"
                  + " Found:\n" + _existingRapportinoBean);
        }
        // Eight columns. codCli is the primary key, and attivo and update are the required
        // integers.
        final HashMap<String, TableInfo.Column> _columnsClienteBean = new HashMap<String, TableInfo.Column>(8);
        _columnsClienteBean.put("codCli", new TableInfo.Column("codCli", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClienteBean.put("ragSoc", new TableInfo.Column("ragSoc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClienteBean.put("nazione", new TableInfo.Column("nazione", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClienteBean.put("lingua", new TableInfo.Column("lingua", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClienteBean.put("mail", new TableInfo.Column("mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClienteBean.put("tipoCli", new TableInfo.Column("tipoCli", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClienteBean.put("attivo", new TableInfo.Column("attivo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClienteBean.put("update", new TableInfo.Column("update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClienteBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClienteBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClienteBean = new TableInfo("ClienteBean", _columnsClienteBean, _foreignKeysClienteBean, _indicesClienteBean);
        final TableInfo _existingClienteBean = TableInfo.read(_db, "ClienteBean");
        if (!_infoClienteBean.equals(_existingClienteBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ClienteBean(com.almerex.cat.data.beans.ClienteBean).\n"
                  + " Expected:\n" + _infoClienteBean + "\n"
                  + " Found:\n" + _existingClienteBean);
        }
        // Capacity 10 matches the ten columns. Only id has primary-key position 1, and every
        // column is NOT NULL, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCorpoRapBean = new HashMap<String, TableInfo.Column>(10);
        _columnsCorpoRapBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorpoRapBean.put("ynumrap", new TableInfo.Column("ynumrap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorpoRapBean.put("yraplin", new TableInfo.Column("yraplin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorpoRapBean.put("bpsnum", new TableInfo.Column("bpsnum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorpoRapBean.put("poplin", new TableInfo.Column("poplin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorpoRapBean.put("poqseq", new TableInfo.Column("poqseq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorpoRapBean.put("itmref", new TableInfo.Column("itmref", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorpoRapBean.put("stu", new TableInfo.Column("stu", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // qtystu must be declared REAL here because the CREATE statement uses REAL. Declaring it
        // INTEGER in one place only would fail every open.
        _columnsCorpoRapBean.put("qtystu", new TableInfo.Column("qtystu", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCorpoRapBean.put("yguasto", new TableInfo.Column("yguasto", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCorpoRapBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCorpoRapBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCorpoRapBean = new TableInfo("CorpoRapBean", _columnsCorpoRapBean, _foreignKeysCorpoRapBean, _indicesCorpoRapBean);
        final TableInfo _existingCorpoRapBean = TableInfo.read(_db, "CorpoRapBean");
        if (!_infoCorpoRapBean.equals(_existingCorpoRapBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CorpoRapBean(com.almerex.cat.data.beans.CorpoRapBean).\n"
                  + " Expected:\n" + _infoCorpoRapBean + "\n"
                  + " Found:\n" + _existingCorpoRapBean);
        }
        // Five required columns, with id as the autoincrement primary key.
        final HashMap<String, TableInfo.Column> _columnsMediaBean = new HashMap<String, TableInfo.Column>(5);
        _columnsMediaBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaBean.put("ynumrap", new TableInfo.Column("ynumrap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaBean.put("mediaType", new TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaBean.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaBean.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaBean = new TableInfo("MediaBean", _columnsMediaBean, _foreignKeysMediaBean, _indicesMediaBean);
        final TableInfo _existingMediaBean = TableInfo.read(_db, "MediaBean");
        if (!_infoMediaBean.equals(_existingMediaBean)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaBean(com.almerex.cat.data.beans.MediaBean).\n"
                  + " Expected:\n" + _infoMediaBean + "\n"
                  + " Found:\n" + _existingMediaBean);
        }
        // Capacity 19 is code0 plus updateDate plus the 17 description columns, for example 2 + 17
        // = 19. Only the first two are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGuastoBean = new HashMap<String, TableInfo.Column>(19);
        _columnsGuastoBean.put("code0", new TableInfo.Column("code0", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesIta", new TableInfo.Column("guadesIta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesEng", new TableInfo.Column("guadesEng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesFra", new TableInfo.Column("guadesFra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesGer", new TableInfo.Column("guadesGer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesSpa", new TableInfo.Column("guadesSpa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesPor", new TableInfo.Column("guadesPor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesDut", new TableInfo.Column("guadesDut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesPol", new TableInfo.Column("guadesPol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesEst", new TableInfo.Column("guadesEst", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesDan", new TableInfo.Column("guadesDan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesScr", new TableInfo.Column("guadesScr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesSlv", new TableInfo.Column("guadesSlv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesSlo", new TableInfo.Column("guadesSlo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesRum", new TableInfo.Column("guadesRum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesGre", new TableInfo.Column("guadesGre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesLtu", new TableInfo.Column("guadesLtu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGuastoBean.put("guadesCze", new TableInfo.Column("guadesCze", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuastoBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuastoBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGuastoBean = new TableInfo("GuastoBean", _columnsGuastoBean, _foreignKeysGuastoBean, _indicesGuastoBean);
        final TableInfo _existingGuastoBean = TableInfo.read(_db, "GuastoBean");
        if (!_infoGuastoBean.equals(_existingGuastoBean)) {
          return new RoomOpenHelper.ValidationResult(false, "GuastoBean(com.almerex.cat.data.beans.GuastoBean).\n"
                  + " Expected:\n" + _infoGuastoBean + "\n"
                  + " Found:\n" + _existingGuastoBean);
        }
        // Same 19-column shape as GuastoBean, with the description columns prefixed intdes instead
        // of guades.
        final HashMap<String, TableInfo.Column> _columnsInterventionBean = new HashMap<String, TableInfo.Column>(19);
        _columnsInterventionBean.put("code0", new TableInfo.Column("code0", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesIta", new TableInfo.Column("intdesIta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesEng", new TableInfo.Column("intdesEng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesFra", new TableInfo.Column("intdesFra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesGer", new TableInfo.Column("intdesGer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesSpa", new TableInfo.Column("intdesSpa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesPor", new TableInfo.Column("intdesPor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesDut", new TableInfo.Column("intdesDut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesPol", new TableInfo.Column("intdesPol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesEst", new TableInfo.Column("intdesEst", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesDan", new TableInfo.Column("intdesDan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesScr", new TableInfo.Column("intdesScr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesSlv", new TableInfo.Column("intdesSlv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesSlo", new TableInfo.Column("intdesSlo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesRum", new TableInfo.Column("intdesRum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesGre", new TableInfo.Column("intdesGre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesLtu", new TableInfo.Column("intdesLtu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInterventionBean.put("intdesCze", new TableInfo.Column("intdesCze", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInterventionBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInterventionBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInterventionBean = new TableInfo("InterventionBean", _columnsInterventionBean, _foreignKeysInterventionBean, _indicesInterventionBean);
        final TableInfo _existingInterventionBean = TableInfo.read(_db, "InterventionBean");
        if (!_infoInterventionBean.equals(_existingInterventionBean)) {
          return new RoomOpenHelper.ValidationResult(false, "InterventionBean(com.almerex.cat.data.beans.InterventionBean).\n"
                  + " Expected:\n" + _infoInterventionBean + "\n"
                  + " Found:\n" + _existingInterventionBean);
        }
        // Capacity 20 is itmref, soc and updateDate plus 17 descriptions, so 3 + 17 = 20. The
        // primary key is itmref.
        final HashMap<String, TableInfo.Column> _columnsPrfinBean = new HashMap<String, TableInfo.Column>(20);
        _columnsPrfinBean.put("itmref", new TableInfo.Column("itmref", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("soc", new TableInfo.Column("soc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesIta", new TableInfo.Column("itmdesIta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesEng", new TableInfo.Column("itmdesEng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesFra", new TableInfo.Column("itmdesFra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesGer", new TableInfo.Column("itmdesGer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesSpa", new TableInfo.Column("itmdesSpa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesPor", new TableInfo.Column("itmdesPor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesDut", new TableInfo.Column("itmdesDut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesPol", new TableInfo.Column("itmdesPol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesEst", new TableInfo.Column("itmdesEst", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesDan", new TableInfo.Column("itmdesDan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesScr", new TableInfo.Column("itmdesScr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesSlv", new TableInfo.Column("itmdesSlv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesSlo", new TableInfo.Column("itmdesSlo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesRum", new TableInfo.Column("itmdesRum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesGre", new TableInfo.Column("itmdesGre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesLtu", new TableInfo.Column("itmdesLtu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrfinBean.put("itmdesCze", new TableInfo.Column("itmdesCze", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrfinBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrfinBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrfinBean = new TableInfo("PrfinBean", _columnsPrfinBean, _foreignKeysPrfinBean, _indicesPrfinBean);
        final TableInfo _existingPrfinBean = TableInfo.read(_db, "PrfinBean");
        if (!_infoPrfinBean.equals(_existingPrfinBean)) {
          return new RoomOpenHelper.ValidationResult(false, "PrfinBean(com.almerex.cat.data.beans.PrfinBean).\n"
                  + " Expected:\n" + _infoPrfinBean + "\n"
                  + " Found:\n" + _existingPrfinBean);
        }
        // Capacity 21 is PrfinBean's 20 plus um. Both soc and um are nullable.
        final HashMap<String, TableInfo.Column> _columnsRicamBean = new HashMap<String, TableInfo.Column>(21);
        _columnsRicamBean.put("itmref", new TableInfo.Column("itmref", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("soc", new TableInfo.Column("soc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("um", new TableInfo.Column("um", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesIta", new TableInfo.Column("itmdesIta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesEng", new TableInfo.Column("itmdesEng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesFra", new TableInfo.Column("itmdesFra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesGer", new TableInfo.Column("itmdesGer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesSpa", new TableInfo.Column("itmdesSpa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesPor", new TableInfo.Column("itmdesPor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesDut", new TableInfo.Column("itmdesDut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesPol", new TableInfo.Column("itmdesPol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesEst", new TableInfo.Column("itmdesEst", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesDan", new TableInfo.Column("itmdesDan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesScr", new TableInfo.Column("itmdesScr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesSlv", new TableInfo.Column("itmdesSlv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesSlo", new TableInfo.Column("itmdesSlo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesRum", new TableInfo.Column("itmdesRum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesGre", new TableInfo.Column("itmdesGre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesLtu", new TableInfo.Column("itmdesLtu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRicamBean.put("itmdesCze", new TableInfo.Column("itmdesCze", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRicamBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRicamBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRicamBean = new TableInfo("RicamBean", _columnsRicamBean, _foreignKeysRicamBean, _indicesRicamBean);
        final TableInfo _existingRicamBean = TableInfo.read(_db, "RicamBean");
        if (!_infoRicamBean.equals(_existingRicamBean)) {
          return new RoomOpenHelper.ValidationResult(false, "RicamBean(com.almerex.cat.data.beans.RicamBean).\n"
                  + " Expected:\n" + _infoRicamBean + "\n"
                  + " Found:\n" + _existingRicamBean);
        }
        // Seven columns. id is the primary key, and numeroRapportinoConfermato is the only one
        // allowed to be null.
        final HashMap<String, TableInfo.Column> _columnsStatusRapportinoBean = new HashMap<String, TableInfo.Column>(7);
        _columnsStatusRapportinoBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusRapportinoBean.put("numero", new TableInfo.Column("numero", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusRapportinoBean.put("ydataint", new TableInfo.Column("ydataint", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusRapportinoBean.put("ydatasegngua", new TableInfo.Column("ydatasegngua", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusRapportinoBean.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusRapportinoBean.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatusRapportinoBean.put("numeroRapportinoConfermato", new TableInfo.Column("numeroRapportinoConfermato", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatusRapportinoBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatusRapportinoBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatusRapportinoBean = new TableInfo("StatusRapportinoBean", _columnsStatusRapportinoBean, _foreignKeysStatusRapportinoBean, _indicesStatusRapportinoBean);
        final TableInfo _existingStatusRapportinoBean = TableInfo.read(_db, "StatusRapportinoBean");
        if (!_infoStatusRapportinoBean.equals(_existingStatusRapportinoBean)) {
          return new RoomOpenHelper.ValidationResult(false, "StatusRapportinoBean(com.almerex.cat.data.beans.StatusRapportinoBean).\n"
                  + " Expected:\n" + _infoStatusRapportinoBean + "\n"
                  + " Found:\n" + _existingStatusRapportinoBean);
        }
        // Reached only when all nine tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs to run after migrations. Validation and onOpen still follow.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "35c04f9881360f7baa823278c90f4823", "580ef487f8c3f323ca4e8daf954e2533");
    // Combines the application context, the database file name and the open callback above into
    // the configuration that the helper factory needs.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite helper is built. This class only
    // supplies the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the same nine table names that createAllTables creates. Observers are then notified
  // when rows in any of them change. No shadow tables or views exist, so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RapportinoBean","ClienteBean","CorpoRapBean","MediaBean","GuastoBean","InterventionBean","PrfinBean","RicamBean","StatusRapportinoBean");
  }

  // Deletes every row from all nine tables in one transaction, keeping the tables themselves. It
  // refuses to run on the main thread. Because no foreign keys are declared, the delete order does
  // not matter.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Obtaining the writable database opens the file, and so runs creation or validation, if that
    // has not happened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is committed only if every DELETE succeeds. If one throws,
      // setTransactionSuccessful is skipped and endTransaction in the finally block rolls all of
      // them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RapportinoBean`");
      _db.execSQL("DELETE FROM `ClienteBean`");
      _db.execSQL("DELETE FROM `CorpoRapBean`");
      _db.execSQL("DELETE FROM `MediaBean`");
      _db.execSQL("DELETE FROM `GuastoBean`");
      _db.execSQL("DELETE FROM `InterventionBean`");
      _db.execSQL("DELETE FROM `PrfinBean`");
      _db.execSQL("DELETE FROM `RicamBean`");
      _db.execSQL("DELETE FROM `StatusRapportinoBean`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction always runs so the transaction is closed on both success and failure. The
      // cleanup after it runs only once that is done.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletes reach the main file. The returned
      // cursor is closed straight away because its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If a caller had opened an outer transaction,
      // the file is not compacted, but the deletes still stand.
      if (!_db.inTransaction()) {
        // Rebuilds the file to give back the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read returns quickly once the DAO exists. The second null
  // check under the lock stops two threads that both saw null from building two instances.
  @Override
  public RapportinoDao rapportinoDao() {
    if (_rapportinoDao != null) {
      return _rapportinoDao;
    } else {
      synchronized(this) {
        if(_rapportinoDao == null) {
          _rapportinoDao = new RapportinoDao_Impl(this);
        }
        return _rapportinoDao;
      }
    }
  }

  // Same lazy, locked, single-instance pattern as rapportinoDao, for ClienteBean.
  @Override
  public ClienteDao clienteDao() {
    if (_clienteDao != null) {
      return _clienteDao;
    } else {
      synchronized(this) {
        if(_clienteDao == null) {
          _clienteDao = new ClienteDao_Impl(this);
        }
        return _clienteDao;
      }
    }
  }

  // Same lazy single-instance pattern. The DAO shares this database, so its writes reach the
  // invalidation tracker set up in onOpen.
  @Override
  public CorpoRapDao corpoRapDao() {
    if (_corpoRapDao != null) {
      return _corpoRapDao;
    } else {
      synchronized(this) {
        if(_corpoRapDao == null) {
          _corpoRapDao = new CorpoRapDao_Impl(this);
        }
        return _corpoRapDao;
      }
    }
  }

  // Returns the single MediaDao for this database object, building it under the lock on first use.
  @Override
  public MediaDao mediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  // Returns the single GuastoDao, created lazily with the same double-checked locking.
  @Override
  public GuastoDao guastoDao() {
    if (_guastoDao != null) {
      return _guastoDao;
    } else {
      synchronized(this) {
        if(_guastoDao == null) {
          _guastoDao = new GuastoDao_Impl(this);
        }
        return _guastoDao;
      }
    }
  }

  // Returns the single InterventionDao, created lazily with the same double-checked locking.
  @Override
  public InterventionDao interventionDao() {
    if (_interventionDao != null) {
      return _interventionDao;
    } else {
      synchronized(this) {
        if(_interventionDao == null) {
          _interventionDao = new InterventionDao_Impl(this);
        }
        return _interventionDao;
      }
    }
  }

  // Returns the single PrfinDao, created lazily with the same double-checked locking.
  @Override
  public PrfinDao prfinDao() {
    if (_prfinDao != null) {
      return _prfinDao;
    } else {
      synchronized(this) {
        if(_prfinDao == null) {
          _prfinDao = new PrfinDao_Impl(this);
        }
        return _prfinDao;
      }
    }
  }

  // Returns the single RicamDao, created lazily with the same double-checked locking.
  @Override
  public RicamDao ricamDao() {
    if (_ricamDao != null) {
      return _ricamDao;
    } else {
      synchronized(this) {
        if(_ricamDao == null) {
          _ricamDao = new RicamDao_Impl(this);
        }
        return _ricamDao;
      }
    }
  }

  // Returns the single StatusRapportinoDao. As with the other getters, the lock is this database
  // object, so all nine getters share one monitor on first use.
  @Override
  public StatusRapportinoDao statusRapportinoDao() {
    if (_statusRapportinoDao != null) {
      return _statusRapportinoDao;
    } else {
      synchronized(this) {
        if(_statusRapportinoDao == null) {
          _statusRapportinoDao = new StatusRapportinoDao_Impl(this);
        }
        return _statusRapportinoDao;
      }
    }
  }
}
