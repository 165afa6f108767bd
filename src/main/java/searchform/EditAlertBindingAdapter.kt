/*
 * Data binding uses the three adapters together: setCriteria pushes the model into the form, the
 * listener adapter reports edits in the form, and getCriteria reads the form's model back so the
 * binding can write it to the bound property.
 */
package searchform

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import app.model.SCSearchCriteriaModel
import com.stepstone.base.screen.search.component.SCSearchFormComponent

/**
 * Two-way binding of the search form of the alert screens to a search criteria model.
 */
object EditAlertBindingAdapter {

    @JvmStatic
    @BindingAdapter("criteria")
    fun setCriteria(searchForm: SCSearchFormComponent<*>, criteria: SCSearchCriteriaModel?) {
        // A null value from the model, or the one the form already shows (its own change coming back
        // through the two-way binding), leaves the form as it is.
        criteria?.takeIf { it != searchForm.getSearchCriteriaModel() }?.let { searchForm.applySearchCriteria(it) }
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "criteria")
    fun getCriteria(searchForm: SCSearchFormComponent<*>): SCSearchCriteriaModel = searchForm.getSearchCriteriaModel()

    @JvmStatic
    @BindingAdapter("criteriaAttrChanged")
    fun setSearchFormListener(searchForm: SCSearchFormComponent<*>, listener: InverseBindingListener) {
        // Each change in the form makes data binding call getCriteria and store its result in the
        // bound property.
        searchForm.setOnChangeObserver { listener.onChange() }
    }
}
