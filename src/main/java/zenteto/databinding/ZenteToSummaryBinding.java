/*
 * Holds the view references and the view-model slot for the summary screen's binding. A subclass
 * passes each bound view into the constructor, which stores them in public final fields, and
 * implements setViewModel to fill viewModel and drive updates. The views come in label and value
 * groups: cards, seek bars, spinners and input spinners, each with a TextView label, plus the
 * submit and back buttons and the root LinearLayout.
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
import com.stepstone.feature.zenteto.common.view.input.SCZenteToInputSpinner;
import com.stepstone.feature.zenteto.common.view.seekbar.SCZenteToSeekBar;
import com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner;
import com.stepstone.feature.zenteto.presentation.summary.viewmodel.SCZenteToSummaryViewModel;

/**
 * Abstract, so only a subclass that implements setViewModel can be created; this class stores
 * references and adds no binding behavior of its own.
 */
public abstract class ZenteToSummaryBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setViewModel can write it and its update pass can read it; it
     * stays null until a model is set.
     */
    protected SCZenteToSummaryViewModel viewModel;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final CardView cardFirst;
    @NonNull
    public final TextView textFirstLabel;
    @NonNull
    public final TextView textFirstValue;
    @NonNull
    public final SCZenteToSeekBar seekBarFirst;
    @NonNull
    public final TextView textSecondLabel;
    @NonNull
    public final CardView cardSecond;
    @NonNull
    public final TextView textSecondValue;
    @NonNull
    public final SCZenteToSeekBar seekBarSecond;
    @NonNull
    public final TextView textThirdLabel;
    @NonNull
    public final CardView cardThird;
    @NonNull
    public final SCZenteToSpinner spinnerThird;
    @NonNull
    public final TextView textFourthLabel;
    @NonNull
    public final SCZenteToSpinner spinnerFourth;
    @NonNull
    public final TextView textFifthLabel;
    @NonNull
    public final SCZenteToSpinner spinnerFifth;
    @NonNull
    public final TextView textSixthLabel;
    @NonNull
    public final SCZenteToInputSpinner inputSpinnerSixth;
    @NonNull
    public final TextView textSeventhLabel;
    @NonNull
    public final SCZenteToInputSpinner inputSpinnerSeventh;
    @NonNull
    public final TextView textEighthLabel;
    @NonNull
    public final SCZenteToSpinner spinnerEighth;
    @NonNull
    public final TextView textNinthLabel;
    @NonNull
    public final SCZenteToSpinner spinnerNinth;
    @NonNull
    public final TextView textTenthLabel;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final MaterialButton backButton;

    /**
     * Each argument is stored as given, with no null or type check, so callers must follow the
     * parameter order exactly; many neighbors share TextView, SCZenteToSpinner or CardView, so a
     * swapped pair still compiles but wires the wrong view. _localFieldCount goes to
     * ViewDataBinding as the number of observable slots the subclass will use.
     */
    protected ZenteToSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, CardView cardFirst, TextView textFirstLabel, TextView textFirstValue, SCZenteToSeekBar seekBarFirst, TextView textSecondLabel, CardView cardSecond, TextView textSecondValue, SCZenteToSeekBar seekBarSecond, TextView textThirdLabel, CardView cardThird, SCZenteToSpinner spinnerThird, TextView textFourthLabel, SCZenteToSpinner spinnerFourth, TextView textFifthLabel, SCZenteToSpinner spinnerFifth, TextView textSixthLabel, SCZenteToInputSpinner inputSpinnerSixth, TextView textSeventhLabel, SCZenteToInputSpinner inputSpinnerSeventh, TextView textEighthLabel, SCZenteToSpinner spinnerEighth, TextView textNinthLabel, SCZenteToSpinner spinnerNinth, TextView textTenthLabel, LinearLayout layoutRoot, MaterialButton backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cardFirst = cardFirst;
        this.textFirstLabel = textFirstLabel;
        this.textFirstValue = textFirstValue;
        this.seekBarFirst = seekBarFirst;
        this.textSecondLabel = textSecondLabel;
        this.cardSecond = cardSecond;
        this.textSecondValue = textSecondValue;
        this.seekBarSecond = seekBarSecond;
        this.textThirdLabel = textThirdLabel;
        this.cardThird = cardThird;
        this.spinnerThird = spinnerThird;
        this.textFourthLabel = textFourthLabel;
        this.spinnerFourth = spinnerFourth;
        this.textFifthLabel = textFifthLabel;
        this.spinnerFifth = spinnerFifth;
        this.textSixthLabel = textSixthLabel;
        this.inputSpinnerSixth = inputSpinnerSixth;
        this.textSeventhLabel = textSeventhLabel;
        this.inputSpinnerSeventh = inputSpinnerSeventh;
        this.textEighthLabel = textEighthLabel;
        this.spinnerEighth = spinnerEighth;
        this.textNinthLabel = textNinthLabel;
        this.spinnerNinth = spinnerNinth;
        this.textTenthLabel = textTenthLabel;
        this.layoutRoot = layoutRoot;
        this.backButton = backButton;
    }

    /**
     * The subclass is expected to store the model in viewModel and schedule a rebind; null is
     * allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable SCZenteToSummaryViewModel viewModel);
}
