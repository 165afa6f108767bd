/*
 * Implementers supply only observers and getView; every other member has a default, where the
 * hooks do nothing and onActivityResult returns false.
 */
package searchform

import android.content.Intent
import android.view.View
import app.model.SCSearchCriteriaModel
import com.stepstone.base.screen.search.component.SCSearchFormComponent

/**
 * One part of the search form. It reads its value from a search, writes it back into one and tells
 * its observers when the value changes.
 */
interface SearchComponent<STATE_CONTEXT : StateContext> {

    val observers: ArrayList<ComponentObserver>

    fun getView(): View?

    fun setContainer(stateContext: STATE_CONTEXT) {}

    fun setParentComponent(parentComponent: SCSearchFormComponent<*>) {}

    fun saveSelectedToSearch(search: SCSearchCriteriaModel) {}

    fun loadSelectedFromSearch(search: SCSearchCriteriaModel) {}

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    fun addObserver(observer: ComponentObserver) {
        observers.add(observer)
    }

    /**
     * Calls observers in the order they were added; an observer added twice runs twice, since an
     * ArrayList keeps duplicates.
     */
    fun notifyChanged() {
        observers.forEach { it.onComponentChanged() }
    }
}
