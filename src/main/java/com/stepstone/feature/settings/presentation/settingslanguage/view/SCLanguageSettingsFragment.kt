/*
 * Shows a single-choice language dialog backed by the language presenter. The presenter is
 * attached and loads languages in onCreate, before onCreateDialog asks it for names and the
 * preselected index, and it is detached in onDestroyView. Tapping an item only updates
 * selectedIndex; the choice goes to the presenter only when the save button is pressed.
 */
package com.stepstone.feature.settings.presentation.settingslanguage.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.resources10.StringResources
import com.stepstone.base.common.component.dialog.SCDialogHeader
import com.stepstone.base.common.fragment.SCDialogFragment
import toothpick.ktp.delegate.inject
import mvp.ApplySuccessView
import settingslanguage.SCSettingsLanguageContract

class SCLanguageSettingsFragment : SCDialogFragment(), ApplySuccessView {

    private val presenter: SCSettingsLanguageContract.Presenter by inject()

    private var selectedIndex: Int = 0

    override fun onOrientationChanged() {
        super.onOrientationChanged()

        presenter.trackPageView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attachView(this)
        presenter.loadLanguages()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val hostActivity = requireActivity()
        // Starts from the loaded position, so the dialog opens with the current language checked.
        selectedIndex = presenter.getSelectedLanguageIndex()
        val langs = hostActivity.let {
            SCDialogHeader(it).apply {
            setTitle(StringResources.dialog_select_language_title)
            setDescription(StringResources.dialog_select_language_content)

        }}
        return AlertDialog.Builder(requireActivity())
                .setCustomTitle(langs)
                .setPositiveButton(StringResources.generic_save, {_, _ -> presenter.onLanguageSelected(selectedIndex)})
                .setSingleChoiceItems(presenter.getLanguageNames().toTypedArray(), selectedIndex) {
                    // Only the local index changes here, so dismissing without saving leaves the
                    // language as it was.
                    _, checked -> selectedIndex = checked
                }.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

}
