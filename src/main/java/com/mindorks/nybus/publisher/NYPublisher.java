/*
 * Owns one PublishSubject of NYEvent per delivery mode and, in initialize, subscribes each to its
 * consumer, switching threads with observeOn. An event pushed into a subject therefore reaches
 * that mode's consumer on that mode's scheduler. initialize must run before any getter is used,
 * because every subject is null until then. Calling it again replaces all subjects and their
 * subscriptions.
 */
package com.mindorks.nybus.publisher;

import com.mindorks.nybus.androidScheduler.SchedulerProviderImplementation;
import com.mindorks.nybus.consumer.ConsumerProvider;
import com.mindorks.nybus.event.NYEvent;

import io.reactivex.subjects.PublishSubject;

public class NYPublisher {

    public PublishSubject<NYEvent> mainSubject;
    public PublishSubject<NYEvent> postingSubject;
    public PublishSubject<NYEvent> ioSubject;
    public PublishSubject<NYEvent> newSubject;
    public PublishSubject<NYEvent> computationSubject;
    public PublishSubject<NYEvent> trampolineSubject;
    public PublishSubject<NYEvent> executorSubject;

    /**
     * A PublishSubject replays nothing, so subscribing here, right after creation, ensures no
     * event pushed through a getter is missed by its consumer.
     */
    public void initialize(SchedulerProviderImplementation scheduler, ConsumerProvider consumerProvider) {

        mainSubject = PublishSubject.create();
        postingSubject = PublishSubject.create();
        ioSubject = PublishSubject.create();
        newSubject = PublishSubject.create();
        computationSubject = PublishSubject.create();
        trampolineSubject = PublishSubject.create();
        executorSubject = PublishSubject.create();

        // The main subject has no observeOn, so the main consumer runs on whatever thread calls
        // onNext.
        mainSubject.subscribe(consumerProvider.getMainConsumer());

        // A null posting scheduler means delivery stays on the emitting thread.
        if (scheduler.getPostingScheduler() != null)
            postingSubject.observeOn(scheduler.getPostingScheduler()).subscribe(consumerProvider.getPostingConsumer());
        else
            postingSubject.subscribe(consumerProvider.getPostingConsumer());
        // These schedulers get no null check, and RxJava's observeOn throws on a null scheduler,
        // so the provider must supply all five.
        ioSubject.observeOn(scheduler.getIoScheduler()).subscribe(consumerProvider.getIoConsumer());
        newSubject.observeOn(scheduler.getNewScheduler()).subscribe(consumerProvider.getNewConsumer());
        computationSubject.observeOn(scheduler.getComputationScheduler()).subscribe(consumerProvider.getComputationConsumer());
        trampolineSubject.observeOn(scheduler.getTrampolineScheduler()).subscribe(consumerProvider.getTrampolineConsumer());
        executorSubject.observeOn(scheduler.getExecutorScheduler()).subscribe(consumerProvider.getExecutorConsumer());
    }

    /**
     * Returns null until initialize has run.
     */
    public PublishSubject<NYEvent> getTrampolineSubject() {
        return trampolineSubject;
    }

    public PublishSubject<NYEvent> getIoSubject() {
        return ioSubject;
    }

    public PublishSubject<NYEvent> getPostingSubject() {
        return postingSubject;
    }

    public PublishSubject<NYEvent> getExecutorSubject() {
        return executorSubject;
    }

    public PublishSubject<NYEvent> getMainSubject() {
        return mainSubject;
    }

    public PublishSubject<NYEvent> getComputationSubject() {
        return computationSubject;
    }

    public PublishSubject<NYEvent> getNewSubject() {
        return newSubject;
    }
}
