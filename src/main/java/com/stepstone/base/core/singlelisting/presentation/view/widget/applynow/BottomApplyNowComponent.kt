/*
 * A bottom bar layout that holds the apply button, takes its state from a view model bound to a
 * fragment, and keeps a connection to an apply-details service while it is attached and visible.
 * bind() must run before the other public methods; several of them check whether the view model is
 * set, but requestApply, navigateToApply and openApplyFlow use it directly. Touches on the button
 * go through a gesture detector that exists only while apply is enabled. After observeResults,
 * each apply URL the view model emits is loaded into the web view of the bound details binder,
 * which the nested ApplyState keeps together with the service connector and its listener.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.ui.applynow.ApplyNowGestureListener as ApplyGestureListener
import app.model.ApplyStatusModel
import app.model.ListingModel
import app.resources4.DrawableResources
import app.resources10.LayoutIds
import app.resources4.ViewIds
import app.scope2.ScopeManager

import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator.BottomApplyNowNavigator
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.viewmodel.ApplyNowComponentViewModel
import com.stepstone.base.core.ui.utils.extensions.bindViewNotNull
import com.stepstone.base.service.BinderConsumer
import com.stepstone.base.service.SCApplyDetailsService
import com.stepstone.base.service.apply.ApplyDetailsServiceConnector
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.base.util.hints.SCContextualHintsUtil
import search.tracking.SCSearchAndListingTrackingInfo as ListingTrackingInfo
import presentation.ListingScreen
import ui.ApplyButtonProperties

class BottomApplyNowComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attributeSet, defStyle, defStyleRes) {

    /**
     * Set by the first requestApply and cleared only by clearRequestPending, so further apply
     * requests made in between are dropped.
     */
    private var requestPending = false

    private var hintsPending = false

    private lateinit var viewModel: ApplyNowComponentViewModel

    /**
     * observeResults acts only while this is true; a delivered URL clears it and openApplyFlow
     * sets it again.
     */
    private var interactive = true

    /**
     * Starts true, is passed to onApplyButtonClicked, and is set to false after navigateToApply;
     * nothing in this class sets it back to true.
     */
    private var navigating = true

    private val applyState = ApplyState()

    private val gestureState = GestureState()

    /**
     * Lazy because the button only exists after init has inflated the layout into this view.
     */
    private val applyButtonLazy: Lazy<View> =
        bindViewNotNull(this, ViewIds.sc_component_bottom_apply_now_button)

    private val applyButton: MaterialButton
        get() = applyButtonLazy.value as MaterialButton

    private val resultObserver: ApplyResultObserver = ApplyResultObserver()

    init {
        // attachToRoot is true, so the inflated views become children of this component, which the
        // button lookup depends on.
        LayoutInflater.from(context).inflate(LayoutIds.component_bottom_apply_now, this, true)
    }

    fun setHintsPending(apply: Boolean) {
        hintsPending = apply
    }

    /**
     * Enabling builds a new detector over the shared hints listener and sends button touches
     * through it. Disabling only drops the detector and swaps the background, so touches fall back
     * to default handling while the button's own enabled flag and touch listener stay as they
     * were.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setApplyEnabled(enabled: Boolean) =
        if (enabled) {
            gestureState.detector = GestureDetector(context, gestureState.hints)
            applyButton.apply {
                isEnabled = true
                setOnTouchListener { _, motionEvent -> onApplyTouch(motionEvent) }
            }
            setBackgroundResource(DrawableResources.sc_bottom_sheet_component_bg)
        } else {
            gestureState.detector = null
            setBackgroundResource(DrawableResources.sc_disabled_bottom_sheet_component_bg)
        }

    private fun attachApplyService() {
        // Binding is skipped unless visible and a listener exists; after a detach the listener
        // stays null until the next attach.
        if (visibility != View.VISIBLE) {
            return
        }
        val consumer = applyState.listener ?: return
        applyState.apply {
            // The old connector is disconnected before a new one is made, so at most one
            // connection is held.
            applyService?.disconnect()
            applyService = ApplyDetailsServiceConnector(context)
            applyService?.connect(consumer)
        }
    }

    fun clearRequestPending() {
        requestPending = false
    }

    fun observeResults() {
        // Before bind this does nothing, and once a URL has been delivered it also does nothing
        // until openApplyFlow makes the component interactive again.
        if (::viewModel.isInitialized && interactive) {
            viewModel.handleApplyClick()
            viewModel.applyUrlLiveData.observeForever(resultObserver)
        }
    }

    fun navigateToApply(
        navigator: BottomApplyNowNavigator,
        applyTypeDetails: SCApplyTypeDetails,
        showContactForm: Boolean
    ) {
        // The component must sit in an Activity context, or this cast throws.
        val activity = this.context as Activity
        navigator.openApplyWithTransition(
            activity,
            viewModel.listingContainer,
            this,
            applyTypeDetails,
            showContactForm
        )
        navigating = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is recreated first because detaching sets it to null, and
        // attachApplyService() binds only while it is set.
        applyState.initListener()
        attachApplyService()
    }

    /**
     * Cleanup and the super call run on every detach; the observer was
     * registered with observeForever, so it is removed here by hand.
     */
    override fun onDetachedFromWindow() {
        if (::viewModel.isInitialized) {
            viewModel.applyUrlLiveData.removeObserver(resultObserver)
        }
        applyState.apply {
            detailsService = null
            applyService?.disconnect()
            applyService = null
            listener = null
        }
        super.onDetachedFromWindow()
    }

    // The gesture detector gets the event first; unhandled events fall through to the default handling.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val gesture = gestureState.detector
        return if (gesture != null && gesture.onTouchEvent(event)) true else super.onTouchEvent(event)
    }

    fun setButtonDetails(details: ApplyStatusModel?) {
        // Calls made before bind are ignored; the view model maps the status to button properties.
        if (!::viewModel.isInitialized) return
        val properties = viewModel.updateApplyStatus(details)
        setButtonDetails(properties)
    }

    /**
     * Every visibility change retries the bind, including repeated calls with VISIBLE, each of
     * which disconnects the previous ApplyService and creates a new one.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        attachApplyService()
    }

    /**
     * Reports enabled only when both this layout and the inner button are enabled.
     */
    override fun isEnabled(): Boolean = super.isEnabled() && applyButton.isEnabled

    fun bind(fragment: SCFragment, listing: ListingModel, trackingInfo: ListingTrackingInfo?,
             point: SCScreenEntryPoint?, listingContainer: ListingScreen) {
        val factory = ScopeManager
            .getApplicationInstance(ViewModelFactory::class.java)

        // The provider is scoped to the fragment, so later binds from the same fragment get the
        // same view model instance.
        viewModel = ViewModelProvider(fragment, factory)
            .get(ApplyNowComponentViewModel::class.java)
        viewModel.apply {
            initialize(listing, trackingInfo, point, listingContainer)
            val properties = buildApplyButtonState()
            // The detector and background are set only here, so later status updates change the
            // button's enabled flag but not this touch handling.
            setApplyEnabled(properties.isEnabled)
            setButtonDetails(properties)
        }
    }

    fun showContextualHints(activity: Activity, contextualHintsUtil: SCContextualHintsUtil) {
        if (::viewModel.isInitialized) {
            if (viewModel.isApplyButtonEnabled(applyButton.isEnabled)) {
                // When the hint is dismissed, a simulated tap is posted to the gesture listener so
                // it runs on the view's message queue.
                contextualHintsUtil.showApplyHint(activity, applyButton) { post { gestureState.hints.simulateTap() } }
            }
        }
    }

    private fun setButtonDetails(properties: ApplyButtonProperties) {
        // An icon id of 0 means no icon, and passing null clears any icon set before.
        val icon = if (properties.icon != 0) AppCompatResources.getDrawable(context, properties.icon) else null
        applyButton.apply {
            setIcon(icon)
            setText(properties.text)
            isEnabled = properties.isEnabled
        }
    }

    /**
     * Without a detector the event goes to this layout's inherited handler, not to the button's.
     */
    private fun onApplyTouch(event: MotionEvent) =
        gestureState.detector
            ?.run { onTouchEvent(event) }
            ?: super.onTouchEvent(event)

    fun openApplyFlow(navigator: BottomApplyNowNavigator, applyTypeDetails: SCApplyTypeDetails) {
        navigator.openLoginScreen(viewModel.listingContainer, applyTypeDetails)
        interactive = true
    }

    fun requestApply(pending: Int = 0) {
        if (requestPending) return
        requestPending = true
        // The pending value, 0 by default, reaches the view model before the click is handled.
        viewModel.onApplyResult(pending)
        viewModel.onApplyButtonClicked(navigating, this, hintsPending)
    }

    inner class GestureState {
        /**
         * Created on first use and kept, so every detector built in setApplyEnabled shares one
         * listener.
         */
        val hints: ApplyGestureListener by lazy { ApplyGestureListener(this@BottomApplyNowComponent) }
        var detector: GestureDetector? = null
    }

    // Keeps the details binder once the apply service has been bound.
    class ApplyDetailsListener(private val bottomApplyComponent: BottomApplyNowComponent) :
        BinderConsumer<SCApplyDetailsService.ApplyDetailsBinder> {
        /**
         * The binder may be null and is stored as given, replacing any earlier one.
         */
        override fun onBinderAvailable(binder: SCApplyDetailsService.ApplyDetailsBinder?) {
            bottomApplyComponent.applyState.detailsService = binder
        }
    }

    inner class ApplyState {
        fun initListener() {
            listener = ApplyDetailsListener(this@BottomApplyNowComponent)
        }

        var applyService: ApplyDetailsServiceConnector? = null
        var detailsService: SCApplyDetailsService.ApplyDetailsBinder? = null
        var listener: ApplyDetailsListener? = null

        /**
         * Creating the listener here lets a setVisibility call made before the first attach still
         * bind the service.
         */
        init {
            initListener()
        }
    }

    inner class ApplyResultObserver : Observer<Pair<String?, Map<String, String>>?> {
        override fun onChanged(value: Pair<String?, Map<String, String>>?) {
            // A null value or a null URL is ignored and leaves interactive unchanged.
            val url = value?.first ?: return
            val params = value.second
            val service = applyState.detailsService
            // If no binder has arrived yet the URL is not loaded, but interactive is still cleared
            // below.
            service?.let {
                it.ensureWebView(context)
                it.loadPage(url, params)
            }
            interactive = false
        }
    }
}
