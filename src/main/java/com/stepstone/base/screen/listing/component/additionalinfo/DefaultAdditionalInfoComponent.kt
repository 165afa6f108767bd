/*
 * Decides which of four text rows (company name, employment type, salary, sectors) a listing
 * header block shows, and whether the block shows at all. The init block inflates the layout into
 * this view, binds the four TextViews to it, and then injects dependencies through the hosting
 * activity. bindModel reads each row's show flag and text from the model. It then either hides the
 * whole view or fills the rows one by one. Callers can also cap the lines of every row, read the
 * measured height and run a modifier on the view.
 */
package com.stepstone.base.screen.listing.component.additionalinfo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listing.view2.ListingView
import app.listing.view2.ListingViewModel
import app.mvp.HeaderComponent
import app.resources10.LayoutIds
import app.scope2.ScopeManager
import butterknife.BindView
import app.resources10.ViewIds
import butterknife.ButterKnife

class DefaultAdditionalInfoComponent(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs),
    ListingView,
    HeaderComponent {

    /**
     * Filled by ButterKnife.bind in init. These four lateinit fields are read by the setup methods
     * and by setTextPropertiesLineLimit.
     */
    @BindView(ViewIds.sc_component_additional_info_company_name)
    lateinit var companyNameTextView: TextView

    @BindView(ViewIds.sc_component_additional_info_employment_type)
    lateinit var employmentTypeTextView: TextView

    @BindView(ViewIds.sc_component_additional_info_salary)
    lateinit var salaryTextView: TextView

    @BindView(ViewIds.sc_component_additional_info_sectors)
    lateinit var sectorTextView: TextView

    init {
        // Inflation must come before ButterKnife.bind, because binding looks up the four ids
        // inside the content inflated here.
        View.inflate(getContext(), LayoutIds.component_additional_info_content, this)
        ButterKnife.bind(this)
        // Injection is skipped in the layout editor's preview mode, so getActivity's cast is not
        // reached there.
        if (!isInEditMode) {
            ScopeManager.injectActivity(this, getActivity())
        }
    }

    /**
     * Null or empty text sets the row to GONE so it takes no space. Otherwise the text is set and
     * the row is made VISIBLE again, which matters when a view that hid this row is bound to a new
     * model. The other three setup methods follow the same rule.
     */
    private fun setupCompanyName(companyName: String?) {
        if (companyName == null || companyName.isEmpty()) {
            companyNameTextView.visibility = View.GONE
        } else {
            companyNameTextView.text = companyName
            companyNameTextView.visibility = View.VISIBLE
        }
    }

    private fun setupEmploymentType(employmentType: String?) {
        if (employmentType == null || employmentType.isEmpty()) {
            employmentTypeTextView.visibility = View.GONE
        } else {
            employmentTypeTextView.text = employmentType
            employmentTypeTextView.visibility = View.VISIBLE
        }
    }

    private fun setupSalary(salary: String?) {
        if (salary == null || salary.isEmpty()) {
            salaryTextView.visibility = View.GONE
        } else {
            salaryTextView.text = salary
            salaryTextView.visibility = View.VISIBLE
        }
    }

    private fun setupSector(sector: String?) {
        if (sector == null || sector.isEmpty()) {
            sectorTextView.visibility = View.GONE
        } else {
            sectorTextView.text = sector
            sectorTextView.visibility = View.VISIBLE
        }
    }

    override fun bindModel(model: ListingViewModel): Boolean {
        // The component is hidden when none of the enabled entries has any content
        val missAdditionalInfoContent = (!model.showEmploymentType || model.employmentType.isNullOrEmpty())
            .and(!model.showSector || model.sector.isNullOrEmpty())
            .and(!model.showSalary || model.salary.isNullOrEmpty())
            .and(!model.showCompanyName || model.companyName.isNullOrEmpty())
        // Example: showSector is true with sector "IT" and every other flag is false, so the
        // sector term is false and the block is shown with only the sector row visible.
        val shouldShowAdditionalInfo = !missAdditionalInfoContent

        // When the block is hidden, the rows are not touched, so they keep the text and visibility
        // from any earlier bind.
        if (missAdditionalInfoContent) {
            visibility = View.GONE
        } else {
            // A disabled row gets null, so it is hidden even if the model has text for it.
            setupEmploymentType(if (model.showEmploymentType) model.employmentType else null)
            setupSector(if (model.showSector) model.sector else null)
            setupSalary(if (model.showSalary) model.salary else null)
            setupCompanyName(if (model.showCompanyName) model.companyName else null)
            visibility = View.VISIBLE
        }

        // The return value is true exactly when the view was set to VISIBLE.
        return shouldShowAdditionalInfo
    }

    override fun getHeaderImportantViewsPositionsOnScreen(): Bundle {
        return Bundle().apply {
            // measuredHeight is 0 until the view has gone through a measure pass.
            putInt("offerHeaderComponentHeight", measuredHeight)
        }
    }

    /**
     * The same limit applies to all four rows, whether they are visible or not.
     */
    override fun setTextPropertiesLineLimit(maxLines: Int) {
        val textViews= arrayOf(
            companyNameTextView,
            employmentTypeTextView,
            sectorTextView,
            salaryTextView
        )

        textViews.forEach {
            it.maxLines = maxLines
        }
    }

    override fun setOnViewReady(modifier: View.() -> Unit) {
        // The modifier runs at once with this view as receiver; nothing waits for layout.
        this.modifier()
    }

    fun getActivity(): Activity {
        // This throws ClassCastException if the view's context is not an Activity itself.
        return context as Activity
    }
}
