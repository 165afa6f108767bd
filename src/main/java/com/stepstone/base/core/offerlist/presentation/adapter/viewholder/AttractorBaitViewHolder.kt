/*
 * Shows one attractor-bait offer row and reports clicks on it. bind reads the OfferModel from the
 * item's configuration and wires a row click that forwards the position and listingOfferIndex to
 * the adapter's RangeListener. It then renders the header through an OfferItem wrapper, sets the
 * title and row selection, may add a debug label showing the offer type, and fills the login hint
 * with highlighted text. Injection in init fills the EagerDelegateProvider fields, and holders are
 * built through Factory2.create, which inflates the row layout without attaching it.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.content.Context
import android.text.Spannable
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listing.adapter.ListItemSource
import app.model.OfferModel
import app.recommendations.OfferItem
import app.resources10.LayoutIds
import app.resources10.LocaleConfig
import app.resources10.StringResources
import app.resources10.ViewIds
import app.scope2.ScopeManager
import app.text.style.TextHighlightStyle
import app.util.Extractor
import app.util.StringUtils
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import com.stepstone.base.core.ui.utils.extensions.bindHolderView
import com.stepstone.base.core.ui.utils.extensions.setClickListenerWithView
import com.stepstone.base.db.model.Listing
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration
import com.stepstone.base.screen.listing.component.listingheader.SCAttractorBaitHeaderComponent
import com.stepstone.base.util.SCDebugPreferencesUtil
import com.stepstone.base.util.text.SpannableUtil
import toothpick.ktp.delegate.EagerDelegateProvider

class AttractorBaitViewHolder(
    itemView: View,
    private val adapter: ListItemSource
) : OfferListBaseViewHolder<ListItemConfiguration.OfferItem>(itemView),
    Extractor<Listing, String> {

    private val debugPreferencesUtil: SCDebugPreferencesUtil by EagerDelegateProvider(SCDebugPreferencesUtil::class.java)
    private val spannableUtil: SpannableUtil by EagerDelegateProvider(SpannableUtil::class.java)
    private val config: OfferHeaderComponentConfiguration by EagerDelegateProvider(OfferHeaderComponentConfiguration::class.java)

    private val rowContainer: ConstraintLayout by bindHolderView(ViewIds.sc_search_result_list_row_container)
    private val headerComponent: SCAttractorBaitHeaderComponent by bindHolderView(ViewIds.sc_search_result_list_row_listing_header_component)
    private val loginView: AppCompatTextView by bindHolderView(ViewIds.sc_search_result_list_row_recommended_login)
    private val context: Context get() = itemView.context

    /**
     * Built once per holder from the item view's context, then reused for the login hint on every
     * bind.
     */
    private val highlightStyles: Array<CharacterStyle> = arrayOf(TextHighlightStyle.HIGHLIGHT_WITH_PRIMARY_COLOR.createSpan(context))

    /**
     * Runs after the property initializers above, so highlightStyles already exists; the injected
     * fields are filled here, before any bind reads them.
     */
    init {
        ScopeManager.injectApplication(this)
    }

    /**
     * Every bind sets a new click listener, so a click reports the position and listingOfferIndex
     * captured in the latest bind. A null adapterModel makes the click do nothing.
     */
    override fun bind(resultListItem: ContentListItem<out ListItemConfiguration.OfferItem>, position: Int) {
        val jobOffer = resultListItem.configuration.offerModel
        with(itemView) {
            setClickListenerWithView {
                adapter.adapterModel?.onRangeChanged(
                    position,
                    resultListItem.configuration.listingOfferIndex
                )
            }
        }

        bindListingType(jobOffer)
        OfferItem(jobOffer).let { offerItem ->
            headerComponent.bind(offerItem, config)
            // The title style follows the already-seen flag, while the row container's selected state
            // follows whether the adapter calls this position selectable.
            updateSelection(offerItem.isAlreadySeen, adapter.isItemSelectable(position))
        }

        bindLoginHint()
    }

    /**
     * A Listing maps to its serverId for the Extractor contract.
     */
    override fun extract(item: Listing): String = item.serverId

    /**
     * Adds nothing when LocaleConfig.enabled is set or when the debug preference for showing offer
     * preview types is off.
     */
    private fun bindListingType(jobOffer: OfferModel) {
        if (LocaleConfig.enabled) {
            return
        }
        if (!debugPreferencesUtil.shouldShowOfferPreviewType()) {
            return
        }
        // The label is created once per row container and found by id on later binds, so a
        // recycled holder reuses it. It is constrained to the container's bottom right corner, and
        // a null offer type leaves it empty.
        var typeTextView: View? = rowContainer.findViewById(ViewIds.sc_debug_result_list_type_textView)
        if (typeTextView == null) {
            typeTextView = TextView(context).also { textView ->
                textView.id = ViewIds.sc_debug_result_list_type_textView
                textView.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).also { params ->
                    params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }
            rowContainer.addView(typeTextView)
        }
        (typeTextView as TextView).text = jobOffer.type?.name
    }

    /**
     * The text is the same for every row: the hint label, with each occurrence of the selection
     * label highlighted.
     */
    private fun bindLoginHint() {
        loginView.text = highlightMatches(
            context.getString(StringResources.recommended_login_hint_label),
            context.getString(StringResources.recommended_login_hint_label_selection)
        )
    }

    /**
     * Styles each range that starts at a position from StringUtils.indexesOf and spans
     * pattern.length characters. For positions 0 and 12 with a 4-character pattern, characters 0
     * to 3 and 12 to 15 get highlightStyles.
     */
    private fun highlightMatches(input: String, pattern: String): Spannable {
        return spannableUtil.applyStylesAtPositions(
            input,
            pattern.length,
            StringUtils.indexesOf(input, pattern),
            *highlightStyles
        )
    }

    /**
     * Called from bind for every row, so both states are rewritten on each recycle and no earlier
     * row's selection carries over.
     */
    private fun updateSelection(titleSelected: Boolean, rowSelected: Boolean) = with(itemView) {
        headerComponent.applyJobTitleStyle(titleSelected)
        rowContainer.isSelected = rowSelected
    }

    /**
     * inflate with attachToRoot false returns the row view unattached, since RecyclerView attaches
     * holder views itself.
     */
    companion object Factory2 {
        fun create(parent: ViewGroup, adapter: ListItemSource): AttractorBaitViewHolder =
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.sc_search_result_list_row_attractor_bait, parent, false)
                .let { view -> AttractorBaitViewHolder(view, adapter) }
    }
}
