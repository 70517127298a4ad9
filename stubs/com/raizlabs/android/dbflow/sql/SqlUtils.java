// Stand-in for DBFlow's SqlUtils: runs a query that answers one number.
package com.raizlabs.android.dbflow.sql;

import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class SqlUtils {

    public static long longForQuery(DatabaseWrapper wrapper, String query) {
        BaseDatabaseStatement statement = wrapper.compileStatement(query);
        try {
            return statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }
}
