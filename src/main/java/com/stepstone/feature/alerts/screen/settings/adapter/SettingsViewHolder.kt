/*
 * Common base letting the adapter set titles and descriptions without knowing the layout;
 * setTextFromResource resolves strings through the view's own context.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

abstract class SettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected fun TextView.setTextFromResource(@StringRes resId: Int) =
        apply { text = context.getString(resId) }

    abstract fun bindTexts(@StringRes titleRes: Int, @StringRes descriptionRes: Int)

}
