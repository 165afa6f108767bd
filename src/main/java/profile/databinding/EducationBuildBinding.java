/*
 * Binds an education form layout to SCBuildEducationViewModel: four text inputs with their error
 * layouts, a loader button, and a content container. executeBindings reads the view model's
 * LiveData values and pushes them onto the views. Four InverseBindingListeners push edited text
 * back into the view model's MutableLiveData. All methods share one bit mask, dirtyFlags: a
 * LiveData change, a new view model or invalidateAll sets a bit, and requestRebind schedules
 * executeBindings. executeBindings then clears the mask and refreshes only the views whose bits
 * were set, while clicks travel through ClickHandler runnables into handleAction.
 */
package profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources5.BR;
import app.res2.ResourceIds;
import callback.ClickHandler;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.base.common.databinding.BindingExtensionsKt;
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout;
import com.stepstone.feature.profile.presentation.education.viewmodel.SCBuildEducationViewModel;
import layoutbinding.ProgressBarBinding;
import validation.Validator;

/**
 * Implements ClickHandler.ActionCallback so the two runnables built in the constructor can call
 * back into handleAction with their integer ids.
 */
public class EducationBuildBinding extends AddEducationBinding implements ClickHandler.ActionCallback {

    /**
     * Null because this layout declares no included layouts through the includes table; the
     * progress bar in slot 10 is bound by hand in the private constructor instead.
     */
    private static final IncludedLayouts includes;

    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array: the progress
     * bar container goes to 10 and the two guidelines to 11 and 12.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Two-way path for schoolInput: on each text change it copies the current text into
     * getQualificationName(); if the view model or that LiveData is null, the edit is dropped and
     * nothing is stored.
     */
    private InverseBindingListener schoolNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String member = TextViewBindingAdapter.getTextString(schoolInput);
            SCBuildEducationViewModel local = viewModel;
            if ((local != null)) {
                MutableLiveData<String> qualificationNameGetter = local.getQualificationName();
                if ((qualificationNameGetter != null)) {
                    qualificationNameGetter.setValue((member));
                }
            }
        }
    };
    /**
     * Copies degreeInput's text into getFieldOfStudy(), with the same null guards as the listener
     * above.
     */
    private InverseBindingListener fieldNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String member = TextViewBindingAdapter.getTextString(degreeInput);
            SCBuildEducationViewModel local = viewModel;
            if ((local != null)) {
                MutableLiveData<String> fieldOfStudyGetter = local.getFieldOfStudy();
                if ((fieldOfStudyGetter != null)) {
                    fieldOfStudyGetter.setValue((member));
                }
            }
        }
    };
    /**
     * Although named for the degree, this listener is attached to startDateInput and writes that
     * field's text into getStartYear().
     */
    private InverseBindingListener degreeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String member = TextViewBindingAdapter.getTextString(startDateInput);
            SCBuildEducationViewModel local = viewModel;
            if ((local != null)) {
                MutableLiveData<String> startYearGetter = local.getStartYear();
                if ((startYearGetter != null)) {
                    startYearGetter.setValue((member));
                }
            }
        }
    };
    /**
     * Attached to endDateInput; it writes that field's text into getInstitutionName(), which
     * executeBindings later reads back into endDateInput.
     */
    private InverseBindingListener startDateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String member = TextViewBindingAdapter.getTextString(endDateInput);
            SCBuildEducationViewModel local = viewModel;
            if ((local != null)) {
                MutableLiveData<String> institutionNameGetter = local.getInstitutionName();
                if ((institutionNameGetter != null)) {
                    institutionNameGetter.setValue((member));
                }
            }
        }
    };
    /**
     * Bits 0 to 9 mark LiveData slots 0 to 9 (slot n is bit 1<<n), 0x400 marks a new view model,
     * and 0x800 marks a full rebind. The initial -1 is replaced by 2048 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    /**
     * Both runnables are created once in the constructor and attached to views only in the 0x800
     * pass of executeBindings, so they survive view model swaps.
     */
    private final Runnable saveRunnable;
    private final Runnable cancelRunnable;
    
    /**
     * mapBindings walks the root view into a 13-element array: tagged views fill slots 0 to 9, and
     * viewIdMap supplies slots 10 to 12.
     */
    public EducationBuildBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13,
                                    includes, viewIdMap));
    }
    private EducationBuildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the superclass is the number of LiveData observer slots, matching
        // localFieldId 0 to 9 in onFieldChange and the registration ids in executeBindings.
        super(bindingComponent, root, 10
            , (SCLoaderButton) bindings[9]
            , (TextInputLayout) bindings[7]
            , (TextInputEditText) bindings[8]
            , (SelfValidatingTextInputLayout) bindings[5]
            , (TextInputEditText) bindings[6]
            , (SelfValidatingTextInputLayout) bindings[1]
            , (TextInputEditText) bindings[2]
            , (SelfValidatingTextInputLayout) bindings[3]
            , (TextInputEditText) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[12]
            , (Guideline) bindings[11]
            , bindings[10] != null ? ProgressBarBinding.bind((View) bindings[10]) : null
            );
        // Clears the binding tags that mapBindings used to locate each view, leaving the tags free
        // for other uses.
        this.saveButton.setTag(null);
        this.schoolLayout.setTag(null);
        this.schoolInput.setTag(null);
        this.degreeLayout.setTag(null);
        this.degreeInput.setTag(null);
        this.startDateLayout.setTag(null);
        this.startDateInput.setTag(null);
        this.endDateLayout.setTag(null);
        this.endDateInput.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the callbackId values that handleAction switches on.
        this.saveRunnable = new ClickHandler(this, 1);
        this.cancelRunnable = new ClickHandler(this, 2);
        // Called last so that the runnables and view fields already exist when the first rebind
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2048;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has work that has not run yet; the read is locked
        // because setters and change handlers may write the mask from other threads.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         // Called by the base class when an observed LiveData emits; slot n sets bit 1<<n. For
         // example, slot 8 sets 256, which triggers the 0xd00 block and refreshes endDateLayout's
         // error. A true return tells the base class to schedule a rebind.
         switch (localFieldId) {
            case 0:
                return onChangeFieldNameText((MutableLiveData<String>) object, fieldId
            );
            case 1:
                return onChangeLiveTitle((LiveData<String>) object, fieldId
            );
            case 2:
                return onChangeLiveHint((LiveData<String>) object, fieldId
            );
            case 3:
                return onChangeSchoolText((MutableLiveData<String>) object, fieldId
            );
            case 4:
                return onChangeEnabledState((LiveData<Boolean>) object, fieldId
            );
            case 5:
                return onChangeLiveSubtitle((LiveData<String>) object, fieldId
            );
            case 6:
                return onChangeSchoolNameText((MutableLiveData<String>) object, fieldId
            );
            case 7:
                return onChangeCountResId((LiveData<Integer>) object, fieldId
            );
            case 8:
                return onChangeLiveError((LiveData<String>) object, fieldId
            );
            case 9:
                return onChangeDegreeText((MutableLiveData<String>) object, fieldId
            );
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, meaning the whole LiveData value changed; any
     * other fieldId is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeLiveTitle(LiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveSubtitle(LiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveHint(LiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveError(LiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSchoolText(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledState(LiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds the button label resource LiveData; bit 128 feeds the 0xc80 block.
     */
    private boolean onChangeCountResId(LiveData<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSchoolNameText(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFieldNameText(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getFieldOfStudy(); bit 512 makes the 0xe00 block reread it into degreeInput.
     */
    private boolean onChangeDegreeText(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SCBuildEducationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SCBuildEducationViewModel viewModel) {
        // Bit 1024 (0x400) is part of every per-field mask, so the next pass rereads every getter
        // and rewires all ten LiveData slots to the new view model's objects.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1024;
        }
        // Notifies observers of this binding that the viewModel property changed, then schedules
        // executeBindings through the superclass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public final void handleAction(int callbackId) {
        switch(callbackId) {
            case 1: {
                SCBuildEducationViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showQualificationChoices();
                }
                break;
            }
            case 2: {
                SCBuildEducationViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.runButtonAction();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so any change arriving during binding sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelInstitutionNameValue = null;
        LiveData<String> viewModelFieldOfStudyError = null;
        LiveData<String> viewModelStartYearError = null;
        // The view model is read once into a local, so one pass uses a single instance even if
        // setViewModel runs at the same time.
        SCBuildEducationViewModel viewModel = this.viewModel;
        Validator viewModelValidator = null;
        java.lang.String viewModelStartYearValue = null;
        LiveData<Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingNot = false;
        LiveData<Integer> viewModelButtonLabel = null;
        java.lang.String viewModelQualificationNameValue = null;
        MutableLiveData<String> viewModelQualificationName = null;
        java.lang.String viewModelQualificationErrorValue = null;
        LiveData<String> viewModelQualificationError = null;
        LiveData<String> viewModelInstitutionError = null;
        LiveData<String> viewModelStartYear = null;
        MutableLiveData<String> viewModelInstitutionName = null;
        java.lang.String viewModelFieldOfStudyValue = null;
        java.lang.String viewModelInstitutionErrorValue = null;
        java.lang.String viewModelStartYearErrorValue = null;
        boolean viewModelIsLoadingNot_1 = false;
        MutableLiveData<String> viewModelFieldOfStudy = null;
        Boolean viewModelIsLoadingValue = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        Integer viewModelButtonLabelGetValue = null;
        int viewModelButtonLabelValue = 0;
        java.lang.String viewModelFieldOfStudyErrorValue = null;
        // 0xfff covers all twelve bits; with a zero mask, every read is skipped and the view
        // updates below also find no bits set.
        if ((dirtyFlags & 0xfffL) != 0) {

            // The validator has no LiveData slot, so it is reread only when the view model changes
            // or on a full rebind.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validator
                        viewModelValidator = viewModel.getValidator();
                    }
            }

            // Example: when only slot 0's LiveData emits, the mask is 0x001, and 0x001 & 0xc01 is
            // non-zero, so only this read and the endDateInput text update run.
            if ((dirtyFlags & 0xc01L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.institutionName()
                            viewModelInstitutionName = viewModel.getInstitutionName();
                    }
                        // Rewires slot 0 to the current LiveData; passing null, as happens when
                        // there is no view model, leaves the slot with nothing to observe.
                        updateLiveDataRegistration(0, viewModelInstitutionName);


                        if (viewModelInstitutionName != null) {
                            // read viewModel.institutionName().getValue()
                            viewModelInstitutionNameValue = viewModelInstitutionName.getValue();
                    }
            }

            if ((dirtyFlags & 0xc02L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.qualificationError()
                            viewModelQualificationError = viewModel.getQualificationError();
                    }
                        updateLiveDataRegistration(1, viewModelQualificationError);


                        if (viewModelQualificationError != null) {
                            // read viewModel.qualificationError().getValue()
                            viewModelQualificationErrorValue = viewModelQualificationError.getValue();
                    }
            }

            if ((dirtyFlags & 0xc04L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.startYearError()
                            viewModelStartYearError = viewModel.getStartYearError();
                    }
                        updateLiveDataRegistration(2, viewModelStartYearError);


                        if (viewModelStartYearError != null) {
                            // read viewModel.startYearError().getValue()
                            viewModelStartYearErrorValue = viewModelStartYearError.getValue();
                    }
            }

            if ((dirtyFlags & 0xc08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.startYear()
                            viewModelStartYear = viewModel.getStartYear();
                    }
                        updateLiveDataRegistration(3, viewModelStartYear);


                        if (viewModelStartYear != null) {
                            // read viewModel.startYear().getValue()
                            viewModelStartYearValue = viewModelStartYear.getValue();
                    }
            }

            // Derives both the loading flag and its inverse; a null view model, LiveData or value
            // unboxes to false, so the button stays enabled and shows no loading state.
            if ((dirtyFlags & 0xc10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading()
                            viewModelIsLoading = viewModel.isLoading();
                    }
                        updateLiveDataRegistration(4, viewModelIsLoading);


                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading().getValue()
                            viewModelIsLoadingValue = viewModelIsLoading.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    androidXDatabindingViewDataBindingSafeUnboxViewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
                // read !ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                viewModelIsLoadingNot_1 = !androidXDatabindingViewDataBindingSafeUnboxViewModelIsLoading;
                // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModel.isLoading().getValue()))
                viewModelIsLoadingNot = ViewDataBinding.safeUnbox((viewModelIsLoadingNot_1));
            }

            if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fieldOfStudyError()
                            viewModelFieldOfStudyError = viewModel.getFieldOfStudyError();
                    }
                        updateLiveDataRegistration(5, viewModelFieldOfStudyError);


                        if (viewModelFieldOfStudyError != null) {
                            // read viewModel.fieldOfStudyError().getValue()
                            viewModelFieldOfStudyErrorValue = viewModelFieldOfStudyError.getValue();
                    }
            }

            if ((dirtyFlags & 0xc40L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.qualificationName()
                            viewModelQualificationName = viewModel.getQualificationName();
                    }
                        // Registering slot 6 makes later changes to the qualification name call
                        // onFieldChange with localFieldId 6.
                        updateLiveDataRegistration(6, viewModelQualificationName);


                        if (viewModelQualificationName != null) {
                            // read viewModel.qualificationName().getValue()
                            viewModelQualificationNameValue = viewModelQualificationName.getValue();
                    }
            }

            if ((dirtyFlags & 0xc80L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonLabel()
                            viewModelButtonLabel = viewModel.getButtonLabel();
                    }
                        updateLiveDataRegistration(7, viewModelButtonLabel);


                        // A null label value unboxes to 0, and that 0 is what is passed to
                        // setText.
                        if (viewModelButtonLabel != null) {
                            // read viewModel.buttonLabel().getValue()
                            viewModelButtonLabelGetValue = viewModelButtonLabel.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.buttonLabel().getValue())
                    viewModelButtonLabelValue = ViewDataBinding.safeUnbox(viewModelButtonLabelGetValue);
            }

            // 0xd00 is bit 256 (slot 8) plus the view model and full-rebind bits; 0xe00, below,
            // does the same for bit 512 (slot 9).
            if ((dirtyFlags & 0xd00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.institutionError()
                            viewModelInstitutionError = viewModel.getInstitutionError();
                    }
                        updateLiveDataRegistration(8, viewModelInstitutionError);


                        if (viewModelInstitutionError != null) {
                            // read viewModel.institutionError().getValue()
                            viewModelInstitutionErrorValue = viewModelInstitutionError.getValue();
                    }
            }

            if ((dirtyFlags & 0xe00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fieldOfStudy()
                            viewModelFieldOfStudy = viewModel.getFieldOfStudy();
                    }
                        updateLiveDataRegistration(9, viewModelFieldOfStudy);


                        if (viewModelFieldOfStudy != null) {
                            // read viewModel.fieldOfStudy().getValue()
                            viewModelFieldOfStudyValue = viewModelFieldOfStudy.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                // The save button and the content layout are disabled while loading is true, and
                // the button's loading indicator follows the same flag.
                this.saveButton.setEnabled(viewModelIsLoadingNot);

                BindingExtensionsKt.setLoading(this.saveButton
                    , androidXDatabindingViewDataBindingSafeUnboxViewModelIsLoading);

            this.contentLayout.setEnabled(viewModelIsLoadingNot);
        }
        // only set by invalidateAll(): attach the click runnables and the inverse text listeners
        if ((dirtyFlags & 0x800L) != 0) {

                // saveButton receives cancelRunnable (id 2), so tapping it reaches runButtonAction
                // through handleAction.
                BindingExtensionsKt.setOnClickTask(this.saveButton
                    , this.cancelRunnable);
            // schoolInput receives saveRunnable (id 1), so tapping the field calls
            // showQualificationChoices rather than only focusing the text.
            BindingExtensionsKt.setOnClickTask(this.schoolInput
                , this.saveRunnable);
                // Only the after-change listener is supplied; the null before-change and on-change
                // arguments leave those callbacks unset.
                TextViewBindingAdapter.setTextWatcher(schoolInput
                    ,  null
                    ,  null
                    ,  null
                    , schoolNameWatcher);
                TextViewBindingAdapter.setTextWatcher(degreeInput
                    ,  null
                    ,  null
                    ,  null
                    , fieldNameWatcher);
                // startDateInput is paired with degreeWatcher, and endDateInput below with
                // startDateWatcher; each pair writes to the LiveData described at the listener's
                // declaration.
                TextViewBindingAdapter.setTextWatcher(startDateInput
                    ,  null
                    ,  null
                    ,  null
                    , degreeWatcher);
                TextViewBindingAdapter.setTextWatcher(endDateInput
                    ,  null
                    ,  null
                    ,  null
                    , startDateWatcher);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                // Passes the label as an int, so the button resolves it as a resource id rather
                // than showing literal text.
                this.saveButton.setText(viewModelButtonLabelValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                // A null error value is passed straight through, so clearing the LiveData clears
                // the error shown on schoolLayout.
                this.schoolLayout.setError(viewModelQualificationErrorValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                // TextViewBindingAdapter.setText runs after the watchers were bound on the first pass,
                // so it feeds the same LiveData the watcher writes. The adapter is relied on to
                // prevent an endless echo.
                TextViewBindingAdapter.setText(this.schoolInput, viewModelQualificationNameValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                this.degreeLayout.setError(viewModelFieldOfStudyErrorValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

                // One validator instance is shared by the three SelfValidatingTextInputLayouts;
                // schoolLayout is a plain TextInputLayout and gets none.
                this.degreeLayout.setValidator(viewModelValidator);
            this.startDateLayout.setValidator(viewModelValidator);
            this.endDateLayout.setValidator(viewModelValidator);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

                // Writes fieldOfStudy back into degreeInput, the same field fieldNameWatcher reads
                // from, closing the two-way loop for that input.
                TextViewBindingAdapter.setText(this.degreeInput, viewModelFieldOfStudyValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                this.startDateLayout.setError(viewModelStartYearErrorValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                // Fills startDateInput from getStartYear(), the LiveData that degreeWatcher writes
                // when that field is edited.
                TextViewBindingAdapter.setText(this.startDateInput, viewModelStartYearValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

                this.endDateLayout.setError(viewModelInstitutionErrorValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

                // Fills endDateInput from getInstitutionName(), which startDateWatcher updates on
                // every edit of that field.
                TextViewBindingAdapter.setText(this.endDateInput, viewModelInstitutionNameValue);
        }
    }
    static {
    // Runs once per class load, before any constructor, so mapBindings always receives a filled
    // viewIdMap.
    includes = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ResourceIds.toolbarContainer, 10);
    viewIdMap.put(ResourceIds.start, 11);
    viewIdMap.put(ResourceIds.end, 12);
    }
}
