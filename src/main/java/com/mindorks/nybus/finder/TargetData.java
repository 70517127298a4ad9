/*
 * Result of a subscriber scan: the matching handlers and the channel ids they actually listen on.
 */
package com.mindorks.nybus.finder;

import com.mindorks.nybus.subscriber.SubscriberHolder;

import java.util.List;
import java.util.Set;

public class TargetData {
    public List<SubscriberHolder> subscriberHolders;
    public Set<String> channelIds;
}
