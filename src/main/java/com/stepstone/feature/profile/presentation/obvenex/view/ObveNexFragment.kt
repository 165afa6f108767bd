/*
 * Fragment that shows and edits one list of work-preference chips, either job title or job
 * location, chosen by the enum argument set in newInstance. It binds its layout to an
 * activity-scoped ObveNexViewModel keyed by that enum. It observes the chips, the navigation
 * events and the button label, and it forwards chip retry and removal taps to the view model.
 * Adding an entry goes through the navigator to an auto-suggest screen, and the picked item comes
 * back through onActivityResult to be added as a chip.
 */
package com.stepstone.feature.profile.presentation.obvenex.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.model.SCAutoSuggestModel
import app.model.locale.ChipModel
import com.stepstone.base.common.databinding.inflateBinding
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.extension.argNotNull
import com.stepstone.base.util.dependencies.provider.KeyedViewModelFactory
import com.stepstone.base.util.exception.updateChips
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.feature.profile.presentation.section.navigator.SCProfileSectionNavigator
import com.stepstone.feature.profile.presentation.obvenex.viewmodel.ObveNexViewModel
import com.stepstone.feature.profile.presentation.obvenex.viewmodel.ObveNexViewModel.ObveNexEvent
import profile.databinding.ObveNexBinding
import app.resources10.LayoutIds as LayoutIds
import app.resources10.StringResources
import app.scope2.ScopeManager
import toothpick.ktp.delegate.EagerDelegateProvider
import app.obvenex.WorkPreferenceField

class ObveNexFragment : SCFragment() {
    lateinit var binding: ObveNexBinding

    private val preferenceType: WorkPreferenceField by argNotNull<WorkPreferenceField>(PREFERENCES_TYPE_ARGUMENT_KEY)
    /**
     * The view model is scoped to the parent activity and keyed by the enum name, so the job-title
     * and job-location fragments get separate instances that outlive recreation of the fragment
     * view.
     */
    private val viewModel: ObveNexViewModel by lazy {
        val activity = parentActivity
        ViewModelProvider(activity, ScopeManager.getActivityInstance(KeyedViewModelFactory::class.java, activity))
            .get(preferenceType.name, ObveNexViewModel::class.java)
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_profile_work_preferences

    private val notificationUtil: SCNotificationUtil by EagerDelegateProvider(SCNotificationUtil::class.java)
    private val navigator: SCProfileSectionNavigator by EagerDelegateProvider(SCProfileSectionNavigator::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding<ObveNexBinding>(inflater, container, LayoutIds.fragment_profile_work_preferences)
            .apply {
                // The view lifecycle owner stops the layout's LiveData bindings once the view is
                // destroyed, even if the fragment itself lives on.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@ObveNexFragment.viewModel)
            }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The refresh runs only on first creation, and a restore from saved state skips it.
        if (savedInstanceState == null) viewModel.refreshSectionNotice()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are registered here, after onCreateView has assigned binding, because the
        // chip and label handlers write to binding. Tying them to viewLifecycleOwner removes them
        // when the view goes.
        viewModel.chips.observe(viewLifecycleOwner, ::onChipsUpdated)
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::onViewStateChanged)
        viewModel.primaryButtonLabel.observe(viewLifecycleOwner, ::onButtonTextChanged)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, missing data, a missing extra or a payload that is not an
        // SCAutoSuggestModel are all ignored. Only the description of the picked suggestion is
        // passed on.
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("autoSuggestItem")) {
            val autoSuggestItem =
                data.getSerializableExtra("autoSuggestItem") as? SCAutoSuggestModel ?: return

            when (requestCode) {
                // request code of the auto-suggest screen
                57 -> viewModel.addChip(autoSuggestItem.description)
            }
        }
    }

    private fun onChipsUpdated(chips: List<ChipModel>) {
        // The first callback retries a chip and the second removes it, and both hand the ChipModel
        // straight back to the view model.
        binding.obveNexChipGroup.updateChips(
            chips,
            { chip -> viewModel.retryChip(chip) },
            { chip -> viewModel.removeChip(chip) }
        )
    }

    private fun onButtonTextChanged(@StringRes labelRes: Int) = binding.saveButton.setText(labelRes)

    private fun onViewStateChanged(event: ObveNexEvent) {
        when (event) {
            // NoAction shows the chip-deletion error as a message. OpenAutoSuggestionScreen passes
            // this fragment and the event's params to the navigator.
            ObveNexEvent.NoAction -> notificationUtil.showMessage(
                SCMessage(StringResources.error_chips_unable_to_delete), 0
            )
            is ObveNexEvent.OpenAutoSuggestionScreen -> navigator.openAutoComplete(
                this@ObveNexFragment, event.params
            )
        }
    }

    companion object {
        private const val PREFERENCES_TYPE_ARGUMENT_KEY = "obveNexType"

        /**
         * The enum goes into the arguments bundle rather than a constructor parameter, so the
         * system can restore it when it recreates the fragment.
         */
        fun newInstance(type: WorkPreferenceField): ObveNexFragment =
            ObveNexFragment().apply { arguments = bundleOf(PREFERENCES_TYPE_ARGUMENT_KEY to type) }
    }
}
