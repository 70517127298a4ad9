// Stand-in for DBFlow's Operator: one column compared with a value.
package com.raizlabs.android.dbflow.sql.language;

import android.database.DatabaseUtils;

public class Operator<T> implements SQLOperator {

    private final NameAlias nameAlias;
    private String operation;

    public Operator(NameAlias nameAlias) {
        this.nameAlias = nameAlias;
    }

    public Operator<T> eq(T value) {
        // Numbers are quoted too, where DBFlow writes them unquoted.
        operation = "=" + DatabaseUtils.sqlEscapeString(String.valueOf(value));
        return this;
    }

    @Override
    public void appendConditionToQuery(StringBuilder queryBuilder) {
        queryBuilder.append(nameAlias.getQuery()).append(operation);
    }
}
