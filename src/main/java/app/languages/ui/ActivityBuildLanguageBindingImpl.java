/*
 * Keeps the language edit screen in step with a LanguageEditViewModel. Each of eight LiveData
 * values from the view model is observed under its own local field id, and a change sets one dirty
 * bit. executeBindings then rereads only the LiveData whose bit, the view-model bit or the
 * full-refresh bit is set. It pushes the values into the error text, the proficiency radio field,
 * the loader button and the text input. Input flows the other way: two OnClickListener instances
 * route through onClick to requestSuggestions or invokeButtonAction, and the answer listener
 * writes the picked level back into selectedLevel.
 */
package app.languages.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.base.common.databinding.BindingExtensionsKt;
import com.stepstone.feature.languagesui.viewmodel.LanguageEditViewModel;
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel;
import com.stepstone.questionnaire.presentation.views.RadioButtonFieldView;

import callback.OnClickListener;
import layoutbinding.ProgressBarBinding;
import app.questionnaire.AnswerIdValueModel;
import app.radio.binding.RadioButtonBindingAdaptersKt;
import app.resources5.BR;
import app.res3.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityBuildLanguageBindingImpl extends ActivityBuildLanguageBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their slot in the array that mapBindings fills. The constructor reads
        // the toolbar container from slot 5, the body container from 6 and the two guidelines from
        // 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbarContainer, 5);
        sViewsWithIds.put(ViewIds.languagesBodyContainer, 6);
        sViewsWithIds.put(ViewIds.start, 7);
        sViewsWithIds.put(ViewIds.end, 8);
    }

    // listeners
    private final Runnable clearListener;
    private final Runnable saveListener;
    // writes the answer picked in fieldView back to viewModel.selectedLevel
    private InverseBindingListener inputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final AnswerIdValueModel selectedItemValue = RadioButtonBindingAdaptersKt.getAnswer(fieldView);
            final LanguageEditViewModel languageEditViewModel = viewModel;
            if (languageEditViewModel != null) {
                final MutableLiveData<AnswerIdValueModel> selectedLevel = languageEditViewModel.getSelectedLevel();
                if (selectedLevel != null) {
                    selectedLevel.setValue(selectedItemValue);
                }
            }
        }
    };
    /**
     * Pending-work bits consumed by executeBindings. The field starts as -1 (every bit set), and
     * the constructor's invalidateAll overwrites it with 0x200.
     */
    private long dirtyFlags = -1L;

    public ActivityBuildLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityBuildLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, 1 the input layout, 2 the edit text, 3 the radio field and 4 the
        // loader button. The toolbar include in slot 5 is wrapped with ProgressBarBinding.bind, or
        // left null if that view is absent. The 8 matches the LiveData ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8, (Guideline) bindings[8], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (SCLoaderButton) bindings[4], (RadioButtonFieldView) bindings[3], (Guideline) bindings[7], bindings[5] != null ? ProgressBarBinding.bind((View) bindings[5]) : null);
        this.rootLayout.setTag(null);
        this.inputEditText.setTag(null);
        this.inputLayout.setTag(null);
        this.loaderButton.setTag(null);
        this.fieldView.setTag(null);
        setRootTag(root);
        // listeners
        this.clearListener = new OnClickListener(this, 2);
        // saveListener carries source id 1 and clearListener carries id 2. onClick switches on
        // these ids, so id 1 runs requestSuggestions and id 2 runs invokeButtonAction.
        // executeBindings attaches id 1 to the text input and id 2 to the loader button.
        this.saveListener = new OnClickListener(this, 1);
        // Schedules the first pass so every view gets its initial value and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x200 alone. Every mask in executeBindings includes
            // 0x200, so the next pass rereads all LiveData and also reattaches the click and
            // answer listeners, which no other bit does.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((LanguageEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LanguageEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x100 is in every LiveData mask, so swapping the view model makes the next pass
            // register all eight LiveData against the new instance. With a null view model each
            // registration is cleared and the views get null text, false or 0.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings. The ids
        // map as 0 getLanguageError, 1 getProficiencyField, 2 getLevelError, 3 getScreenLoading, 4
        // getSelectedLevel, 5 getButtonLabel, 6 getLanguageName, 7 isEditMode. Returning true lets
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeErrorText((LiveData<String>) object, fieldId);
            case 1:
                return onChangeModel((MutableLiveData<FieldTypeSingleChoiceModel>) object, fieldId);
            case 2:
                return onChangeFieldVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeIsEmpty((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeSelectedItem((MutableLiveData<AnswerIdValueModel>) object, fieldId);
            case 5:
                return onChangeButtonText((LiveData<Integer>) object, fieldId);
            case 6:
                return onChangeInputText((LiveData<String>) object, fieldId);
            case 7:
                return onChangeEditEnabled((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeErrorText(LiveData<String> ObservableField, int fieldId) {
        // Only a change reported as BR.all marks a bit. The handlers for ids 1 to 7 follow the
        // same pattern with bits 0x2 up to 0x80; for example, a new value in getScreenLoading
        // arrives as id 3 and sets 0x8.
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(MutableLiveData<FieldTypeSingleChoiceModel> Observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFieldVisible(MutableLiveData<Boolean> Observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsEmpty(LiveData<Boolean> ObservableBoolean, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectedItem(MutableLiveData<AnswerIdValueModel> Observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonText(LiveData<Integer> ObservableInt, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInputText(LiveData<String> ObservableField, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditEnabled(MutableLiveData<Boolean> Observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId) {

        // Each case reads the current view model once and does nothing if none is set, so a tap
        // before setViewModel is ignored.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LanguageEditViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestSuggestions();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LanguageEditViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.invokeButtonAction();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside the lock, so a LiveData change arriving while
        // this pass runs sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field component
        FieldTypeSingleChoiceModel fieldComponent = null;
        // field selectedItem
        AnswerIdValueModel fieldSelectedItem = null;
        // field buttonTextGet
        int buttonTextGet = 0;
        // field fieldVisibleGet
        boolean fieldVisibleGet = false;
        // field inputEditTextIsClickableItem
        boolean inputEditTextIsClickableItem = false;
        // field isEmptyGet
        boolean isEmptyGet = false;
        // field notIsEmptyGet
        boolean notIsEmptyGet = false;
        // field errorText
        String errorText = null;
        // field inputTextGet
        String inputTextGet = null;
        // viewModel
        LanguageEditViewModel viewModel = this.viewModel;

        // update ViewModel LiveData fields
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is this field's bit 0x1 plus the view-model and full-refresh bits, and later
            // blocks follow the same pattern. A pass caused only by getButtonLabel (0x20)
            // therefore skips every read except the 0x320 block.
            if ((dirtyFlags & 0x301L) != 0) {

                // read viewModel.errorText
                LiveData<String> errorTextGLiveData = viewModel != null ? viewModel.getLanguageError() : null;
                // register LiveData field with owner activity
                updateLiveDataRegistration(0, errorTextGLiveData);

                if (errorTextGLiveData != null) {
                    // read viewModel.errorText.get()
                    errorText = errorTextGLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                // read viewModel.model
                LiveData<FieldTypeSingleChoiceModel> modelGLiveData = viewModel != null ? viewModel.getProficiencyField() : null;
                // register LiveData field with owner activity
                updateLiveDataRegistration(1, modelGLiveData);

                if (modelGLiveData != null) {
                    // read viewModel.model.get()
                    fieldComponent = modelGLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                // read viewModel.fieldVisible
                LiveData<Boolean> fieldVisibleGLiveData = viewModel != null ? viewModel.getLevelError() : null;
                // register LiveData field with owner activity
                updateLiveDataRegistration(2, fieldVisibleGLiveData);

                // safeUnbox turns a missing Boolean into false, so setFieldEnabled receives false
                // until getLevelError has a value.
                fieldVisibleGet = safeUnbox(fieldVisibleGLiveData != null ? fieldVisibleGLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                // read viewModel.isEmpty
                LiveData<Boolean> isEmptyGLiveData = viewModel != null ? viewModel.getScreenLoading() : null;
                // register LiveData field with owner activity
                updateLiveDataRegistration(3, isEmptyGLiveData);

                // The loading value drives two views: it goes directly to the loader button's
                // loading state, and its negation sets whether rootLayout is enabled. A missing
                // value means not loading and an enabled layout.
                isEmptyGet = safeUnbox(isEmptyGLiveData != null ? isEmptyGLiveData.getValue() : null);

                // read (!isEmpty.get())
                notIsEmptyGet = safeUnbox(!isEmptyGet);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                // read viewModel.selectedLevel
                LiveData<AnswerIdValueModel> selectedLevelGLiveData = viewModel != null ? viewModel.getSelectedLevel() : null;
                // register LiveData field with owner activity
                updateLiveDataRegistration(4, selectedLevelGLiveData);

                if (selectedLevelGLiveData != null) {
                    // read viewModel.selectedLevel.get()
                    fieldSelectedItem = selectedLevelGLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                // read viewModel.buttonText
                LiveData<Integer> buttonTextGLiveData = viewModel != null ? viewModel.getButtonLabel() : null;
                // register LiveData field with owner activity
                updateLiveDataRegistration(5, buttonTextGLiveData);

                buttonTextGet = safeUnbox(buttonTextGLiveData != null ? buttonTextGLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                // read viewModel.inputText
                LiveData<String> inputTextGLiveData = viewModel != null ? viewModel.getLanguageName() : null;
                // register LiveData field with owner activity
                updateLiveDataRegistration(6, inputTextGLiveData);

                if (inputTextGLiveData != null) {
                    // read viewModel.inputText.get()
                    inputTextGet = inputTextGLiveData.getValue();
                }
            }
            // The edit text is clickable unless isEditMode holds true; a null or false value makes
            // it clickable.
            if ((dirtyFlags & 0x380L) != 0) {

                // read viewModel.editEnabled
                LiveData<Boolean> editEnabledGLiveData = viewModel != null ? viewModel.isEditMode() : null;
                // register LiveData field with owner activity
                updateLiveDataRegistration(7, editEnabledGLiveData);

                // read (!editEnabled.get())
                inputEditTextIsClickableItem = safeUnbox(!safeUnbox(editEnabledGLiveData != null ? editEnabledGLiveData.getValue() : null));
            }
        }
        // View updates reuse the read masks, so each view is touched only when its source bit, the
        // view-model bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x308L) != 0) {

            this.rootLayout.setEnabled(notIsEmptyGet);
            BindingExtensionsKt.setLoading(this.loaderButton, isEmptyGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.inputEditText.setClickable(inputEditTextIsClickableItem);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.inputEditText, inputTextGet);
        }
        // Listeners are attached only on a full refresh, not on a view-model change. They read
        // this.viewModel at event time, so they still reach a view model set later.
        if ((dirtyFlags & 0x200L) != 0) {

            BindingExtensionsKt.setOnClickTask(this.inputEditText, this.saveListener);
            BindingExtensionsKt.setOnClickTask(this.loaderButton, this.clearListener);
            RadioButtonBindingAdaptersKt.setAnswerChangeListener(this.fieldView, this.inputChangeListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.inputLayout.setError(errorText);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.loaderButton.setText(buttonTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.fieldView.setModel(fieldComponent);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            RadioButtonBindingAdaptersKt.setFieldEnabled(this.fieldView, fieldVisibleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // This closes the two-way loop with inputChangeListener: a user pick sets
            // selectedLevel, which sets bit 0x10 and leads back here.
            RadioButtonBindingAdaptersKt.setAnswer(this.fieldView, fieldSelectedItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.errorText
        flag 1 (0x2L): viewModel.model
        flag 2 (0x4L): viewModel.fieldVisible
        flag 3 (0x8L): viewModel.isEmpty
        flag 4 (0x10L): viewModel.selectedLevel
        flag 5 (0x20L): viewModel.buttonText
        flag 6 (0x40L): viewModel.inputText
        flag 7 (0x80L): viewModel.editEnabled
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
