package com.talvanix.ykit;

/**
 * XML resources use type byte 0x12, so they never equal string IDs.
 */
public final class R$xml {
  public static final int appsflyer_backup_rules = 0x7f120000;

  public static final int config = 0x7f120001;

  public static final int util_code_provider_paths = 0x7f120003;
}
