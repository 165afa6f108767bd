package com.melvarel.sdk;

import android.os.Bundle;
import android.view.Menu;

/**
 * SMNotificationActivity is a {@link SMBaseActivity} displaying a notification with the SDK theme.
 */
public class SMNotificationActivity extends SMBaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The theme has to be set before super.onCreate so the views created there use it.
        setTheme(StyleResources.Theme_SMTheme);

        super.onCreate(savedInstanceState);

        // This replaces the base layout set by the parent onCreate.
        setContentView(LayoutIds.activity_notification);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.menu_notification, menu);
        return true;
    }
}
