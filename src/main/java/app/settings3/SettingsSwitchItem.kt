/*
 * Provides a base for settings rows that show a name, a description and a switch. Subclasses store
 * the checked state, the description resource and the change listener through setters. bindHolder
 * then writes these values into the holder's views. The holder looks its views up once, when it is
 * created.
 */
package app.settings3

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.TextView
import app.resources7.ResourceIds
import app.scope2.ScopeManager
import com.google.android.material.switchmaterial.SwitchMaterial
import com.stepstone.base.common.adapter.AdapterRow

abstract class SettingsSwitchItem protected constructor(layoutId: Int, nameResId: Int) : AdapterRow<SettingsSwitchItem.ViewHolder, Int>(layoutId, nameResId) {
    private var checkListener: CompoundButton.OnCheckedChangeListener? = null
    private var checked = false
    private var descriptionResId = 0

    init {
        // Runs as each row is constructed, so every subclass instance is injected before it is
        // bound.
        ScopeManager.injectApplication(this)
    }

    private fun updateSwitch(switch: SwitchMaterial?) {
        // If the layout has no switch view, binding fills only the name and description.
        if (switch == null) return
        // detach the listener so restoring the state does not report a user change
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = checked
        // Reattaching after the state is set lets later user taps reach the listener. A null
        // listener leaves the switch without one.
        switch.setOnCheckedChangeListener(checkListener)
    }

    override fun bindHolder(holder: ViewHolder, nameResId: Int?, context: Context) {
        // nameResId must not be null, because a null value throws here.
        holder.nameView.setText(nameResId!!)
        holder.descriptionView.setText(descriptionResId)
        updateSwitch(holder.switchView)
    }

    override fun createHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    open fun onItemClicked(parent: AdapterView<*>, clickedView: View, position: Int, context: Context) {
        //noop
    }

    fun setCheckListener(checkListener: CompoundButton.OnCheckedChangeListener?) {
        this.checkListener = checkListener
    }

    fun setDescriptionResId(descriptionResId: Int) {
        this.descriptionResId = descriptionResId
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    inner class ViewHolder(view: View) {
        val nameView: TextView
        val descriptionView: TextView
        /**
         * Nullable because the layout may have no switch, and updateSwitch then does nothing.
         */
        val switchView: SwitchMaterial?

        init {
            nameView = view.findViewById(ResourceIds.sc_tv_settings_item_name)
            descriptionView = view.findViewById(ResourceIds.sc_tv_settings_item_description)
            switchView = view.findViewById(ResourceIds.sc_switch_active)
        }
    }
}
