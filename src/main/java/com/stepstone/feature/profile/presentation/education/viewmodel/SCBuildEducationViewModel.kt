/*
 * Backs a form that adds or edits one education entry: four text LiveData fields hold the inputs,
 * and four error LiveData fields hold their validation messages. The toolbar button's behaviour
 * comes from educationItem: a null id gives the add title and a create action, and any other id
 * gives the edit title and an update action. Each action checks that all inputs are non-blank,
 * builds a copy of educationItem from the inputs and sends it to a use case. The result switches
 * screenState back from loading and emits a finish or error navigation event. The qualification
 * list must be set before loadEducation or a qualification lookup, because names and ids are
 * resolved against it.
 */
package com.stepstone.feature.profile.presentation.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.resources10.StringResources
import app.toolbar.ButtonToolbarModel
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.parseIntOrNegative
import com.stepstone.base.core.common.extension.toStringOrDefault
import com.stepstone.base.domain.interactor.SCCreateEducationUseCase
import com.stepstone.base.domain.interactor.SCUpdateEducationUseCase
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.base.util.rx.NoOpCompletableObserver
import repository.ProfileEventTrackingRepository
import toothpick.InjectConstructor
import validation.ValidationResult
import validation.Validator
import app.lifecycle2.SingleLiveEvent
import tracking.ProfilePageViewTrackingRepository

