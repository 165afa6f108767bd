/*
 * Shows an alert dialog holding a month and year picker whose state lives in
 * SCDateDialogViewModel. newInstance stores three Calendar objects as arguments. onCreateDialog
 * reads them back and seeds the view model with the start value and the lower and upper limits,
 * then forces the bindings to run. Pressing OK reads the clamped selection from the view model and
 * hands it to onDateSetListener; Cancel does nothing.
 */
package com.stepstone.base.common.component.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.fragment.SCDialogFragment
import com.stepstone.base.core.common.extension.argNotNull
import com.stepstone.base.core.common.extension.setDayOfMonth
import com.stepstone.base.core.common.extension.setMinute
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import scope.getApplicationInstance
import java.util.Calendar
import layoutbinding.AbstractDatePickerBinding
import resources.R

/**
 * Dialog fragment to show and select date using date picker layout [AbstractDatePickerBinding]
 */
class SCDateDialog : SCDialogFragment() {

    /**
     * The key must match the one written in newInstance; the same holds for the two limit
     * properties below.
     */
    private val calendar: Calendar by argNotNull(
        key = "calendar",
        default = Calendar.getInstance().apply { setDayOfMonth(1); setMinute(0) }
    )

    private val minCalendar: Calendar by argNotNull(
        key = "minCalendar",
        default = Calendar.getInstance().apply { setDayOfMonth(1); setMinute(0) }
    )

    private val maxCalendar: Calendar by argNotNull(
        key = "maxCalendar",
        default = Calendar.getInstance().apply { setDayOfMonth(1); setMinute(0) }
    )

    /**
     * Obtained through ViewModelProvider, so the instance is scoped to this fragment and built by
     * the factory taken from the application.
     */
    private val viewModel: SCDateDialogViewModel by lazy {
        ViewModelProvider(this, getApplicationInstance(ViewModelFactory::class.java))
            .get(SCDateDialogViewModel::class.java)
    }

    /**
     * Not stored in the arguments, so a fragment rebuilt by the system starts with this null and
     * OK then reports nothing.
     */
    var onDateSetListener: ((Int, Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding: AbstractDatePickerBinding =
            AbstractDatePickerBinding.inflate(LayoutInflater.from(requireActivity()))
        binding.setLifecycleOwner(this)

        binding.setViewModel(viewModel)
        // Seeded before executePendingBindings so the first binding pass already sees the limits.
        viewModel.initialize(calendar, minCalendar, maxCalendar)
        // call executePendingBindings to allow BindingAdapter functions to be triggered directly
        binding.executePendingBindings()

        val chatDialog = AlertDialog.Builder(scActivity)
            .setPositiveButton(R.string.generic_ok) { _, _ ->
                val (month, year) = viewModel.getSelectedMonthYear()
                // getSelectedMonthYear returns month first, so the pair is swapped here and the
                // listener receives year, then month.
                onDateSetListener?.invoke(year, month)
            }
            .setNegativeButton(R.string.generic_cancel) { _, _ -> }
            .setView(binding.root)
            .create()
        return chatDialog
    }

    companion object {
        fun newInstance(calendar: Calendar, minCalendar: Calendar, maxCalendar: Calendar): SCDateDialog {
            val scDateDialog = SCDateDialog()
            val args = Bundle().apply {
                putSerializable("calendar", calendar)
                putSerializable("minCalendar", minCalendar)
                putSerializable("maxCalendar", maxCalendar)
            }
            scDateDialog.arguments = args
            return scDateDialog
        }
    }
}
