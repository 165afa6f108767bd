/*
 * Provides a settings row whose switch controls app statistics tracking. Binding copies the
 * model's checked state, the listener and the description into the base row. Toggling the switch
 * passes the new choice to the presenter and then asks it to reload the settings items.
 */
package app.settings3

import android.content.Context
import android.widget.CompoundButton
import com.saongroup.careerjunction.R
import app.settings.model.CheckedState
import settingscontract.SettingsPresenter as StatisticsPresenter

class AppStatisticsSettingsItem(private val presenter: StatisticsPresenter,
                                private val itemModel: CheckedState.Checked) :
        SettingsSwitchItem(R.layout.sc_item_settings_statistics,
                R.string.settings_app_statistics_title), CompoundButton.OnCheckedChangeListener {
    override fun bindHolder(holder: ViewHolder, nameResId: Int?, context: Context) {
        setChecked(itemModel.isChecked())
        setCheckListener(this)
        setDescriptionResId(R.string.settings_app_statistics_description)
        // The setters only store values, so they must run before this call writes them into the
        // views.
        super.bindHolder(holder, nameResId, context)
    }

    override fun getViewType(): Int {
        return 1
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        presenter.setTrackingEnabled(isChecked)
        presenter.loadSettingsMenuItems()
    }
}
