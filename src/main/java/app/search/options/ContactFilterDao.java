/*
 * Stores a list of filter options, one row each, and rebuilds them from rows, with the
 * RoomDatabase and a single converters instance shared by every write and read. setOptions writes
 * a whole list through the insert adapter inside one transaction. updateSelections rewrites one
 * row matched on its index from a coroutine, and clearSelections empties the table. getOptions
 * gives a LiveData that re-reads all rows in index order after the table changes, while getOption
 * reads one row by dbKey on the calling thread. Bind positions in both adapters and the column
 * names read back in both queries must agree with the insert and update column lists.
 */
package app.search.options;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zalvara.android.feature.match_pool_screens_soa.model.DisplayMode;
import com.zalvara.android.feature.match_pool_screens_soa.model.Flags;
import com.zalvara.android.feature.match_pool_screens_soa.model.Income;
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue;
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI;
import com.zalvara.android.feature.match_pool_screens_soa.model.Range;
import com.zalvara.android.feature.match_pool_screens_soa.model.Suggestions;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room access to the contact_filter_selected table, one row per RensaToOptionUI. Range, Income,
 * Flags and Suggestions are flattened into their own columns: 5, 5, 12 and 2 of them. List fields
 * are stored as single strings through converters. A nested object that is null is written as
 * all-null columns and read back as null.
 */
public final class ContactFilterDao extends RensaToSelector {
    /**
     * The one database that every statement, transaction and invalidation observer in this class
     * runs against; the adapters and shared statements are tied to it in the constructor.
     */
    private final RoomDatabase database;

    /**
     * Writes whole rows with INSERT OR REPLACE for setOptions; its bind method fills all 33
     * placeholders of the insert SQL.
     */
    private final EntityInsertionAdapter<RensaToOptionUI> insertAdapter;

    /**
     * Rewrites an existing row matched on its index for updateSelections; its bind fills 34
     * placeholders, the last one being the WHERE key.
     */
    private final EntityDeletionOrUpdateAdapter<RensaToOptionUI> updateAdapter;

    /**
     * Compiled form of an UPDATE with one placeholder, the dbKey whose rows get selectedValues set
     * to NULL while every other column is left alone.
     */
    private final SharedSQLiteStatement clearSelectedStatement;

    /**
     * Compiled form of the unconditional DELETE used by clearSelections; acquire and release
     * bracket each use so the same statement object can be handed out again.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Turns List<String> and List<MPValue> fields into single column strings and back. The same
     * instance serves the write adapters and both read paths, so text written by fromStringList is
     * later handed to toStringList, and the two directions must stay inverse for lists to
     * round-trip.
     */
    private final ContactFilterConverters converters = new ContactFilterConverters();

