/*
 * Stores one saved login with its password and last login time. Rows in the Account table are
 * keyed by username. DBFlow's BaseModel supplies the save and load behaviour.
 */
package com.talvanix.ykit.data.model;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class Account extends BaseModel {

  public String username;

  public String password;

  public long lastLoginTime;

  public Account() {
  }

  public void setLastLoginTime(long lastLoginTime) {
    this.lastLoginTime = lastLoginTime;
  }

  public String getPassword() {
    return password;
  }

  public String getUsername() {
    return username;
  }

  public Account(String username, String password) {
    this.username = username;
    this.password = password;
  }
}
