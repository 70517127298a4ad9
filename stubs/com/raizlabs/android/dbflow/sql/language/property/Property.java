// Stand-in for DBFlow's Property: a named column of a model's table.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;

public class Property<T> implements IProperty {

    private final NameAlias nameAlias;

    /**
     * The table is dropped, while DBFlow's Property keeps it.
     */
    public Property(Class<?> table, String columnName) {
        nameAlias = new NameAlias(columnName);
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    @Override
    public String toString() {
        return nameAlias.getQuery();
    }
}