@InjectConstructor
class SCBuildEducationViewModel(
    private val createEducationUseCase: SCCreateEducationUseCase,
    private val updateEducationUseCase: SCUpdateEducationUseCase,
    private val resourceRepository: SCResourcesRepository,
    private val profilePageViewTrackingRepository: ProfilePageViewTrackingRepository,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository
) : ViewModel() {

    companion object {
        /**
         * Starting item for the form; qualification and finishYear use -1, which
         * getQualificationIdByName also returns when no name matches.
         */
        private val EMPTY_EDUCATION_ITEM = SCEducationItemModel(
            schoolName = "",
            qualification = -1,
            subject = "",
            finishYear = -1
        )
    }

    /**
     * Holds the item being edited; only its id decides between add and edit, and its other fields
     * are replaced from the inputs when saving.
     */
    val educationItem = MutableLiveData(EMPTY_EDUCATION_ITEM)

    /**
     * Replaced by setEducationQualificationList; until then every name/id lookup falls back to ""
     * or -1.
     */
    private var educationQualificationList = listOf<SCQualificationsDictionaryModel>()
    private fun getQualificationNames(): List<String> = educationQualificationList.map { it.value.orEmpty() }

    val startYear = MutableLiveData<String>().apply { value = "" }

    val institutionName = MutableLiveData<String>().apply { value = "" }

    val fieldOfStudy = MutableLiveData<String>().apply { value = "" }
    val qualificationName = MutableLiveData<String>().apply { value = "" }

    /**
     * postValue delivers LoadedState later on the main thread, so isLoading reads false once
     * observed.
     */
    private val screenState = MutableLiveData<ScreenState>().apply {
        postValue(ScreenState.LoadedState)
    }

    /**
     * Single-shot events, so a finish, error or choice dialog is not replayed to a new observer.
     */
    val navigationEvents = SingleLiveEvent<ScreenEvent>()

    val isLoading: LiveData<Boolean> = Transformations.map(screenState) { it == ScreenState.LoadingState }

    private val mutableStartYearError = MutableLiveData<String>()
    val startYearError: LiveData<String> get() = mutableStartYearError

    private val mutableInstitutionError = MutableLiveData<String>()
    val institutionError: LiveData<String> get() = mutableInstitutionError

    private val mutableFieldOfStudyError = MutableLiveData<String>()
    val fieldOfStudyError: LiveData<String> get() = mutableFieldOfStudyError

    private val mutableQualificationError = MutableLiveData<String>()
    val qualificationError: LiveData<String> get() = mutableQualificationError

    /**
     * Recomputed whenever educationItem changes, so loadEducation with a non-null id swaps the
     * title, the label and the click action together.
     */
    internal val buttonToolbarModel: LiveData<ButtonToolbarModel> =
        Transformations.map(educationItem) { it.toButtonToolbarModel() }

    val buttonLabel: LiveData<Int> = Transformations.map(buttonToolbarModel) { it.labelButton }
    val toolbarTitle: LiveData<String> = Transformations.map(buttonToolbarModel) { it.labelToolbar }

    /**
     * Exposed for callers; the form's own checks use validationMessage, not this validator.
     */
    val validator: Validator = RequiredFieldValidator()

    /**
     * Pairs each error LiveData (key) with the current text of its input (value); validation
     * writes to the keys and reads the values.
     */
    private fun getValidatedFields(): Map<MutableLiveData<String>, String?> {
        return mapOf(
            mutableStartYearError to startYear.value,
            mutableInstitutionError to institutionName.value,
            mutableFieldOfStudyError to fieldOfStudy.value,
            mutableQualificationError to qualificationName.value
        )
    }

    private fun indexOfQualification(qualificationName: String): Int {
        return educationQualificationList.indexOfFirst { it.value == qualificationName }
    }

    private fun applyValidationErrors() {
        getValidatedFields().forEach { (field, value) ->
            field.value = validationMessage(value)
        }
    }

    /**
     * When all inputs are non-blank, error messages are reset to "" and action runs; otherwise
     * each error LiveData gets the required message or "" and nothing is saved. Example: a blank
     * fieldOfStudy sets only fieldOfStudyError.
     */
    private fun runIfValid(action: () -> Unit) {
        if (!areAllFieldsEmpty()) {
            showValidationErrors()
            return
        }
        clearFields()
        action()
    }

    // True when every validated field holds non-blank text.
    private fun areAllFieldsEmpty(): Boolean =
        getValidatedFields().values.all { !it.isNullOrBlank() }

    /**
     * The click lambdas capture this ViewModel, so they read the inputs as they are when the
     * button is pressed, not when the model was built.
     */
    private fun SCEducationItemModel.toButtonToolbarModel(): ButtonToolbarModel =
        when (id) {
            null -> ButtonToolbarModel(
                labelToolbar = resourceRepository.getString(
                    StringResources.profile_education_add_education_title
                ),
                labelButton = StringResources.apply_native_form_empty_cell_text_cv,
                onClick = { runIfValid(::addEducation) }
            )

            else -> ButtonToolbarModel(
                labelToolbar = resourceRepository.getString(
                    StringResources.profile_education_edit_education_title
                ),
                labelButton = StringResources.generic_save,
                onClick = { runIfValid(::saveEducation) }
            )
        }

    /**
     * Resets only the error LiveData keys to ""; the entered text is untouched.
     */
    private fun clearFields() {
        getValidatedFields().forEach { (field, _) ->
            field.value = ""
        }
    }

    /**
     * Shows loading before the asynchronous call; it is cleared only in CreateObserver's
     * callbacks.
     */
    private fun createEducation() {
        screenState.value = ScreenState.LoadingState

        // The !! calls rely on educationItem and the inputs never holding null; they start
        // non-null and are only set from non-null values.
        val model = educationItem.value!!
        val newEducationItem = model.copy(
            schoolName = institutionName.value!!,
            qualification = getQualificationIdByName(qualificationName.value!!),
            subject = fieldOfStudy.value!!,
            finishYear = startYear.value.parseIntOrNegative()
        )

        createEducationUseCase.execute(CreateObserver(), newEducationItem)
    }

    /**
     * Inner so its callbacks can reach the ViewModel's state; an error leaves the form open with
     * an ErrorEvent.
     */
    inner class CreateObserver : NoOpCompletableObserver() {
        override fun onError(e: Throwable) {
            showSaveError()
        }

        override fun onComplete() {
            onCreateComplete()
        }
    }

    private fun updateEducation() {
        screenState.value = ScreenState.LoadingState

        val model = educationItem.value!!
        val newEducationItem = model.copy(
            schoolName = institutionName.value!!,
            qualification = getQualificationIdByName(qualificationName.value!!),
            subject = fieldOfStudy.value!!,
            finishYear = startYear.value.parseIntOrNegative()
        )

        updateEducationUseCase.execute(UpdateObserver(), newEducationItem)
    }

    inner class UpdateObserver : NoOpCompletableObserver() {
        override fun onError(e: Throwable) {
            showSaveError()
        }

        override fun onComplete() {
            onUpdateComplete()
        }
    }

    /**
     * Only a successful add is tracked; onUpdateComplete finishes without tracking.
     */
    private fun onCreateComplete() {
        screenState.value = ScreenState.LoadedState
        navigationEvents.value = ScreenEvent.FinishEvent

        profileEventTrackingRepository.trackEducationAddSuccess()
    }

    private fun onUpdateComplete() {
        screenState.value = ScreenState.LoadedState
        navigationEvents.value = ScreenEvent.FinishEvent
    }

    /**
     * Ends loading so the user can retry from the same inputs.
     */
    private fun showSaveError() {
        screenState.value = ScreenState.LoadedState
        navigationEvents.value = ScreenEvent.ErrorEvent
    }

    /**
     * selectedQualification is -1 when the current name is "" or not in the list, since
     * indexOfFirst finds no match.
     */
    fun showQualificationChoices() {
        navigationEvents.value = ScreenEvent.ShowDegreeChoices(
            qualificationList = getQualificationNames(),
            selectedQualification = indexOfQualification(qualificationName.value!!)
        )
    }

    /**
     * Must be called before loadEducation, or the loaded qualification id maps to "".
     */
    fun setEducationQualificationList(educationQualificationModel: List<SCQualificationsDictionaryModel>) {
        this.educationQualificationList = educationQualificationModel
    }

    /**
     * A null argument leaves the form in add mode with its current values.
     */
    fun loadEducation(educationItemModel: SCEducationItemModel?) {
        educationItemModel?.let { model ->
            educationItem.value = model
            startYear.value = model.finishYear.toStringOrDefault()
            institutionName.value = model.schoolName
            fieldOfStudy.value = model.subject
            // Example: qualification 3 with a list entry of id 3 and value "BSc" fills in "BSc";
            // an id not in the list gives "".
            qualificationName.value = getQualificationNameById(model.qualification)
        }
    }

    /**
     * Does nothing while buttonToolbarModel has no value, which for a Transformations.map result
     * means until it has an active observer.
     */
    fun runButtonAction() {
        buttonToolbarModel.value?.onClick?.invoke()
    }

    /**
     * An index outside the list sets the name to "" instead of throwing.
     */
    fun selectQualification(index: Int) {
        qualificationName.value = getQualificationNameAt(index)
    }

    /**
     * Tracks the add-page view only when educationItem has no id.
     */
    fun trackCancelIfNew() {
        if (!isEditing()) {
            profilePageViewTrackingRepository.trackEducationAddPage()
        }
    }

    // True when at least one validated field holds non-blank text.
    fun hasBlankFields(): Boolean =
        getValidatedFields().values.any { !it.isNullOrBlank() }

    /**
     * Matches on the display text, so two entries with the same value resolve to the first one's
     * id.
     */
    private fun getQualificationIdByName(qualificationName: String): Int =
        educationQualificationList.firstOrNull { it.value == qualificationName }?.id ?: -1

    private fun getQualificationNameById(id: Int): String =
        educationQualificationList.firstOrNull { it.id == id }?.value ?: ""

    private fun getQualificationNameAt(index: Int): String {
        return educationQualificationList.getOrNull(index)?.value ?: ""
    }

    /**
     * An id of null, or no item, counts as adding.
     */
    private fun isEditing(): Boolean = educationItem.value?.id != null

    /**
     * Returns "" for valid input so any earlier error text is cleared.
     */
    private fun validationMessage(field: String?): String =
        if (field.isNullOrBlank()) resourceRepository.getString(StringResources.generic_required_field) else ""

    private fun showValidationErrors() {
        applyValidationErrors()
    }

    private fun addEducation() {
        runIfValid(::createEducation)
    }

    private fun saveEducation() {
        runIfValid(::updateEducation)
    }

    /**
     * Returns the resource id in Invalid, not the resolved text that validationMessage produces.
     */
    private class RequiredFieldValidator : Validator {
        override fun validate(input: String): ValidationResult {
            return if (input.isBlank()) {
                ValidationResult.Invalid(StringResources.generic_required_field)
            } else {
                ValidationResult.Valid
            }
        }
    }

    sealed class ScreenState {
        object LoadingState : ScreenState()
        object LoadedState : ScreenState()
    }

    sealed class ScreenEvent {
        object FinishEvent : ScreenEvent()
        object ErrorEvent : ScreenEvent()
        /**
         * Carries the names to show and the preselected index, -1 when no entry matches.
         */
        data class ShowDegreeChoices(
            val qualificationList: List<String>,
            val selectedQualification: Int
        ) : ScreenEvent()
    }
}
