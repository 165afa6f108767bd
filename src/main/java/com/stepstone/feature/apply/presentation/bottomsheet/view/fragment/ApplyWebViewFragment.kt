/*
 * Shows a web-based apply form inside a bottom sheet, driven by the SCWebApplyTypeDetails passed
 * in the fragment arguments. initializeViews connects to the apply details service. When a binder
 * arrives, ApplyDetailsCallback opens the apply URL through it, with auth and API key headers, and
 * hands the resulting web view to configureWebView. onViewCreated sets up the header and buttons
 * and starts the enter animation; after the sheet's next layout, the web view is inserted from
 * webViewHolder. Back presses are handled only between onStart and onStop, and they, like the
 * navigation bar buttons, either move through the web history or close the flow through the
 * animator; onDetach releases the binder and the connection.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.fragment

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import app.bundle.getBottomSheetVisualAdjustments
import app.res.ViewIds
import app.settings.FeatureFlag
import com.stepstone.base.common.component.SCWebViewNavigationBarComponent
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.ui.utils.extensions.enableChangeTransition
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.service.BinderConsumer
import com.stepstone.base.service.SCApplyDetailsService
import com.stepstone.base.service.apply.ApplyDetailsServiceConnector
import com.stepstone.base.util.SCAuthHeaderProvider
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyStatus as ApplyAnimator
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyFormsAnimatorProvider
import com.stepstone.feature.apply.presentation.bottomsheet.animator.ApplyScreenType
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import app.model.ApplyStatusModel
import repository.ConfigRepository
import toothpick.ktp.delegate.inject

class ApplyWebViewFragment : AbstractApplyWebViewFragment(),
    SCWebViewNavigationBarComponent.NavigationBarIconClickListener {

    /**
     * Read on first use and never again; requireNotNull throws IllegalArgumentException when the
     * entry is missing or has another type, and the message shows whether the key exists and the
     * whole bundle.
     */
    private val applyTypeDetails: SCWebApplyTypeDetails by lazy {
        val key = "applyTypeDetails"
        val argumentValue = arguments?.get(key) as? SCWebApplyTypeDetails
        requireNotNull(argumentValue) {
            "Value for key '$key' was null. Key present: '${arguments?.containsKey(key)}'. Arguments: ${arguments.bundleToString()}"
        }
    }

    private val authHeaderProvider: SCAuthHeaderProvider by inject()
    private val configRepository: ConfigRepository by inject()

    /**
     * Only the Internal subtype maps to INTERNAL; every other subtype, External included, maps to
     * EXTERNAL.
     */
    private val applyScreenType: ApplyScreenType by lazy {
        if (applyTypeDetails is SCWebApplyTypeDetails.Internal) ApplyScreenType.INTERNAL else ApplyScreenType.EXTERNAL
    }

    private val applyFormsAnimatorProvider: ApplyFormsAnimatorProvider by inject()

    /**
     * Created on first use from both the details and the screen type, so both must resolve from
     * the arguments by then.
     */
    private val applyAnimator: ApplyAnimator by lazy {
        applyFormsAnimatorProvider.createButtonAnimator(applyTypeDetails, applyScreenType)
    }

    /**
     * Created enabled, but it is attached to the dispatcher only while the fragment is started, so
     * a back press while stopped does not call finishFlow.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishFlow()
        }
    }

    /**
     * Stored by the callback only after a URL was opened, and cleared in onDetach after the
     * activity context is detached from it.
     */
    private var applyDetailsBinder: SCApplyDetailsService.ApplyDetailsBinder? = null
    /**
     * Kept so that onDetach can disconnect it.
     */
    private var applyDetailsConnection: ApplyDetailsServiceConnector? = null

    // Views are looked up from the fragment's root view on every access
    private val applyBottomSheetView: ApplyBottomSheetComponent
        get() = view?.findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView)!!

    private val webApplyFormNavigationBar: SCWebViewNavigationBarComponent
        get() = view?.findViewById<SCWebViewNavigationBarComponent>(ViewIds.webApplyFormNavigationBar)!!

    private val applyButton: View
        get() = view?.findViewById<View>(ViewIds.applyButton)!!

    /**
     * The feature flag and API key are read once, here, and fixed into the callback for this
     * connection.
     */
    override fun initializeViews() {
        applyDetailsConnection = ApplyDetailsServiceConnector(activityContext).apply {
            connect(
                ApplyDetailsCallback(
                    webViewFragment = this@ApplyWebViewFragment,
                    authHeaderProvider = authHeaderProvider,
                    shouldOverrideApplyUrl = featureResolver.isFeatureEnabled(FeatureFlag.OVERRIDE_APPLY_URL),
                    apiKey = configRepository.getApiKey()
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holds back the fragment's enter transition until startPostponedEnterTransition is called
        // for it.
        postponeEnterTransition()
    }

    override fun onDetach() {
        super.onDetach()
        // The binder is still null if the service never delivered one or the details produced no
        // URL, so nothing is detached in that case.
        applyDetailsBinder?.detachContext(activityContext)
        applyDetailsBinder = null
        applyDetailsConnection?.disconnect()
    }

    override fun onStart() {
        super.onStart()
        registerBackCallback()
    }

    override fun onStop() {
        // Unregistered before super.onStop, mirroring the registration after super.onStart.
        unregisterBackCallback()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        animateBottomSheetEnter(savedInstanceState)
    }

    private fun animateBottomSheetEnter(savedInstanceState: Bundle?) {
        // A null saved state means a fresh creation and runs the internal enter animation; after a
        // recreation, the pre-draw variant runs instead, and both expand the sheet through
        // expandBottomSheet.
        if (isFirstCreation(savedInstanceState)) {
            applyAnimator.startInternalEnter(
                fragment = this@ApplyWebViewFragment,
                bottomSheetExpandAction = ::expandBottomSheet
            )
        } else {
            applyAnimator.animateEnterWithPreDraw(
                fragment = this@ApplyWebViewFragment,
                bottomSheetExpandAction = ::expandBottomSheet
            )
        }
    }

    private fun expandBottomSheet() {
        val addWebView = {
            // The web view comes with the apply details binder, which may connect after the sheet's
            // layout: it is added whenever it is there.
            webViewHolder.observe { webView ->
                applyBottomSheetView.layoutTransition = LayoutTransition()
                applyBottomSheetView.enableChangeTransition()
                // Index 1 places the web view after the sheet's first child; the cast assumes the
                // sheet gave it LinearLayout params, and weight 1 lets it take the remaining
                // space.
                applyBottomSheetView.addView(webView, 1)
                with(webView.layoutParams as LinearLayout.LayoutParams) {
                    weight = 1f
                    webView.layoutParams = this
                }
                applyBottomSheetView.layoutTransition = null
            }
        }
        val notifyDetailsRequested = {
            getApplyEventListener()?.onApplyDetailsRequested()
        }

        // Runs once, after the next layout pass of the bottom sheet
        applyBottomSheetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed first, so that later layout passes neither add the web view again nor
                // repeat the details request.
                view.removeOnLayoutChangeListener(this)
                addWebView()
                notifyDetailsRequested()
            }
        })
        // The listener is registered before the slide starts, so any layout pass the slide causes
        // is caught.
        applyBottomSheetView.slideLayouts(arrayOf(
            applyBottomSheetView,
            webApplyFormNavigationBar
        ))
    }

    /**
     * Holds a strong reference to the fragment and reads its details and binder field directly.
     */
    class ApplyDetailsCallback(
        private val webViewFragment: ApplyWebViewFragment,
        private val authHeaderProvider: SCAuthHeaderProvider,
        private val shouldOverrideApplyUrl: Boolean,
        private val apiKey: String
    ) :
        BinderConsumer<SCApplyDetailsService.ApplyDetailsBinder> {
        override fun onBinderAvailable(binder: SCApplyDetailsService.ApplyDetailsBinder?) {
            // With no URL the method returns early, so no web view is opened and the binder is
            // never stored.
            val applyUrl = webViewFragment.applyTypeDetails.getApplyUrl(
                shouldOverrideApplyUrl = shouldOverrideApplyUrl
            ) ?: return

            val headers = mutableMapOf<String, String>()
                .apply {
                    putIfNotNull(authHeaderProvider.headerName, authHeaderProvider.getAuthHeaderValue())
                    putIfNotNull("ApiKey", apiKey)
                }
            // The forced unwrap throws if availability is reported with a null binder while a URL
            // exists.
            webViewFragment.configureWebView(
                binder!!.openUrl(
                    context = webViewFragment.activityContext,
                    uri = applyUrl,
                    additionalHttpHeaders = headers
                )
            )
            // Stored only after openUrl returns, which is what lets onDetach detach this context
            // later.
            webViewFragment.applyDetailsBinder = binder
        }
    }

    /**
     * A saved state bundle is present only when the fragment is being recreated.
     */
    private fun isFirstCreation(savedInstanceState: Bundle?) = savedInstanceState == null

    private fun setupView() {
        // The two checks are independent: External forms show the host of the URL without the
        // override, and Internal forms hide the open-in-browser button.
        if (applyTypeDetails is SCWebApplyTypeDetails.External) {
            updateHeaderHost(applyTypeDetails.getApplyUrl(shouldOverrideApplyUrl = false))
        }
        if (applyTypeDetails is SCWebApplyTypeDetails.Internal) {
            hideOpenInBrowserButton()
        }

        webApplyFormNavigationBar.onNavigationBarIconClickListener = this

        applyButton.setClickAction {
            startEmbeddedApply(applyTypeDetails.listing, applyTypeDetails.isEnabled, null)
        }
    }

    private fun hideOpenInBrowserButton() {
        webApplyFormNavigationBar.hideOpenInBrowser()
    }

    private fun updateNavigationButtons(canGoBack: Boolean, canGoForward: Boolean) {
        // Skipped when the fragment is not visible, because the view getter throws once view is
        // null.
        if (isVisible) {
            webApplyFormNavigationBar.setBackButtonEnabled(canGoBack)
            webApplyFormNavigationBar.setForwardButtonEnabled(canGoForward)
        }
    }

    private fun registerBackCallback() {
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
    }

    private fun unregisterBackCallback() {
        backPressedCallback.remove()
    }

    override fun loadApplyUrl() {
        // Updates only the back and forward buttons from the current web view's history, and does
        // nothing while no web view is held.
        webViewHolder.get()?.let { webView ->
            updateNavigationButtons(webView.canGoBack(), webView.canGoForward())
        }
    }

    override fun showDocumentSuccess(applyStatus: ApplyStatusModel, documentId: String?) {
        // The listener is told about the success before the success screen is shown in the sheet.
        getApplyEventListener()?.onApplySucceeded(applyStatus)
        navigator.showApplySuccess(
            listingModel = applyTypeDetails.listing,
            bottomSheet = applyBottomSheetView,
            numberOfDocuments = "0",
            jobApplicationId = null,
            searchAndListingTrackingInfo = applyTypeDetails.recommendations
        )
    }

    override fun onGoBackClicked() {
        webViewHolder.get()?.let { webView ->
            if (webView.canGoBack()) {
                // The buttons are checked against the live history again, because their enabled
                // state is refreshed only in loadApplyUrl.
                webView.goBack()
            }
        }
    }

    override fun onGoForwardClicked() {
        webViewHolder.get()?.let { webView ->
            if (webView.canGoForward()) {
                webView.goForward()
            }
        }
    }

    override fun onOpenInBrowserClicked() {
        embeddedPresenter.refreshDocuments()
        // Unlike the header host, this path uses the overridden URL, and nothing opens when it is
        // null; documents are refreshed whether or not a URL exists.
        applyTypeDetails.getApplyUrl(shouldOverrideApplyUrl = true)?.let {
            navigator.openApplyUrl(it)
        }
    }

    override fun finishFlow() {
        // Navigation to the preparing state is passed as the block to the animator's sheet
        // expansion, together with the arguments' visual adjustments, which may be null.
        applyAnimator.expandBottomSheet(this) {
            applyFormsNavigator.navigateToPreparingStateAndClose(
                applyTypeDetails,
                arguments?.getBottomSheetVisualAdjustments()
            )
        }
    }

    override fun onAction() {
        embeddedPresenter.showRowVisibility(applyTypeDetails.listing, applyTypeDetails.isEnabled)
    }
}
