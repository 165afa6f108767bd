/*
 * Activity showing an in-app message passed in the intent extra "Notification", with one
 * options-menu item per action button. setupContent applies the SDK theme, runs the real onCreate
 * and sets the layout, then reads the message into the toolbar title and resolves text colors from
 * the theme. createButtonMenu gives each item the button's index as its id, which onButtonClicked
 * uses to pick the button, hand it to a ButtonBuilder and close the activity. onStop announces the
 * dismissal by local broadcast and through the session tracker.
 */
package com.melvarel.sdk;

import app.resources10.ColorResources;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

/**
 * Creates a activity showing the content of a message.
 */
class NotificationActivity extends SMBaseActivity
{
    InAppMessage message;
    Menu menu;
    int textColor;
    int disabledColor;

    /**
     * id must be a valid index into message.buttons; createButtonMenu assigns exactly those
     * indices as item ids.
     */
    void onButtonClicked(int id)
    {
        if (message != null)
        {
            ActionButton button = message.buttons[id];
            createActionHandler().handleButtonClick(this, button, message);
        }

        finish();
    }


    ButtonBuilder createActionHandler()
    {
        return new ButtonBuilder();
    }

    /**
     * These super-call wrappers give subclasses a single point at which to replace each framework
     * call.
     */
    void superOnCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);
    }

    void superOnConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    boolean superOnOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    TypedValue resolveThemeAttribute(int id)
    {
        TypedValue colorOutValue = new TypedValue();
        getTheme().resolveAttribute(id, colorOutValue, true);

        return colorOutValue;
    }

    void applyThemeColors()
    {
        TypedValue colorOutValue = resolveThemeAttribute(android.R.attr.textColorPrimary);

        // A resourceId of 0 means the attribute held a literal color in data; otherwise the color
        // is read from the referenced resource using the current theme.
        if (colorOutValue.resourceId == 0)
        {
            textColor = colorOutValue.data;
        }
        else
        {
            textColor = getResources().getColor(colorOutValue.resourceId, getTheme());
        }

        disabledColor = getResources().getColor(ColorResources.sm_disabled, getTheme());

    }

    void setupToolbar()
    {
        ActionBar actionBar = getSupportActionBar();

        message = (InAppMessage)getIntent().getSerializableExtra("Notification");

        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        if (message != null)
        {
            setTitle(message.title);
        }
    }


    void setupContent(Bundle savedInstanceState, int contentView)
    {
        // The theme must be set before onCreate and setContentView for it to apply to the inflated
        // views.
        setTheme(StyleResources.Theme_SMTheme);

        superOnCreate(savedInstanceState);
        setContentView(contentView);

        // Runs after setContentView so the support action bar is available.
        setupToolbar();
        applyThemeColors();
    }


    public boolean createButtonMenu(Menu menu, int menuInflater)
    {
        if (menu != null)
        {
            getMenuInflater().inflate(menuInflater, menu);
        }

        if (message != null && menu != null && message.buttons != null)
        {
            for (int i = 0; i < message.buttons.length; ++i)
            {
                // Item id and order both equal the button index, so items appear in button order
                // after the inflated entries.
                menu.add(Menu.NONE, i, i, message.buttons[i].label);
            }
        }

        this.menu = menu;
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        superOnConfigurationChanged(newConfig);
    }

    @Override
    public void onStop()
    {
        Intent intent = new Intent("SMEventWillDismissNotification");
        Logger.info("SM_SDK", "Sending broadcast SMEventWillDismissNotification");

        BroadcastSender.sendLocalBroadcast(this, intent);

        // Posts null so observers of this queue are triggered with no value after the dismissal
        // broadcast.
        AccountRepository.getInstance().getSessionTracker().getVoidQueue2().postValue(null);

        super.onStop();
    }
}
