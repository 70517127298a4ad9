// Stand-in for DBFlow's Where: conditions, order and limit of a query, and running it.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {

    private final From<T> from;
    private final SQLOperator[] conditions;
    String orderBy;
    private int limit = -1;

    public Where(From<T> from, SQLOperator... conditions) {
        this.from = from;
        this.conditions = conditions;
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    public String getQuery() {
        StringBuilder query = new StringBuilder(from.getQuery());
        for (int i = 0; i < conditions.length; i++) {
            query.append(i == 0 ? " WHERE " : " AND ");
            conditions[i].appendConditionToQuery(query);
        }
        if (orderBy != null) {
            query.append(" ORDER BY ").append(orderBy);
        }
        if (limit >= 0) {
            query.append(" LIMIT ").append(limit);
        }
        return query.toString();
    }

    public List<T> queryList() {
        ModelAdapter<T> modelAdapter = FlowManager.getModelAdapter(from.table);
        List<T> models = new ArrayList<>();
        FlowCursor cursor = FlowManager.getDatabaseForTable(from.table).getWritableDatabase().rawQuery(getQuery(), null);
        while (cursor.moveToNext()) {
            T model = modelAdapter.newInstance();
            modelAdapter.loadFromCursor(cursor, model);
            models.add(model);
        }
        cursor.close();
        return models;
    }
}
