/*
 * Callbacks the account presenter uses to hand results to its screen: config and account results
 * each have a success and an error method, and alerts arrive on their own.
 */
package com.talvanix.ykit.ui.activity.account;

import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.Alert.AlertDto;
import com.talvanix.ykit.data.remote.dto.ConfigDto;
import com.talvanix.ykit.ui.base.MvpView;

public interface AccountMvpView extends MvpView {
    void showConfig(ConfigDto configDto);

    void showConfigError(Throwable throwable);

    void showAccount(AccountDto accountDto);

    void showAccountError(Throwable throwable);

    void showAlert(AlertDto alert);
}
