/*
 * Callback the reset presenter uses to hand the server's BaseDto to the view.
 */
package com.talvanix.ykit.ui.fragment.password.reset;

import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.ui.base.MvpView;

public interface ResetPasswordMvpView extends MvpView {
    void showResetResult(BaseDto dto);
}
