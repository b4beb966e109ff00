/*
 * Implements a Room database holding one table, contact_filter_selected, and hands out the single
 * DAO for it. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and
 * validates that table against the shape it expects, then wraps it in a SQLite open helper built
 * by the configuration's factory. The table name appears in several places that must stay in step:
 * the CREATE, DROP and DELETE statements, the validation map and the invalidation tracker. The
 * identity hash written into room_master_table must match the one passed to RoomOpenHelper, so a
 * schema change means updating both together.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.search.options.ContactFilterDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RensaToDatabase_Impl extends RensaToDatabase {
  /**
   * Volatile so that the unlocked first check in getContactFilterDao sees a fully published DAO
   * once another thread has assigned it.
   */
  private volatile ContactFilterDao _contactFilterDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 4 passed to the delegate is the schema version Room compares with the version stored in
    // the database file to decide whether a migration is needed.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column nullability here must agree with the notNull flags in onValidateSchema; for
        // example parentKeys lacks NOT NULL and is checked with false, while key is NOT NULL and
        // checked with true. IF NOT EXISTS keeps the statement from failing when the table is
        // already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_filter_selected` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `dbKey` TEXT NOT NULL, `parentKeys` TEXT, `childKeys` TEXT, `childDataKeys` TEXT, `display_value` TEXT NOT NULL, `selectedValues` TEXT, `parent_constraints` TEXT, `toValue` INTEGER NOT NULL, `fromValue` INTEGER NOT NULL, `min_range` INTEGER NOT NULL, `min_value` INTEGER NOT NULL, `max_value` INTEGER NOT NULL, `currency` TEXT, `baseCurrency` TEXT, `incomeMin` TEXT, `incomeMax` TEXT, `includeNotspecifiedIncome` INTEGER, `contentType` TEXT NOT NULL, `placeholder` INTEGER NOT NULL, `hasNestedValues` INTEGER NOT NULL, `showSuggestions` INTEGER NOT NULL, `showMiscField` INTEGER NOT NULL, `includeEggiterian` INTEGER NOT NULL, `includeManglik` INTEGER NOT NULL, `showWarning` INTEGER NOT NULL, `showIncome` INTEGER NOT NULL, `isFieldVisible` INTEGER NOT NULL, `hasParentConstraintDependency` INTEGER NOT NULL, `display_mode` TEXT NOT NULL, `suggestionHint` TEXT, `suggestions` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under that id, so the stored hash is overwritten
        // rather than duplicated; this string must equal the identity hash passed to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e197813c168d5b9944eba1a2ee1d9e9f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the drop, each registered callback is told about the destructive migration; the
        // null check covers a database built without callbacks.
        _db.execSQL("DROP TABLE IF EXISTS `contact_filter_selected`");
        if (RensaToDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RensaToDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RensaToDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (RensaToDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RensaToDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RensaToDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference is stored and the invalidation tracker set up before the
        // callbacks run, so a callback's onOpen can already use this database and its change
        // tracking.
        RensaToDatabase_Impl.this.mDatabase = _db;
        RensaToDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (RensaToDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = RensaToDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            RensaToDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration step runs, so they do not fire
        // against tables being changed.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 33 gives one slot for each of the 33 columns in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsContactFilterSelected = new HashMap<String, TableInfo.Column>(33);
        // In each Column the third argument is the not-null flag and the fourth the primary-key
        // position: index has 1 as the only key column, and every other column has 0.
        _columnsContactFilterSelected.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, 1));
        _columnsContactFilterSelected.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsContactFilterSelected.put("dbKey", new TableInfo.Column("dbKey", "TEXT", true, 0, null, 1));
        _columnsContactFilterSelected.put("parentKeys", new TableInfo.Column("parentKeys", "TEXT", false, 0, null, 1));
        _columnsContactFilterSelected.put("childKeys", new TableInfo.Column("childKeys", "TEXT", false, 0, null, 1));
        _columnsContactFilterSelected.put("childDataKeys", new TableInfo.Column("childDataKeys", "TEXT", false, 0, null, 1));
        _columnsContactFilterSelected.put("display_value", new TableInfo.Column("display_value", "TEXT", true, 0, null, 1));
        _columnsContactFilterSelected.put("selectedValues", new TableInfo.Column("selectedValues", "TEXT", false, 0, null, 1));
        _columnsContactFilterSelected.put("parent_constraints", new TableInfo.Column("parent_constraints", "TEXT", false, 0, null, 1));
        _columnsContactFilterSelected.put("toValue", new TableInfo.Column("toValue", "INTEGER", true, 0, null, 1));
        _columnsContactFilterSelected.put("fromValue", new TableInfo.Column("fromValue", "INTEGER", true, 0, null, 1));
        _columnsContactFilterSelected.put("min_range", new TableInfo.Column("min_range", "INTEGER", true, 0, null, 1));
        _columnsContactFilterSelected.put("min_value", new TableInfo.Column("min_value", "INTEGER", true, 0, null, 1));
        _columnsContactFilterSelected.put("max_value", new TableInfo.Column("max_value", "INTEGER", true, 0, null, 1));
        _columnsContactFilterSelected.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
        _columnsContactFilterSelected.put("baseCurrency", new TableInfo.Column("baseCurrency", "TEXT", false, 0, null, 1));
        _columnsContactFilterSelected.put("incomeMin", new TableInfo.Column("incomeMin", "TEXT", false, 0, null, 1));
        _columnsContactFilterSelected.put("incomeMax", new TableInfo.Column("incomeMax", "TEXT", false, 0, null, 1));
        _columnsContactFilterSelected.put("includeNotspecifiedIncome", new TableInfo.Column("includeNotspecifiedIncome", "INTEGER", false, 0, null, 1));
        _columnsContactFilterSelected.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 0, null, 1));
        _columnsContactFilterSelected.put("placeholder", new TableInfo.Column("placeholder", "INTEGER", true, 0, null, 1));
        _columnsContactFilterSelected.put("hasNestedValues", new TableInfo.Column("hasNestedValues", "INTEGER", true, 0, null, 1));
        _columnsContactFilterSelected.put("showSuggestions", new TableInfo.Column("showSuggestions", "INTEGER", true, 0, null, 1));
        _columnsContactFilterSelected.put("showMiscField", new TableInfo.Column("showMiscField", "INTEGER", true, 0, null, 1));
        _columnsContactFilterSelected.put("includeEggiterian", new TableInfo.Column("includeEggiterian", "INTEGER", true, 0, null, 1));
        _columnsContactFilterSelected.put("includeManglik", new TableInfo.Column("includeManglik", "INTEGER", true, 0, null, 1));
        _columnsContactFilterSelected.put("showWarning", new TableInfo.Column("showWarning", "INTEGER", true, 0, null, 1));
        _columnsContactFilterSelected.put("showIncome", new TableInfo.Column("showIncome", "INTEGER", true, 0, null, 1));
        _columnsContactFilterSelected.put("isFieldVisible", new TableInfo.Column("isFieldVisible", "INTEGER", true, 0, null, 1));
        _columnsContactFilterSelected.put("hasParentConstraintDependency", new TableInfo.Column("hasParentConstraintDependency", "INTEGER", true, 0, null, 1));
        _columnsContactFilterSelected.put("display_mode", new TableInfo.Column("display_mode", "TEXT", true, 0, null, 1));
        _columnsContactFilterSelected.put("suggestionHint", new TableInfo.Column("suggestionHint", "TEXT", false, 0, null, 1));
        _columnsContactFilterSelected.put("suggestions", new TableInfo.Column("suggestions", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactFilterSelected = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactFilterSelected = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactFilterSelected = new TableInfo("contact_filter_selected", _columnsContactFilterSelected, _foreignKeysContactFilterSelected, _indicesContactFilterSelected);
        // Reads the table's real shape from the open file and compares it with the expected one;
        // any difference in columns, foreign keys or indices makes the result invalid, and the
        // message prints both shapes so the mismatch can be located.
        final TableInfo _existingContactFilterSelected = TableInfo.read(_db, "contact_filter_selected");
        if (!_infoContactFilterSelected.equals(_existingContactFilterSelected)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_filter_selected(com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI).\n"
                  + " Expected:\n" + _infoContactFilterSelected + "\n"
                  + " Found:\n" + _existingContactFilterSelected);
        }
        // Returning true lets Room finish opening; the false result above makes Room stop with an
        // error instead of using the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e197813c168d5b9944eba1a2ee1d9e9f", "83f73ce21706689421188b984d7d4496");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The SQLite helper comes from the factory in the configuration, so the storage backend is
    // whatever that factory builds; only the database name and this callback are passed to it.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables and no views, so only direct changes to contact_filter_selected notify
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contact_filter_selected");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread because the delete, checkpoint and VACUUM below do disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `contact_filter_selected`");
      // Success is marked only after the DELETE; if the DELETE throws, endTransaction in the
      // finally block rolls it back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open, such as when this method was called from within another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the one DAO class to the converter list supplied by its static emptyTypeList; Room
    // checks the converters registered on the builder against this map.
    _typeConvertersMap.put(ContactFilterDao.class, ContactFilterDao.emptyTypeList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration specs are declared; getAutoMigrations likewise returns an
    // empty list, so Room derives no upgrade steps from this class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public ContactFilterDao getContactFilterDao() {
    // Double-checked locking: the fast path returns an existing DAO without locking, and the
    // second null check inside the lock stops two threads that both saw null from each creating
    // one, so one database object yields one DAO.
    if (_contactFilterDao != null) {
      return _contactFilterDao;
    } else {
      synchronized(this) {
        if(_contactFilterDao == null) {
          _contactFilterDao = new ContactFilterDao(this);
        }
        return _contactFilterDao;
      }
    }
  }
}
