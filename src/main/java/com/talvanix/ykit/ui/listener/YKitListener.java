/*
 * Hosts must implement the first three methods; a payment success hands over the resulting bill as
 * a BillDto.
 */
package com.talvanix.ykit.ui.listener;

import com.talvanix.ykit.data.remote.dto.BillDto;

/**
 * The host's callbacks from YKit; the last two are optional.
 */
public interface YKitListener {

    void onLoginSuccess();

    void onPaymentSuccess(BillDto billDto);

    void onLogout();

    default void onLauncherStopped() {
    }

    default void onResumed() {
    }
}
