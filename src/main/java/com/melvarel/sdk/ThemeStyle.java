package com.melvarel.sdk;

/**
 * Look of the SDK's activities.
 * @deprecated
 */
@Deprecated
public enum ThemeStyle {
    /**
     * Deprecated; kept for API compatibility only.
     */
    Theme,
    DeviceDefault,
    Holo,
    Material,
    AppCompat,
}
