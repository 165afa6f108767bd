/*
 * Drives an add-or-edit form for one spoken language with a proficiency level, kept as LiveData
 * that the screen binds to. prefillForEdit builds the proficiency choice field and, for an
 * existing language, switches the form into edit mode. updateLanguageSelection then sets the name
 * and id, and selectedLevel holds the chosen level. The toolbar button, derived from edit mode,
 * either shows field errors or hands a finished item to addLanguage or updateLanguage, which
 * subclasses implement. One-shot navigation and suggestion events go out through events.
 */
package com.stepstone.feature.languagesui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.feature.languagesui.utils.StringProficiencyLevelProvider
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel
import com.stepstone.questionnaire.domain.model.form.item.ItemTypeIdValueModel
import app.lifecycle2.SingleLiveEvent
import app.adapter.toQuestionType
import app.model.AccountPlan
import app.questionnaire.AnswerIdValueModel
import app.questionnaire.isValidAnswerId
import resources.R
import app.toolbar.ButtonToolbarModel

abstract class LanguageEditViewModel(
    private val resourceRepository: SCResourcesRepository,
    private val proficiencyConverter: StringProficiencyLevelProvider,
) : ViewModel() {

    /**
     * postEvent sets this with value, not postValue, so events must be raised on the main thread.
     */
    val events = SingleLiveEvent<ViewEvent>()

    sealed class ScreenState {
        object Loading : ScreenState()
        object Idle : ScreenState()
    }

    sealed class ViewEvent {
        data class ShowSuggestion(val request: AutoSuggestionRequest) : ViewEvent()
        object Dismiss : ViewEvent()
        object Reset : ViewEvent()
    }

    data class AutoSuggestionRequest(
        val id: Int?,
        val language: String,
        val excludedIds: List<String>
    )

    private var excludedIds: List<String>? = null

    /**
     * The lazy delegate reads the backing field on first access, which is screenLoading's map
     * during construction, after the backing field has been initialised.
     */
    val screenState: LiveData<ScreenState> by lazy { screenStateBacking }
    protected val screenStateBacking = MutableLiveData<ScreenState>()

    /**
     * One option per AccountPlan value, with the plan's ordinal as the answer id, so a plan with
     * ordinal 2 becomes option id 2.
     */
    private val proficiencyOptionsLazy = lazy {
        AccountPlan.values().map { plan ->
            ItemTypeIdValueModel(plan.ordinal, proficiencyConverter.getProficiencyText(plan))
        }
    }
    private val proficiencyOptions: List<ItemTypeIdValueModel> by proficiencyOptionsLazy

    val proficiencyField = MutableLiveData<FieldTypeSingleChoiceModel?>()
    val selectedLevel = MutableLiveData<AnswerIdValueModel>()
    /**
     * Starts as a shared blank item rather than null, so updateLanguageSelection's copy has a
     * target even when prefillForEdit was given no language.
     */
    private val languageItem = MutableLiveData(emptyLanguageItem)
    val isEditMode = MutableLiveData(false)
    private val languageErrorData = MutableLiveData<String>()
    val languageError: LiveData<String> get() = languageErrorData
    val levelError = MutableLiveData<Boolean>()

    val languageName: LiveData<String?> = Transformations.map(languageItem) { it.name }
    val screenLoading: LiveData<Boolean> = Transformations.map(screenState) { it is ScreenState.Loading }

    /**
     * A map result only computes while observed, so the value read by invokeButtonAction exists
     * only while buttonLabel, toolbarLabel or this LiveData has an active observer.
     */
    private val buttonToolbarModel: LiveData<ButtonToolbarModel> =
        Transformations.map(isEditMode) { isEdit ->
            if (isEdit) {
                ButtonToolbarModel(
                    labelToolbar = resourceRepository.getString(R.string.profile_languages_title_edit),
                    labelButton = R.string.generic_save,
                    onClick = { submitOrValidate { updateLanguage(languageItem.value.buildLanguageItem()) } },
                )
            } else {
                ButtonToolbarModel(
                    labelToolbar = resourceRepository.getString(R.string.profile_languages_add_language_title),
                    labelButton = R.string.apply_native_form_empty_cell_text_cv,
                    onClick = { submitOrValidate { addLanguage(languageItem.value.buildLanguageItem()) } },
                )
            }
        }

    val buttonLabel: LiveData<Int?> = Transformations.map(buttonToolbarModel) { it.labelButton }
    val toolbarLabel: LiveData<String> = Transformations.map(buttonToolbarModel) { it.labelToolbar }

    fun invokeButtonAction() {
        // Does nothing while the toolbar model has no value yet.
        buttonToolbarModel.value?.onClick?.invoke()
    }

    private fun validateInput() {
        languageErrorData.value = languageErrorFor(languageItem.value?.name)
        // A missing selectedLevel counts as an invalid level. buildLanguageItem still requires
        // selectedLevel to be set first; otherwise its !! throws.
        levelError.value = selectedLevel.value?.isValidAnswerId(true) != true
    }

    private fun submitOrValidate(onValid: () -> Unit) {
        // Errors are cleared before the subclass callback runs, so a successful submit leaves no
        // stale error shown.
        if (isInputValid()) {
            resetInputFields()
            onValid()
        } else {
            validateInput()
        }
    }

    private fun createSuggestionRequest(): ViewEvent.ShowSuggestion {
        // A null name becomes an empty query and unset exclusions become an empty list, so the
        // request never carries nulls there.
        return ViewEvent.ShowSuggestion(
            AutoSuggestionRequest(
                id = languageItem.value?.id,
                language = languageItem.value?.name.orEmpty(),
                excludedIds = excludedIds ?: emptyList()
            )
        )
    }

    private fun languageErrorFor(name: String?): String =
        if (name.isNullOrBlank()) {
            resourceRepository.getString(R.string.generic_required_field)
        } else ""

    fun setExcludedIds(ids: List<String>?) {
        excludedIds = ids
    }

    fun requestSuggestions() {
        // The language cannot be re-picked while editing, so no suggestion list opens.
        if (isEditMode.value == true) return
        postEvent { createSuggestionRequest() }
    }

    fun prefillForEdit(language: SCLanguageItemModel?) {
        // Built on every call, before the null check, so the add flow also gets the choice field.
        proficiencyField.value = FieldTypeSingleChoiceModel(
            questionId = "",
            title = resourceRepository.getString(R.string.profile_languages_add_language_proficiency),
            answerValues = proficiencyOptions
        )

        language?.let {
            languageItem.value = it
            isEditMode.value = true
            // A language without a level gets answer id -1.
            selectedLevel.value = AnswerIdValueModel(
                "", it.level?.ordinal ?: -1
            )
            proficiencyField.value = proficiencyField.value?.copy(
                defaultAnswerId = it.level?.ordinal
            )
        }
    }

    private fun isInputValid(): Boolean =
        hasLanguageName() && selectedLevel.value?.isValidAnswerId(true) == true

    private fun resetInputFields() {
        languageErrorData.value = ""
        levelError.value = false
    }

    private fun hasLanguageName(): Boolean =
        !languageItem.value?.name.isNullOrBlank()

    private fun SCLanguageItemModel?.buildLanguageItem(): SCLanguageItemModel =
        this!!.copy(level = selectedLevel.value!!.toQuestionType())

    protected fun postEvent(createEvent: () -> ViewEvent) {
        events.value = createEvent()
    }

    abstract fun onSave()
    abstract fun addLanguage(language: SCLanguageItemModel)
    abstract fun updateLanguage(language: SCLanguageItemModel)

    fun updateLanguageSelection(id: String, language: String) {
        // A non-numeric id such as "abc" becomes a null id, while "12" becomes 12.
        languageItem.value =
            languageItem.value?.copy(
                id = id.toIntOrNull(),
                name = language
            )
    }

    // True as soon as a language name or a valid level has been entered.
    fun isFormEmpty(): Boolean {
        return hasLanguageName() || selectedLevel.value?.isValidAnswerId(true) == true
    }

    companion object {
        /**
         * Blank item used only as the form's starting value.
         */
        private val emptyLanguageItem = SCLanguageItemModel()
    }
}
