/*
 * Holds the state of a form for adding or editing one work experience entry and turns user edits
 * into a validated domain model for subclasses to save. Every edit replaces the single
 * workExperience value with a copy, and the labels, field texts and button/toolbar model are
 * derived from it through Transformations.map. The toolbar button runs validation over the
 * required fields, writes per-field error texts, and only then calls createExperience or
 * updateExperience. One-off actions such as opening date pickers or suggestion screens go to the
 * view as FormEvent values. The currentlyWorking flag decides whether the end date is required and
 * how far ahead pickers may go.
 */
package com.stepstone.feature.workexperience.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceDateMapper
import com.stepstone.feature.workexperience.presentation.model.WorkExperienceModelMapper
import com.stepstone.feature.workexperience.utils.SCMonthAndYearProvider
import app.lifecycle2.SingleLiveEvent
import app.ui.model.DatePickerModel
import app.ui.model.MonthYearDateModel
import app.ui.model.WorkExperienceUiModel
import app.resources10.StringResources as StringResources
import app.ui.ButtonToolbarModel

abstract class WorkExperienceFormViewModel(
    private val workExperienceMapper: WorkExperienceModelMapper,
    private val dateMapper: WorkExperienceDateMapper,
    private val monthAndYearProvider: SCMonthAndYearProvider,
    private val resourceRepository: SCResourcesRepository
) : ViewModel() {
    /**
     * Single source of truth for the form; it starts as EMPTY_FORM, so it holds a value from
     * construction.
     */
    private val workExperience = MutableLiveData(EMPTY_FORM)
    /**
     * Derived LiveData like this one recompute only while something observes them, so their value
     * stays null until the view subscribes.
     */
    private val startDateLabel = Transformations.map(workExperience) { dateMapper.formatYearMonthReversed(it.startDate) }
    private val endDateLabel = Transformations.map(workExperience) { dateMapper.formatYearMonthReversed(it.endDate) }
    private val companyName = Transformations.map(workExperience) { it.companyName }
    private val position = Transformations.map(workExperience) { it.position }
    /**
     * postValue delivers IdleState on a later main-thread pass, so the value is null right after
     * construction.
     */
    private val screenState = MutableLiveData<ScreenState>().apply { postValue(ScreenState.IdleState) }
    private val loading = Transformations.map(screenState) { it == ScreenState.LoadingState }
    /**
     * Each error LiveData holds the message to show for its field; an empty string means no error.
     */
    private val jobTitleError = MutableLiveData<String>()
    private val companyNameError = MutableLiveData<String>()
    private val startDateError = MutableLiveData<String>()
    private val endDateError = MutableLiveData<String>()
    /**
     * Null until populate or the view sets it; every check compares with true, so null behaves
     * like not currently working.
     */
    private val currentlyWorking = MutableLiveData<Boolean>()
    private val events = SingleLiveEvent<FormEvent>()
    /**
     * Rebuilt on every form change, so its labels and click action switch between add and edit as
     * soon as an id or localId appears.
     */
    private val buttonToolbarModel: LiveData<ButtonToolbarModel> = Transformations.map(workExperience) { createButtonToolbarModel(it) }
    private val buttonLabel = Transformations.map(buttonToolbarModel) { it.labelButton }
    private val toolbarLabel = Transformations.map(buttonToolbarModel) { it.labelToolbar }

    abstract fun onRefresh()

    /**
     * Subclass hooks, reached only through the toolbar click and only after every required field
     * passed validation.
     */
    abstract fun updateExperience(model: WorkExperienceModel)

    abstract fun createExperience(model: WorkExperienceModel)

    open fun onFormShown() {}

    /**
     * Reads the flag after the view has written it, so the view must update currentlyWorking
     * before calling this; turning it on clears the end date.
     */
    open fun onCurrentlyWorkingToggled() {
        if (currentlyWorking.value == true) {
            resetEndDate()
        }
    }

    fun getEndDateError(): LiveData<String> {
        return endDateError
    }

    fun getEndDateLabel(): LiveData<String> {
        return endDateLabel
    }

    fun getJobTitleError(): LiveData<String> {
        return jobTitleError
    }

    fun getPosition(): LiveData<String> {
        return position
    }

    fun getToolbarLabel(): LiveData<String> {
        return toolbarLabel
    }

    fun getButtonLabel(): LiveData<Int> {
        return buttonLabel
    }

    fun getEvents(): SingleLiveEvent<FormEvent> {
        return events
    }

    /**
     * Exposed as MutableLiveData so callers can switch to LoadingState, which drives getLoading.
     */
    fun getScreenState(): MutableLiveData<ScreenState> {
        return screenState
    }

    fun getStartDateError(): LiveData<String> {
        return startDateError
    }

    fun getStartDateLabel(): LiveData<String> {
        return startDateLabel
    }

    fun getCurrentlyWorking(): MutableLiveData<Boolean> {
        return currentlyWorking
    }

    fun getCompanyName(): LiveData<String> {
        return companyName
    }

    fun getCompanyNameError(): LiveData<String> {
        return companyNameError
    }

    /**
     * The lambda runs immediately and its result is set synchronously, so this must be called on
     * the main thread.
     */
    protected fun postEvent(createEvent: () -> FormEvent) {
        events.value = createEvent()
    }

    // True when at least one of the validated fields has been filled in.
    fun hasEmptyFields(): Boolean {
        return buildFieldMap().values
            .any { inputValue -> !inputValue.isNullOrBlank() }
    }

    fun onToolbarButtonClick() {
        // Does nothing while buttonToolbarModel has no value, i.e. until the button or toolbar
        // label is observed.
        buttonToolbarModel.value?.onClick?.invoke()
    }

    /**
     * Each setter clears its own field's error before storing the new value, so a shown error
     * disappears as soon as the user edits that field.
     */
    open fun setJobTitle(jobTitle: String) {
        jobTitleError.value = ""
        workExperience.value = workExperience.value?.copy(position = jobTitle)
    }

    fun setCompanyName(companyName: String) {
        companyNameError.value = ""
        workExperience.value = workExperience.value?.copy(companyName = companyName)
    }

    fun setEndDate(date: MonthYearDateModel) {
        endDateError.value = ""
        workExperience.value = workExperience.value?.copy(endDate = date)
    }

    fun showEndDatePicker() {
        events.value = FormEvent.ShowEndDatePicker(
            createEndDatePickerModel()
        )
    }

    fun showJobTitleSuggestion() {
        events.value = FormEvent.ShowJobTitleSuggestion(workExperience.value?.position ?: "")
    }

    fun showCompanySuggestion() {
        events.value = FormEvent.ShowCompanySuggestion(workExperience.value?.companyName ?: "")
    }

    fun setStartDate(date: MonthYearDateModel) {
        startDateError.value = ""
        workExperience.value = workExperience.value?.copy(startDate = date)
    }

    fun showStartDatePicker() {
        events.value = FormEvent.ShowStartDatePicker(createStartDatePickerModel())
    }

    /**
     * Checks only id; createButtonToolbarModel treats an entry as new only when localId is also
     * null.
     */
    protected fun isNew(): Boolean {
        return workExperience.value?.id == null
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    /**
     * A null model leaves the current form untouched; otherwise the fields and the
     * currently-working flag are both replaced.
     */
    fun populate(model: WorkExperienceModel?) {
        model?.let {
            workExperience.value = workExperienceMapper.toUiModel(it)
            getCurrentlyWorking().value = it.isCurrent
        }
    }

    /**
     * Safe to unwrap because workExperience starts with EMPTY_FORM; isCurrent comes from the flag,
     * not from the UI model.
     */
    private fun buildWorkExperienceModel(): WorkExperienceModel {
        return workExperienceMapper.toDomain(workExperience.value!!).copy(
            isCurrent = currentlyWorking.value
        )
    }

    /**
     * When every required field is filled, errors are cleared and the action runs; otherwise each
     * field gets either the required-field message or an empty string.
     */
    private fun validateAndRun(action: () -> Unit) {
        if (areAllFieldsFilled()) {
            clearErrors()
            action()
        } else {
            showFieldErrors()
        }
    }

    private fun areAllFieldsFilled(): Boolean {
        return buildFieldMap().values.all { !it.isNullOrBlank() }
    }

    private fun showFieldErrors() {
        updateFieldErrors()
    }

    private fun updateFieldErrors() {
        buildFieldMap().forEach { (errorLive, field) ->
            errorLive.value = resolveFieldError(field)
        }
    }

    /**
     * The error LiveData objects serve as keys, so each required field maps to its current text;
     * dates are formatted, and a blank result counts as missing. The end date is added only while
     * not currently working.
     */
    private fun buildFieldMap(): HashMap<MutableLiveData<String>, String?> {
        return hashMapOf(
            jobTitleError to workExperience.value?.position,
            companyNameError to workExperience.value?.companyName,
            startDateError to dateMapper.formatYearMonth(workExperience.value?.startDate)
        ).apply {
            if (isEndDateRequired()) {
                put(endDateError, dateMapper.formatYearMonth(workExperience.value?.endDate))
            }
        }
    }

    private fun clearErrors() {
        buildFieldMap().keys.forEach { it.value = "" }
    }

    private fun resolveFieldError(field: String?): String {
        return if (field.isNullOrBlank()) {
            resourceRepository.getString(StringResources.generic_required_field)
        } else {
            ""
        }
    }

    private fun isEndDateRequired(): Boolean {
        return currentlyWorking.value != true
    }

    /**
     * Moves a start date that lies after the current month back to the current month; the end date
     * is not touched here.
     */
    private fun clampEndDateToToday() {
        workExperience.value?.let {
            if (it.startDate?.let { startDate ->
                    startDate > monthAndYearProvider.currentYearMonth()
                } == true) {
                setStartDate(monthAndYearProvider.currentYearMonth())
            }
        }
    }

    /**
     * Order matters: the start date is clamped first, then the end date error and value are
     * cleared, so the end date no longer takes part in validation.
     */
    private fun resetEndDate() {
        clampEndDateToToday()
        endDateError.value = ""
        workExperience.value = workExperience.value?.copy(endDate = null)
    }

    private fun createButtonToolbarModel(workExperience: WorkExperienceUiModel): ButtonToolbarModel {
        // An entry with neither id nor localId gets the add title and button text, anything else
        // the edit title and save text; both actions validate before building the model.
        return if (workExperience.id == null && workExperience.localId == null) {
            ButtonToolbarModel(
                labelToolbar = resourceRepository.getString(StringResources.profile_work_experience_add_experience_title),
                labelButton = StringResources.apply_native_form_empty_cell_text_cv,
                onClick = {
                    validateAndRun {
                        createExperience(buildWorkExperienceModel())
                    }
                }
            )
        } else {
            ButtonToolbarModel(
                labelToolbar = resourceRepository.getString(StringResources.profile_work_experience_edit_experience_title),
                labelButton = StringResources.generic_save,
                onClick = {
                    validateAndRun {
                        updateExperience(buildWorkExperienceModel())
                    }
                }
            )
        }
    }

    /**
     * Earliest selectable month: the same month 80 years before the given one, e.g. year Y gives
     * year Y - 80.
     */
    private fun getMinDate(current: MonthYearDateModel): MonthYearDateModel {
        return current.copy(year = current.year - 80)
    }

    /**
     * When currently working, the latest month is the given month itself; otherwise it is the same
     * month two years later, e.g. year Y gives Y + 2.
     */
    private fun getMaxDate(current: MonthYearDateModel): MonthYearDateModel {
        return current.takeIf {
            currentlyWorking.value == true
        } ?: current.copy(year = current.year + 2)
    }

    /**
     * The start picker cannot go past a chosen end date; with no end date, the default maximum
     * from getMaxDate applies.
     */
    private fun createStartDatePickerModel(): DatePickerModel {
        return createDatePickerModel(
            date = workExperience.value?.startDate,
            maxDate = workExperience.value?.endDate
        )
    }

    private fun createDatePickerModel(
        date: MonthYearDateModel?,
        minDate: MonthYearDateModel? = null,
        maxDate: MonthYearDateModel? = null
    ): DatePickerModel {
        // Both defaults are computed from the current month on each call, so they follow the
        // currently-working flag at the moment the picker opens.
        val maxAllowedDate = getMaxDate(monthAndYearProvider.currentYearMonth())
        val minDefaultDate = getMinDate(monthAndYearProvider.currentYearMonth())

        return DatePickerModel(
            date = date,
            maxDate = maxDate ?: maxAllowedDate,
            minDate = minDate ?: minDefaultDate
        )
    }

    /**
     * The end picker cannot go before the chosen start date; its maximum is always the default
     * from getMaxDate.
     */
    private fun createEndDatePickerModel(): DatePickerModel {
        return createDatePickerModel(
            date = workExperience.value?.endDate,
            minDate = workExperience.value?.startDate
        )
    }

    /**
     * One-off instructions for the view; the picker events carry ready-made bounds and the
     * suggestion events carry the text typed so far.
     */
    sealed class FormEvent {
        object DismissEvent : FormEvent()

        object ResetEvent : FormEvent()

        data class ShowStartDatePicker(val startDateModel: DatePickerModel) : FormEvent()

        data class ShowEndDatePicker(val endDateModel: DatePickerModel) : FormEvent()

        data class ShowJobTitleSuggestion(val storedJobTitle: String) : FormEvent()

        data class ShowCompanySuggestion(val storedCompanyName: String) : FormEvent()
    }

    /**
     * Only LoadingState makes getLoading emit true.
     */
    sealed class ScreenState {
        object LoadingState : ScreenState()

        object IdleState : ScreenState()
    }

    companion object {
        /**
         * Starting form with blank texts and no dates; id and localId take the model's defaults,
         * which decide the add/edit labels.
         */
        private val EMPTY_FORM = WorkExperienceUiModel(
            companyName = "",
            position = "",
            startDate = null,
            endDate = null
        )
    }
}
