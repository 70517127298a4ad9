// Stand-in for DBFlow's Method: an SQL function over columns, e.g. COUNT(*).
package com.raizlabs.android.dbflow.sql.language;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public class Method extends Property {

    private final String methodName;
    private final IProperty[] properties;

    public Method(String methodName, IProperty... properties) {
        super(null, methodName);
        this.methodName = methodName;
        this.properties = properties;
    }

    @Override
    public String toString() {
        return methodName + "(" + (properties.length == 0 ? "*" : TextUtils.join(",", properties)) + ")";
    }
}
