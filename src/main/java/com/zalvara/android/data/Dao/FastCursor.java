package com.zalvara.android.data.Dao;

import android.database.AbstractWindowedCursor;
import android.database.CursorWindow;

/**
 * A cursor that reads a {@link CursorWindow} already holding every row of a query, so the rows
 * are read without asking the database again. Values are read by column index only: a window
 * keeps no column names.
 */
public class FastCursor extends AbstractWindowedCursor {

    public FastCursor(CursorWindow window) {
        setWindow(window);
    }

    @Override
    public int getCount() {
        return mWindow.getNumRows();
    }

    @Override
    public String[] getColumnNames() {
        throw new UnsupportedOperationException("A cursor window keeps no column names");
    }
}
