/*
 * Binds the about-you layout to SCZenteToAboutYouViewModel in both directions. Seven LiveData
 * observer slots, 0 to 6, feed onFieldChange, which sets one bit per slot in dirtyFlags.
 * setViewModel adds 0x80 and invalidateAll sets 0x100. executeBindings takes and clears these
 * bits, re-reads only the view-model chains their masks select, moves each observer to the current
 * LiveData and pushes the values into the radio group, spinner and next button. The two
 * InverseBindingListener fields write user choices back into the view model's MutableLiveData, and
 * onClick asks the view model to validate the form.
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
import androidx.lifecycle.MutableLiveData;

import app.profile.input.GenderInput;
import app.profile.input.YearOfBirthInput;
import app.resources5.BR;
import app.resources5.ResourceIds;
import app.resources5.ZenteToStrings;
import app.zenteto.radio.ZenteToRadioBindingKt;
import app.state.ValidationState;

import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup;
import com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner;
import com.stepstone.feature.zenteto.presentation.about.viewmodel.SCZenteToAboutYouViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.answer.Answer;
import app.answer.AnswerId;
import ui.zenteto.binding.RadioGroupBindingAdapter;
import callback.ClickListener;

import java.util.List;

public class ZenteToAboutYouBinding extends AboutYouBinding implements ClickListener.ClickHandler {
        
        /**
         * There are no included layouts, so mapBindings receives null for them.
         */
        private static final ViewDataBinding.IncludedLayouts includes = null;
        private static final SparseIntArray viewsWithIds;
        static {
            // Only the form card is located by view id; it maps to index 6 of the bindings array,
            // which the private constructor casts to the CardView.
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(ResourceIds.formCard, 6);
        }
        // views
        private final TextView yearOfBirthLabel;
        /**
         * The two question labels live only in this class; their texts are set once, during a full
         * (0x100) rebind.
         */
        private final TextView genderLabel;
        // variables
        private InverseBindingListener radioGroupListener = new InverseBindingListener() {
            // Called when the radio group reports a user pick: the checked AnswerId is written
            // into getGender() of the view model's getGenderSelection() input. If the view model,
            // the input or the LiveData in that chain is null, the value is dropped without error.
            // setValue is used, so this must run on the main thread.
            @Override
            public void onChange() {
                // Inverse of viewModel.ageSelection.gender.value
                //         is viewModel.ageSelection.gender.setValue(value)
                AnswerId value = ZenteToRadioBindingKt.getCheckedId(radioGroup);
                // viewModel.ageSelection.gender
                MutableLiveData<AnswerId> viewModelAgeSelectionGenderGetValue = null;
                // viewModel.ageSelection
                GenderInput viewModelAgeSelection = null;
                // viewModel
                SCZenteToAboutYouViewModel viewModel = ZenteToAboutYouBinding.this.viewModel;
                // viewModel.ageSelection != null
                boolean viewModelAgeSelectionJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.ageSelection.gender != null
                boolean viewModelAgeSelectionGenderJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelAgeSelection = viewModel.getGenderSelection();

                    viewModelAgeSelectionJavaLangObjectNull = (viewModelAgeSelection) != (null);
                    if (viewModelAgeSelectionJavaLangObjectNull) {


                        viewModelAgeSelectionGenderGetValue = viewModelAgeSelection.getGender();

                        viewModelAgeSelectionGenderJavaLangObjectNull = (viewModelAgeSelectionGenderGetValue) != (null);
                        if (viewModelAgeSelectionGenderJavaLangObjectNull) {

                            viewModelAgeSelectionGenderGetValue.setValue(value);
                        }
                    }
                }
            }
        };
        private InverseBindingListener spinnerListener = new InverseBindingListener() {
            // The spinner follows the same pattern: the selected Answer goes into getYear() of the
            // view model's getAgeSelection() input, and a null link anywhere in that chain drops
            // the value.
            @Override
            public void onChange() {
                // Inverse of viewModel.genderSelection.year.value
                //         is viewModel.genderSelection.year.setValue(value)
                Answer value = RadioGroupBindingAdapter.getSelectedAnswer(spinner);
                // viewModel.genderSelection.year
                MutableLiveData<Answer> viewModelGenderSelectionYearGetValue = null;
                // viewModel.genderSelection
                YearOfBirthInput viewModelGenderSelection = null;
                // viewModel
                SCZenteToAboutYouViewModel viewModel = ZenteToAboutYouBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.genderSelection != null
                boolean viewModelGenderSelectionJavaLangObjectNull = false;
                // viewModel.genderSelection.year != null
                boolean viewModelGenderSelectionYearJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelGenderSelection = viewModel.getAgeSelection();

                    viewModelGenderSelectionJavaLangObjectNull = (viewModelGenderSelection) != (null);
                    if (viewModelGenderSelectionJavaLangObjectNull) {


                        viewModelGenderSelectionYearGetValue = viewModelGenderSelection.getYear();

                        viewModelGenderSelectionYearJavaLangObjectNull = (viewModelGenderSelectionYearGetValue) != (null);
                        if (viewModelGenderSelectionYearJavaLangObjectNull) {

                            viewModelGenderSelectionYearGetValue.setValue(value);
                        }
                    }
                }
            }
        };
        /**
         * Pending-work bits: 0x1 slot 0 year selection, 0x2 slot 1 validation of
         * getGenderSelection(), 0x4 slot 2 gender options, 0x8 slot 3 submit state, 0x10 slot 4
         * year options, 0x20 slot 5 checked gender, 0x40 slot 6 validation of getAgeSelection(),
         * 0x80 new view model, 0x100 full rebind. Starting at -1 keeps hasPendingBindings true
         * until the constructor's invalidateAll narrows the value to 0x100.
         */
        private long dirtyFlags = -1L;    
        /**
         * Built once in the constructor with source id 1; executeBindings hands it to the next
         * button.
         */
        private final View.OnClickListener clickListener;
        
        /**
         * mapBindings collects the layout's views into a 7-entry array whose fixed indexes the
         * private constructor reads.
         */
        public ZenteToAboutYouBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
        }
    
        /**
         * Slot 2 handler. Only a whole-object change id (BR._all) is handled: it sets 0x4 so the
         * next bind re-reads the getGenderOptions() list. Any other id returns false and marks
         * nothing. The six handlers below follow the same pattern, each with its own bit.
         */
        private boolean onChangeViewModelSpinnerOptions(MutableLiveData<List<Answer>> ViewModelSpinnerOptions, int fieldId) {
                if (fieldId == BR._all) {
                    // This lock pairs with the one in executeBindings, so a bit set here is either
                    // seen by the current pass or kept for the next one.
                    synchronized(this) {
    
    
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
    
        /**
         * Slot 1: bit 0x2 re-reads the getGenderSelection() validation LiveData for the radio
         * group.
         */
        private boolean onChangeViewModelErrors(MutableLiveData<ValidationState> ViewModelErrors, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
    
    
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
    
        /**
         * Slot 5: bit 0x20 re-reads the checked gender, which is rebound together with the gender
         * options.
         */
        private boolean onChangeViewModelRadioSelection(MutableLiveData<AnswerId> ViewModelRadioSelection, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
    
    
                        this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
    
        /**
         * Slot 6: bit 0x40 re-reads the getAgeSelection() validation LiveData for the spinner.
         */
        private boolean onChangeViewModelFieldErrors(MutableLiveData<ValidationState> ViewModelFieldErrors, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
    
    
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
    
        /**
         * Slot 0: bit 0x1 re-reads the selected year, which is rebound together with the year
         * options.
         */
        private boolean onChangeViewModelSpinnerSelection(MutableLiveData<Answer> ViewModelSpinnerSelection, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
    
    
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
    
        /**
         * Slot 3: bit 0x8 re-reads the submit state that decides whether the next button is
         * clickable.
         */
        private boolean onChangeViewModelSubmitState(MutableLiveData<SCZenteToAboutYouViewModel.SubmitState> ViewModelSubmitState, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
    
    
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
    
        /**
         * Slot 4: bit 0x10 re-reads the year option list for the spinner.
         */
        private boolean onChangeViewModelRadioOptions(MutableLiveData<List<Answer>> ViewModelRadioOptions, int fieldId) {
                if (fieldId == BR._all) {
                    synchronized(this) {
    
    
                        this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
    
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigned rather than ORed: every mask in executeBindings contains 0x100, so
                    // this bit alone makes the next pass redo everything.
                    dirtyFlags = 0x100L;
            }
            requestRebind();
        }
    
        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Any set bit counts, including the -1 held before the constructor's
                // invalidateAll.
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
    
        @Override
        public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
            // Only BR.viewModel is accepted; other ids return false and change nothing. A value of
            // another type fails the cast with ClassCastException, while null passes through.
            if (BR.viewModel == variableId) {
                setViewModel((SCZenteToAboutYouViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
    
        @Override
        public void setViewModel(SCZenteToAboutYouViewModel ViewModel) {
            // Observers are not moved here. Bit 0x80 is in every data mask, so the next
            // executeBindings re-reads each chain from the new view model and re-registers all
            // seven slots, which drops the old view model's LiveData.
            this.viewModel = ViewModel;
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Slot numbers match those passed to updateLiveDataRegistration in executeBindings.
            // The unchecked casts hold because each slot is only ever registered with one LiveData
            // type. Unknown slots return false.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModelSpinnerSelection((MutableLiveData<Answer>) object, fieldId);
                case 1 :
                    return onChangeViewModelErrors((MutableLiveData<ValidationState>) object, fieldId);
                case 2 :
                    return onChangeViewModelSpinnerOptions((MutableLiveData<List<Answer>>) object, fieldId);
                case 3 :
                    return onChangeViewModelSubmitState((MutableLiveData<SCZenteToAboutYouViewModel.SubmitState>) object, fieldId);
                case 4 :
                    return onChangeViewModelRadioOptions((MutableLiveData<List<Answer>>) object, fieldId);
                case 5 :
                    return onChangeViewModelRadioSelection((MutableLiveData<AnswerId>) object, fieldId);
                case 6 :
                    return onChangeViewModelFieldErrors((MutableLiveData<ValidationState>) object, fieldId);
            }
            return false;
        }
    
    
        /**
         * Neither sourceId nor the view is checked, so any click routed here runs validateForm;
         * with a null view model it does nothing.
         */
        @Override
        public final void onClick(int sourceId, View callbackArg_0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SCZenteToAboutYouViewModel viewModel = this.viewModel;
    
    
    
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
    
    
                        viewModel.validateForm();
            }
        }
    
        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // The bits are copied and cleared in one locked step, so a change that arrives
            // mid-bind sets fresh bits and leads to another pass instead of being wiped.
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            // viewModel.state.value.notSubmitting
            boolean viewModelStateNotSubmitting = false;
            // viewModel.genderSelection.validationState
            MutableLiveData<ValidationState> viewModelFieldErrors = null;
            // viewModel
            SCZenteToAboutYouViewModel viewModel = this.viewModel;
            // viewModel.genderOptions
            LiveData<List<Answer>> viewModelGenderOptions = null;
            // viewModel.ageSelection.gender
            MutableLiveData<AnswerId> viewModelAgeSelectionGender = null;
            // viewModel.yearOptions
            LiveData<List<Answer>> viewModelYearOptions = null;
            // viewModel.state
            LiveData<SCZenteToAboutYouViewModel.SubmitState> viewModelState = null;
            // viewModel.state.value
            SCZenteToAboutYouViewModel.SubmitState viewModelStateValue = null;
            // viewModel.ageSelection
            GenderInput viewModelAgeSelection = null;
            // viewModel.ageSelection.gender.value
            AnswerId viewModelAgeSelectionGenderValue = null;
            // viewModel.genderSelection
            YearOfBirthInput viewModelGenderSelection = null;
            // viewModel.genderSelection.year
            MutableLiveData<Answer> viewModelGenderSelectionYear = null;
            // viewModel.genderSelection.year.value
            Answer viewModelSpinnerSelectionValue = null;
            // viewModel.ageSelection.validationState
            MutableLiveData<ValidationState> viewModelErrors = null;
            // viewModel.genderSelection.validationState.value
            ValidationState viewModelFieldErrorsValue = null;
            // viewModel.ageSelection.validationState.value
            ValidationState viewModelErrorsValue = null;
            // viewModel.genderOptions.value
            List<Answer> viewModelGenderOptionsValue = null;
            // viewModel.yearOptions.value
            List<Answer> viewModelYearOptionsValue = null;

            // 0x1ff covers all nine bits. Locals whose bits are clear stay null or false. Each
            // view update further down uses the same mask as the reads it consumes, so no view
            // receives a value whose read was skipped.
            if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x1a4 = 0x100 | 0x80 | 0x20 | 0x4. A change to either the gender options or the
                // checked gender re-reads both, because the radio group takes them in one call.
                if ((dirtyFlags & 0x1a4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.genderOptions
                            viewModelGenderOptions = viewModel.getGenderOptions();
                        }
                        // Moves slot 2 to the current options LiveData; when the view model or the
                        // getter gives null, the slot is emptied.
                        updateLiveDataRegistration(2, viewModelGenderOptions);


                        if (viewModelGenderOptions != null) {
                            // read viewModel.genderOptions.value
                            viewModelGenderOptionsValue = viewModelGenderOptions.getValue();
                        }
                }
                // 0x188 selects a full rebind, a new view model or a submit-state change (0x8).
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        updateLiveDataRegistration(3, viewModelState);


                        if (viewModelState != null) {
                            // read viewModel.state.value
                            viewModelStateValue = viewModelState.getValue();
                        }


                        // With no state value, notSubmitting stays false and the next button is
                        // made unclickable.
                        if (viewModelStateValue != null) {
                            // read viewModel.state.value.notSubmitting
                            viewModelStateNotSubmitting = viewModelStateValue.isNotSubmitting();
                        }
                }
                // 0x191 = 0x100 | 0x80 | 0x10 | 0x1, for the year options and the selected year,
                // which are bound to the spinner together.
                if ((dirtyFlags & 0x191L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.yearOptions
                            viewModelYearOptions = viewModel.getYearOptions();
                        }
                        updateLiveDataRegistration(4, viewModelYearOptions);


                        if (viewModelYearOptions != null) {
                            // read viewModel.yearOptions.value
                            viewModelYearOptionsValue = viewModelYearOptions.getValue();
                        }
                }
                // 0x1a6 is the union of the inner masks 0x182 and 0x1a4, so getGenderSelection()
                // is fetched whenever either of its LiveData needs re-reading.
                if ((dirtyFlags & 0x1a6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.ageSelection
                            viewModelAgeSelection = viewModel.getGenderSelection();
                        }

                    if ((dirtyFlags & 0x182L) != 0) {

                            if (viewModelAgeSelection != null) {
                                // read viewModel.ageSelection.validationState
                                viewModelErrors = viewModelAgeSelection.getLiveData();
                            }
                            // Slot 1 follows the validation LiveData of the input just read.
                            updateLiveDataRegistration(1, viewModelErrors);


                            if (viewModelErrors != null) {
                                // read viewModel.ageSelection.validationState.value
                                viewModelErrorsValue = viewModelErrors.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x1a4L) != 0) {

                            if (viewModelAgeSelection != null) {
                                // read viewModel.ageSelection.gender
                                viewModelAgeSelectionGender = viewModelAgeSelection.getGender();
                            }
                            // Slot 5 follows the checked-gender LiveData.
                            updateLiveDataRegistration(5, viewModelAgeSelectionGender);


                            if (viewModelAgeSelectionGender != null) {
                                // read viewModel.ageSelection.gender.value
                                viewModelAgeSelectionGenderValue = viewModelAgeSelectionGender.getValue();
                            }
                    }
                }
                // 0x1d1 is the union of 0x191 and 0x1c0, the two masks that need
                // getAgeSelection().
                if ((dirtyFlags & 0x1d1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.genderSelection
                            viewModelGenderSelection = viewModel.getAgeSelection();
                        }

                    if ((dirtyFlags & 0x191L) != 0) {

                            if (viewModelGenderSelection != null) {
                                // read viewModel.genderSelection.year
                                viewModelGenderSelectionYear = viewModelGenderSelection.getYear();
                            }
                            updateLiveDataRegistration(0, viewModelGenderSelectionYear);


                            if (viewModelGenderSelectionYear != null) {
                                // read viewModel.genderSelection.year.value
                                viewModelSpinnerSelectionValue = viewModelGenderSelectionYear.getValue();
                            }
                    }
                    if ((dirtyFlags & 0x1c0L) != 0) {

                            if (viewModelGenderSelection != null) {
                                // read viewModel.genderSelection.validationState
                                viewModelFieldErrors = viewModelGenderSelection.getLiveData();
                            }
                            // Slot 6 follows the getAgeSelection() validation LiveData.
                            updateLiveDataRegistration(6, viewModelFieldErrors);


                            if (viewModelFieldErrors != null) {
                                // read viewModel.genderSelection.validationState.value
                                viewModelFieldErrorsValue = viewModelFieldErrors.getValue();
                            }
                    }
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                // Receives the validation LiveData itself rather than its current value.
                ZenteToRadioBindingKt.bindValidationState(this.radioGroup, viewModelErrors);
            }
            // Only on a full rebind: both inverse listeners are attached and the labels get their
            // numbers. For example, the year label shows "1. " followed by its string resource,
            // and the gender label shows "2. " followed by its own.
            if ((dirtyFlags & 0x100L) != 0) {

                ZenteToRadioBindingKt.setListeners(this.radioGroup, radioGroupListener);
                RadioGroupBindingAdapter.setListeners(this.spinner, spinnerListener);
                TextViewBindingAdapter.setText(this.yearOfBirthLabel, "1. " + this.yearOfBirthLabel.getResources().getString(ZenteToStrings.salary_planner_survey_question_yob));
                TextViewBindingAdapter.setText(this.genderLabel, "2. " + this.genderLabel.getResources().getString(ZenteToStrings.salary_planner_survey_question_gender));
            }
            if ((dirtyFlags & 0x1a4L) != 0) {

                // The options and the checked answer go in together; either may be null when the
                // view model or its LiveData is absent.
                ZenteToRadioBindingKt.bindListeners(this.radioGroup, viewModelGenderOptionsValue, viewModelAgeSelectionGenderValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                // This call is also passed the LiveData object, not its value.
                RadioGroupBindingAdapter.applyValidationState(this.spinner, viewModelFieldErrors);
            }
            if ((dirtyFlags & 0x191L) != 0) {

                // The year options and the selected year are set together, mirroring the radio
                // group call above.
                RadioGroupBindingAdapter.bindAnswer(this.spinner, viewModelYearOptionsValue, viewModelSpinnerSelectionValue);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                // The listener is attached on every pass; the third argument sets clickability, so
                // the button is clickable only while the state reports notSubmitting.
                ViewBindingAdapter.setOnClick(this.nextButton, clickListener, viewModelStateNotSubmitting);
            }
        }
    
    private ZenteToAboutYouBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 7 here is the LiveData slot count, not the array size. The array indexes come
            // from mapBindings: 0 container, 1 year label, 2 spinner, 3 gender label, 4 radio
            // group, 5 next button, 6 card.
            super(bindingComponent, root, 7
                , (SCZenteToRadioGroup) bindings[4]
                , (SCZenteToSpinner) bindings[2]
                , (LinearLayout) bindings[0]
                , (MaterialButton) bindings[5]
                , (CardView) bindings[6]
                );
            // Clears the tags that mapBindings used to find these views; the card, found by id, is
            // not touched.
            this.radioGroup.setTag(null);
            this.spinner.setTag(null);
            this.container.setTag(null);
            this.nextButton.setTag(null);
            this.yearOfBirthLabel = (TextView) bindings[1];
            this.yearOfBirthLabel.setTag(null);
            this.genderLabel = (TextView) bindings[3];
            this.genderLabel.setTag(null);
            // Stores this binding on the root view so it can be found from that view later.
            setRootTag(root);
            // listeners
            clickListener = new ClickListener(this, 1);
            // Runs last so that clickListener and both inverse listeners exist before the first
            // full bind it schedules.
            invalidateAll();
        }

}
