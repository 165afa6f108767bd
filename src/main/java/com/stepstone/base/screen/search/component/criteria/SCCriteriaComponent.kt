/*
 * A search-form field view that shows the criteria picked for one SearchCriteriaType as
 * comma-joined names and switches criteria states through a StateManager. Selections come in from
 * a search model through loadSelectedFromSearch, or from local broadcasts whose type matches, and
 * go back out through saveSelectedToSearch. Clicking the field moves to the state given by
 * SCGetCriteriaFromDbStrategy. The broadcast receiver is registered while the window is visible or
 * a matching resume event arrives. It is unregistered, with an idle state, when the window goes
 * GONE or the activity pauses, while event-bus registration follows window attach and detach.
 */
package com.stepstone.base.screen.search.component.criteria

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import app.activity.CalendarRequest
import app.activity.ActivityPausedEvent
import app.mvp.HeaderComponent
import app.mvp.StateManager
import app.mvp.StateableView
import app.model.SCSearchCriteriaModel
import resources.R
import app.scope2.ScopeManager

import butterknife.ButterKnife

import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.core.ui.utils.extensions.bindViewNotNull
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.db.model.SearchFilter
import com.stepstone.base.screen.search.component.criteria.fragment.SCCriteriaDialogFragment
import com.stepstone.base.screen.search.component.criteria.state.SCBaseCriteriaState
import com.stepstone.base.screen.search.component.criteria.state.SCIdleCriteriaState
import com.stepstone.base.util.message.MessageHandler
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil

import searchform.ComponentObserver
import searchform.SearchComponent
import searchform.StateContext

import search.criteria.SearchCriteriaType

import strategy.SCGetCriteriaFromDbStrategy
import strategy.SCRequestCriteriaStrategy

import toothpick.ktp.delegate.inject

import org.greenrobot.eventbus.Subscribe

