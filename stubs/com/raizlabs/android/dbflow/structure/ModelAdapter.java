// Stand-in for DBFlow's ModelAdapter: what a generated _Table class tells about its table, and
// saving a model (update when its row exists, else insert).
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public abstract class ModelAdapter<T> {

    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract String getCreationQuery();

    public abstract String getInsertStatementQuery();

    public abstract String getUpdateStatementQuery();

    public abstract void bindToInsertStatement(BaseDatabaseStatement statement, T model);

    public abstract void bindToUpdateStatement(BaseDatabaseStatement statement, T model);

    public abstract void loadFromCursor(FlowCursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract T newInstance();

    /**
     * If the row exists but the update changes nothing, this returns false, where DBFlow's saver
     * then tries an insert.
     */
    public boolean save(T model) {
        DatabaseWrapper wrapper = databaseDefinition.getWritableDatabase();
        boolean exists = exists(model, wrapper);
        BaseDatabaseStatement statement = wrapper.compileStatement(exists ? getUpdateStatementQuery() : getInsertStatementQuery());
        if (exists) {
            bindToUpdateStatement(statement, model);
        } else {
            bindToInsertStatement(statement, model);
        }
        long changed = statement.executeUpdateDelete();
        statement.close();
        return changed > 0;
    }
}
