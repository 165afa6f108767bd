/*
 * Data binding adapters make checked and frequency two-way attributes on JobAlertFrequencyView,
 * each with a setter, an inverse getter and an AttrChanged hook. toggleEnabled is bound one way
 * only.
 */
@file:JvmName("JobAlertFrequencyViewKt")

package com.stepstone.feature.alerts.screen.component

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.stepstone.base.db.model.SyncFrequency

/**
 * A null binding value leaves the switch as it is.
 */
@BindingAdapter("checked")
fun JobAlertFrequencyView.setCheckedIfNotNull(isChecked: Boolean?) {
    if (isChecked != null) checked = isChecked
}

@InverseBindingAdapter(attribute = "checked")
fun JobAlertFrequencyView.getChecked(): Boolean {
    return checked
}

@BindingAdapter("checkedAttrChanged")
fun JobAlertFrequencyView.bindCheckChangeListener(listener: InverseBindingListener) {
    // This fills the view's single check listener slot and replaces any listener set earlier
    // through setOnCheckChangeListener.
    setOnCheckChangeListener { listener.onChange() }
}

@BindingAdapter("frequency")
fun JobAlertFrequencyView.setFrequencyValue(frequency: SyncFrequency?) {
    this.frequency = frequency
}

@InverseBindingAdapter(attribute = "frequency")
fun JobAlertFrequencyView.getFrequency(): SyncFrequency? {
    return frequency
}

@BindingAdapter("frequencyAttrChanged")
fun JobAlertFrequencyView.bindFrequencyChangeListener(listener: InverseBindingListener) {
    // Like the check hook, this replaces any frequency listener registered earlier.
    setOnFrequencyChangeListener { listener.onChange() }
}

@BindingAdapter("toggleEnabled")
fun JobAlertFrequencyView.setToggleEnabledIfNotNull(isToggleEnabled: Boolean?) {
    if (isToggleEnabled != null) {
        toggleEnabled = isToggleEnabled
    }
}
