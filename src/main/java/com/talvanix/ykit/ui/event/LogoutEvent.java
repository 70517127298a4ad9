package com.talvanix.ykit.ui.event;

/**
 * Posted on the bus after a logout; carries nothing.
 */
public class LogoutEvent {
}
