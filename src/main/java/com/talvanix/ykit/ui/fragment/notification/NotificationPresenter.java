/*
 * Loads the user's inbox for the notification screen and passes it to the attached
 * NotificationMvpView. The request sends the session's access token and app id, and its
 * subscription joins the inherited disposables so it can be disposed with the presenter.
 */
package com.talvanix.ykit.ui.fragment.notification;

import androidx.annotation.NonNull;

import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.data.remote.dto.ListNotificationDto;
import com.talvanix.ykit.ui.base.BaseObserver;
import com.talvanix.ykit.ui.base.BasePresenter;

import javax.inject.Inject;

public class NotificationPresenter extends BasePresenter<NotificationMvpView> {

    @Inject
    public NotificationPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Returns at once with no attached view, so no request is sent. This matters because the
     * success path calls getView().
     */
    public void loadNotifications() {
        if (!isViewAttached()) return;
        disposables.add(dataManager.getApi()
                .getInbox(getAccessToken(), getAppId())
                .compose(applyTransformer(false))
                .subscribeWith(new BaseObserver<ListNotificationDto>() {
                    @Override
                    public void onNext(@NonNull ListNotificationDto listNotificationDto) {
                        // Every response but a status -1 (which logs out) reaches the view.
                        getView().showNotifications(listNotificationDto);
                    }
                })
        );
    }

}
