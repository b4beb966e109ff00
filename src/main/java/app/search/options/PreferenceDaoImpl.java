/*
 * Runs SQLite lookups through Room against the data_list, tags, state, district, occupation,
 * caste, fromusd and tousd tables. Each method follows the same sequence: acquire a pooled
 * RoomSQLiteQuery, bind each argument by 1-based position (a null argument becomes bindNull),
 * assert that no suspending transaction is open, run the query, read the rows, then close the
 * cursor and release the query in a finally block. Most methods map the columns id, ref_id, value,
 * display_value, currency and category into QueryResponseModel objects and return either every row
 * or only the first row (or null). The two code methods return the first column of the first row
 * as a String. The only state shared between calls is the RoomDatabase given to the constructor.
 */
package app.search.options;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Implements PreferenceLookup. Every method opens and closes its own cursor, so no cursor or query
 * object outlives a single call and the calls can run in any order.
 */
public final class PreferenceDaoImpl implements PreferenceLookup {
    /**
     * Database every query runs against. It is final and set only in the constructor, so all
     * methods of one instance always use the same database.
     */
    private final RoomDatabase database;

    /**
     * Only stores the reference. No query runs until one of the lookup methods is called.
     */
    public PreferenceDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }

    /**
     * Returns the shared immutable empty list from Collections, so a caller that tries to add to
     * it gets an exception rather than a new list.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    /**
     * Finds data_list rows with ref_id '23' whose value equals the currency of any data_list row
     * whose value or display_value is in the given list. The inner SELECT DISTINCT collects those
     * currencies and the outer query matches them, so duplicate input strings or duplicate matches
     * do not repeat rows through the inner set.
     */
    @Override
    public List<QueryResponseModel> getForValues(List<String> values) {
        StringBuilder sb = StringUtil.newStringBuilder();
        // The SQL is built by hand because the number of placeholders depends on the list size.
        // The ref_id filter is a fixed literal and binds no argument.
        sb.append("SELECT * FROM data_list where ref_id IN ('23') AND value IN (SELECT DISTINCT currency FROM data_list WHERE value IN(");
        int size = values.size();
        // Writes one question mark per element, separated by commas, so two values produce "?,?"
        // inside the value list.
        StringUtil.appendPlaceholders(sb, size);
        sb.append(") OR display_value IN (");
        // Equal to size, because the same list fills the display_value list a second time. The two
        // counts must stay equal for the binding loops below to line up.
        int size2 = values.size();
        StringUtil.appendPlaceholders(sb, size2);
        // Closes the display_value list and the inner SELECT. With two values the full tail reads
        // "value IN(?,?) OR display_value IN (?,?)   )".
        sb.append(")   )");
        // The argument count must cover both lists. For example, two values give 2 + 0 + 2 = 4
        // slots, numbered 1 to 4.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), size + 0 + size2);
        // The same values are bound twice: first for the value list, then for the display_value list.
        int index = 1;
        // Fills positions 1 to size in list order. A null element binds SQL NULL, and NULL never
        // satisfies IN, so null elements match nothing but still take up a slot.
        for (String str : values) {
            if (str == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, str);
            }
            index++;
        }
        // Starts after the first list so the second pass does not overwrite it. With two values
        // this loop writes positions 3 and 4.
        int displayIndex = size + 1;
        for (String str : values) {
            if (str == null) {
                query.bindNull(displayIndex);
            } else {
                query.bindString(displayIndex, str);
            }
            displayIndex++;
        }
        // Guards this blocking read against being run inside a suspending Room transaction. The
        // check runs before the query is executed.
        this.database.assertNotSuspendingTransaction();
        // Executes the bound query with no cancellation signal and with maybeCopy set to false, so
        // the raw cursor is read directly.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column positions are resolved by name once, before the row loop, so each row only
            // does indexed reads. If a column is missing from the result, CursorUtil throws, so
            // the queried table must expose all six names.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int refIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int displayValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_value");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            // Presized to the row count so the list does not grow while rows are added.
            ArrayList<QueryResponseModel> arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row. moveToNext therefore visits every row
            // exactly once, and an empty result returns an empty list rather than null.
            while (cursor.moveToNext()) {
                QueryResponseModel model = new QueryResponseModel();
                model.setId(cursor.getInt(idIndex));
                model.setRef_id(cursor.getInt(refIdIndex));
                // Holds the category. It stays null when the column is SQL NULL, because the
                // branch below only assigns a value for a non-null cell.
                String string = null;
                // Each text column is checked with isNull first, so an SQL NULL becomes a Java
                // null instead of depending on what getString returns for NULL.
                model.setValue(cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                model.setDisplay_value(cursor.isNull(displayValueIndex) ? null : cursor.getString(displayValueIndex));
                model.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                if (!cursor.isNull(categoryIndex)) {
                    string = cursor.getString(categoryIndex);
                }
                model.setCategory(string);
                arrayList.add(model);
            }
            return arrayList;
        } finally {
            // Runs on normal return and on any exception thrown while mapping. The cursor is
            // closed first, then the query is returned to Room's pool, so query must not be
            // touched after this point.
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns state rows whose ref_id is the id of a data_list row whose value equals str. IN with
     * a single placeholder acts as equality, so a null str matches nothing and the list comes back
     * empty.
     */
    @Override
    public List<QueryResponseModel> getStates(String str) {
        // One placeholder, so the acquired query has one argument slot. It is filled below before
        // execution.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM state where ref_id IN (SELECT id FROM data_list WHERE value IN(?))", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int refIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int displayValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_value");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            // Row mapping is the same as in getForValues: one model per row, with NULL text cells
            // kept as null.
            ArrayList<QueryResponseModel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                QueryResponseModel model = new QueryResponseModel();
                model.setId(cursor.getInt(idIndex));
                model.setRef_id(cursor.getInt(refIdIndex));
                String string = null;
                model.setValue(cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                model.setDisplay_value(cursor.isNull(displayValueIndex) ? null : cursor.getString(displayValueIndex));
                model.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                if (!cursor.isNull(categoryIndex)) {
                    string = cursor.getString(categoryIndex);
                }
                model.setCategory(string);
                arrayList.add(model);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Looks up one data_list row belonging to any tag named tagName whose value or display_value
     * equals value. The method returns the first matching row or null.
     */
    @Override
    public QueryResponseModel getOptionByValue(String value, String tagName) {
        // Placeholder 1 is the tag name even though tagName is the second parameter. Placeholders
        // 2 and 3 both take value, which is why three slots are acquired.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM data_list where ref_id IN (select id from tags where tag_name = ?) AND (value=?  OR display_value=?)", 3);
        if (tagName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, tagName);
        }
        if (value == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, value);
        }
        // The same value is bound again for the display_value comparison. A null value makes both
        // comparisons NULL, so no row matches and the method returns null.
        if (value == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, value);
        }
        this.database.assertNotSuspendingTransaction();
        // Stays null unless the cursor has at least one row. Callers must handle a null result.
        QueryResponseModel model = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int refIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int displayValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_value");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            // Only the first row is read, and any further matches are ignored. The SQL has no
            // ORDER BY, so which match comes first is left to SQLite.
            if (cursor.moveToFirst()) {
                QueryResponseModel found = new QueryResponseModel();
                found.setId(cursor.getInt(idIndex));
                found.setRef_id(cursor.getInt(refIdIndex));
                found.setValue(cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                found.setDisplay_value(cursor.isNull(displayValueIndex) ? null : cursor.getString(displayValueIndex));
                found.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                // Category is mapped inline here, but the result matches the list methods: NULL
                // becomes null.
                found.setCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex));
                model = found;
            }
            return model;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same shape as getStates but reads the occupation table. It returns occupation rows whose
     * ref_id points at the data_list row whose value equals str, and an empty list when nothing
     * matches or str is null.
     */
    @Override
    public List<QueryResponseModel> getOccupations(String str) {
        // Requires occupation to have the same six columns as data_list, because the mapping below
        // resolves them by name and throws if one is missing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM occupation where ref_id IN (SELECT id FROM data_list WHERE value IN(?))", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int refIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int displayValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_value");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            ArrayList<QueryResponseModel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                QueryResponseModel model = new QueryResponseModel();
                model.setId(cursor.getInt(idIndex));
                model.setRef_id(cursor.getInt(refIdIndex));
                String string = null;
                model.setValue(cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                model.setDisplay_value(cursor.isNull(displayValueIndex) ? null : cursor.getString(displayValueIndex));
                model.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                if (!cursor.isNull(categoryIndex)) {
                    string = cursor.getString(categoryIndex);
                }
                model.setCategory(string);
                arrayList.add(model);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same shape as getStates but reads the caste table, returning caste rows linked to the
     * data_list row whose value equals str.
     */
    @Override
    public List<QueryResponseModel> getCastes(String str) {
        // As in the other child-table lookups, IN(?) with one slot behaves as equality on
        // data_list.value.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM caste where ref_id IN (SELECT id FROM data_list WHERE value IN(?))", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int refIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int displayValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_value");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            ArrayList<QueryResponseModel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                QueryResponseModel model = new QueryResponseModel();
                model.setId(cursor.getInt(idIndex));
                model.setRef_id(cursor.getInt(refIdIndex));
                String string = null;
                model.setValue(cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                model.setDisplay_value(cursor.isNull(displayValueIndex) ? null : cursor.getString(displayValueIndex));
                model.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                if (!cursor.isNull(categoryIndex)) {
                    string = cursor.getString(categoryIndex);
                }
                model.setCategory(string);
                arrayList.add(model);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns at most ten data_list rows belonging to tags whose tag_name matches str. The LIMIT
     * caps the cursor, so the returned list never has more than ten entries.
     */
    @Override
    public List<QueryResponseModel> getByKey(String str) {
        // IS differs from = when str is null: tag_name IS NULL matches tags with a NULL name,
        // whereas getDataFromDataListTable uses =, which matches nothing for null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM data_list WHERE ref_id IN (SELECT id FROM tags WHERE tag_name IS ?) LIMIT 10", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int refIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int displayValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_value");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            ArrayList<QueryResponseModel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                QueryResponseModel model = new QueryResponseModel();
                model.setId(cursor.getInt(idIndex));
                model.setRef_id(cursor.getInt(refIdIndex));
                String string = null;
                model.setValue(cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                model.setDisplay_value(cursor.isNull(displayValueIndex) ? null : cursor.getString(displayValueIndex));
                model.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                if (!cursor.isNull(categoryIndex)) {
                    string = cursor.getString(categoryIndex);
                }
                model.setCategory(string);
                arrayList.add(model);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads the value column of the first fromusd row whose display_value equals the argument. The
     * method returns that string, or null if there is no row.
     */
    @Override
    public String getFromIncomeCode(String value) {
        // Only the value column is selected, so the cursor has a single column and is read by
        // position 0 instead of by name.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT value FROM fromusd where display_value=?", 1);
        if (value == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, value);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            String string = null;
            // The && short-circuits, so isNull is only checked once a row exists. Both "no row"
            // and "value is NULL" return null.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                string = cursor.getString(0);
            }
            return string;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Two levels down from getStates: district rows whose ref_id is the id of a state row whose
     * value equals str. A caller would therefore pass a state value here, not a data_list value.
     */
    @Override
    public List<QueryResponseModel> getCity(String str) {
        // The subquery reads state.id, so the district table links to state, not directly to
        // data_list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM district where ref_id IN (SELECT id FROM state WHERE value IN(?))", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int refIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int displayValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_value");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            ArrayList<QueryResponseModel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                QueryResponseModel model = new QueryResponseModel();
                model.setId(cursor.getInt(idIndex));
                model.setRef_id(cursor.getInt(refIdIndex));
                String string = null;
                model.setValue(cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                model.setDisplay_value(cursor.isNull(displayValueIndex) ? null : cursor.getString(displayValueIndex));
                model.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                if (!cursor.isNull(categoryIndex)) {
                    string = cursor.getString(categoryIndex);
                }
                model.setCategory(string);
                arrayList.add(model);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns every data_list row with ref_id '24'. There are no parameters and no limit.
     */
    @Override
    public List<QueryResponseModel> getDataFromCurrencyTable() {
        // The argument count is 0 because the SQL has no placeholders, so nothing is bound before
        // execution.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM data_list where ref_id IN ('24')", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int refIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int displayValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_value");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            ArrayList<QueryResponseModel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                QueryResponseModel model = new QueryResponseModel();
                model.setId(cursor.getInt(idIndex));
                model.setRef_id(cursor.getInt(refIdIndex));
                String string = null;
                model.setValue(cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                model.setDisplay_value(cursor.isNull(displayValueIndex) ? null : cursor.getString(displayValueIndex));
                model.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                if (!cursor.isNull(categoryIndex)) {
                    string = cursor.getString(categoryIndex);
                }
                model.setCategory(string);
                arrayList.add(model);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns every data_list row belonging to any tag whose name equals key, without the ten-row
     * cap used in getByKey. A null key matches no tag under =, so the list is empty.
     */
    @Override
    public List<QueryResponseModel> getDataFromDataListTable(String key) {
        // The IN subquery allows several tags with the same name, and the rows of all of them are
        // merged into one cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM data_list where ref_id IN (select id from tags where tag_name = ?)", 1);
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int refIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int displayValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_value");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            ArrayList<QueryResponseModel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                QueryResponseModel model = new QueryResponseModel();
                model.setId(cursor.getInt(idIndex));
                model.setRef_id(cursor.getInt(refIdIndex));
                String string = null;
                model.setValue(cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                model.setDisplay_value(cursor.isNull(displayValueIndex) ? null : cursor.getString(displayValueIndex));
                model.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                if (!cursor.isNull(categoryIndex)) {
                    string = cursor.getString(categoryIndex);
                }
                model.setCategory(string);
                arrayList.add(model);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns fromusd rows whose ref_id is the id of a data_list row with ref_id 24 and value
     * equal to the second parameter, and whose own value equals the first parameter.
     */
    @Override
    public List<QueryResponseModel> getFromIncome(String code, String value) {
        // Placeholder order does not follow parameter order: placeholder 1 sits in the subquery
        // and placeholder 2 filters fromusd.value.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fromusd where ref_id in (select id from data_list where value=? and ref_id=24 ) and value=?", 2);
        // For example, getFromIncome("X", "Y") binds "Y" to slot 1 (data_list.value) and "X" to
        // slot 2 (fromusd.value).
        if (value == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, value);
        }
        if (code == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, code);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int refIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int displayValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_value");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            ArrayList<QueryResponseModel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                QueryResponseModel model = new QueryResponseModel();
                model.setId(cursor.getInt(idIndex));
                model.setRef_id(cursor.getInt(refIdIndex));
                String str = null;
                model.setValue(cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                model.setDisplay_value(cursor.isNull(displayValueIndex) ? null : cursor.getString(displayValueIndex));
                model.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                if (!cursor.isNull(categoryIndex)) {
                    str = cursor.getString(categoryIndex);
                }
                model.setCategory(str);
                arrayList.add(model);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Mirrors the two-argument getFromIncome on tousd, with the subquery restricted to data_list
     * rows of ref_id 25. The second parameter matches data_list.value and the first matches
     * tousd.value.
     */
    @Override
    public List<QueryResponseModel> getToIncome(String code, String value) {
        // Same slot layout as the fromusd version. Changing the SQL order would require swapping
        // the two bind blocks below to match.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tousd where ref_id in (select id from data_list where value=? and ref_id=25 ) and value=?", 2);
        if (value == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, value);
        }
        if (code == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, code);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int refIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int displayValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_value");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            ArrayList<QueryResponseModel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                QueryResponseModel model = new QueryResponseModel();
                model.setId(cursor.getInt(idIndex));
                model.setRef_id(cursor.getInt(refIdIndex));
                String str = null;
                model.setValue(cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                model.setDisplay_value(cursor.isNull(displayValueIndex) ? null : cursor.getString(displayValueIndex));
                model.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                if (!cursor.isNull(categoryIndex)) {
                    str = cursor.getString(categoryIndex);
                }
                model.setCategory(str);
                arrayList.add(model);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Mirrors getFromIncomeCode on tousd: the first column of the first row whose display_value
     * equals the argument, or null when no row exists or the cell is NULL.
     */
    @Override
    public String getToIncomeCode(String value) {
        // The result has a single column, so position 0 below is the selected value.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT value FROM tousd where display_value=?", 1);
        if (value == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, value);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            String string = null;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                string = cursor.getString(0);
            }
            return string;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the first data_list row with ref_id '25' whose currency equals the argument, or null
     * if there is none.
     */
    @Override
    public QueryResponseModel getCurrency(String value) {
        // LIMIT 1 means the cursor holds at most one row, so moveToFirst below either reads that
        // row or finds nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM data_list where ref_id IN ('25') AND currency IN (? ) LIMIT 1", 1);
        if (value == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, value);
        }
        this.database.assertNotSuspendingTransaction();
        QueryResponseModel model = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int refIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int displayValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_value");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            if (cursor.moveToFirst()) {
                QueryResponseModel found = new QueryResponseModel();
                found.setId(cursor.getInt(idIndex));
                found.setRef_id(cursor.getInt(refIdIndex));
                found.setValue(cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                found.setDisplay_value(cursor.isNull(displayValueIndex) ? null : cursor.getString(displayValueIndex));
                found.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                found.setCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex));
                model = found;
            }
            return model;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Single-value form of getForValues: the same nested currency query with one slot in each
     * inner list, both bound to value. Only the first resulting row is returned, or null.
     */
    @Override
    public QueryResponseModel getCountry(String value) {
        // With value "A" the inner query collects the currencies of rows whose value or
        // display_value is "A". The outer query then picks ref_id '23' rows whose value equals one
        // of them.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM data_list where ref_id IN ('23') AND value IN (SELECT DISTINCT currency FROM data_list WHERE value IN(?) OR display_value IN (?))", 2);
        if (value == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, value);
        }
        // The second slot takes the same value, for the display_value test. A null value leaves
        // both tests NULL, so the result is null.
        if (value == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, value);
        }
        this.database.assertNotSuspendingTransaction();
        QueryResponseModel model = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int refIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int displayValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_value");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            // No ORDER BY is given, so when several rows qualify, which one is returned is left to
            // SQLite.
            if (cursor.moveToFirst()) {
                QueryResponseModel found = new QueryResponseModel();
                found.setId(cursor.getInt(idIndex));
                found.setRef_id(cursor.getInt(refIdIndex));
                found.setValue(cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                found.setDisplay_value(cursor.isNull(displayValueIndex) ? null : cursor.getString(displayValueIndex));
                found.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                found.setCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex));
                model = found;
            }
            return model;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * One-argument overload: returns all fromusd rows linked to the data_list row of ref_id 24
     * whose value equals the argument, with no filter on fromusd.value, unlike the two-argument
     * version.
     */
    @Override
    public List<QueryResponseModel> getFromIncome(String display_value) {
        // The argument is compared with data_list.value, not with a display_value column, whatever
        // the parameter name says.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fromusd where ref_id in (select id from data_list where value=? and ref_id=24 )", 1);
        if (display_value == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, display_value);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int refIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int displayValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_value");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            ArrayList<QueryResponseModel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                QueryResponseModel model = new QueryResponseModel();
                model.setId(cursor.getInt(idIndex));
                model.setRef_id(cursor.getInt(refIdIndex));
                String string = null;
                model.setValue(cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                model.setDisplay_value(cursor.isNull(displayValueIndex) ? null : cursor.getString(displayValueIndex));
                model.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                if (!cursor.isNull(categoryIndex)) {
                    string = cursor.getString(categoryIndex);
                }
                model.setCategory(string);
                arrayList.add(model);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * One-argument overload for tousd: all rows linked to the data_list row of ref_id 25 whose
     * value equals the argument. The trailing space in the SQL has no effect on the result.
     */
    @Override
    public List<QueryResponseModel> getToIncome(String display_value) {
        // As in the fromusd overload, a null argument makes value=NULL false for every row, so an
        // empty list is returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tousd where ref_id in (select id from data_list where value=? and ref_id=25 ) ", 1);
        if (display_value == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, display_value);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int refIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int displayValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_value");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            ArrayList<QueryResponseModel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                QueryResponseModel model = new QueryResponseModel();
                model.setId(cursor.getInt(idIndex));
                model.setRef_id(cursor.getInt(refIdIndex));
                String string = null;
                model.setValue(cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                model.setDisplay_value(cursor.isNull(displayValueIndex) ? null : cursor.getString(displayValueIndex));
                model.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                if (!cursor.isNull(categoryIndex)) {
                    string = cursor.getString(categoryIndex);
                }
                model.setCategory(string);
                arrayList.add(model);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
