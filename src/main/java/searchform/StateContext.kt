/*
 * Only startActivityForResult has to be implemented; as with Android's Activity method of that
 * name, its request code is what the returned result is matched by.
 */
package searchform

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView

/**
 * The screen that holds the search form: it starts activities for the components and handles the
 * keyboard action of their inputs.
 */
interface StateContext {

    fun startActivityForResult(intent: Intent, requestCode: Int)

    /**
     * A container that does not handle the keyboard action leaves it to the input.
     */
    fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean = false
}
