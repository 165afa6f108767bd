/*
 * Renders the header of a job listing inside a ConstraintLayout. The constructor inflates the
 * layout, binds the child views by id and injects dependencies from the hosting Activity's scope.
 * Callers pass a RecommendedItem to setListing. It hands most fields to the injected details
 * configurator, makes the view visible, then registers the title and location views with the
 * toolbar offset calculator. Salary display is driven separately through updateSalary or
 * setupSalaryLegacy. The star's activated state and visibility are set through the saved-icon
 * methods.
 */
package com.stepstone.base.screen.listing.component.listingheader

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.recommendations.RecommendedItem
import app.resources10.LayoutIds
import app.scope2.ScopeManager
import butterknife.BindView
import com.saongroup.careerjunction.R
import butterknife.ButterKnife
import com.android.volley.toolbox.NetworkImageView
import com.stepstone.base.common.component.star.SCStar
import com.stepstone.base.common.component.star.StarListener
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.ui.utils.extensions.gone
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.core.ui.utils.extensions.visible
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.screen.listing.component.listingheader.label.ResultListLabelsContainer
import toothpick.ktp.delegate.EagerDelegateProvider

/**
 * The lateinit view fields are filled by ButterKnife.bind in init. Reading any of them before that
 * throws UninitializedPropertyAccessException.
 */
@Suppress("LateinitUsage")
class OfferHeaderComponent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ListingHeaderStarView {

    @BindView(R.id.sc_company_logo_container)
    lateinit var companyLogoContainer: FrameLayout
    @BindView(R.id.sc_company_logo)
    lateinit var companyLogoImageView: NetworkImageView
    @BindView(R.id.sc_header_image_space)
    lateinit var companyLogoSpace: View
    @BindView(R.id.sc_job_title)
    lateinit var jobTitleTextView: TextView
    @BindView(R.id.sc_company_name)
    lateinit var companyNameTextView: TextView
    @BindView(R.id.sc_date)
    lateinit var dateTextView: TextView
    @BindView(R.id.sc_applied_date)
    lateinit var appliedDateTextView: TextView
    @BindView(R.id.sc_location)
    lateinit var locationComponent: TextView
    @BindView(R.id.sc_employment_type)
    lateinit var employmentTypeTextView: TextView
    @BindView(R.id.sc_sector)
    lateinit var sectorTextView: TextView
    @BindView(R.id.sc_star)
    lateinit var star: SCStar

    @BindView(R.id.sc_salary)
    lateinit var salaryTextView: TextView
    @BindView(R.id.sc_show_salary)
    lateinit var showSalaryButtonTextView: TextView
    /**
     * The show-salary clicks are attached to this view by setSalaryClickListener. It is shown and
     * hidden together with the button text.
     */
    @BindView(R.id.sc_show_salary_dummy_clickable_cover)
    lateinit var showSalaryButtonClickableDummy: View
    @BindView(R.id.sc_labels_container)
    lateinit var labelsContainer: ResultListLabelsContainer

    /**
     * Toothpick resolves these when ScopeManager.injectActivity runs in init. In edit mode that
     * call is skipped, so they are never injected in layout previews.
     */
    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator by EagerDelegateProvider(SCListingViewDetailsConfigurator::class.java)
    private val listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator by EagerDelegateProvider(ListingDetailsLabelsOffsetInToolbarCalculator::class.java)
    private val headerComponentMode: OfferHeaderComponentConfiguration by EagerDelegateProvider(OfferHeaderComponentConfiguration::class.java)
    /**
     * Passed to configureLocation in bindListing. Nothing in this class changes it from false.
     */
    private var shouldShowLocation = false

    init {
        View.inflate(context, LayoutIds.sc_component_offer_header, this)
        ButterKnife.bind(this)
        // isInEditMode is true in layout editor previews, where the context need not be an
        // Activity.
        if (!isInEditMode) {
            // The cast requires an Activity context. Any other context throws ClassCastException
            // while the view is being constructed.
            ScopeManager.injectActivity(this, context as Activity)
        }
    }

