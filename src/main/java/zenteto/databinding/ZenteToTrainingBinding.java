/*
 * Holds the view references and the view-model slot for the training screen's binding. A subclass
 * passes spinners with their TextView labels, a radio group, a card, the submit button and the
 * root LinearLayout into the constructor, which keeps them in public final fields; the subclass
 * then implements setViewModel to fill viewModel and drive updates.
 */
package zenteto.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup;
import com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner;
import com.stepstone.feature.zenteto.presentation.training.viewmodel.SCZenteToTrainingViewModel;

/**
 * Abstract: a subclass supplies setViewModel and the update pass, while this class only stores
 * references.
 */
public abstract class ZenteToTrainingBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and null until then; protected so only the binding
     * hierarchy writes it.
     */
    protected SCZenteToTrainingViewModel viewModel;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final CardView cardFirst;
    @NonNull
    public final SCZenteToSpinner spinnerFirst;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final SCZenteToSpinner spinnerSecond;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final SCZenteToSpinner spinnerThird;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final SCZenteToSpinner spinnerFourth;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final SCZenteToRadioGroup radioGroup;
    @NonNull
    public final TextView textSixth;

    /**
     * Several parameters share the types SCZenteToSpinner and TextView. A reordered caller
     * would still compile but wire the wrong views.
     */
    protected ZenteToTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, CardView cardFirst, SCZenteToSpinner spinnerFirst, TextView textFirst, LinearLayout layoutRoot, SCZenteToSpinner spinnerSecond, TextView textSecond, SCZenteToSpinner spinnerThird, TextView textThird, TextView textFourth, SCZenteToSpinner spinnerFourth, TextView textFifth, SCZenteToRadioGroup radioGroup, TextView textSixth) {
        // _localFieldCount is handed to ViewDataBinding as the number of observable slots the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cardFirst = cardFirst;
        this.spinnerFirst = spinnerFirst;
        this.textFirst = textFirst;
        this.layoutRoot = layoutRoot;
        this.spinnerSecond = spinnerSecond;
        this.textSecond = textSecond;
        this.spinnerThird = spinnerThird;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.spinnerFourth = spinnerFourth;
        this.textFifth = textFifth;
        this.radioGroup = radioGroup;
        this.textSixth = textSixth;
    }

    /**
     * Takes a nullable model; the subclass stores it in viewModel and schedules the rebind.
     */
    public abstract void setViewModel(@Nullable SCZenteToTrainingViewModel viewModel);
}
