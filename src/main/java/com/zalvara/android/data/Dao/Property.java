package com.zalvara.android.data.Dao;

/**
 * One column of a table that an {@link AbstractDao} subclass maps: its position among the
 * columns (ordinal), the Java type of the value, the entity's field name, whether it is the
 * primary key, and the column's name in SQL.
 */
public class Property {
    public final int ordinal;
    public final Class<?> type;
    public final String name;
    public final boolean primaryKey;
    public final String columnName;

    public Property(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        this.ordinal = ordinal;
        this.type = type;
        this.name = name;
        this.primaryKey = primaryKey;
        this.columnName = columnName;
    }
}
