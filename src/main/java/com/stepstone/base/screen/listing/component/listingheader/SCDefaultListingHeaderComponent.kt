/*
 * Builds a job-listing header from a custom ConstraintLayout: it inflates its layout, binds the
 * child views, gets its helpers injected from the activity scope, and reads one XML attribute.
 * `bind` stores a RecommendedItem and a HeaderComponentConfigurator, then runs a series of update
 * steps that set text, visibility, colours, the logo image and the star state. At the end, `bind`
 * hands the title and location views to the offset calculator, whose offsets
 * `getHeaderImportantViewsPositionsOnScreen` later reads back. Location and star listeners can be
 * set at any time, apart from `bind`.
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
import androidx.core.view.isVisible
import butterknife.BindView
import com.saongroup.careerjunction.R
import butterknife.ButterKnife
import app.callbacks2.Executable
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.common.component.star.SCStar
import com.stepstone.base.common.component.star.StarListener
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.common.os.resolveContextColorAttr
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.util.ListingCtaProvider
import com.stepstone.base.util.ListingDateLabelProvider
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.volley.SCVolleyUtil
import app.recommendations.RecommendedItem
import app.resources10.AttrIds
import app.resources10.LayoutIds
import app.resources10.StyleableAttrs
import app.scope2.ScopeManager
import toothpick.ktp.delegate.inject

class SCDefaultListingHeaderComponent(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs),
    ListingHeaderView,
    ListingHeaderStarView,
    ListingHeaderLocationView {

    /**
     * These delegates are filled only by the `injectActivity` call in `init`, and that call is
     * skipped in the layout editor.
     */
    private val listingCtaProvider: ListingCtaProvider by inject()
    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator by inject()
    private val listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator by inject()
    private val jobApplicationStateDataProvider: SCJobApplicationStateDataProvider by inject()
    private val uriUtils: SCUriUtil by inject()
    private val volleyUtil: SCVolleyUtil by inject()
    private val listingDateLabelProvider: ListingDateLabelProvider by inject()
    /**
     * Read when the click happens, not when the click action is wired, so the listener can be set
     * or replaced after construction; null makes a click do nothing.
     */
    private var locationClickListener: Executable? = null
    /**
     * Comes from the `locationClickable` attribute, which defaults to true; `updateLocation` later
     * uses it to set whether the location view is enabled.
     */
    private var locationClickable = false

    @BindView(R.id.companyName)
    lateinit var companyNameTextView: TextView

    @BindView(R.id.jobTitle)
    lateinit var jobTitleTextView: TextView

    @BindView(R.id.star)
    lateinit var star: SCStar

    @BindView(R.id.salary)
    lateinit var salaryTextView: TextView

    @BindView(R.id.date)
    lateinit var dateTextView: TextView

    @BindView(R.id.companyLogoContainer)
    lateinit var companyLogoContainer: FrameLayout

    @BindView(R.id.logoImageView)
    lateinit var companyLogoImageView: NetworkImageView

    @BindView(R.id.companyLogoSpace)
    lateinit var companyLogoSpace: View

    @BindView(R.id.employmentType)
    lateinit var employmentTypeTextView: TextView

    @BindView(R.id.sector)
    lateinit var sectorTextView: TextView

    @BindView(R.id.locationComponent)
    lateinit var locationComponent: TextView

    @BindView(R.id.dateCtaTextView)
    lateinit var dateCtaTextView: TextView

    @BindView(R.id.appliedDateTextView)
    lateinit var appliedDateTextView: TextView

    /**
     * Both are set only by `bind`, and every update helper reads them, so calling a helper before
     * `bind` throws `UninitializedPropertyAccessException`.
     */
    private lateinit var listing: RecommendedItem
    private lateinit var config: HeaderComponentConfigurator

    init {
        // Inflation must come before `ButterKnife.bind`, so that the `@BindView` ids exist in the
        // hierarchy.
        inflate(context, LayoutIds.sc_component_listing_header_content, this)
        ButterKnife.bind(this)
        // `getActivity` casts the context, so outside edit mode this view must be created with an
        // Activity context.
        if (!isInEditMode) ScopeManager.injectActivity(this, getActivity())
        // Runs after the views are bound, because `setLocationClickable` touches
        // `locationComponent`.
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet) {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            StyleableAttrs.SCDefaultListingHeaderComponent,
            0, 0
        )

        try {
            locationClickable = a.getBoolean(
                StyleableAttrs.SCDefaultListingHeaderComponent_locationClickable, true
            )
            setLocationClickable(locationClickable)
        } finally {
            // The typed array is recycled even if reading it throws.
            a.recycle()
        }
    }

    private fun updateAppliedDate() {
        val dateIcon = jobApplicationStateDataProvider.getStateIconRes(listing)
        val dateText = jobApplicationStateDataProvider.getStateLabel(listing)
        // Both an icon and a label are needed; for example, a non-zero icon with a null label
        // still hides the view.
        if (dateIcon != 0 && dateText != null) {
            appliedDateTextView.setCompoundDrawablesWithIntrinsicBounds(dateIcon, 0, 0, 0)
            appliedDateTextView.text = dateText
            appliedDateTextView.visibility = View.VISIBLE
        } else {
            appliedDateTextView.visibility = View.GONE
        }
    }

    private fun updateCompanyName() {
        companyNameTextView.text = listing.companyName
        // An empty company name hides the view, while its text is still set.
        companyNameTextView.isVisible = listing.companyName.isNotEmpty()
    }

    private fun updateDate() {
        // The label is built from `salaryMin` and `viewCount`; `salaryMax` is only checked. For
        // example, `salaryMin=5`, `viewCount=0` gives "" and the view is GONE. The null checks in
        // `allNonZero` run before the `!!` reads.
        val date: CharSequence = listing
            .takeIf { allNonZero(it.salaryMin, it.viewCount, it.salaryMax) }
            ?.let { listingDateLabelProvider.getLabel(it.salaryMin!!, it.viewCount!!) }
            ?: ""

        dateTextView.text = date
        dateTextView.visibility = date.isNotEmpty().toVisibleOrGone()
    }

    // True only when every value is present and non-zero
    private fun allNonZero(vararg values: Long?) =
        values.none { it == null || it == 0L }

    private fun updateEmploymentType() {
        employmentTypeTextView.text = listing.description
        // Which visibility applies is left to the configurator, based on the same text that is
        // shown.
        employmentTypeTextView.visibility = config
            .getEmploymentTypeVisibility(listing.description)
    }

    private fun updateLocation() {
        locationComponent.text = listing.location
        locationComponent.visibility =
            if (listing.location.isBlank()) View.GONE else View.VISIBLE
        // The view is disabled when both `rating` and `distance` are 0.0. Otherwise it follows
        // `locationClickable`; for example, rating 0.0 with distance 2.5 is enabled if the
        // attribute allowed clicks. A disabled view does not deliver its click action.
        locationComponent.isEnabled = when {
            listing.rating == 0.0 && listing.distance == 0.0 -> false
            else -> locationClickable
        }
    }

    private fun updateSalary() {
        salaryTextView.text = listing.category
        salaryTextView.visibility = config
            .getSalaryVisibility(listing.category)
    }

    private fun updateSector() {
        sectorTextView.text = listing.logoUrl
        sectorTextView.visibility = config
            .getSectorVisibility(listing.logoUrl)
    }

    private fun updateJobTitleColor() {
        // Seen listings get the theme's primary text colour; unseen ones get the
        // `offerTitleHighlightedColor` attribute.
        if (listing.isAlreadySeen) {
            val titleDefaultColor = context.resolveContextColorAttr(android.R.attr.textColorPrimary)
            jobTitleTextView.setTextColor(titleDefaultColor)
        } else {
            val titleHighlightColor = context.resolveContextColorAttr(AttrIds.offerTitleHighlightedColor)
            jobTitleTextView.setTextColor(titleHighlightColor)
        }
    }

    private fun setupDateCtaLabel(listing: RecommendedItem) {
        val minSalary = listing.salaryMin
        val overallViews = listing.viewCount
        // If either value is null, this method returns without touching `dateCtaTextView`, so that
        // view keeps whatever state an earlier `bind` left.
        if (minSalary != null && overallViews != null) {
            val ctaLabel: String? = listingCtaProvider.getLabel(
                minSalary,
                overallViews.toLong()
            )

            // The CTA is hidden when there is no label or the listing is flagged.
            if (ctaLabel != null && !listing.isFlagged) {
                dateCtaTextView.visibility = View.VISIBLE
                dateCtaTextView.text = ctaLabel
                // `getBadgeColor` takes the view count first and the minimum salary second, the
                // reverse of `getLabel`. A null colour leaves the text colour and drawable tint as
                // they were. Index 0 is the start (left) compound drawable.
                listingCtaProvider.getBadgeColor(overallViews.toLong(), minSalary)?.toInt()?.let {
                    dateCtaTextView.setTextColor(it)
                    dateCtaTextView.compoundDrawables[0]?.setTint(it)
                }
            } else {
                dateCtaTextView.visibility = View.GONE
            }
        }
    }

    private fun updateCompanyLogo() {
        val logoUrl = listing.url

        if (config.shouldShowLogo()) {
            // Only a non-empty URL goes through space replacement; an empty one is passed to
            // `setImageUrl` as is.
            val newLogoUrl = if (logoUrl.isNotEmpty()) {
                uriUtils.replaceSpacesWithPercent20(logoUrl)
            } else logoUrl

            companyLogoImageView.setImageUrl(newLogoUrl, volleyUtil.imageLoader)
            companyLogoContainer.visibility = View.VISIBLE
            companyLogoSpace.visibility = View.VISIBLE
        } else {
            // The spacer is hidden together with the container, so no gap is left where the logo
            // was.
            companyLogoContainer.visibility = View.GONE
            companyLogoSpace.visibility = View.GONE
        }
    }

    override fun bind(
        listing: RecommendedItem,
        componentConfiguration: HeaderComponentConfigurator
    ) {
        // Both must be stored before the update calls, which read the fields rather than the
        // parameters.
        this.listing = listing
        this.config = componentConfiguration

        updateTitle()
        setupDateCtaLabel(listing)
        // The star's saved state comes from `listing.isRemote`.
        setSavedIconState(listing.isRemote)
        updateCompanyName()
        updateAppliedDate()
        updateCompanyLogo()
        updateJobTitleColor()
        updateDate()
        updateEmploymentType()
        updateSector()
        updateSalary()
        updateLocation()

        isVisible = true

        // Offsets are reset before the new label views are registered, so the positions reported
        // later belong to this listing.
        listingDetailsLabelsOffsetInToolbarCalculator.resetOffsets()
        listingDetailsLabelsOffsetInToolbarCalculator.setLabelViews(
            jobTitleTextView,
            locationComponent
        )
    }

    /**
     * Keys are "titlePositionY", "descriptionPositionY" and "offerHeaderComponentHeight". The
     * height is `measuredHeight`, which stays 0 until the view has been measured.
     */
    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        return Bundle().apply {
            putInt(
                "titlePositionY",
                listingDetailsLabelsOffsetInToolbarCalculator.getFirstLabelOffset()
            )
            putInt(
                "descriptionPositionY",
                listingDetailsLabelsOffsetInToolbarCalculator.getSecondLabelOffset()
            )
            putInt(
                "offerHeaderComponentHeight",
                measuredHeight
            )
        }
    }

    /**
     * The same line limit is applied to all nine text views; the star and the logo are left
     * unchanged.
     */
    override fun setTextPropertiesLineLimit(lineLimit: Int) {
        jobTitleTextView.maxLines = lineLimit
        companyNameTextView.maxLines = lineLimit
        sectorTextView.maxLines = lineLimit
        locationComponent.maxLines = lineLimit
        salaryTextView.maxLines = lineLimit
        employmentTypeTextView.maxLines = lineLimit
        dateTextView.maxLines = lineLimit
        dateCtaTextView.maxLines = lineLimit
        appliedDateTextView.maxLines = lineLimit
    }

    private fun updateTitle() {
        jobTitleTextView.text = listing.title
    }

    /**
     * Passing false wires no action here; it also does not remove an action that was set earlier.
     */
    private fun setLocationClickable(clickable: Boolean) {
        if (clickable) {
            locationComponent.setClickAction { locationClickListener?.execute() }
        }
    }

    /**
     * Throws `ClassCastException` if the context is not itself an Activity, for example a
     * `ContextWrapper`.
     */
    fun getActivity() = context as Activity

    override fun applyModifier(modifier: (View) -> Unit) {
        // The modifier gets this whole header view, not a child.
        modifier(this)
    }

    override fun setOnLocationClickListener(locationOnClickListener: Executable?) {
        this.locationClickListener = locationOnClickListener
    }

    override fun setOnStarClickListener(listener: StarListener?) {
        star.setOnStarClickListener(listener)
    }

    override fun setSavedIconState(saved: Boolean) {
        // `bind` also sets this activated flag, from `listing.isRemote`, so a later `bind`
        // overrides a manual call.
        star.isActivated = saved
    }

    fun setSavedIconVisibility(visible: Boolean) {
        // `bind` never calls this, so the star's visibility lasts across rebinds.
        star.visibility = visible.toVisibleOrGone()
    }
}
