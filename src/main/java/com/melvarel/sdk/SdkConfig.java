package com.melvarel.sdk;

/**
 * Class used to handle what options should be enabled on the SDK and set important initialization values
 */
public class SdkConfig {

    public String projectId;

    public String accountId;

    public String serverUrl;

    @Deprecated
    public ThemeStyle notificationMode = ThemeStyle.DeviceDefault;

    public ClearPeriod locationMode = ClearPeriod.Auto;

    /**
     * Both refresh values default to null, which getLastFetchIfDue treats as never fetching.
     */
    public RefreshInterval fetchFrequency = null;

    public RefreshInterval refreshFrequency = null;

    public boolean autoRegister = false;

    public DisplayMode displayMode = DisplayMode.Automatic;

    public boolean enableLocation = false;

    public boolean enableBeacons = false;

    public boolean enableMedia = false;

    public boolean showNotifications = true;

    public boolean enableAnalytics = false;

    public NavigationResolver extraConfig = null;

    /**
     * ID of the notification channel
     */
    public String defaultChannelId = "SMChannel001";
    /**
     * Name of the notification channel
     */
    public String defaultChannelName = "SMDefaultChannel";

    /**
     * Description of the notification channel
     */
    public String defaultChannelDescription = "";
}
