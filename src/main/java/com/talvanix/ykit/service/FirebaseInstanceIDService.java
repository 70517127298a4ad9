/*
 * Forwards each new Firebase messaging token to AppsFlyer for uninstall tracking, but only when
 * the session config is loaded and carries a non-empty AppsFlyer key; otherwise the token is not
 * passed on.
 */
package com.talvanix.ykit.service;

import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.remote.dto.ConfigDto;

public class FirebaseInstanceIDService extends FirebaseMessagingService {
  @Override
  public void onNewToken(String token) {
    super.onNewToken(token);

    ConfigDto configDto = YKit.instance().getSession().getConfigDto();
    if(configDto != null && !TextUtils.isEmpty(configDto.getAppsflyerKey())) {
      AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
    }
  }
}
