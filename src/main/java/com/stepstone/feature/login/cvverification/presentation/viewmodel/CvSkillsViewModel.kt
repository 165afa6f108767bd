/*
 * Holds the CV skills list and its view state, fed from the SuggestionsStore. observeSkills
 * subscribes to the store's suggestions and posts each list into skills. The observer attached in
 * init maps each list to NoData when it is empty or to ShowData otherwise, and emptyState derives
 * a Boolean from that state. Adding and deleting only write to the store, so the list shown here
 * changes only through the suggestions stream.
 */
package com.stepstone.feature.login.cvverification.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.lifecycle2.SingleLiveEvent
import io.reactivex.disposables.Disposable
import app.cv.domain.CvSkill
import suggestions.SuggestionsStore
import toothpick.InjectConstructor

@InjectConstructor
class CvSkillsViewModel(
    private val repository: SuggestionsStore
) : ViewModel() {

    private var subscription: Disposable? = null

    private val skills = MutableLiveData<List<CvSkill>>()
    private val actions = SingleLiveEvent<SkillsAction>()
    private val viewState = MutableLiveData<DataState>()
    /**
     * dataState returns viewState, so viewState must stay declared above this line to be
     * initialised when the map is built.
     */
    private val emptyState: LiveData<Boolean> = Transformations.map(dataState) { it is DataState.NoData }

    private val skillsObserver = Observer<List<CvSkill>> { skills ->
        if (skills.isEmpty()) {
            viewState.postValue(DataState.NoData)
        } else {
            viewState.postValue(DataState.ShowData(skills))
        }
    }

    init {
        getSkills().observeForever(skillsObserver)
    }

    fun stopEditing() {
        repository.setVisible(false)
        postAction { SkillsAction.ActiveSkillsAction }
    }

    fun startEditing() {
        repository.setVisible(true)
        postAction { SkillsAction.ActiveSkillsAction }
    }

    private fun publishSkills(skills: List<CvSkill>) {
        // postValue can be called off the main thread, unlike a direct value assignment.
        this.skills.postValue(skills)
    }

    private fun postAction(getAction: () -> SkillsAction) {
        // A direct value assignment has to run on the main thread, so the editing and reset
        // methods are expected to be called from there.
        actions.value = getAction()
    }

    fun resetState() {
        postAction { SkillsAction.IdleSkillsAction }
    }

    fun addSkill(skill: String) {
        repository.setQuery(skill)
    }

    fun observeSkills() {
        subscription = repository.observeSuggestions()
            .subscribe {
                publishSkills(it)
            }
    }

    val dataState: LiveData<DataState>
        get() = viewState

    fun getEmptyState(): LiveData<Boolean> = emptyState

    fun getActions(): SingleLiveEvent<SkillsAction> = actions

    fun getSkills(): LiveData<List<CvSkill>> = skills

    fun deleteSkill(skill: CvSkill) {
        repository.setSearchTerm(
            skill.id ?: throw IllegalArgumentException()
        )
    }

    override fun onCleared() {
        subscription?.dispose()
    }

    sealed class DataState {
        object NoData : DataState()
        data class ShowData(val data: List<CvSkill>) : DataState()
    }

    sealed class SkillsAction {
        object IdleSkillsAction : SkillsAction()
        object ActiveSkillsAction : SkillsAction()
    }

}
