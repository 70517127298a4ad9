/*
 * Bundles one posted event with its tag and the subscriber holder it is meant for; it is the value
 * type that flows through the publisher's subjects.
 */
package com.mindorks.nybus.event;

import com.mindorks.nybus.subscriber.SubscriberHolder;

public class NYEvent {

    public Object event;
    public Object tag;
    public SubscriberHolder subscriberHolder;

    public NYEvent(Object event, Object tag, SubscriberHolder subscriberHolder) {
        this.event = event;
        this.tag = tag;
        this.subscriberHolder = subscriberHolder;
    }
}
