// Stand-in for NYBus's Android SchedulerProviderImplementation: the RxJava scheduler each thread type is observed on.
package com.mindorks.nybus.androidScheduler;

import java.util.concurrent.Executors;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProviderImplementation {

    // None: POSTING subscribers run on the posting thread.
    public Scheduler getPostingScheduler() {
        return null;
    }

    public Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    public Scheduler getNewScheduler() {
        return Schedulers.newThread();
    }

    public Scheduler getComputationScheduler() {
        return Schedulers.computation();
    }

    public Scheduler getTrampolineScheduler() {
        return Schedulers.trampoline();
    }

    public Scheduler getExecutorScheduler() {
        return Schedulers.from(Executors.newCachedThreadPool());
    }
}
