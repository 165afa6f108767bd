/*
 * Receives the result code and data from an autocomplete fragment when it finishes.
 */
package container

import android.content.Intent

/**
 * The screen that hosts an autocomplete fragment and receives its result.
 */
interface AutoCompleteContainer {

    fun onAutoCompleteFinished(resultCode: Int, data: Intent?)
}
