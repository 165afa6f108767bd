/*
 * Binds a call-to-action offer row by filling an OfferHeaderComponent, showing or hiding a
 * call-to-action button and wiring clicks back to the adapter's model. bind first copies the
 * item's listingOfferIndex into a field, then sets up the header, salary, selection and click
 * handlers. Services come from a Toothpick activity scope entered in init, so the row must be
 * built with an Activity context before bind runs. Row, star and button clicks each pass a
 * position and listingOfferIndex to a RangeListener, read either afresh from adapter.adapterModel
 * or from the cached presenter.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.stepstone.base.common.component.BackgroundTinter
import com.stepstone.base.common.component.star.StarListener
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import com.stepstone.base.core.ui.utils.extensions.bindHolderView
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.core.ui.utils.extensions.setClickListenerWithView
import com.stepstone.base.db.model.Listing
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponent
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction
import com.stepstone.base.util.SCDebugPreferencesUtil
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import kotlin.properties.Delegates
import app.listing.adapter.ListItemSource
import app.model.ListingViewMode
import ranges.RangeListener
import app.recommendations.OfferItem
import repository.LoginType
import app.resources10.LayoutIds
import app.resources10.LocaleConfig
import app.resources10.ViewIds
import app.scope2.ScopeManager
import toothpick.ktp.delegate.inject
import app.util.Extractor

class AttractorOfferViewHolder(itemView: View, private val adapter: ListItemSource) :
    OfferListBaseViewHolder<ListItemConfiguration.CallToActionOfferItem>(itemView), Extractor<Listing, String>,
    StarListener {
    private val sessionRepository: LoginType by inject()
    private val debugPreferencesUtil: SCDebugPreferencesUtil by inject()
    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider by inject()
    private val getSalaryDetailsHumanReadableFormUseCase: GetSalaryDetailsHumanReadableFormUseCase by inject()
    private val container: ConstraintLayout by bindHolderView(ViewIds.sc_search_result_list_row_container_attractor)
    private val headerComponent: OfferHeaderComponent by bindHolderView(ViewIds.sc_search_result_list_row_listing_header_component)
    private val callToAction: SCResultListRowCallToAction by bindHolderView(ViewIds.sc_result_list_row_call_to_action_button)
    /**
     * Evaluated once, on first access, and then kept. If adapter.adapterModel is null at that
     * moment, presenter stays null for this holder, whereas the row and salary clicks read
     * adapter.adapterModel at click time.
     */
    private val presenter: RangeListener? by lazy { adapter.adapterModel }
    /**
     * Reading this before the first bind throws IllegalStateException. Each bind overwrites it, so
     * star and row clicks use the most recently bound item's index.
     */
    private var listingOfferIndex: Int by Delegates.notNull()

    companion object {
        fun create(parent: ViewGroup, adapter: ListItemSource): AttractorOfferViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.sc_search_result_list_row_attractor, parent, false)
            return AttractorOfferViewHolder(view, adapter)
        }
    }

    init {
        // The cast throws ClassCastException when the context is not an Activity. The inject()
        // properties depend on this scope, so it runs here, before any bind.
        ScopeManager.injectActivity(this, itemView.context as Activity)
        BackgroundTinter(itemView).applyTint()
    }

    override fun bind(resultListItem: ContentListItem<out ListItemConfiguration.CallToActionOfferItem>, position: Int) {
        val config = resultListItem.configuration
        val offer = config.offerModel
        // Set before any click wiring, because the lambdas and onStarSelected read this field when
        // they fire.
        listingOfferIndex = config.listingOfferIndex
        bindDebugType(offer.type)
        bindCallToAction(resultListItem, position)
        val listing = OfferItem(offer)
        headerComponent.setListing(listing)
        headerComponent.setOnStarClickListener(this)
        // When adapter.isLoading is true, the salary comes from salaryDetailsModel, formatted by
        // the use case and shown according to login state, with a click handler. Otherwise only
        // the plain salary value is shown.
        if (adapter.isLoading) {
            headerComponent.setSalaryClickListener { adapter.adapterModel?.onShowSalaryClicked() }
            val formattedSalary =
                getSalaryDetailsHumanReadableFormUseCase.formatSalaryDetails(offer.salaryDetailsModel)
            headerComponent.updateSalary(formattedSalary, sessionRepository.isLoggedIn())
        } else {
            headerComponent.setupSalaryLegacy(offer.salary)
        }
        container.isSelected = adapter.isItemSelectable(position)
        headerComponent.setSavedIconVisibility(false)
        // The lambda captures the bind-time position but reads listingOfferIndex at click time.
        // For example, a row bound at position 4 with index 2 sends (4, 2) until it is rebound.
        itemView.setClickListenerWithView { adapter.adapterModel?.onRangeRemoved(position, listingOfferIndex) }
    }

    /**
     * As Extractor<Listing, String>, a Listing maps to its serverId.
     */
    override fun extract(item: Listing): String {
        return item.serverId
    }

    override fun onStarSelected(location: String) {
        // adapterPosition is read when the star is clicked, not at bind time. The call is skipped
        // when presenter is null.
        presenter?.onRangeMoved(adapterPosition, listingOfferIndex)
    }

    private fun bindCallToAction(resultListItem: ContentListItem<out ListItemConfiguration.CallToActionOfferItem>, position: Int) {
        if (!resultListItem.configuration.isCallToActionVisible) {
            // GONE is set explicitly because a recycled row may still show the button from an
            // earlier item.
            callToAction.visibility = View.GONE
        } else {
            callToAction.visibility = View.VISIBLE
            val applyType = resultListItem.configuration.offerModel.applyType
            callToAction
                .setIcon(jobApplicationStateDataProvider.isInAppApply(applyType))
            callToAction.text = jobApplicationStateDataProvider.getCtaTextRes(applyType)
            callToAction
                .setClickAction { presenter?.onRangeInserted(position, resultListItem.configuration.listingOfferIndex) }
        }
    }

    private fun bindDebugType(type: ListingViewMode?) {
        // When LocaleConfig.enabled is true, no debug label is created or updated.
        if (LocaleConfig.enabled) return
        if (debugPreferencesUtil.shouldShowOfferPreviewType()) {
            var typeView =
                container.findViewById<TextView>(ViewIds.sc_debug_result_list_type_textView)
            // The label is created only once per row view and found by id on later binds, so
            // recycling never adds a second label.
            if (typeView == null) {
                typeView = TextView(itemView.context)
                typeView.id = ViewIds.sc_debug_result_list_type_textView
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // Pin the debug label to the parent
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                typeView.layoutParams = params
                container.addView(typeView)
            }
            // A null type leaves whatever text an earlier binding wrote.
            type?.let { typeView.text = it.name }
        }
    }
}
