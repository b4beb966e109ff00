/*
 * Looks up advanced-search options in the prebuilt preference tables and returns them as lists of
 * QueryResponseModel rows. The public methods differ only in the SQL they build. Fixed statements
 * go straight to queryList. Methods that filter by lists build an IN(...) text and fill it through
 * bindAll, which carries the placeholder index from one list to the next. queryList is the single
 * exit: it maps the six columns every queried table must have, then frees both the cursor and the
 * query, so no query object outlives its call.
 */
package com.zalvara.android.feature.advanced_search.dataLayer.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load.QueryResponseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The LookupDao of a LookupDatabase. Each method acquires its own RoomSQLiteQuery, binds it in placeholder order,
 * runs it synchronously and releases it; the statements with an IN list get one placeholder per value.
 */
public final class LookupDao_Impl implements LookupDao {
    /**
     * The only state the class holds, used solely by queryList, so the calls do not depend on one
     * another.
     */
    private final RoomDatabase database;

    public LookupDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    /** No type converters are needed: every column is read as an int or a string. */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<QueryResponseModel> getCaste(List<String> religion, List<String> value) {
        // A null list counts as empty. The IN() then has no placeholders, which SQLite accepts and
        // which matches no row, so the result is an empty list.
        List<String> religions = religion == null ? Collections.<String>emptyList() : religion;
        List<String> values = value == null ? Collections.<String>emptyList() : value;
        StringBuilder sb = StringUtil.newStringBuilder();
        // Caste rows qualify twice over: their ref_id must point at a data_list row whose value is
        // one of the religions, and their own value must be in the second list.
        sb.append("SELECT * FROM caste where ref_id IN (SELECT id FROM data_list WHERE value IN(");
        StringUtil.appendPlaceholders(sb, religions.size());
        sb.append(")) AND value IN(");
        StringUtil.appendPlaceholders(sb, values.size());
        sb.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), religions.size() + values.size());
        // Indexes follow the order of the text. With religions [a, b] and values [c], the query
        // takes 3 arguments: a and b bind at 1 and 2, bindAll returns 3, and c binds at 3.
        int index = bindAll(query, 1, religions);
        bindAll(query, index, values);
        return queryList(query);
    }

    @Override
    public List<QueryResponseModel> getCity(List<String> value) {
        return queryByValues("district", value);
    }

    @Override
    public List<QueryResponseModel> getCurrency(List<String> value) {
        List<String> values = value == null ? Collections.<String>emptyList() : value;
        StringBuilder sb = StringUtil.newStringBuilder();
        // Unlike the value-based lookups, this matches the currency column, and only under the
        // fixed ref_id in the text.
        sb.append("SELECT * FROM data_list where ref_id IN ('25') AND currency IN(");
        StringUtil.appendPlaceholders(sb, values.size());
        sb.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), values.size());
        bindAll(query, 1, values);
        return queryList(query);
    }

    @Override
    public List<QueryResponseModel> getDataFromDataListTable(String tag) {
        // The tag is resolved through the tags table. An unknown tag, or a null one (bound as
        // NULL, which never equals anything), gives an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM data_list where ref_id IN (select id from tags where tag_name = ?)", 1);
        bind(query, 1, tag);
        return queryList(query);
    }

    @Override
    public List<QueryResponseModel> getDataFromCasteTable() {
        // Whole table with no arguments. Every row must still carry all six columns that queryList
        // maps, or it throws.
        return queryList(RoomSQLiteQuery.acquire("SELECT * FROM caste", 0));
    }

    @Override
    public List<QueryResponseModel> getDataFromCityTable() {
        return queryList(RoomSQLiteQuery.acquire("SELECT * FROM district", 0));
    }

    @Override
    public List<QueryResponseModel> getDataFromCurrencyTable() {
        return queryList(RoomSQLiteQuery.acquire("SELECT * FROM data_list where ref_id IN ('24')", 0));
    }

    @Override
    public List<QueryResponseModel> getDataFromOccupationTable() {
        return queryList(RoomSQLiteQuery.acquire("SELECT * FROM occupation", 0));
    }

    @Override
    public List<QueryResponseModel> getRelationship(List<String> value) {
        // The same lookup as getDisplayValueList, with the tag fixed to "relationship".
        return getDisplayValueList("relationship", value);
    }

    @Override
    public List<QueryResponseModel> getDataFromStateTable() {
        return queryList(RoomSQLiteQuery.acquire("SELECT * FROM state", 0));
    }

    @Override
    public QueryResponseModel getDisplayValue(String tag, String value) {
        // When several rows share the value, LIMIT 1 keeps whichever row SQLite returns first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM data_list where ref_id IN (select id from tags where tag_name = ?) AND value = ? LIMIT 1", 2);
        bind(query, 1, tag);
        bind(query, 2, value);
        List<QueryResponseModel> rows = queryList(query);
        // No match yields a blank model rather than null: id and ref_id are 0 and all strings are
        // null, so callers have to test getValue() to tell it apart.
        return rows.isEmpty() ? new QueryResponseModel() : rows.get(0);
    }

    @Override
    public List<QueryResponseModel> getDisplayValueList(String tag, List<String> value) {
        List<String> values = value == null ? Collections.<String>emptyList() : value;
        StringBuilder sb = StringUtil.newStringBuilder();
        sb.append("SELECT * FROM data_list where ref_id IN (select id from tags where tag_name = ?) AND value IN(");
        StringUtil.appendPlaceholders(sb, values.size());
        sb.append(")");
        // The argument count is 1 + n: the tag binds at 1 and the values from 2 on. For ["x", "y"]
        // the count is 3 and y binds at 3.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), 1 + values.size());
        bind(query, 1, tag);
        bindAll(query, 2, values);
        return queryList(query);
    }

    @Override
    public List<QueryResponseModel> getFromIncome(String incomeId, String currency) {
        // The currency's placeholder comes first in the text, the income value's second.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fromusd where ref_id in (select id from data_list where value=? and ref_id=24 ) and value=?", 2);
        bind(query, 1, currency);
        bind(query, 2, incomeId);
        return queryList(query);
    }

    @Override
    public List<QueryResponseModel> getOccupation(List<String> value) {
        return queryByValues("occupation", value);
    }

    @Override
    public List<QueryResponseModel> getState(List<String> value) {
        return queryByValues("state", value);
    }

    @Override
    public List<QueryResponseModel> getToIncome(String incomeId, String currency) {
        // Same shape as the two-argument getFromIncome, but over tousd and another fixed ref_id.
        // The currency binds first and the income value second, in text order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tousd where ref_id in (select id from data_list where value=? and ref_id=25 ) and value=?", 2);
        bind(query, 1, currency);
        bind(query, 2, incomeId);
        return queryList(query);
    }

    @Override
    public List<QueryResponseModel> getFromIncome(String currency) {
        // One-argument form: every fromusd row that belongs to the currency, with no filter on the
        // row's own value.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fromusd where ref_id in (select id from data_list where value=? and ref_id=24 )", 1);
        bind(query, 1, currency);
        return queryList(query);
    }

    @Override
    public List<QueryResponseModel> getToIncome(String currency) {
        // Every tousd row that belongs to the currency.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tousd where ref_id in (select id from data_list where value=? and ref_id=25 ) ", 1);
        bind(query, 1, currency);
        return queryList(query);
    }

    /** The rows of one of the lookup tables (state, district, occupation) whose value is one of the given values. */
    private List<QueryResponseModel> queryByValues(String table, List<String> value) {
        List<String> values = value == null ? Collections.<String>emptyList() : value;
        StringBuilder sb = StringUtil.newStringBuilder();
        // The table name is joined into the SQL text rather than bound. Each caller in this class
        // passes a fixed name.
        sb.append("SELECT * FROM ").append(table).append(" where value IN(");
        StringUtil.appendPlaceholders(sb, values.size());
        sb.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sb.toString(), values.size());
        bindAll(query, 1, values);
        return queryList(query);
    }

    private static void bind(RoomSQLiteQuery query, int index, String value) {
        // A null element becomes SQL NULL. NULL compares as unknown in = and IN, so that element
        // matches no row.
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(index, value);
        }
    }

    /** Binds the values from [index] on and returns the index after the last one. */
    private static int bindAll(RoomSQLiteQuery query, int index, List<String> values) {
        // Binds in list order starting at index. For an empty list the loop does not run, and the
        // index comes back unchanged for the next list.
        for (String value : values) {
            bind(query, index, value);
            index++;
        }
        return index;
    }

    private List<QueryResponseModel> queryList(RoomSQLiteQuery query) {
        // Room's check that no coroutine-suspending transaction is open. The query then runs
        // synchronously and blocks the calling thread.
        this.database.assertNotSuspendingTransaction();
        // false keeps the cursor as returned, with no copy into memory; null means the query
        // cannot be cancelled.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Each lookup throws IllegalArgumentException when its column is missing. A table
            // without a currency or category column therefore fails here, before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int refIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ref_id");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int displayValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_value");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            ArrayList<QueryResponseModel> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                QueryResponseModel model = new QueryResponseModel();
                model.setId(cursor.getInt(idIndex));
                model.setRef_id(cursor.getInt(refIdIndex));
                // Text columns keep SQL NULL as null, not as an empty string.
                model.setValue(cursor.isNull(valueIndex) ? null : cursor.getString(valueIndex));
                model.setDisplay_value(cursor.isNull(displayValueIndex) ? null : cursor.getString(displayValueIndex));
                model.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                model.setCategory(cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex));
                rows.add(model);
            }
            return rows;
        } finally {
            // Runs even when mapping throws, so the cursor is closed and the query is released
            // back to Room. The query must not be used after this.
            cursor.close();
            query.release();
        }
    }
}
