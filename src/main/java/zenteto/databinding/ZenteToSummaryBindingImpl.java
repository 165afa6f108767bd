/*
 * Binds a salary summary screen to SCZenteToSummaryViewModel. Two seek bars and their labels show
 * the current and the estimated salary, with ranges taken from the prediction state. Five
 * radio-style spinners and two input spinners show answer lists from the survey state and
 * selections from the summary state. Each LiveData read in executeBindings is observed in one of
 * 19 numbered slots; a change sets that slot's bit in dirtyFlags, and the next pass re-reads only
 * the sources whose masks touch a set bit. Inverse listeners write spinner selections back into
 * the summary state, and the submit button's click reaches handleAction, which calls
 * saveCurrentSearch.
 */
package zenteto.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ui.zenteto.binding.InputSpinnerBindingAdapter;
import ui.zenteto.binding.RadioGroupBindingAdapter;
import app.answer.Answer;
import app.survey.SCGooglePlaceAnswer;
import app.survey.SCJobTitleAnswer;
import callback.ClickHandler;
import com.google.android.material.button.MaterialButton;
import com.stepstone.base.common.databinding.BindingExtensionsKt;
import com.stepstone.feature.zenteto.common.view.input.SCZenteToInputSpinner;
import com.stepstone.feature.zenteto.common.view.seekbar.SCZenteToSeekBar;
import com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner;
import com.stepstone.feature.zenteto.presentation.summary.viewmodel.SCZenteToSummaryViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import app.salary.SalaryRange;
import app.resources5.BR;
import app.resources5.DrawableIds;
import app.resources5.ResourceIds;
import app.survey3.SalaryPredictionState;
import app.survey3.SCSurveyAnswers;
import app.survey3.SCSurveyAvailableAnswers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import textutils.AnswerTextUtils;

import java.util.List;

/**
 * Implementing ClickHandler.ActionCallback lets the ClickHandler built in the constructor call
 * handleAction on this binding when the button is clicked.
 */
public class ZenteToSummaryBindingImpl extends ZenteToSummaryBinding implements ClickHandler.ActionCallback {

    /**
     * Null because this layout has no included bound layouts for mapBindings to link.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to their index in the bindings array, 14 to 26; indices 0 to 13 are filled by
     * mapBindings from the layout's own binding tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();

        // Slot numbers continue right after the 14 tagged views, so the highest slot, 26, fixes
        // the array size of 27 used in the constructor.
        VIEWS_WITH_IDS.put(ResourceIds.summaryCurrentSalary, 14);
        VIEWS_WITH_IDS.put(ResourceIds.summaryCurrentSalaryTitle, 15);
        VIEWS_WITH_IDS.put(ResourceIds.summaryEstimatedSalary, 16);
        VIEWS_WITH_IDS.put(ResourceIds.summaryEstimatedSalaryTitle, 17);

        VIEWS_WITH_IDS.put(ResourceIds.summaryForm, 18);
        VIEWS_WITH_IDS.put(ResourceIds.summaryFormJobTitle, 19);
        VIEWS_WITH_IDS.put(ResourceIds.summaryFormLocationTitle, 20);
        VIEWS_WITH_IDS.put(ResourceIds.summaryFormCompanySizeTitle, 21);
        VIEWS_WITH_IDS.put(ResourceIds.summaryFormIndustryTitle, 22);
        VIEWS_WITH_IDS.put(ResourceIds.summaryFormExperienceTitle, 23);
        VIEWS_WITH_IDS.put(ResourceIds.summaryFormManagementLevelTitle, 24);
        VIEWS_WITH_IDS.put(ResourceIds.summaryFormManagerialResponsibilityTitle, 25);

        VIEWS_WITH_IDS.put(ResourceIds.summaryResetButton, 26);
    }

    // Two-way binding: spinner selections are written back into the summary state.
    private InverseBindingListener currentSalaryListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Runs when spinnerThird's selection changes. The answer read from it goes into the
            // summary state's company size LiveData, which is the same LiveData that
            // executeBindings binds back to spinnerThird through slot 5.
            Answer value = RadioGroupBindingAdapter.getSelectedAnswer(spinnerThird);

            SCZenteToSummaryViewModel viewModel = ZenteToSummaryBindingImpl.this.viewModel;
            // If the view model, the summary state or the LiveData is missing, the selection is
            // dropped without error; setValue has to run on the main thread, as LiveData requires.
            if (viewModel != null) {
                SCSurveyAnswers summaryState = viewModel.getSummaryState();
                if (summaryState != null) {
                    androidx.lifecycle.MutableLiveData<Answer> companySize = summaryState.getCompanySize();
                    if (companySize != null) {
                        companySize.setValue(value);
                    }
                }
            }
        }
    };
    /**
     * Writes spinnerFourth's selection into the summary state's experience LiveData, which slot 14
     * observes, so the write comes back as a rebind of spinnerFourth.
     */
    private InverseBindingListener estimatedSalaryListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            Answer value = RadioGroupBindingAdapter.getSelectedAnswer(spinnerFourth);

