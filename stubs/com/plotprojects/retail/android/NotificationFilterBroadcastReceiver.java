/* Stand-in for the Plot Projects geofencing SDK (com.plotprojects.retail.android, not served by any registry): Plot stays disabled. */
package com.plotprojects.retail.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationFilterBroadcastReceiver extends BroadcastReceiver {
    /** Plot sends no notifications to filter. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
