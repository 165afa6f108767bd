/*
 * Serves as the base for clickable create-alert views. A subclass supplies the layout and the
 * call-to-action source, then calls inflateLayout to inflate itself and make the whole view
 * clickable. A click starts a background alert-limit check whose listener gets the activity,
 * alertCreator and source.
 */
package com.stepstone.base.common.component.alerts

import analytics.params.CallToActionSource
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.stepstone.base.util.ActivityHost
import com.stepstone.base.util.task.background.alert.SCCheckAlertLimitTask
import com.stepstone.base.util.task.background.alert.SCOnAlertLimitTaskListener

abstract class SCBaseCreateAlertComponent(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /**
     * Must be assigned before the first click; otherwise checkAlertLimit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alertCreator: ActivityHost
    protected abstract val layoutResId: Int
    protected abstract val jobAgentSource: CallToActionSource

    private fun checkAlertLimit() {
        // The view's context must be an Activity itself, or this cast throws.
        val context = context as Activity
        val onAlertLimitTaskListener = SCOnAlertLimitTaskListener(context, this.alertCreator, this.jobAgentSource)
        SCCheckAlertLimitTask(onAlertLimitTaskListener).execute()
    }

    fun inflateLayout() {
        LayoutInflater.from(context).inflate(layoutResId, this, true)
        setOnClickListener{ onAlertClick() }
    }

    fun onAlertClick() {
        checkAlertLimit()
    }
}
