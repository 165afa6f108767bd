/*
 * Base activity that shows the sell layout and passes launching and new intents to the shared
 * AccountRepository singleton. It also records which activity class is current in a static field.
 * While started, it holds a lazily created foreground receiver registered for connectivity
 * broadcasts. onStart registers that receiver and onStop unregisters the same instance, so
 * registration and removal must stay paired. The options menu is filled from the sell menu
 * resource.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;

public class SMBaseActivity extends AppCompatActivity
{
    private SMForegroundGcmBroadcastReceiver smForegroundGcmBroadcastReceiver;
    /**
     * Activity class that was recorded as current before this one took its place in trackActivity.
     */
    Class previousActivity;

    /**
     * Hands the launching intent to the SDK and records this activity as the current one,
     * keeping the previously recorded activity in {@code previousActivity}.
     */
    void trackActivity()
    {
        getCore().onNotificationIntent(getIntent(), this);
        // Read before the next line overwrites the static field, so the earlier value survives
        // here.
        previousActivity = AccountRepository.notificationActivityClass;
        AccountRepository.notificationActivityClass = getClass();
    }

    void registerForegroundReceiver()
    {
        SMForegroundGcmBroadcastReceiver foregroundReceiver = getForegroundReceiver();
        registerReceiver(foregroundReceiver,
            foregroundReceiver.createConnectivityFilter());

        // Set again on each start, so an activity brought back to the front becomes the recorded
        // current one again.
        AccountRepository.notificationActivityClass = getClass();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_sell_base);
        trackActivity();
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        getCore().onNotificationIntent(intent, this);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        registerForegroundReceiver();
    }

    @Override
    public void onStop()
    {
        super.onStop();

        unregisterForegroundReceiver();
    }

    SMForegroundGcmBroadcastReceiver getForegroundReceiver()
    {
        // Lazy creation keeps one receiver per activity, so unregisterReceiver is given the very
        // object that was registered.
        if (smForegroundGcmBroadcastReceiver == null)
        {
            smForegroundGcmBroadcastReceiver = new SMForegroundGcmBroadcastReceiver(this);
        }

        return smForegroundGcmBroadcastReceiver;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate((MenuIds.menu_sell_base), menu);
        return true;
    }

    void unregisterForegroundReceiver()
    {
        unregisterReceiver(getForegroundReceiver());
    }

    AccountRepository getCore()
    {
        return AccountRepository.getInstance();
    }
}
