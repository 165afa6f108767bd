/*
 * Shows a message body in an SMWebView. An Image body is wrapped in a page that centres the image,
 * and an Html body is loaded from Base64-encoded data. Any other type is loaded as a URL with
 * JavaScript and DOM storage on, through a client that routes each navigation to handleUrl. The
 * web view is created once and re-attached to the container after each toolbar setup, including
 * after a configuration change reloads the layout. Its history is saved and restored with the
 * instance state, and Url messages also get back and forward menu items.
 */
package com.melvarel.sdk;

import app.resources10.ViewIds;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

/**
 * <p>
 * This Activity displays the content of a message of type Url, Html or Image.
 * </p>
 * <p>
 * When a navigation resolver is set, it decides for each URL whether the navigation goes on,
 * stops, or stops and opens the URL as a deeplink.
 * </p>
 *
 * @see NotificationActivity
 */
public class SMViewActivity extends NotificationActivity
{
    /**
     * Created once in setupWebView and kept across configuration changes, so its content is not
     * loaded again when the layout is rebuilt.
     */
    SMWebView webView;
    RelativeLayout container;

    @Override
    void setupToolbar()
    {
        callSuperSetup();

        setupWebView();
    }

    /**
     * Returns true after finishing the activity when the resolver stops navigation. Returns false
     * when there is no resolver or navigation resumes, letting the web view load the URL.
     */
    boolean handleUrl(String url, Activity context)
    {
        NavigationResolver callback = AccountRepository.userCallback;

        if (callback == null)
        {
            return false;
        }

        NavigationAction action;
        try
        {
            action = callback.resolveNavigation(context, url);
        }
        catch (Exception exception)
        {
            Logger.error("SM_SDK", "An error occured while handling the URL", exception);
            // A throwing resolver is treated as resuming, so the page still loads.
            action = NavigationAction.ResumeNavigation;
        }

        // Both stop actions share the finish step; only the deeplink one first opens the URL with
        // an ACTION_VIEW intent.
        switch (action)
        {
            case StopNavigation:
            case StopNavigationAndExecuteDeeplink:
                if (action == NavigationAction.StopNavigationAndExecuteDeeplink)
                {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));

                    // A URL that no installed app handles is only logged.
                    try
                    {
                        context.startActivity(intent);
                    }
                    catch (ActivityNotFoundException exception)
                    {
                        Logger.error("SM_SDK", "No activity found to handle the URL", exception);
                    }
                }

                context.finish();
                return true;
            default:
                return false;
        }
    }

    void setupWebView()
    {
        container = findViewById(ViewIds.sm_view_container);

        // Content is loaded only on first creation; later calls just add the existing view to the
        // new container.
        if (webView == null)
        {
            RelativeLayout.LayoutParams layoutParams = createLayoutParams();
            webView = createWebView();
            webView.setLayoutParams(layoutParams);

            if (message != null)
            {
                if (message.type == DisplayType.Image)
                {
                    webView.loadImage(message.body);
                }
                else if (message.type == DisplayType.Html)
                {
                    // Encoding the body as Base64 lets characters such as '#' and '%' pass through
                    // loadData unchanged.
                    webView.loadData(Base64.encodeToString(message.body.getBytes(), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64");
                }
                else
                {
                    webView.setWebViewClient(new WebViewClient()
                    {
                        @Override
                        public void onLoadResource(WebView webView, String url)
                        {
                            updateNavigationButtons();
                        }
                    });
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.setWebChromeClient(createChromeClient());
                    webView.setWebViewClient(createWebViewClient());
                    webView.loadUrl(message.body);
                }
            }
        }
        // A view that still has a parent cannot be added, which is why onConfigurationChanged
        // removes it from the old container before this runs again.
        container.addView(webView);
    }

    void setMenuItemEnabled(int menuItem, boolean enable)
    {
        // textColor, disabledColor and menu come from the base activity; while menu is null the
        // call does nothing.
        int color = enable ? textColor : disabledColor;

        if (menu != null)
        {
            MenuItem item = menu.findItem(menuItem);

            item.setEnabled(enable);

            // From Android Q the filter is set as a PorterDuffColorFilter object; earlier levels
            // use the color-and-mode form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                item.getIcon().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
            }
            else
            {
                item.getIcon().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    void updateNavigationButtons()
    {
        if (webView != null)
        {
            setMenuItemEnabled(ViewIds.sm_action_navigation_back, webView.canGoBack());
            setMenuItemEnabled(ViewIds.sm_action_navigation_forward, webView.canGoForward());
        }
    }

    WebViewClient createWebViewClient()
    {
        // Below Android N the String overload of shouldOverrideUrlLoading is the one called, and
        // from N the WebResourceRequest overload. Both defer to handleUrl and otherwise fall back
        // to the default behaviour.
        if (AutoCompleteIntentFactory.getSdkVersion() < Build.VERSION_CODES.N)
        {
            final Activity activity = this;

            return new WebViewClient()
            {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url)
                {
                    if (handleUrl(url, activity))
                    {
                        return true;
                    }

                    return super.shouldOverrideUrlLoading(view, url);
                }
            };
        }
        final Activity activity = this;

        return new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request)
            {
                String url = request.getUrl().toString();

                if (handleUrl(url, activity))
                {
                    return true;
                }

                return super.shouldOverrideUrlLoading(webView, request);
            }
        };
    }

    void goBack()
    {
        if (webView != null)
        {
            webView.goBack();
        }
    }

    void goForward()
    {
        if (webView != null)
        {
            webView.goForward();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration)
    {
        if (webView != null)
        {
            // Detaching first lets setupToolbar add the same web view to the container of the
            // reloaded layout.
            container.removeView(webView);
        }

        superOnConfigurationChanged(configuration);

        setContentView(LayoutIds.activity_view);
        setupToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        boolean result = createOptionsMenu(menu);

        if (message != null && message.type == DisplayType.Url)
        {
            // The navigation arrows are shown only for Url messages.
            menu.setGroupVisible(ViewIds.sm_action_url_navigation_group, true);
        }

        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        final int back = ViewIds.sm_action_navigation_back;
        final int forward = ViewIds.sm_action_navigation_forward;

        if (id == android.R.id.home)
        {
            this.finish();
            return true;
        }

        // Back and forward drive the web view history, and any other id goes to the shared button
        // handler. Every id except home then reaches the base class handling.
        if (id == back)
        {
            goBack();
        }
        else if (id == forward)
        {
            goForward();
        }
        else
        {
            onButtonClicked(id);
        }

        return superOnOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        callSuperRestoreState(savedInstanceState);

        if (webView != null)
        {
            webView.restoreState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        callSuperSaveState(outState);

        if (webView != null)
        {
            webView.saveState(outState);
        }
    }

    RelativeLayout.LayoutParams createLayoutParams()
    {
        // FILL_PARENT on both axes makes the web view fill its container.
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
    }

    WebChromeClient createChromeClient()
    {
        return new WebChromeClient();
    }

    SMWebView createWebView()
    {
        return new SMWebView(this);
    }

    /**
     * Lets the setupToolbar override reach the base class toolbar setup before building the web
     * view.
     */
    void callSuperSetup()
    {
        super.setupToolbar();
    }

    public boolean createOptionsMenu(Menu menu)
    {
        return super.createButtonMenu(menu, MenuIds.menu_view);
    }

    void callSuperRestoreState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
    }

    void callSuperSaveState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.setupContent(savedInstanceState, LayoutIds.activity_view);
    }
}
