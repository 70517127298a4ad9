/*
 * Callbacks through which the account info presenter hands successful logout and activation
 * responses to its view.
 */
package com.talvanix.ykit.ui.fragment.info;

import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.ui.base.MvpView;

public interface AccountInfoMvpView extends MvpView {

    void onLogoutSuccess(BaseDto data);

    void onActivePhoneSuccess(BaseDto data);

    void onActiveEmailSuccess(BaseDto data);

}
