/*
 * One intent per call, opening the file manager for the given attachment type.
 */
package navigation

import android.content.Context
import android.content.Intent

/**
 * Builds the intent of the file manager for one attachment type.
 */
interface ApplyFormsRouter {

    fun createFileManagerIntent(context: Context, attachmentType: String): Intent
}
