/*
 * Keeps an experience survey form layout in sync with an SCZenteToExperienceViewModel in both
 * directions. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads the matching LiveData from the view
 * model and its forms, and observes each one under a slot id from 0 to 26. It pushes options,
 * selections and validation states into the spinners, radio groups, switch and chip group. A later
 * LiveData change returns through onFieldChange, which sets that slot's bit for the next pass.
 * User edits flow back through six InverseBindingListeners, and the action button calls
 * validateForm.
 */
package zenteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.answer.Answer;
import app.answer.AnswerId;
import app.zenteto.radio.ZenteToRadioBindingKt;
import app.state.ValidationState;
import app.survey.SCGooglePlaceAnswer;
import app.survey.Named;
import app.survey.SCJobTitleAnswer;
import app.survey.SCSkillAnswer;
import app.ui.chips.ExpandableChipBindingKt;
import callback.ClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.stepstone.feature.zenteto.common.view.chip.SCExpandableChipGroup;
import com.stepstone.feature.zenteto.common.view.input.SCZenteToInputSpinner;
import com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup;
import com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner;
import com.stepstone.feature.zenteto.presentation.experience.viewmodel.SCZenteToExperienceViewModel;

import app.lifecycle2.SingleLiveEvent;
import app.resources5.BR;
import zenteto.R;
import zenteto.form.EmployeesResponsibleFor;
import zenteto.form.GooglePlaceForm;
import zenteto.form.IndustrySectorForm;
import zenteto.form.JobTitleForm;
import zenteto.form.ManagerialResponsibilityForm;
import zenteto.form.ManagerialRoleForm;
import zenteto.form.NumberOfEmployeesForm;
import zenteto.form.SkillSetForm;
import zenteto.form.WorkExperienceForm;
import ui.zenteto.binding.InputSpinnerBindingAdapter;
import ui.zenteto.binding.RadioGroupBindingAdapter;

import java.util.List;

/**
 * Implements ClickHandler so that the ClickListener built in the constructor can route the action
 * button's click back into onClick, together with the id it was created with.
 */
