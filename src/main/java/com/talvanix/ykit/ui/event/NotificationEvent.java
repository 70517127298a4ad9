package com.talvanix.ykit.ui.event;

/**
 * Event carrying a single opened flag, as given.
 */
public class NotificationEvent {
    public boolean opened;

    public NotificationEvent(boolean opened) {
        this.opened = opened;
    }
}
