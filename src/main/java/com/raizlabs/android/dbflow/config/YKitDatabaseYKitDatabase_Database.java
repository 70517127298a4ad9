package com.raizlabs.android.dbflow.config;

import com.talvanix.ykit.data.local.database.YKitDatabase;
import com.talvanix.ykit.data.model.Account_Table;

public final class YKitDatabaseYKitDatabase_Database extends DatabaseDefinition {
  public YKitDatabaseYKitDatabase_Database(DatabaseHolder holder) {
    a(new Account_Table(this), holder);
  }

  @Override
  public final Class<?> c() {
    return YKitDatabase.class;
  }

  @Override
  public final boolean a() {
    return false;
  }

  @Override
  public final boolean b() {
    return false;
  }

  @Override
  public final boolean o() {
    return false;
  }

  @Override
  public final String f() {
    return "YKitDatabase";
  }

  @Override
  public final int g() {
    return 1;
  }
}
