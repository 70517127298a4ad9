// Stand-in for DBFlow's OperatorGroup: conditions joined with AND.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {

    private final List<SQLOperator> conditions = new ArrayList<>();

    public OperatorGroup and(SQLOperator sqlOperator) {
        conditions.add(sqlOperator);
        return this;
    }

    @Override
    public void appendConditionToQuery(StringBuilder queryBuilder) {
        for (int i = 0; i < conditions.size(); i++) {
            queryBuilder.append(i == 0 ? "" : " AND ");
            conditions.get(i).appendConditionToQuery(queryBuilder);
        }
    }
}
