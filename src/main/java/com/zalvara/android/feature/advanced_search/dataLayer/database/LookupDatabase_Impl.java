/*
 * Holds the lookup tables for advanced search in one SQLite database: seven tables share the
 * columns id, ref_id, value, display_value, currency and category, and `tags` has only id and
 * tag_name. createOpenHelper wires a RoomOpenHelper delegate that creates these tables on a fresh
 * database, drops them on destructive migration, and checks their live shape against the expected
 * shape when the database is opened. onOpen stores the opened database and starts the invalidation
 * tracker, which watches the same eight table names. The eight names are repeated in the create,
 * drop, clear, tracker and validation code, so adding or renaming a table means changing every one
 * of those places and the identity string together. The two DAO accessors build their objects
 * lazily and share this database instance.
 */
package com.zalvara.android.feature.advanced_search.dataLayer.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalvara.android.feature.advanced_search.dataLayer.dao.LookupDao;
import com.zalvara.android.feature.advanced_search.dataLayer.dao.LookupDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.search.options.PreferenceDaoImpl;
import app.search.options.PreferenceLookup;

/**
 * Concrete database that supplies the schema, lifecycle callbacks and DAO instances for
 * LookupDatabase.
 */
public final class LookupDatabase_Impl extends LookupDatabase {
    /**
     * Created on the first call to lookupDaoV2 and then reused; volatile so that the unlocked read
     * in the accessor sees a fully built object.
     */
    private volatile PreferenceLookup _lookupDaoV2;
    /**
     * Created on the first call to lookupDao and then reused, with the same volatile
     * double-checked pattern as the field above.
     */
    private volatile LookupDao _lookupDao;

    /**
     * Empties all eight tables in one transaction, then compacts the file; the tables themselves
     * stay in place.
     */
    @Override
    public void clearAllTables() {
        // The deletes below block, so this guard stops them from running on the main thread unless
        // the database allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Wrapping the eight deletes in one transaction makes the wipe all-or-nothing: if any
            // DELETE throws, setTransactionSuccessful is never reached and endTransaction rolls
            // back every table.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `caste`");
            _db.execSQL("DELETE FROM `data_list`");
            _db.execSQL("DELETE FROM `district`");
            _db.execSQL("DELETE FROM `fromusd`");
            _db.execSQL("DELETE FROM `occupation`");
            _db.execSQL("DELETE FROM `state`");
            _db.execSQL("DELETE FROM `tags`");
            _db.execSQL("DELETE FROM `tousd`");
            // Marks the transaction as committed only after the last delete succeeds.
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is always closed, whether the deletes committed
            // or threw.
            super.endTransaction();
            // Forces a full write-ahead-log checkpoint so the deleted rows are written into the
            // main file before it is vacuumed; the returned cursor is closed at once because only
            // the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so the compaction is skipped when the
            // caller had an outer transaction open and this call was nested in it.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker that tells observers when any of the eight tables changes.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because the schema declares no FTS shadow tables and no views; only
        // the plain table names below are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // This list must match the tables created in createAllTables; a table left out here would
        // change without notifying observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "caste","data_list","district","fromusd","occupation","state","tags","tousd");
    }

