/*
 * Binds the current-job form layout to an SCZenteToCurrentJobViewModel. The constructor maps the
 * layout's ten views. After that, each change sets bits in mDirtyFlags and requestRebind schedules
 * executeBindings, which reads the view model and pushes values into the views. Five LiveData
 * values are observed through slots 0 to 4, and onFieldChange turns a change in slot n into dirty
 * bit 1<<n, so only the view updates that depend on it run again. The radio group writes its
 * checked answer back into the job form's employment status, and the submit button calls
 * validateForm. Apart from its initializer, mDirtyFlags is read and written only under
 * synchronized(this).
 */
package zenteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.answer.Answer;
import app.answer.AnswerId;
import callback.ClickListener;
import viewstate.CurrentJobViewState;
import viewstate.SalaryViewState;
import app.resources5.BR;
import app.resources5.ResourceIds;
import app.resources5.ZenteToStrings;
import app.zenteto.radio.ZenteToRadioBindingKt;
import app.state.ValidationState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import input.TextInputBindingAdapter;

import com.stepstone.feature.zenteto.presentation.currentJob.viewmodel.SCZenteToCurrentJobViewModel;

import java.util.List;

public class CurrentJobBinding extends CurrentJobBindingBase implements ClickListener.ClickHandler {

    /**
     * Null because the layout maps no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have an id but no binding expressions are found by id and placed at indices 7
        // to 9 of the bindings array, after the tagged views 0 to 6.
        sViewsWithIds.put(ResourceIds.formCard, 7);
        sViewsWithIds.put(ResourceIds.currentJobTitle, 8);
        sViewsWithIds.put(ResourceIds.currentJobHoursPerWeekGroup, 9);
    }

    /**
     * Inverse (view-to-model) half of the radio group's two-way binding; it is attached once in
     * the static block of executeBindings.
     */
    private InverseBindingListener viewModelChangeListener =  new InverseBindingListener() {
        @Override
        public void onChange() {
            AnswerId answerId = ZenteToRadioBindingKt.getCheckedId(radioGroup);

            SCZenteToCurrentJobViewModel viewModel = CurrentJobBinding.this.viewModel;
            // Each link in the chain view model, job form, employment status is null-checked, so a
            // missing link silently drops the user's selection instead of throwing.
            if (viewModel != null) {
                CurrentJobViewState jobForm = viewModel.getJobForm();
                if (jobForm != null) {
                    androidx.lifecycle.MutableLiveData<AnswerId> selectedAnswer = jobForm.getEmploymentStatus();
                    if (selectedAnswer != null) {
                        // setValue fires the slot 1 observer, which sets bit 0x2 and re-binds the
                        // radio group with the answer it just reported.
                        selectedAnswer.setValue(answerId);
                    }
                }
            }

        }
    };

    // One bit per observed LiveData (0x1..0x10), 0x20 for the view model, 0x40 for the static bindings
    private long mDirtyFlags = -1L;

    private final View.OnClickListener clickListener;

