/*
 * Maps Account objects to rows of the Account table and back. It supplies the create, insert and
 * update SQL, binds model fields to statement slots, reads cursor columns into a model and checks
 * whether a row exists. Every existence check and update matches on username, the table's only
 * primary key column, so the username alone identifies a row.
 */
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
  public final Class<Account> getModelClass() {
    return Account.class;
  }

  @Override
  public final String getTableName() {
    return "`Account`";
  }

  @Override
  public final void bindToInsertStatement(BaseDatabaseStatement statement, Account model) {
    statement.bindStringOrNull(1, model.username);
    statement.bindStringOrNull(2, model.password);
    statement.bindLong(3, model.lastLoginTime);
  }

  @Override
  public final void bindToUpdateStatement(BaseDatabaseStatement statement, Account model) {
    statement.bindStringOrNull(1, model.username);
    statement.bindStringOrNull(2, model.password);
    statement.bindLong(3, model.lastLoginTime);
    // Slot 4 fills the WHERE clause, so the row is found by the model's current username. Slot 1
    // binds the same value, so an update never changes the key itself.
    statement.bindStringOrNull(4, model.username);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, Account model) {
    model.username = cursor.getStringOrDefault("username");
    model.password = cursor.getStringOrDefault("password");
    // The time is read by column index, so a missing column (index -1) or an SQL NULL both give 0
    // instead of failing.
    int index_LastLoginTime = cursor.getColumnIndex("lastLoginTime");
    if (index_LastLoginTime != -1 && !cursor.isNull(index_LastLoginTime)) {
      model.lastLoginTime = cursor.getLong(index_LastLoginTime);
    } else {
      model.lastLoginTime = 0L;
    }
  }

  @Override
  public final boolean exists(Account model, DatabaseWrapper wrapper) {
    // counts the rows whose primary key matches the model
    Where where = new Select(new Method("COUNT", new IProperty[0])).from(Account.class).where(getPrimaryConditionClause(model));
    long count;
    try {
      String query = where.getQuery();
      FlowLog.log(FlowLog.Level.V, "Executing query: " + query);
      count = SqlUtils.longForQuery(wrapper, query);
    } catch (SQLiteDoneException e) {
      FlowLog.log(FlowLog.Level.W, e);
      count = 0L;
    }
    return count > 0L;
  }

  /**
   * Builds the single condition username = model.username, which exists uses to find the row.
   */
  public final OperatorGroup getPrimaryConditionClause(Account model) {
    OperatorGroup clause = new OperatorGroup();
    NameAlias alias = USERNAME.getNameAlias();
    Operator operator = new Operator<>(alias);
    operator.eq((Object) model.username);
    clause.and(operator);
    return clause;
  }

  @Override
  public final Account newInstance() {
    return new Account();
  }

  @Override
  public final String getCreationQuery() {
    // Because of IF NOT EXISTS, running this again on an existing table does nothing.
    return "CREATE TABLE IF NOT EXISTS `Account`(`username` TEXT, `password` TEXT, `lastLoginTime` INTEGER, PRIMARY KEY(`username`))";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Account`(`username`,`password`,`lastLoginTime`) VALUES (?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `Account` SET `username`=?,`password`=?,`lastLoginTime`=? WHERE `username`=?";
  }
}