    /**
     * Builds the SQLite open helper whose callbacks create, drop, open and validate the schema.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version. The helper compares it with the version stored in the file
        // to decide between creating the tables and running migrations.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every table except `tags` uses this six-column shape; `id` is a nullable INTEGER
                // primary key, so SQLite can assign it when a row is inserted with a null id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `caste` (`id` INTEGER, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `category` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `data_list` (`id` INTEGER, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `category` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `district` (`id` INTEGER, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `category` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `fromusd` (`id` INTEGER, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `category` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `occupation` (`id` INTEGER, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `category` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `state` (`id` INTEGER, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `category` TEXT, PRIMARY KEY(`id`))");
                // `tags` has a different shape from the other seven tables, with only an id and a
                // nullable tag_name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`id` INTEGER, `tag_name` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tousd` (`id` INTEGER, `ref_id` INTEGER NOT NULL, `value` TEXT NOT NULL, `display_value` TEXT NOT NULL, `currency` TEXT, `category` TEXT, PRIMARY KEY(`id`))");
                // Creates the bookkeeping table that records which schema this file was built
                // with.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The string written here must equal the identity string passed to RoomOpenHelper
                // below; on later opens the helper compares the two to detect a schema mismatch.
                // INSERT OR REPLACE keeps a single row even if this runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8247e6312773479135cd7ccdfc2a75ff')");
            }

            // Called on destructive migration; it drops the same eight tables that createAllTables
            // makes, so the helper can recreate them empty.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `caste`");
                _db.execSQL("DROP TABLE IF EXISTS `data_list`");
                _db.execSQL("DROP TABLE IF EXISTS `district`");
                _db.execSQL("DROP TABLE IF EXISTS `fromusd`");
                _db.execSQL("DROP TABLE IF EXISTS `occupation`");
                _db.execSQL("DROP TABLE IF EXISTS `state`");
                _db.execSQL("DROP TABLE IF EXISTS `tags`");
                _db.execSQL("DROP TABLE IF EXISTS `tousd`");
                // Registered callbacks are told after the drop, in registration order, that data
                // was discarded; the null check covers a database built with no callbacks.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs after the tables are first created and only forwards the event to registered
            // callbacks.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Called on every open, after creation or migration.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The opened database must be stored and the tracker initialised before user
                // callbacks run, so that any query they issue finds both in place.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Removes FTS sync triggers before migrations run; no FTS tables are declared in this
            // schema.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares each table as found on disk with its expected columns, foreign keys and
            // indices, and stops at the first mismatch, so a failure message names only one table.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column records name, type affinity, NOT NULL flag, primary-key position (1
                // for id, 0 otherwise), default value (none) and its source. For example, if a
                // migration left `currency` as NOT NULL, TableInfo.read reports notNull true,
                // equals fails, and validation fails for `caste`.
                final HashMap<String, TableInfo.Column> _columnsCaste = new HashMap<String, TableInfo.Column>(6);
                _columnsCaste.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsCaste.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, 1));
                _columnsCaste.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                _columnsCaste.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, 1));
                _columnsCaste.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                _columnsCaste.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCaste = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCaste = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCaste = new TableInfo("caste", _columnsCaste, _foreignKeysCaste, _indicesCaste);
                // Reads the live column and index definitions of the table from the opened
                // database for the comparison below.
                final TableInfo _existingCaste = TableInfo.read(_db, "caste");
                // An invalid result carries both the expected and the found definition, so the
                // message shows exactly where the file differs from the schema.
                if (!_infoCaste.equals(_existingCaste)) {
                    return new RoomOpenHelper.ValidationResult(false, "caste(com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.Caste).\n"
                            + " Expected:\n" + _infoCaste + "\n"
                            + " Found:\n" + _existingCaste);
                }
                // Same six-column check as `caste`, applied to `data_list`.
                final HashMap<String, TableInfo.Column> _columnsDataList = new HashMap<String, TableInfo.Column>(6);
                _columnsDataList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsDataList.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, 1));
                _columnsDataList.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                _columnsDataList.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, 1));
                _columnsDataList.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                _columnsDataList.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDataList = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDataList = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDataList = new TableInfo("data_list", _columnsDataList, _foreignKeysDataList, _indicesDataList);
                final TableInfo _existingDataList = TableInfo.read(_db, "data_list");
                if (!_infoDataList.equals(_existingDataList)) {
                    return new RoomOpenHelper.ValidationResult(false, "data_list(com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.DataList).\n"
                            + " Expected:\n" + _infoDataList + "\n"
                            + " Found:\n" + _existingDataList);
                }
                // Same check for `district`; each table follows the identical build, read and
                // compare sequence.
                final HashMap<String, TableInfo.Column> _columnsDistrict = new HashMap<String, TableInfo.Column>(6);
                _columnsDistrict.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsDistrict.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, 1));
                _columnsDistrict.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                _columnsDistrict.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, 1));
                _columnsDistrict.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                _columnsDistrict.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDistrict = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDistrict = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDistrict = new TableInfo("district", _columnsDistrict, _foreignKeysDistrict, _indicesDistrict);
                final TableInfo _existingDistrict = TableInfo.read(_db, "district");
                if (!_infoDistrict.equals(_existingDistrict)) {
                    return new RoomOpenHelper.ValidationResult(false, "district(com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.District).\n"
                            + " Expected:\n" + _infoDistrict + "\n"
                            + " Found:\n" + _existingDistrict);
                }
                // Same check for `fromusd`.
                final HashMap<String, TableInfo.Column> _columnsFromUsd = new HashMap<String, TableInfo.Column>(6);
                _columnsFromUsd.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsFromUsd.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, 1));
                _columnsFromUsd.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                _columnsFromUsd.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, 1));
                _columnsFromUsd.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                _columnsFromUsd.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFromUsd = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFromUsd = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFromUsd = new TableInfo("fromusd", _columnsFromUsd, _foreignKeysFromUsd, _indicesFromUsd);
                final TableInfo _existingFromUsd = TableInfo.read(_db, "fromusd");
                if (!_infoFromUsd.equals(_existingFromUsd)) {
                    return new RoomOpenHelper.ValidationResult(false, "fromusd(com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.FromUsd).\n"
                            + " Expected:\n" + _infoFromUsd + "\n"
                            + " Found:\n" + _existingFromUsd);
                }
                // Same check for `occupation`.
                final HashMap<String, TableInfo.Column> _columnsOccupation = new HashMap<String, TableInfo.Column>(6);
                _columnsOccupation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsOccupation.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, 1));
                _columnsOccupation.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                _columnsOccupation.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, 1));
                _columnsOccupation.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                _columnsOccupation.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOccupation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOccupation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoOccupation = new TableInfo("occupation", _columnsOccupation, _foreignKeysOccupation, _indicesOccupation);
                final TableInfo _existingOccupation = TableInfo.read(_db, "occupation");
                if (!_infoOccupation.equals(_existingOccupation)) {
                    return new RoomOpenHelper.ValidationResult(false, "occupation(com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.Occupation).\n"
                            + " Expected:\n" + _infoOccupation + "\n"
                            + " Found:\n" + _existingOccupation);
                }
                // Same check for `state`.
                final HashMap<String, TableInfo.Column> _columnsState = new HashMap<String, TableInfo.Column>(6);
                _columnsState.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsState.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, 1));
                _columnsState.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                _columnsState.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, 1));
                _columnsState.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                _columnsState.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysState = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesState = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoState = new TableInfo("state", _columnsState, _foreignKeysState, _indicesState);
                final TableInfo _existingState = TableInfo.read(_db, "state");
                if (!_infoState.equals(_existingState)) {
                    return new RoomOpenHelper.ValidationResult(false, "state(com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.State).\n"
                            + " Expected:\n" + _infoState + "\n"
                            + " Found:\n" + _existingState);
                }
                // `tags` is checked against its own two-column shape instead of the six-column
                // one.
                final HashMap<String, TableInfo.Column> _columnsTags = new HashMap<String, TableInfo.Column>(2);
                _columnsTags.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsTags.put("tag_name", new TableInfo.Column("tag_name", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTags = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTags = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTags = new TableInfo("tags", _columnsTags, _foreignKeysTags, _indicesTags);
                final TableInfo _existingTags = TableInfo.read(_db, "tags");
                if (!_infoTags.equals(_existingTags)) {
                    return new RoomOpenHelper.ValidationResult(false, "tags(com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.Tags).\n"
                            + " Expected:\n" + _infoTags + "\n"
                            + " Found:\n" + _existingTags);
                }
                // `tousd` is the last table checked; if it also matches, the schema is accepted.
                final HashMap<String, TableInfo.Column> _columnsToUsd = new HashMap<String, TableInfo.Column>(6);
                _columnsToUsd.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsToUsd.put("ref_id", new TableInfo.Column("ref_id", "INTEGER", true, 0, null, 1));
                _columnsToUsd.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                _columnsToUsd.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, 1));
                _columnsToUsd.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                _columnsToUsd.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysToUsd = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesToUsd = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoToUsd = new TableInfo("tousd", _columnsToUsd, _foreignKeysToUsd, _indicesToUsd);
                final TableInfo _existingToUsd = TableInfo.read(_db, "tousd");
                if (!_infoToUsd.equals(_existingToUsd)) {
                    return new RoomOpenHelper.ValidationResult(false, "tousd(com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.ToUsd).\n"
                            + " Expected:\n" + _infoToUsd + "\n"
                            + " Found:\n" + _existingToUsd);
                }
                // Reached only when all eight tables match; a null message means there is nothing
                // to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8247e6312773479135cd7ccdfc2a75ff", "a768ddf65220749455daa8bd20a02936");
        // Passes the database name and the callback above to the SQLite configuration, so all
        // lifecycle events go through the RoomOpenHelper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory supplied in the configuration builds the actual helper, so the SQLite
        // implementation can be swapped without touching this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * No automatic migrations are declared, so the empty list means version changes rely on
     * manually added migrations or on destructive migration.
     */
    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    /**
     * Returns an empty set because no automatic migration needs a spec class.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Tells the database which type converter classes each DAO needs, so missing converters can be
     * reported when the database is built.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The converter list for LookupDao comes from its implementation class.
        _typeConvertersMap.put(LookupDao.class, LookupDao_Impl.getRequiredConverters());
        // PreferenceLookup is mapped to whatever PreferenceDaoImpl.emptyClassList returns.
        _typeConvertersMap.put(PreferenceLookup.class,PreferenceDaoImpl.emptyClassList());
        return _typeConvertersMap;
    }

    /**
     * Returns one shared LookupDao for this database instance.
     */
    @Override
    public LookupDao lookupDao() {
        // This fast path takes no lock once the DAO exists; the volatile field makes that unlocked
        // read see a fully constructed object.
        if (_lookupDao != null) {
            return _lookupDao;
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have built the DAO
                // between the first check and taking the lock; without this check two instances
                // could be created.
                if(_lookupDao == null) {
                    _lookupDao = new LookupDao_Impl(this);
                }
                return _lookupDao;
            }
        }
    }@Override
    public PreferenceLookup lookupDaoV2() {
        // Returns one shared PreferenceLookup, built with the same double-checked locking as
        // lookupDao.
        if (_lookupDaoV2 != null) {
            return _lookupDaoV2;
        } else {
            // Locks on this database object, the same monitor lookupDao uses, so the two DAOs are
            // never being built at the same time.
            synchronized(this) {
                if(_lookupDaoV2 == null) {
                    // The concrete PreferenceDaoImpl receives this database, so it shares the same
                    // open helper and invalidation tracker as the other DAO.
                    _lookupDaoV2 = new PreferenceDaoImpl(this);
                }
                return _lookupDaoV2;
            }
        }
    }

}
