/*
 * Hosts a job-application web page in a WebView that a subclass supplies, and connects that page
 * to native apply screens, permissions, file picking and downloads. configureWebView places the
 * view in the bottom sheet (except for web apply types) and wires a link-handling client, a
 * file-chooser chrome client, a JavaScript bridge and a download listener. It then asks the
 * subclass to load its URL and stores the view in webViewHolder. Page events, bridge callbacks,
 * permission results and activity results are routed to the stored view, the chrome client, the
 * download listener or the navigator.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.LinearLayout
import app.apply.form.ApplyFormDocumentsView
import app.apply.form.DocumentUploadView
import app.callbacks3.ActionListener
import app.callbacks3.SelectionListener
import app.contracts.FeatureFlags
import app.model.ApplyStatusModel
import app.model.ListingModel
import permissions.FileManagerView
import app.permissions.PermissionCallback
import permissions.PermissionModel
import app.resources10.LayoutIds
import app.res.ViewIds
import app.settings.FeatureFlag
import app.util.Outcome
import app.webview.chrome.FileChooserWebChromeClient
import webview.link.WebViewUrlHandler as DefaultLinkBehaviour
import webview.link.LinkBehaviour
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.common.os.SCDeviceApiLevelUtil
import com.stepstone.base.core.ui.utils.webview.SCWebView
import com.stepstone.base.core.ui.utils.webview.download.DownloadRequestCreator
import com.stepstone.base.core.ui.utils.webview.download.WebViewDownloadListener
import com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyViewModifierToTabletDevices
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyFormsNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.navigator.ApplyNavigator
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyActivity
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyEventListener
import com.stepstone.feature.apply.presentation.bottomsheet.view.ApplyFinishListener
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyHeader
import com.stepstone.feature.apply.presentation.webview.ApplyWebAppInterface
import java.net.URL
import webview.client.CustomWebViewClient
import webview.client.PageLoadListener
import webview.client.SslErrorInterceptor

/**
 * onAttach casts an activity host to ApplyEventListener and onActivityCreated casts the context to
 * ApplyActivity, so any other host fails at those casts with a ClassCastException.
 */
