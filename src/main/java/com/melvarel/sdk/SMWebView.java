/*
 * WebView used for message content. loadImage builds a small HTML page whose only content is an
 * img tag for the given URL, sized to fit the view and centred, and loads it as UTF-8 HTML data.
 * The constructors that take attributes apply the zoom, image loading, file access, scrollbar and
 * transparent background settings. The context-only constructor keeps the WebView defaults.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

class SMWebView extends WebView
{
    public SMWebView(Context context)
    {
        super(context);
    }

    String buildHtml(String url)
    {
        StringBuilder htmlContentBuilder = new StringBuilder();
        htmlContentBuilder.append("<!DOCTYPE html>\n");
        htmlContentBuilder.append("<html>\n");
        htmlContentBuilder.append("<head>\n");
        htmlContentBuilder.append("<meta http-equiv='Content-Type' content='text/html' charset='UTF-8' />\n");
        htmlContentBuilder.append("<style>\n");
        // Zero padding and margin, with full-size html and body, let the image be sized against
        // the whole view.
        htmlContentBuilder.append("*{padding:0px;margin:0px}\n ");
        htmlContentBuilder.append("html,body{width:100%;height:100%}\n ");

        // Below level 21 centring uses an inline-block pseudo element with vertical-align; from 21
        // it uses absolute positioning with a translate of -50% on both axes.
        if (AutoCompleteIntentFactory.getSdkVersion() < 21)
        {
            htmlContentBuilder.append("div{width: 100%;height: 100%;text-align:center}\n ");
            htmlContentBuilder.append("div:before{content: '';display: inline-block;height: 100%;vertical-align: middle;}\n ");
            htmlContentBuilder.append("img{max-width: 100%; max-height: 100%; vertical-align:middle}\n");
        }
        else
        {
            htmlContentBuilder.append("div{width: 100%;height: 100%; position:relative;}\n ");
            htmlContentBuilder.append("img{max-width: 100%; max-height: 100%; position:absolute; display:inline-block; top:50%; left:50%; transform:translate(-50%,-50%)}\n");
        }

        htmlContentBuilder.append("</style>\n");
        htmlContentBuilder.append("</head>\n");
        htmlContentBuilder.append("<body>\n");
        htmlContentBuilder.append("<div>\n");
        // The URL is escaped so it cannot break out of the src attribute
        htmlContentBuilder.append("<img src='").append(url == null ? null : TextUtils.htmlEncode(url)).append("'/>\n");
        htmlContentBuilder.append("</div>\n");
        htmlContentBuilder.append("</body>\n");
        htmlContentBuilder.append("</html>");

        return htmlContentBuilder.toString();
    }

    public void configureSettings()
    {
        WebSettings webSettings = getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(false);
        this.setScrollBarStyle(SCROLLBARS_OUTSIDE_OVERLAY);
        this.setScrollbarFadingEnabled(true);
        this.setBackgroundColor(Color.TRANSPARENT);
    }

    public SMWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        configureSettings();
    }

    public SMWebView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        configureSettings();
    }

    public void loadImage(String url)
    {
        String html = buildHtml(url);
        // The page text is passed to loadData as is, with UTF-8 as the encoding argument.
        this.loadData(html, "text/html; charset=UTF-8", "UTF-8");
    }
}
