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

    public void initialize(SchedulerProviderImplementation scheduler, ConsumerProvider consumerProvider) {

        mainSubject = new PublishSubject<>();
        postingSubject = new PublishSubject<>();
        ioSubject = new PublishSubject<>();
        newSubject = new PublishSubject<>();
        computationSubject = new PublishSubject<>();
        trampolineSubject = new PublishSubject<>();
        executorSubject = new PublishSubject<>();

        mainSubject.d(consumerProvider.getMainConsumer());

        if (scheduler.getPostingScheduler() != null)
            postingSubject.a(scheduler.getPostingScheduler()).d(consumerProvider.getPostingConsumer());
        else
            postingSubject.d(consumerProvider.getPostingConsumer());
        ioSubject.a(scheduler.getIoScheduler()).d(consumerProvider.getIoConsumer());
        newSubject.a(scheduler.getNewScheduler()).d(consumerProvider.getNewConsumer());
        computationSubject.a(scheduler.getComputationScheduler()).d(consumerProvider.getComputationConsumer());
        trampolineSubject.a(scheduler.getTrampolineScheduler()).d(consumerProvider.getTrampolineConsumer());
        executorSubject.a(scheduler.getExecutorScheduler()).d(consumerProvider.getExecutorConsumer());
    }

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
