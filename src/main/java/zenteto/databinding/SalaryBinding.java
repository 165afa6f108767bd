/*
 * Declares the abstract data-binding base for the salary form, holding final references to its
 * views and a bindable SCZenteToSalaryViewModel whose setter an implementing subclass provides.
 * The constructor forwards the binding component, root view and observer-slot count to
 * ViewDataBinding and then stores each view, so all fields are set once construction returns.
 */
package zenteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stepstone.feature.zenteto.presentation.salary.viewmodel.SCZenteToSalaryViewModel;

public abstract class SalaryBinding extends ViewDataBinding {

    @Bindable
    protected SCZenteToSalaryViewModel viewModel;

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner spinner;
    /**
     * The form holds two edit-text and layout pairs, textInput with textInputLayout and
     * secondTextInput with secondTextInputLayout; keep each edit text matched with its own layout.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    @NonNull
    public final com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup radioGroup;
    @NonNull
    public final android.widget.TextView questionText;
    @NonNull
    public final com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup secondRadioGroup;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText secondTextInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout secondTextInputLayout;

    /**
     * Arguments are stored by position; the two radio groups and the two edit-text pairs share
     * types, so swapping them compiles but binds the wrong view.
     */
    protected SalaryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.button.MaterialButton actionButton
        , @NonNull android.widget.LinearLayout container
        , @NonNull com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner spinner
        , @NonNull com.google.android.material.textfield.TextInputEditText textInput
        , @NonNull com.google.android.material.textfield.TextInputLayout textInputLayout
        , @NonNull com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup radioGroup
        , @NonNull android.widget.TextView questionText
        , @NonNull com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup secondRadioGroup
        , @NonNull com.google.android.material.textfield.TextInputEditText secondTextInput
        , @NonNull com.google.android.material.textfield.TextInputLayout secondTextInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.spinner = spinner;
        this.textInput = textInput;
        this.textInputLayout = textInputLayout;
        this.radioGroup = radioGroup;
        this.questionText = questionText;
        this.secondRadioGroup = secondRadioGroup;
        this.secondTextInput = secondTextInput;
        this.secondTextInputLayout = secondTextInputLayout;
    }

    public abstract void setViewModel(@Nullable SCZenteToSalaryViewModel viewModel);

}
