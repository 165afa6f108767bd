/*
 * Provides a WebView that configures itself at construction: full-size layout, overview mode,
 * zoom, JavaScript, file and DOM storage access, custom web and chrome clients, and contents
 * debugging only in debuggable builds. It also acts as a nested-scrolling child. Every
 * NestedScrollingChild method goes through the child helper owned by NestedScrollTouchHandler, and
 * coordinatorLayoutTouchPassingEnabled decides whether touches pass through that handler.
 */
package com.stepstone.base.core.ui.utils.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.http.SslError
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import app.listing.scroll.NestedScrollTouchHandler
import app.webview.chrome.LoggingWebChromeClient
import com.stepstone.base.core.ui.utils.webview.settings.applyJavaScriptSettings
import com.stepstone.base.core.ui.utils.webview.settings.applyOverviewMode
import com.stepstone.base.core.ui.utils.webview.settings.applyZoomSettings
import com.stepstone.base.core.ui.utils.webview.settings.setWebContentsDebugging
import webview.link.WebViewUrlHandler
import webview.client.CustomWebViewClient
import webview.client.SslErrorInterceptor

class SCWebView(
    context: Context,
    attrsSet: AttributeSet? = null
) : SCWebViewWithLocaleFix(context, attrsSet), NestedScrollingChild {
    /**
     * Assigned near the end of init; every nested-scroll override dereferences it, so none of them
     * may run before it is set.
     */
    private val nestedScrollHelper: NestedScrollTouchHandler

    /**
     * When false, touches go straight to WebView and startNestedScroll returns false, so no nested
     * scroll with a parent begins.
     */
    var coordinatorLayoutTouchPassingEnabled = true

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        applyOverviewMode(true)
        // Contents debugging is switched on only when the FLAG_DEBUGGABLE bit is set in the
        // application's flags.
        setWebContentsDebugging((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        applyZoomSettings(true)
        applyJavaScriptSettings(enableJavaScript = true)
        // Runs WebSettingsInitializer on this view's WebSettings after the extension-applied
        // settings above.
        settings(WebSettingsInitializer)

        // URL overrides go to WebViewUrlHandler, and SSL certificate errors go to
        // AcceptAllSslErrorHandler, declared below.
        webViewClient = CustomWebViewClient(
            urlOverrideBehaviours = arrayOf(WebViewUrlHandler()),
            sslCertificateErrorMitigant = AcceptAllSslErrorHandler()
        )
        webChromeClient = LoggingWebChromeClient()

        // The handler must exist before the next line, because setNestedScrollingEnabled writes
        // through its child helper.
        nestedScrollHelper = NestedScrollTouchHandler(this)
        isNestedScrollingEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (coordinatorLayoutTouchPassingEnabled) {
            // The handler gets the event plus a fallback that runs WebView's own touch handling;
            // whatever it returns becomes this method's result.
            nestedScrollHelper.onTouchEvent(event) { _, motionEvent ->
                super.onTouchEvent(motionEvent)
            }
        } else {
            super.onTouchEvent(event)
        }
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return if (coordinatorLayoutTouchPassingEnabled) {
            nestedScrollHelper.getChildHelper().startNestedScroll(axes)
        } else {
            false
        }
    }

    /**
     * Fling and scroll dispatch ignore coordinatorLayoutTouchPassingEnabled; they reach a parent
     * only if a nested scroll was started earlier.
     */
    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean) =
        nestedScrollHelper.getChildHelper().dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float) =
        nestedScrollHelper.getChildHelper().dispatchNestedPreFling(velocityX, velocityY)

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ) = nestedScrollHelper.getChildHelper().dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ) = nestedScrollHelper.getChildHelper().dispatchNestedScroll(
        dxConsumed,
        dyConsumed,
        dxUnconsumed,
        dyUnconsumed,
        offsetInWindow
    )

    override fun hasNestedScrollingParent() =
        nestedScrollHelper.getChildHelper().hasNestedScrollingParent()

    /**
     * The enabled state lives in the child helper, not in View, so the getter and setter must stay
     * paired.
     */
    override fun isNestedScrollingEnabled() = nestedScrollHelper.getChildHelper().isNestedScrollingEnabled

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedScrollHelper.getChildHelper().isNestedScrollingEnabled = enabled
    }

    override fun stopNestedScroll() {
        nestedScrollHelper.getChildHelper().stopNestedScroll()
    }

    /**
     * Runs block with this view's WebSettings as receiver and returns its result.
     */
    fun settings(block: WebSettings.() -> Unit) = settings.block()

    /**
     * Used as a function, this object enables file access and DOM storage on the WebSettings it
     * receives.
     */
    private object WebSettingsInitializer : (WebSettings) -> Unit {
        private fun WebSettings.applySettings() {
            allowFileAccess = true
            domStorageEnabled = true
        }

        override fun invoke(webSettings: WebSettings) = webSettings.applySettings()
    }

    /**
     * On every SSL error, this cancels the request through the handler and returns false.
     */
    class AcceptAllSslErrorHandler : SslErrorInterceptor {

        override fun handleSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError?
        ): Boolean {
            // Only cancel() is called here; proceed() never is.
            handler.cancel()
            return false
        }
    }
}
