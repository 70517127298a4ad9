// Stand-in for NYBus's ConsumerProvider: the consumers that call a subscriber method with its event.
package com.mindorks.nybus.consumer;

import android.os.Looper;
import android.util.Log;

import com.mindorks.nybus.event.NYEvent;
import com.mindorks.nybus.logger.AndroidLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class ConsumerProvider {

    private final AndroidLogger logger = new AndroidLogger();

    // A failing subscriber is logged, so the subject keeps delivering later events.
    private void deliver(NYEvent nyEvent) {
        try {
            nyEvent.subscriberHolder.method.invoke(nyEvent.tag, nyEvent.event);
        } catch (Exception e) {
            logger.log(Log.getStackTraceString(e));
        }
    }

    public Consumer<NYEvent> getMainConsumer() {
        return nyEvent -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                deliver(nyEvent);
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(() -> deliver(nyEvent));
            }
        };
    }

    public Consumer<NYEvent> getPostingConsumer() {
        return this::deliver;
    }

    public Consumer<NYEvent> getIoConsumer() {
        return this::deliver;
    }

    public Consumer<NYEvent> getNewConsumer() {
        return this::deliver;
    }

    public Consumer<NYEvent> getComputationConsumer() {
        return this::deliver;
    }

    public Consumer<NYEvent> getTrampolineConsumer() {
        return this::deliver;
    }

    public Consumer<NYEvent> getExecutorConsumer() {
        return this::deliver;
    }
}
