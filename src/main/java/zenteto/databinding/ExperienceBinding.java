/*
 * Declares the abstract data-binding base for the experience form. It holds final references to
 * that layout's views and a bindable SCZenteToExperienceViewModel, and it declares a setter for
 * the model that an implementing subclass must supply. The constructor only forwards the binding
 * component, root view and observer-slot count to ViewDataBinding and stores each view, so no
 * observation or view updates happen here. Callers reach the views through the public fields and
 * pass in the view model through setViewModel. The binding work itself belongs to the subclass
 * that implements ViewDataBinding's abstract methods.
 */
package zenteto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stepstone.feature.zenteto.presentation.experience.viewmodel.SCZenteToExperienceViewModel;

public abstract class ExperienceBinding extends ViewDataBinding {

    @Bindable
    protected SCZenteToExperienceViewModel viewModel;

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final com.stepstone.feature.zenteto.common.view.input.SCZenteToInputSpinner firstInputSpinner;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout container;
    /**
     * Spinner, input-spinner, radio-group and text views each appear several times under different
     * names; code must pick the exact field it means, because nothing in this class tells the
     * copies apart.
     */
    @NonNull
    public final com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner dropdownSpinner;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final com.stepstone.feature.zenteto.common.view.input.SCZenteToInputSpinner secondInputSpinner;
    @NonNull
    public final android.widget.TextView questionText;
    @NonNull
    public final com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup radioGroup;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView helperText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial toggleSwitch;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup secondRadioGroup;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner secondSpinner;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final com.google.android.material.chip.ChipGroup chipGroup;
    /**
     * The expandable chip group and the plain chipGroup are separate views with separate
     * references, so updating one leaves the other as it was.
     */
    @NonNull
    public final com.stepstone.feature.zenteto.common.view.chip.SCExpandableChipGroup expandableChipGroup;
    @NonNull
    public final com.stepstone.feature.zenteto.common.view.input.SCZenteToInputSpinner thirdInputSpinner;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner thirdSpinner;
    @NonNull
    public final android.widget.TextView unitText;
    @NonNull
    public final androidx.cardview.widget.CardView formCard;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed values the
     * subclass may register. The views must arrive in exactly this parameter order, because many
     * share a type, and a swapped pair of TextViews or spinners compiles but binds the wrong view.
     */
    protected ExperienceBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.button.MaterialButton actionButton
        , @NonNull com.stepstone.feature.zenteto.common.view.input.SCZenteToInputSpinner firstInputSpinner
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.LinearLayout container
        , @NonNull com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner dropdownSpinner
        , @NonNull android.widget.TextView subtitleText
        , @NonNull com.stepstone.feature.zenteto.common.view.input.SCZenteToInputSpinner secondInputSpinner
        , @NonNull android.widget.TextView questionText
        , @NonNull com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup radioGroup
        , @NonNull android.widget.TextView hintText
        , @NonNull android.widget.TextView helperText
        , @NonNull android.widget.TextView summaryText
        , @NonNull com.google.android.material.switchmaterial.SwitchMaterial toggleSwitch
        , @NonNull android.widget.TextView detailText
        , @NonNull com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup secondRadioGroup
        , @NonNull android.widget.TextView footerText
        , @NonNull com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner secondSpinner
        , @NonNull android.widget.TextView noteText
        , @NonNull com.google.android.material.chip.ChipGroup chipGroup
        , @NonNull com.stepstone.feature.zenteto.common.view.chip.SCExpandableChipGroup expandableChipGroup
        , @NonNull com.stepstone.feature.zenteto.common.view.input.SCZenteToInputSpinner thirdInputSpinner
        , @NonNull android.widget.TextView errorText
        , @NonNull android.widget.TextView infoText
        , @NonNull com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner thirdSpinner
        , @NonNull android.widget.TextView unitText
        , @NonNull androidx.cardview.widget.CardView formCard
    ) {
        // Must run before the fields are assigned, as Java requires the superclass constructor to
        // come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.firstInputSpinner = firstInputSpinner;
        this.titleText = titleText;
        this.container = container;
        this.dropdownSpinner = dropdownSpinner;
        this.subtitleText = subtitleText;
        this.secondInputSpinner = secondInputSpinner;
        this.questionText = questionText;
        this.radioGroup = radioGroup;
        this.hintText = hintText;
        this.helperText = helperText;
        this.summaryText = summaryText;
        this.toggleSwitch = toggleSwitch;
        this.detailText = detailText;
        this.secondRadioGroup = secondRadioGroup;
        this.footerText = footerText;
        this.secondSpinner = secondSpinner;
        this.noteText = noteText;
        this.chipGroup = chipGroup;
        this.expandableChipGroup = expandableChipGroup;
        this.thirdInputSpinner = thirdInputSpinner;
        this.errorText = errorText;
        this.infoText = infoText;
        this.thirdSpinner = thirdSpinner;
        this.unitText = unitText;
        this.formCard = formCard;
    }

    public abstract void setViewModel(@Nullable SCZenteToExperienceViewModel viewModel);

}
