// Stand-in for DBFlow's DatabaseDefinition: one database, its model adapters and the SQLite file
// that holds their tables.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.HashMap;
import java.util.Map;

public abstract class DatabaseDefinition {

    private final Map<Class<?>, ModelAdapter> modelAdapters = new HashMap<>();
    private DatabaseWrapper database;

    protected <T> void addModelAdapter(ModelAdapter<T> modelAdapter, DatabaseHolder holder) {
        holder.putDatabaseForTable(modelAdapter.getModelClass(), this);
        modelAdapters.put(modelAdapter.getModelClass(), modelAdapter);
    }

    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return modelAdapters.get(table);
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (database == null) {
            // This helper ignores the foreign-key, backup and consistency flags, and its onUpgrade
            // is empty, while DBFlow's helper acts on those flags and runs migrations on upgrade.
            database = new DatabaseWrapper(new SQLiteOpenHelper(FlowManager.getContext(),
                    getDatabaseName() + ".db", null, getDatabaseVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    for (ModelAdapter modelAdapter : modelAdapters.values()) {
                        db.execSQL(modelAdapter.getCreationQuery());
                    }
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            }.getWritableDatabase());
        }
        return database;
    }

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public abstract boolean isForeignKeysSupported();

    public abstract boolean backupEnabled();

    public abstract boolean areConsistencyChecksEnabled();

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();
}
