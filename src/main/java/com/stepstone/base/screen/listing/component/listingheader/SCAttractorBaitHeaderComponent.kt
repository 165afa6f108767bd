/*
 * Shows a listing header whose injected configurator fills a title, company name, logo, date line
 * and location line in bind. The view inflates its own layout, binds its child views with
 * ButterKnife and, outside edit mode, is injected through the activity scope. Each bind stores the
 * header mode and registers two labels with the offset calculator, first the title and then the
 * location. getHeaderImportantViewsPositionsOnScreen then reports both label offsets along with
 * the measured height. A location expansion flag kept on the view is passed into every bind.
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

class SCAttractorBaitHeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    ConstraintLayout(context, attrs), ListingHeaderView {

    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator by inject()
    /**
     * Tracks the title and location views given to it in bind and returns their offsets for the
     * position bundle.
     */
    private val listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator by inject()
    private val config: OfferHeaderComponentConfiguration by inject()

    /**
     * Expansion flag handed to configureLocation on every bind; it starts false and this class
     * does not change it.
     */
    private var isLocationExpanded = false

    /**
     * Set at the start of each bind and used for the logo; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerComponentMode: HeaderComponentConfigurator

    @BindView(R.id.dateTextView)
    lateinit var dateTextView: TextView

    @BindView(R.id.companyNameTextView)
    lateinit var companyNameTextView: TextView

    @BindView(R.id.jobTitleTextView)
    lateinit var jobTitleTextView: TextView

    @BindView(R.id.locationTextView)
    lateinit var locationComponent: TextView

    @BindView(R.id.companyLogoImageView)
    lateinit var companyLogoImageView: NetworkImageView

    @BindView(R.id.companyLogoContainer)
    lateinit var companyLogoContainer: FrameLayout

    @BindView(R.id.companyLogoSpace)
    lateinit var companyLogoSpace: View

    init {
        // The layout must be inflated before ButterKnife.bind, so that the @BindView ids resolve
        // to its children.
        inflate(context, LayoutIds.sc_component_attractor_listing_header_content, this)
        ButterKnife.bind(this)

        // Skipped in the layout editor preview; outside it, context is cast to Activity so the
        // view can be injected in that activity's scope.
        if (!isInEditMode) {
            ScopeManager.injectActivity(this, activity)
        }
    }

    override fun bind(
        listing: RecommendedItem,
        componentConfiguration: HeaderComponentConfigurator
    ) {
        // Stored before configureLogo, which receives this field rather than the parameter.
        headerComponentMode = componentConfiguration

        jobTitleTextView.text = listing.title
        listingViewDetailsConfigurator.configureCompanyName(listing.companyName, companyNameTextView)
        listingViewDetailsConfigurator.configureLogo(
            logoUrl = listing.url,
            networkImageView = companyLogoImageView,
            companyLogoContainer = companyLogoContainer,
            logoSpace = companyLogoSpace,
            componentMode = headerComponentMode
        )

        listingViewDetailsConfigurator.configureJobTitleColor(
            isAlreadySeen = listing.isAlreadySeen,
            listingTitle = jobTitleTextView,
            context = context
        )

        // Numbers are turned into strings for the date line: daysOnline comes from salaryMin,
        // clicks from viewCount and impressions from salaryMax.
        listingViewDetailsConfigurator.configureDate(
            daysOnline = listing.salaryMin.toString(),
            clicks = listing.viewCount.toString(),
            impressions = listing.salaryMax.toString(),
            dateTextView = dateTextView
        )

        // The location line is built from city, rating and distance, with the current expansion
        // flag deciding its form.
        listingViewDetailsConfigurator.configureLocation(
            city = listing.location,
            companyRating = listing.rating,
            proximity = listing.distance,
            locationTextView = locationComponent,
            isExpanded = isLocationExpanded
        )

        // The view is shown only after every child has been filled.
        visibility = View.VISIBLE

        // Reset comes first so the calculator holds only this bind's views; the title goes first
        // and the location second, the order that getFirstLabelOffset and getSecondLabelOffset
        // read back.
        listingDetailsLabelsOffsetInToolbarCalculator.resetOffsets()
        listingDetailsLabelsOffsetInToolbarCalculator.setLabelViews(
            jobTitleTextView,
            locationComponent
        )
    }

    /**
     * Reports the title and location offsets and the measured height under string keys the caller
     * must match; measuredHeight is 0 before the first measure pass.
     */
    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        val bundle = Bundle()
        bundle.putInt(
            "titlePositionY",
            listingDetailsLabelsOffsetInToolbarCalculator.getFirstLabelOffset()
        )
        bundle.putInt(
            "descriptionPositionY",
            listingDetailsLabelsOffsetInToolbarCalculator.getSecondLabelOffset()
        )
        bundle.putInt(
            "offerHeaderComponentHeight",
            measuredHeight
        )
        return bundle
    }

    /**
     * Unlike the applied header, this also limits the location and date lines, so all four texts
     * share one line limit.
     */
    override fun setTextPropertiesLineLimit(lineLimit: Int) {
        jobTitleTextView.maxLines = lineLimit
        companyNameTextView.maxLines = lineLimit
        locationComponent.maxLines = lineLimit
        dateTextView.maxLines = lineLimit
    }

    /**
     * The modifier receives this whole header view, and its Unit result is returned.
     */
    override fun applyModifier(modifier: (View) -> Unit) = modifier(this)

    // The hosting context of this view is expected to be an Activity.
    val activity: Activity
        get() = context as Activity

    /**
     * Recolours the title when the seen state changes, leaving the date, location and logo as they
     * are.
     */
    fun applyJobTitleStyle(isAlreadySeen: Boolean) {
        listingViewDetailsConfigurator.configureJobTitleColor(
            isAlreadySeen = isAlreadySeen,
            context = context,
            listingTitle = jobTitleTextView
        )
    }

}
