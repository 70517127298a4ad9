package com.talvanix.ykit.ui.event;

/**
 * Event saying whether the new-notification dot shows.
 */
public class NotificationEvent {
    public boolean visible;

    public NotificationEvent(boolean visible) {
        this.visible = visible;
    }
}
