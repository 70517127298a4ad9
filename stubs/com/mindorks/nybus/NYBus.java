// Stand-in for NYBus (com.mindorks.nybus.NYBus): registers targets by channel through the finder
// and posts events through the publisher on the thread each subscriber asks for.
package com.mindorks.nybus;

import com.mindorks.nybus.androidScheduler.SchedulerProviderImplementation;
import com.mindorks.nybus.consumer.ConsumerProvider;
import com.mindorks.nybus.event.NYEvent;
import com.mindorks.nybus.finder.NYEventClassFinder;
import com.mindorks.nybus.finder.NYSubscribeMethodFinder;
import com.mindorks.nybus.finder.TargetData;
import com.mindorks.nybus.publisher.NYPublisher;
import com.mindorks.nybus.subscriber.SubscriberHolder;
import com.mindorks.nybus.utils.ListUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

public class NYBus {

    private static final NYBus INSTANCE = new NYBus();

    private final NYSubscribeMethodFinder subscribeMethodFinder = new NYSubscribeMethodFinder();
    private final NYEventClassFinder eventClassFinder = new NYEventClassFinder();
    private final NYPublisher publisher = new NYPublisher();
    private final Map<Object, TargetData> targets = new LinkedHashMap<>();

    private NYBus() {
        publisher.initialize(new SchedulerProviderImplementation(), new ConsumerProvider());
    }

    public static NYBus get() {
        return INSTANCE;
    }

    public synchronized void register(Object target, String... channelId) {
        targets.put(target, subscribeMethodFinder.findSubscribers(target, ListUtils.channelsOrDefault(channelId)));
    }

    public synchronized void unregister(Object target, String... channelId) {
        TargetData targetData = targets.get(target);
        if (targetData == null) {
            return;
        }
        List<String> channels = ListUtils.channelsOrDefault(channelId);
        targetData.channelIds.removeAll(channels);
        for (SubscriberHolder subscriberHolder : targetData.subscriberHolders) {
            subscriberHolder.channelIds.removeAll(channels);
        }
        if (targetData.channelIds.isEmpty()) {
            targets.remove(target);
        }
    }

    // Posts on the default channel, to every subscriber whose parameter type the event is.
    public synchronized void post(Object event) {
        // Only the default channel can be posted to here, whereas NYBus also offers post(event,
        // channelId) for named channels.
        List<Class<?>> eventClasses = eventClassFinder.getClassHierarchy(event.getClass());
        List<NYEvent> events = new ArrayList<>();
        for (Map.Entry<Object, TargetData> entry : targets.entrySet()) {
            for (SubscriberHolder subscriberHolder : entry.getValue().subscriberHolders) {
                if (subscriberHolder.channelIds.contains("default")
                        && eventClasses.contains(subscriberHolder.method.getParameterTypes()[0])) {
                    events.add(new NYEvent(event, entry.getKey(), subscriberHolder));
                }
            }
        }
        for (NYEvent nyEvent : events) {
            subject(nyEvent.subscriberHolder).onNext(nyEvent);
        }
    }

    private PublishSubject<NYEvent> subject(SubscriberHolder subscriberHolder) {
        switch (subscriberHolder.threadType) {
            case MAIN:
                return publisher.getMainSubject();
            case IO:
                return publisher.getIoSubject();
            case NEW:
                return publisher.getNewSubject();
            case COMPUTATION:
                return publisher.getComputationSubject();
            case TRAMPOLINE:
                return publisher.getTrampolineSubject();
            case EXECUTOR:
                return publisher.getExecutorSubject();
            default:
                return publisher.getPostingSubject();
        }
    }
}
