/*
 * Turns Plot notification broadcasts into SDK events. The notification id is split on semicolons:
 * the first part becomes the message id and the second the geofence id, both tagged with the PLOT
 * integrator. A sent-notification action dispatches a push-received event, and an
 * opened-notification action an in-app content event, each keyed by the match id. Other actions,
 * or a missing notification or action, send nothing.
 */
package com.melvarel.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.plotprojects.retail.android.SentNotification;

import java.util.Hashtable;

public class SMPlotNotificationEventReceiver extends BroadcastReceiver
{
    private String messageIdKey = "MessageId";
    private String geofenceIdKey = "GeofenceId";
    private String integratorKey = "Integrator";
    private int messageIdIndex = 0;
    private int geofenceIdIndex = 1;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        SentNotification sentNotification = intent.getParcelableExtra("notification");
        EventDispatcher pushHandler = createUtils();
        Hashtable<String, String>  additionalInformation = new Hashtable<>();

        String action = intent.getAction();

        if (sentNotification != null && action != null)
        {
            // For example an id "a;b" gives message id "a" and geofence id "b".
            String[] PlotId = sentNotification.getId().split(";");

            additionalInformation.put(integratorKey, "PLOT");
            additionalInformation.put(messageIdKey, PlotId[messageIdIndex]);
            additionalInformation.put(geofenceIdKey, PlotId[geofenceIdIndex]);

            if (action.contains("plot.SentNotification"))
            {
                pushHandler.sendNewEvent(context, new PushReceivedEvent(sentNotification.getMatchId(), BaseMessage.MessageType.push, additionalInformation));
            }
            else if (action.contains("plot.OpenedNotification"))
            {
                pushHandler.sendNewEvent(context, new InAppContentEvent(sentNotification.getMatchId(), BaseMessage.MessageType.push, additionalInformation));
            }
        }
    }

    EventDispatcher createUtils()
    {
        return new EventDispatcher();
    }
}
