/*
 * Hosts one listing screen: it reads its launch arguments from a mandatory extras model in the
 * intent, hands them to an injected presenter, and places the listing fragment in a holder view.
 * onCreate keeps a fixed order: attach the view, record whether this is a fresh start, compute the
 * message-suppression flag, run presenter setup, set the layout, build the toolbar configuration,
 * initialize the presenter and, on first creation only, pass any pending notification as a deep
 * link. The shown listing lives in listingHolder; it is bound to the presenter between onStart and
 * onStop and swapped in applyListing. On back, top-level entry points finish the whole task
 * affinity, and every other case falls through to the default back behaviour.
 */
package com.stepstone.feature.listingscreen.presentation.listing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.ActionBar
import analytics.params.CallToActionSource
import app.activity2.ActivityCallbacks
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.content.OfferListHolder
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.bundleToString
import com.stepstone.base.domain.interactor.SCResetNewOffersCountForAlertUseCase
import app.fragments.ListingFragmentFactory as ListingDetailsViewInstanceFactory
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory
import com.stepstone.base.util.rx.NoOpCompletableObserver
import com.stepstone.feature.listingscreen.di.ListingScreenFeatureActivityModule
import com.stepstone.feature.listingscreen.navigator.SCListingShareNavigator
import com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration.ListingActivityScreenConfigurationFactory
import app.listing.extras.SCListingActivityExtrasModel as ListingActivityExtrasModel
import app.model.ListingLoadedOneTimeTrackingInfo
import app.model.ListingModel
import app.model.SCListingWebContentLoadedInfo
import app.notification2.NotificationTransferObject
import presentation.ListingScreen
import app.resources10.LayoutIds
import app.resources10.StringResources as StringIds
import app.resources12.ViewIds
import sorting.SortingOption
import app.listing.toolbar.ListingActionBarController
import toothpick.config.Module
import toothpick.ktp.delegate.EagerDelegateProvider
import search.tracking.SCSearchAndListingTrackingInfo
import app.util.Outcome

open class ListingActivity : SCActivity(), ListingScreen, MenuItem.OnMenuItemClickListener, ListingView {

    /**
     * Each collaborator below comes from a Toothpick delegate instead of being constructed here.
     */
    private val screenConfigurationFactory by EagerDelegateProvider(ListingActivityScreenConfigurationFactory::class.java)

    private val presenter by EagerDelegateProvider(ListingActivityContract.Presenter::class.java)

    private val showChangeCountryDialogFactory by EagerDelegateProvider(SCShowChangeCountryDialogFactory::class.java)

    private val resetNewOffersCountForAlertUseCase by EagerDelegateProvider(SCResetNewOffersCountForAlertUseCase::class.java)

    private val listingDetailsViewInstanceFactory by EagerDelegateProvider(ListingDetailsViewInstanceFactory::class.java)

    private val listingShareNavigator by EagerDelegateProvider(SCListingShareNavigator::class.java)

    /**
     * Optional: a missing or wrongly typed extra gives null, which makes shouldFinishOnBack false
     * and entryPointSource null.
     */
    private val entryPoint by lazy {
        intent?.extras?.get("entryPoint") as? SCListingScreenEntryPoint
    }
    /**
     * Unlike entryPoint, this model is required: the first access throws IllegalArgumentException,
     * reporting whether the key was present and dumping the intent and its extras.
     * createExtrasBuilder reads it through filterState, so the throw happens inside onCreate at
     * the latest.
     */
    private val extrasModel: ListingActivityExtrasModel by lazy {
        intent?.extras?.get("listingActivityExtrasModel") as? ListingActivityExtrasModel
            ?: throw IllegalArgumentException(
                "Value for key 'listingActivityExtrasModel' was null. Key present: '" +
                    intent?.extras?.containsKey("listingActivityExtrasModel") +
                    "'. Intent: " + intent +
                    ", intent extras: " + intent?.extras.bundleToString()
            )
    }
    /**
     * This and the getters below re-read the extras model on every access and cache nothing.
     */
    private val initialListing: ListingModel?
        get() = extrasModel.selectedListing

    private val searchQuery: String
        get() = extrasModel.listingServerId

    private val entryPointSource
        get() = entryPoint?.getSourceKey()

    /**
     * Assigned by initScreenConfiguration in onCreate; onCreateOptionsMenu, scrollTo and
     * updateScreenConfiguration fail if they run before that.
     */
    private lateinit var screenConfiguration: ListingActionBarController

