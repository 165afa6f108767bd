/*
 * Binds a list of Named items and a selected item, held in MutableLiveData, to an
 * SCZenteToInputSpinner. setItems fills the autocomplete field's adapter and adds a focus
 * listener. bindSelectedItem writes the current selection into the field and installs a click
 * listener that pushes clicked items back into the LiveData. Validation state turns the error
 * display on or off.
 */
@file:JvmName("InputSpinnerBindingAdapter")

package ui.zenteto.binding

import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import app.resources5.ResourceIds
import app.state.ValidationState
import app.survey.ExperienceFooter
import app.survey.Named
import app.ui.adapter2.ExperienceAnswerAdapter
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.ui.utils.extensions.clearFocusAndHide
import com.stepstone.feature.zenteto.common.view.input.SCZenteToAutoCompleteTextView
import com.stepstone.feature.zenteto.common.view.input.SCZenteToInputSpinner

@BindingAdapter("selectedItem", "isTextLetterInput", requireAll = false)
fun <T : Named> SCZenteToInputSpinner.bindSelectedItem(
    selectedItem: MutableLiveData<T?>,
    isTextLetterInput: Boolean,
) {
    // The text is written first, and the click listener then keeps the LiveData and the text in
    // step on later picks.
    bindInput(selectedItem, isTextLetterInput)
    setItemClickListener(selectedItem, isTextLetterInput)
}

@BindingAdapter(value = ["validationState"])
fun SCZenteToInputSpinner.applyValidationState(validationState: MutableLiveData<ValidationState>) {
    when (validationState.value) {
        is ValidationState.Invalid -> showError()
        is ValidationState.Valid -> clearError()
        else -> Unit
    }
}

@BindingAdapter(value = ["items", "footerDrawable"])
fun SCZenteToInputSpinner.setItems(items: List<Named>?, drawable: Drawable?) {
    if (items != null) {
        val ts: MutableList<Named>
        // With no drawable the list is passed as is. Otherwise a copy gets an ExperienceFooter
        // appended, so three items give four rows with the footer last, and the caller's list is
        // left unchanged.
        val adapter = if (drawable == null) {
            ExperienceAnswerAdapter(context, items)

        } else {
            ts = items.toMutableList()
            ts.add(
                ExperienceFooter(
                    drawable = drawable,
                )
            )
            ExperienceAnswerAdapter(context, ts.toList(), drawable)
        }
        findViewById<SCZenteToAutoCompleteTextView>(ResourceIds.spinnerInput).setAdapter(adapter)
        // The focus listener is added only if the field has none, so repeated calls keep the first
        // one.
        setFocusChangeListener(findViewById<SCZenteToAutoCompleteTextView>(ResourceIds.spinnerInput))
        adapter.notifyDataSetChanged()

    }
}

private fun <T : Named> SCZenteToInputSpinner.setItemClickListener(
    selectedItem: MutableLiveData<T?>,
    isTextLetterInput: Boolean,
) {
    val autoCompleteTextView =
        findViewById<SCZenteToAutoCompleteTextView>(ResourceIds.spinnerInput)

    // Only the first binding's LiveData and flag are captured, so later calls with another
    // LiveData leave the old listener attached.
    if (autoCompleteTextView.onItemClickListener == null) {
        autoCompleteTextView.setOnItemClickListener { adapterView, _, position, _ ->
            val selectedItemValue = adapterView.getItemAtPosition(position) as T
            selectedItem.value = selectedItemValue
            // With isTextLetterInput the field is emptied after a pick instead of showing the
            // item's name.
            if (isTextLetterInput) {
                autoCompleteTextView.text.clear()
            } else {
                autoCompleteTextView.setText(selectedItemValue.name)
            }
            clearError()
            autoCompleteTextView.clearFocusAndHide()
        }
    }
}

private fun <T : Named> SCZenteToInputSpinner.bindInput(
    selectedItem: MutableLiveData<T?>,
    isTextLetterInput: Boolean,
) {
    // A null selection empties the field. With a selection, selectedCurrentInput takes its name
    // whatever the flag is.
    selectedItem.value?.let { item ->
        selectedCurrentInput = item.name
        if (isTextLetterInput) {
            findViewById<SCZenteToAutoCompleteTextView>(ResourceIds.spinnerInput).text.clear()
        } else {
            findViewById<SCZenteToAutoCompleteTextView>(ResourceIds.spinnerInput).setText(
                item.name
            )
        }
    } ?: findViewById<SCZenteToAutoCompleteTextView>(ResourceIds.spinnerInput).text.clear()
    findViewById<TextInputLayout>(ResourceIds.spinnerInputLayout).setEndIconVisible(false)
}

private fun setFocusChangeListener(autoCompleteTextView: SCZenteToAutoCompleteTextView) {
    if (autoCompleteTextView.onFocusChangeListener == null) {
        autoCompleteTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && autoCompleteTextView.text.isNotEmpty()) {
                autoCompleteTextView.showDropDown()
            }
        }
    }
}
