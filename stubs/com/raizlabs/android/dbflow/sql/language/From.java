// Stand-in for DBFlow's From: the FROM part of a query, naming the table of a model class.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class From<T> {

    private final Select select;
    final Class<T> table;

    public From(Select select, Class<T> table) {
        this.select = select;
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        Where<T> where = where();
        where.orderBy = property.getNameAlias().getQuery() + (ascending ? " ASC" : " DESC");
        return where;
    }

    public String getQuery() {
        return select.getQuery() + " FROM " + FlowManager.getModelAdapter(table).getTableName();
    }
}
