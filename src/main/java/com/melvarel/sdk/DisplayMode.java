package com.melvarel.sdk;

/**
 * Modes used when the SDK needs to know how to handle received messages
 */
public enum DisplayMode {
    /**
     * Automatic, Notification and None carry no description here.
     */
    Automatic,

    Notification,

    None
}
