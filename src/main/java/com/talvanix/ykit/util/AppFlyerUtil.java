/*
 * Reports a completed bill to AppsFlyer as a purchase event. trackPurchase copies the bill's
 * amount, type, id and currency into the event's standard revenue, content-type, content-id and
 * currency parameters.
 */
package com.talvanix.ykit.util;

import android.content.Context;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.talvanix.ykit.data.remote.dto.BillDto;

import java.util.HashMap;
import java.util.Map;

public class AppFlyerUtil {

    public static void trackPurchase(Context context, BillDto bill) {
        Map<String, Object> eventValues = new HashMap<>();


        eventValues.put(AFInAppEventParameterName.REVENUE, bill.getAmount());

        eventValues.put(AFInAppEventParameterName.CONTENT_TYPE, bill.getType());

        eventValues.put(AFInAppEventParameterName.CONTENT_ID, bill.getId());

        eventValues.put(AFInAppEventParameterName.CURRENCY, bill.getCurrency());

        // The parameter map is built fresh on each call, so no values carry over between
        // purchases.
        AppsFlyerLib.getInstance().trackEvent(context, AFInAppEventType.PURCHASE, eventValues);
    }
}
