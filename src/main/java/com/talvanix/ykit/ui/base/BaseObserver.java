/*
 * Observer for BaseDto streams that ignores values and completion and logs errors with Timber;
 * CallSuper asks subclasses that override these methods to call super so the logging stays.
 */
package com.talvanix.ykit.ui.base;

import androidx.annotation.CallSuper;

import com.talvanix.ykit.data.remote.dto.BaseDto;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public class BaseObserver<T extends BaseDto> extends DisposableObserver<T> {

    @CallSuper
    @Override
    public void onNext(T t) {

    }

    @CallSuper
    @Override
    public void onError(Throwable throwable) {
        Timber.e(throwable);
    }

    @CallSuper
    @Override
    public void onComplete() {

    }
}
