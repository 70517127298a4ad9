/*
 * Describes one database to DBFlow: it registers the Account table adapter with the holder and
 * fixes the name and version. It also turns off foreign keys, backups and consistency checks.
 */
package com.raizlabs.android.dbflow.config;

import com.talvanix.ykit.data.local.database.YKitDatabase;
import com.talvanix.ykit.data.model.Account_Table;

public final class YKitDatabaseYKitDatabase_Database extends DatabaseDefinition {
  public YKitDatabaseYKitDatabase_Database(DatabaseHolder holder) {
    // The Account adapter is tied to both this definition and the shared holder.
    addModelAdapter(new Account_Table(this), holder);
  }

  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return YKitDatabase.class;
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  @Override
  public final boolean backupEnabled() {
    return false;
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  @Override
  public final String getDatabaseName() {
    return "YKitDatabase";
  }

  @Override
  public final int getDatabaseVersion() {
    // Schema version; DBFlow compares it with the stored version to decide whether to upgrade.
    return 1;
  }
}
