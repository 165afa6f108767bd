package com.melvarel.sdk;

/**
 * RefreshInterval defines a refresh interval.
 */
public enum RefreshInterval
{
    /**
     * Disable refresh.
     */
    None,
    /**
     * At most once per minute.
     */
    Minutely,
    /**
     * At most once per hour.
     */
    Hourly,
    /**
     * At most once per day.
     */
    Daily,
}
