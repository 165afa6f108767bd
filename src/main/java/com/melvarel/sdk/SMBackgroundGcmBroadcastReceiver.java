package com.melvarel.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SMBackgroundGcmBroadcastReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        //if there is no automatic tracking, we will track pushes received while the app is in background
        if (!AccountRepository.autoTrackingEnabled)
        {
            getNotificationRouter().onIntentReceived(intent, context);
        }
    }

    /**
     * Returns a new handler on every call; nothing is kept between broadcasts.
     */
    NotificationRouter getNotificationRouter()
    {
        return new NotificationRouter();
    }
}
