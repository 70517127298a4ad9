// Stand-in for DBFlow's DatabaseWrapper: the open SQLite database that queries and statements run on.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseWrapper {

    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public FlowCursor rawQuery(String query, String[] selectionArgs) {
        return new FlowCursor(database.rawQuery(query, selectionArgs));
    }

    public BaseDatabaseStatement compileStatement(String rawQuery) {
        return new BaseDatabaseStatement(database.compileStatement(rawQuery));
    }
}
