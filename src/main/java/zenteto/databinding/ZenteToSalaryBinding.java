/*
 * Binds a salary survey screen to a SCZenteToSalaryViewModel. It pushes LiveData values from the
 * view model's rules and option lists into a spinner, two radio groups and two text inputs with
 * their layouts, and writes the user's selections back through three InverseBindingListener
 * fields. All change tracking runs through one bit mask, mDirtyFlags: each observed LiveData has a
 * local field id, and its change handler sets the bit with that number. executeBindings takes and
 * clears the mask, then re-reads and re-applies only the groups whose bits are set. setViewModel
 * sets bit 13, invalidateAll sets bit 14, and the action button calls validateForm on the view
 * model.
 */
package zenteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup;
import com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner;
import com.stepstone.feature.zenteto.presentation.salary.viewmodel.SCZenteToSalaryViewModel;

import app.resources5.BR;
import app.resources5.ZenteToStrings;
import app.zenteto.radio.ZenteToRadioBindingKt;
import app.state.ValidationState;
import ui.zenteto.binding.RadioGroupBindingAdapter;
import callback.ClickListener;
import textutils.AnswerTextUtils;
import input.TextInputBindingAdapter;
import salary.GrossSalaryRule;
import salary.SalaryIncreasesRule;
import salary.SalarySatisfactionRule;
import salary.SalaryTypeRule;
import salary.SalaryVariablesRule;
import app.answer.Answer;
import app.answer.AnswerId;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class ZenteToSalaryBinding extends SalaryBinding implements ClickListener.ClickHandler {

    /**
     * Both are null because there are no included layouts and no views mapped by id alone, so
     * mapBindings returns only the bound views that the constructor casts by index.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            null;
    /**
     * The four question headings are held here rather than in the base class; executeBindings
     * gives them their numbered text once, under bit 14.
     */
    @NonNull
    private final TextView textQuestionPayType;
    @NonNull
    private final TextView textQuestionSatisfaction;
    @NonNull
    private final TextView textQuestionAgb;
    @NonNull
    private final TextView textQuestionRaises;
    /**
     * Shared click handler for actionButton, built in the constructor as a ClickListener with
     * source id 1 that calls back into onClick.
     */
    @NonNull
    private final View.OnClickListener clickCallback;
    // two-way binding listeners writing the selected answers back into the view model
    private InverseBindingListener payTypeChangeListener =
            new InverseBindingListener() {
                // Registered on the spinner during the bit-14 setup pass. It copies the spinner's
                // selected Answer into the salary increases rule's LiveData and stops silently if
                // the view model, the rule or that LiveData is null. Because the same LiveData is
                // observed as local field 1, the write comes back as bit 0x2 and rebinds the
                // spinner with the new answer.
                @Override
                public void onChange() {
                    // The spinner is read before the null checks, so it is queried even when no
                    // view model is present to receive the value.
                    Answer updateTo = RadioGroupBindingAdapter.getSelectedAnswer(spinner);

                    // Copying the field into a local means the null check and the write act on the
                    // same object.
                    SCZenteToSalaryViewModel viewModelRef = viewModel;
                    if (viewModelRef != null) {
                        SalaryIncreasesRule salaryIncreasesRefRef = viewModelRef.getSalaryIncreasesRule();
                        if (salaryIncreasesRefRef != null) {
                            androidx.lifecycle.MutableLiveData<Answer> repoRef = salaryIncreasesRefRef.getSalaryIncreases();
                            if (repoRef != null) {
                                repoRef.setValue(updateTo);
                            }
                        }
                    }
                }
            };
    /**
     * Two-way listener for radioGroup: it copies the checked AnswerId into the salary satisfaction
     * rule's LiveData. That LiveData is observed as local field 11, so the write returns as bit
     * 0x800, and the 0x6900 section then rebinds radioGroup with its options and the new
     * selection.
     */
    private InverseBindingListener agbChangeListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    AnswerId updateTo = ZenteToRadioBindingKt.getCheckedId(radioGroup);

                    SCZenteToSalaryViewModel viewModelRef = viewModel;
                    if (viewModelRef != null) {
                        SalarySatisfactionRule salarySatisfactionRefRef = viewModelRef.getSalarySatisfactionRule();
                        if (salarySatisfactionRefRef != null) {
                            androidx.lifecycle.MutableLiveData<AnswerId> repoRef = salarySatisfactionRefRef.getSatisfaction();
                            if (repoRef != null) {
                                repoRef.setValue(updateTo);
                            }
                        }
                    }
                }
            };
    /**
     * Two-way listener for secondRadioGroup: it writes the checked AnswerId into the salary type
     * rule's LiveData, observed as local field 0. The resulting bit 0x1 rebinds secondRadioGroup
     * and also refreshes textInputLayout and questionText, which read the same LiveData.
     */
    private InverseBindingListener raisesChangeListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    AnswerId updateTo = ZenteToRadioBindingKt.getCheckedId(secondRadioGroup);

                    SCZenteToSalaryViewModel viewModelRef = viewModel;
                    if (viewModelRef != null) {
                        SalaryTypeRule salaryTypeRefRef = viewModelRef.getSalaryTypeRule();
                        if (salaryTypeRefRef != null) {
                            androidx.lifecycle.MutableLiveData<AnswerId> repoRef = salaryTypeRefRef.getType();
                            if (repoRef != null) {
                                repoRef.setValue(updateTo);
                            }
                        }
                    }
                }
            };

    /**
     * mapBindings collects the 14 bound views of root into an array, and the private constructor
     * casts them by index; a layout whose views do not match those types fails here with
     * ClassCastException.
     */
    public ZenteToSalaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ZenteToSalaryBinding(DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        // The 13 passed up is the number of observed LiveData slots, ids 0 to 12, used by
        // updateLiveDataRegistration and onFieldChange. Array indices 0, 2, 3, 4, 5, 7, 8, 10, 12
        // and 13 go to the base class, and 1, 6, 9 and 11 stay here as question headings.
        super(bindingComponent, root, 13
                , (MaterialButton) bindings[13]
                , (LinearLayout) bindings[0]
                , (SCZenteToSpinner) bindings[10]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[4]
                , (SCZenteToRadioGroup) bindings[12]
                , (TextView) bindings[3]
                , (SCZenteToRadioGroup) bindings[2]
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7]
        );
        // Every bound view's tag is reset to null once the view has been taken from the bindings
        // array.
        this.actionButton.setTag(null);
        this.textQuestionPayType = (TextView) bindings[1];
        this.textQuestionPayType.setTag(null);
        this.textQuestionSatisfaction = (TextView) bindings[11];
        this.textQuestionSatisfaction.setTag(null);
        this.textQuestionAgb = (TextView) bindings[6];
        this.textQuestionAgb.setTag(null);
        this.textQuestionRaises = (TextView) bindings[9];
        this.textQuestionRaises.setTag(null);
        this.container.setTag(null);
        this.spinner.setTag(null);
        this.textInput.setTag(null);
        this.textInputLayout.setTag(null);
        this.radioGroup.setTag(null);
        this.questionText.setTag(null);
        this.secondRadioGroup.setTag(null);
        this.secondTextInput.setTag(null);
        this.secondTextInputLayout.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Created after all views are assigned; the listener holds this binding and is attached to
        // actionButton in the first executeBindings pass.
        this.clickCallback = new ClickListener(this, 1);
        // invalidateAll replaces the all-ones initial mask with bit 14 alone, and requests the
        // first pass; that is enough because every section's mask includes 0x4000.
        invalidateAll();
    }

    /**
     * Applies pending changes in two phases. First it re-reads, and re-registers as observed, each
     * LiveData whose bits are set. Then it hands the values it read to the binding adapters. Every
     * mask includes bits 13 and 14 (0x6000), so a new view model or invalidateAll refreshes every
     * group, while a single LiveData change touches only its own group.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the mask under the lock means a bit set by a change during this pass
        // is kept for the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model even if the field is replaced
        // while it runs.
        SCZenteToSalaryViewModel variableViewModel = this.viewModel;

        // Each value starts null and stays null when its section is skipped or any link in its
        // chain is null; each adapter call below runs only under a mask that guarantees its value
        // was read in this pass.
        androidx.lifecycle.MutableLiveData<ValidationState> viewModelGrossSalaryRuleValidation = null;
        String viewModelGrossSalaryRuleInputValue = null;
        Answer viewModelSalaryIncreasesRuleSelectedValue = null;
        androidx.lifecycle.MutableLiveData<ValidationState> viewModelSalaryIncreasesRuleValidation = null;
        List<Answer> viewModelSalaryIncreasesOptionsValue = null;
        List<Answer> viewModelSalarySatisfactionOptionsValue = null;
        androidx.lifecycle.MutableLiveData<ValidationState> viewModelSalarySatisfactionRuleValidation = null;
        androidx.lifecycle.MutableLiveData<AnswerId> viewModelSalaryTypeRuleSelected = null;
        androidx.lifecycle.MutableLiveData<ValidationState> viewModelSalaryVariablesRuleValidation = null;
        AnswerId viewModelSalarySatisfactionRuleSelectedValue = null;
        String viewModelSalaryVariablesRuleInputValue = null;
        AnswerId viewModelSalaryTypeRuleSelectedValue = null;
        List<Answer> viewModelSalaryTypeOptionsValue = null;
        androidx.lifecycle.MutableLiveData<ValidationState> viewModelSalaryTypeRuleValidation = null;
        ZenteToSalaryBinding bindingRef = this;

        // 0x7fff covers bits 0 to 14, so the read phase is skipped only when no bit is set.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x6204 is bits 2 and 9 plus 13 and 14, so the gross salary rule is fetched only when
            // its validation state or its input has to be re-read.
            if ((dirtyFlags & 0x6204L) != 0) {
                GrossSalaryRule viewModelGrossSalaryRule = null;
                if (variableViewModel != null) {
                    viewModelGrossSalaryRule = variableViewModel.getGrossSalaryRule();
                }

                if ((dirtyFlags & 0x6004L) != 0) {
                    if (viewModelGrossSalaryRule != null) {
                        viewModelGrossSalaryRuleValidation = viewModelGrossSalaryRule.getLiveData();
                    }
                    // Makes slot 2 observe this LiveData, so a later change arrives as
                    // onFieldChange(2) and sets 0x4; given null, it unregisters the previous
                    // source.
                    updateLiveDataRegistration(2, viewModelGrossSalaryRuleValidation);

                    if (viewModelGrossSalaryRuleValidation != null) {
                        viewModelGrossSalaryRuleValidation.getValue();
                    }
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    LiveData<String> viewModelGrossSalaryRuleInput = null;
                    if (viewModelGrossSalaryRule != null) {
                        viewModelGrossSalaryRuleInput = viewModelGrossSalaryRule.getSalary();
                    }
                    // Slot 9: a change to the gross salary text arrives as bit 0x200 and re-runs
                    // only this read and the setText on textInput.
                    updateLiveDataRegistration(9, viewModelGrossSalaryRuleInput);

                    if (viewModelGrossSalaryRuleInput != null) {
                        viewModelGrossSalaryRuleInputValue = viewModelGrossSalaryRuleInput.getValue();
                    }
                }
            }
            // 0x6442 is bits 1, 6 and 10; bit 6 (options) is included because a change to the
            // options also re-reads the rule's selected answer.
            if ((dirtyFlags & 0x6442L) != 0) {
                SalaryIncreasesRule viewModelSalaryIncreasesRule = null;
                if (variableViewModel != null) {
                    viewModelSalaryIncreasesRule = variableViewModel.getSalaryIncreasesRule();
                }

                // Bits 1 and 6 share 0x6042 because bindAnswer takes the options and the selected
                // answer together. For example, a new options list sets 0x40, 0x40 & 0x6042 is
                // nonzero, and so the selected answer is re-read along with it.
                if ((dirtyFlags & 0x6042L) != 0) {
                    LiveData<Answer> viewModelSalaryIncreasesRuleSelected = null;
                    if (viewModelSalaryIncreasesRule != null) {
                        viewModelSalaryIncreasesRuleSelected = viewModelSalaryIncreasesRule.getSalaryIncreases();
                    }
                    updateLiveDataRegistration(1, viewModelSalaryIncreasesRuleSelected);

                    if (viewModelSalaryIncreasesRuleSelected != null) {
                        viewModelSalaryIncreasesRuleSelectedValue = viewModelSalaryIncreasesRuleSelected.getValue();
                    }
                }
                // Bit 10 only: the spinner's validation state is re-read and applied without
                // touching its answers.
                if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModelSalaryIncreasesRule != null) {
                        viewModelSalaryIncreasesRuleValidation = viewModelSalaryIncreasesRule.getLiveData();
                    }
                    updateLiveDataRegistration(10, viewModelSalaryIncreasesRuleValidation);

                    if (viewModelSalaryIncreasesRuleValidation != null) {
                        viewModelSalaryIncreasesRuleValidation.getValue();
                    }
                }
            }
            // Same mask as the selected answer, so both values handed to bindAnswer are fresh
            // whenever it runs.
            if ((dirtyFlags & 0x6042L) != 0) {
                LiveData<List<Answer>> viewModelSalaryIncreasesOptions = null;
                if (variableViewModel != null) {
                    viewModelSalaryIncreasesOptions = variableViewModel.getSalaryIncreasesOptions();
                }
                updateLiveDataRegistration(6, viewModelSalaryIncreasesOptions);

                if (viewModelSalaryIncreasesOptions != null) {
                    viewModelSalaryIncreasesOptionsValue = viewModelSalaryIncreasesOptions.getValue();
                }
            }
            // Option list for secondRadioGroup; bits 0 and 7 share 0x6081 because bindListeners
            // takes the options and the selected type together.
            if ((dirtyFlags & 0x6081L) != 0) {
                LiveData<List<Answer>> viewModelSalaryTypeOptions = null;
                if (variableViewModel != null) {
                    viewModelSalaryTypeOptions = variableViewModel.getSalaryTypeOptions();
                }
                updateLiveDataRegistration(7, viewModelSalaryTypeOptions);

                if (viewModelSalaryTypeOptions != null) {
                    viewModelSalaryTypeOptionsValue = viewModelSalaryTypeOptions.getValue();
                }
            }
            // Option list for radioGroup, sharing 0x6900 (bits 8 and 11) with the satisfaction
            // selection for the same reason.
            if ((dirtyFlags & 0x6900L) != 0) {
                LiveData<List<Answer>> viewModelSalarySatisfactionOptions = null;
                if (variableViewModel != null) {
                    viewModelSalarySatisfactionOptions = variableViewModel.getSalarySatisfactionOptions();
                }
                updateLiveDataRegistration(8, viewModelSalarySatisfactionOptions);

                if (viewModelSalarySatisfactionOptions != null) {
                    viewModelSalarySatisfactionOptionsValue = viewModelSalarySatisfactionOptions.getValue();
                }
            }
            // 0x6908 is bits 3, 8 and 11, so the satisfaction rule is fetched for its validation
            // state, its selection, or an options change that requires the selection to be
            // re-read.
            if ((dirtyFlags & 0x6908L) != 0) {
                SalarySatisfactionRule viewModelSalarySatisfactionRule = null;
                if (variableViewModel != null) {
                    viewModelSalarySatisfactionRule = variableViewModel.getSalarySatisfactionRule();
                }

                if ((dirtyFlags & 0x6008L) != 0) {
                    if (viewModelSalarySatisfactionRule != null) {
                        viewModelSalarySatisfactionRuleValidation = viewModelSalarySatisfactionRule.getLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelSalarySatisfactionRuleValidation);

                    if (viewModelSalarySatisfactionRuleValidation != null) {
                        viewModelSalarySatisfactionRuleValidation.getValue();
                    }
                }
                // For example, a new satisfaction options list sets 0x100: 0x100 & 0x6008 is zero,
                // so validation is skipped, but 0x100 & 0x6900 is nonzero, so the selection is
                // re-read here before radioGroup is rebound.
                if ((dirtyFlags & 0x6900L) != 0) {
                    LiveData<AnswerId> viewModelSalarySatisfactionRuleSelected = null;
                    if (viewModelSalarySatisfactionRule != null) {
                        viewModelSalarySatisfactionRuleSelected = viewModelSalarySatisfactionRule.getSatisfaction();
                    }
                    updateLiveDataRegistration(11, viewModelSalarySatisfactionRuleSelected);

                    if (viewModelSalarySatisfactionRuleSelected != null) {
                        viewModelSalarySatisfactionRuleSelectedValue = viewModelSalarySatisfactionRuleSelected.getValue();
                    }
                }
            }
            // 0x6030 is bits 4 and 5, the validation state and text of the second input.
            if ((dirtyFlags & 0x6030L) != 0) {
                SalaryVariablesRule viewModelSalaryVariablesRule = null;
                if (variableViewModel != null) {
                    viewModelSalaryVariablesRule = variableViewModel.getSalaryVariablesRule();
                }

                if ((dirtyFlags & 0x6010L) != 0) {
                    if (viewModelSalaryVariablesRule != null) {
                        viewModelSalaryVariablesRuleValidation = viewModelSalaryVariablesRule.getLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelSalaryVariablesRuleValidation);

                    if (viewModelSalaryVariablesRuleValidation != null) {
                        viewModelSalaryVariablesRuleValidation.getValue();
                    }
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                    LiveData<String> viewModelSalaryVariablesRuleInput = null;
                    if (viewModelSalaryVariablesRule != null) {
                        viewModelSalaryVariablesRuleInput = viewModelSalaryVariablesRule.getVariables();
                    }
                    updateLiveDataRegistration(5, viewModelSalaryVariablesRuleInput);

                    if (viewModelSalaryVariablesRuleInput != null) {
                        viewModelSalaryVariablesRuleInputValue = viewModelSalaryVariablesRuleInput.getValue();
                    }
                }
            }
            // 0x7081 is bits 0, 7 and 12; bit 7 (type options) is included because a new option
            // list re-reads the selected type.
            if ((dirtyFlags & 0x7081L) != 0) {
                SalaryTypeRule viewModelSalaryTypeRule = null;
                if (variableViewModel != null) {
                    viewModelSalaryTypeRule = variableViewModel.getSalaryTypeRule();
                }

                // Assigns viewModelSalaryTypeRuleSelected, which the 0x6001 section below also
                // uses; 0x6001 is a subset of 0x6081, so that value is always fresh when the
                // section runs.
                if ((dirtyFlags & 0x6081L) != 0) {
                    if (viewModelSalaryTypeRule != null) {
                        viewModelSalaryTypeRuleSelected = viewModelSalaryTypeRule.getType();
                    }
                    updateLiveDataRegistration(0, viewModelSalaryTypeRuleSelected);

                    if (viewModelSalaryTypeRuleSelected != null) {
                        viewModelSalaryTypeRuleSelectedValue = viewModelSalaryTypeRuleSelected.getValue();
                    }
                }
                // 0x7000 is bit 12 plus 13 and 14: the type rule's validation state.
                if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModelSalaryTypeRule != null) {
                        viewModelSalaryTypeRuleValidation = viewModelSalaryTypeRule.getLiveData();
                    }
                    updateLiveDataRegistration(12, viewModelSalaryTypeRuleValidation);

                    if (viewModelSalaryTypeRuleValidation != null) {
                        viewModelSalaryTypeRuleValidation.getValue();
                    }
                }
            }
        }
        // Bit 14 is set only by invalidateAll and by the all-ones initial mask, so this one-time
        // setup does not repeat when setViewModel swaps the model.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.actionButton.setOnClickListener(this.clickCallback);

            // Headings are numbered by prefixing "1. " to "4. " to string resources: pay type,
            // agb, raises, satisfaction, in the order of their binding indices 1, 6, 9 and 11.
            TextViewBindingAdapter.setText(this.textQuestionPayType, "1. " + bindingRef.textQuestionPayType.getResources().getString(ZenteToStrings.salary_planner_survey_question_pay_type));
            TextViewBindingAdapter.setText(this.textQuestionSatisfaction, "4. " + bindingRef.textQuestionSatisfaction.getResources().getString(ZenteToStrings.salary_planner_survey_question_satisfaction));
            TextViewBindingAdapter.setText(this.textQuestionAgb, "2. " + bindingRef.textQuestionAgb.getResources().getString(ZenteToStrings.salary_planner_survey_question_agb));
            TextViewBindingAdapter.setText(this.textQuestionRaises, "3. " + bindingRef.textQuestionRaises.getResources().getString(ZenteToStrings.salary_planner_survey_question_raises));

            // Attached only once; each listener reads the viewModel field when it fires, so it
            // follows a model set later.
            RadioGroupBindingAdapter.setListeners(spinner, payTypeChangeListener);
            ZenteToRadioBindingKt.setListeners(radioGroup, agbChangeListener);
            ZenteToRadioBindingKt.setListeners(secondRadioGroup, raisesChangeListener);

            // Both text inputs get the keyboard's Done action, behind the build-SDK check.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.textInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
                this.secondTextInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            RadioGroupBindingAdapter.applyValidationState(this.spinner
                    , viewModelSalaryIncreasesRuleValidation);
        }
        // Either argument may be null when the view model, the rule or a LiveData is null, or when
        // the LiveData has no value yet.
        if ((dirtyFlags & 0x6042L) != 0) {
            RadioGroupBindingAdapter.bindAnswer(this.spinner
                    , viewModelSalaryIncreasesOptionsValue
                    , viewModelSalaryIncreasesRuleSelectedValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextInputBindingAdapter.setText(this.textInput, viewModelGrossSalaryRuleInputValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextInputBindingAdapter.bindError(this.textInputLayout
                    , viewModelGrossSalaryRuleValidation);
        }
        // The salary type LiveData object itself, not its value, is passed to textInputLayout and
        // questionText.
        if ((dirtyFlags & 0x6001L) != 0) {
            TextInputBindingAdapter.bindAnswerId(this.textInputLayout
                    , viewModelSalaryTypeRuleSelected);
            AnswerTextUtils.setAnswerText(this.questionText
                    , viewModelSalaryTypeRuleSelected);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            ZenteToRadioBindingKt.bindValidationState(this.radioGroup
                    , viewModelSalarySatisfactionRuleValidation);
        }
        // radioGroup gets the satisfaction options and selection; its two-way listener writes back
        // to the same selection LiveData.
        if ((dirtyFlags & 0x6900L) != 0) {
            ZenteToRadioBindingKt.bindListeners(this.radioGroup
                    , viewModelSalarySatisfactionOptionsValue
                    , viewModelSalarySatisfactionRuleSelectedValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            ZenteToRadioBindingKt.bindValidationState(this.secondRadioGroup
                    , viewModelSalaryTypeRuleValidation);
        }
        // secondRadioGroup is rebound when the type options or selected type change, or on bits 13
        // and 14.
        if ((dirtyFlags & 0x6081L) != 0) {
            ZenteToRadioBindingKt.bindListeners(this.secondRadioGroup
                    , viewModelSalaryTypeOptionsValue
                    , viewModelSalaryTypeRuleSelectedValue);
        }
        // Bit 5 is the salary variables text; bit 4, below, is its validation state shown on
        // secondTextInputLayout.
        if ((dirtyFlags & 0x6020L) != 0) {
            TextInputBindingAdapter.setText(this.secondTextInput, viewModelSalaryVariablesRuleInputValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextInputBindingAdapter.bindError(this.secondTextInputLayout
                    , viewModelSalaryVariablesRuleValidation);
        }
    }

    /**
     * Assigns rather than ORs, replacing any pending bits with bit 14; every section still runs
     * because each mask includes 0x4000, and the bit-14 setup block runs again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; no child bindings are consulted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration, and each case sets bit 1 << localFieldId; for example, slot 9,
     * the gross salary input, sets 0x200. A true return makes the base class schedule a rebind,
     * and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectedAgb((androidx.lifecycle.MutableLiveData<AnswerId>) object, fieldId);
            case 1:
                return onChangeSelectedPayType((androidx.lifecycle.MutableLiveData<Answer>) object, fieldId);
            case 2:
                return onChangeFirstCardData((androidx.lifecycle.MutableLiveData<ValidationState>) object, fieldId);
            case 3:
                return onChangeAgbValue((androidx.lifecycle.MutableLiveData<ValidationState>) object, fieldId);
            case 4:
                return onChangeSalaryFirst((androidx.lifecycle.MutableLiveData<ValidationState>) object, fieldId);
            case 5:
                return onChangeSalaryLabel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangePayTypeOptions((androidx.lifecycle.MutableLiveData<List<Answer>>) object, fieldId);
            case 7:
                return onChangeAgbOptions((androidx.lifecycle.MutableLiveData<List<Answer>>) object, fieldId);
            case 8:
                return onChangeRaisesOptions((androidx.lifecycle.MutableLiveData<List<Answer>>) object, fieldId);
            case 9:
                return onChangeTextFifth((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeSalaryFourth((androidx.lifecycle.MutableLiveData<ValidationState>) object, fieldId);
            case 11:
                return onChangeSelectedRaise((androidx.lifecycle.MutableLiveData<AnswerId>) object, fieldId);
            case 12:
                return onChangeSalaryEighth((androidx.lifecycle.MutableLiveData<ValidationState>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 2, the gross salary validation state, sets 0x4; only the whole-object change id BR._all
     * is handled, and any other fieldId returns false without marking anything.
     */
    private boolean onChangeFirstCardData(androidx.lifecycle.MutableLiveData<ValidationState> ROOT_PROVIDER, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, the gross salary input, sets 0x200, which re-runs only its read and
     * textInput.setText.
     */
    private boolean onChangeTextFifth(androidx.lifecycle.MutableLiveData<String> ROOT_PROVIDER, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the salary increases options, sets 0x40, which rebinds the spinner's answers.
     */
    private boolean onChangePayTypeOptions(androidx.lifecycle.MutableLiveData<List<Answer>> ROOT_PROVIDER, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, the salary satisfaction options, sets 0x100, which rebinds radioGroup.
     */
    private boolean onChangeRaisesOptions(androidx.lifecycle.MutableLiveData<List<Answer>> ROOT_PROVIDER, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, the salary type options, sets 0x80, which rebinds secondRadioGroup.
     */
    private boolean onChangeAgbOptions(androidx.lifecycle.MutableLiveData<List<Answer>> ROOT_PROVIDER, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the salary variables validation state, sets 0x10, which updates only
     * secondTextInputLayout's error.
     */
    private boolean onChangeSalaryFirst(androidx.lifecycle.MutableLiveData<ValidationState> ROOT_PROVIDER, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, the salary variables input, sets 0x20, which updates only secondTextInput's text.
     */
    private boolean onChangeSalaryLabel(androidx.lifecycle.MutableLiveData<String> ROOT_PROVIDER, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, the salary increases validation state, sets 0x400, which re-applies the spinner's
     * validation state.
     */
    private boolean onChangeSalaryFourth(androidx.lifecycle.MutableLiveData<ValidationState> ROOT_PROVIDER, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the selected salary increases answer, sets 0x2, which rebinds the spinner.
     */
    private boolean onChangeSelectedPayType(androidx.lifecycle.MutableLiveData<Answer> ROOT_PROVIDER, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the salary satisfaction validation state, sets 0x8.
     */
    private boolean onChangeAgbValue(androidx.lifecycle.MutableLiveData<ValidationState> ROOT_PROVIDER, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, the selected satisfaction AnswerId, sets 0x800.
     */
    private boolean onChangeSelectedRaise(androidx.lifecycle.MutableLiveData<AnswerId> ROOT_PROVIDER, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, the salary type validation state, sets 0x1000, which is applied to
     * secondRadioGroup.
     */
    private boolean onChangeSalaryEighth(androidx.lifecycle.MutableLiveData<ValidationState> ROOT_PROVIDER, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, the selected salary type, sets 0x1, which refreshes secondRadioGroup,
     * textInputLayout and questionText.
     */
    private boolean onChangeSelectedAgb(androidx.lifecycle.MutableLiveData<AnswerId> ROOT_PROVIDER, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and a value of another type throws ClassCastException at the
     * cast; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SCZenteToSalaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 13, which is in every section's mask, so the next pass re-fetches each rule and
     * option list from the new model and re-points every observer. With null, every value becomes
     * null and the old sources are unregistered. notifyPropertyChanged tells observers of this
     * binding's viewModel property about the change.
     */
    @Override
    public void setViewModel(@Nullable SCZenteToSalaryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * sourceId and the clicked view are ignored; a tap calls validateForm only when a view model
     * is set, and otherwise does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SCZenteToSalaryViewModel viewModelRef = this.viewModel;

        viewModelJavaLangObjectNull = (viewModelRef) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelRef.validateForm();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.salaryTypeRule.selected
        flag 1 (0x2L): viewModel.salaryIncreasesRule.selected
        flag 2 (0x4L): viewModel.grossSalaryRule.validationState
        flag 3 (0x8L): viewModel.salarySatisfactionRule.validationState
        flag 4 (0x10L): viewModel.salaryVariablesRule.validationState
        flag 5 (0x20L): viewModel.salaryVariablesRule.input
        flag 6 (0x40L): viewModel.salaryIncreasesOptions
        flag 7 (0x80L): viewModel.salaryTypeOptions
        flag 8 (0x100L): viewModel.salarySatisfactionOptions
        flag 9 (0x200L): viewModel.grossSalaryRule.input
        flag 10 (0x400L): viewModel.salaryIncreasesRule.validationState
        flag 11 (0x800L): viewModel.salarySatisfactionRule.selected
        flag 12 (0x1000L): viewModel.salaryTypeRule.validationState
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
