/*
 * Subclasses declare their sources and compute a ValidationState; updateState assigns the result
 * to liveData.value, so it must run on the main thread.
 */
package app.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

abstract class BaseViewModel {

    val liveData = MutableLiveData<ValidationState>()

    abstract val sources: List<LiveData<out Any>>

    fun updateState() {
        liveData.value = computeState()
    }

    abstract fun computeState(): ValidationState
}
