/*
 * A ConstraintLayout that shows a titled switch and a chip group for choosing an alert frequency,
 * inflated through data binding. Construction inflates the layout, wires the switch and chip group
 * listeners, then applies XML attributes through the public properties. The frequency property
 * converts between the checked chip and a SyncFrequency using the options list. The view holds one
 * change callback of each kind and forwards user changes to it.
 */
package com.stepstone.feature.alerts.screen.component

import alert.databinding.AlertFrequencyBinding
import app.resources10.StyleableAttrs as JobAlertFrequencyViewStyleable
import app.resources10.LayoutIds
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.stepstone.base.db.model.SyncFrequency

class JobAlertFrequencyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is never assigned in edit mode, so the properties below work only outside layout
     * preview.
     */
    private lateinit var binding: AlertFrequencyBinding

    private var checkChangeListener: ((Boolean) -> Unit)? = null
    private var frequencyChangeListener: ((SyncFrequency?) -> Unit)? = null

    init {
        if (isInEditMode) {
            // Layout preview inflates the plain layout without data binding
            inflate(context, LayoutIds.view_job_alert_frequency, this)
        } else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                LayoutIds.view_job_alert_frequency,
                this,
                true
            )
            // Listeners are bound before attributes are applied, so a switch change made by
            // applyAttributes already updates setInstantSelected on the binding.
            bindListeners()
            with(context.obtainStyledAttributes(attrs, JobAlertFrequencyViewStyleable.JobAlertFrequencyView)) {
                applyAttributes(this)
                recycle()
            }
        }
    }

    var frequency: SyncFrequency?
        get() {
            // checkedChipId is View.NO_ID when no chip is checked; no option has that id, so the
            // getter returns null.
            val frequencyViewId = findCheckedChipId(binding)
            return options.firstOrNull { frequencyViewId == it.first }?.second
        }
        set(value) {
            if (value != null) {
                // A frequency that is absent from options gives null here, and checkFrequencyChip
                // turns that into View.NO_ID.
                val chipViewId = options.viewIdFor(value)
                checkFrequencyChip(binding, chipViewId)
            } else {
                binding.alertFrequencyGroup.clearCheck()
            }
        }

    var checked: Boolean
        get() = binding.alertFrequencySwitch.isChecked
        set(value) {
            binding.alertFrequencySwitch.isChecked = value
        }

    var toggleEnabled: Boolean
        get() = binding.toggleEnabled
        set(value) {
            binding.toggleEnabled = value
        }

    fun setOnCheckChangeListener(onChange: (Boolean) -> Unit) {
        checkChangeListener = onChange
    }

    fun setOnFrequencyChangeListener(onChange: (SyncFrequency?) -> Unit) {
        frequencyChangeListener = onChange
    }

    private fun applyAttributes(attributesArray: TypedArray) {
        with(binding) {
            alertFrequencyTitle.text = attributesArray.getString(JobAlertFrequencyViewStyleable.JobAlertFrequencyView_title)
        }
        toggleEnabled = attributesArray.getBoolean(JobAlertFrequencyViewStyleable.JobAlertFrequencyView_toggleEnabled, true)
        checked = attributesArray.getBoolean(JobAlertFrequencyViewStyleable.JobAlertFrequencyView_checked, true)
        // The frequency attribute is an index into options, with -1 as the default: 1 gives
        // TWICE_A_DAY, while -1 or any out-of-range index gives null and clears the chip group.
        frequency = options.getOrNull(attributesArray.getInt(JobAlertFrequencyViewStyleable.JobAlertFrequencyView_frequency, -1))?.second
    }

    private fun bindListeners() {
        binding.alertFrequencySwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.setInstantSelected(isChecked)
            checkChangeListener?.invoke(isChecked)
        }
        // A cleared group reports an id that matches no option, so the listener receives null.
        binding.alertFrequencyGroup.setOnCheckedChangeListener { _, checkedId ->
            frequencyChangeListener?.invoke(options.frequencyFor(checkedId))
        }
    }

    private fun checkFrequencyChip(binding: AlertFrequencyBinding, frequencyViewId: Int?) = with(binding.alertFrequencyGroup) {
        check(frequencyViewId ?: View.NO_ID)
    }

    private fun findCheckedChipId(binding: AlertFrequencyBinding): Int = with(binding.alertFrequencyGroup) {
        checkedChipId
    }
}
