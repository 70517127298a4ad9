/*
 * The callback the notification presenter uses to hand a loaded inbox to its view.
 */
package com.talvanix.ykit.ui.fragment.notification;

import com.talvanix.ykit.data.remote.dto.ListNotificationDto;
import com.talvanix.ykit.ui.base.MvpView;

public interface NotificationMvpView extends MvpView {

    void showNotifications(ListNotificationDto notificationDto);

}
