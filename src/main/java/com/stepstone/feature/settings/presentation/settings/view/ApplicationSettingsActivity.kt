/*
 * Shows the application settings as a list of switch rows that the injected presenter supplies
 * through showItems, which passes the items and the presenter to the adapter before redrawing. The
 * presenter is attached in onCreate and detached in onDestroy, and it reloads the rows on every
 * resume and whenever the activity becomes top resumed again. A row click is passed to the row
 * itself. The click listener is removed on each click and put back only when the window regains
 * focus, so no second click is handled until then.
 */
package com.stepstone.feature.settings.presentation.settings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.ListView

import androidx.appcompat.app.ActionBar

import app.resources10.LayoutIds
import app.resources7.ResourceIds
import app.resources10.StringResources as StringIds

import app.settings.model.CheckedState

import app.settings3.SettingsSwitchItem

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.ui.utils.extensions.bindView
import com.stepstone.feature.settings.presentation.settings.view.adapter.SCSettingsAdapter

import toothpick.ktp.delegate.inject

import settingscontract.SettingsPresenter
import settingscontract.SettingsView

class ApplicationSettingsActivity : SCActivity(), SettingsView,
    AdapterView.OnItemClickListener {

    private val listView: ListView by bindView(ResourceIds.sc_lv_settings)

    private val presenter: SettingsPresenter by inject()

    private val adapter: SCSettingsAdapter by inject()

    object IntentBuilder {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ApplicationSettingsActivity::class.java)
        }
    }

    override fun showItems(items: List<CheckedState>) {
        adapter.setItems(items, presenter)
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_settings)

        // Attached before the adapter is set, so the presenter can already call showItems when
        // onResume loads the rows.
        presenter.attachView(this)

        listView.adapter = adapter
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Every row is cast to SettingsSwitchItem, so the adapter may hold only rows of that type.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The listener is attached again when the window regains focus
        listView.onItemClickListener = null
        (adapter.getRow(position) as SettingsSwitchItem).onItemClicked(
            parent,
            view,
            position,
            this
        )
    }

    override fun onResume() {
        super.onResume()
        presenter.loadSettingsMenuItems()
    }

    /**
     * In multi-window mode an activity can regain top-resumed state without a new onResume, so the
     * rows are reloaded here as well.
     */
    override fun onTopResumedActivityChanged(isTopResumed: Boolean) {
        super.onTopResumedActivityChanged(isTopResumed)
        if (isTopResumed) {
            presenter.loadSettingsMenuItems()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Redraws the rows before clicks are enabled again, so the switches show any change
            // made while focus was away.
            adapter.notifyDataSetChanged()

            listView.onItemClickListener = this
        }
    }

    /**
     * Returning false keeps the activity from showing an options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }

    override fun configureActionBar(actionBar: ActionBar) {
        super.configureActionBar(actionBar)
        actionBar.setTitle(StringIds.options_application_settings_label)
    }
}
