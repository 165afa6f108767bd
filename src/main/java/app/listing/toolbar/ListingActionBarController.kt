package app.listing.toolbar

import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.math.NumberRounder
import app.model.ListingModel
import app.activity2.ActivityCallbacks as OfferHeaderComponent
import resources.DimenResources as Dimens
import app.resources12.ViewIds
import app.util.StringUtils
import com.stepstone.base.core.ui.utils.extensions.bindActivityView
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity

/**
 * Class implements toolbar title update while scrolling in listing content
 *
 * The model in this class is simple, currently visible views on the screen are positioned by 2 things:
 * - get collapse distance between scrollY and selected view `position = scrollY + nextViewTopMargin - viewHeight`
 * - constrain views position to after calculating collapse distance `positionAfterCollapse = Math.min(collapseDistance, position)`
 */
abstract class ListingActionBarController(protected val activity: ListingActivity) {

    /* FIELDS definition and toolbar */
    private val toolbar: Toolbar by bindActivityView(activity, ViewIds.toolbar)

    /**
     * Container of the toolbar labels
     */
    private val toolbarLabelsContainer: ViewGroup by bindActivityView(activity, ViewIds.toolbar_labels_container)
    /**
     * Layout with job details label
     */
    private val jobDetailsLabel: LinearLayout by bindActivityView(activity, ViewIds.sc_activity_listing_action_bar_job_details_label)
    /**
     * "Job Title" TextView
     */
    private val jobTitleView: TextView by bindActivityView(activity, ViewIds.st_tv_listing_action_bar_job_title)
    /**
     * "Job Description" (location and company name) TextView
     */
    private val jobDescriptionView: TextView by bindActivityView(activity, ViewIds.st_tv_listing_action_bar_job_description)

    /**
     * Top margin of the toolbar
     */
    private var toolbarTopMargin: Int = 0
    /**
     * Total height of the toolbar header: top margin, title and description
     */
    private var headerHeight: Int = 0
    private var titleHeight: Int = 0
    private var descriptionHeight: Int = 0

    /* EXPRESSION FIELDs for calculations - onScrolled */
    /** Collapse distance (max)  */
    private var collapseDistance: Int = 0
    /** store scrollY for views updates after [OfferHeaderComponent] position readings */
    private var scrollY: Int = 0
    /** Height of the offer header, read from its bundle */
    private var offerHeaderHeight: Int = 0
    /**
     * Actual listing ID
     */
    private var listingId: String? = null

    /**
     * Position read from [OfferHeaderComponent]; -1 or 0 - not known yet
     */
    private var titlePositionY = -1
    /**
     * @see [titlePositionY]
     */
    private var descriptionPositionY = -1


    /**
     * Checks that positions for animation were retrieved
     */
    private fun arePositionsKnown(): Boolean {
        // Both -1 and 0 mean a position has not been read yet.
        return titlePositionY != -1 && titlePositionY != 0 && descriptionPositionY != -1 && descriptionPositionY != 0
    }

    /**
     * Retrieves needed positions from [OfferHeaderComponent]
     */
    private fun readPositionsFromBundle() {
        // Positions are read once; after both are known, later scrolls reuse the stored values.
        if (arePositionsKnown()) return
        val offerHeaderFragment: OfferHeaderComponent = activity.listingFragment ?: return
        val bundle = offerHeaderFragment.getState() ?: return
        // Bundle positions are offset by the scrollY at read time. A missing key gives -1, so at
        // scrollY 1 the sum is 0 and still counts as unknown.
        titlePositionY = scrollY + bundle.getInt("titlePositionY", -1)
        descriptionPositionY = scrollY + bundle.getInt("descriptionPositionY", -1)
        offerHeaderHeight = bundle.getInt("offerHeaderComponentHeight", -1)
        // Collapse range is the header height without its top margin, e.g. 120 - 24 = 96 px.
        collapseDistance = headerHeight - toolbarTopMargin
    }

    /*
    ******************************************************************************************************
    Calculations and animation
    ******************************************************************************************************
    */

    /**
     * Track and update job description position
     *
     * @param offerHeaderTopPadding top padding of the offer header
     */
    private fun updateDescriptionView(scrollY: Int, offerHeaderTopPadding: Int) {
        // Fade range used for the description alpha. E.g. header 200 and padding 10 give 230.
        val offerHeaderVerticalPaddingPx: Int = offerHeaderHeight + offerHeaderTopPadding * 3

        val titleTopMargin: Int = headerHeight + scrollY + activity.getContentLocation()[1]
        // Distance the description has scrolled past the header bottom, plus its own height.
        val positionAfterCollapse = (titleTopMargin - descriptionPositionY) + descriptionHeight
        // constrained by the collapse distance
        val constrainedTitleY = -Math.min(collapseDistance, positionAfterCollapse)

        // fades in while scrolling, capped at fully opaque
        val maxAlpha: Float = (0.5f + 0.5f * (scrollY - offerHeaderVerticalPaddingPx) / offerHeaderVerticalPaddingPx)
        // Below the fade range the alpha stays under 0.5 and can go negative. E.g. with range 230,
        // scrollY 0 gives 0, 230 gives 0.5, 460 gives 1.
        val modifiedAlpha = Math.min(maxAlpha, 1f)


        jobDescriptionView.visibility = View.VISIBLE
        jobDescriptionView.translationY = constrainedTitleY.toFloat()
        jobDescriptionView.alpha = modifiedAlpha
    }

