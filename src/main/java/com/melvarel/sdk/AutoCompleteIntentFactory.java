/*
 * Wraps the Android platform calls the SDK needs: notification and channel status, network
 * connectivity, the device locale, and intents that dial, text, email, browse, open a pass, or
 * open an app or its store page. The notification and connectivity managers are fetched on first
 * use and cached in fields, so the context passed on that first call supplies them for the life of
 * the instance. Intent launchers catch start failures and either log them or fall back: openPass
 * falls back to openUrl, and openApp falls back to openStore, which in turn falls back to openUrl
 * with a web store address.
 */
package com.melvarel.sdk;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

/**
 * @hide
 */
class AutoCompleteIntentFactory
{
    private NotificationManagerCompat notificationManager;
    private ConnectivityManager connectivityManager;

    boolean areNotificationsEnabled(Context context)
    {
        NotificationManagerCompat manager = getNotificationManager(context);

        boolean enabled = manager.areNotificationsEnabled();

        if(enabled)
        {
            // Channels exist only from API 26; below that, the app-level switch alone decides the
            // result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                NotificationChannel channel = manager.getNotificationChannel("SMChannel001");

                // If the channel is null, we consider notifications are enabled.
                // There will be no message sent to the broadcast receiver but this will create the channel.
                // If the channel is properly configured, at some point it will be created,
                // otherwise, the user will be able to configure its importance
                if (channel != null)
                {
                    // IMPORTANCE_NONE means the user blocked this channel, so the method reports
                    // disabled even though the app-level switch is on.
                    return channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
                }
            }
        }

        return enabled;
    }

    void dialNumber(Context context, String phoneNumber)
    {
        Intent dial = newIntent();
        dial.setAction("android.intent.action.DIAL");
        dial.setData(Uri.parse("tel:" + phoneNumber));
        try
        {
            context.startActivity(dial);
        }
        catch(Exception e)
        {
            Logger.debug("SM_SDK", "No app found to execute a phone call");
        }
    }

    ConnectivityManager getConnectivityManager(Context context)
    {
        // Later calls return the cached service and ignore their context argument.
        if(connectivityManager == null)
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager;
    }

    String getLocale(Context context)
    {
        // Before API 24 only the single configuration locale exists; from API 24 the first entry
        // of the locale list, the user's top preference, is used. Either way Locale.toString gives
        // a form such as en_US.
        return getSdkVersion() < Build.VERSION_CODES.N ? context.getResources().getConfiguration().locale.toString() : getLocaleApi24(context);
    }

    NotificationManagerCompat getNotificationManager(Context context)
    {
        if(notificationManager == null)
            notificationManager = NotificationManagerCompat.from(context);
        return notificationManager;
    }

    boolean hasInternetAccess(Context context)
    {
        ConnectivityManager cm = getConnectivityManager(context);
        Network currentNetwork = cm.getActiveNetwork();
        NetworkCapabilities actNw = cm.getNetworkCapabilities(currentNetwork);
        // Returns false when no capabilities are found for the active network, and true only if
        // that network declares the internet capability. That capability does not prove the
        // internet is actually reachable.
        return actNw != null && actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    void openApp(Context context, String packageName)
    {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry; in that case the store page is opened instead.
        Intent appIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if(appIntent != null)
        {
            context.startActivity(appIntent);
        }
        else
        {
            openStore(context, packageName);
        }
    }

    void openUrl(Context context, String url)
    {
        Intent browserIntent = newIntent();
        browserIntent.setAction(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        try
        {
            context.startActivity(browserIntent);
        }
        catch(Exception e)
        {
            Logger.debug("SM_SDK", "No app found to open this URL");
        }
    }

    void sendEmail(Context context, String toEmail)
    {
        Intent email = newIntent();

        email.setAction(Intent.ACTION_SEND);
        email.setType("plain/text");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{toEmail});
        // FLAG_ACTIVITY_NEW_TASK lets the activity start even when the given context is not an
        // Activity.
        email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try
        {
            context.startActivity(email);
        }
        catch(Exception e)
        {
            Logger.debug("SM_SDK", "No app found to send an email");
        }
    }

    void openPass(Context context, String passUrl)
    {
        Intent intent = newIntent();
        intent.setAction(android.content.Intent.ACTION_VIEW);
        // The pkpass MIME type lets a pass-capable app claim the URL. When no app does,
        // startActivity throws and the same URL is opened as an ordinary link.
        intent.setDataAndType(Uri.parse(passUrl), "application/vnd-com.apple.pkpass");
        try
        {
            context.startActivity(intent);
        }
        catch(Exception e)
        {
            // If pass is not supported, execute a global URL
            openUrl(context, passUrl);
        }
    }

    void sendSms(Context context, String phoneNumber)
    {
        Intent smsIntent = newIntent();
        smsIntent.setAction(Intent.ACTION_VIEW);
        smsIntent.setData(Uri.parse("sms:" + phoneNumber));
        try
        {
            context.startActivity(smsIntent);
        }
        catch(Exception e)
        {
            Logger.debug("SM_SDK", "No app found to send an SMS");
        }
    }

    void openStore(Context context, String packageName)
    {
        try
        {
            // The market scheme targets an installed store app. If nothing handles it, the web
            // store page is opened through openUrl, which logs if that fails as well.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        }
        catch (Exception anfe)
        {
            openUrl(context, "http://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    String getPlatformName()
    {
        return "Android";
    }

    static int getSdkVersion()
    {
        return Build.VERSION.SDK_INT;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private String getLocaleApi24(Context context)
    {
        return context.getResources().getConfiguration().getLocales().get(0).toString();
    }

    /**
     * @return a new {@link Intent} - Useful to force the creation in synchronous component
     */
    Intent newIntent()
    {
        return new Intent();
    }
}