public class ZenteToExperienceBindingImpl extends ExperienceBinding implements ClickListener.ClickHandler {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, pinned to indexes 22 to 26 of the bindings
     * array. mapBindings places the bound views at indexes 0 to 21 without this table.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor. It is attached to actionButton only in the first full binding
     * pass, so it stays in place when the view model is swapped.
     */
    private final View.OnClickListener mActionClickListener;
    /**
     * Bit n, for n from 0 to 26, marks observed slot n as changed. Bit 27 marks a new view model
     * and bit 28 a full invalidation. Every later read and write of this field happens under
     * synchronized(this). The field starts at -1, so hasPendingBindings reports work before the
     * constructor's invalidateAll narrows the flags to bit 28.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Built once when the class loads and shared by every instance.
        sViewsWithIds = new SparseIntArray();
        // formCard, experienceTitle, experienceSelectedSkills and the two managerial
        // responsibility texts take indexes 22 to 26. The private constructor casts bindings[22]
        // to CardView and so on, so changing an index here means changing the matching cast below.
        sViewsWithIds.put(R.id.formCard, 22);
        sViewsWithIds.put(R.id.experienceTitle, 23);
        sViewsWithIds.put(R.id.experienceSelectedSkills, 24);
        sViewsWithIds.put(R.id.experienceManagerialResponsibilityNegativeText, 25);
        sViewsWithIds.put(R.id.experienceManagerialResponsibilityPositiveText, 26);
    }

    /**
     * Public entry point. mapBindings walks root and fills a 27-entry array of views, which the
     * private constructor then unpacks.
     */
    public ZenteToExperienceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27,
                sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the mapped views into typed fields, clears their tags, stores the visibility group,
     * builds the click listener and schedules the first full bind, in that order.
     */
    private ZenteToExperienceBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // The 27 here is the number of observed slots and matches cases 0 to 26 in onFieldChange.
        // The view order below must match the superclass constructor's parameters. Index 18 is
        // left out of that list and stored in visibilityGroup instead.
        super(bindingComponent, root, 27
                , (MaterialButton) bindings[21]
                , (SCZenteToInputSpinner) bindings[4]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
                , (SCZenteToSpinner) bindings[11]
                , (TextView) bindings[10]
                , (SCZenteToInputSpinner) bindings[2]
                , (TextView) bindings[1]
                , (SCZenteToRadioGroup) bindings[20]
                , (TextView) bindings[19]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (SwitchMaterial) bindings[17]
                , (TextView) bindings[16]
                , (SCZenteToRadioGroup) bindings[15]
                , (TextView) bindings[14]
                , (SCZenteToSpinner) bindings[13]
                , (TextView) bindings[12]
                , (ChipGroup) bindings[24]
                , (SCExpandableChipGroup) bindings[9]
                , (SCZenteToInputSpinner) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[23]
                , (SCZenteToSpinner) bindings[6]
                , (TextView) bindings[5]
                , (CardView) bindings[22]
        );
        // Only the views found through their binding tags (indexes 0 to 21) have their tags
        // cleared. The views mapped through sViewsWithIds are left untouched.
        this.actionButton.setTag(null);
        this.firstInputSpinner.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.dropdownSpinner.setTag(null);
        this.subtitleText.setTag(null);
        this.secondInputSpinner.setTag(null);
        this.questionText.setTag(null);
        this.radioGroup.setTag(null);
        this.hintText.setTag(null);
        this.toggleSwitch.setTag(null);
        this.detailText.setTag(null);
        this.secondRadioGroup.setTag(null);
        this.footerText.setTag(null);
        this.secondSpinner.setTag(null);
        this.noteText.setTag(null);
        this.expandableChipGroup.setTag(null);
        this.thirdInputSpinner.setTag(null);
        this.errorText.setTag(null);
        this.thirdSpinner.setTag(null);
        this.unitText.setTag(null);
        // bindings[18] is a ConstraintLayout Group held in this class rather than in the
        // superclass. executeBindings shows or hides it together with the managerial switch.
        this.visibilityGroup = (Group) bindings[18];
        this.visibilityGroup.setTag(null);
        // Links root back to this binding so that the binding can later be found from the view.
        setRootTag(root);
        // Built only after every view is assigned, because it captures this. The 1 is handed back
        // as onClick's first argument.
        this.mActionClickListener = new ClickListener(this, 1);
        // Sets bit 28 and requests a rebind, so the first executeBindings does the one-time setup
        // and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags. Bit 28 is present in every mask that executeBindings
        // tests: each one starts with 0x18, 0x19, 0x1a, 0x1c or 0x1d, or is 0x10000000 itself. Any
        // bits that are overwritten are therefore covered anyway.
        synchronized (this) {
            mDirtyFlags = 0x10000000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including the initial -1 and the bare bit 27 or 28 with no
        // LiveData change behind them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SCZenteToExperienceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SCZenteToExperienceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Notifies observers of the binding itself that viewModel changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeJobTitleLiveData((MutableLiveData<List<Answer>>) object, fieldId);
            case 1:
                return onChangeSurveyItemsState((MutableLiveData<List<SCSkillAnswer>>) object, fieldId);
            case 2:
                return onChangeSkillsObservable((SingleLiveEvent<Named>) object, fieldId);
            case 3:
                return onChangeIndustryStateLiveData((MutableLiveData<Answer>) object, fieldId);
            case 4:
                return onChangeJobLocationStateLiveData((MutableLiveData<ValidationState>) object, fieldId);
            case 5:
                return onChangeJobTitleState((MutableLiveData<Answer>) object, fieldId);
            case 6:
                return onChangeSurveyObservable((SingleLiveEvent<SCSkillAnswer>) object, fieldId);
            case 7:
                return onChangeExperienceStateLiveData((MutableLiveData<ValidationState>) object, fieldId);
            case 8:
                return onChangeSkillsStateLiveData((MutableLiveData<ValidationState>) object, fieldId);
            case 9:
                return onChangeReportsLiveData((MutableLiveData<List<SCJobTitleAnswer>>) object, fieldId);
            case 10:
                return onChangeSurveyAnswerLiveData((MutableLiveData<Named>) object, fieldId);
            case 11:
                return onChangeManagementLevelStateLiveData((MutableLiveData<ValidationState>) object, fieldId);
            case 12:
                return onChangeJobLocationLiveData((MutableLiveData<AnswerId>) object, fieldId);
            case 13:
                return onChangeJobTitleSelectionLiveData((MutableLiveData<List<Answer>>) object, fieldId);
            case 14:
                return onChangeEmployeesLiveData((MutableLiveData<List<Answer>>) object, fieldId);
            case 15:
                return onChangeSkillsLiveData((MutableLiveData<List<SCGooglePlaceAnswer>>) object, fieldId);
            case 16:
                return onChangeManagerialFlagLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 17:
                return onChangeEmployeesStateLiveData((MutableLiveData<ValidationState>) object, fieldId);
            case 18:
                return onChangeExperienceSelectionLiveData((MutableLiveData<Answer>) object, fieldId);
            case 19:
                return onChangeIndustryLiveData((MutableLiveData<List<Answer>>) object, fieldId);
            case 20:
                return onChangeManagementLevelLiveData((MutableLiveData<ValidationState>) object, fieldId);
            case 21:
                return onChangeExperienceLiveData((MutableLiveData<List<Answer>>) object, fieldId);
            case 22:
                return onChangeSurveyListLiveData((MutableLiveData<List<SCSkillAnswer>>) object, fieldId);
            case 23:
                return onChangeJobLocationSelectionLiveData((MutableLiveData<AnswerId>) object, fieldId);
            case 24:
                return onChangeManagerialStateLiveData((MutableLiveData<ValidationState>) object, fieldId);
            case 25:
                return onChangeReportsState((MutableLiveData<ValidationState>) object, fieldId);
            case 26:
                return onChangeSurveyItemsLiveData((MutableLiveData<List<SCSkillAnswer>>) object, fieldId);
        }
        // An unknown slot id sets no bit and triggers no rebind.
        return false;
    }

    /**
     * Slot 0, the employees-responsible-for options. This handler sets bit 0x1. Masks 0x18001001
     * and 0x18001011 pick that bit up, so radioGroup is re-bound with fresh options and its
     * current selection.
     */
    private boolean onChangeJobTitleLiveData(MutableLiveData<List<Answer>> JobTitleLiveData, int fieldId) {
        // A LiveData observer reports every change as BR._all, so any other field id is ignored
        // and returns false. The same rule holds in each handler below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the skill set form's selected skills. Bit 0x2 falls inside 0x1c000002, which
     * re-reads both skill lists and re-runs bindChips on expandableChipGroup.
     */
    private boolean onChangeSurveyItemsState(MutableLiveData<List<SCSkillAnswer>> SurveyItemsState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the job title form's selection event. Bit 0x4 re-runs bindSelectedItem on
     * secondInputSpinner through mask 0x18000004.
     */
    private boolean onChangeSkillsObservable(SingleLiveEvent<Named> SkillsObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the industry sector selection. Bit 0x8 matches 0x18080008, so dropdownSpinner gets
     * both the options and the selection again through bindAnswer.
     */
    private boolean onChangeIndustryStateLiveData(MutableLiveData<Answer> IndustryStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the employees-responsible-for validation state. Bit 0x10 re-runs bindValidationState
     * on radioGroup.
     */
    private boolean onChangeJobLocationStateLiveData(MutableLiveData<ValidationState> JobLocationStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, the work experience selection. Bit 0x20 matches 0x18002020 and re-runs bindAnswer on
     * thirdSpinner together with the options from slot 13.
     */
    private boolean onChangeJobTitleState(MutableLiveData<Answer> JobTitleState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the skill set form's input skill event. Bit 0x40 re-runs bindSelectedItem on
     * thirdInputSpinner.
     */
    private boolean onChangeSurveyObservable(SingleLiveEvent<SCSkillAnswer> SurveyObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, the employee-count form's validation state. Bit 0x80 re-runs applyValidationState on
     * secondSpinner.
     */
    private boolean onChangeExperienceStateLiveData(MutableLiveData<ValidationState> ExperienceStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, the job title form's validation state. Bit 0x100 re-runs applyValidationState on
     * secondInputSpinner.
     */
    private boolean onChangeSkillsStateLiveData(MutableLiveData<ValidationState> SkillsStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, the job title suggestions. Bit 0x200 re-runs setItems on secondInputSpinner.
     */
    private boolean onChangeReportsLiveData(MutableLiveData<List<SCJobTitleAnswer>> ReportsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, the place form's selection. Bit 0x400 re-runs bindSelectedItem on
     * firstInputSpinner.
     */
    private boolean onChangeSurveyAnswerLiveData(MutableLiveData<Named> SurveyAnswerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11, the managerial role form's validation state. Bit 0x800 re-runs bindValidationState
     * on secondRadioGroup.
     */
    private boolean onChangeManagementLevelStateLiveData(MutableLiveData<ValidationState> ManagementLevelStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, the employees-responsible-for selection. Bit 0x1000 shares mask 0x18001001 with
     * slot 0, so the options are re-read as well.
     */
    private boolean onChangeJobLocationLiveData(MutableLiveData<AnswerId> JobLocationLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, the work experience options. Bit 0x2000 shares mask 0x18002020 with slot 5.
     */
    private boolean onChangeJobTitleSelectionLiveData(MutableLiveData<List<Answer>> JobTitleSelectionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, the employee-count options. Bit 0x4000 matches 0x18044000 and re-runs bindAnswer on
     * secondSpinner.
     */
    private boolean onChangeEmployeesLiveData(MutableLiveData<List<Answer>> EmployeesLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, the place suggestions. Bit 0x8000 re-runs setItems on firstInputSpinner together
     * with its drawable.
     */
    private boolean onChangeSkillsLiveData(MutableLiveData<List<SCGooglePlaceAnswer>> SkillsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, the managerial responsibility flag. Bit 0x10000 updates both the switch's checked
     * state and visibilityGroup.
     */
    private boolean onChangeManagerialFlagLiveData(MutableLiveData<Boolean> ManagerialFlagLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, the industry form's validation state. Bit 0x20000 re-runs applyValidationState on
     * dropdownSpinner.
     */
    private boolean onChangeEmployeesStateLiveData(MutableLiveData<ValidationState> EmployeesStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, the employee-count selection. Bit 0x40000 shares mask 0x18044000 with slot 14.
     */
    private boolean onChangeExperienceSelectionLiveData(MutableLiveData<Answer> ExperienceSelectionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19, the industry sector options. Bit 0x80000 shares mask 0x18080008 with slot 3.
     */
    private boolean onChangeIndustryLiveData(MutableLiveData<List<Answer>> IndustryLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20, the place form's validation state. Bit 0x100000 re-runs applyValidationState on
     * firstInputSpinner.
     */
    private boolean onChangeManagementLevelLiveData(MutableLiveData<ValidationState> ManagementLevelLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21, the managerial role options. Bit 0x200000 matches 0x18a00000 and re-runs
     * bindListeners on secondRadioGroup.
     */
    private boolean onChangeExperienceLiveData(MutableLiveData<List<Answer>> ExperienceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22, the skill suggestions. Bit 0x400000 re-runs setItems on thirdInputSpinner.
     */
    private boolean onChangeSurveyListLiveData(MutableLiveData<List<SCSkillAnswer>> SurveyListLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23, the managerial role selection. Bit 0x800000 shares mask 0x18a00000 with slot 21.
     */
    private boolean onChangeJobLocationSelectionLiveData(MutableLiveData<AnswerId> JobLocationSelectionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24, the skill set form's validation state. Bit 0x1000000 re-runs applyValidationState
     * on thirdInputSpinner.
     */
    private boolean onChangeManagerialStateLiveData(MutableLiveData<ValidationState> ManagerialStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25, the work experience form's validation state. Bit 0x2000000 re-runs
     * applyValidationState on thirdSpinner.
     */
    private boolean onChangeReportsState(MutableLiveData<ValidationState> ReportsState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26, viewModel.getSkills(). Bit 0x4000000 shares mask 0x1c000002 with slot 1, so the
     * chips are re-bound with both lists.
     */
    private boolean onChangeSurveyItemsLiveData(MutableLiveData<List<SCSkillAnswer>> SurveyItemsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener industryListener = new androidx.databinding.InverseBindingListener() {
        // Fires when the user picks an answer in dropdownSpinner. It writes that Answer into the
        // industry sector form's MutableLiveData, which is observed as slot 3. The write therefore
        // sets bit 0x8, and the following rebind feeds the value back through bindAnswer.
        @Override
        public void onChange() {
            // Inverse of viewModel.industrySectorForm.selection
            Answer radioGroupIndustrySelection = RadioGroupBindingAdapter.getSelectedAnswer(dropdownSpinner);
            // viewModel
            SCZenteToExperienceViewModel viewModel = ZenteToExperienceBindingImpl.this.viewModel;

            // Each link of the chain (view model, form, LiveData) may be null. If any link is
            // null, the choice is dropped without error and the view model stays unchanged.
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                IndustrySectorForm viewModelIndustrySectorForm = viewModel.getIndustrySectorForm();

                boolean viewModelIndustrySectorFormJavaLangObjectNull = (viewModelIndustrySectorForm) != (null);
                if (viewModelIndustrySectorFormJavaLangObjectNull) {
                    MutableLiveData<Answer> viewModelIndustrySectorFormRadioGroupIndustrySelection = viewModelIndustrySectorForm.getIndustrySector();

                    boolean viewModelIndustrySectorFormRadioGroupIndustrySelectionJavaLangObjectNull = (viewModelIndustrySectorFormRadioGroupIndustrySelection) != (null);
                    if (viewModelIndustrySectorFormRadioGroupIndustrySelectionJavaLangObjectNull) {
                        // MutableLiveData.setValue must run on the main thread. That holds here
                        // because the view's change callback delivers the event on the main
                        // thread.
                        viewModelIndustrySectorFormRadioGroupIndustrySelection.setValue(radioGroupIndustrySelection);
                    }
                }
            }
        }
    };
    /**
     * Attached to radioGroup during the first full bind. It reads this.viewModel each time it
     * fires, so it follows a later view model without being re-attached.
     */
    private androidx.databinding.InverseBindingListener jobLocationListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.employeesResponsibleFor.selection
            AnswerId radioGroupResponsibleForSelection = ZenteToRadioBindingKt.getCheckedId(radioGroup);
            // viewModel
            SCZenteToExperienceViewModel viewModel = ZenteToExperienceBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The checked AnswerId goes to employeesResponsibleFor's LiveData, which is
                // observed as slot 12. The resulting rebind runs bindListeners again with the
                // options from slot 0.
                EmployeesResponsibleFor viewModelEmployeesResponsibleFor = viewModel.getEmployeesResponsibleFor();

                boolean viewModelEmployeesResponsibleForJavaLangObjectNull = (viewModelEmployeesResponsibleFor) != (null);
                if (viewModelEmployeesResponsibleForJavaLangObjectNull) {
                    MutableLiveData<AnswerId> viewModelEmployeesResponsibleForRadioGroupResponsibleForSelection = viewModelEmployeesResponsibleFor.getEmployeesResponsibleFor();

                    boolean viewModelEmployeesResponsibleForRadioGroupResponsibleForSelectionJavaLangObjectNull = (viewModelEmployeesResponsibleForRadioGroupResponsibleForSelection) != (null);
                    if (viewModelEmployeesResponsibleForRadioGroupResponsibleForSelectionJavaLangObjectNull) {
                        // A null checked id is written as it is, clearing the stored selection.
                        viewModelEmployeesResponsibleForRadioGroupResponsibleForSelection.setValue(radioGroupResponsibleForSelection);
                    }
                }
            }
        }
    };
    /**
     * Attached to toggleSwitch through CompoundButtonBindingAdapter. It writes isChecked into the
     * managerial responsibility form's Boolean LiveData (slot 16), whose rebind sets the switch
     * and shows or hides visibilityGroup.
     */
    private androidx.databinding.InverseBindingListener managerialCheckListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.managerialResponsibilityForm.managerialResponsibility
            boolean managerialResponsibilityFlag = toggleSwitch.isChecked();
            // viewModel
            SCZenteToExperienceViewModel viewModel = ZenteToExperienceBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ManagerialResponsibilityForm viewModelManagerialResponsibilityForm = viewModel.getManagerialResponsibilityForm();

                boolean viewModelManagerialResponsibilityFormJavaLangObjectNull = (viewModelManagerialResponsibilityForm) != (null);
                if (viewModelManagerialResponsibilityFormJavaLangObjectNull) {
                    MutableLiveData<Boolean> viewModelManagerialResponsibilityFormManagerialResponsibilityFlag = viewModelManagerialResponsibilityForm.getResponsible();

                    boolean viewModelManagerialResponsibilityFormManagerialResponsibilityFlagJavaLangObjectNull = (viewModelManagerialResponsibilityFormManagerialResponsibilityFlag) != (null);
                    if (viewModelManagerialResponsibilityFormManagerialResponsibilityFlagJavaLangObjectNull) {
                        // The primitive is boxed before it is stored, so this path never writes
                        // null. Only a missing value read back through safeUnbox becomes false.
                        viewModelManagerialResponsibilityFormManagerialResponsibilityFlag.setValue(managerialResponsibilityFlag);
                    }
                }
            }
        }
    };
    /**
     * Attached to secondRadioGroup. The checked id goes to the managerial role form's LiveData
     * (slot 23), and mask 0x18a00000 then re-binds the group with options and selection together.
     */
    private androidx.databinding.InverseBindingListener managementLevelListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.managerialRoleForm.selection
            AnswerId secondRadioGroupManagerialResponsibilitySelection = ZenteToRadioBindingKt.getCheckedId(secondRadioGroup);
            // viewModel
            SCZenteToExperienceViewModel viewModel = ZenteToExperienceBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ManagerialRoleForm viewModelManagerialRoleForm = viewModel.getManagerialRoleForm();

                boolean viewModelManagerialRoleFormJavaLangObjectNull = (viewModelManagerialRoleForm) != (null);
                if (viewModelManagerialRoleFormJavaLangObjectNull) {
                    MutableLiveData<AnswerId> viewModelManagerialRoleFormSecondRadioGroupManagerialResponsibilitySelection = viewModelManagerialRoleForm.getManagerialRole();

                    boolean viewModelManagerialRoleFormSecondRadioGroupManagerialResponsibilitySelectionJavaLangObjectNull = (viewModelManagerialRoleFormSecondRadioGroupManagerialResponsibilitySelection) != (null);
                    if (viewModelManagerialRoleFormSecondRadioGroupManagerialResponsibilitySelectionJavaLangObjectNull) {
                        viewModelManagerialRoleFormSecondRadioGroupManagerialResponsibilitySelection.setValue(secondRadioGroupManagerialResponsibilitySelection);
                    }
                }
            }
        }
    };
    /**
     * Attached to secondSpinner. The selected Answer goes to the employee-count form's LiveData
     * (slot 18). The rebind re-reads the options (slot 14) under the same mask before calling
     * bindAnswer.
     */
    private androidx.databinding.InverseBindingListener employeesListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.numberOfEmployeesForm.selection
            Answer radioGroupNumberOfEmployeesSelection = RadioGroupBindingAdapter.getSelectedAnswer(secondSpinner);
            // viewModel
            SCZenteToExperienceViewModel viewModel = ZenteToExperienceBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                NumberOfEmployeesForm viewModelNumberOfEmployeesForm = viewModel.getNumberOfEmployeesForm();

                boolean viewModelNumberOfEmployeesFormJavaLangObjectNull = (viewModelNumberOfEmployeesForm) != (null);
                if (viewModelNumberOfEmployeesFormJavaLangObjectNull) {
                    MutableLiveData<Answer> viewModelNumberOfEmployeesFormRadioGroupNumberOfEmployeesSelection = viewModelNumberOfEmployeesForm.getNumberOfEmployees();

                    boolean viewModelNumberOfEmployeesFormRadioGroupNumberOfEmployeesSelectionJavaLangObjectNull = (viewModelNumberOfEmployeesFormRadioGroupNumberOfEmployeesSelection) != (null);
                    if (viewModelNumberOfEmployeesFormRadioGroupNumberOfEmployeesSelectionJavaLangObjectNull) {
                        viewModelNumberOfEmployeesFormRadioGroupNumberOfEmployeesSelection.setValue(radioGroupNumberOfEmployeesSelection);
                    }
                }
            }
        }
    };
    /**
     * Attached to thirdSpinner. The selected Answer goes to the work experience form's LiveData
     * (slot 5). The rebind uses mask 0x18002020, which also re-reads the options from slot 13.
     */
    private androidx.databinding.InverseBindingListener skillsListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.workExperienceForm.selection
            Answer workExperienceSelection = RadioGroupBindingAdapter.getSelectedAnswer(thirdSpinner);
            // viewModel
            SCZenteToExperienceViewModel viewModel = ZenteToExperienceBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                WorkExperienceForm viewModelWorkExperienceForm = viewModel.getWorkExperienceForm();

                boolean viewModelWorkExperienceFormJavaLangObjectNull = (viewModelWorkExperienceForm) != (null);
                if (viewModelWorkExperienceFormJavaLangObjectNull) {
                    MutableLiveData<Answer> viewModelWorkExperienceFormWorkExperienceSelection = viewModelWorkExperienceForm.getWorkExperience();

                    boolean viewModelWorkExperienceFormWorkExperienceSelectionJavaLangObjectNull = (viewModelWorkExperienceFormWorkExperienceSelection) != (null);
                    if (viewModelWorkExperienceFormWorkExperienceSelectionJavaLangObjectNull) {
                        viewModelWorkExperienceFormWorkExperienceSelection.setValue(workExperienceSelection);
                    }
                }
            }
        }
    };

    /**
     * Runs after requestRebind. It first refreshes each dirty LiveData registration and copies out
     * its value, then applies only the view updates whose masks match. For example, a change in
     * slot 9 alone sets 0x200, which matches 0x18000200 and touches nothing but
     * secondInputSpinner's items.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while this pass runs
        // sets fresh bits and requests another rebind, so it is neither lost nor wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model instance. Every access below
        // checks it for null.
        SCZenteToExperienceViewModel viewModel = this.viewModel;
        // Locals default to null or false, so a null view model, form or LiveData binds empty
        // values instead of failing.
        List<Answer> viewModelEmployeesResponsibleForOptions = null;
        boolean viewModelManagerialResponsibility = false;
        int viewModelManagerialResponsibilityVisibility = 0;
        List<SCJobTitleAnswer> viewModelJobTitleSuggestions = null;
        List<Answer> viewModelWorkExperienceOptions = null;
        Answer viewModelIndustrySectorSelection = null;
        MutableLiveData<ValidationState> viewModelIndustrySectorFormState = null;
        List<Answer> viewModelNumberOfEmployeesOptions = null;
        List<SCGooglePlaceAnswer> viewModelPlaceSuggestions = null;
        List<Answer> viewModelIndustrySectorOptions = null;
        List<SCSkillAnswer> viewModelSelectedSkills = null;
        SingleLiveEvent<SCSkillAnswer> viewModelSkillSelection = null;
        MutableLiveData<ValidationState> viewModelSkillsFormState = null;
        Answer viewModelWorkExperienceSelection = null;
        MutableLiveData<ValidationState> viewModelWorkExperienceFormState = null;
        List<Answer> viewModelManagerialRoleOptions = null;
        List<SCSkillAnswer> viewModelSkillSuggestions = null;
        MutableLiveData<ValidationState> viewModelEmployeesFormState = null;
        Answer viewModelEmployeesFormSelection = null;
        SingleLiveEvent<Named> viewModelJobTitleSelection = null;
        MutableLiveData<ValidationState> viewModelJobTitleFormState = null;
        MutableLiveData<ValidationState> viewModelEmployeesResponsibleForState = null;
        AnswerId viewModelEmployeesResponsibleForSelection = null;
        MutableLiveData<Named> viewModelResearchedPlaceFormSelection = null;
        MutableLiveData<ValidationState> viewModelResearchedPlaceFormState = null;
        MutableLiveData<ValidationState> viewModelManagerialRoleFormState = null;
        AnswerId viewModelManagerialRoleSelection = null;
        List<SCSkillAnswer> viewModelSkills = null;

        // 0x1fffffff covers bits 0 to 28, meaning any pending change at all. Each inner test adds
        // bits 27 and 28 (0x18000000) to the slot bits it depends on.
        if ((dirtyFlags & 0x1fffffffL) != 0) {
            // Bits 0 and 12. The options are re-read when either the options or the selection
            // change, because bindListeners takes both at once.
            if ((dirtyFlags & 0x18001001L) != 0) {
                LiveData<List<Answer>> options = viewModel != null ? viewModel.getEmployeesResponsibleForOptions() : null;
                // Re-registering stops observing any LiveData previously held in slot 0 and
                // observes the current one. Passing null simply leaves the slot unobserved.
                updateLiveDataRegistration(0, options);
                if (options != null) {
                    viewModelEmployeesResponsibleForOptions = options.getValue();
                }
            }
            // Bits 16, 27 and 28, the same set that the switch and visibility update tests further
            // down.
            long managerialResponsibilityDirty = dirtyFlags & 0x18010000L;
            if (managerialResponsibilityDirty != 0) {
                ManagerialResponsibilityForm viewModelManagerialResponsibilityForm = viewModel != null ? viewModel.getManagerialResponsibilityForm() : null;
                LiveData<Boolean> flag = viewModelManagerialResponsibilityForm != null ? viewModelManagerialResponsibilityForm.getResponsible() : null;
                updateLiveDataRegistration(16, flag);
                // safeUnbox turns a missing form, LiveData or value into false. In that case the
                // switch is unchecked and visibilityGroup is set to GONE.
                viewModelManagerialResponsibility = safeUnbox(flag != null ? flag.getValue() : null);
                if (managerialResponsibilityDirty != 0) {
                    dirtyFlags |= viewModelManagerialResponsibility ? 0x40000000L : 0x20000000L;
                }
                // the managerial details are only shown while the switch is on
                viewModelManagerialResponsibilityVisibility = viewModelManagerialResponsibility ? View.VISIBLE : View.GONE;
            }
            // Bit 9, the job title suggestions in slot 9.
            if ((dirtyFlags & 0x18000200L) != 0) {
                LiveData<List<SCJobTitleAnswer>> suggestions = viewModel != null ? viewModel.getJobTitleSuggestions() : null;
                updateLiveDataRegistration(9, suggestions);
                if (suggestions != null) {
                    viewModelJobTitleSuggestions = suggestions.getValue();
                }
            }
            // Bits 5 and 13. For example, a new work experience selection sets 0x20. That matches
            // here, so the options are re-read too, and it matches again at the 0x18002020 update,
            // which needs both values.
            long workExperienceDirty = dirtyFlags & 0x18002020L;
            if (workExperienceDirty != 0) {
                LiveData<List<Answer>> options = viewModel != null ? viewModel.getWorkExperienceOptions() : null;
                updateLiveDataRegistration(13, options);
                if (options != null) {
                    viewModelWorkExperienceOptions = options.getValue();
                }
            }
            // Bits 3, 17 and 19 cover the industry selection, its validation state and the sector
            // options. The form is fetched once for both inner blocks.
            if ((dirtyFlags & 0x180a0008L) != 0) {
                IndustrySectorForm viewModelIndustrySectorForm = viewModel != null ? viewModel.getIndustrySectorForm() : null;
                if ((dirtyFlags & 0x18080008L) != 0) {
                    LiveData<Answer> selection = viewModelIndustrySectorForm != null ? viewModelIndustrySectorForm.getIndustrySector() : null;
                    updateLiveDataRegistration(3, selection);
                    if (selection != null) {
                        viewModelIndustrySectorSelection = selection.getValue();
                    }
                }
                if ((dirtyFlags & 0x18020000L) != 0) {
                    if (viewModelIndustrySectorForm != null) {
                        // The state LiveData object itself, not its current value, is what
                        // applyValidationState receives later.
                        viewModelIndustrySectorFormState = viewModelIndustrySectorForm.getLiveData();
                    }
                    // Registered even when null, so that a form which returns no state stops being
                    // observed in slot 17.
                    updateLiveDataRegistration(17, viewModelIndustrySectorFormState);
                    if (viewModelIndustrySectorFormState != null) {
                        viewModelIndustrySectorFormState.getValue();
                    }
                }
            }
            // Bits 14 and 18, the employee-count options and selection. bindAnswer on
            // secondSpinner needs both.
            long numberOfEmployeesDirty = dirtyFlags & 0x18044000L;
            if (numberOfEmployeesDirty != 0) {
                LiveData<List<Answer>> options = viewModel != null ? viewModel.getNumberOfEmployeesOptions() : null;
                updateLiveDataRegistration(14, options);
                if (options != null) {
                    viewModelNumberOfEmployeesOptions = options.getValue();
                }
            }
            // Bit 15, the place suggestions, later handed to firstInputSpinner.
            if ((dirtyFlags & 0x18008000L) != 0) {
                LiveData<List<SCGooglePlaceAnswer>> suggestions = viewModel != null ? viewModel.getPlaceSuggestions() : null;
                updateLiveDataRegistration(15, suggestions);
                if (suggestions != null) {
                    viewModelPlaceSuggestions = suggestions.getValue();
                }
            }
            // Tests the same bits as the industry selection read above, so options and selection
            // always reach bindAnswer together.
            if ((dirtyFlags & 0x18080008L) != 0) {
                LiveData<List<Answer>> options = viewModel != null ? viewModel.getIndustrySectorOptions() : null;
                updateLiveDataRegistration(19, options);
                if (options != null) {
                    viewModelIndustrySectorOptions = options.getValue();
                }
            }
            // 0x1d000042 joins bits 1, 6, 24 and 26 with bits 27 and 28. Bit 26 is included
            // because the selected-skills test inside pairs slot 1 with viewModel.getSkills().
            if ((dirtyFlags & 0x1d000042L) != 0) {
                SkillSetForm viewModelSkillsForm = viewModel != null ? viewModel.getSkillSetForm() : null;
                if ((dirtyFlags & 0x1c000002L) != 0) {
                    // Re-read when either slot 1 or slot 26 changes, because bindChips takes both
                    // lists.
                    LiveData<List<SCSkillAnswer>> selected = viewModelSkillsForm != null ? viewModelSkillsForm.getSelectedSkills() : null;
                    updateLiveDataRegistration(1, selected);
                    if (selected != null) {
                        viewModelSelectedSkills = selected.getValue();
                    }
                }
                if ((dirtyFlags & 0x18000040L) != 0) {
                    if (viewModelSkillsForm != null) {
                        // The input skill is a SingleLiveEvent observed as slot 6 and passed on to
                        // bindSelectedItem as the event object itself.
                        viewModelSkillSelection = viewModelSkillsForm.getInputSkill();
                    }
                    updateLiveDataRegistration(6, viewModelSkillSelection);
                    if (viewModelSkillSelection != null) {
                        viewModelSkillSelection.getValue();
                    }
                }
                if ((dirtyFlags & 0x19000000L) != 0) {
                    if (viewModelSkillsForm != null) {
                        viewModelSkillsFormState = viewModelSkillsForm.getLiveData();
                    }
                    updateLiveDataRegistration(24, viewModelSkillsFormState);
                    if (viewModelSkillsFormState != null) {
                        viewModelSkillsFormState.getValue();
                    }
                }
            }
            // 0x1a002020 covers bits 5, 13 and 25. The selection reuses the workExperienceDirty
            // test, while the state depends only on bit 25.
            if ((dirtyFlags & 0x1a002020L) != 0) {
                WorkExperienceForm viewModelWorkExperienceForm = viewModel != null ? viewModel.getWorkExperienceForm() : null;
                if (workExperienceDirty != 0) {
                    LiveData<Answer> selection = viewModelWorkExperienceForm != null ? viewModelWorkExperienceForm.getWorkExperience() : null;
                    updateLiveDataRegistration(5, selection);
                    if (selection != null) {
                        viewModelWorkExperienceSelection = selection.getValue();
                    }
                }
                if ((dirtyFlags & 0x1a000000L) != 0) {
                    if (viewModelWorkExperienceForm != null) {
                        viewModelWorkExperienceFormState = viewModelWorkExperienceForm.getLiveData();
                    }
                    updateLiveDataRegistration(25, viewModelWorkExperienceFormState);
                    if (viewModelWorkExperienceFormState != null) {
                        viewModelWorkExperienceFormState.getValue();
                    }
                }
            }
            // Bits 21 and 23, the managerial role options and selection. The role form block below
            // tests the same bits again.
            long managerialRoleDirty = dirtyFlags & 0x18a00000L;
            if (managerialRoleDirty != 0) {
                LiveData<List<Answer>> options = viewModel != null ? viewModel.getManagerialRoleOptions() : null;
                updateLiveDataRegistration(21, options);
                if (options != null) {
                    viewModelManagerialRoleOptions = options.getValue();
                }
            }
            // Bit 22, the skill suggestions for thirdInputSpinner.
            if ((dirtyFlags & 0x18400000L) != 0) {
                LiveData<List<SCSkillAnswer>> suggestions = viewModel != null ? viewModel.getSkillSuggestions() : null;
                updateLiveDataRegistration(22, suggestions);
                if (suggestions != null) {
                    viewModelSkillSuggestions = suggestions.getValue();
                }
            }
            // Bits 7, 14 and 18. The employee-count form is fetched once for its state and its
            // selection.
            if ((dirtyFlags & 0x18044080L) != 0) {
                NumberOfEmployeesForm viewModelEmployeesForm = viewModel != null ? viewModel.getNumberOfEmployeesForm() : null;
                if ((dirtyFlags & 0x18000080L) != 0) {
                    if (viewModelEmployeesForm != null) {
                        viewModelEmployeesFormState = viewModelEmployeesForm.getLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelEmployeesFormState);
                    if (viewModelEmployeesFormState != null) {
                        viewModelEmployeesFormState.getValue();
                    }
                }
                // Uses the same bits as the options read above, so the selection is refreshed
                // whenever the options change.
                if (numberOfEmployeesDirty != 0) {
                    LiveData<Answer> selection = viewModelEmployeesForm != null ? viewModelEmployeesForm.getNumberOfEmployees() : null;
                    updateLiveDataRegistration(18, selection);
                    if (selection != null) {
                        viewModelEmployeesFormSelection = selection.getValue();
                    }
                }
            }
            // Bits 2 and 8, the job title selection event and the job title validation state.
            if ((dirtyFlags & 0x18000104L) != 0) {
                JobTitleForm viewModelJobTitleForm = viewModel != null ? viewModel.getJobTitleForm() : null;
                if ((dirtyFlags & 0x18000004L) != 0) {
                    if (viewModelJobTitleForm != null) {
                        viewModelJobTitleSelection = viewModelJobTitleForm.getJobTitle();
                    }
                    updateLiveDataRegistration(2, viewModelJobTitleSelection);
                    if (viewModelJobTitleSelection != null) {
                        viewModelJobTitleSelection.getValue();
                    }
                }
                if ((dirtyFlags & 0x18000100L) != 0) {
                    if (viewModelJobTitleForm != null) {
                        viewModelJobTitleFormState = viewModelJobTitleForm.getLiveData();
                    }
                    updateLiveDataRegistration(8, viewModelJobTitleFormState);
                    if (viewModelJobTitleFormState != null) {
                        viewModelJobTitleFormState.getValue();
                    }
                }
            }
            // Bits 0, 4 and 12, the employees-responsible-for options, state and selection.
            if ((dirtyFlags & 0x18001011L) != 0) {
                EmployeesResponsibleFor viewModelEmployeesResponsibleFor = viewModel != null ? viewModel.getEmployeesResponsibleFor() : null;
                if ((dirtyFlags & 0x18000010L) != 0) {
                    if (viewModelEmployeesResponsibleFor != null) {
                        viewModelEmployeesResponsibleForState = viewModelEmployeesResponsibleFor.getLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelEmployeesResponsibleForState);
                    if (viewModelEmployeesResponsibleForState != null) {
                        viewModelEmployeesResponsibleForState.getValue();
                    }
                }
                // Tests the same bits as the options read at the top, so bindListeners always gets
                // a matching pair.
                if ((dirtyFlags & 0x18001001L) != 0) {
                    LiveData<AnswerId> selection = viewModelEmployeesResponsibleFor != null ? viewModelEmployeesResponsibleFor.getEmployeesResponsibleFor() : null;
                    updateLiveDataRegistration(12, selection);
                    if (selection != null) {
                        viewModelEmployeesResponsibleForSelection = selection.getValue();
                    }
                }
            }
            // Bits 10 and 20, the place selection and the place validation state. The place form
            // is fetched once for both.
            if ((dirtyFlags & 0x18100400L) != 0) {
                GooglePlaceForm viewModelResearchedPlaceForm = viewModel != null ? viewModel.getGooglePlaceForm() : null;
                if ((dirtyFlags & 0x18000400L) != 0) {
                    if (viewModelResearchedPlaceForm != null) {
                        viewModelResearchedPlaceFormSelection = viewModelResearchedPlaceForm.getGooglePlace();
                    }
                    updateLiveDataRegistration(10, viewModelResearchedPlaceFormSelection);
                    if (viewModelResearchedPlaceFormSelection != null) {
                        viewModelResearchedPlaceFormSelection.getValue();
                    }
                }
                if ((dirtyFlags & 0x18100000L) != 0) {
                    if (viewModelResearchedPlaceForm != null) {
                        viewModelResearchedPlaceFormState = viewModelResearchedPlaceForm.getLiveData();
                    }
                    updateLiveDataRegistration(20, viewModelResearchedPlaceFormState);
                    if (viewModelResearchedPlaceFormState != null) {
                        viewModelResearchedPlaceFormState.getValue();
                    }
                }
            }
            // Bits 11, 21 and 23, the managerial role state plus options and selection.
            if ((dirtyFlags & 0x18a00800L) != 0) {
                ManagerialRoleForm viewModelManagerialRoleForm = viewModel != null ? viewModel.getManagerialRoleForm() : null;
                if ((dirtyFlags & 0x18000800L) != 0) {
                    if (viewModelManagerialRoleForm != null) {
                        viewModelManagerialRoleFormState = viewModelManagerialRoleForm.getLiveData();
                    }
                    updateLiveDataRegistration(11, viewModelManagerialRoleFormState);
                    if (viewModelManagerialRoleFormState != null) {
                        viewModelManagerialRoleFormState.getValue();
                    }
                }
                // Shares managerialRoleDirty with the options read above, so both values refresh
                // together.
                if (managerialRoleDirty != 0) {
                    LiveData<AnswerId> selection = viewModelManagerialRoleForm != null ? viewModelManagerialRoleForm.getManagerialRole() : null;
                    updateLiveDataRegistration(23, selection);
                    if (selection != null) {
                        viewModelManagerialRoleSelection = selection.getValue();
                    }
                }
            }
            // Bits 1 and 26. This is the same test the chip update uses, so both skill lists are
            // current when bindChips runs.
            if ((dirtyFlags & 0x1c000002L) != 0) {
                LiveData<List<SCSkillAnswer>> skills = viewModel != null ? viewModel.getSkills() : null;
                updateLiveDataRegistration(26, skills);
                if (skills != null) {
                    viewModelSkills = skills.getValue();
                }
            }
        }

        // Bit 28 only. invalidateAll sets it and setViewModel does not, so the titles, the click
        // listener and the six inverse listeners are attached once per full invalidation.
        if ((dirtyFlags & 0x10000000L) != 0) {
            this.actionButton.setOnClickListener(mActionClickListener);
            // Each title is a fixed number prefix joined to a string resource, for example "2. "
            // plus the job location question. The question order lives only in these nine
            // literals, numbered 1 to 9.
            TextViewBindingAdapter.setText(this.titleText, "2. " + this.titleText.getResources().getString(R.string.salary_planner_survey_question_job_location));
            RadioGroupBindingAdapter.setListeners(this.dropdownSpinner, industryListener);
            TextViewBindingAdapter.setText(this.subtitleText, "5. " + this.subtitleText.getResources().getString(R.string.salary_planner_survey_question_industry));
            TextViewBindingAdapter.setText(this.questionText, "1. " + this.questionText.getResources().getString(R.string.salary_planner_survey_question_job_title));
            ZenteToRadioBindingKt.setListeners(this.radioGroup, jobLocationListener);
            TextViewBindingAdapter.setText(this.hintText, "9. " + this.hintText.getResources().getString(R.string.salary_planner_survey_question_number_reports));
            // The null is the plain checked-change listener. Only the inverse listener is attached
            // to the switch.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, null, managerialCheckListener);
            TextViewBindingAdapter.setText(this.detailText, "8. " + this.detailText.getResources().getString(R.string.salary_planner_survey_question_people_management));
            ZenteToRadioBindingKt.setListeners(this.secondRadioGroup, managementLevelListener);
            TextViewBindingAdapter.setText(this.footerText, "7. " + this.footerText.getResources().getString(R.string.salary_planner_survey_question_management_level));
            RadioGroupBindingAdapter.setListeners(this.secondSpinner, employeesListener);
            TextViewBindingAdapter.setText(this.noteText, "6. " + this.noteText.getResources().getString(R.string.salary_planner_survey_question_employees));
            TextViewBindingAdapter.setText(this.errorText, "4. " + this.errorText.getResources().getString(R.string.salary_planner_survey_question_skills));
            RadioGroupBindingAdapter.setListeners(this.thirdSpinner, skillsListener);
            TextViewBindingAdapter.setText(this.unitText, "3. " + this.unitText.getResources().getString(R.string.salary_planner_survey_question_job_experience));
        }
        // Each update from here on runs only when its own slot bits or bits 27/28 are set. For
        // example, a new place validation state sets 0x100000 (slot 20) and re-runs only this
        // call.
        if ((dirtyFlags & 0x18100000L) != 0) {
            InputSpinnerBindingAdapter.applyValidationState(this.firstInputSpinner, viewModelResearchedPlaceFormState);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            SCZenteToInputSpinner placeSpinner = this.firstInputSpinner;
            // Only this spinner gets a drawable, loaded through its own context. The job title and
            // skill spinners pass null instead.
            InputSpinnerBindingAdapter.setItems(placeSpinner, viewModelPlaceSuggestions, AppCompatResources.getDrawable(placeSpinner.getContext(), R.drawable.powered_by_google_on_white));
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
            // Passes false, as does the job title spinner. Only the skill spinner passes true.
            InputSpinnerBindingAdapter.bindSelectedItem(this.firstInputSpinner, viewModelResearchedPlaceFormSelection, false);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            RadioGroupBindingAdapter.applyValidationState(this.dropdownSpinner, viewModelIndustrySectorFormState);
        }
        if ((dirtyFlags & 0x18080008L) != 0) {
            // Options and selection arrive together from slots 19 and 3. A change in either one
            // re-runs this call with both.
            RadioGroupBindingAdapter.bindAnswer(this.dropdownSpinner, viewModelIndustrySectorOptions, viewModelIndustrySectorSelection);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            InputSpinnerBindingAdapter.applyValidationState(this.secondInputSpinner, viewModelJobTitleFormState);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            InputSpinnerBindingAdapter.setItems(this.secondInputSpinner, viewModelJobTitleSuggestions, null);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            InputSpinnerBindingAdapter.bindSelectedItem(this.secondInputSpinner, viewModelJobTitleSelection, false);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            ZenteToRadioBindingKt.bindValidationState(this.radioGroup, viewModelEmployeesResponsibleForState);
        }
        if ((dirtyFlags & 0x18001001L) != 0) {
            // Takes the option list and the checked id at once. A change in slot 0 or slot 12
            // re-runs it with both values.
            ZenteToRadioBindingKt.bindListeners(this.radioGroup, viewModelEmployeesResponsibleForOptions, viewModelEmployeesResponsibleForSelection);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            // The switch state and the group's visibility come from the same flag, so they always
            // change together.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, viewModelManagerialResponsibility);
            this.visibilityGroup.setVisibility(viewModelManagerialResponsibilityVisibility);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            ZenteToRadioBindingKt.bindValidationState(this.secondRadioGroup, viewModelManagerialRoleFormState);
        }
        if ((dirtyFlags & 0x18a00000L) != 0) {
            // The counterpart of the responsible-for binding, fed by slots 21 and 23.
            ZenteToRadioBindingKt.bindListeners(this.secondRadioGroup, viewModelManagerialRoleOptions, viewModelManagerialRoleSelection);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            RadioGroupBindingAdapter.applyValidationState(this.secondSpinner, viewModelEmployeesFormState);
        }
        if ((dirtyFlags & 0x18044000L) != 0) {
            // Fed by slots 14 and 18. It re-runs whenever either one, or the view model, changes.
            RadioGroupBindingAdapter.bindAnswer(this.secondSpinner, viewModelNumberOfEmployeesOptions, viewModelEmployeesFormSelection);
        }
        if ((dirtyFlags & 0x1c000002L) != 0) {
            // Takes the full skills list and the selected ones together. A change in either slot
            // re-runs it with both.
            ExpandableChipBindingKt.bindChips(this.expandableChipGroup, viewModelSkills, viewModelSelectedSkills);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            InputSpinnerBindingAdapter.applyValidationState(this.thirdInputSpinner, viewModelSkillsFormState);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            InputSpinnerBindingAdapter.setItems(this.thirdInputSpinner, viewModelSkillSuggestions, null);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            // The only input spinner given true for its third argument.
            InputSpinnerBindingAdapter.bindSelectedItem(this.thirdInputSpinner, viewModelSkillSelection, true);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {
            RadioGroupBindingAdapter.applyValidationState(this.thirdSpinner, viewModelWorkExperienceFormState);
        }
        if ((dirtyFlags & 0x18002020L) != 0) {
            // Fed by slots 13 and 5. It is the last view update in the pass.
            RadioGroupBindingAdapter.bindAnswer(this.thirdSpinner, viewModelWorkExperienceOptions, viewModelWorkExperienceSelection);
        }
    }

    /**
     * The only ClickListener built here uses id 1, so the id is not checked. Without a view model
     * the click does nothing.
     */
    @Override
    public final void onClick(int fieldId, View viewRoot) {
        // viewModel
        SCZenteToExperienceViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Any state LiveData this call changes is already observed, so the effect reaches the
            // views through onFieldChange and the next pass.
            viewModel.validateForm();
        }
    }

    /**
     * Assigned from bindings[18] in the constructor and kept out of the superclass fields. Its
     * only use is its visibility, which follows the managerial flag.
     */
    private final Group visibilityGroup;
}