    /**
     * Track and update job title view
     */
    private fun updateTitleView(scrollY: Int) {
        // Adds the content's on-screen Y so this matches titlePositionY, which is measured from
        // the same origin.
        val titleTopMargin: Int = scrollY + headerHeight + activity.getContentLocation()[1]
        val maxAlphaPosition: Int = (titleTopMargin - titlePositionY)

        // constrained by the collapse distance
        val constrainedTitleY: Int = -Math.min(collapseDistance, maxAlphaPosition)

        jobTitleView.visibility = View.VISIBLE
        jobTitleView.translationY = constrainedTitleY.toFloat()
    }

    /**
     * Moves [jobDetailsLabel] up once scrolled past the offer header top padding
     */
    private fun updateLabelsContainer(scrollY: Int, offerHeaderTopPadding: Int) {
        // Stays at 0 until the scroll passes the offer header top padding, then moves one pixel
        // per scrolled pixel.
        val containerMaxHeightPosition: Int = Math.max(scrollY - offerHeaderTopPadding, 0)

        jobDetailsLabel.translationY = (-containerMaxHeightPosition).toFloat()
    }

    /*
    ******************************************************************************************************
    toolbar init and bindListing
    ******************************************************************************************************
    */

    /**
     * Read scrollY from outside, to calculate all toolbar positions on the scene
     */
    fun onScrolled(scrollY: Int) {
        // Stored before the read so the bundle offsets are taken relative to the current scroll.
        this.scrollY = scrollY

        readPositionsFromBundle()

        // Until both positions are known, the labels keep their current translation and
        // visibility.
        if (arePositionsKnown()) {
            // top padding of the offer header below the toolbar header
            val offerHeaderTopPadding = titlePositionY - headerHeight - activity.getContentLocation()[1]

            updateLabelsContainer(scrollY, offerHeaderTopPadding)
            updateTitleView(scrollY)
            updateDescriptionView(scrollY, offerHeaderTopPadding)
        }
    }

    fun initToolbar() {
        toolbarTopMargin = activity.getResources().getDimensionPixelSize(Dimens.sc_listing_toolbar_top_margin)

        //toolbar height calculation
        val titleFontMetrics = jobTitleView.getPaint().getFontMetrics()
        // Text height is font bottom minus top, plus the toolbar title bottom margin, rounded to
        // whole pixels.
        titleHeight = NumberRounder.round(titleFontMetrics.bottom - titleFontMetrics.top + toolbar.getTitleMarginBottom())

        val descriptionViewFontMetrics = jobDescriptionView.getPaint().getFontMetrics()
        descriptionHeight = NumberRounder.round(descriptionViewFontMetrics.bottom - descriptionViewFontMetrics.top)

        // This must run before onScrolled, because collapseDistance is derived from headerHeight.
        headerHeight = toolbarTopMargin + titleHeight + descriptionHeight

        val toolbarLayoutParams = toolbar.getLayoutParams()
        // Toolbar, labels container and details label share one height so translations line up.
        toolbarLayoutParams.height = headerHeight
        toolbar.setLayoutParams(toolbarLayoutParams)
        val labelsContainerLayoutParams = toolbarLabelsContainer.getLayoutParams()
        labelsContainerLayoutParams.height = headerHeight
        toolbarLabelsContainer.setLayoutParams(labelsContainerLayoutParams)
        val jobDetailsLabelLayoutParams = jobDetailsLabel.getLayoutParams()
        jobDetailsLabelLayoutParams.height = headerHeight
        jobDetailsLabel.setLayoutParams(jobDetailsLabelLayoutParams)

        activity.setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener(NavigateUpOnClickListener())
    }

    fun bindListing(listing: ListingModel) {
        val title = listing.title
        jobTitleView.setText(title)
        val description = StringUtils.combine(listing.location, listing.companyName)
        // listingId changes only when a type is present; otherwise the previous value is kept.
        listing.type?.let {
            listingId = it.toString()
        }
        jobDescriptionView.setText(description)
    }

    abstract fun createMenu(menu: Menu): Boolean

    private inner class NavigateUpOnClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            activity.onNavigateUp()
        }

    }

}
