package com.melvarel.sdk;

import com.plotprojects.retail.android.NotificationFilterBroadcastReceiver;

/**
 * SMPlotNotificationFilter is a subclass of Plot {@link NotificationFilterBroadcastReceiver} class.
 *
 * @see NotificationFilterBroadcastReceiver
 */
public class SMPlotNotificationFilter extends NotificationFilterBroadcastReceiver {}