    /**
     * Filled by applyListing or refreshCachedListing and emptied in onDestroy.
     */
    private var listingHolder: Outcome<ListingModel> = Outcome()
    /**
     * True only when onCreate received no saved state; it is handed to the fragment factory.
     */
    private var isFreshStart: Boolean = false

    /**
     * Null when the model has no criteriaId; otherwise its string form feeds presenter.initialize
     * and the new-offers reset.
     */
    val searchSource: String?
        get() = extrasModel.criteriaId?.toString()

    open val currentListing: ListingModel?
        get() = listingHolder.get()

    val listingUri: Uri?
        get() = extrasModel.deepLinkUrl?.let { Uri.parse(it) }

    val pendingNavigation: NotificationTransferObject?
        get() = extrasModel.notificationTransferObject

    val trackingInfo: SCSearchAndListingTrackingInfo?
        get() = extrasModel.searchAndListingTrackingInfo

    val filterState: SortingOption?
        get() = extrasModel.sortingOption

    /**
     * Null when the holder has no fragment or the fragment does not implement ActivityCallbacks,
     * so callers use safe calls.
     */
    val listingFragment: ActivityCallbacks?
        get() = fragmentUtil.findFragment(ViewIds.listing_fragment_holder) as? ActivityCallbacks

    override val toothpickModules: List<Module>
        get() = listOf(ListingScreenFeatureActivityModule())

    /**
     * getViewState passes only whether this is non-null, as a boolean flag.
     */
    override val database
        get() = extrasModel.searchType

    /**
     * Supplied by the presenter and sent back to it with every info message in showMessage.
     */
    override val extraData
        get() = presenter.referrer

    override fun getHostActivity() = this

    /**
     * Set in computeSuppressFlag and consumed by handleAction, so at most one message is skipped
     * per creation.
     */
    private var suppressNextInfo = false

    override fun getDefaultState(): CallToActionSource = CallToActionSource.FROM_LISTING

