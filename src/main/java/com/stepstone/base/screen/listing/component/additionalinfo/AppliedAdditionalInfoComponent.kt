/*
 * Header view on a listing screen that shows the sector, location, salary, employment type and
 * date of a listing, handing the formatting of each field to SCListingViewDetailsConfigurator. On
 * construction it inflates its layout, binds the five text views with ButterKnife and, outside
 * edit mode, injects its dependencies through the activity scope. bindModel fills the views only
 * when at least one of the checked fields has text. It then registers the location view with the
 * offset calculator, so that getHeaderImportantViewsPositionsOnScreen can report that view's
 * bottom edge. Location taps go to a listener that is set separately.
 */
package com.stepstone.base.screen.listing.component.additionalinfo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks2.Executable
import app.listing.view2.ListingView
import app.listing.view2.ListingViewModel
import app.mvp.HeaderComponent
import app.resources10.LayoutIds
import app.resources10.ViewIds
import app.scope2.ScopeManager
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderComponentConfiguration
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderLocationView
import com.stepstone.base.screen.listing.component.listingheader.SCListingViewDetailsConfigurator
import toothpick.ktp.delegate.EagerDelegateProvider

class AppliedAdditionalInfoComponent(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    ListingView, ListingHeaderLocationView, HeaderComponent {

    @BindView(ViewIds.sc_component_applied_additional_info_sectors)
    lateinit var sectorTextView: TextView

    @BindView(ViewIds.sc_component_applied_additional_info_location)
    lateinit var locationComponent: TextView

    @BindView(ViewIds.sc_component_applied_additional_info_salary)
    lateinit var salaryTextView: TextView

    @BindView(ViewIds.sc_component_applied_additional_info_employment_type)
    lateinit var employmentTypeTextView: TextView

    @BindView(ViewIds.sc_component_applied_additional_info_date)
    lateinit var dateTextView: TextView

    /**
     * Read at click time, so a listener set after binding still takes effect, and null makes taps
     * do nothing.
     */
    private var locationClickListener: Executable? = null

    /**
     * These three delegates are filled by toothpick injection, which init performs only outside
     * edit mode.
     */
    private val listingViewDetailsConfigurator: SCListingViewDetailsConfigurator
            by EagerDelegateProvider(SCListingViewDetailsConfigurator::class.java)

    private val listingDetailsLabelsOffsetInToolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator
            by EagerDelegateProvider(ListingDetailsLabelsOffsetInToolbarCalculator::class.java)

    private val listingHeaderComponentConfigurator: ListingHeaderComponentConfiguration
            by EagerDelegateProvider(ListingHeaderComponentConfiguration::class.java)

    init {
        // The layout has to be inflated before ButterKnife.bind can find the child views.
        View.inflate(context, LayoutIds.sc_component_applied_additional_info_content, this)
        ButterKnife.bind(this)
        if (!isInEditMode) {
            // Skipped in the layout editor, so previews get no injected dependencies.
            ScopeManager.injectActivity(this, hostActivity)
        }
    }

    private fun setupLocationComponent(model: ListingViewModel) {
        with(model) {
            listingViewDetailsConfigurator.configureLocation(location,
                latitude,
                longitude,
                locationComponent,
                true)
        }
        locationComponent.setOnClickListener { locationClickListener?.execute() }
    }

    /**
     * dateExpire and dateOriginal are not checked, so a model with only those set counts as empty.
     */
    private fun isModelEmpty(model: ListingViewModel): Boolean {
        return model.sector.isNullOrBlank() &&
                model.salary.isNullOrBlank() &&
                model.employmentType.isNullOrBlank() &&
                model.datePosted.isNullOrBlank() &&
                model.location.isNullOrBlank()
    }

    /**
     * The view must be created with an Activity context; any other context makes this cast throw
     * ClassCastException.
     */
    val hostActivity: Activity
        get() = context as Activity

    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        return Bundle().apply {
            // The position is computed on the first call after bindModel and reused until the next
            // bind; before any bind no view is registered, so it is 0.
            putInt("descriptionPositionY", listingDetailsLabelsOffsetInToolbarCalculator.getSecondLabelOffset())
            putInt("offerHeaderComponentHeight", measuredHeight)
        }
    }

    override fun setTextPropertiesLineLimit(lineLimit: Int) {
        sectorTextView.maxLines = lineLimit
        locationComponent.maxLines = lineLimit
        salaryTextView.maxLines = lineLimit
        employmentTypeTextView.maxLines = lineLimit
        dateTextView.maxLines = lineLimit
    }

    /**
     * Runs the modifier on this view right away, without waiting for layout.
     */
    override fun setOnViewReady(modifier: (View) -> Unit) = modifier(this)

    override fun setOnLocationClickListener(locationOnClickListener: Executable?) {
        this.locationClickListener = locationOnClickListener
    }

    /**
     * Returns whether anything was bound; for an empty model the views keep whatever they showed
     * before.
     */
    override fun bindModel(model: ListingViewModel) : Boolean = if (!isModelEmpty(model)) {
        listingViewDetailsConfigurator.configureSector(model.sector, sectorTextView, listingHeaderComponentConfigurator)
        listingViewDetailsConfigurator.configureSalary(model.salary, salaryTextView, listingHeaderComponentConfigurator)
        listingViewDetailsConfigurator.configureEmploymentType(
            model.employmentType,
            employmentTypeTextView,
            listingHeaderComponentConfigurator)
        listingViewDetailsConfigurator.configureDate(model.datePosted,
            model.dateExpire,
            model.dateOriginal,
            dateTextView)
        setupLocationComponent(model)
        with(listingDetailsLabelsOffsetInToolbarCalculator){
            // The reset makes the next offset request measure again instead of returning the
            // previous model's cached value; only the location view is registered, in the second
            // slot, and the first slot is cleared.
            resetOffsets()
            setLabelViews(null, locationComponent)
        }
        true
    } else{
        false
    }
}
