/*
 * Callback that receives the clicked view and its adapter position.
 */
package com.stepstone.feature.settings.presentation.options.view.adapter

import android.view.View

interface OptionsItemOnClickListener {
    fun onItemClick(
        view: View,
        position: Int
    )
}