abstract class AbstractApplyWebViewFragment : SCFragment(), DocumentUploadView, ApplyFinishListener,
    PageLoadListener, ActionListener, SelectionListener, PermissionCallback {

    companion object {
        private const val ARG_APPLY_TYPE_DETAILS = "applyTypeDetails"
    }

    lateinit var activityContext: Context

    private var eventListener: ApplyEventListener? = null
    private var webChromeClient: FileChooserWebChromeClient? = null
    private var fileManagerView: FileManagerView? = null
    private var downloadListener: WebViewDownloadListener? = null

    /**
     * Read once, on first use. A missing key and a value of another type both become null through
     * the safe cast, and requireNotNull then throws an IllegalArgumentException whose message
     * tells which case happened and dumps the arguments.
     */
    private val applyTypeDetails: SCApplyTypeDetails by lazy {
        val value = arguments?.get(ARG_APPLY_TYPE_DETAILS) as? SCApplyTypeDetails
        requireNotNull(value) {
            "Value for key '$ARG_APPLY_TYPE_DETAILS' was null. Key present: '${arguments?.containsKey(ARG_APPLY_TYPE_DETAILS)}'. Arguments: ${arguments.bundleToString()}"
        }
    }

    protected val embeddedPresenter: ApplyFormDocumentsView by toothpick.ktp.delegate.inject()
    protected val navigator: ApplyNavigator by toothpick.ktp.delegate.inject()
    protected val applyFormsNavigator: ApplyFormsNavigator by toothpick.ktp.delegate.inject()
    protected val featureResolver: FeatureFlags by toothpick.ktp.delegate.inject()
    private val applyWebAppInterface: ApplyWebAppInterface by toothpick.ktp.delegate.inject()
    private val deviceApiLevelUtil: SCDeviceApiLevelUtil by toothpick.ktp.delegate.inject()
    private val applyViewModifierToTabletDevices: ApplyViewModifierToTabletDevices by toothpick.ktp.delegate.inject()

    // Set while the initial page is still loading, so its history is cleared once it has finished.
    private var clearHistoryOnFinish = false
    /**
     * Empty until the end of configureWebView; onPageFinished and onSelected read it through get()
     * and skip their work while it holds nothing.
     */
    protected val webViewHolder = Outcome<SCWebView>()

    override fun getLayoutResId(): Int = LayoutIds.apply_web_view_fragment
    protected fun getApplyEventListener(): ApplyEventListener? = eventListener

    abstract fun loadApplyUrl()
    abstract fun initializeViews()
    abstract fun finishFlow()

    fun configureWebView(webView: SCWebView) {
        // A view may have only one parent, so a WebView kept from an earlier layout is detached
        // first; otherwise addView would throw an IllegalStateException.
        webView.parent?.let { (it as ViewGroup).removeView(webView) }

        // For web apply types this method only wires the clients and bridge below and does not
        // place the view in the bottom sheet.
        if (applyTypeDetails !is SCWebApplyTypeDetails) {
            val bottomSheetComponent = requireView().findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView)
            // Index 1 puts the page right after the sheet's first child. The cast below assumes
            // the component gives its children LinearLayout params, and weight 1 lets the page
            // take the space left over.
            bottomSheetComponent.addView(webView, 1)

            (webView.layoutParams as LinearLayout.LayoutParams).apply {
                weight = 1f
                webView.layoutParams = this
            }
        }

        val linkBehaviours = arrayOf<LinkBehaviour>(DefaultLinkBehaviour())
        val sslErrorMitigant = object : SslErrorInterceptor {
            override fun handleSslError(webView: WebView, handler: SslErrorHandler, error: SslError?): Boolean = false
        }

        webView.webViewClient = CustomWebViewClient(this, linkBehaviours, sslErrorMitigant)

        // If onActivityCreated has not yet stored the file manager view, the context itself is
        // cast to FileManagerView; the download listener uses the same fallback.
        webChromeClient = FileChooserWebChromeClient(context as Activity, fileManagerView ?: context as FileManagerView)
        webView.webChromeClient = webChromeClient

        // The bridge gets this fragment as both its web-app listener and its URL handler before
        // page scripts can reach it under the name below.
        applyWebAppInterface.setWebAppListener(this)
        applyWebAppInterface.setApplyUrlHandler(this)
        webView.addJavascriptInterface(applyWebAppInterface, "PLNativeBridge_AndroidWebAppInterfaceDefault")

        downloadListener = WebViewDownloadListener(
                webView.context.applicationContext as Application,
                fileManagerView ?: context as FileManagerView,
                DownloadRequestCreator(),
                deviceApiLevelUtil
        )

        webView.setDownloadListener(downloadListener)

        // The subclass starts loading here, so the progress read right after shows whether the
        // first page is still loading; at 100 the flag stays false and no history is cleared.
        loadApplyUrl()

        if (webView.progress < 100) {
            clearHistoryOnFinish = true
        }

        // Stored last, so callbacks that arrive before this point find the holder empty.
        webViewHolder.set(webView)
    }

    open fun updateHeaderHost(url: String?) {
        // A null or malformed URL leaves the title unchanged; otherwise only the host is shown, so
        // path, port and query are dropped.
        if (URLUtil.isValidUrl(url)) {
            requireView()
                    .findViewById<ApplyHeader>(ViewIds.header)
                    .setTitleText(URL(url).host)
        }
    }

    /**
     * Runs after every finished page. The first page after configureWebView has its back history
     * cleared once, and then the subclass's loadApplyUrl is called again.
     */
    override fun onPageFinished(url: String) {
        if (clearHistoryOnFinish) {
            webViewHolder.get()?.clearHistory()
            clearHistoryOnFinish = false
        }
        loadApplyUrl()
    }

    /**
     * Both receivers get every result; either one is skipped while it is still null before
     * configureWebView.
     */
    override fun onPermissionDenied(permissionModel: PermissionModel) {
        webChromeClient?.onPermissionDenied(permissionModel)
        downloadListener?.onPermissionDenied(permissionModel)
    }

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        webChromeClient?.onPermissionGranted(permissionModel)
        downloadListener?.onPermissionGranted(permissionModel)
    }

    /**
     * Nothing is shown while the apply type is disabled. Otherwise the success screen is drawn in
     * the bottom sheet with the listing and recommendations taken from the arguments.
     */
    override fun showUploadMessage(message: String?) {
        if (applyTypeDetails.isEnabled) {
            val bottomSheetComponent = requireView().findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView)
            navigator.showApplySuccess(applyTypeDetails.listing, bottomSheetComponent, "0", message, applyTypeDetails.recommendations)
        }
    }

    /**
     * The activity result is set and the listener is told the new status before finishFlow, so
     * both are in place when the subclass ends the flow.
     */
    override fun showDocumentError(applyStatusModel: ApplyStatusModel, message: String?) {
        activity?.setResult(Activity.RESULT_OK)
        eventListener?.onApplyStatusChanged(applyStatusModel)
        finishFlow()
    }

    /**
     * fileManagerView is stored only after initializeViews, so a configureWebView call made from
     * initializeViews takes the context fallback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViews()
        embeddedPresenter.attachView(this)
        setFileManagerView(context as ApplyActivity)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context

        // Only an activity host provides an event listener; for any other context eventListener
        // stays null and showDocumentError skips the status notification.
        if (context is Activity) {
            eventListener = context as ApplyEventListener
        }
    }

    /**
     * Paired with the attachView call in onActivityCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        embeddedPresenter.detachView()
    }

    override fun onDetach() {
        super.onDetach()
        // Whenever the fragment detaches, the chrome client, if set, receives a cancelled file
        // choice with no intent.
        webChromeClient?.onFileChooserResult(Activity.RESULT_CANCELED, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTabletLayoutIfNeeded()
    }

    private fun setFileManagerView(fileManagerView: FileManagerView) {
        this.fileManagerView = fileManagerView
    }

    /**
     * Called from onViewCreated, so requireView can already find the bottom sheet.
     */
    private fun applyTabletLayoutIfNeeded() {
        applyViewModifierToTabletDevices.applyTabletLayout(
            this,
            requireView().findViewById(ViewIds.applyBottomSheetView)
        )
    }

    /**
     * Passes all three arguments unchanged to the presenter.
     */
    fun startEmbeddedApply(listingModel: ListingModel, uploadCvForApply: Boolean, analyticsScreenName: String?) {
        embeddedPresenter.showRowError(listingModel, uploadCvForApply, analyticsScreenName)
    }

    /**
     * Posting runs the load on the UI thread whatever thread calls onSelected, and the holder is
     * read again when the task runs.
     */
    override fun onSelected(url: String) {
        webViewHolder.get()?.post {
            webViewHolder.get()?.loadUrl(url)
            this.updateHeaderHost(url)
        }
    }

    override fun onFinishRequested() {
        finishFlow()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only this request code is forwarded; every other result is ignored, and super is not
        // called.
        if (requestCode == 15) {
            webChromeClient?.onFileChooserResult(resultCode, intent)
        }
    }
}
