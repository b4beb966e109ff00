package com.zalvara.android.utils;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.HashMap;
import java.util.Map;

/**
 * The SQL statements of one table, compiled once and kept: insert-or-replace, insert-or-ignore,
 * delete by a set of columns, and the select of every row. Values are bound by the caller.
 */
public class TableStatements {
    private final SQLiteDatabase db;
    private final String tablename;
    private final String[] allColumns;
    private SQLiteStatement insertOrReplaceStatement;
    private SQLiteStatement insertOrIgnoreStatement;
    private final Map<String, SQLiteStatement> deleteStatements = new HashMap<>();
    private String selectAll;

    /** pkColumns: the key columns; the statements here name every column, the key ones too. */
    public TableStatements(SQLiteDatabase db, String tablename, String[] allColumns, String[] pkColumns) {
        this.db = db;
        this.tablename = tablename;
        this.allColumns = allColumns;
    }

    public synchronized SQLiteStatement getInsertOrReplaceStatement() {
        if (insertOrReplaceStatement == null) {
            insertOrReplaceStatement = db.compileStatement(insertSql("INSERT OR REPLACE INTO "));
        }
        return insertOrReplaceStatement;
    }

    public synchronized SQLiteStatement getInsertOrIgnoreStatement() {
        if (insertOrIgnoreStatement == null) {
            insertOrIgnoreStatement = db.compileStatement(insertSql("INSERT OR IGNORE INTO "));
        }
        return insertOrIgnoreStatement;
    }

    /** DELETE FROM 'table' WHERE a=? AND b=? for the given columns, in their order. */
    public synchronized SQLiteStatement getDeleteStatementByColumn(String[] columns) {
        StringBuilder sql = new StringBuilder("DELETE FROM '").append(tablename).append("'");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? " WHERE " : " AND ").append(columns[i]).append("=?");
        }
        String key = sql.toString();
        SQLiteStatement statement = deleteStatements.get(key);
        if (statement == null) {
            statement = db.compileStatement(key);
            deleteStatements.put(key, statement);
        }
        return statement;
    }

    public String getSelectAll() {
        if (selectAll == null) {
            StringBuilder sql = new StringBuilder("SELECT ");
            appendColumns(sql, allColumns);
            sql.append(" FROM '").append(tablename).append("'");
            selectAll = sql.toString();
        }
        return selectAll;
    }

    private String insertSql(String verb) {
        StringBuilder sql = new StringBuilder(verb).append("'").append(tablename).append("' (");
        appendColumns(sql, allColumns);
        sql.append(") VALUES (");
        for (int i = 0; i < allColumns.length; i++) {
            sql.append(i == 0 ? "?" : ",?");
        }
        return sql.append(")").toString();
    }

    private static void appendColumns(StringBuilder sql, String[] columns) {
        for (int i = 0; i < columns.length; i++) {
            if (i > 0) {
                sql.append(",");
            }
            // Identifiers in double quotes: in a SELECT, single quotes would make each a string literal.
            sql.append('"').append(columns[i]).append('"');
        }
    }
}
