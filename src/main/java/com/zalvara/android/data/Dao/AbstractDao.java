/*
 * Generic base for table access objects. The constructor reads TABLENAME and the nested Properties
 * class of the concrete DAO by reflection to build the column lists, the key metadata and the
 * shared TableStatements. Writes bind entities through the subclass's bindValues inside a
 * transaction, while reads build SQL from ColumnPair filters and turn cursor rows into entities
 * through readEntity. Compiled statements come from TableStatements and are shared, so each use of
 * one is synchronized on that statement.
 */
package com.zalvara.android.data.Dao;

import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalvara.android.feature.chat.chat.db.DatabaseManager;
import com.zalvara.android.utils.TableStatements;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractDao<T, K> {
    SQLiteDatabase db;
    public final String tablename;
    public final Property[] properties;
    public final String[] allColumns;
    public final String[] nonPkColumns;
    public final String[] pkColumns;
    public final Property pkProperty;
    public final TableStatements statements;
    public final boolean keyIsNumeric;

    /**
     * A column name and the value to match; values are bound in the order the pairs are given.
     */
    public static class ColumnPair<T> {
        private final String columnName;
        private final T value;

        public ColumnPair(String columnName, T value) {
            this.columnName = columnName;
            this.value = value;
        }

        public T getValue() {
            return this.value;
        }
    }

    /**
     * allColumns follows property ordinal order, and primary-key and other columns are split out
     * in that same order.
     */
    public AbstractDao(SQLiteDatabase database, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        this.db = database;
        try {
            this.tablename = (String) daoClass.getField("TABLENAME").get(null);
            Property[] reflectedProperties = reflectProperties(daoClass);
            this.properties = reflectedProperties;
            this.allColumns = new String[reflectedProperties.length];
            ArrayList nonPkList = new ArrayList();
            ArrayList pkList = new ArrayList();
            Property property = null;
            for (int i = 0; i < this.properties.length; i++) {
                Property current = this.properties[i];
                String columnName = current.columnName;
                this.allColumns[i] = columnName;
                if (current.primaryKey) {
                    pkList.add(columnName);
                    property = current;
                } else {
                    nonPkList.add(columnName);
                }
            }
            this.nonPkColumns = (String[]) nonPkList.toArray(new String[nonPkList.size()]);
            this.pkColumns = (String[]) pkList.toArray(new String[pkList.size()]);
            // pkProperty is set only for a single-column key; with a composite key it is null, and
            // keyIsNumeric is then false.
            this.pkProperty = this.pkColumns.length == 1 ? property : null;
            this.statements = new TableStatements(database, this.tablename, this.allColumns, this.pkColumns);
            Property primaryKey = this.pkProperty;
            if (primaryKey != null) {
                Class<?> keyType = primaryKey.type;
                // Boxed or primitive long, int, short and byte keys count as numeric; a String
                // key, for example, gives false.
                this.keyIsNumeric = keyType.equals(Long.TYPE) || keyType.equals(Long.class) || keyType.equals(Integer.TYPE) || keyType.equals(Integer.class) || keyType.equals(Short.TYPE) || keyType.equals(Short.class) || keyType.equals(Byte.TYPE) || keyType.equals(Byte.class);
            } else {
                this.keyIsNumeric = false;
            }
        } catch (Exception e) {
            // Any reflection failure, such as a missing TABLENAME field or Properties class, is
            // wrapped with this message and rethrown.
            throw new Exception("Could not init DAOConfig", e);
        }
    }

    /**
     * Binds the keys to positions 1..n in list order: strings as text, and anything else through
     * its string form parsed as a long, so a non-numeric value or a null element throws
     * NumberFormatException.
     */
    private void deleteByKeyInsideSynchronized(ArrayList<T> keys, SQLiteStatement statement) throws Exception {
        if (keys == null) {
            throw new Exception("Cannot delete entity, key is null");
        }
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i) instanceof String) {
                statement.bindString(i + 1, (String) keys.get(i));
            } else {
                statement.bindLong(i + 1, Long.valueOf(keys.get(i) + ""));
            }
        }
        statement.execute();
    }

    /**
     * Synchronized on the statement because compiled statements are shared per table. An exception
     * while binding or executing ends the loop and is rethrown, so the transaction is rolled back
     * and no rows of the batch are committed.
     */
    private void executeInsertInTx(SQLiteStatement statement, List<T> list, boolean useInsert) {
        this.db.beginTransaction();
        try {
            synchronized (statement) {
                try {
                    for (T entity : list) {
                        bindValues(statement, entity);
                        if (useInsert) {
                            statement.executeInsert();
                        } else {
                            statement.execute();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }
            }
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    public static Property[] reflectProperties(Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        // The DAO must declare a nested class named Properties, or Class.forName throws.
        Class<?> propertiesClass = Class.forName(daoClass.getName() + "$Properties");
        Field[] declaredFields = propertiesClass.getDeclaredFields();
        ArrayList arrayList = new ArrayList();
        for (Field field : declaredFields) {
            // public static fields only
            if ((field.getModifiers() & 9) == 9) {
                Object value = field.get(null);
                if (value instanceof Property) {
                    arrayList.add((Property) value);
                }
            }
        }
        Property[] result = new Property[arrayList.size()];
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Property property = (Property) it.next();
            // Ordinals must be distinct and run from 0 to count-1. A repeated ordinal throws the
            // duplicate exception, and an ordinal at or past the count throws
            // ArrayIndexOutOfBoundsException; three properties, for example, need ordinals 0, 1
            // and 2.
            int i = property.ordinal;
            if (result[i] != null) {
                throw new Exception("Duplicate property ordinals");
            }
            result[i] = property;
        }
        return result;
    }

    protected abstract void bindValues(SQLiteStatement statement, T entity);

    public void deleteAll() {
        // Runs directly on db, with no statement lock and no transaction of its own.
        this.db.execSQL("DELETE FROM '" + getTableName() + "'");
    }

    public void deleteByKey(ColumnPair... pairs) throws Exception {
        int length = pairs.length;
        String[] columns = new String[length];
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < length; i++) {
            columns[i] = pairs[i].columnName;
            arrayList.add(pairs[i].value);
        }
        // The delete statement is looked up by the column list, so the order of the pairs fixes
        // both the WHERE columns and the bind order.
        SQLiteStatement deleteStatementByColumn = this.statements.getDeleteStatementByColumn(columns);
        // When this thread already holds the database lock, as inside an open transaction, the
        // delete joins that transaction; otherwise it opens its own, which is committed only if
        // the delete does not throw.
        if (this.db.isDbLockedByCurrentThread()) {
            synchronized (deleteStatementByColumn) {
                deleteByKeyInsideSynchronized(arrayList, deleteStatementByColumn);
            }
            return;
        }
        this.db.beginTransaction();
        try {
            synchronized (deleteStatementByColumn) {
                deleteByKeyInsideSynchronized(arrayList, deleteStatementByColumn);
            }
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Builds a WHERE clause with one placeholder per pair: pairs for a and b give " WHERE a=?  AND
     * b=? ", and no pairs give a single space, so every row matches.
     */
    public String generateConditionalSelectQueryString(ColumnPair... pairs) {
        StringBuilder conditions = new StringBuilder();
        for (int i = 0; i < pairs.length; i++) {
            conditions.append(pairs[i].columnName);
            conditions.append("=? ");
            if (i != pairs.length - 1) {
                conditions.append(" AND ");
            }
        }
        StringBuilder query = new StringBuilder();
        query.append(pairs.length > 0 ? " WHERE " : " ");
        query.append(conditions.toString());
        return query.toString();
    }

    public int getDataCount(ColumnPair... pairs) {
        int length = pairs.length;
        String[] selectionArgs = new String[length];
        for (int i = 0; i < length; i++) {
            // Each value is cast to String for selectionArgs, so a pair that holds any other type
            // throws ClassCastException.
            selectionArgs[i] = (String) pairs[i].value;
        }
        StringBuilder query = new StringBuilder();
        query.append(getSelectDeep());
        query.append(generateConditionalSelectQueryString(pairs));
        // Counts rows by running SELECT * and reading the cursor size, so every matching row is
        // queried.
        Cursor cursor = this.db.rawQuery(query.toString(), selectionArgs);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    public Property[] getProperties() {
        return this.properties;
    }

    public abstract String getTableName();

    /**
     * For example, columns id and name on table T give "SELECT id, name FROM T ", and no columns
     * give "SELECT * FROM T "; the trailing space lets a WHERE clause be appended directly.
     */
    protected String getSelectDeep(String... columns) {
        StringBuilder query = new StringBuilder("SELECT ");
        if (columns == null || columns.length <= 0) {
            query.append("*");
        } else {
            int i = 0;
            while (i < columns.length) {
                query.append(columns[i]);
                if (i < columns.length - 1) {
                    query.append(", ");
                }
                i++;
            }
        }
        query.append(" FROM ");
        query.append(getTableName());
        query.append(" ");
        return query.toString();
    }

    public void insertInTx(List<T> list, boolean useInsert) {
        DatabaseManager.getInstance().getDB();
        // Apart from the DatabaseManager lookup, this differs from insertOrIgnoreInTx only in the
        // statement it passes; useInsert chooses executeInsert over execute for each row.
        executeInsertInTx(this.statements.getInsertOrReplaceStatement(), list, useInsert);
    }

    public void insertOrIgnoreInTx(List<T> list, boolean useInsert) {
        executeInsertInTx(this.statements.getInsertOrIgnoreStatement(), list, useInsert);
    }

    public List<T> loadAll() throws Exception {
        // loadAllAndCloseCursor closes the cursor even when reading fails.
        return loadAllAndCloseCursor(this.db.rawQuery(this.statements.getSelectAll(), null));
    }

    public List<T> loadAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    public abstract T readEntity(Cursor cursor, int offset);

    /**
     * Unlike loadAllFromCursor, this has no empty-list shortcut, no window swap and no error
     * catch, so a failing row propagates and the result is always a new ArrayList.
     */
    public List<T> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        ArrayList arrayList = new ArrayList(count);
        if (cursor.moveToFirst()) {
            do {
                arrayList.add(loadCurrent(cursor, 0));
            } while (cursor.moveToNext());
        }
        return arrayList;
    }

    protected List<T> loadAllFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        // An empty result returns the shared immutable empty list, so callers must not add to it.
        if (count == 0) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList(count);
        if (cursor instanceof CrossProcessCursor) {
            CursorWindow window = ((CrossProcessCursor) cursor).getWindow();
            if (window != null) {
                // When the window already holds every row, rows are read straight from it through
                // FastCursor: a window of 40 rows for a count of 40 qualifies, while 20 of 40
                // keeps the original cursor. The caller's reference still closes the original
                // cursor.
                if (window.getNumRows() == count) {
                    cursor = new FastCursor(window);
                } else {
                    new StringBuilder().append(window.getNumRows()).append("/").append(count);
                }
            }
        }
        if (cursor.moveToFirst()) {
            boolean hasNext;
            do {
                try {
                    arrayList.add(readEntity(cursor, 0));
                    hasNext = cursor.moveToNext();
                } catch (Exception e) {
                    e.printStackTrace();
                    return arrayList;
                }
            } while (hasNext);
        }
        return arrayList;
    }

    public final T loadCurrent(Cursor cursor, int i) {
        return readEntity(cursor, i);
    }

    protected List<T> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    public List<T> queryDeep(ColumnPair... pairs) {
        int length = pairs.length;
        String[] selectionArgs = new String[length];
        for (int i = 0; i < length; i++) {
            // The same String cast as in getDataCount applies here.
            selectionArgs[i] = (String) pairs[i].value;
        }
        StringBuilder query = new StringBuilder();
        query.append(getSelectDeep());
        query.append(generateConditionalSelectQueryString(pairs));
        // loadDeepAllAndCloseCursor closes the cursor once every row has been read.
        return loadDeepAllAndCloseCursor(this.db.rawQuery(query.toString(), selectionArgs));
    }
}