    /**
     * Hides the salary text, the button and its click target together, so neither salary mode
     * stays visible from an earlier call.
     */
    private fun hideSalary() {
        salaryTextView.gone()
        showSalaryButtonTextView.gone()
        showSalaryButtonClickableDummy.gone()
    }

    private fun showSalaryButton() {
        showSalaryButtonTextView.visible()
        showSalaryButtonClickableDummy.visible()
    }

    private fun showSalary(salary: String) {
        salaryTextView.text = salary
        salaryTextView.visible()
    }

    /**
     * Copies the listing's fields into the child views. The title and star are set directly. Each
     * other view is handed to the configurator together with its value and, for some, the header
     * configuration. The labels container also receives this component.
     */
    private fun bindListing(listing: RecommendedItem) {
        setupJobTitle(listing.title)
        setSavedIconState(listing.isRemote)
        listingViewDetailsConfigurator.configureCompanyName(listing.companyName, companyNameTextView)
        listingViewDetailsConfigurator.configureAppliedDate(listing, appliedDateTextView)
        listingViewDetailsConfigurator.configureLogo(listing.url, companyLogoImageView, companyLogoContainer, companyLogoSpace, headerComponentMode)
        val alreadySeen = listing.isAlreadySeen
        listingViewDetailsConfigurator.configureJobTitleColor(alreadySeen, jobTitleTextView, context)
        listingViewDetailsConfigurator.configureDate(listing.salaryMin.toString(),
                listing.viewCount.toString(),
                listing.salaryMax.toString(), dateTextView)
        listingViewDetailsConfigurator.configureEmploymentType(listing.description, employmentTypeTextView, headerComponentMode)
        listingViewDetailsConfigurator.configureSector(listing.logoUrl, sectorTextView, headerComponentMode)
        listingViewDetailsConfigurator.configureLocation(listing.location, listing.rating, listing.distance, locationComponent, shouldShowLocation)
        labelsContainer.showLabels(listing.tags, this)
    }

    override fun setOnStarClickListener(starListener: StarListener?) {
        star.setOnStarClickListener(starListener)
    }

    /**
     * Resets every salary view before choosing one mode. updateSalary("50k", true) shows only the
     * text, updateSalary("50k", false) shows only the button, and a null salary leaves everything
     * hidden whatever the flag.
     */
    fun updateSalary(salary: String?, salaryVisibility: Boolean) {
        hideSalary()

        salary?.let {
            if (salaryVisibility) {
                showSalary(it)
            } else {
                showSalaryButton()
            }
        }
    }

    /**
     * The view is bound before it is made visible. resetOffsets runs before setLabelViews, so the
     * calculator starts cleared for the newly bound title and location views.
     */
    fun setListing(listing: RecommendedItem) {
        bindListing(listing)
        visibility = View.VISIBLE

        listingDetailsLabelsOffsetInToolbarCalculator.resetOffsets()
        listingDetailsLabelsOffsetInToolbarCalculator.setLabelViews(jobTitleTextView, locationComponent)
    }

    /**
     * Unlike updateSalary, visibility here comes from the configuration. An empty salary hides the
     * text and any non-empty one shows it. The show-salary button is left untouched.
     */
    fun setupSalaryLegacy(salary: String) {
        salaryTextView.text = salary
        salaryTextView.visibility = headerComponentMode.getSalaryVisibility(salary)
    }

    private fun setupJobTitle(jobTitle: String?) {
        jobTitleTextView.text = jobTitle
    }

    /**
     * Checks for a label with this exact key, so the result depends on the tags passed to the
     * labels container in bindListing.
     */
    fun hasEasyApply(): Boolean = labelsContainer.hasLabel("EASY_APPLY")

    fun animateEasyApplyLabel() {
        labelsContainer.animateEasyApplyLabel()
    }

    fun setSalaryClickListener(action: () -> Unit) {
        showSalaryButtonClickableDummy.setClickAction(action)
    }

    override fun setSavedIconState(saved: Boolean) {
        // bindListing sets this too, so a later setListing overwrites a state set here.
        star.isActivated = saved
    }

    /**
     * True gives VISIBLE and false gives GONE. The activated state is not changed.
     */
    fun setSavedIconVisibility(saved: Boolean) {
        star.visibility = saved.toVisibleOrGone()
    }
}
