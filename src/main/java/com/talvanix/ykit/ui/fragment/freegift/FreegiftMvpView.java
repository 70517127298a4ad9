/*
 * Callbacks the presenter uses to drive the free-gift screen: showing alerts, filling the lists
 * from session data, showing or hiding content, choosing a step and redrawing its rewards or the
 * lists.
 */
package com.talvanix.ykit.ui.fragment.freegift;

import com.talvanix.ykit.ui.base.MvpView;

public interface FreegiftMvpView extends MvpView {

    void showAlert(String msg);

    void populateTimelines();

    void showContent();

    void setSelectedPosition(int position);

    void showRewards();

    void refreshAdapters();

    void hideContent();
}
