package com.talvanix.ykit.data.model;

import android.database.sqlite.SQLiteDoneException;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowLog;
import com.raizlabs.android.dbflow.sql.SqlUtils;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.BaseDatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class Account_Table extends ModelAdapter<Account> {
  /**
   * These column names must match Account's field names exactly; renaming a field means changing
   * the string here too.
   */
  public static final Property<String> USERNAME = new Property<String>(Account.class, "username");

  public static final Property<String> PASSWORD = new Property<String>(Account.class, "password");

  public static final Property<Long> LAST_LOGIN_TIME = new Property<Long>(Account.class, "lastLoginTime");

  static {
    IProperty[] allColumnProperties = new IProperty[]{USERNAME,PASSWORD,LAST_LOGIN_TIME};
  }

  public Account_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Account> a() {
    return Account.class;
  }

  @Override
  public final void b(BaseDatabaseStatement statement, Account model) {
    statement.b(1, model.username);
    statement.b(2, model.password);
    statement.a(3, model.lastLoginTime);
    statement.b(4, model.username);
  }

  @Override
  public final void a(FlowCursor cursor, Account model) {
    model.username = cursor.a("username");
    model.password = cursor.a("password");
    // A missing column or SQL NULL gives 0L, the same value as an unset Account.
    int index_LastLoginTime = cursor.a.getColumnIndex("lastLoginTime");
    if (index_LastLoginTime != -1 && !cursor.a.isNull(index_LastLoginTime)) {
      model.lastLoginTime = cursor.a.getLong(index_LastLoginTime);
    } else {
      model.lastLoginTime = 0L;
    }
  }

  @Override
  public final boolean a(Account model, DatabaseWrapper wrapper) {
    // counts the rows whose primary key matches the model
    Where where = new Select(new Method("COUNT", new IProperty[0])).a(Account.class).a(a(model));
    long count;
    try {
      String query = where.b();
      FlowLog.a(FlowLog.Level.V, "Executing query: " + query);
      count = SqlUtils.a(wrapper, query);
    } catch (SQLiteDoneException e) {
      FlowLog.a(FlowLog.Level.W, e);
      count = 0L;
    }
    return count > 0L;
  }

  /**
   * Rows match on username alone, so two Accounts with the same username refer to the same row.
   */
  public final OperatorGroup a(Account model) {
    OperatorGroup clause = new OperatorGroup();
    NameAlias alias = USERNAME.c();
    Operator operator = new Operator<>(alias);
    operator.a((Object) model.username);
    clause.a(operator);
    return clause;
  }

  @Override
  public final Account c() {
    return new Account();
  }
}
