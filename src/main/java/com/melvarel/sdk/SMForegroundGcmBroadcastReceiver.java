/*
 * Reacts to connectivity broadcasts while an SDK activity is in front. When the shared core's
 * configured flag is set and the device has Internet access, it clears the flag. It then retries
 * failed events if the first SetInfo has been sent, and otherwise sends the first SetInfo again.
 * The event dispatcher and the device helper are created lazily and kept for the receiver's life.
 */
package com.melvarel.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class SMForegroundGcmBroadcastReceiver extends BroadcastReceiver
{
    private EventDispatcher pushHandler;
    private AutoCompleteIntentFactory device;
    private final Context appContext;

    public SMForegroundGcmBroadcastReceiver(Context context)
    {
        // Only the application context is kept, so the receiver does not hold on to the activity
        // that created it.
        appContext = context.getApplicationContext();
    }

    AutoCompleteIntentFactory getDevice()
    {
        if (device == null)
        {
            device = new AutoCompleteIntentFactory();
        }

        return device;
    }

    public IntentFilter createConnectivityFilter()
    {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addCategory(appContext.getPackageName());

        return intentFilter;
    }

    EventDispatcher getPushHandler()
    {
        if (pushHandler == null)
        {
            pushHandler = new EventDispatcher();
        }

        return pushHandler;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        if (action != null && action.equals(ConnectivityManager.CONNECTIVITY_ACTION))
        {
            //On a connectivity change, act only if the core flag is set and there is an Internet access
            AccountRepository core = getCore();

            if (core.configured && getDevice().hasInternetAccess(context))
            {
                // Cleared before sending, so later connectivity broadcasts do not start a second
                // retry or send until the flag is set again.
                core.configured = false;

                //Retry the failed events if the first SetInfo was sent, otherwise send it again
                if (AccountRepository.firstSetInfoSent)
                {
                    Logger.info("SM_SDK", "Connectivity is back => will check and retry sending events");
                    getPushHandler().retryFailedEvents(context);
                }
                else
                {
                    core.sendFirstSetInfo(null);
                }
            }
        }
    }

    AccountRepository getCore()
    {
        return AccountRepository.getInstance();
    }
}
