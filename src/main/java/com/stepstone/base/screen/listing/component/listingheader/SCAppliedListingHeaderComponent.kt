/*
 * Shows a listing header with a title, company name, applied date and logo. The view inflates its
 * own layout, binds its child views with ButterKnife and, outside edit mode, gets its helpers
 * through activity-scope injection. bind fills every child through the injected configurator,
 * makes the header visible and registers the title with the offset calculator.
 * getHeaderImportantViewsPositionsOnScreen later reads that offset back, together with the view's
 * measured height.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.R
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator

import app.recommendations.RecommendedItem

import app.resources10.LayoutIds

import app.scope2.ScopeManager

import toothpick.ktp.delegate.inject

class SCAppliedListingHeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    ConstraintLayout(context, attrs), ListingHeaderView {

    /**
     * Holds the label views registered in bind and supplies the title offset that
     * getHeaderImportantViewsPositionsOnScreen reports.
     */
    private val listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator by inject()
    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator by inject()

    @BindView(R.id.appliedDateTextView)
    lateinit var appliedDateTextView: TextView

    @BindView(R.id.companyNameTextView)
    lateinit var companyNameTextView: TextView

    @BindView(R.id.jobTitleTextView)
    lateinit var jobTitleTextView: TextView

    @BindView(R.id.companyLogoImageView)
    lateinit var companyLogoImageView: NetworkImageView

    @BindView(R.id.companyLogoContainer)
    lateinit var companyLogoContainer: FrameLayout

    @BindView(R.id.companyLogoSpace)
    lateinit var companyLogoSpace: View

    init {
        // Inflation has to come before ButterKnife.bind, because the @BindView fields are looked
        // up among the children added here.
        inflate(context, LayoutIds.sc_component_applied_listing_header_content, this)
        ButterKnife.bind(this)

        // isInEditMode is true in the layout editor preview, so injection is skipped there;
        // elsewhere the activity getter casts context to Activity for the scope.
        if (!isInEditMode) {
            ScopeManager.injectActivity(this, activity)
        }
    }

    override fun bind(
        listing: RecommendedItem,
        componentConfiguration: HeaderComponentConfigurator
    ) {
        jobTitleTextView.text = listing.title
        listingViewDetailsConfigurator.configureCompanyName(listing.companyName, companyNameTextView)
        listingViewDetailsConfigurator.configureAppliedDate(listing, appliedDateTextView)
        // How the logo, its container and its spacer are laid out depends on the header mode
        // passed into bind, along with the URL from listing.url.
        listingViewDetailsConfigurator.configureLogo(
            logoUrl = listing.url,
            networkImageView = companyLogoImageView,
            companyLogoContainer = companyLogoContainer,
            logoSpace = companyLogoSpace,
            componentMode = componentConfiguration
        )

        // Title colour follows the already-seen flag; applyJobTitleStyle reapplies the same rule
        // later without a full bind.
        listingViewDetailsConfigurator.configureJobTitleColor(
            isAlreadySeen = listing.isAlreadySeen,
            listingTitle = jobTitleTextView,
            context = context
        )

        // The header is made visible only after all its contents are set.
        visibility = View.VISIBLE

        // Offsets are cleared before the new label is registered, so a rebind does not keep the
        // views of a previous listing.
        listingDetailsLabelsOffsetInToolbarCalculator.resetOffsets()
        // Only the job title is registered, so this header reports just one label offset.
        listingDetailsLabelsOffsetInToolbarCalculator.setLabelViews(jobTitleTextView)
    }

    /**
     * Values are read at call time, and the caller must match these string keys; measuredHeight is
     * 0 until the view has been measured.
     */
    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        val bundle = Bundle()
        bundle.putInt(
            "titlePositionY",
            listingDetailsLabelsOffsetInToolbarCalculator.getFirstLabelOffset()
        )
        bundle.putInt(
            "offerHeaderComponentHeight",
            measuredHeight
        )
        return bundle
    }

    /**
     * One limit applies to the title, company name and applied date alike.
     */
    override fun setTextPropertiesLineLimit(lineLimit: Int) {
        jobTitleTextView.maxLines = lineLimit
        companyNameTextView.maxLines = lineLimit
        appliedDateTextView.maxLines = lineLimit
    }

    /**
     * Hands the whole header view, not a child, to the caller's modifier.
     */
    override fun applyModifier(modifier: (View) -> Unit) = modifier(this)

    // The hosting context of this view is expected to be an Activity.
    val activity: Activity
        get() = context as Activity

    /**
     * Recolours the title for a changed seen state without rebinding the rest of the header.
     */
    fun applyJobTitleStyle(isAlreadySeen: Boolean) {
        listingViewDetailsConfigurator.configureJobTitleColor(
            isAlreadySeen = isAlreadySeen,
            context = context,
            listingTitle = jobTitleTextView
        )
    }

}
