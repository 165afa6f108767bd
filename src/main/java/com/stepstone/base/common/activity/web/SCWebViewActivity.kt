/*
 * Shows one page in a WebView and lets the user move through its history with a navigation bar and
 * the back key. The page address and the screen title come from the starting intent's extras.
 * onCreate sets the layout, configures the WebView and its clients, then starts loading, and the
 * page-load callbacks hide the progress and refresh the bar's buttons. For file uploads, the
 * chrome client asks for permissions through requestPermission, the presenter decides, and both
 * its answer and the picked file's activity result go back to that same client. Subclasses can
 * replace the WebView setup and the link behaviours.
 */
package com.stepstone.base.common.activity.web

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewStub
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.permissions.presentation.navigator.SCSystemPermissionsNavigator
import com.stepstone.base.core.ui.utils.extensions.bindActivityView
import com.stepstone.base.util.SCRequestPermissionUtil
import com.stepstone.base.util.message.SCMessage
import permissions.PermissionsPresenter
import permissions.PermissionsView
import logging.Logger
import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import app.webview.chrome.FileChooserWebChromeClient
import webview.client.CustomWebViewClient
import webview.client.PageLoadListener
import webview.client.SslErrorInterceptor
import app.resources10.LayoutIds
import app.resources10.StringResources
import app.resources10.ViewIds
import webview.link.WebViewUrlHandler
import webview.link.LinkBehaviour
import toothpick.ktp.delegate.inject
import permissions.FileManagerView
import app.permissions.PermissionCallback
import permissions.PermissionModel