    /**
     * Maps a DisplayMode to the text stored in display_mode, which is the constant's own name, so
     * EDITABLE is stored as "EDITABLE"; stringToDisplayMode reverses it.
     */
    private String displayModeToString(DisplayMode _value) {
        if (_value == null) {
            return null;
        }
        // The three constants are listed by hand, so a constant added to DisplayMode must also be
        // added here and in stringToDisplayMode, or writing a row that carries it throws.
        switch (_value) {
            case INVISIBLE: return "INVISIBLE";
            case EDITABLE: return "EDITABLE";
            case LOCKED: return "LOCKED";
            // The IllegalArgumentException escapes bind and aborts the write, so the surrounding
            // transaction ends without being marked successful and is rolled back.
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Turns stored display_mode text back into a DisplayMode; a NULL column gives null, which
     * Flags then carries as its display mode.
     */
    private DisplayMode stringToDisplayMode(String _value) {
        if (_value == null) {
            return null;
        }
        // Matching is exact and case-sensitive: "LOCKED" gives DisplayMode.LOCKED, while "locked"
        // or " LOCKED" falls through to the default branch.
        switch (_value) {
            case "INVISIBLE": return DisplayMode.INVISIBLE;
            case "EDITABLE": return DisplayMode.EDITABLE;
            case "LOCKED": return DisplayMode.LOCKED;
            // Any text other than the three names makes the whole read throw instead of yielding a
            // partial option; for getOptions that failure happens inside the LiveData's callable,
            // not at the call site.
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Only wires the adapters and shared statements to the given database; no SQL runs here, and
     * each createQuery string is used when Room first needs that statement.
     */
    public ContactFilterDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<RensaToOptionUI>(database) {
            @Override
            public String createQuery() {
                // Column order fixes the bind positions: index is 1, the range columns are 10 to
                // 14, income 15 to 19, flags 20 to 31 and suggestions 32 and 33. nullif(?, 0)
                // stores NULL when the bound index is 0 and the index itself otherwise, so 0
                // becomes NULL and 5 stays 5. OR REPLACE means a row that clashes on a unique or
                // primary key is deleted and replaced by the new one instead of failing the
                // insert.
                return "INSERT OR REPLACE INTO `contact_filter_selected` (`index`,`key`,`dbKey`,`parentKeys`,`childKeys`,`childDataKeys`,`display_value`,`selectedValues`,`parent_constraints`,`toValue`,`fromValue`,`min_range`,`min_value`,`max_value`,`currency`,`baseCurrency`,`incomeMin`,`incomeMax`,`includeNotspecifiedIncome`,`contentType`,`placeholder`,`hasNestedValues`,`showSuggestions`,`showMiscField`,`includeEggiterian`,`includeManglik`,`showWarning`,`showIncome`,`isFieldVisible`,`hasParentConstraintDependency`,`display_mode`,`suggestionHint`,`suggestions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RensaToOptionUI entity) {
                // Bound without a null check; combined with nullif above, an option whose index is
                // 0 reaches the table as a NULL index, and what SQLite then stores depends on how
                // the index column is declared.
                stmt.bindLong(1, entity.getIndex());
                // Nullable text is checked first and written with bindNull, because bindString
                // takes a non-null value; the same two-branch pattern repeats for every String and
                // converted list below.
                if (entity.getKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getKey());
                }
                if (entity.getDbKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getDbKey());
                }
                // Lists get no rows of their own: the converter folds each list into one string,
                // and a null result from the converter is stored as SQL NULL in that list's
                // column.
                final String _tmp = converters.fromStringList(entity.getParentKeys());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final String _tmp_1 = converters.fromStringList(entity.getChildKeys());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                final String _tmp_2 = converters.fromStringList(entity.getChildDataKeys());
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_2);
                }
                if (entity.getDisplay_value() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getDisplay_value());
                }
                // selectedValues goes through the MPValue converter rather than the string one,
                // and it is the column that clearSelectedStatement sets to NULL.
                final String _tmp_3 = converters.fromMPValueList(entity.getSelectedValues());
                if (_tmp_3 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_3);
                }
                final String _tmp_4 = converters.fromStringList(entity.getParentConstraints());
                if (_tmp_4 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_4);
                }
                // A present Range fills all five columns with numbers, so a stored Range has no
                // NULL among columns 10 to 14; the readers rely on that when they test all five
                // for NULL.
                final Range _tmpRange = entity.getRange();
                if (_tmpRange != null) {
                    stmt.bindLong(10, _tmpRange.getToValue());
                    stmt.bindLong(11, _tmpRange.getFromValue());
                    stmt.bindLong(12, _tmpRange.getMinRange());
                    stmt.bindLong(13, _tmpRange.getMinValue());
                    stmt.bindLong(14, _tmpRange.getMaxValue());
                } else {
                    // Example: an option with no range ends up with toValue, fromValue, min_range,
                    // min_value and max_value all NULL.
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                }
                // Income mixes four nullable text columns with one boolean; the text columns can
                // be NULL even when Income is present, so the boolean column is what tells a
                // present Income from a missing one.
                final Income _tmpIncome = entity.getIncome();
                if (_tmpIncome != null) {
                    if (_tmpIncome.getCurrency() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpIncome.getCurrency());
                    }
                    if (_tmpIncome.getBaseCurrency() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpIncome.getBaseCurrency());
                    }
                    if (_tmpIncome.getIncomeMin() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmpIncome.getIncomeMin());
                    }
                    if (_tmpIncome.getIncomeMax() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpIncome.getIncomeMax());
                    }
                    // Stored as 1 for true and 0 for false and never NULL for a present Income.
                    // Example: an Income with currency, baseCurrency, incomeMin and incomeMax all
                    // null and the flag false is written as four NULLs and a 0, and reads back as
                    // that Income rather than as null.
                    final int _tmp_5 = _tmpIncome.getIncludeNotspecifiedIncome() ? 1 : 0;
                    stmt.bindLong(19, _tmp_5);
                } else {
                    // Column 19 is NULL only on this branch, when Income itself is missing.
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                }
                // Flags holds one optional text column, ten booleans and the display mode, bound
                // to positions 20 to 31 in that order; the order must match the insert SQL and the
                // Flags constructor call in both readers.
                final Flags _tmpFlags = entity.getFlags();
                if (_tmpFlags != null) {
                    if (_tmpFlags.getContentType() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpFlags.getContentType());
                    }
                    // Each boolean becomes 1 or 0, so for a present Flags columns 21 to 30 are
                    // never NULL, which keeps the readers' all-NULL test from mistaking it for a
                    // missing Flags.
                    final int _tmp_6 = _tmpFlags.getPlaceholder() ? 1 : 0;
                    stmt.bindLong(21, _tmp_6);
                    final int _tmp_7 = _tmpFlags.getHasNestedValues() ? 1 : 0;
                    stmt.bindLong(22, _tmp_7);
                    final int _tmp_8 = _tmpFlags.getShowSuggestions() ? 1 : 0;
                    stmt.bindLong(23, _tmp_8);
                    final int _tmp_9 = _tmpFlags.getShowMiscField() ? 1 : 0;
                    stmt.bindLong(24, _tmp_9);
                    final int _tmp_10 = _tmpFlags.getIncludeEggiterian() ? 1 : 0;
                    stmt.bindLong(25, _tmp_10);
                    final int _tmp_11 = _tmpFlags.getIncludeManglik() ? 1 : 0;
                    stmt.bindLong(26, _tmp_11);
                    final int _tmp_12 = _tmpFlags.getShowWarning() ? 1 : 0;
                    stmt.bindLong(27, _tmp_12);
                    final int _tmp_13 = _tmpFlags.getShowIncome() ? 1 : 0;
                    stmt.bindLong(28, _tmp_13);
                    final int _tmp_14 = _tmpFlags.isFieldVisible() ? 1 : 0;
                    stmt.bindLong(29, _tmp_14);
                    final int _tmp_15 = _tmpFlags.getHasParentConstraintDependency() ? 1 : 0;
                    stmt.bindLong(30, _tmp_15);
                    // The null check comes before displayModeToString, so an absent mode is stored
                    // as NULL rather than as text.
                    if (_tmpFlags.getDisplayMode() == null) {
                        stmt.bindNull(31);
                    } else {
                        final String _tmp_16 = displayModeToString(_tmpFlags.getDisplayMode());
                        stmt.bindString(31, _tmp_16);
                    }
                } else {
                    // All twelve Flags columns, display_mode included, are NULL only on this
                    // branch.
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                }
                // Suggestions spans two columns, a hint string and a converted MPValue list;
                // unlike Range, Income and Flags it has no column that is always filled when the
                // object is present.
                final Suggestions _tmpSuggestions = entity.getSuggestions();
                if (_tmpSuggestions != null) {
                    if (_tmpSuggestions.getSuggestionHint() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpSuggestions.getSuggestionHint());
                    }
                    // Same converter as selectedValues; if the hint is null and this converter
                    // also returns null, the row looks exactly like one written with no
                    // Suggestions.
                    final String _tmp_17 = converters.fromMPValueList(_tmpSuggestions.getSuggestions());
                    if (_tmp_17 == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindString(33, _tmp_17);
                    }
                } else {
                    // Missing Suggestions leaves suggestionHint and suggestions both NULL.
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                }
            }
        };
        // Runs the single-row UPDATE that updateSelections needs; Room's handle call binds one
        // entity to it and executes it.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RensaToOptionUI>(database) {
            @Override
            public String createQuery() {
                // SET lists the same 33 columns in the same order as the insert, followed by the
                // WHERE key as placeholder 34. There is no nullif here, so an index of 0 is bound
                // as 0 and matches only a row whose index is 0. OR REPLACE applies when the new
                // values clash with a unique constraint: SQLite deletes the clashing row and the
                // update goes ahead.
                return "UPDATE OR REPLACE `contact_filter_selected` SET `index` = ?,`key` = ?,`dbKey` = ?,`parentKeys` = ?,`childKeys` = ?,`childDataKeys` = ?,`display_value` = ?,`selectedValues` = ?,`parent_constraints` = ?,`toValue` = ?,`fromValue` = ?,`min_range` = ?,`min_value` = ?,`max_value` = ?,`currency` = ?,`baseCurrency` = ?,`incomeMin` = ?,`incomeMax` = ?,`includeNotspecifiedIncome` = ?,`contentType` = ?,`placeholder` = ?,`hasNestedValues` = ?,`showSuggestions` = ?,`showMiscField` = ?,`includeEggiterian` = ?,`includeManglik` = ?,`showWarning` = ?,`showIncome` = ?,`isFieldVisible` = ?,`hasParentConstraintDependency` = ?,`display_mode` = ?,`suggestionHint` = ?,`suggestions` = ? WHERE `index` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RensaToOptionUI entity) {
                // Positions 1 to 33 are bound exactly as in the insert adapter; a column added,
                // removed or reordered has to change both SQL strings, both bind methods and both
                // readers together, or values land in the wrong columns.
                stmt.bindLong(1, entity.getIndex());
                if (entity.getKey() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getKey());
                }
                if (entity.getDbKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, entity.getDbKey());
                }
                final String _tmp = converters.fromStringList(entity.getParentKeys());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final String _tmp_1 = converters.fromStringList(entity.getChildKeys());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                final String _tmp_2 = converters.fromStringList(entity.getChildDataKeys());
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_2);
                }
                if (entity.getDisplay_value() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, entity.getDisplay_value());
                }
                final String _tmp_3 = converters.fromMPValueList(entity.getSelectedValues());
                if (_tmp_3 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_3);
                }
                final String _tmp_4 = converters.fromStringList(entity.getParentConstraints());
                if (_tmp_4 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_4);
                }
                final Range _tmpRange = entity.getRange();
                if (_tmpRange != null) {
                    stmt.bindLong(10, _tmpRange.getToValue());
                    stmt.bindLong(11, _tmpRange.getFromValue());
                    stmt.bindLong(12, _tmpRange.getMinRange());
                    stmt.bindLong(13, _tmpRange.getMinValue());
                    stmt.bindLong(14, _tmpRange.getMaxValue());
                } else {
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                }
                final Income _tmpIncome = entity.getIncome();
                if (_tmpIncome != null) {
                    if (_tmpIncome.getCurrency() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpIncome.getCurrency());
                    }
                    if (_tmpIncome.getBaseCurrency() == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmpIncome.getBaseCurrency());
                    }
                    if (_tmpIncome.getIncomeMin() == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindString(17, _tmpIncome.getIncomeMin());
                    }
                    if (_tmpIncome.getIncomeMax() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpIncome.getIncomeMax());
                    }
                    final int _tmp_5 = _tmpIncome.getIncludeNotspecifiedIncome() ? 1 : 0;
                    stmt.bindLong(19, _tmp_5);
                } else {
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                }
                final Flags _tmpFlags = entity.getFlags();
                if (_tmpFlags != null) {
                    if (_tmpFlags.getContentType() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmpFlags.getContentType());
                    }
                    final int _tmp_6 = _tmpFlags.getPlaceholder() ? 1 : 0;
                    stmt.bindLong(21, _tmp_6);
                    final int _tmp_7 = _tmpFlags.getHasNestedValues() ? 1 : 0;
                    stmt.bindLong(22, _tmp_7);
                    final int _tmp_8 = _tmpFlags.getShowSuggestions() ? 1 : 0;
                    stmt.bindLong(23, _tmp_8);
                    final int _tmp_9 = _tmpFlags.getShowMiscField() ? 1 : 0;
                    stmt.bindLong(24, _tmp_9);
                    final int _tmp_10 = _tmpFlags.getIncludeEggiterian() ? 1 : 0;
                    stmt.bindLong(25, _tmp_10);
                    final int _tmp_11 = _tmpFlags.getIncludeManglik() ? 1 : 0;
                    stmt.bindLong(26, _tmp_11);
                    final int _tmp_12 = _tmpFlags.getShowWarning() ? 1 : 0;
                    stmt.bindLong(27, _tmp_12);
                    final int _tmp_13 = _tmpFlags.getShowIncome() ? 1 : 0;
                    stmt.bindLong(28, _tmp_13);
                    final int _tmp_14 = _tmpFlags.isFieldVisible() ? 1 : 0;
                    stmt.bindLong(29, _tmp_14);
                    final int _tmp_15 = _tmpFlags.getHasParentConstraintDependency() ? 1 : 0;
                    stmt.bindLong(30, _tmp_15);
                    if (_tmpFlags.getDisplayMode() == null) {
                        stmt.bindNull(31);
                    } else {
                        final String _tmp_16 = displayModeToString(_tmpFlags.getDisplayMode());
                        stmt.bindString(31, _tmp_16);
                    }
                } else {
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                }
                final Suggestions _tmpSuggestions = entity.getSuggestions();
                if (_tmpSuggestions != null) {
                    if (_tmpSuggestions.getSuggestionHint() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpSuggestions.getSuggestionHint());
                    }
                    final String _tmp_17 = converters.fromMPValueList(_tmpSuggestions.getSuggestions());
                    if (_tmp_17 == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindString(33, _tmp_17);
                    }
                } else {
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                }
                // Placeholder 34 takes the same index as placeholder 1, so the row keeps its
                // index. Example: an option with index 7 runs SET `index` = 7, ... WHERE `index` =
                // 7, and if no row has index 7 nothing changes.
                stmt.bindLong(34, entity.getIndex());
            }
        };
        // Bound with a dbKey such as "age", this statement empties selectedValues in every row
        // whose dbKey equals "age" and keeps the rest of those rows as they were.
        this.clearSelectedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE contact_filter_selected SET selectedValues = NULL WHERE `dbKey` = ?";
                return _query;
            }
        };
        // No placeholders, so nothing needs binding before it runs.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM contact_filter_selected";
                return _query;
            }
        };
    }

    /**
     * Returns Java's shared immutable empty list, so callers get a list with no types, and adding
     * to it throws UnsupportedOperationException.
     */
    public static List<Class<?>> emptyTypeList() {
        return Collections.emptyList();
    }

    /**
     * Removes every row of contact_filter_selected, not only the selected values; an empty table
     * is not an error and the transaction still commits.
     */
    @Override
    public void clearSelections() {
        // Room throws here if this blocking call is made from inside a suspending Room
        // transaction.
        database.assertNotSuspendingTransaction();
        // acquire hands out the compiled DELETE, creating it on first use, and must be paired with
        // the release in finally so the statement can be reused.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows went, but the count is not passed back to
            // the caller.
            _stmt.executeUpdateDelete();
            // Marking success before leaving try is what lets endTransaction commit; if the delete
            // throws, this line is skipped and the delete is rolled back.
            database.setTransactionSuccessful();
        } finally {
            // endTransaction runs first and release second, on both the success and the failure
            // path, so the statement goes back even when the delete fails.
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    /**
     * No query runs at this call; the callable below runs when Room computes the value, first when
     * the LiveData becomes active and again after writes to contact_filter_selected invalidate it.
     */
    @Override
    public LiveData<List<RensaToOptionUI>> getOptions() {
        // Observers see options in index order regardless of insert order; rows written with
        // indexes 3, 1, 2 are emitted as 1, 2, 3.
        final String _sql = "SELECT * FROM contact_filter_selected ORDER BY `index`";
        // Taken from Room's pool with zero arguments and not released after each run, because the
        // same query object is reused on every recompute; it goes back to the pool in finalize
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table list names what Room watches for invalidation, and false means the callable is
        // not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"contact_filter_selected"}, false, new Callable<List<RensaToOptionUI>>() {
            @Override
            public List<RensaToOptionUI> call() throws Exception {
                // maybeCopy false returns the live cursor rather than an in-memory copy, and the
                // null cancellation signal means the query cannot be cancelled from outside.
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Positions are looked up by name once per run rather than assumed from SELECT
                    // *, and getColumnIndexOrThrow fails the whole read with
                    // IllegalArgumentException if any of the 33 names is missing.
                    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfDbKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbKey");
                    final int _cursorIndexOfParentKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKeys");
                    final int _cursorIndexOfChildKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "childKeys");
                    final int _cursorIndexOfChildDataKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "childDataKeys");
                    final int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
                    final int _cursorIndexOfSelectedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedValues");
                    final int _cursorIndexOfParentConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_constraints");
                    final int _cursorIndexOfToValue = CursorUtil.getColumnIndexOrThrow(_cursor, "toValue");
                    final int _cursorIndexOfFromValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fromValue");
                    final int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "min_range");
                    final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "min_value");
                    final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "max_value");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCurrency");
                    final int _cursorIndexOfIncomeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeMin");
                    final int _cursorIndexOfIncomeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeMax");
                    final int _cursorIndexOfIncludeNotspecifiedIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "includeNotspecifiedIncome");
                    final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
                    final int _cursorIndexOfHasNestedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNestedValues");
                    final int _cursorIndexOfShowSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "showSuggestions");
                    final int _cursorIndexOfShowMiscField = CursorUtil.getColumnIndexOrThrow(_cursor, "showMiscField");
                    final int _cursorIndexOfIncludeEggiterian = CursorUtil.getColumnIndexOrThrow(_cursor, "includeEggiterian");
                    final int _cursorIndexOfIncludeManglik = CursorUtil.getColumnIndexOrThrow(_cursor, "includeManglik");
                    final int _cursorIndexOfShowWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "showWarning");
                    final int _cursorIndexOfShowIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "showIncome");
                    final int _cursorIndexOfIsFieldVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isFieldVisible");
                    final int _cursorIndexOfHasParentConstraintDependency = CursorUtil.getColumnIndexOrThrow(_cursor, "hasParentConstraintDependency");
                    final int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "display_mode");
                    final int _cursorIndexOfSuggestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionHint");
                    final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
                    // Sized to the row count up front; with no rows the loop never runs and an
                    // empty list is emitted, not null.
                    final List<RensaToOptionUI> _result = new ArrayList<RensaToOptionUI>(_cursor.getCount());
                    // moveToNext starts before the first row, so each pass maps exactly one row,
                    // in index order.
                    while (_cursor.moveToNext()) {
                        final RensaToOptionUI _item;
                        final int _tmpIndex;
                        // Read with getInt and no isNull check, unlike the text columns that
                        // follow.
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        final String _tmpKey;
                        // A NULL text column becomes a Java null, otherwise its string; key, dbKey
                        // and display_value all use this pattern.
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpDbKey;
                        if (_cursor.isNull(_cursorIndexOfDbKey)) {
                            _tmpDbKey = null;
                        } else {
                            _tmpDbKey = _cursor.getString(_cursorIndexOfDbKey);
                        }
                        final List<String> _tmpParentKeys;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfParentKeys)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfParentKeys);
                        }
                        // The converter receives null for a NULL column, and whatever it returns,
                        // null or a list, becomes the field; this mirrors fromStringList on the
                        // write side.
                        _tmpParentKeys = converters.toStringList(_tmp);
                        final List<String> _tmpChildKeys;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfChildKeys)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfChildKeys);
                        }
                        _tmpChildKeys = converters.toStringList(_tmp_1);
                        final List<String> _tmpChildDataKeys;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfChildDataKeys)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfChildDataKeys);
                        }
                        _tmpChildDataKeys = converters.toStringList(_tmp_2);
                        final String _tmpDisplay_value;
                        if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
                            _tmpDisplay_value = null;
                        } else {
                            _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
                        }
                        final List<MPValue> _tmpSelectedValues;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfSelectedValues)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfSelectedValues);
                        }
                        _tmpSelectedValues = converters.toMPValueList(_tmp_3);
                        final List<String> _tmpParentConstraints;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfParentConstraints)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfParentConstraints);
                        }
                        _tmpParentConstraints = converters.toStringList(_tmp_4);
                        final Range _tmpRange;
                        // Because the writers fill all five range columns or none, this test
                        // matches exactly the rows written without a Range. Example: toValue 30
                        // and fromValue 18 with the other three numbers present give new Range(30,
                        // 18, ...).
                        if (_cursor.isNull(_cursorIndexOfToValue) && _cursor.isNull(_cursorIndexOfFromValue) && _cursor.isNull(_cursorIndexOfMinRange) && _cursor.isNull(_cursorIndexOfMinValue) && _cursor.isNull(_cursorIndexOfMaxValue)) {
                            _tmpRange = null;
                        } else {
                            final int _tmpToValue;
                            _tmpToValue = _cursor.getInt(_cursorIndexOfToValue);
                            final int _tmpFromValue;
                            _tmpFromValue = _cursor.getInt(_cursorIndexOfFromValue);
                            final int _tmpMinRange;
                            _tmpMinRange = _cursor.getInt(_cursorIndexOfMinRange);
                            final int _tmpMinValue;
                            _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
                            final int _tmpMaxValue;
                            _tmpMaxValue = _cursor.getInt(_cursorIndexOfMaxValue);
                            // Arguments go in the order to, from, min range, min value, max value,
                            // which must match the Range constructor; swapping toValue and
                            // fromValue here would swap them in every option read.
                            _tmpRange = new Range(_tmpToValue,_tmpFromValue,_tmpMinRange,_tmpMinValue,_tmpMaxValue);
                        }
                        final Income _tmpIncome;
                        // A present Income always has 0 or 1 in includeNotspecifiedIncome, so an
                        // Income whose four strings are all null still passes this test as present
                        // and comes back as an object.
                        if (_cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfBaseCurrency) && _cursor.isNull(_cursorIndexOfIncomeMin) && _cursor.isNull(_cursorIndexOfIncomeMax) && _cursor.isNull(_cursorIndexOfIncludeNotspecifiedIncome)) {
                            _tmpIncome = null;
                        } else {
                            final String _tmpCurrency;
                            if (_cursor.isNull(_cursorIndexOfCurrency)) {
                                _tmpCurrency = null;
                            } else {
                                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                            }
                            final String _tmpBaseCurrency;
                            if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
                                _tmpBaseCurrency = null;
                            } else {
                                _tmpBaseCurrency = _cursor.getString(_cursorIndexOfBaseCurrency);
                            }
                            final String _tmpIncomeMin;
                            if (_cursor.isNull(_cursorIndexOfIncomeMin)) {
                                _tmpIncomeMin = null;
                            } else {
                                _tmpIncomeMin = _cursor.getString(_cursorIndexOfIncomeMin);
                            }
                            final String _tmpIncomeMax;
                            if (_cursor.isNull(_cursorIndexOfIncomeMax)) {
                                _tmpIncomeMax = null;
                            } else {
                                _tmpIncomeMax = _cursor.getString(_cursorIndexOfIncomeMax);
                            }
                            final boolean _tmpIncludeNotspecifiedIncome;
                            final int _tmp_5;
                            // Any non-zero value counts as true: 1 gives true and 0 gives false.
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIncludeNotspecifiedIncome);
                            _tmpIncludeNotspecifiedIncome = _tmp_5 != 0;
                            _tmpIncome = new Income(_tmpCurrency,_tmpBaseCurrency,_tmpIncomeMin,_tmpIncomeMax,_tmpIncludeNotspecifiedIncome);
                        }
                        final Flags _tmpFlags;
                        // Any Flags written by the bind methods has ten 0-or-1 booleans, so it
                        // never matches this all-NULL test.
                        if (_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfPlaceholder) && _cursor.isNull(_cursorIndexOfHasNestedValues) && _cursor.isNull(_cursorIndexOfShowSuggestions) && _cursor.isNull(_cursorIndexOfShowMiscField) && _cursor.isNull(_cursorIndexOfIncludeEggiterian) && _cursor.isNull(_cursorIndexOfIncludeManglik) && _cursor.isNull(_cursorIndexOfShowWarning) && _cursor.isNull(_cursorIndexOfShowIncome) && _cursor.isNull(_cursorIndexOfIsFieldVisible) && _cursor.isNull(_cursorIndexOfHasParentConstraintDependency) && _cursor.isNull(_cursorIndexOfDisplayMode)) {
                            _tmpFlags = null;
                        } else {
                            final String _tmpContentType;
                            if (_cursor.isNull(_cursorIndexOfContentType)) {
                                _tmpContentType = null;
                            } else {
                                _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                            }
                            final boolean _tmpPlaceholder;
                            final int _tmp_6;
                            _tmp_6 = _cursor.getInt(_cursorIndexOfPlaceholder);
                            _tmpPlaceholder = _tmp_6 != 0;
                            final boolean _tmpHasNestedValues;
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfHasNestedValues);
                            _tmpHasNestedValues = _tmp_7 != 0;
                            final boolean _tmpShowSuggestions;
                            final int _tmp_8;
                            _tmp_8 = _cursor.getInt(_cursorIndexOfShowSuggestions);
                            _tmpShowSuggestions = _tmp_8 != 0;
                            final boolean _tmpShowMiscField;
                            final int _tmp_9;
                            _tmp_9 = _cursor.getInt(_cursorIndexOfShowMiscField);
                            _tmpShowMiscField = _tmp_9 != 0;
                            final boolean _tmpIncludeEggiterian;
                            final int _tmp_10;
                            _tmp_10 = _cursor.getInt(_cursorIndexOfIncludeEggiterian);
                            _tmpIncludeEggiterian = _tmp_10 != 0;
                            final boolean _tmpIncludeManglik;
                            final int _tmp_11;
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIncludeManglik);
                            _tmpIncludeManglik = _tmp_11 != 0;
                            final boolean _tmpShowWarning;
                            final int _tmp_12;
                            _tmp_12 = _cursor.getInt(_cursorIndexOfShowWarning);
                            _tmpShowWarning = _tmp_12 != 0;
                            final boolean _tmpShowIncome;
                            final int _tmp_13;
                            _tmp_13 = _cursor.getInt(_cursorIndexOfShowIncome);
                            _tmpShowIncome = _tmp_13 != 0;
                            final boolean _tmpIsFieldVisible;
                            final int _tmp_14;
                            _tmp_14 = _cursor.getInt(_cursorIndexOfIsFieldVisible);
                            _tmpIsFieldVisible = _tmp_14 != 0;
                            final boolean _tmpHasParentConstraintDependency;
                            final int _tmp_15;
                            _tmp_15 = _cursor.getInt(_cursorIndexOfHasParentConstraintDependency);
                            _tmpHasParentConstraintDependency = _tmp_15 != 0;
                            final DisplayMode _tmpDisplayMode;
                            final String _tmp_16;
                            // Read without an isNull check and handed straight to
                            // stringToDisplayMode, which returns null for null text and throws for
                            // unknown text.
                            _tmp_16 = _cursor.getString(_cursorIndexOfDisplayMode);
                            _tmpDisplayMode = stringToDisplayMode(_tmp_16);
                            // Argument order must match the Flags constructor and positions 20 to
                            // 31 used when binding.
                            _tmpFlags = new Flags(_tmpContentType,_tmpPlaceholder,_tmpHasNestedValues,_tmpShowSuggestions,_tmpShowMiscField,_tmpIncludeEggiterian,_tmpIncludeManglik,_tmpShowWarning,_tmpShowIncome,_tmpIsFieldVisible,_tmpHasParentConstraintDependency,_tmpDisplayMode);
                        }
                        final Suggestions _tmpSuggestions;
                        // Both columns NULL means no Suggestions, so a Suggestions written with a
                        // null hint and a list that converted to null reads back as null rather
                        // than as an object.
                        if (_cursor.isNull(_cursorIndexOfSuggestionHint) && _cursor.isNull(_cursorIndexOfSuggestions)) {
                            _tmpSuggestions = null;
                        } else {
                            final String _tmpSuggestionHint;
                            if (_cursor.isNull(_cursorIndexOfSuggestionHint)) {
                                _tmpSuggestionHint = null;
                            } else {
                                _tmpSuggestionHint = _cursor.getString(_cursorIndexOfSuggestionHint);
                            }
                            final List<MPValue> _tmpSuggestions_1;
                            final String _tmp_17;
                            if (_cursor.isNull(_cursorIndexOfSuggestions)) {
                                _tmp_17 = null;
                            } else {
                                _tmp_17 = _cursor.getString(_cursorIndexOfSuggestions);
                            }
                            // The list text goes back through toMPValueList, the inverse of the
                            // fromMPValueList call made when binding.
                            _tmpSuggestions_1 = converters.toMPValueList(_tmp_17);
                            _tmpSuggestions = new Suggestions(_tmpSuggestionHint,_tmpSuggestions_1);
                        }
                        // Built from fields in the same order as the constructor expects. Changing
                        // the RensaToOptionUI constructor means changing this call in both read
                        // methods.
                        _item = new RensaToOptionUI(_tmpIndex,_tmpKey,_tmpDbKey,_tmpParentKeys,_tmpChildKeys,_tmpChildDataKeys,_tmpDisplay_value,_tmpSelectedValues,_tmpParentConstraints,_tmpRange,_tmpIncome,_tmpFlags,_tmpSuggestions);
                        _result.add(_item);
                    }
                    // A new list is built on every run, so each emission to observers is a
                    // separate object.
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the query object stays acquired for the
                    // next recompute.
                    _cursor.close();
                }
            }

            // Returns the pooled query when the callable itself is garbage collected, which ties
            // the query's lifetime to the LiveData holding it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reads at most one option, synchronously on the calling thread, and returns null when nothing
     * matches; the parameter named title is the value compared against dbKey.
     */
    @Override
    public RensaToOptionUI getOption(String title) {
        // The filter is on dbKey, not key or index, and there is no ORDER BY, so which row comes
        // first when several share a dbKey is up to SQLite.
        final String _sql = "SELECT * FROM contact_filter_selected WHERE `dbKey`=?";
        // One bind argument; unlike the LiveData query, this one is released in the finally block
        // as soon as the read ends.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null title is bound as NULL, and since dbKey = NULL is never true in SQL, the query
        // finds no row and the method returns null, even when rows with a NULL dbKey exist.
        if (title == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, title);
        }
        // Checked before querying, because this read blocks the calling thread.
        database.assertNotSuspendingTransaction();
        // Runs immediately and blocks until the cursor is ready; Room rejects this on the main
        // thread unless the database allows main-thread queries.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfDbKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dbKey");
            final int _cursorIndexOfParentKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKeys");
            final int _cursorIndexOfChildKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "childKeys");
            final int _cursorIndexOfChildDataKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "childDataKeys");
            final int _cursorIndexOfDisplayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "display_value");
            final int _cursorIndexOfSelectedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedValues");
            final int _cursorIndexOfParentConstraints = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_constraints");
            final int _cursorIndexOfToValue = CursorUtil.getColumnIndexOrThrow(_cursor, "toValue");
            final int _cursorIndexOfFromValue = CursorUtil.getColumnIndexOrThrow(_cursor, "fromValue");
            final int _cursorIndexOfMinRange = CursorUtil.getColumnIndexOrThrow(_cursor, "min_range");
            final int _cursorIndexOfMinValue = CursorUtil.getColumnIndexOrThrow(_cursor, "min_value");
            final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndexOrThrow(_cursor, "max_value");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCurrency");
            final int _cursorIndexOfIncomeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeMin");
            final int _cursorIndexOfIncomeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "incomeMax");
            final int _cursorIndexOfIncludeNotspecifiedIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "includeNotspecifiedIncome");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
            final int _cursorIndexOfPlaceholder = CursorUtil.getColumnIndexOrThrow(_cursor, "placeholder");
            final int _cursorIndexOfHasNestedValues = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNestedValues");
            final int _cursorIndexOfShowSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "showSuggestions");
            final int _cursorIndexOfShowMiscField = CursorUtil.getColumnIndexOrThrow(_cursor, "showMiscField");
            final int _cursorIndexOfIncludeEggiterian = CursorUtil.getColumnIndexOrThrow(_cursor, "includeEggiterian");
            final int _cursorIndexOfIncludeManglik = CursorUtil.getColumnIndexOrThrow(_cursor, "includeManglik");
            final int _cursorIndexOfShowWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "showWarning");
            final int _cursorIndexOfShowIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "showIncome");
            final int _cursorIndexOfIsFieldVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isFieldVisible");
            final int _cursorIndexOfHasParentConstraintDependency = CursorUtil.getColumnIndexOrThrow(_cursor, "hasParentConstraintDependency");
            final int _cursorIndexOfDisplayMode = CursorUtil.getColumnIndexOrThrow(_cursor, "display_mode");
            final int _cursorIndexOfSuggestionHint = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionHint");
            final int _cursorIndexOfSuggestions = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestions");
            final RensaToOptionUI _result;
            // moveToFirst is false for an empty result, which is how an unknown dbKey turns into
            // null; when it is true, only the first row is mapped and any further rows are
            // ignored.
            if (_cursor.moveToFirst()) {
                final int _tmpIndex;
                _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                final String _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getString(_cursorIndexOfKey);
                }
                final String _tmpDbKey;
                if (_cursor.isNull(_cursorIndexOfDbKey)) {
                    _tmpDbKey = null;
                } else {
                    _tmpDbKey = _cursor.getString(_cursorIndexOfDbKey);
                }
                final List<String> _tmpParentKeys;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfParentKeys)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfParentKeys);
                }
                _tmpParentKeys = converters.toStringList(_tmp);
                final List<String> _tmpChildKeys;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfChildKeys)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfChildKeys);
                }
                _tmpChildKeys = converters.toStringList(_tmp_1);
                final List<String> _tmpChildDataKeys;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfChildDataKeys)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfChildDataKeys);
                }
                _tmpChildDataKeys = converters.toStringList(_tmp_2);
                final String _tmpDisplay_value;
                if (_cursor.isNull(_cursorIndexOfDisplayValue)) {
                    _tmpDisplay_value = null;
                } else {
                    _tmpDisplay_value = _cursor.getString(_cursorIndexOfDisplayValue);
                }
                final List<MPValue> _tmpSelectedValues;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSelectedValues)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfSelectedValues);
                }
                _tmpSelectedValues = converters.toMPValueList(_tmp_3);
                final List<String> _tmpParentConstraints;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfParentConstraints)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfParentConstraints);
                }
                _tmpParentConstraints = converters.toStringList(_tmp_4);
                final Range _tmpRange;
                if (_cursor.isNull(_cursorIndexOfToValue) && _cursor.isNull(_cursorIndexOfFromValue) && _cursor.isNull(_cursorIndexOfMinRange) && _cursor.isNull(_cursorIndexOfMinValue) && _cursor.isNull(_cursorIndexOfMaxValue)) {
                    _tmpRange = null;
                } else {
                    final int _tmpToValue;
                    _tmpToValue = _cursor.getInt(_cursorIndexOfToValue);
                    final int _tmpFromValue;
                    _tmpFromValue = _cursor.getInt(_cursorIndexOfFromValue);
                    final int _tmpMinRange;
                    _tmpMinRange = _cursor.getInt(_cursorIndexOfMinRange);
                    final int _tmpMinValue;
                    _tmpMinValue = _cursor.getInt(_cursorIndexOfMinValue);
                    final int _tmpMaxValue;
                    _tmpMaxValue = _cursor.getInt(_cursorIndexOfMaxValue);
                    _tmpRange = new Range(_tmpToValue,_tmpFromValue,_tmpMinRange,_tmpMinValue,_tmpMaxValue);
                }
                final Income _tmpIncome;
                // Same rule as in getOptions: each nested object comes back null only when every
                // one of its columns is NULL.
                if (_cursor.isNull(_cursorIndexOfCurrency) && _cursor.isNull(_cursorIndexOfBaseCurrency) && _cursor.isNull(_cursorIndexOfIncomeMin) && _cursor.isNull(_cursorIndexOfIncomeMax) && _cursor.isNull(_cursorIndexOfIncludeNotspecifiedIncome)) {
                    _tmpIncome = null;
                } else {
                    final String _tmpCurrency;
                    if (_cursor.isNull(_cursorIndexOfCurrency)) {
                        _tmpCurrency = null;
                    } else {
                        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                    }
                    final String _tmpBaseCurrency;
                    if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
                        _tmpBaseCurrency = null;
                    } else {
                        _tmpBaseCurrency = _cursor.getString(_cursorIndexOfBaseCurrency);
                    }
                    final String _tmpIncomeMin;
                    if (_cursor.isNull(_cursorIndexOfIncomeMin)) {
                        _tmpIncomeMin = null;
                    } else {
                        _tmpIncomeMin = _cursor.getString(_cursorIndexOfIncomeMin);
                    }
                    final String _tmpIncomeMax;
                    if (_cursor.isNull(_cursorIndexOfIncomeMax)) {
                        _tmpIncomeMax = null;
                    } else {
                        _tmpIncomeMax = _cursor.getString(_cursorIndexOfIncomeMax);
                    }
                    final boolean _tmpIncludeNotspecifiedIncome;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIncludeNotspecifiedIncome);
                    _tmpIncludeNotspecifiedIncome = _tmp_5 != 0;
                    _tmpIncome = new Income(_tmpCurrency,_tmpBaseCurrency,_tmpIncomeMin,_tmpIncomeMax,_tmpIncludeNotspecifiedIncome);
                }
                final Flags _tmpFlags;
                if (_cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfPlaceholder) && _cursor.isNull(_cursorIndexOfHasNestedValues) && _cursor.isNull(_cursorIndexOfShowSuggestions) && _cursor.isNull(_cursorIndexOfShowMiscField) && _cursor.isNull(_cursorIndexOfIncludeEggiterian) && _cursor.isNull(_cursorIndexOfIncludeManglik) && _cursor.isNull(_cursorIndexOfShowWarning) && _cursor.isNull(_cursorIndexOfShowIncome) && _cursor.isNull(_cursorIndexOfIsFieldVisible) && _cursor.isNull(_cursorIndexOfHasParentConstraintDependency) && _cursor.isNull(_cursorIndexOfDisplayMode)) {
                    _tmpFlags = null;
                } else {
                    final String _tmpContentType;
                    if (_cursor.isNull(_cursorIndexOfContentType)) {
                        _tmpContentType = null;
                    } else {
                        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
                    }
                    final boolean _tmpPlaceholder;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfPlaceholder);
                    _tmpPlaceholder = _tmp_6 != 0;
                    final boolean _tmpHasNestedValues;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfHasNestedValues);
                    _tmpHasNestedValues = _tmp_7 != 0;
                    final boolean _tmpShowSuggestions;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfShowSuggestions);
                    _tmpShowSuggestions = _tmp_8 != 0;
                    final boolean _tmpShowMiscField;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfShowMiscField);
                    _tmpShowMiscField = _tmp_9 != 0;
                    final boolean _tmpIncludeEggiterian;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfIncludeEggiterian);
                    _tmpIncludeEggiterian = _tmp_10 != 0;
                    final boolean _tmpIncludeManglik;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfIncludeManglik);
                    _tmpIncludeManglik = _tmp_11 != 0;
                    final boolean _tmpShowWarning;
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(_cursorIndexOfShowWarning);
                    _tmpShowWarning = _tmp_12 != 0;
                    final boolean _tmpShowIncome;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfShowIncome);
                    _tmpShowIncome = _tmp_13 != 0;
                    final boolean _tmpIsFieldVisible;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(_cursorIndexOfIsFieldVisible);
                    _tmpIsFieldVisible = _tmp_14 != 0;
                    final boolean _tmpHasParentConstraintDependency;
                    final int _tmp_15;
                    _tmp_15 = _cursor.getInt(_cursorIndexOfHasParentConstraintDependency);
                    _tmpHasParentConstraintDependency = _tmp_15 != 0;
                    final DisplayMode _tmpDisplayMode;
                    final String _tmp_16;
                    _tmp_16 = _cursor.getString(_cursorIndexOfDisplayMode);
                    // Unknown display_mode text throws out of getOption here, after which the
                    // finally block still closes the cursor and releases the query.
                    _tmpDisplayMode = stringToDisplayMode(_tmp_16);
                    _tmpFlags = new Flags(_tmpContentType,_tmpPlaceholder,_tmpHasNestedValues,_tmpShowSuggestions,_tmpShowMiscField,_tmpIncludeEggiterian,_tmpIncludeManglik,_tmpShowWarning,_tmpShowIncome,_tmpIsFieldVisible,_tmpHasParentConstraintDependency,_tmpDisplayMode);
                }
                final Suggestions _tmpSuggestions;
                if (_cursor.isNull(_cursorIndexOfSuggestionHint) && _cursor.isNull(_cursorIndexOfSuggestions)) {
                    _tmpSuggestions = null;
                } else {
                    final String _tmpSuggestionHint;
                    if (_cursor.isNull(_cursorIndexOfSuggestionHint)) {
                        _tmpSuggestionHint = null;
                    } else {
                        _tmpSuggestionHint = _cursor.getString(_cursorIndexOfSuggestionHint);
                    }
                    final List<MPValue> _tmpSuggestions_1;
                    final String _tmp_17;
                    if (_cursor.isNull(_cursorIndexOfSuggestions)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _cursor.getString(_cursorIndexOfSuggestions);
                    }
                    _tmpSuggestions_1 = converters.toMPValueList(_tmp_17);
                    _tmpSuggestions = new Suggestions(_tmpSuggestionHint,_tmpSuggestions_1);
                }
                _result = new RensaToOptionUI(_tmpIndex,_tmpKey,_tmpDbKey,_tmpParentKeys,_tmpChildKeys,_tmpChildDataKeys,_tmpDisplay_value,_tmpSelectedValues,_tmpParentConstraints,_tmpRange,_tmpIncome,_tmpFlags,_tmpSuggestions);
            } else {
                // No matching row yields null rather than an exception, so callers must handle a
                // null result.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released; both happen whether
            // mapping succeeds or throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes the whole list in one transaction, so either every option is stored or none is; an
     * empty list runs no inserts and commits an empty transaction.
     */
    @Override
    public void setOptions(List<RensaToOptionUI> selectedOptions) {
        // Blocking write, so Room refuses it inside a suspending Room transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insert reuses one compiled INSERT OR REPLACE, binding and executing it once per
            // option; an option that clashes with an existing row on a unique key replaces that
            // row instead of failing.
            insertAdapter.insert(selectedOptions);
            // Reached only if every insert succeeded; an exception from a converter,
            // displayModeToString or SQLite skips it, and endTransaction then rolls back the
            // partial writes.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Called from Kotlin as a suspend function with the option to rewrite; it completes with Unit
     * once the row is written or fails with the exception raised inside.
     */
    @Override
    public Object updateSelections(final RensaToOptionUI option,
            Continuation<? super Unit> $completion) {
        // true makes Room run the callable on its transaction executor, and the callable opens the
        // transaction itself; the calling coroutine is suspended, not blocked, while it runs.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Opening the transaction here makes the update atomic, and its end is when Room's
                // invalidation tracker learns the table changed, so getOptions observers re-read
                // afterwards.
                database.beginTransaction();
                try {
                    // handle binds the option and runs the UPDATE keyed on its index; the count of
                    // changed rows is not passed on, so an option whose index has no row completes
                    // normally with nothing changed.
                    updateAdapter.handle(option);
                    database.setTransactionSuccessful();
                    // This is the value the suspending caller receives on success.
                    return Unit.INSTANCE;
                } finally {
                    // Runs on success and failure; without setTransactionSuccessful having run,
                    // the update is rolled back and the exception reaches the caller's coroutine.
                    database.endTransaction();
                }
            }
        }, $completion);
    }
}
