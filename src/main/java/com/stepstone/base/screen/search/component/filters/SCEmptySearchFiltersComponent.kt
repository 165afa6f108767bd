/*
 * Search form component with no filter UI. It returns itself as its view, ignores the container it
 * is given and saves no state. Its only behaviour is in restoreState, which calls logout on the
 * injected filtersRepository when there is no saved bundle.
 */
package com.stepstone.base.screen.search.component.filters

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import app.scope2.ScopeManager.injectActivity
import com.stepstone.base.core.common.extension.emptyArrayList
import searchform.ComponentObserver
import searchform.SearchComponent
import contracts.SearchComponentHost
import searchform.StateContext
import repository.LoginCallbacks
import toothpick.ktp.delegate.inject

@SuppressLint("ViewConstructor")
class SCEmptySearchFiltersComponent(activity: Activity) : RelativeLayout(activity),
    SearchComponent<StateContext>,
    SearchComponentHost {

    private val filtersRepository: LoginCallbacks by inject()

    override val observers: ArrayList<ComponentObserver> = emptyArrayList()

    init {
        setup(activity)
    }


    override fun setContainer(stateContext: StateContext) {}

    override fun getView(): View? = this

    private fun setup(activity: Activity) {
        injectActivity(this, activity)
    }

    /**
     * Only a null bundle triggers the logout call. Any non-null bundle, even an empty one, skips
     * it.
     */
    override fun restoreState(bundle: Bundle?) {
        if (bundle == null) {
            filtersRepository.logout()
        }
    }

    override fun saveState(bundle: Bundle) {}

}
