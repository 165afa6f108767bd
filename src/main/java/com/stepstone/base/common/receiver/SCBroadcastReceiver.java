/*
 * Base receiver whose onReceive injects the instance through the application scope, so subclasses
 * that override it should call super first to get their injected fields.
 */
package com.stepstone.base.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.scope2.ScopeManager;

public abstract class SCBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ScopeManager.injectApplication(this);
    }

}