            SCZenteToSummaryViewModel viewModel = ZenteToSummaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                SCSurveyAnswers summaryState = viewModel.getSummaryState();
                if (summaryState != null) {
                    androidx.lifecycle.MutableLiveData<Answer> experience = summaryState.getExperience();
                    if (experience != null) {
                        experience.setValue(value);
                    }
                }
            }
        }
    };

    /**
     * Writes spinnerFifth's selection into the summary state's industry LiveData, which slot 11
     * observes, so the write comes back as a rebind of spinnerFifth with the same null guards as
     * above.
     */
    private InverseBindingListener formJobTitleListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            Answer value = RadioGroupBindingAdapter.getSelectedAnswer(spinnerFifth);

            SCZenteToSummaryViewModel viewModel = ZenteToSummaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                SCSurveyAnswers surveyState = viewModel.getSummaryState();
                if (surveyState != null) {
                    androidx.lifecycle.MutableLiveData<Answer> industry = surveyState.getIndustry();
                    if (industry != null) {
                        industry.setValue(value);
                    }
                }
            }
        }
    };


    /**
     * Writes spinnerEighth's selection into the summary state's management level LiveData, which
     * slot 1 observes, so the write comes back as a rebind of spinnerEighth.
     */
    private InverseBindingListener formLocationListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            Answer value = RadioGroupBindingAdapter.getSelectedAnswer(spinnerEighth);

            SCZenteToSummaryViewModel viewModel = ZenteToSummaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                SCSurveyAnswers surveyState = viewModel.getSummaryState();
                if (surveyState != null) {
                    androidx.lifecycle.MutableLiveData<Answer> managementLevel = surveyState.getManagementLevel();
                    if (managementLevel != null) {
                        managementLevel.setValue(value);
                    }
                }
            }
        }
    };


    /**
     * Writes spinnerNinth's selection into the summary state's managerial responsibility LiveData,
     * which slot 7 observes, so the write comes back as a rebind of spinnerNinth.
     */
    private InverseBindingListener formIndustryListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            Answer value = RadioGroupBindingAdapter.getSelectedAnswer(spinnerNinth);

            SCZenteToSummaryViewModel viewModel = ZenteToSummaryBindingImpl.this.viewModel;
            if (viewModel != null) {
                SCSurveyAnswers surveyState = viewModel.getSummaryState();
                if (surveyState != null) {
                    androidx.lifecycle.MutableLiveData<Answer> managerialResponsibility = surveyState.getManagerialResponsibility();
                    if (managerialResponsibility != null) {
                        managerialResponsibility.setValue(value);
                    }
                }
            }
        }
    };
    /**
     * Bits 0 to 18 (0x1 to 0x40000) mark the LiveData slot with the same number, 0x80000 marks a
     * new view model and 0x100000 a full invalidation. The initial -1 is replaced by invalidateAll
     * in the constructor, and every later read or write holds this object's lock.
     */
    private long dirtyFlags = -1;
    /**
     * Built once per binding and attached to submitButton only when the full-invalidation bit is
     * set.
     */
    private final Runnable resetCallback;

    public ZenteToSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 27 is the total slot count: 14 tagged views plus the 13 id-mapped views in
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, INCLUDES, VIEWS_WITH_IDS));
    }

    private ZenteToSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of LiveData observer slots, matching the 19 cases in onFieldChange.
        // Each bindings entry is cast to the view type the superclass constructor takes, so a
        // layout whose view types change fails here with ClassCastException.
        super(bindingComponent, root, 19
                , (MaterialButton) bindings[13]
                , (CardView) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (SCZenteToSeekBar) bindings[3]
                , (TextView) bindings[15]
                , (CardView) bindings[16]
                , (TextView) bindings[4]
                , (SCZenteToSeekBar) bindings[5]
                , (TextView) bindings[17]
                , (CardView) bindings[18]
                , (SCZenteToSpinner) bindings[8]
                , (TextView) bindings[21]
                , (SCZenteToSpinner) bindings[10]
                , (TextView) bindings[23]
                , (SCZenteToSpinner) bindings[9]
                , (TextView) bindings[22]
                , (SCZenteToInputSpinner) bindings[6]
                , (TextView) bindings[19]
                , (SCZenteToInputSpinner) bindings[7]
                , (TextView) bindings[20]
                , (SCZenteToSpinner) bindings[11]
                , (TextView) bindings[24]
                , (SCZenteToSpinner) bindings[12]
                , (TextView) bindings[25]
                , (LinearLayout) bindings[0]
                , (MaterialButton) bindings[26]
        );
        // Clears the tags mapBindings used to find these views, which leaves getTag free for other
        // code.
        this.submitButton.setTag(null);
        this.textFirstLabel.setTag(null);
        this.textFirstValue.setTag(null);
        this.seekBarFirst.setTag(null);
        this.textSecondValue.setTag(null);
        this.seekBarSecond.setTag(null);
        this.spinnerThird.setTag(null);
        this.spinnerFourth.setTag(null);
        this.spinnerFifth.setTag(null);
        this.inputSpinnerSixth.setTag(null);
        this.inputSpinnerSeventh.setTag(null);
        this.spinnerEighth.setTag(null);
        this.spinnerNinth.setTag(null);
        this.layoutRoot.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.resetCallback = new ClickHandler(this, 1);
        // Schedules the first bind pass with the full-invalidation bit, so every source is read
        // and all listeners are installed once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any pending bits. Nothing is lost, because 0x100000 is in
            // every mask in executeBindings, so the next pass re-reads every source anyway.
            dirtyFlags = 0x100000L;
        }
        // Schedules executeBindings instead of running it during this call.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // and object is the LiveData held in that slot; each cast matches the value type read from
        // that slot.
        switch (localFieldId) {
            case 0:
                return onChangeCurrentSalary((androidx.lifecycle.MutableLiveData<List<Answer>>) object, fieldId);
            case 1:
                return onChangeCurrentSalaryValue((androidx.lifecycle.MutableLiveData<Answer>) object, fieldId);
            case 2:
                return onChangeSalaryTitles((androidx.lifecycle.MutableLiveData<List<SCJobTitleAnswer>>) object, fieldId);
            case 3:
                return onChangeEstimatedList((androidx.lifecycle.MutableLiveData<List<Answer>>) object, fieldId);
            case 4:
                return onChangeSeekPosition((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5:
                return onChangeSelectedItem((androidx.lifecycle.MutableLiveData<Answer>) object, fieldId);
            case 6:
                return onChangeFormList((androidx.lifecycle.MutableLiveData<List<Answer>>) object, fieldId);
            case 7:
                return onChangeFormSelection((androidx.lifecycle.MutableLiveData<Answer>) object, fieldId);
            case 8:
                return onChangeErrorText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeSummaryItems((androidx.lifecycle.MutableLiveData<List<SCGooglePlaceAnswer>>) object, fieldId);
            case 10:
                return onChangeProgress((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 11:
                return onChangeEstimatedItem((androidx.lifecycle.MutableLiveData<Answer>) object, fieldId);
            case 12:
                return onChangeEstimateStatus((androidx.lifecycle.MutableLiveData<SalaryRange>) object, fieldId);
            case 13:
                return onChangeFormFlag((androidx.lifecycle.MutableLiveData<SCJobTitleAnswer>) object, fieldId);
            case 14:
                return onChangeCurrentSalaryItem((androidx.lifecycle.MutableLiveData<Answer>) object, fieldId);
            case 15:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<SalaryRange>) object, fieldId);
            case 16:
                return onChangeEstimatedSalaryData((androidx.lifecycle.MutableLiveData<SCGooglePlaceAnswer>) object, fieldId);
            case 17:
                return onChangeSalaryList((androidx.lifecycle.MutableLiveData<List<Answer>>) object, fieldId);
            case 18:
                return onChangeFormLocations((androidx.lifecycle.MutableLiveData<List<Answer>>) object, fieldId);
        }
        // Slots outside 0 to 18 are never registered, so an unknown id requests no rebind.
        return false;
    }

    /**
     * Slot 0 holds the survey state's work experience list; bit 0x1 is in mask 0x184001, which
     * rebinds spinnerFourth.
     */
    private boolean onChangeCurrentSalary(androidx.lifecycle.MutableLiveData<List<Answer>> liveData, int fieldId) {
        // LiveData observers report changes with BR.all; any other field id returns false, so no
        // rebind is requested.
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the summary state's management level answer; bit 0x2 is in mask 0x180042, which
     * rebinds spinnerEighth.
     */
    private boolean onChangeCurrentSalaryValue(androidx.lifecycle.MutableLiveData<Answer> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the job titles list; bit 0x4 refreshes the items of inputSpinnerSixth.
     */
    private boolean onChangeSalaryTitles(androidx.lifecycle.MutableLiveData<List<SCJobTitleAnswer>> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the industry sector list; bit 0x8 is in mask 0x180808, which rebinds
     * spinnerFifth.
     */
    private boolean onChangeEstimatedList(androidx.lifecycle.MutableLiveData<List<Answer>> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the current salary. Bit 0x10 updates textFirstLabel and seekBarFirst's value,
     * and it also refreshes the percent text on textSecondValue.
     */
    private boolean onChangeSeekPosition(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds the company size answer; bit 0x20 is in mask 0x1c0020, which rebinds
     * spinnerThird.
     */
    private boolean onChangeSelectedItem(androidx.lifecycle.MutableLiveData<Answer> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds the survey state's managerial responsibility list; bit 0x40 shares mask
     * 0x180042 with slot 1 and feeds spinnerEighth.
     */
    private boolean onChangeFormList(androidx.lifecycle.MutableLiveData<List<Answer>> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds the summary state's managerial responsibility answer; bit 0x80 is in mask
     * 0x1a0080, which rebinds spinnerNinth.
     */
    private boolean onChangeFormSelection(androidx.lifecycle.MutableLiveData<Answer> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds the current employee info string; bit 0x100 updates textFirstValue.
     */
    private boolean onChangeErrorText(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds the places list; bit 0x200 refreshes the items of inputSpinnerSeventh.
     */
    private boolean onChangeSummaryItems(androidx.lifecycle.MutableLiveData<List<SCGooglePlaceAnswer>> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds the estimated salary prediction. Bit 0x400 updates textSecondValue with its
     * percent and sets seekBarSecond's value.
     */
    private boolean onChangeProgress(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds the industry answer; bit 0x800 shares mask 0x180808 with slot 3 for
     * spinnerFifth.
     */
    private boolean onChangeEstimatedItem(androidx.lifecycle.MutableLiveData<Answer> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds the estimated salary range; bit 0x1000 sets seekBarSecond's bounds.
     */
    private boolean onChangeEstimateStatus(androidx.lifecycle.MutableLiveData<SalaryRange> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds the profession LiveData; bit 0x2000 rebinds the selected item of
     * inputSpinnerSixth.
     */
    private boolean onChangeFormFlag(androidx.lifecycle.MutableLiveData<SCJobTitleAnswer> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds the experience answer; bit 0x4000 shares mask 0x184001 with slot 0 for
     * spinnerFourth.
     */
    private boolean onChangeCurrentSalaryItem(androidx.lifecycle.MutableLiveData<Answer> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds the current salary range; bit 0x8000 sets seekBarFirst's bounds.
     */
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<SalaryRange> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 holds the location LiveData; bit 0x10000 rebinds the selected item of
     * inputSpinnerSeventh.
     */
    private boolean onChangeEstimatedSalaryData(androidx.lifecycle.MutableLiveData<SCGooglePlaceAnswer> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 holds the employees-responsible-for list; bit 0x20000 shares mask 0x1a0080 with slot
     * 7 for spinnerNinth.
     */
    private boolean onChangeSalaryList(androidx.lifecycle.MutableLiveData<List<Answer>> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 holds the number of employees list; bit 0x40000 shares mask 0x1c0020 with slot 5 for
     * spinnerThird.
     */
    private boolean onChangeFormLocations(androidx.lifecycle.MutableLiveData<List<Answer>> liveData, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model variable is accepted; returning false for any other id tells the
        // caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((SCZenteToSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SCZenteToSummaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80000 is in every mask except the listener-wiring one. A new view model
            // therefore re-reads all three state holders and re-registers every slot against the
            // new LiveData objects.
            dirtyFlags |= 0x80000L;
        }
        // Lets observers of this binding's own viewModel property react before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void handleAction(int callbackArg_0) {
        // Read into a local once so the null check and the call use the same object; a click with
        // no view model set does nothing.
        SCZenteToSummaryViewModel viewModel = this.viewModel;
        boolean viewModelTmp = (viewModel != null);
        if (viewModelTmp) {
            viewModel.saveCurrentSearch();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a LiveData change during this pass
        // sets fresh bits that trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SCZenteToSummaryViewModel viewModel = this.viewModel;
        // Each local below gets a value on every path; when its source is not dirty it defaults to
        // null or 0. Such defaults never reach a view, because each view update at the end tests a
        // mask covered by the one that computed its value.
        List workExperienceList;
        int currentSalary;
        List companySizeList;
        int estimatedSalaryMax;
        String changePercentText;
        Answer managerialResponsibility;
        Answer industry;
        List managementLevelList;
        List placesList;
        int currentSalaryMin;
        int estimatedSalaryMin;
        int currentSalaryMax;
        List managerialResponsibilityList;
        Answer managementLevel;
        int estimatedSalary;
        List jobTitleList;
        String currentEmployeeInfoText;
        androidx.lifecycle.MutableLiveData location;
        androidx.lifecycle.MutableLiveData profession;
        Answer companySize;
        List industryList;
        Answer experience;
        // 0x1fffff covers all 21 bits, so this test only skips the reads when nothing at all is
        // dirty.
        if ((0x1fffffL & dirtyFlags) != 0L) {
            // 0x1e4aef is the union of the list masks below: bits 0, 1, 2, 3, 5, 6, 7, 9, 11, 14,
            // 17 and 18 plus 19 and 20. Selection bits are included because each list shares its
            // mask with its selection.
            if ((dirtyFlags & 0x1e4aefL) != 0L) {
                SCSurveyAvailableAnswers surveyState;
                if (viewModel != null) {
                    // With no view model, every list below is read from a null state, and
                    // registering null in a slot leaves that slot with no observer.
                    surveyState = viewModel.getSurveyState();
                } else {
                    surveyState = null;
                }
                // Mask 0x184001 joins slot 0 (this list) and slot 14 (the experience answer), so a
                // change to either re-reads both and rebinds spinnerFourth as a pair.
                if ((dirtyFlags & 0x184001L) != 0L) {
                    LiveData data;
                    if (surveyState != null) {
                        data = surveyState.getWorkExperience();
                    } else {
                        data = null;
                    }
                    // Puts this LiveData in slot 0. If a different object was there before, its
                    // observer is replaced, so the binding follows whichever LiveData the state
                    // returns now.
                    updateLiveDataRegistration(0, data);
                    if (data != null) {
                        // The current value is read at bind time; later setValue calls reach here
                        // only through the slot observer and onFieldChange.
                        workExperienceList = (List) data.getValue();
                    } else {
                        workExperienceList = null;
                    }
                } else {
                    workExperienceList = null;
                }
                // Slot 2 alone (0x180004) feeds the items of inputSpinnerSixth.
                if ((dirtyFlags & 0x180004L) != 0L) {
                    LiveData data;
                    if (surveyState != null) {
                        data = surveyState.getJobTitles();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(2, data);
                    if (data != null) {
                        jobTitleList = (List) data.getValue();
                    } else {
                        jobTitleList = null;
                    }
                } else {
                    jobTitleList = null;
                }
                // Mask 0x180808 pairs this list in slot 3 with the industry answer in slot 11 for
                // spinnerFifth.
                if ((dirtyFlags & 0x180808L) != 0L) {
                    LiveData data;
                    if (surveyState != null) {
                        data = surveyState.getIndustrySector();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(3, data);
                    if (data != null) {
                        industryList = (List) data.getValue();
                    } else {
                        industryList = null;
                    }
                } else {
                    industryList = null;
                }
                // The survey state's getManagerialResponsibility list fills slot 6 and, with slot
                // 1 under mask 0x180042, feeds spinnerEighth.
                if ((dirtyFlags & 0x180042L) != 0L) {
                    LiveData data;
                    if (surveyState != null) {
                        data = surveyState.getManagerialResponsibility();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(6, data);
                    if (data != null) {
                        managementLevelList = (List) data.getValue();
                    } else {
                        managementLevelList = null;
                    }
                } else {
                    managementLevelList = null;
                }
                // Slot 9 alone (0x180200) feeds the items of inputSpinnerSeventh.
                if ((dirtyFlags & 0x180200L) != 0L) {
                    LiveData data;
                    if (surveyState != null) {
                        data = surveyState.getPlaces();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(9, data);
                    if (data != null) {
                        placesList = (List) data.getValue();
                    } else {
                        placesList = null;
                    }
                } else {
                    placesList = null;
                }
                // Slot 17 is paired with slot 7 under mask 0x1a0080 for spinnerNinth.
                if ((dirtyFlags & 0x1a0080L) != 0L) {
                    LiveData data;
                    if (surveyState != null) {
                        data = surveyState.getEmployeesResponsibleFor();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(17, data);
                    if (data != null) {
                        managerialResponsibilityList = (List) data.getValue();
                    } else {
                        managerialResponsibilityList = null;
                    }
                } else {
                    managerialResponsibilityList = null;
                }
                // Slot 18 is paired with slot 5 under mask 0x1c0020 for spinnerThird.
                if ((dirtyFlags & 0x1c0020L) != 0L) {
                    LiveData data;
                    if (surveyState != null) {
                        data = surveyState.getNumberOfEmployees();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(18, data);
                    if (data != null) {
                        companySizeList = (List) data.getValue();
                    } else {
                        companySizeList = null;
                    }
                } else {
                    companySizeList = null;
                }
            } else {
                // No survey list is dirty, so all lists stay null, and none of their view updates
                // runs this pass.
                companySizeList = null;
                industryList = null;
                managementLevelList = null;
                placesList = null;
                managerialResponsibilityList = null;
                jobTitleList = null;
                workExperienceList = null;
            }
            // 0x1f6dfb is the union of the summary-state masks below. Slots 2, 9, 12 and 15 are
            // left out because they come only from the survey or prediction state.
            if ((0x1f6dfbL & dirtyFlags) != 0L) {
                SCSurveyAnswers summaryState;
                if (viewModel != null) {
                    summaryState = viewModel.getSummaryState();
                } else {
                    summaryState = null;
                }
                // Slot 1, paired with the list in slot 6.
                if ((dirtyFlags & 0x180042L) != 0L) {
                    LiveData data;
                    if (summaryState != null) {
                        data = summaryState.getManagementLevel();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(1, data);
                    if (data != null) {
                        managementLevel = (Answer) data.getValue();
                    } else {
                        managementLevel = null;
                    }
                } else {
                    managementLevel = null;
                }
                // Mask 0x180410 also holds slot 10 (the estimated salary), because the change
                // percent below needs the current salary whenever either value moves.
                if ((dirtyFlags & 0x180410L) != 0L) {
                    LiveData data;
                    if (summaryState != null) {
                        data = summaryState.getCurrentSalary();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(4, data);
                    // safeUnbox turns a missing LiveData or a null value into 0, so the label and
                    // seek bar get 0 instead of failing on unboxing.
                    currentSalary = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                } else {
                    currentSalary = 0;
                }
                // Slot 5, paired with the number of employees list in slot 18.
                if ((dirtyFlags & 0x1c0020L) != 0L) {
                    LiveData data;
                    if (summaryState != null) {
                        data = summaryState.getCompanySize();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(5, data);
                    if (data != null) {
                        companySize = (Answer) data.getValue();
                    } else {
                        companySize = null;
                    }
                } else {
                    companySize = null;
                }
                // Slot 7, paired with the list in slot 17.
                if ((dirtyFlags & 0x1a0080L) != 0L) {
                    LiveData data;
                    if (summaryState != null) {
                        data = summaryState.getManagerialResponsibility();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(7, data);
                    if (data != null) {
                        managerialResponsibility = (Answer) data.getValue();
                    } else {
                        managerialResponsibility = null;
                    }
                } else {
                    managerialResponsibility = null;
                }
                if ((dirtyFlags & 0x180100L) != 0L) {
                    LiveData data;
                    if (summaryState != null) {
                        data = summaryState.getCurrentEmployeeInfo();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(8, data);
                    // Wraps the employee info in parentheses; for example, a value "12" becomes
                    // "(12)".
                    String openedText = "(" + (data != null ? (String) data.getValue() : null);
                    currentEmployeeInfoText = openedText + ")";
                } else {
                    currentEmployeeInfoText = null;
                }
                // Slot 11, paired with the industry sector list in slot 3.
                if ((dirtyFlags & 0x180808L) != 0L) {
                    LiveData data;
                    if (summaryState != null) {
                        data = summaryState.getIndustry();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(11, data);
                    if (data != null) {
                        industry = (Answer) data.getValue();
                    } else {
                        industry = null;
                    }
                } else {
                    industry = null;
                }
                // Keeps the profession LiveData itself, because bindSelectedItem for
                // inputSpinnerSixth takes the MutableLiveData and not its value.
                if ((dirtyFlags & 0x182000L) != 0L) {
                    if (summaryState != null) {
                        profession = summaryState.getProfession();
                    } else {
                        profession = null;
                    }
                    // Slot 13 is still registered, so a new profession value sets bit 0x2000 and
                    // rebinds the input spinner.
                    updateLiveDataRegistration(13, profession);
                    if (profession != null) {
                        SCJobTitleAnswer jobTitle = (SCJobTitleAnswer) profession.getValue();
                    }
                } else {
                    profession = null;
                }
                // Slot 14, paired with the work experience list in slot 0.
                if ((dirtyFlags & 0x184001L) != 0L) {
                    LiveData data;
                    if (summaryState != null) {
                        data = summaryState.getExperience();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(14, data);
                    if (data != null) {
                        experience = (Answer) data.getValue();
                    } else {
                        experience = null;
                    }
                } else {
                    experience = null;
                }
                // Same pattern as profession: the location LiveData in slot 16 is passed whole to
                // inputSpinnerSeventh.
                if ((dirtyFlags & 0x190000L) != 0L) {
                    if (summaryState != null) {
                        location = summaryState.getLocation();
                    } else {
                        location = null;
                    }
                    updateLiveDataRegistration(16, location);
                    if (location != null) {
                        SCGooglePlaceAnswer place = (SCGooglePlaceAnswer) location.getValue();
                    }
                } else {
                    location = null;
                }
            } else {
                // No summary-state source is dirty; these defaults are never applied, because each
                // matching view update needs one of the clear bits.
                experience = null;
                location = null;
                managementLevel = null;
                profession = null;
                currentSalary = 0;
                managerialResponsibility = null;
                companySize = null;
                currentEmployeeInfoText = null;
                industry = null;
            }
            // 0x189410 joins slots 4, 10, 12 and 15, the masks below that use the prediction
            // state. Slot 4 is included because the change percent uses the current salary.
            if ((dirtyFlags & 0x189410L) != 0L) {
                SalaryPredictionState predictionState;
                if (viewModel != null) {
                    predictionState = viewModel.getPredictionState();
                } else {
                    predictionState = null;
                }
                if ((dirtyFlags & 0x180410L) != 0L) {
                    LiveData data;
                    if (predictionState != null) {
                        data = predictionState.getEstimatedSalaryPrediction();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(10, data);
                    // A missing prediction gives 0 through safeUnbox.
                    estimatedSalary = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                    int changePercent;
                    if (predictionState != null) {
                        // The percent comes from the prediction state, given the current salary
                        // computed above and the estimated salary; with no prediction state it is
                        // 0.
                        changePercent = predictionState.getChangePercent(currentSalary, estimatedSalary);
                    } else {
                        changePercent = 0;
                    }
                    // For example, a percent of 12 yields "(12%)", and a missing prediction state
                    // yields "(0%)".
                    String openedText = "(" + changePercent;
                    changePercentText = openedText + "%)";
                } else {
                    changePercentText = null;
                    estimatedSalary = 0;
                }
                // Slot 12 holds the estimated range. A null range or a null bound becomes 0
                // through safeUnbox, so an absent range gives seekBarSecond min 0 and max 0.
                if ((dirtyFlags & 0x181000L) != 0L) {
                    LiveData data;
                    if (predictionState != null) {
                        data = predictionState.getEstimatedSalaryRangePrediction();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(12, data);
                    SalaryRange range;
                    if (data != null) {
                        range = (SalaryRange) data.getValue();
                    } else {
                        range = null;
                    }
                    Integer min;
                    Integer max;
                    if (range != null) {
                        min = range.getMin();
                        max = range.getMax();
                    } else {
                        max = null;
                        min = null;
                    }
                    estimatedSalaryMin = ViewDataBinding.safeUnbox(min);
                    estimatedSalaryMax = ViewDataBinding.safeUnbox(max);
                } else {
                    estimatedSalaryMax = 0;
                    estimatedSalaryMin = 0;
                }
                // Slot 15 holds the current range and is unboxed the same way for seekBarFirst.
                if ((dirtyFlags & 0x188000L) != 0L) {
                    LiveData data;
                    if (predictionState != null) {
                        data = predictionState.getCurrentSalaryRangePrediction();
                    } else {
                        data = null;
                    }
                    updateLiveDataRegistration(15, data);
                    SalaryRange range;
                    if (data != null) {
                        range = (SalaryRange) data.getValue();
                    } else {
                        range = null;
                    }
                    Integer min;
                    Integer max;
                    if (range != null) {
                        min = range.getMin();
                        max = range.getMax();
                    } else {
                        max = null;
                        min = null;
                    }
                    currentSalaryMin = ViewDataBinding.safeUnbox(min);
                    currentSalaryMax = ViewDataBinding.safeUnbox(max);
                } else {
                    currentSalaryMin = 0;
                    currentSalaryMax = 0;
                }
            } else {
                // Prediction sources are not dirty; these zeros are not applied, because the view
                // updates that use them test the same bits.
                changePercentText = null;
                estimatedSalaryMax = 0;
                currentSalaryMin = 0;
                estimatedSalaryMin = 0;
                currentSalaryMax = 0;
                estimatedSalary = 0;
            }
        } else {
            // Nothing is dirty at all, so every value takes its default and no view update below
            // runs, since each one tests bits that are all clear.
            experience = null;
            changePercentText = null;
            estimatedSalaryMax = 0;
            companySizeList = null;
            industryList = null;
            currentSalaryMin = 0;
            estimatedSalary = 0;
            companySize = null;
            estimatedSalaryMin = 0;
            currentSalaryMax = 0;
            currentEmployeeInfoText = null;
            workExperienceList = null;
            currentSalary = 0;
            managerialResponsibilityList = null;
            managementLevelList = null;
            managementLevel = null;
            location = null;
            placesList = null;
            profession = null;
            jobTitleList = null;
            managerialResponsibility = null;
            industry = null;
        }
        // Bit 0x100000 is set only by invalidateAll, so the click and inverse listeners are
        // attached once per full invalidation, not on each data change or view-model swap.
        if ((dirtyFlags & 0x100000L) != 0L) {
            // The submit button gets resetCallback, whose click reaches handleAction and calls
            // saveCurrentSearch.
            BindingExtensionsKt.setOnClickTask(this.submitButton, this.resetCallback);
            // A user selection runs the spinner's listener, which writes into the summary state;
            // the observed slot then sets its bit, and the spinner is rebound with the new
            // selection.
            RadioGroupBindingAdapter.setListeners(this.spinnerThird, currentSalaryListener);
            RadioGroupBindingAdapter.setListeners(this.spinnerFourth, estimatedSalaryListener);
            RadioGroupBindingAdapter.setListeners(this.spinnerFifth, formJobTitleListener);
            RadioGroupBindingAdapter.setListeners(this.spinnerEighth, formLocationListener);
            RadioGroupBindingAdapter.setListeners(this.spinnerNinth, formIndustryListener);
        }
        // Slot 4 only: the label text and seekBarFirst's position both follow the current salary,
        // and no percent text is passed for this label.
        if ((dirtyFlags & 0x180010L) != 0L) {
            AnswerTextUtils.setAnswerText(this.textFirstLabel, currentSalary, null);
            this.seekBarFirst.setValue(currentSalary);
        }
        // Slot 8 only: the parenthesised employee info.
        if ((dirtyFlags & 0x180100L) != 0L) {
            TextViewBindingAdapter.setText(this.textFirstValue, currentEmployeeInfoText);
        }
        // Slot 15 only: seekBarFirst's bounds from the current salary range.
        if ((dirtyFlags & 0x188000L) != 0L) {
            this.seekBarFirst.setMaxValue(currentSalaryMax);
            this.seekBarFirst.setMinValue(currentSalaryMin);
        }
        // Runs when either salary changes, since the percent text depends on both.
        if ((dirtyFlags & 0x180410L) != 0L) {
            AnswerTextUtils.setAnswerText(this.textSecondValue, estimatedSalary, changePercentText);
        }
        // Slot 12 only: seekBarSecond's bounds from the estimated range.
        if ((0x181000L & dirtyFlags) != 0L) {
            this.seekBarSecond.setMaxValue(estimatedSalaryMax);
            this.seekBarSecond.setMinValue(estimatedSalaryMin);
        }
        // Only slot 10 moves seekBarSecond's position; a current-salary change updates the text
        // above but not this bar.
        if ((0x180400L & dirtyFlags) != 0L) {
            this.seekBarSecond.setValue(estimatedSalary);
        }
        // spinnerThird shows the number of employees list with the company size answer selected.
        if ((dirtyFlags & 0x1c0020L) != 0L) {
            RadioGroupBindingAdapter.bindAnswer(this.spinnerThird, companySizeList, companySize);
        }
        // spinnerFourth shows the work experience list with the experience answer selected.
        if ((dirtyFlags & 0x184001L) != 0L) {
            RadioGroupBindingAdapter.bindAnswer(this.spinnerFourth, workExperienceList, experience);
        }
        // spinnerFifth shows the industry sector list with the industry answer selected.
        if ((dirtyFlags & 0x180808L) != 0L) {
            RadioGroupBindingAdapter.bindAnswer(this.spinnerFifth, industryList, industry);
        }
        // Job titles are passed with no drawable, unlike the places spinner below.
        if ((0x180004L & dirtyFlags) != 0L) {
            InputSpinnerBindingAdapter.setItems(this.inputSpinnerSixth, jobTitleList, null);
        }
        // Passes the profession LiveData itself, not its current value.
        if ((0x182000L & dirtyFlags) != 0L) {
            InputSpinnerBindingAdapter.bindSelectedItem(this.inputSpinnerSixth, profession, false);
        }
        if ((0x180200L & dirtyFlags) != 0L) {
            SCZenteToInputSpinner placesSpinner = this.inputSpinnerSeventh;
            // Only the places spinner receives a drawable; it is loaded from the spinner's own
            // context each time bit 9, the view-model bit or the full-invalidation bit is set.
            InputSpinnerBindingAdapter.setItems(placesSpinner, placesList, AppCompatResources.getDrawable(placesSpinner.getContext(), DrawableIds.powered_by_google_on_white));
        }
        if ((0x190000L & dirtyFlags) != 0L) {
            // Passes the location LiveData itself, with the same false flag as the profession
            // spinner.
            InputSpinnerBindingAdapter.bindSelectedItem(this.inputSpinnerSeventh, location, false);
        }
        // spinnerEighth gets the list from slot 6 and the management level answer from slot 1.
        if ((dirtyFlags & 0x180042L) != 0L) {
            RadioGroupBindingAdapter.bindAnswer(this.spinnerEighth, managementLevelList, managementLevel);
        }
        // spinnerNinth gets the list from slot 17 and the managerial responsibility answer from
        // slot 7.
        if ((dirtyFlags & 0x1a0080L) != 0L) {
            RadioGroupBindingAdapter.bindAnswer(this.spinnerNinth, managerialResponsibilityList, managerialResponsibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the view-model and full-invalidation bits;
            // this layout has no included bindings to check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
