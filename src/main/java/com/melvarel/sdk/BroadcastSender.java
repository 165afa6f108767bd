/*
 * Sends an intent through LocalBroadcastManager when that library is present, and logs instead of
 * propagating any exception.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

class BroadcastSender {

    /**
     * The Class.forName probe runs before LocalBroadcastManager is used, so a missing library is
     * reported by the ClassNotFoundException branch.
     */
    static void sendLocalBroadcast(Context context, Intent intent){
        try{
            // Fails when the LocalBroadcastManager library is not part of the app
            Class.forName("androidx.localbroadcastmanager.content.LocalBroadcastManager");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }catch(ClassNotFoundException e){
            Logger.debug("SM_SDK", "LocalBroadcastManager class not found. You need to use the observers.");
        }catch(Exception e){
            Logger.error("SM_SDK", "Error while trying to send a local broadcast", e);
        }
    }
}
