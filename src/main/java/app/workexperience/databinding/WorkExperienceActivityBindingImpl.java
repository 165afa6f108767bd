/*
 * Binds the form's views to a WorkExperienceFormViewModel in both directions. Eleven LiveData
 * slots, the view model and a full-rebind request each own a bit in dirtyFlags. Observers set
 * bits, and executeBindings snapshots and clears them under the object lock. It then re-reads only
 * the LiveData whose masks match and pushes text, errors, enabled state and loading into the
 * views. Taps reach the view model through ClickCallback and RunnableCallback source ids, and the
 * checkbox writes its state back into currentlyWorking. The constructor ends with invalidateAll so
 * that the first pass installs every listener.
 */
package app.workexperience.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.drawable.ViewIds;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickCallback;
import callback.RunnableCallback;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.base.common.databinding.BindingExtensionsKt;
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceFormViewModel;

import layoutbinding.ProgressBarBinding;

public class WorkExperienceActivityBindingImpl extends WorkExperienceActivityBinding implements ClickCallback.Listener, RunnableCallback.Listener {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 14 of the array that mapBindings fills. The constructor reads
     * those slots for the toolbar, the body container and the two guidelines.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The checkbox has no field in the parent class, so it is held here, taken from binding slot
     * 9.
     */
    private final MaterialCheckBox checkBox;
    private final View.OnClickListener checkBoxClickListener;
    private final Runnable companyFocusListener;
    private final Runnable endDateFocusListener;
    private final Runnable saveClickListener;
    private final Runnable startDateFocusListener;
    private final Runnable titleFocusListener;
    /**
     * Inverse binding: when the user toggles the checkbox, its new state is written into the view
     * model's currentlyWorking. Nothing is written if either the model or that LiveData is null.
     */
    private InverseBindingListener checkBoxListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = WorkExperienceActivityBindingImpl.this.checkBox.isChecked();
            WorkExperienceFormViewModel viewModel = WorkExperienceActivityBindingImpl.this.viewModel;
            // The expression is non-null only when viewModel is non-null, so this acts as a plain
            // null check.
            if ((viewModel != null ? true : null) != null) {
                MutableLiveData<Boolean> currentlyWorking = viewModel.getCurrentlyWorking();
                if ((currentlyWorking != null ? true : null) != null) {
                    currentlyWorking.setValue(checked);
                }
            }
        }
    };
    // Bits 0-10 mark changed LiveData fields, bit 11 the view model and bit 12 a full rebind.
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbarContainer, 11);
        sViewsWithIds.put(ViewIds.workExperienceBodyContainer, 12);
        sViewsWithIds.put(ViewIds.start, 13);
        sViewsWithIds.put(ViewIds.end, 14);
    }

    public WorkExperienceActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns 15 view slots, which the private constructor
        // below unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * The base class calls this when an observed LiveData in slot localFieldId changes. Each case
     * sets the bit of the same number, for example slot 3 sets 8 = 1 << 3. A true return makes the
     * base class schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((LiveData) object, fieldId);
            case 1:
                return onTitleErrorChanged((LiveData) object, fieldId);
            case 2:
                return onStartDateErrorChanged((LiveData) object, fieldId);
            case 3:
                return onEndDateChanged((LiveData) object, fieldId);
            case 4:
                return onCompanyChanged((LiveData) object, fieldId);
            case 5:
                return onSaveEnabledChanged((LiveData) object, fieldId);
            case 6:
                return onCompanyErrorChanged((LiveData) object, fieldId);
            case 7:
                return onSaveTextChanged((LiveData) object, fieldId);
            case 8:
                return onStartDateTextChanged((LiveData) object, fieldId);
            case 9:
                return onEndDateErrorChanged((LiveData) object, fieldId);
            case 10:
                return onCheckedChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only the viewModel variable is accepted. Any other id is left unhandled and reported with
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (app.resources5.BR.viewModel != variableId) {
            return false;
        }
        setViewModel((WorkExperienceFormViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(WorkExperienceFormViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Observer callbacks also write dirtyFlags, so every read and write of it holds the object
        // lock.
        synchronized (this) {
            // Bit 11 (2048) is part of every LiveData mask in executeBindings. A new model
            // therefore makes the next pass re-read and re-register all eleven fields, while the
            // listeners stay as they are.
            this.dirtyFlags |= 2048;
        }
        notifyPropertyChanged(app.resources5.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches the source ids given in the constructor. Id 1 shows the job-title suggestion, 2
     * the company suggestion, 3 the start-date picker, 4 the end-date picker, and 6 calls
     * onToolbarButtonClick. Any other id, or any call while the model is null, does nothing.
     */
    @Override
    public final void onRunnableCallback(int sourceId) {
        switch (sourceId) {
            case 1:
                WorkExperienceFormViewModel viewModel = this.viewModel;
                if ((viewModel != null ? 1 : null) != null) {
                    viewModel.showJobTitleSuggestion();
                    return;
                }
                return;
            case 2:
                WorkExperienceFormViewModel viewModel2 = this.viewModel;
                if ((viewModel2 != null ? 1 : null) != null) {
                    viewModel2.showCompanySuggestion();
                    return;
                }
                return;
            case 3:
                WorkExperienceFormViewModel viewModel3 = this.viewModel;
                if ((viewModel3 != null ? 1 : null) != null) {
                    viewModel3.showStartDatePicker();
                    return;
                }
                return;
            case 4:
                WorkExperienceFormViewModel viewModel4 = this.viewModel;
                if ((viewModel4 != null ? 1 : null) != null) {
                    viewModel4.showEndDatePicker();
                    return;
                }
                return;
            case 6:
                WorkExperienceFormViewModel viewModel5 = this.viewModel;
                if ((viewModel5 != null ? 1 : null) != null) {
                    viewModel5.onToolbarButtonClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Only the checkbox uses a ClickCallback (id 5), so neither sourceId nor the view is
     * inspected. The toggle is forwarded only when a model is set.
     */
    @Override
    public final void onClickCallback(int sourceId, View callbackArg_0) {
        WorkExperienceFormViewModel viewModel = this.viewModel;
        if ((viewModel != null ? 1 : null) != null) {
            viewModel.onCurrentlyWorkingToggled();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WorkExperienceFormViewModel viewModel = this.viewModel;
        String viewModelGetCompanyNameAndroidStr;
        String viewModelGetCompanyNameErrorAndroidStr;
        String viewModelGetJobTitleErrorAndroidStr;
        String viewModelGetStartDateLabelAndroidStr;
        String viewModelGetEndDateLabelAndroidStr;
        boolean viewModelGetLoading;
        boolean viewModelGetLoadingAndNot;
        String viewModelGetEndDateErrorAndroidStr;
        int viewModelGetButtonLabel;
        String viewModelGetPositionAndroidStr;
        String viewModelGetStartDateErrorAndroidStr;
        boolean viewModelGetCurrentlyWorking;
        boolean viewModelGetCurrentlyWorkingAndNot;
        // 8191 covers all 13 bits. When none of them is set, every value keeps its default and no
        // view is touched below.
        if ((8191 & dirtyFlags) != 0) {
            // Each block tests its own slot bit plus bits 11 and 12. For example, 6145 = 4096 +
            // 2048 + 1, so slot 0 is re-read after its own change, after a new model, or on a full
            // rebind.
            if ((6145 & dirtyFlags) != 0) {
                LiveData<String> field;
                if (viewModel != null) {
                    field = viewModel.getCompanyName();
                } else {
                    field = null;
                }
                // Observes this LiveData under slot 0, replacing any earlier registration, so
                // later changes come back through onFieldChange case 0. A null field empties the
                // slot.
                updateLiveDataRegistration(0, field);
                if (field != null) {
                    viewModelGetCompanyNameAndroidStr = field.getValue();
                } else {
                    viewModelGetCompanyNameAndroidStr = null;
                }
            } else {
                viewModelGetCompanyNameAndroidStr = null;
            }
            if ((6146 & dirtyFlags) != 0) {
                LiveData<String> field;
                if (viewModel != null) {
                    field = viewModel.getCompanyNameError();
                } else {
                    field = null;
                }
                updateLiveDataRegistration(1, field);
                if (field != null) {
                    viewModelGetCompanyNameErrorAndroidStr = field.getValue();
                } else {
                    viewModelGetCompanyNameErrorAndroidStr = null;
                }
            } else {
                viewModelGetCompanyNameErrorAndroidStr = null;
            }
            if ((6148 & dirtyFlags) != 0) {
                LiveData<String> field;
                if (viewModel != null) {
                    field = viewModel.getJobTitleError();
                } else {
                    field = null;
                }
                updateLiveDataRegistration(2, field);
                if (field != null) {
                    viewModelGetJobTitleErrorAndroidStr = field.getValue();
                } else {
                    viewModelGetJobTitleErrorAndroidStr = null;
                }
            } else {
                viewModelGetJobTitleErrorAndroidStr = null;
            }
            if ((6152 & dirtyFlags) != 0) {
                LiveData<String> field;
                if (viewModel != null) {
                    field = viewModel.getStartDateLabel();
                } else {
                    field = null;
                }
                updateLiveDataRegistration(3, field);
                if (field != null) {
                    viewModelGetStartDateLabelAndroidStr = field.getValue();
                } else {
                    viewModelGetStartDateLabelAndroidStr = null;
                }
            } else {
                viewModelGetStartDateLabelAndroidStr = null;
            }
            if ((6160 & dirtyFlags) != 0) {
                LiveData<String> field;
                if (viewModel != null) {
                    field = viewModel.getEndDateLabel();
                } else {
                    field = null;
                }
                updateLiveDataRegistration(4, field);
                if (field != null) {
                    viewModelGetEndDateLabelAndroidStr = field.getValue();
                } else {
                    viewModelGetEndDateLabelAndroidStr = null;
                }
            } else {
                viewModelGetEndDateLabelAndroidStr = null;
            }
            if ((6176 & dirtyFlags) != 0) {
                LiveData<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getLoading();
                } else {
                    field = null;
                }
                updateLiveDataRegistration(5, field);
                // safeUnbox turns a null value into false, so loading counts as off until the
                // LiveData holds a value. The negated value drives the enabled state further down.
                viewModelGetLoading = ViewDataBinding.safeUnbox(field != null ? field.getValue() : null);
                viewModelGetLoadingAndNot = ViewDataBinding.safeUnbox(!viewModelGetLoading);
            } else {
                viewModelGetLoading = false;
                viewModelGetLoadingAndNot = false;
            }
            if ((6208 & dirtyFlags) != 0) {
                LiveData<String> field;
                if (viewModel != null) {
                    field = viewModel.getEndDateError();
                } else {
                    field = null;
                }
                updateLiveDataRegistration(6, field);
                if (field != null) {
                    viewModelGetEndDateErrorAndroidStr = field.getValue();
                } else {
                    viewModelGetEndDateErrorAndroidStr = null;
                }
            } else {
                viewModelGetEndDateErrorAndroidStr = null;
            }
            if ((6272 & dirtyFlags) != 0) {
                LiveData<Integer> field;
                if (viewModel != null) {
                    field = viewModel.getButtonLabel();
                } else {
                    field = null;
                }
                updateLiveDataRegistration(7, field);
                // A null value unboxes to 0.
                viewModelGetButtonLabel = ViewDataBinding.safeUnbox(field != null ? field.getValue() : null);
            } else {
                viewModelGetButtonLabel = 0;
            }
            if ((6400 & dirtyFlags) != 0) {
                LiveData<String> field;
                if (viewModel != null) {
                    field = viewModel.getPosition();
                } else {
                    field = null;
                }
                updateLiveDataRegistration(8, field);
                if (field != null) {
                    viewModelGetPositionAndroidStr = field.getValue();
                } else {
                    viewModelGetPositionAndroidStr = null;
                }
            } else {
                viewModelGetPositionAndroidStr = null;
            }
            if ((6656 & dirtyFlags) != 0) {
                LiveData<String> field;
                if (viewModel != null) {
                    field = viewModel.getStartDateError();
                } else {
                    field = null;
                }
                updateLiveDataRegistration(9, field);
                if (field != null) {
                    viewModelGetStartDateErrorAndroidStr = field.getValue();
                } else {
                    viewModelGetStartDateErrorAndroidStr = null;
                }
            } else {
                viewModelGetStartDateErrorAndroidStr = null;
            }
            if ((7168 & dirtyFlags) != 0) {
                MutableLiveData<Boolean> field;
                if (viewModel != null) {
                    field = viewModel.getCurrentlyWorking();
                } else {
                    field = null;
                }
                updateLiveDataRegistration(10, field);
                // As with loading, a null value reads as false.
                viewModelGetCurrentlyWorking = ViewDataBinding.safeUnbox(field != null ? field.getValue() : null);
                viewModelGetCurrentlyWorkingAndNot = ViewDataBinding.safeUnbox(!viewModelGetCurrentlyWorking);
            } else {
                viewModelGetCurrentlyWorking = false;
                viewModelGetCurrentlyWorkingAndNot = false;
            }
        } else {
            viewModelGetCompanyNameErrorAndroidStr = null;
            viewModelGetEndDateErrorAndroidStr = null;
            viewModelGetButtonLabel = 0;
            viewModelGetCompanyNameAndroidStr = null;
            viewModelGetCurrentlyWorking = false;
            viewModelGetJobTitleErrorAndroidStr = null;
            viewModelGetPositionAndroidStr = null;
            viewModelGetStartDateErrorAndroidStr = null;
            viewModelGetStartDateLabelAndroidStr = null;
            viewModelGetEndDateLabelAndroidStr = null;
            viewModelGetLoading = false;
            viewModelGetLoadingAndNot = false;
            viewModelGetCurrentlyWorkingAndNot = false;
        }
        // currentlyWorking sets the checkbox state, and its negation decides whether companyLayout
        // is enabled.
        if ((7168 & dirtyFlags) != 0) {
            // CompoundButtonBindingAdapter.setChecked only changes the view when the state
            // differs. Writing back the value the inverse listener just stored therefore does not
            // loop.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelGetCurrentlyWorking);
            this.companyLayout.setEnabled(viewModelGetCurrentlyWorkingAndNot);
        }
        // Listeners are attached only on a full rebind (bit 12, from invalidateAll), not when a
        // new model is set, because every callback looks up this.viewModel at call time.
        if ((4096 & dirtyFlags) != 0) {
            this.checkBox.setOnClickListener(this.checkBoxClickListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkBoxListener);
            BindingExtensionsKt.setOnClickTask(this.titleInput, this.titleFocusListener);
            BindingExtensionsKt.setOnClickTask(this.companyInput, this.companyFocusListener);
            BindingExtensionsKt.setOnClickTask(this.startDateInput, this.startDateFocusListener);
            BindingExtensionsKt.setOnClickTask(this.saveButton, this.saveClickListener);
            BindingExtensionsKt.setOnClickTask(this.endDateInput, this.endDateFocusListener);
        }
        if ((6146 & dirtyFlags) != 0) {
            this.titleLayout.setError(viewModelGetCompanyNameErrorAndroidStr);
        }
        if ((6145 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleInput, viewModelGetCompanyNameAndroidStr);
        }
        if ((6208 & dirtyFlags) != 0) {
            this.companyLayout.setError(viewModelGetEndDateErrorAndroidStr);
        }
        if ((6160 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.companyInput, viewModelGetEndDateLabelAndroidStr);
        }
        if ((6148 & dirtyFlags) != 0) {
            this.startDateLayout.setError(viewModelGetJobTitleErrorAndroidStr);
        }
        if ((6400 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.startDateInput, viewModelGetPositionAndroidStr);
        }
        // While loading, the end-date container and the save button are disabled and the button
        // shows its loading state.
        if ((6176 & dirtyFlags) != 0) {
            this.endDateContainer.setEnabled(viewModelGetLoadingAndNot);
            this.saveButton.setEnabled(viewModelGetLoadingAndNot);
            BindingExtensionsKt.setLoading(this.saveButton, viewModelGetLoading);
        }
        if ((6272 & dirtyFlags) != 0) {
            this.saveButton.setText(viewModelGetButtonLabel);
        }
        if ((6656 & dirtyFlags) != 0) {
            this.endDateLayout.setError(viewModelGetStartDateErrorAndroidStr);
        }
        if ((6152 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.endDateInput, viewModelGetStartDateLabelAndroidStr);
        }
    }

    /**
     * Returns true while any dirty bit remains. After construction this is bit 12 from
     * invalidateAll, until the first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private boolean onTitleChanged(LiveData<String> liveData, int fieldId) {
        // Only whole-value changes (app.resources5.BR._all) mark the field dirty. Other field IDs are ignored.
        if (fieldId == app.resources5.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slots 1 to 10 follow the same pattern, each setting 1 << slot: slot 1 sets 2, slot 2 sets 4,
     * and so on up to slot 10, which sets 1024.
     */
    private boolean onTitleErrorChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId == app.resources5.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onStartDateErrorChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId == app.resources5.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onEndDateChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId == app.resources5.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onCompanyChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId == app.resources5.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onSaveEnabledChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == app.resources5.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onCompanyErrorChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId == app.resources5.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onSaveTextChanged(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == app.resources5.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onStartDateTextChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId == app.resources5.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onEndDateErrorChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId == app.resources5.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onCheckedChanged(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == app.resources5.BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Keeps only the full-rebind bit, dropping any slot bits, because bit 12 already makes every
     * block in executeBindings run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4096;
        }
        requestRebind();
    }

    private WorkExperienceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unpacks the mapped views into the parent's fields by slot. Slot 11 is wrapped with
        // ProgressBarBinding only when present, so toolbar can be null. The 11 passed here is the
        // number of LiveData slots.
        super(bindingComponent, root, 11, (Guideline) bindings[14], (Guideline) bindings[13], bindings[11] != null ? ProgressBarBinding.bind((View) bindings[11]) : null, (ConstraintLayout) bindings[12], (TextInputLayout) bindings[3], (TextInputEditText) bindings[4], (TextInputLayout) bindings[7], (TextInputEditText) bindings[8], (TextInputLayout) bindings[1], (TextInputEditText) bindings[2], (ConstraintLayout) bindings[0], (SCLoaderButton) bindings[10], (TextInputLayout) bindings[5], (TextInputEditText) bindings[6]);
        // invalidateAll at the end of this constructor overwrites this value, leaving only bit 12
        // set.
        this.dirtyFlags = -1;
        this.checkBox = (MaterialCheckBox) bindings[9];
        // Clears the tags that mapBindings used to locate these views.
        this.checkBox.setTag(null);
        this.titleLayout.setTag(null);
        this.titleInput.setTag(null);
        this.companyLayout.setTag(null);
        this.companyInput.setTag(null);
        this.startDateLayout.setTag(null);
        this.startDateInput.setTag(null);
        this.endDateContainer.setTag(null);
        this.saveButton.setTag(null);
        this.endDateLayout.setTag(null);
        this.endDateInput.setTag(null);
        // Tags the root with this binding so it can be found again from that view.
        setRootTag(root);
        // Each callback carries the source id that onRunnableCallback or onClickCallback switches
        // on, so these ids must stay in step with the cases there.
        this.saveClickListener = new RunnableCallback(this, 6);
        this.titleFocusListener = new RunnableCallback(this, 2);
        this.checkBoxClickListener = new ClickCallback(this, 5);
        this.startDateFocusListener = new RunnableCallback(this, 1);
        this.companyFocusListener = new RunnableCallback(this, 4);
        this.endDateFocusListener = new RunnableCallback(this, 3);
        // Schedules the first pass, which hands the callbacks above to the views and reads every
        // LiveData. It therefore comes after all the callbacks are created.
        invalidateAll();
    }
}
