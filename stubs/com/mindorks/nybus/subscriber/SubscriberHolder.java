// Stand-in for NYBus's SubscriberHolder: one @Subscribe method with its channels and thread.
package com.mindorks.nybus.subscriber;

import com.mindorks.nybus.thread.NYThread;

import java.lang.reflect.Method;
import java.util.List;

public class SubscriberHolder {

    public Method method;
    public List<String> channelIds;
    public NYThread threadType;

    public SubscriberHolder(Method method, List<String> channelIds, NYThread threadType) {
        this.method = method;
        this.channelIds = channelIds;
        this.threadType = threadType;
    }
}
