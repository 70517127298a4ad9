// Stand-in for AppsFlyer 4.x's AFInAppEventType: the event names the project tracks.
package com.appsflyer;

public class AFInAppEventType {
    public static final String PURCHASE = "af_purchase";
}
