/*
 * Retention choices that decide how long cached in-app messages are kept.
 */
package com.melvarel.sdk;

public enum ClearPeriod {
    Auto, None, Day, Week, Month, Quarter
}
