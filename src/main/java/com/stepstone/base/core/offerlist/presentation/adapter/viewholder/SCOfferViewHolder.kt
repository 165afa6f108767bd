/*
 * Binds a standard offer row. bind stores the item's listingOfferIndex as a tag on the row view,
 * fills the OfferHeaderComponent with the offer and salary, and marks selection. It shows the
 * call-to-action button only when hasAppliedFlag allows it. Every click handler reads the index
 * back from that tag when it fires, so it gets the most recently bound value. Services come from a
 * Toothpick activity scope entered in init, which needs an Activity context. The HeaderActions
 * easy-apply members are passed straight to the header component.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.common.component.star.StarListener
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import com.stepstone.base.core.ui.utils.extensions.bindHolderView
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.domain.interactor.GetSalaryDetailsHumanReadableFormUseCase
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponent
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import header.HeaderActions
import app.listing.adapter.ListItemSource
import app.recommendations.OfferItem
import repository.LoginType
import app.res2.ResourceIds
import app.resources10.LayoutIds as ResourceLayouts
import app.scope2.ScopeManager
import toothpick.ktp.delegate.inject

class SCOfferViewHolder(itemView: View, private val adapter: ListItemSource) :
    OfferListBaseViewHolder<ListItemConfiguration.OfferItem>(itemView), StarListener,
    HeaderActions {
    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider by inject()
    private val sessionRepository: LoginType by inject()
    private val getSalaryDetailsHumanReadableFormUseCase: GetSalaryDetailsHumanReadableFormUseCase by inject()
    private val container: ConstraintLayout by bindHolderView(ResourceIds.sc_search_result_list_row_container)
    private val headerComponent: OfferHeaderComponent by bindHolderView(ResourceIds.sc_search_result_list_row_listing_header_component)
    private val callToAction: SCResultListRowCallToAction by bindHolderView(ResourceIds.sc_result_list_row_call_to_action_button)
    /**
     * Read from the view tag on every access; before the first bind the tag is null and the cast
     * throws. For example, bind with index 3 and then rebind with 7: a click fired afterwards
     * sends 7.
     */
    private val listingOfferIndex get() = itemView.getTag(ResourceIds.sc_listing_index) as Int

    companion object {
        fun create(parent: ViewGroup, adapter: ListItemSource): SCOfferViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(ResourceLayouts.sc_search_result_list_row_default, parent, false)
            return SCOfferViewHolder(view, adapter)
        }
    }

    init {
        // The cast throws ClassCastException for a non-Activity context. The inject() properties
        // depend on this scope, so it runs before any bind.
        ScopeManager.injectActivity(this, itemView.context as Activity)
    }

    override fun bind(resultListItem: ContentListItem<out ListItemConfiguration.OfferItem>, position: Int) {
        // Must be set before any click can fire, since listingOfferIndex reads this tag.
        itemView.setTag(ResourceIds.sc_listing_index, resultListItem.configuration.listingOfferIndex)
        // Unlike the call-to-action, the row click uses adapterPosition at click time rather than
        // the position passed to bind.
        itemView.setClickAction { adapter.adapterModel?.onRangeUpdated(adapterPosition, listingOfferIndex) }
        val offerModel = resultListItem.configuration.offerModel
        val listing = OfferItem(offerModel)
        headerComponent.setListing(listing)
        headerComponent.setOnStarClickListener(this)
        // The saved icon is shown only for offers not yet applied to.
        headerComponent.setSavedIconVisibility(offerModel.isAlreadyApplied.not())
        // When adapter.isLoading is true, the salary is formatted from salaryDetailsModel and
        // shown according to login state, with a click handler. Otherwise the plain salary value
        // is used.
        if (adapter.isLoading) {
            headerComponent.setSalaryClickListener { adapter.adapterModel?.onShowSalaryClicked() }
            val formattedSalary =
                getSalaryDetailsHumanReadableFormUseCase.formatSalaryDetails(offerModel.salaryDetailsModel)
            headerComponent.updateSalary(formattedSalary, sessionRepository.isLoggedIn())
        } else {
            headerComponent.setupSalaryLegacy(offerModel.salary)
        }
        setSelected(adapter.isItemSelectable(position))
        bindCallToAction(resultListItem, position)
    }

    override fun onStarSelected(location: String) {
        // adapterPosition is NO_POSITION when the holder has been removed or its position is not
        // yet known, and the callback is skipped in that case.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            adapter.adapterModel?.onRangeMoved(adapterPosition, listingOfferIndex)
        }
    }

    private fun setSelected(selected: Boolean) {
        container.isSelected = selected
    }

    private fun bindCallToAction(item: ContentListItem<out ListItemConfiguration.OfferItem>, position: Int) {
        val offerModel = item.configuration.offerModel

        // The button is shown only when hasAppliedFlag returns true for this offer.
        val shouldShowCTA = jobApplicationStateDataProvider.hasAppliedFlag(offerModel)

        if (!shouldShowCTA) {
            // Hiding explicitly matters because a recycled row may still show a button from an
            // earlier offer.
            callToAction.visibility = View.GONE
        } else {
            callToAction.visibility = View.VISIBLE
            callToAction.setIcon(jobApplicationStateDataProvider.isInAppApply(offerModel.applyType))
            callToAction.text = jobApplicationStateDataProvider.getCtaTextRes(offerModel.applyType)
            callToAction.setClickAction {
                // position is the value captured at bind, while listingOfferIndex is read from the
                // tag when the button is clicked.
                adapter.adapterModel?.onRangeInserted(
                    position,
                    listingOfferIndex
                )
            }
        }
    }

    /**
     * Both HeaderActions members delegate to the header component, which holds the easy-apply
     * label.
     */
    override fun hasEasyApply() = headerComponent.hasEasyApply()
    override fun animateEasyApplyLabel() = headerComponent.animateEasyApplyLabel()
}
