package com.stepstone.base.util.message

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.stepstone.base.core.common.os.resolveContextColorAttr
import javax.inject.Singleton
import logging.Logger
import app.resources10.AttrIds
import app.resources10.ColorResources
import app.scope2.ScreenScope
import toothpick.InjectConstructor

/**
 * Helps with presenting message as snackbar
 */
@Singleton
@ScreenScope
@InjectConstructor
open class SCNotificationUtil(private val activity: Activity) : MessageHandler {

    /**
     * Insertion order is the queue order. Keys are message strings, so an equal message replaces
     * the earlier entry and keeps its place.
     */
    protected val snackbarLinkedHashMap = LinkedHashMap<String, Snackbar>()

    /**
     * Id 0 means no custom container: the first child of the content view is used.
     */
    override fun onMessage(message: SCMessage) = showMessage(message, 0)

    fun showMessage(message: SCMessage, coordinatorLayoutId: Int) {
        showMessageSnackbar(message, coordinatorLayoutId = coordinatorLayoutId)
    }

    /**
     * Shows [SCActivity]-level message snackbar
     *
     * @param message SCMessage, might be error or info message
     * @param callback Snackbar.Callback
     * @param coordinatorLayoutId int, view in activity view hierarchy to put the snackbar in; if not provided or
     * not found, the first child of activity content view is used.
     */
    open fun showMessageSnackbar(
        message: SCMessage,
        callback: Snackbar.Callback? = null,
        @IdRes coordinatorLayoutId: Int = 0,
        @ColorRes backgroundColor: Int = NO_COLOR
    ): Snackbar {
        val string = activity.getString(message.messageResId)
        val snackbar = createSnackbar(coordinatorLayoutId, string, message.duration, backgroundColor, callback)
        enqueueSnackbar(message.toString(), snackbar)
        return snackbar
    }

    /**
     * Shows snackbar on common containers and can handle snackbar callbacks.
     */
    fun showSnackbar(
        message: CharSequence,
        length: Int,
        callback: Snackbar.Callback? = null,
        @IdRes coordinatorLayoutId: Int = 0,
        @ColorRes backgroundColor: Int = NO_COLOR
    ): Snackbar {
        val snackbar = createSnackbar(coordinatorLayoutId, message, length, backgroundColor, callback)
        enqueueSnackbar(message.toString(), snackbar)
        return snackbar
    }

    /**
     * Shows snackbar with action label
     *
     * @param message SCMessage, might be error or info message
     * @param actionTitleResId string resource for the snackbar action
     * @param coordinatorLayoutId int, view in activity view hierarchy to put the snackbar in; if not provided or
     * not found, the first child of activity content view is used.
     * @param actionListener View.OnClickListener called when snackbar action is clicked
     * @return snackbar instance
     */
    fun showSnackbarWithAction(
        message: SCMessage,
        @StringRes actionTitleResId: Int,
        @IdRes coordinatorLayoutId: Int = 0,
        actionListener: View.OnClickListener? = null
    ): Snackbar {
        val string = activity.getString(message.messageResId)
        val snackbar = createSnackbar(coordinatorLayoutId, string, message.duration, NO_COLOR, null)
        snackbar.setAction(actionTitleResId, actionListener)
        snackbar.setActionTextColor(activity.resolveContextColorAttr(AttrIds.colorPrimary))

        // Keyed by the resolved text, unlike showMessageSnackbar which keys by
        // SCMessage.toString(), so the two paths queue the same message under different keys.
        val message = activity.getString(message.messageResId)

        enqueueSnackbar(message, snackbar)

        return snackbar
    }

    private fun createSnackbar(
        @IdRes coordinatorLayoutId: Int, message: CharSequence, length: Int,
        @ColorRes backgroundColor: Int,
        callback: Snackbar.Callback?
    ): Snackbar {
        val snackbar = Snackbar.make(getSnackbarContainer(coordinatorLayoutId), message, length)
        snackbar.setTextColor(
            activity.resources.getColor(
                ColorResources.sc_snackbar_text_color,
                activity.theme
            )
        )
        // NO_COLOR (-1) keeps the default Snackbar background; any other value is read as a colour
        // resource.
        if (backgroundColor != NO_COLOR) {
            snackbar.setBackgroundTint(ContextCompat.getColor(activity, backgroundColor))
        }
        snackbar.addCallback(callback)
        return snackbar
    }

    private fun getSnackbarContainer(@IdRes coordinatorLayoutId: Int): View {
        // If the id is missing from the hierarchy it falls back to the content view's first child
        // rather than failing.
        if (coordinatorLayoutId != 0) {
            val fragmentContainer = activity.findViewById<View>(coordinatorLayoutId)

            if (fragmentContainer != null)
                return fragmentContainer
        }

        val rootView = activity.findViewById<View>(android.R.id.content)
        // Assumes the content view holds at least one child; with none, getChildAt returns null.
        return (rootView as ViewGroup).getChildAt(0)
    }

    private fun enqueueSnackbar(message: String, snackbar: Snackbar) {
        // Only an empty queue shows at once; otherwise the snackbar waits until the ones ahead of
        // it are dismissed.
        if (snackbarLinkedHashMap.isEmpty()) {
            Logger.log("Empty queue - showing Snackbar: %s with message: %s", snackbar, message)
            snackbar.show()
        } else Logger.log(
            "Non-empty queue - delayed showing Snackbar: %s with message: %s",
            snackbar,
            message
        )
        // Added after the emptiness check, so the first snackbar is both shown and stored as the
        // head of the queue.
        snackbarLinkedHashMap[message] = snackbar
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // Once the activity is finishing or destroyed the queue is left as it is and
                // nothing more is shown.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val iterator = snackbarLinkedHashMap.keys.iterator()
                    if (iterator.hasNext()) {
                        val key = iterator.next()
                        // Removes the head of the queue, which is taken to be the snackbar just
                        // dismissed, then shows the new head.
                        val snackbar = snackbarLinkedHashMap.remove(key)!!
                        if (snackbarLinkedHashMap.isEmpty())
                            Logger.log("Removed last Snackbar: %s", snackbar)
                        else {
                            val next = snackbarLinkedHashMap.values.iterator().next()
                            next?.let { next ->
                                Logger.log("Showing next Snackbar: %s", next)
                                next.show()
                            }
                        }
                    } else Logger.log("No more Snackbars to show")
                }
            }
        })
    }

    companion object {
        private const val NO_COLOR = -1
    }

}
