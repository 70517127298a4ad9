/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.talvanix.ykit.data.local.database;

public class YKitDatabase {
}
