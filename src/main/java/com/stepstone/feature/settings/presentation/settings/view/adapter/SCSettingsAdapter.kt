/*
 * Turns a list of checked states into rows for this adapter, building one statistics settings item
 * per checked state and giving each the presenter. setItems clears the existing rows before
 * adding, so each call replaces the list instead of appending to it.
 */
package com.stepstone.feature.settings.presentation.settings.view.adapter

import app.scope2.ScreenScope
import app.settings.model.CheckedState
import app.settings3.AppStatisticsSettingsItem
import app.settings3.SettingsSwitchItem
import com.stepstone.base.common.adapter.RowAdapter
import com.stepstone.base.core.common.extension.exhaustive
import settingscontract.SettingsPresenter
import javax.inject.Singleton

@Singleton
@ScreenScope
class SCSettingsAdapter : RowAdapter<SettingsSwitchItem>() {

    override fun getItemViewType(position: Int): Int = rows[position].viewType

    /**
     * Two view types are declared, and getItemViewType passes on each row's own viewType, so row
     * types have to stay within this count.
     */
    override fun getViewTypeCount(): Int = 2

    fun setItems(items: List<CheckedState>, presenter: SettingsPresenter) {
        rows.clear()
        for (item in items) {
            addItemView(item, presenter)
        }
    }

    private fun addItemView(checkedState: CheckedState, presenter: SettingsPresenter) {
        when (checkedState) {
            is CheckedState.Checked -> rows.add(AppStatisticsSettingsItem(presenter, checkedState))
        }.exhaustive
    }

}