@SuppressLint("ViewConstructor")
class SCCriteriaComponent(context: Context, val criteriaViewType: SearchCriteriaType) :
        RelativeLayout(context), SearchComponent<StateContext>, View.OnClickListener, StateableView<SCBaseCriteriaState>, HeaderComponent, MessageHandler {

    /**
     * Assigned in initViews before the first setState, so calling setState earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var stateChanger: StateManager<SCBaseCriteriaState>
    val criteriaLayout by bindViewNotNull<TextInputLayout>(R.id.search_criteria_layout)

    private val androidObjectsFactory: SCAndroidObjectsFactory by inject()
    /**
     * Lazy, so the factory is first read after initViews has injected this view into the activity
     * scope.
     */
    private val localBroadcastManager by lazy { androidObjectsFactory.getLocalBroadcastManager(context) }
    private val notificationUtil by inject<SCNotificationUtil>()

    private val eventBusProvider by inject<SCEventBusProvider>()

    override val observers = ArrayList<ComponentObserver>()

    private val criteriaChangedEventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // isShown is false when this view or any ancestor is not visible or not attached, so
            // such broadcasts are dropped.
            if (!isViewShown()) {
                return
            }

            // A broadcast missing either extra is ignored without any change.
            val isValidIntent = intent.hasExtra("criteriaViewType") && intent.hasExtra("selectedCriteria")

            if (isValidIntent) {
                val criteriaViewType = intent.getSerializableExtra("criteriaViewType") as SearchCriteriaType
                // Every criteria component listens for the same action, so only the one whose type
                // matches takes the selection.
                if (this@SCCriteriaComponent.criteriaViewType == criteriaViewType) {
                    // Spreads the array into a list and goes through the setter below, so the text
                    // and selected flag refresh too.
                    selectedTypes = listOf(*(intent.getSerializableExtra("selectedCriteria") as Array<Criterion>))
                }
            }
        }
    }

    /**
     * For example, criteria named "A" and "B" give the text "A, B" and selected true, while an
     * empty list restores the hint, clears the text and sets selected false.
     */
    var selectedTypes: List<Criterion> = ArrayList()
        set(value) {
            field = value
            updateEditText()
            setSelected(selectedTypes.isNotEmpty())
        }

    var dialog: SCCriteriaDialogFragment? = null

    init {
        initViews()
    }

    private fun registerCriteriaReceiver() {
        // Unregistering first keeps repeated visibility or resume callbacks from registering the
        // receiver twice.
        unregisterReceiver()

        val intentFilter = IntentFilter()
        intentFilter.addAction("com.stepstone.base.CRITERIA_CHANGED_EVENT")
        localBroadcastManager.registerReceiver(criteriaChangedEventReceiver, intentFilter)
    }

    private fun updateEditText() {
        if (selectedTypes.isNotEmpty()) {
            criteriaLayout.editText?.setText(selectedTypes.joinSectorNames())
        } else {
            criteriaLayout.editText?.hint = resources.getString(criteriaViewType.criteriaComponentHintResourceId)
            criteriaLayout.editText?.setText(null)
        }
    }

    private fun initViews() {
        // attachToRoot is true, so the inflated layout becomes children of this RelativeLayout,
        // where search_criteria_layout is then looked up.
        LayoutInflater.from(context).inflate(R.layout.sc_component_search_form_criteria, this, true)
        ButterKnife.bind(this)
        // Injection must run before any injected field is read, and a context that is not an
        // Activity throws ClassCastException here.
        ScopeManager.injectActivity(this, context as Activity)

        stateChanger = StateManager(this)
        setState(SCRequestCriteriaStrategy().nextState as SCBaseCriteriaState)

        criteriaLayout.editText?.setOnClickListener(this)
        criteriaLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                notifyChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })



        // The text watcher is already attached, so this first fill can call notifyChanged.
        updateEditText()

        // The type's viewTag lets the form find this component by tag.
        tag = criteriaViewType.viewTag
    }

    fun triggerCriteriaClick() {
        // Does nothing when the layout has no edit text.
        criteriaLayout.editText?.let { onClick(it) }
    }

    override fun loadSelectedFromSearch(search: SCSearchCriteriaModel) {
        selectedTypes = criteriaViewType.getCriteria(search).map { it.toFilterItemDto() }
    }

    @Subscribe
    fun onActivityPaused(event: ActivityPausedEvent) {
        // Events from other activities are ignored, so each component reacts only to its own
        // screen.
        if (event.isSameActivity(context)) {
            setState(SCIdleCriteriaState())
            unregisterReceiver()
        }
    }

    @Subscribe
    fun onActivityResumed(event: CalendarRequest) {
        if (event.isSameActivity(context)) {
            registerCriteriaReceiver()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        eventBusProvider.provideEventBus().register(this)
    }

    override fun onClick(view: View) {
        // Sets the state and then clears the click listener of this layout, while the edit text
        // keeps its own listener.
        setState(SCGetCriteriaFromDbStrategy().nextState as SCBaseCriteriaState)
        setOnClickListener(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        eventBusProvider.provideEventBus().unregister(this)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Only GONE counts as hidden, so VISIBLE and INVISIBLE both re-register the receiver.
        if (visibility == View.GONE) {
            setState(SCIdleCriteriaState())
            unregisterReceiver()
        } else {
            registerCriteriaReceiver()
        }
    }

    override fun saveSelectedToSearch(search: SCSearchCriteriaModel) {
        // Each selected Criterion becomes a new SearchFilter filled from it before the type
        // applies the list to the search.
        criteriaViewType.applyCriteria(search, selectedTypes.map { criterion -> SearchFilter().apply { setFilterItemFromDto(criterion) } })
    }

    override fun setState(newState: SCBaseCriteriaState) {
        stateChanger.changeState(newState)
    }

    private fun List<Criterion>.joinSectorNames() = joinToString(", ") { item ->
        item.name
    }

    private fun isViewShown() = isShown

    private fun unregisterReceiver() {
        localBroadcastManager.unregisterReceiver(criteriaChangedEventReceiver)
    }

    override fun getView(): View = this

    val activity: SCActivity?
        get() = context as SCActivity?

    override fun onMessage(message: SCMessage) {
        activity?.onMessage(message)
    }

    fun clearDialogView() {
        // With no dialog open, neither this nor refreshDialogView has any effect.
        dialog?.customView?.hideProgress()
    }

    fun refreshDialogView() {
        dialog?.customView?.showProgress()
    }

    // This component does not keep a reference to its container.
    override fun setContainer(stateContext: StateContext) {
    }
}
