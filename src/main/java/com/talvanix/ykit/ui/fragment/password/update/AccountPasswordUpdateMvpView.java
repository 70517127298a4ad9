/*
 * Callback the update presenter uses to return the server's AccountDto, together with the
 * isRegister flag and the password it was given.
 */
package com.talvanix.ykit.ui.fragment.password.update;

import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.ui.base.MvpView;

public interface AccountPasswordUpdateMvpView extends MvpView {
    void showUpdateResult(AccountDto accountDto, boolean isRegister, String password);
}