open class SCWebViewActivity : SCActivity(),
        PageLoadListener,
        SCWebViewNavigationBarComponent.NavigationBarIconClickListener,
        PermissionsView,
        FileManagerView,
        PermissionCallback {

    private val featureResolver: FeatureFlags by inject()

    private val permissionsPresenter: PermissionsPresenter by inject()
    private val permissionsNavigator: SCSystemPermissionsNavigator by inject()
    private val requestPermissionUtil: SCRequestPermissionUtil by inject()

    /**
     * Read lazily on first access, which happens in onCreate. A missing extra throws
     * IllegalArgumentException with the message built below, while an empty string passes here and
     * is handled in onCreate.
     */
    private val url: String by lazy {
        intent?.extras?.getString("url") ?: throw IllegalArgumentException(createMissingParamMessage("url"))
    }
    private val pageTitle: String by lazy {
        intent?.extras?.getString("pageTitle") ?: throw IllegalArgumentException(createMissingParamMessage("pageTitle"))
    }
    /**
     * Assigned in setupWebView, and the permission and activity-result callbacks use it, so they
     * must not run before onCreate has set up the WebView.
     */
    private lateinit var webChromeClient: FileChooserWebChromeClient

    val webView: WebView by bindActivityView(ViewIds.sc_wv_webview_activity_webview)
    private val navigationBar: SCWebViewNavigationBarComponent by bindActivityView(ViewIds.sc_nb_webview_activity_navigation)
    private val partnershipStub: ViewStub by bindActivityView(ViewIds.sc_activity_webview_stripe)

    // Describes a missing intent extra together with the current intent and its extras
    private fun createMissingParamMessage(key: String): String {
        val extras = intent?.extras
        // Key present is true when the extra exists but holds null or a non-string value, false
        // when it was never set, and null when the intent has no extras.
        return "Value for key '" + key + "' was null. Key present: '" + extras?.containsKey(key) +
                "'. Intent: " + intent + ", intent extras: " + intent?.extras.bundleToString()
    }

    private fun loadCurrentUrl() {
        Logger.v("Load URL in WebView: %s", url)
        webView.loadUrl(url)
    }

    private fun createPermissionModel(permission: String): PermissionModel {
        // 15 is the request code of the file chooser permission flow
        return PermissionModel(permission, 15, StringResources.generic_grant_permission_files_message, this)
    }

    /**
     * Runs after setup and after every finished page, so the back and forward buttons follow the
     * WebView's current history; the open-in-browser item is always hidden.
     */
    private fun updateNavigationBar() {
        with(navigationBar) {
            visibility = View.VISIBLE
            hideOpenInBrowser()
            setBackButtonEnabled(webView.canGoBack())
            setForwardButtonEnabled(webView.canGoForward())
            onNavigationBarIconClickListener = this@SCWebViewActivity
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    protected open fun setupWebView() {

        webChromeClient = FileChooserWebChromeClient(this, this).also {
            webView.webChromeClient = it
        }

        // The SSL interceptor returns the bypass feature flag's value, so how certificate errors
        // are handled depends on that flag alone.
        webView.webViewClient = CustomWebViewClient(this, createInterceptors(), object : SslErrorInterceptor {
            override fun handleSslError(view: WebView, handler: SslErrorHandler, error: SslError?): Boolean {
                return shouldBypassHttpsCertificate()
            }
        })

        webView.settings.apply {
            @Suppress("SetJavaScriptEnabled")
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }

        enableWebContentsDebugging()
    }

    /**
     * Link behaviours handed to the WebView client; the default holds a single WebViewUrlHandler,
     * and subclasses can return more.
     */
    protected open fun createInterceptors(): Array<LinkBehaviour> {
        return arrayOf<LinkBehaviour>(WebViewUrlHandler())
    }

    private fun forwardActivityResult(resultCode: Int, data: Intent?) = webChromeClient.onFileChooserResult(resultCode, data)

    private fun enableWebContentsDebugging() {
        WebView.setWebContentsDebuggingEnabled(
                featureResolver.isFeatureEnabled(FeatureFlag.WEB_CONTENTS_DEBUGGING)
        )
    }

    private fun shouldBypassHttpsCertificate(): Boolean {
        return featureResolver.isFeatureEnabled(FeatureFlag.BYPASS_HTTPS_CERTIFICATE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request code used by createPermissionModel goes to the chrome client's file
        // chooser; every other result takes the normal activity path.
        if (requestCode == 15) {
            forwardActivityResult(resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Nothing happens at page start; the progress shown in onCreate stays visible until
     * onPageFinished hides it.
     */
    override fun onPageStarted(view: WebView, url: String, icon: Bitmap?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_webview)
        title = pageTitle
        setupWebView()
        updateNavigationBar()
        // An empty url extra shows a generic error instead of loading, so the toolbar progress is
        // never shown in that case.
        if (url.isNotEmpty()) {
            showToolbarProgress()
            loadCurrentUrl()
        } else {
            onMessage(SCMessage(StringResources.generic_error))
        }
        // Attached after setup and detached in onDestroy, so presenter callbacks reach this
        // activity only between the two.
        permissionsPresenter.attachView(this)
    }

    fun showPartnershipStripeIfEnabled() {
        if (featureResolver.isFeatureEnabled(FeatureFlag.SHOW_PARTNERSHIP_STRIPE_ON_WEB_VIEWS)) {
            // A ViewStub leaves its parent after the first inflate, so a second call here throws
            // and this should run at most once.
            partnershipStub.inflate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionsPresenter.detachView()
    }

    override fun onPageFinished(url: String) {
        hideProgress()
        updateNavigationBar()
    }

    override fun showPermissionRequest(permissionModel: PermissionModel) {
        permissionsNavigator.requestSystemPermission(permissionModel, this)
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        // The model's permission and request code go to the request util before the chrome client
        // is told of the grant.
        requestPermissionUtil.requestPermission(permissionModel.permission, permissionModel.requestCode)
        webChromeClient.onPermissionGranted(permissionModel)
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        // Denials carrying any other request code are dropped.
        if (permissionModel.requestCode == 15) {
            webChromeClient.onPermissionDenied(permissionModel)
        }
    }

    override fun requestPermission(permission: String) {
        permissionsPresenter.checkPermission(createPermissionModel(permission))
    }

    override fun onBackPressedInternal() {
        // Closes the screen straight away, skipping the WebView history that onBackPressed walks.
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // Example: after following two links, the back key steps back twice through the page
        // history before it closes the activity.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // No items are added; returning true only keeps the default menu handling from running.
        return true
    }

    override fun onOpenInBrowserClicked() {
    }

    override fun onGoBackClicked() {
        if (webView.canGoBack()) webView.goBack()
    }

    override fun onGoForwardClicked() {
        if (webView.canGoForward()) webView.goForward()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, results: IntArray) {
        // Only the request code and the permission names reach the presenter; the results array is
        // not passed on.
        permissionsPresenter.handlePermissionsResult(requestCode, permissions)
    }

}
