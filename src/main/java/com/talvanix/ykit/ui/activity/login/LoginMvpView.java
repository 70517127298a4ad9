/*
 * Callbacks a login screen receives when the SDK config request succeeds or fails.
 */
package com.talvanix.ykit.ui.activity.login;

import com.talvanix.ykit.data.remote.dto.ConfigDto;
import com.talvanix.ykit.ui.base.MvpView;

public interface LoginMvpView extends MvpView {
    void onConfigLoaded(ConfigDto configDto);
    void onConfigError(Throwable e);
}
