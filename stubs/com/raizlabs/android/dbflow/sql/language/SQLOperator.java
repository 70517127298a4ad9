// Stand-in for DBFlow's SQLOperator: a condition that writes itself into a WHERE clause.
package com.raizlabs.android.dbflow.sql.language;

public interface SQLOperator {

    void appendConditionToQuery(StringBuilder queryBuilder);
}
