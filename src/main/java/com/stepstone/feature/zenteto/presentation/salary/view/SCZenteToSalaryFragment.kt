/*
 * Shows the salary step of the questionnaire, binding its layout to a fragment-scoped view model.
 * Typing in either of the two fields runs, after a debounce, that field's rule in the view model
 * and shows the result as error or helper text. When the view model's isValid value becomes true,
 * the fragment moves on to the experience step. Observers are set up in onCreate, before any view
 * exists, and validation depends on the view being present.
 */
package com.stepstone.feature.zenteto.presentation.salary.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.ui.utils.text.addDebouncedTextListener
import com.stepstone.base.core.ui.utils.text.clearError
import com.stepstone.base.core.ui.utils.text.clearHelperText
import com.stepstone.base.core.ui.utils.text.setErrorText
import com.stepstone.base.core.ui.utils.text.setHelperText
import com.stepstone.base.core.ui.utils.text.validateWithListener
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.zenteto.presentation.navigator.SCZenteToNavigator
import com.stepstone.feature.zenteto.presentation.salary.viewmodel.SCZenteToSalaryViewModel
import com.stepstone.base.common.databinding.inflateBinding
import app.ui.binding.observeLifecycle
import zenteto.R
import app.scope2.ScopeManager
import app.state.ValidationState
import zenteto.databinding.SalaryBinding
import toothpick.ktp.delegate.inject

class SCZenteToSalaryFragment : SCFragment() {

    /**
     * ViewModelProvider(this) keys the view model to this fragment, so it survives configuration
     * changes, while its factory comes from the application scope.
     */
    private val viewModel: SCZenteToSalaryViewModel by lazy {
        val factory = ScopeManager.getApplicationInstance(ViewModelFactory::class.java)
        ViewModelProvider(this, factory)[SCZenteToSalaryViewModel::class.java]
    }

    private val zenteToNavigator: SCZenteToNavigator by inject()

    override fun getLayoutResId() = R.layout.sc_fragment_salary_planner_salary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers use the fragment itself as lifecycle owner, not the view's, so they stay
        // registered across view destruction and recreation.
        observeNavigationEvents()
        observeLifecycle(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the same layout as getLayoutResId, because the data binding must inflate the view
        // itself to attach the view model.
        val binding = inflateBinding<SalaryBinding>(inflater, container, R.layout.sc_fragment_salary_planner_salary)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val salaryVariable = view.findViewById<EditText>(R.id.salaryVariablesInput)
        // Debouncing runs validation once typing pauses rather than on every keystroke.
        salaryVariable.addDebouncedTextListener { updateSalaryVariablesValidation() }

        val salaryInput = view.findViewById<EditText>(R.id.salaryInput)
        salaryInput.addDebouncedTextListener { updateSalaryValidation() }
    }

    private fun observeNavigationEvents() {
        // Only a true value navigates, while false or null leave the user on this screen.
        viewModel.isValid.observe(this) { isValid ->
            if (isValid == true) {
                zenteToNavigator.navigateSalaryToExperience()
            }
        }
    }

    /**
     * An orientation change is reported as a fresh page view.
     */
    override fun onOrientationChanged() {
        viewModel.trackPageView()
    }

    private fun updateSalaryValidation() {
        val layout = view?.findViewById<TextInputLayout>(R.id.salaryLayout) as TextInputLayout
        // The rule's input is updated before computeState, so the state reflects the field's
        // current text.
        viewModel.grossSalaryRule.salary.value = layout.editText?.text.toString()
        val validationState = viewModel.grossSalaryRule.computeState()
        // Warning clears any error and shows its message as helper text, Invalid shows the message
        // as an error, and any other state clears both.
        if (validationState is ValidationState.Warning) {
            layout.clearError()
            layout.setHelperText(getString(validationState.errorMessage))
        } else if (validationState is ValidationState.Invalid) {
            layout.setErrorText(getString(validationState.errorMessage))
        } else {
            layout.clearError()
            layout.clearHelperText()
        }
    }

    private fun updateSalaryVariablesValidation() {
        val layout = view?.findViewById<TextInputLayout>(R.id.salaryVariablesLayout) as TextInputLayout
        viewModel.salaryVariablesRule.variables.value = layout.editText?.text.toString()
        val validationState = viewModel.salaryVariablesRule.computeState()
        // The error message is passed only for Invalid, and the predicate is true only for Valid,
        // so a Warning passes a null message and a false result.
        layout.validateWithListener(
            (validationState as? ValidationState.Invalid)?.let { getString(it.errorMessage) },
            { validationState == ValidationState.Valid }
        )
    }
}
