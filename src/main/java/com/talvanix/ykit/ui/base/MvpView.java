package com.talvanix.ykit.ui.base;

/**
 * Marker for the views a BasePresenter is attached to.
 */
public interface MvpView {
}
