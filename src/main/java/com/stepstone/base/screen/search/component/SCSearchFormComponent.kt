/*
 * Vertical form layout that builds itself from the injected view provider's components, then
 * passes each call on to its child views. On construction it injects its fields through the
 * hosting activity's scope, so outside the layout editor it must be created with an Activity
 * context. Each provided component gets this form as its parent and is added as a child. Later
 * calls (state save and restore, criteria read and write, container, enable flag, observers,
 * activity results) loop over the children filtered by interface, so a child lacking that
 * interface is skipped.
 */
package com.stepstone.base.screen.search.component

import app.mvp.ActivityResultHandler
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import com.stepstone.base.core.ui.utils.extensions.getChildren
import app.model.SCSearchCriteriaModel
import resources.DimenResources as DimenIds
import app.scope2.ScopeManager
import searchform.ComponentObserver
import searchform.SearchComponent
import contracts.SearchComponentHost
import contracts.SearchFormViewProvider
import searchform.StateContext
import javax.inject.Inject

class SCSearchFormComponent<SEARCH_FORM_CONTAINER : StateContext> : LinearLayout, ActivityResultHandler,
    SearchComponentHost {

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var searchFormViewProvider: SearchFormViewProvider

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        orientation = LinearLayout.VERTICAL
        val contentPadding = context.resources.getDimensionPixelSize(DimenIds.sc_space_screen_content_default)
        setPadding(contentPadding, 0, contentPadding, 0)

        // In the layout editor both the Activity cast and injection are skipped, so the lateinit
        // fields stay unset and the loop that reads them never runs.
        if (!isInEditMode) {
            ScopeManager.injectActivity(this, context as Activity)

            for (component in searchFormViewProvider.components) {
                component.setParentComponent(this)
                addView(component.getView())
            }
        }
    }

    /**
     * Offers the result to SearchComponent children in view order and stops at the first that
     * claims it; returns false when there are no such children or none claims it.
     */
    private fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val children = getChildren(this).filterIsInstance<SearchComponent<*>>().also {
            if (it.isEmpty()) {
                return false
            }
        }
        for (child in children) {
            if (child.onActivityResult(requestCode, resultCode, data)) {
                return true
            }
        }
        return false
    }

    override fun saveState(savedInstanceState: Bundle) {
        for (clearState in getChildren(this).filterIsInstance<SearchComponentHost>()) {
            clearState.saveState(savedInstanceState)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        for (clearState in getChildren(this).filterIsInstance<SearchComponentHost>()) {
            clearState.restoreState(savedInstanceState)
        }
    }

    fun getSearchCriteriaModel(): SCSearchCriteriaModel {
        val searchCriteriaModel = SCSearchCriteriaModel()
        // Starts from an empty model and lets each component write its own part, so a field no
        // component sets keeps the model's default.
        for (child in getChildren(this).filterIsInstance<SearchComponent<SEARCH_FORM_CONTAINER>>()) {
            child.saveSelectedToSearch(searchCriteriaModel)
        }
        return searchCriteriaModel
    }

    fun applySearchCriteria(search: SCSearchCriteriaModel) {
        for (child in getChildren(this).filterIsInstance<SearchComponent<SEARCH_FORM_CONTAINER>>()) {
            child.loadSelectedFromSearch(search)
        }
    }

    fun setContainer(container: SEARCH_FORM_CONTAINER) {
        for (child in getChildren(this).filterIsInstance<SearchComponent<SEARCH_FORM_CONTAINER>>()) {
            child.setContainer(container)
        }
    }

    /**
     * super only changes this layout's own flag, so the value is pushed to every direct child, not
     * just SearchComponents.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (child in getChildren(this)) {
            child.setEnabled(enabled)
        }
    }

    fun setOnChangeObserver(observer: ComponentObserver) {
        for (child in getChildren(this).filterIsInstance<SearchComponent<SEARCH_FORM_CONTAINER>>()) {
            child.addObserver(observer)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (dispatchActivityResult(requestCode, resultCode, data)) {
            return true
        } else {
            return false
        }
    }
}
