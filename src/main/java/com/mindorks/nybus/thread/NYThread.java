/*
 * Delivery modes a subscriber may request; the publisher keeps one subject per mode.
 */
package com.mindorks.nybus.thread;

public enum  NYThread {

    POSTING,
    MAIN,
    IO,
    NEW,
    COMPUTATION,
    TRAMPOLINE,
    EXECUTOR
}
