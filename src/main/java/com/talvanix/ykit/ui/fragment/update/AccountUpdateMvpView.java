/*
 * Callbacks through which the presenter returns results to the account update screen: the logout
 * response, and the account update response together with whether the name changed and the
 * password to save.
 */
package com.talvanix.ykit.ui.fragment.update;

import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.ui.base.MvpView;

public interface AccountUpdateMvpView extends MvpView {

	void onLogoutSuccess (BaseDto baseDto);

	void onAccountUpdated(AccountDto accountDto, boolean isChangeAccountName, String password);

}
