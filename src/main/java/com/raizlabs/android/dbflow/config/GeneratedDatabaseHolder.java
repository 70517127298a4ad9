/*
 * Its constructor hands this holder to a new YKitDatabaseYKitDatabase_Database and keeps no
 * reference to it.
 */
package com.raizlabs.android.dbflow.config;

public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    new YKitDatabaseYKitDatabase_Database(this);
  }
}
