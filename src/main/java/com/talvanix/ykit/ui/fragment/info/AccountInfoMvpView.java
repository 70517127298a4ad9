package com.talvanix.ykit.ui.fragment.info;

import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.ui.base.MvpView;

/**
 * Callbacks the presenter invokes on the view after an account request succeeds.
 */
public interface AccountInfoMvpView extends MvpView {

    void onUpdateSuccess(BaseDto data);

    void onActivePhoneSuccess(BaseDto data);

    void onUpdatePhoneSuccess(BaseDto data);

}
