/*
 * The view side of the forgot-password screen, which receives the server's reply to a reset
 * request.
 */
package com.talvanix.ykit.ui.fragment.password.forgot;

import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.ui.base.MvpView;

public interface ForgotPasswordMvpView extends MvpView {
    void showResult(BaseDto result);
}
