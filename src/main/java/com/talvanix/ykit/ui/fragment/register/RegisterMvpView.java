/*
 * Declares the single callback through which RegisterPresenter hands the server's registration
 * response to the view.
 */
package com.talvanix.ykit.ui.fragment.register;

import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.ui.base.MvpView;

public interface RegisterMvpView extends MvpView {

    void onRegisterResult(AccountDto result);

}