    public CurrentJobBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the view count: indices 0 to 6 come from tagged views and 7 to 9 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CurrentJobBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData observer slots, and it must match cases 0 to 4 in
        // onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]);
        // Clears the tags that mapBindings used to find views 0 to 6; views 7 to 9 were found by
        // id and keep theirs.
        this.submitButton.setTag(null);
        this.container.setTag(null);
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        this.titleLabel.setTag(null);
        this.radioGroup.setTag(null);
        this.hintLabel.setTag(null);
        setRootTag(root);
        // Id 1 is handed back to onClick, which ignores it because this binding has one click
        // target.
        clickListener = new ClickListener(this, 1);
        // Sets the all-views bit so the first executeBindings applies every view update, including
        // the static ones.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1 and the constructor's invalidateAll replaces it with 0x40,
            // so a new binding reports pending work until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 is in every mask tested by executeBindings, so that
            // bit alone forces every branch.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; a value of the wrong type for that id throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SCZenteToCurrentJobViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SCZenteToCurrentJobViewModel viewModel) {
        // The field is written before the dirty bit so executeBindings sees the new instance. Bit
        // 0x20 is in every LiveData mask, so a new view model re-reads and re-registers all five
        // LiveData but skips the static block.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observer slot to its dirty bit: slot 0 job-form validation, 1 employment
        // status, 2 skills list, 3 hours validation, 4 hours text.
        switch (localFieldId) {
            case 0 :
                return onAmountChanged((androidx.lifecycle.MutableLiveData<ValidationState>) object, fieldId);
            case 1 :
                return onSelectionChanged((androidx.lifecycle.MutableLiveData<AnswerId>) object, fieldId);
            case 2 :
                return onSalaryOptionsChanged((androidx.lifecycle.MutableLiveData<List<Answer>>) object, fieldId);
            case 3 :
                return onCurrencyChanged((androidx.lifecycle.MutableLiveData<ValidationState>) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onAmountChanged(androidx.lifecycle.MutableLiveData<ValidationState> SalaryViewState, int fieldId) {
        // Only a whole-value change (BR.all) counts; true tells the base class to schedule a
        // rebind, false ignores the event.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCurrencyChanged(androidx.lifecycle.MutableLiveData<ValidationState> JobViewState, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Slot 3 sets bit 0x8, which re-binds only the hours error on inputLayout.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectionChanged(androidx.lifecycle.MutableLiveData<AnswerId> JobViewState, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> SalaryViewState, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Slot 4 sets bit 0x10, which re-reads the hours text into inputField.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSalaryOptionsChanged(androidx.lifecycle.MutableLiveData<List<Answer>> JobViewState, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Slot 2 sets bit 0x4, shared mask 0x66 with the selected answer, so the radio
                    // options are rebuilt with the current selection.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int clickHandlerId, android.view.View view) {
        // Copied to a local so a concurrent setViewModel cannot null it between the check and the
        // call; with no view model the click does nothing.
        SCZenteToCurrentJobViewModel vm = viewModel;
        if (vm != null) {
            vm.validateForm();
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive while views are being updated
        // set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<ValidationState> currentJobFormJobFormValidA = null;
        java.util.List<Answer> skillsSkillsA1b = null;
        androidx.lifecycle.MutableLiveData<AnswerId> currentJobFormSelectedAnswerA = null;
        AnswerId currentJobFormSelectedAnswerB = null;
        androidx.lifecycle.MutableLiveData<ValidationState> hoursFormHoursFormValidA = null;
        SalaryViewState hoursForm = null;
        java.lang.String hoursFormInputTextC = null;
        androidx.lifecycle.MutableLiveData<String> hoursFormInputTextA = null;
        CurrentJobViewState currentJobForm = null;

        SCZenteToCurrentJobViewModel viewModel = this.viewModel;
        // Example: only employment status changed (0x2). 0x2 & 0x78 is 0, so the hours form is
        // skipped. 0x66 and 0x67 match, so the skills, job form and selected answer are read, and
        // at the end only bindListeners runs.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x78L) != 0) {
                // The hours form is fetched for bit 0x8 or 0x10 as well as for full rebinds,
                // because both of its LiveData values come from it.
                hoursForm = (viewModel != null) ? viewModel.getHoursForm() : null;


                if ((dirtyFlags & 0x68L) != 0) {
                    hoursFormHoursFormValidA = (hoursForm != null) ? hoursForm.getLiveData() : null;

                    // Re-registering moves slot 3's observer to the current LiveData; a null value
                    // clears the slot, so a replaced form stops notifying this binding.
                    updateLiveDataRegistration(3, hoursFormHoursFormValidA);


                    if (hoursFormHoursFormValidA != null) {
                        hoursFormHoursFormValidA.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    hoursFormInputTextA = (hoursForm != null) ? hoursForm.getHours() : null;

                    updateLiveDataRegistration(4, hoursFormInputTextA);


                    if (hoursFormInputTextA != null) {
                        hoursFormInputTextC = hoursFormInputTextA.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x66L) != 0) {
                // Read under the same mask as the selected answer, because bindListeners needs the
                // option list and the selection together.
                androidx.lifecycle.MutableLiveData<List<Answer>> skillsSkillsA = (viewModel != null) ? viewModel.getSkills() : null;

                updateLiveDataRegistration(2, skillsSkillsA);


                if (skillsSkillsA != null) {
                    skillsSkillsA1b = (java.util.List<Answer>) skillsSkillsA.getValue();
                }
            }
            if ((dirtyFlags & 0x67L) != 0) {
                currentJobForm = (viewModel != null) ? viewModel.getJobForm() : null;


                if ((dirtyFlags & 0x61L) != 0) {
                    currentJobFormJobFormValidA = (currentJobForm != null) ? currentJobForm.getLiveData() : null;

                    updateLiveDataRegistration(0, currentJobFormJobFormValidA);


                    if (currentJobFormJobFormValidA != null) {
                        currentJobFormJobFormValidA.getValue();
                    }
                }
                if ((dirtyFlags & 0x66L) != 0) {
                    currentJobFormSelectedAnswerA = (currentJobForm != null) ? currentJobForm.getEmploymentStatus() : null;

                    updateLiveDataRegistration(1, currentJobFormSelectedAnswerA);


                    if (currentJobFormSelectedAnswerA != null) {
                        currentJobFormSelectedAnswerB = currentJobFormSelectedAnswerA.getValue();
                    }
                }
            }
        }
        // Static work runs only after invalidateAll (bit 0x40), not when the view model is
        // swapped.
        if ((dirtyFlags & 0x40L) != 0) {

            this.submitButton.setOnClickListener(clickListener);
            // Question numbers are added in code: the weekly-hours question is shown as "2. "
            // followed by the resource string.
            TextViewBindingAdapter.setText(this.titleLabel, "2. " + titleLabel.getResources().getString(ZenteToStrings.salary_planner_survey_question_weekly_hours));
            // Hooks the radio group to viewModelChangeListener once; later selections flow back
            // through it into the job form.
            ZenteToRadioBindingKt.setListeners(radioGroup, viewModelChangeListener);
            // The employment-type question gets the "1. " prefix, so it reads as the first
            // question above weekly hours.
            TextViewBindingAdapter.setText(this.hintLabel, "1. " + hintLabel.getResources().getString(ZenteToStrings.salary_planner_survey_question_employment_type));
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                // 6 = EditorInfo.IME_ACTION_DONE
                this.inputField.setImeOptions(6);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // With no view model or hours form, a null text value is passed to the adapter as is.
            TextInputBindingAdapter.setText(this.inputField, hoursFormInputTextC);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives the validation LiveData itself rather than its current value.
            TextInputBindingAdapter.bindError(this.inputLayout, hoursFormHoursFormValidA);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ZenteToRadioBindingKt.bindValidationState(this.radioGroup, currentJobFormJobFormValidA);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            // Both the option list and the selected answer are null when there is no view model.
            ZenteToRadioBindingKt.bindListeners(this.radioGroup, skillsSkillsA1b, currentJobFormSelectedAnswerB);
        }
    }
}