    /**
     * tryFinishOnBack returns true when it has already finished the affinity; otherwise
     * onNavigateUp performs the default back press.
     */
    override fun onBackPressed() {
        if (!tryFinishOnBack()) {
            onNavigateUp()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean =
        screenConfiguration.createMenu(menu)

    /**
     * Up behaves exactly like a plain back press and always reports the event as handled.
     */
    override fun onNavigateUp(): Boolean {
        callSuperOnBackPressed()
        return true
    }

    override fun showChangeCountryDialog(country: String) {
        showChangeCountryDialogFactory.createDialog(
            this@ListingActivity,
            country,
            StringIds.listing_dialog_job_not_found_title
        ).show()
    }

    /**
     * Example: after a rotation the flag is true, so the first call only clears it and the second
     * call shows its message.
     */
    override fun handleAction(info: SCListingWebContentLoadedInfo) {
        if (!suppressNextInfo) {
            showMessage(info.listingLocalId)
        } else {
            suppressNextInfo = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the hosted fragment, if any, after the base class has handled
        // them.
        listingFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        // A null bundle means first creation rather than a restore after recreation.
        isFreshStart = savedInstanceState == null
        computeSuppressFlag()
        presenter.setup(savedInstanceState, createExtrasBuilder())
        setContentView(LayoutIds.sc_activity_new_listing_default)
        // From here on screenConfiguration is assigned, so later steps may use it.
        initScreenConfiguration()
        presenter.initialize(entryPoint, searchQuery, listingUri, searchSource)
        // Gated on a null bundle so a restored activity does not replay the deep link.
        pendingNavigation?.takeIf {
            savedInstanceState == null
        }?.let {
            presenter.handleDeepLink(it)
        }
    }

    override fun onDestroy() {
        presenter.detachView()
        // Clearing happens after detach; onStop has already unbound the listing.
        listingHolder.clear()
        super.onDestroy()
    }

    /**
     * Only the share item is consumed; returning false leaves other items to the remaining
     * handlers.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean =
        if (item.itemId == ViewIds.sc_menu_listing_share) {
            // The click itself only asks the presenter to track a listing view, and does nothing
            // when no listing is held.
            shareListingWithTracking(trackingInfo)
            true
        } else {
            false
        }

    override fun onRestart() {
        super.onRestart()
        // Runs before onStart, so a listing recovered from the fragment here gets bound there.
        refreshCachedListing()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.saveState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unbind in onStop, so the held listing is bound only while the activity
        // is started.
        listingHolder.get()?.let {
            presenter.bindListing(it)
        }
    }

    override fun onStop() {
        listingHolder.get()?.let(presenter::unbindListing)
        super.onStop()
    }

    override fun resetNewOffersCount() {
        // NoOpCompletableObserver ignores both completion and errors.
        resetNewOffersCountForAlertUseCase.execute(NoOpCompletableObserver(), searchSource)
    }

    override fun showListingDetails(listing: ListingModel) {
        applyListing(listing)
        updateScreenConfiguration(listing)
    }

    override fun showListingFragment(listingServerId: String) {
        // The factory result is cast to SCFragment; any other type throws ClassCastException.
        showFragment(
            listingDetailsViewInstanceFactory.createFragment(
                listingServerId,
                entryPoint,
                initialListing,
                isFreshStart,
                trackingInfo
            ) as SCFragment,
            ViewIds.listing_fragment_holder
        )
    }

    /**
     * Bundles the listing with the deep link URL, the database flag, the tracking info and the
     * entry point's source key.
     */
    override fun getViewState(listing: ListingModel): ListingLoadedOneTimeTrackingInfo {
        return ListingLoadedOneTimeTrackingInfo(
            listing,
            extrasModel.deepLinkUrl,
            database != null,
            trackingInfo,
            entryPointSource
        )
    }

    override fun shareListing(url: String?, message: String) {
        listingShareNavigator.share(url, message)
    }

    override fun scrollTo(position: Int, offset: Float) {
        // The offset is ignored; only the position reaches the toolbar configuration.
        screenConfiguration.onScrolled(position)
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        // A single space as the title leaves the bar without visible text while the up and home
        // buttons stay enabled.
        actionBar.setTitle(" ")
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setHomeButtonEnabled(true)
    }

    open fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Returns whether the activity finished, so onBackPressed knows whether to fall back.
     */
    open fun tryFinishOnBack(): Boolean {
        return if (shouldFinishOnBack()) {
            finishAffinityNow()
            true
        } else {
            false
        }
    }

    /**
     * Unbinding the previous listing before binding the new one keeps at most one listing bound.
     * When the fragment or its listing is not available yet, no message is shown.
     */
    private fun applyListing(listing: ListingModel) {
        listingHolder.get()?.let(presenter::unbindListing)
        presenter.bindListing(listing)
        listingHolder.set(listing)
        listingFragment?.getResultFlow()?.get()?.apply {
            localId?.let {
                handleAction(SCListingWebContentLoadedInfo(it, serverId))
            }
        }
    }

    /**
     * Starts with empty regional and recommended id lists and the extras' sorting option, then
     * fills the rest from the extras model.
     */
    private fun createExtrasBuilder() =
        OfferListHolder.Builder.create()
            .setRegionalExtendedServerIdList(arrayListOf())
            .setRecommendedServerIdList(arrayListOf())
            .setSortingOption(filterState)
            .fromSearchResult(extrasModel)

    private fun shareListingWithTracking(searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?) {
        listingHolder.get()?.let {
            presenter.trackListingView(it, searchAndListingTrackingInfo)
        }
    }

    private fun updateScreenConfiguration(listing: ListingModel) {
        screenConfiguration.bindListing(listing)
    }

    private fun finishAffinityNow() {
        finishAffinity()
    }

    /**
     * A missing entry point counts as not top-level.
     */
    private fun shouldFinishOnBack() = entryPoint?.isTopLevel ?: false

    // Skips the next loaded-content message when the orientation differs from the saved one.
    private fun computeSuppressFlag() {
        // Zero is treated as no saved orientation, so it never suppresses; with a saved value of 1
        // and a current value of 2 the next message is skipped.
        val last = lastOrientation
        suppressNextInfo = last != 0 && currentOrientation != last
    }

    private fun initScreenConfiguration() {
        screenConfigurationFactory.createScreenConfiguration(this).apply {
            initToolbar()
            screenConfiguration = this
        }
    }

    /**
     * Only an empty holder is filled, so a listing set by applyListing is never replaced.
     */
    private fun refreshCachedListing() {
        if (listingHolder.get() == null) {
            listingFragment?.getResultFlow()?.get()?.let {
                listingHolder.set(it)
            }
        }
    }

    /**
     * The argument is the listing's local id from handleAction.
     */
    private fun showMessage(s: String) {
        presenter.showInfo(s, extraData)
    }
}
