/*
 * Keeps a form of four spinners, one radio group, three show/hide groups and a submit button in
 * step with the view model given to setViewModel or setVariable. Every LiveData read in
 * executeBindings is registered under a fixed local id n from 0 to 17. A change reaches
 * onFieldChange, which sets bit 1<<n in mDirtyFlags and asks for a rebind. The next
 * executeBindings re-reads only the selector blocks whose masks meet the set bits and pushes only
 * the matching view setters. User choices flow back through five inverse listeners into
 * MutableLiveData, and each write returns through its own registration.
 */
package zenteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.stepstone.base.common.databinding.BindingExtensionsKt;
import com.stepstone.feature.zenteto.presentation.training.viewmodel.SCZenteToTrainingViewModel;

import callback.ClickListener;
import app.answer.Answer;
import app.answer.AnswerId;
import app.qualification.InstitutionValidator;
import app.qualification.SCQualification;
import app.qualification.QualificationValidator;
import app.qualification.StudiedAbroadValidator;
import app.qualification.SCTypeOfStudy;
import app.zenteto.radio.ZenteToRadioBindingKt;
import app.resources5.BR;
import app.resources5.ResourceIds;
import app.resources5.ZenteToStrings;
import ui.zenteto.binding.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.state.ValidationState;

import java.util.List;

/**
 * Binds the training survey form to SCZenteToTrainingViewModel. Four spinners, one radio
 * group and three view groups follow LiveData values. Each spinner and the radio group write the
 * user's choice back through an inverse listener. Changes are tracked as bits in mDirtyFlags and
 * applied in executeBindings.
 */
public class ZenteToTrainingBindingImpl extends ZenteToTrainingBinding implements ClickListener.ClickHandler {

    /**
     * There are no included layouts, so every bound view lives directly in this layout and
     * mapBindings gets null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views with an id but no binding expression.
     * Slots 15 and 16 are passed to the super constructor as the card and the title.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads and only read afterwards, by mapBindings in the public
        // constructor.
        sViewsWithIds = new SparseIntArray();
        // Slot 15 is cast to CardView in the private constructor, so the view with this id must be
        // one or construction throws ClassCastException.
        sViewsWithIds.put(ResourceIds.formCard, 15);

        // Slot 16 is cast to TextView; neither slot 15 nor slot 16 is used again in this class
        // after the super call.
        sViewsWithIds.put(ResourceIds.trainingTitle, 16);

    }

    /**
     * Taken from bindings[11], so the field name does not give the slot. Its visibility is
     * typeOfStudyGroupVisible, set only when mask 0xc2400 matches.
     */
    private final Group mboundView10;
    /**
     * Taken from bindings[3]; shown exactly when higherQualification is true, updated under mask
     * 0xc0400.
     */
    private final Group mboundView2;
    /**
     * Taken from bindings[8]; its visibility is regionGroupVisible, updated under mask 0xc0420.
     */
    private final Group mboundView4;
    /**
     * A single instance built in the constructor with this handler and source id 1, attached to
     * submitButton only on a full refresh.
     */
    private final View.OnClickListener mClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener fieldOfStudyCallback = new InverseBindingListener() {
        // Writes spinnerFirst's selected Answer into the field-of-study selector's fields
        // LiveData; a null view model, selector or LiveData drops the choice with no error. That
        // LiveData is registered as local id 16, so the write sets bit 0x10000 and the next pass
        // hands the same selection back to spinnerFirst through bindAnswer.
        @Override
        public void onChange() {
            // Inverse of viewModel.fieldOfStudySelector.fields
            //         is viewModelFieldOfStudySelectorFields((Answer) RadioGroupBindingAdapter.getSelectedAnswer(spinnerFirst))
            Answer viewModelFieldOfStudySelectorFieldsAnswer = RadioGroupBindingAdapter.getSelectedAnswer(spinnerFirst);
            // localize variables for thread safety
            // viewModel.fieldOfStudySelector.fields
            androidx.lifecycle.MutableLiveData<Answer> viewModelFieldOfStudySelectorFields = null;
            // viewModel.fieldOfStudySelector.fields != null
            boolean viewModelFieldOfStudySelectorFieldsJavaLangObjectNull = false;
            // viewModel
            SCZenteToTrainingViewModel viewModel = ZenteToTrainingBindingImpl.this.viewModel;
            // viewModel.fieldOfStudySelector
            QualificationValidator viewModelFieldOfStudySelector = null;
            // viewModel.fieldOfStudySelector != null
            boolean viewModelFieldOfStudySelectorJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // The selector is fetched on every change and never cached, so after setViewModel
                // the choice lands in the new view model even before the next executeBindings.
                viewModelFieldOfStudySelector = viewModel.getFieldOfStudySelector();

                viewModelFieldOfStudySelectorJavaLangObjectNull = (viewModelFieldOfStudySelector) != (null);
                if (viewModelFieldOfStudySelectorJavaLangObjectNull) {


                    viewModelFieldOfStudySelectorFields = viewModelFieldOfStudySelector.getFields();

                    viewModelFieldOfStudySelectorFieldsJavaLangObjectNull = (viewModelFieldOfStudySelectorFields) != (null);
                    if (viewModelFieldOfStudySelectorFieldsJavaLangObjectNull) {




                        // setValue is LiveData's main-thread setter, so this listener must fire on
                        // the main thread; a null from getSelectedAnswer is passed on unchanged.
                        viewModelFieldOfStudySelectorFields.setValue(viewModelFieldOfStudySelectorFieldsAnswer);
                    }
                }
            }
        }
    };
    /**
     * Same write-back for spinnerSecond into the university selector's institution value. Any null
     * link in the chain drops the choice.
     */
    private InverseBindingListener universityCallback = new InverseBindingListener() {
        // The target LiveData is local id 2, so a pick returns as bit 0x4 and refreshes
        // spinnerSecond under mask 0xc1004.
        @Override
        public void onChange() {
            // Inverse of viewModel.universityInstituteSelector.institution
            //         is viewModelUniversityInstituteSelectorInstitution((Answer) RadioGroupBindingAdapter.getSelectedAnswer(spinnerSecond))
            Answer viewModelUniversityInstituteSelectorInstitutionAnswer = RadioGroupBindingAdapter.getSelectedAnswer(spinnerSecond);
            // localize variables for thread safety
            // viewModel.universityInstituteSelector.institution
            androidx.lifecycle.MutableLiveData<Answer> viewModelUniversityInstituteSelectorInstitution = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.universityInstituteSelector.institution != null
            boolean viewModelUniversityInstituteSelectorInstitutionJavaLangObjectNull = false;
            // viewModel
            SCZenteToTrainingViewModel viewModel = ZenteToTrainingBindingImpl.this.viewModel;
            // viewModel.universityInstituteSelector
            InstitutionValidator viewModelUniversityInstituteSelector = null;
            // viewModel.universityInstituteSelector != null
            boolean viewModelUniversityInstituteSelectorJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Read at event time from the view model current then, not from the one bound at
                // the last pass.
                viewModelUniversityInstituteSelector = viewModel.getUniversityInstituteSelector();

                viewModelUniversityInstituteSelectorJavaLangObjectNull = (viewModelUniversityInstituteSelector) != (null);
                if (viewModelUniversityInstituteSelectorJavaLangObjectNull) {


                    viewModelUniversityInstituteSelectorInstitution = viewModelUniversityInstituteSelector.getInstitution();

                    viewModelUniversityInstituteSelectorInstitutionJavaLangObjectNull = (viewModelUniversityInstituteSelectorInstitution) != (null);
                    if (viewModelUniversityInstituteSelectorInstitutionJavaLangObjectNull) {




                        // Same main-thread rule as the other write-backs; the value stored is
                        // whatever getSelectedAnswer returned for spinnerSecond, null included.
                        viewModelUniversityInstituteSelectorInstitution.setValue(viewModelUniversityInstituteSelectorInstitutionAnswer);
                    }
                }
            }
        }
    };
    /**
     * Same write-back for spinnerThird into the qualification selector's value. Any null link in
     * the chain drops the choice.
     */
    private InverseBindingListener educationLevelCallback = new InverseBindingListener() {
        // The target LiveData is local id 6, so a pick returns as bit 0x40 and spinnerThird gets
        // options and selection again under mask 0xc0050.
        @Override
        public void onChange() {
            // Inverse of viewModel.qualificationSelector.qualification
            //         is viewModelQualificationSelectorQualification((Answer) RadioGroupBindingAdapter.getSelectedAnswer(spinnerThird))
            Answer viewModelQualificationSelectorQualificationAnswer = RadioGroupBindingAdapter.getSelectedAnswer(spinnerThird);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.qualificationSelector.qualification != null
            boolean viewModelQualificationSelectorQualificationJavaLangObjectNull = false;
            // viewModel.qualificationSelector.qualification
            androidx.lifecycle.MutableLiveData<Answer> viewModelQualificationSelectorQualification = null;
            // viewModel
            SCZenteToTrainingViewModel viewModel = ZenteToTrainingBindingImpl.this.viewModel;
            // viewModel.qualificationSelector
            SCQualification viewModelQualificationSelector = null;
            // viewModel.qualificationSelector != null
            boolean viewModelQualificationSelectorJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQualificationSelector = viewModel.getQualificationSelector();

                viewModelQualificationSelectorJavaLangObjectNull = (viewModelQualificationSelector) != (null);
                if (viewModelQualificationSelectorJavaLangObjectNull) {


                    viewModelQualificationSelectorQualification = viewModelQualificationSelector.getQualification();

                    viewModelQualificationSelectorQualificationJavaLangObjectNull = (viewModelQualificationSelectorQualification) != (null);
                    if (viewModelQualificationSelectorQualificationJavaLangObjectNull) {




                        // Main-thread setter; this is the only write path from spinnerThird into
                        // the qualification selector.
                        viewModelQualificationSelectorQualification.setValue(viewModelQualificationSelectorQualificationAnswer);
                    }
                }
            }
        }
    };
    /**
     * Same write-back for spinnerFourth into the state value of the university state selector. Any
     * null link in the chain drops the choice.
     */
    private InverseBindingListener regionCallback = new InverseBindingListener() {
        // The target LiveData is local id 7, so a pick returns as bit 0x80 and spinnerFourth is
        // rebound under mask 0xe0080 together with its options.
        @Override
        public void onChange() {
            // Inverse of viewModel.universityStateSelector.state
            //         is viewModelUniversityStateSelectorState((Answer) RadioGroupBindingAdapter.getSelectedAnswer(spinnerFourth))
            Answer viewModelUniversityStateSelectorStateAnswer = RadioGroupBindingAdapter.getSelectedAnswer(spinnerFourth);
            // localize variables for thread safety
            // viewModel.universityStateSelector
            StudiedAbroadValidator viewModelUniversityStateSelector = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SCZenteToTrainingViewModel viewModel = ZenteToTrainingBindingImpl.this.viewModel;
            // viewModel.universityStateSelector != null
            boolean viewModelUniversityStateSelectorJavaLangObjectNull = false;
            // viewModel.universityStateSelector.state != null
            boolean viewModelUniversityStateSelectorStateJavaLangObjectNull = false;
            // viewModel.universityStateSelector.state
            androidx.lifecycle.MutableLiveData<Answer> viewModelUniversityStateSelectorState = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUniversityStateSelector = viewModel.getUniversityStateSelector();

                viewModelUniversityStateSelectorJavaLangObjectNull = (viewModelUniversityStateSelector) != (null);
                if (viewModelUniversityStateSelectorJavaLangObjectNull) {


                    viewModelUniversityStateSelectorState = viewModelUniversityStateSelector.getState();

                    viewModelUniversityStateSelectorStateJavaLangObjectNull = (viewModelUniversityStateSelectorState) != (null);
                    if (viewModelUniversityStateSelectorStateJavaLangObjectNull) {




                        // Main-thread setter; a null Answer from spinnerFourth is stored as is.
                        viewModelUniversityStateSelectorState.setValue(viewModelUniversityStateSelectorStateAnswer);
                    }
                }
            }
        }
    };
    /**
     * Write-back for the radio group. Unlike the spinners, it passes the checked AnswerId rather
     * than an Answer into the type-of-study selector.
     */
    private InverseBindingListener universityTypeCallback = new InverseBindingListener() {
        // The value comes from ZenteToRadioBindingKt.getCheckedId, not from the spinner adapter,
        // so this LiveData holds AnswerId values.
        @Override
        public void onChange() {
            // Inverse of viewModel.typeOfStudySelector.type
            //         is viewModelTypeOfStudySelectorType((AnswerId) ZenteToRadioBindingKt.getCheckedId(radioGroup))
            AnswerId viewModelTypeOfStudySelectorTypeAnswerId = ZenteToRadioBindingKt.getCheckedId(radioGroup);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SCZenteToTrainingViewModel viewModel = ZenteToTrainingBindingImpl.this.viewModel;
            // viewModel.typeOfStudySelector != null
            boolean viewModelTypeOfStudySelectorJavaLangObjectNull = false;
            // viewModel.typeOfStudySelector
            SCTypeOfStudy viewModelTypeOfStudySelector = null;
            // viewModel.typeOfStudySelector.type != null
            boolean viewModelTypeOfStudySelectorTypeJavaLangObjectNull = false;
            // viewModel.typeOfStudySelector.type
            androidx.lifecycle.MutableLiveData<AnswerId> viewModelTypeOfStudySelectorType = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The target LiveData is local id 15; a checked button returns as bit 0x8000 and
                // reaches bindListeners under mask 0xc8100.
                viewModelTypeOfStudySelector = viewModel.getTypeOfStudySelector();

                viewModelTypeOfStudySelectorJavaLangObjectNull = (viewModelTypeOfStudySelector) != (null);
                if (viewModelTypeOfStudySelectorJavaLangObjectNull) {


                    viewModelTypeOfStudySelectorType = viewModelTypeOfStudySelector.getType();

                    viewModelTypeOfStudySelectorTypeJavaLangObjectNull = (viewModelTypeOfStudySelectorType) != (null);
                    if (viewModelTypeOfStudySelectorTypeJavaLangObjectNull) {




                        // Main-thread setter; whatever getCheckedId returned, null included, is
                        // stored unchanged.
                        viewModelTypeOfStudySelectorType.setValue(viewModelTypeOfStudySelectorTypeAnswerId);
                    }
                }
            }
        }
    };
    /**
     * Starts with all bits set, so a binding created through some other path still counts as
     * having pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Looks the views up once through mapBindings and hands the array to the private constructor,
     * which casts each slot to its view type.
     */
    public ZenteToTrainingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the number of view slots, 0 to 16, that mapBindings fills from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * The slot indexes are fixed by the layout. A slot holding a different view type makes the
     * matching cast throw ClassCastException before any binding work.
     */
    private ZenteToTrainingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots, local field ids 0 to 17, that
        // updateLiveDataRegistration and onFieldChange use.
        super(bindingComponent, root, 18
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup) bindings[10]
                , (android.widget.TextView) bindings[9]
        );
        // Clearing the tags removes the binding markers left in the layout once the views have
        // been found, so they are not mistaken for user tags.
        this.submitButton.setTag(null);
        // Slot 11 goes into mboundView10, slot 3 into mboundView2 and slot 8 into mboundView4; go
        // by the index, not the field name.
        this.mboundView10 = (Group) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView2 = (Group) bindings[3]
                ;
        this.mboundView2.setTag(null);
        this.mboundView4 = (Group) bindings[8]
                ;
        this.mboundView4.setTag(null);
        this.spinnerFirst.setTag(null);
        this.textFirst.setTag(null);
        this.layoutRoot.setTag(null);
        this.spinnerSecond.setTag(null);
        this.textSecond.setTag(null);
        this.spinnerThird.setTag(null);
        this.textThird.setTag(null);
        this.spinnerFourth.setTag(null);
        this.textFifth.setTag(null);
        this.radioGroup.setTag(null);
        this.textSixth.setTag(null);
        // Lets the binding be looked up again from the root view.
        setRootTag(root);
        // listeners
        mClickListener = new ClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first executeBindings. That pass attaches
        // the listeners and texts.
        invalidateAll();
    }

    /**
     * Every onChange method has the same rule: only a BR._all change marks its bit dirty and
     * returns true to request a rebind. Any other field id is ignored.
     */
    private boolean onChangeFieldOfStudyOptions(androidx.lifecycle.MutableLiveData<List<Answer>> FieldOfStudyOptions, int fieldId) {
        // Local id 11 is the field-of-study options list. Bit 0x800 is in mask 0xd0800, so
        // spinnerFirst gets its list and selection together.
        if (fieldId == BR._all) {
            // Every write to mDirtyFlags holds this monitor, the same one executeBindings uses to
            // take and clear the bits, so no change is lost between them.
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 is the view model's qualification options. Bit 0x10 is in 0xc0050, so
     * spinnerThird's list and selection are re-read.
     */
    private boolean onChangeUniversityOptions(androidx.lifecycle.MutableLiveData<List<Answer>> UniversityOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 14 is the field-of-study selector's validation LiveData. Bit 0x4000 only refreshes
     * spinnerFirst's validation state.
     */
    private boolean onChangeEducationLevelState(androidx.lifecycle.MutableLiveData<ValidationState> EducationLevelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 16 is the field-of-study fields LiveData that fieldOfStudyCallback writes. Bit
     * 0x10000 re-binds spinnerFirst's answer.
     */
    private boolean onChangeRegionSelection(androidx.lifecycle.MutableLiveData<Answer> RegionSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 is the qualification selector's validation LiveData. Bit 0x2 only refreshes
     * spinnerThird's validation state.
     */
    private boolean onChangeRegionState(androidx.lifecycle.MutableLiveData<ValidationState> RegionState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 10 is the higher-qualification LiveData. Bit 0x400 is in all three group masks, so
     * every group visibility is recomputed.
     */
    private boolean onChangeFormVisible(androidx.lifecycle.MediatorLiveData<Boolean> FormVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 is the qualification selection that educationLevelCallback writes. Bit 0x40
     * re-binds spinnerThird.
     */
    private boolean onChangeUniversitySelection(androidx.lifecycle.MutableLiveData<Answer> UniversitySelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 is the type-of-study selector's validation LiveData. Bit 0x8 only refreshes the
     * radio group's validation state.
     */
    private boolean onChangeUniversityState(androidx.lifecycle.MutableLiveData<ValidationState> UniversityState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 13 is the study-type-specified LiveData. Bit 0x2000 only affects mboundView10's
     * visibility, through mask 0xc2400.
     */
    private boolean onChangeLoading(androidx.lifecycle.MediatorLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 15 is the type-of-study value that universityTypeCallback writes. Bit 0x8000
     * re-binds the radio group with its options.
     */
    private boolean onChangeUniversityTypeSelection(androidx.lifecycle.MutableLiveData<AnswerId> UniversityTypeSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0 is the university selector's validation LiveData. Bit 0x1 only refreshes
     * spinnerSecond's validation state.
     */
    private boolean onChangeFieldOfStudyState(androidx.lifecycle.MutableLiveData<ValidationState> FieldOfStudyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 is the institution LiveData that universityCallback writes. Bit 0x4 re-binds
     * spinnerSecond with its options.
     */
    private boolean onChangeEducationSelection(androidx.lifecycle.MutableLiveData<Answer> EducationSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 9 is the university state selector's validation LiveData. Bit 0x200 only refreshes
     * spinnerFourth's validation state.
     */
    private boolean onChangeUniversityTypeState(androidx.lifecycle.MutableLiveData<ValidationState> UniversityTypeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 is the studied-abroad LiveData. Bit 0x20 is in 0xc0420 and recomputes only the
     * region group's visibility.
     */
    private boolean onChangeSubmitEnabled(androidx.lifecycle.MediatorLiveData<Boolean> SubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 7 is the state LiveData that regionCallback writes. Bit 0x80 re-binds spinnerFourth
     * with its options.
     */
    private boolean onChangeFieldOfStudySelection(androidx.lifecycle.MutableLiveData<Answer> FieldOfStudySelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 8 is the type-of-study options list. Bit 0x100 is in 0xc8100, so the radio group
     * gets options and selection together.
     */
    private boolean onChangeEducationOptions(androidx.lifecycle.MutableLiveData<List<Answer>> EducationOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 12 is the university options list. Bit 0x1000 is in 0xc1004, so spinnerSecond gets
     * options and selection together.
     */
    private boolean onChangeRegionOptions(androidx.lifecycle.MutableLiveData<List<Answer>> RegionOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 17 is the university state options list. Bit 0x20000 is in 0xe0080, so
     * spinnerFourth gets options and selection together.
     */
    private boolean onChangeUniversityTypeOptions(androidx.lifecycle.MutableLiveData<List<Answer>> UniversityTypeOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80000 is inside every mask in executeBindings, so any
            // other pending bit would add nothing.
            mDirtyFlags = 0x80000L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the one passed to updateLiveDataRegistration in executeBindings; each
        // case casts to the type registered under that id.
        switch (localFieldId) {
            case 0:
                return onChangeFieldOfStudyState((androidx.lifecycle.MutableLiveData<ValidationState>) object, fieldId);
            case 1:
                return onChangeRegionState((androidx.lifecycle.MutableLiveData<ValidationState>) object, fieldId);
            case 2:
                return onChangeEducationSelection((androidx.lifecycle.MutableLiveData<Answer>) object, fieldId);
            case 3:
                return onChangeUniversityState((androidx.lifecycle.MutableLiveData<ValidationState>) object, fieldId);
            case 4:
                return onChangeUniversityOptions((androidx.lifecycle.MutableLiveData<List<Answer>>) object, fieldId);
            // Cases 5, 10 and 13 cast to MediatorLiveData, so the LiveData registered under those
            // ids must be of that class at runtime or the cast throws.
            case 5:
                return onChangeSubmitEnabled((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeUniversitySelection((androidx.lifecycle.MutableLiveData<Answer>) object, fieldId);
            case 7:
                return onChangeFieldOfStudySelection((androidx.lifecycle.MutableLiveData<Answer>) object, fieldId);
            case 8:
                return onChangeEducationOptions((androidx.lifecycle.MutableLiveData<List<Answer>>) object, fieldId);
            case 9:
                return onChangeUniversityTypeState((androidx.lifecycle.MutableLiveData<ValidationState>) object, fieldId);
            case 10:
                return onChangeFormVisible((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
            case 11:
                return onChangeFieldOfStudyOptions((androidx.lifecycle.MutableLiveData<List<Answer>>) object, fieldId);
            case 12:
                return onChangeRegionOptions((androidx.lifecycle.MutableLiveData<List<Answer>>) object, fieldId);
            case 13:
                return onChangeLoading((androidx.lifecycle.MediatorLiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeEducationLevelState((androidx.lifecycle.MutableLiveData<ValidationState>) object, fieldId);
            case 15:
                return onChangeUniversityTypeSelection((androidx.lifecycle.MutableLiveData<AnswerId>) object, fieldId);
            case 16:
                return onChangeRegionSelection((androidx.lifecycle.MutableLiveData<Answer>) object, fieldId);
            case 17:
                return onChangeUniversityTypeOptions((androidx.lifecycle.MutableLiveData<List<Answer>>) object, fieldId);
        }
        // An id outside 0 to 17 requests no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only variable this layout declares; any other id returns false so
        // the caller knows it was not applied.
        if (BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException here rather than being ignored.
            setViewModel((SCZenteToTrainingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SCZenteToTrainingViewModel ViewModel) {
        // Stored before the dirty bit is set, so the pass scheduled below reads the new instance.
        // A null view model sends every getter path in executeBindings to null, drops all
        // registrations and hides all three groups.
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40000 is in every group mask, so each LiveData is fetched from the new view model
            // and registered again, replacing the old registrations. Listeners and texts need no
            // reattaching because they read the viewModel field at event time.
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding's own viewModel property that it changed; it does not
        // refresh the views by itself.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * sourceId is not checked, because mClickListener is the only source this class creates.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        final SCZenteToTrainingViewModel viewModel = ZenteToTrainingBindingImpl.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Runs on the view model current at click time; with none bound the click does
            // nothing.
            viewModel.validateForm();
        }
    }

    /**
     * Takes and clears the dirty bits under the lock, then works only from the local copy. A
     * change that arrives while the views are updated sets new bits and leads to another pass. It
     * does not get lost.
     */
    @Override
    protected void executeBindings() {
        // Starts at zero so that, if the lock somehow yielded nothing, no block below runs.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each bit of dirtyFlags stands for one observed LiveData or the view model itself;
        // only the parts marked dirty are read again and pushed to the views.
        SCZenteToTrainingViewModel viewModel = ZenteToTrainingBindingImpl.this.viewModel;
        // regionOptions is the only result given a value at declaration, because its branch can
        // leave it unassigned while the others always assign.
        List regionOptions = null;
        SCQualification qualificationSelector = null;
        boolean notStudiedAbroad;
        androidx.lifecycle.MutableLiveData<ValidationState> fieldOfStudyState;
        Answer fieldOfStudySelection;
        LiveData higherQualificationData;
        androidx.lifecycle.MutableLiveData<ValidationState> universityState;
        AnswerId universityTypeSelection;
        Answer regionSelection;
        List universityTypeOptions;
        List fieldOfStudyOptions;
        androidx.lifecycle.MutableLiveData<ValidationState> universityTypeState;
        Answer universitySelection;
        boolean studyTypeSpecified;
        Boolean higherQualificationValue;
        androidx.lifecycle.MutableLiveData<ValidationState> regionState;
        boolean higherQualification;
        List qualificationOptions;
        Answer qualificationSelection;
        androidx.lifecycle.MutableLiveData<ValidationState> qualificationState;
        List universityOptions;
        // 0xfffff covers bits 0 to 19: the eighteen observed values, the view model bit 0x40000
        // and the full refresh bit 0x80000. Every group mask below also contains 0xc0000, so a new
        // view model or invalidateAll re-reads everything.
        if ((dirtyFlags & 0xfffffL) != 0L) {
            // region selector
            if ((dirtyFlags & 0xe06a0L) != 0L) {
                // Fetched once for the region block and shared by its studied-abroad, selection
                // and validation reads.
                StudiedAbroadValidator universityStateSelector;
                if (viewModel != null) {
                    universityStateSelector = viewModel.getUniversityStateSelector();
                } else {
                    universityStateSelector = null;
                }
                // 0xc0420 is the studied-abroad value's registration (local id 5, bit 0x20), the
                // higher-qualification bit 0x400 and the two refresh bits. The result also drives
                // the region group's visibility further down.
                long studiedAbroadFlags = dirtyFlags & 0xc0420L;
                // Example: only the studied-abroad LiveData fires, so dirtyFlags is 0x20. This
                // block runs, but the qualification block does not (0xc0452 lacks 0x20), so
                // higherQualification stays false there. A true notStudiedAbroad sets 0x800000,
                // and the block under mask 0xa00000 then reads the higher-qualification value
                // itself.
                if (studiedAbroadFlags != 0L) {
                    LiveData studiedAbroadData;
                    if (universityStateSelector != null) {
                        studiedAbroadData = universityStateSelector.isStudiedAbroad();
                    } else {
                        studiedAbroadData = null;
                    }
                    // Registering under local id 5 makes later changes to this LiveData arrive in
                    // onFieldChange as localFieldId 5. Passing null drops any earlier registration
                    // for that id.
                    updateLiveDataRegistration(5, studiedAbroadData);
                    // safeUnbox turns a missing selector, missing LiveData or null value into
                    // false, so notStudiedAbroad is then true.
                    notStudiedAbroad = !ViewDataBinding.safeUnbox(studiedAbroadData != null ? (Boolean) studiedAbroadData.getValue() : null);
                    if (studiedAbroadFlags != 0L) {
                        // the higher-qualification value is only needed when this flag is set
                        dirtyFlags |= notStudiedAbroad ? 8388608L : 4194304L;
                    }
                } else {
                    notStudiedAbroad = false;
                }
                // This reads the same LiveData regionCallback writes, so the user's own pick
                // returns as bit 0x80 and is pushed back to spinnerFourth.
                if ((dirtyFlags & 0xe0080L) != 0L) {
                    LiveData regionSelectionData;
                    if (universityStateSelector != null) {
                        regionSelectionData = universityStateSelector.getState();
                    } else {
                        regionSelectionData = null;
                    }
                    // Id 7 maps to bit 0x80; its change never touches group visibility, only
                    // spinnerFourth's answer.
                    updateLiveDataRegistration(7, regionSelectionData);
                    if (regionSelectionData != null) {
                        regionSelection = (Answer) regionSelectionData.getValue();
                    } else {
                        regionSelection = null;
                    }
                } else {
                    regionSelection = null;
                }
                // regionState keeps the LiveData object, not its value, because the validation
                // adapter below receives the object.
                if ((dirtyFlags & 0xc0200L) != 0L) {
                    if (universityStateSelector != null) {
                        regionState = universityStateSelector.getLiveData();
                    } else {
                        regionState = null;
                    }
                    // Id 9 sets bit 0x200, which only reaches the applyValidationState call for
                    // spinnerFourth.
                    updateLiveDataRegistration(9, regionState);
                    if (regionState != null) {
                        regionState.getValue();
                    }
                } else {
                    regionState = null;
                }
            } else {
                regionState = null;
                regionSelection = null;
                notStudiedAbroad = false;
            }
            // field of study selector
            if ((dirtyFlags & 0xd4800L) != 0L) {
                // Fetched once and shared by the validation read and the fields read below.
                QualificationValidator fieldOfStudySelector;
                if (viewModel != null) {
                    fieldOfStudySelector = viewModel.getFieldOfStudySelector();
                } else {
                    fieldOfStudySelector = null;
                }
                // Fetches the selector's validation state only when its bit, 0x4000, or a refresh
                // bit is set. Otherwise the value stays null and the matching setter below is
                // skipped by the same mask.
                if ((dirtyFlags & 0xc4000L) != 0L) {
                    if (fieldOfStudySelector != null) {
                        fieldOfStudyState = fieldOfStudySelector.getLiveData();
                    } else {
                        fieldOfStudyState = null;
                    }
                    updateLiveDataRegistration(14, fieldOfStudyState);
                    if (fieldOfStudyState != null) {
                        fieldOfStudyState.getValue();
                    }
                } else {
                    fieldOfStudyState = null;
                }
                // 0xd0800 joins the fields LiveData (id 16, bit 0x10000) and the options list (id
                // 11, bit 0x800). The same mask gates bindAnswer for spinnerFirst, so both values
                // are always fresh when it runs.
                if ((dirtyFlags & 0xd0800L) != 0L) {
                    LiveData fieldOfStudyData;
                    if (fieldOfStudySelector != null) {
                        fieldOfStudyData = fieldOfStudySelector.getFields();
                    } else {
                        fieldOfStudyData = null;
                    }
                    // This is the LiveData fieldOfStudyCallback writes, so a user pick comes back
                    // through id 16.
                    updateLiveDataRegistration(16, fieldOfStudyData);
                    if (fieldOfStudyData != null) {
                        fieldOfStudySelection = (Answer) fieldOfStudyData.getValue();
                    } else {
                        fieldOfStudySelection = null;
                    }
                } else {
                    fieldOfStudySelection = null;
                }
            } else {
                fieldOfStudySelection = null;
                fieldOfStudyState = null;
            }
            // qualification selector
            if ((dirtyFlags & 0xc0452L) != 0L) {
                // Kept in the outer qualificationSelector variable so the higher-qualification
                // re-read after all blocks can reuse it.
                if (viewModel != null) {
                    qualificationSelector = viewModel.getQualificationSelector();
                } else {
                    qualificationSelector = null;
                }
                // Bit 0x2 is id 1; only spinnerThird's validation state depends on it.
                if ((dirtyFlags & 0xc0002L) != 0L) {
                    if (qualificationSelector != null) {
                        qualificationState = qualificationSelector.getLiveData();
                    } else {
                        qualificationState = null;
                    }
                    updateLiveDataRegistration(1, qualificationState);
                    if (qualificationState != null) {
                        qualificationState.getValue();
                    }
                } else {
                    qualificationState = null;
                }
                // 0xc0050 joins the selection (id 6, bit 0x40) with the options (id 4, bit 0x10);
                // the options read and spinnerThird's bindAnswer use the same mask.
                if ((dirtyFlags & 0xc0050L) != 0L) {
                    LiveData qualificationData;
                    if (qualificationSelector != null) {
                        qualificationData = qualificationSelector.getQualification();
                    } else {
                        qualificationData = null;
                    }
                    updateLiveDataRegistration(6, qualificationData);
                    if (qualificationData != null) {
                        qualificationSelection = (Answer) qualificationData.getValue();
                    } else {
                        qualificationSelection = null;
                    }
                } else {
                    qualificationSelection = null;
                }
                // Reads higher qualification here only for bit 0x400 or a refresh. The value is
                // kept in higherQualificationData and higherQualificationValue, so the later
                // re-read can fall back on them.
                if ((dirtyFlags & 0xc0400L) != 0L) {
                    // Registered as id 10 whenever bit 0x400 or a refresh bit is set, so a later
                    // flip of the value re-enters this branch.
                    if (qualificationSelector != null) {
                        higherQualificationData = qualificationSelector.isHigherQualification();
                    } else {
                        higherQualificationData = null;
                    }
                    updateLiveDataRegistration(10, higherQualificationData);
                    if (higherQualificationData != null) {
                        higherQualificationValue = (Boolean) higherQualificationData.getValue();
                    } else {
                        higherQualificationValue = null;
                    }
                    // A null Boolean unboxes to false, so both dependent groups stay hidden until
                    // the value is known.
                    higherQualification = ViewDataBinding.safeUnbox(higherQualificationValue);
                } else {
                    // With this branch skipped, higherQualification starts at false; the 0xa00000
                    // block may still set it before the groups use it.
                    higherQualificationData = null;
                    higherQualificationValue = null;
                    higherQualification = false;
                }
            } else {
                // Every setter mask tied to these values (0xc0002, 0xc0050, 0xc0400) lies inside
                // 0xc0452, so these null and false placeholders never reach a view.
                qualificationSelection = null;
                higherQualificationData = null;
                higherQualificationValue = null;
                qualificationSelector = null;
                qualificationState = null;
                higherQualification = false;
            }
            // option lists
            if ((dirtyFlags & 0xc0050L) != 0L) {
                // Option lists come straight from the view model, not from a selector, so they are
                // fetched whenever the view model is present.
                LiveData qualificationOptionsData;
                if (viewModel != null) {
                    qualificationOptionsData = viewModel.getQualificationOptions();
                } else {
                    qualificationOptionsData = null;
                }
                // Id 4 maps to bit 0x10, inside 0xc0050, so a new list also re-reads the
                // qualification selection.
                updateLiveDataRegistration(4, qualificationOptionsData);
                if (qualificationOptionsData != null) {
                    qualificationOptions = (List) qualificationOptionsData.getValue();
                } else {
                    qualificationOptions = null;
                }
            } else {
                qualificationOptions = null;
            }
            // 0xc8100 joins the type options (id 8, bit 0x100) with the type selection (id 15, bit
            // 0x8000) for the radio group.
            if ((dirtyFlags & 0xc8100L) != 0L) {
                LiveData universityTypeOptionsData;
                if (viewModel != null) {
                    universityTypeOptionsData = viewModel.getTypeOfStudyOptions();
                } else {
                    universityTypeOptionsData = null;
                }
                // Registered as id 8; a null list is passed on to bindListeners as is.
                updateLiveDataRegistration(8, universityTypeOptionsData);
                if (universityTypeOptionsData != null) {
                    universityTypeOptions = (List) universityTypeOptionsData.getValue();
                } else {
                    universityTypeOptions = null;
                }
            } else {
                universityTypeOptions = null;
            }
            // Same mask as the fields read above, so spinnerFirst's options and selection are
            // always re-read together.
            if ((dirtyFlags & 0xd0800L) != 0L) {
                LiveData fieldOfStudyOptionsData;
                if (viewModel != null) {
                    fieldOfStudyOptionsData = viewModel.getFieldOfStudyOptions();
                } else {
                    fieldOfStudyOptionsData = null;
                }
                // Registered as id 11; bit 0x800 brings this block and the fields block back
                // together.
                updateLiveDataRegistration(11, fieldOfStudyOptionsData);
                if (fieldOfStudyOptionsData != null) {
                    fieldOfStudyOptions = (List) fieldOfStudyOptionsData.getValue();
                } else {
                    fieldOfStudyOptions = null;
                }
            } else {
                fieldOfStudyOptions = null;
            }
            // 0xc1004 joins the university options (id 12, bit 0x1000) with the institution
            // selection (id 2, bit 0x4).
            if ((dirtyFlags & 0xc1004L) != 0L) {
                LiveData universityOptionsData;
                if (viewModel != null) {
                    universityOptionsData = viewModel.getUniversityInstituteOptions();
                } else {
                    universityOptionsData = null;
                }
                // Registered as id 12; a null list is passed on to bindAnswer for spinnerSecond
                // unchanged.
                updateLiveDataRegistration(12, universityOptionsData);
                if (universityOptionsData != null) {
                    universityOptions = (List) universityOptionsData.getValue();
                } else {
                    universityOptions = null;
                }
            } else {
                universityOptions = null;
            }
            // type of study selector
            if ((dirtyFlags & 0xca508L) != 0L) {
                // Fetched once and shared by the validation, study-type-specified and type reads
                // below.
                SCTypeOfStudy typeOfStudySelector;
                if (viewModel != null) {
                    typeOfStudySelector = viewModel.getTypeOfStudySelector();
                } else {
                    typeOfStudySelector = null;
                }
                // Bit 0x8 is id 3; only the radio group's validation state depends on it.
                if ((dirtyFlags & 0xc0008L) != 0L) {
                    if (typeOfStudySelector != null) {
                        universityTypeState = typeOfStudySelector.getLiveData();
                    } else {
                        universityTypeState = null;
                    }
                    // Id 3 registration; the LiveData object, not its value, reaches
                    // bindValidationState.
                    updateLiveDataRegistration(3, universityTypeState);
                    if (universityTypeState != null) {
                        universityTypeState.getValue();
                    }
                } else {
                    universityTypeState = null;
                }
                // 0xc2400 is study-type-specified (bit 0x2000), higher qualification (bit 0x400)
                // and the refresh bits. The same mask gates the visibility of the type-of-study
                // group.
                long studyTypeFlags = dirtyFlags & 0xc2400L;
                // Example: only the study-type-specified LiveData fires, dirtyFlags 0x2000. This
                // block runs (0xca508 contains 0x2000), the qualification block does not, so
                // higherQualification is false here. If the value is true, 0x200000 is set, the
                // 0xa00000 block reads the higher-qualification value, and mboundView10 shows only
                // if that value is true.
                if (studyTypeFlags != 0L) {
                    LiveData studyTypeSpecifiedData;
                    if (typeOfStudySelector != null) {
                        studyTypeSpecifiedData = typeOfStudySelector.isStudyTypeSpecified();
                    } else {
                        studyTypeSpecifiedData = null;
                    }
                    updateLiveDataRegistration(13, studyTypeSpecifiedData);
                    // A missing selector, missing LiveData or null value all count as not
                    // specified, which keeps mboundView10 hidden.
                    studyTypeSpecified = ViewDataBinding.safeUnbox(studyTypeSpecifiedData != null ? (Boolean) studyTypeSpecifiedData.getValue() : null);
                    if (studyTypeFlags != 0L) {
                        // the higher-qualification value is only needed when this flag is set
                        dirtyFlags |= studyTypeSpecified ? 2097152L : 1048576L;
                    }
                } else {
                    studyTypeSpecified = false;
                }
                // Same mask as the type options read, so the radio group always gets its list and
                // checked id together.
                if ((dirtyFlags & 0xc8100L) != 0L) {
                    LiveData universityTypeData;
                    if (typeOfStudySelector != null) {
                        universityTypeData = typeOfStudySelector.getType();
                    } else {
                        universityTypeData = null;
                    }
                    // universityTypeCallback writes this LiveData, so a checked button comes back
                    // as bit 0x8000.
                    updateLiveDataRegistration(15, universityTypeData);
                    if (universityTypeData != null) {
                        universityTypeSelection = (AnswerId) universityTypeData.getValue();
                    } else {
                        universityTypeSelection = null;
                    }
                } else {
                    universityTypeSelection = null;
                }
            } else {
                universityTypeSelection = null;
                universityTypeState = null;
                studyTypeSpecified = false;
            }
            // university selector
            if ((dirtyFlags & 0xc1005L) != 0L) {
                // Fetched once and shared by the validation and institution reads below.
                InstitutionValidator universityInstituteSelector;
                if (viewModel != null) {
                    universityInstituteSelector = viewModel.getUniversityInstituteSelector();
                } else {
                    universityInstituteSelector = null;
                }
                // Bit 0x1 is id 0; only spinnerSecond's validation state depends on it.
                if ((dirtyFlags & 0xc0001L) != 0L) {
                    if (universityInstituteSelector != null) {
                        universityState = universityInstituteSelector.getLiveData();
                    } else {
                        universityState = null;
                    }
                    // Id 0 registration; the LiveData object itself goes to applyValidationState.
                    updateLiveDataRegistration(0, universityState);
                    if (universityState != null) {
                        universityState.getValue();
                    }
                } else {
                    universityState = null;
                }
                // Same mask as the university options read, so spinnerSecond's list and selection
                // are always re-read together.
                if ((dirtyFlags & 0xc1004L) != 0L) {
                    LiveData institutionData;
                    if (universityInstituteSelector != null) {
                        institutionData = universityInstituteSelector.getInstitution();
                    } else {
                        institutionData = null;
                    }
                    // universityCallback writes this LiveData, so a pick comes back as bit 0x4.
                    updateLiveDataRegistration(2, institutionData);
                    if (institutionData != null) {
                        universitySelection = (Answer) institutionData.getValue();
                    } else {
                        universitySelection = null;
                    }
                } else {
                    universitySelection = null;
                }
            } else {
                universitySelection = null;
                universityState = null;
            }
            // Region options share mask 0xe0080 with the region selection, so the fourth spinner
            // always gets its list and its selection together.
            if ((dirtyFlags & 0xe0080L) != 0L) {
                // Read whenever the region selection is read, under the same mask.
                LiveData regionOptionsData;
                if (viewModel != null) {
                    regionOptionsData = viewModel.getUniversityStateOptions();
                } else {
                    regionOptionsData = null;
                }
                // Registered as id 17; bit 0x20000 sends both the list and the selection back to
                // spinnerFourth.
                updateLiveDataRegistration(17, regionOptionsData);
                if (regionOptionsData != null) {
                    // When this block is skipped or the LiveData is absent, regionOptions keeps
                    // the null it was given at declaration.
                    regionOptions = (List) regionOptionsData.getValue();
                }
            }
        } else {
            // With none of bits 0 to 19 set, no setter mask below can match and neither extra bit
            // can have been set, so these defaults never reach a view.
            fieldOfStudyOptions = null;
            universityOptions = null;
            universitySelection = null;
            fieldOfStudySelection = null;
            regionState = null;
            qualificationOptions = null;
            universityState = null;
            fieldOfStudyState = null;
            qualificationSelection = null;
            qualificationState = null;
            higherQualificationValue = null;
            higherQualificationData = null;
            regionOptions = null;
            regionSelection = null;
            universityTypeState = null;
            universityTypeOptions = null;
            universityTypeSelection = null;
            studyTypeSpecified = false;
            notStudiedAbroad = false;
            higherQualification = false;
        }
        // read the higher-qualification value when one of the dependent groups needs it
        if ((dirtyFlags & 0xa00000L) != 0L) {
            // Reached only when notStudiedAbroad or studyTypeSpecified was found true in this pass
            // (bits 0x800000 and 0x200000). The selector is fetched again because the
            // qualification block may have been skipped and left it null.
            if (viewModel != null) {
                qualificationSelector = viewModel.getQualificationSelector();
            }
            // Uses the selector's own LiveData when there is one. Otherwise it falls back on what
            // the qualification block fetched, which may also be null.
            LiveData higherQualificationLiveData = qualificationSelector != null ? qualificationSelector.isHigherQualification() : higherQualificationData;
            // Registers id 10 again. When the qualification block already ran in this pass, it is
            // the same LiveData.
            updateLiveDataRegistration(10, higherQualificationLiveData);
            // With no LiveData the value read earlier is reused, and null still ends as false.
            higherQualification = ViewDataBinding.safeUnbox(higherQualificationLiveData != null ? (Boolean) higherQualificationLiveData.getValue() : higherQualificationValue);
        }
        // The extra bits lie above 0xc2400, so this equals the value in the type-of-study block.
        // 0xc2400 is inside 0xca508, so when it is non-zero studyTypeSpecified was computed in
        // this pass.
        long studyTypeFlags = dirtyFlags & 0xc2400L;
        // Parsed as (flags set && study type specified) ? higherQualification : false. The group
        // is shown only when a study type is given and the qualification counts as higher.
        boolean typeOfStudyGroupVisible = studyTypeFlags != 0L && studyTypeSpecified ? higherQualification : false;
        // 0xc0420 lies inside the region block's 0xe06a0, so when this is non-zero
        // notStudiedAbroad was computed in this pass.
        long studiedAbroadFlags = dirtyFlags & 0xc0420L;
        // Same rule for the region group: shown only when not studied abroad and the qualification
        // counts as higher. If its flags are clear the value is unused, because the setter below
        // is skipped.
        boolean regionGroupVisible = studiedAbroadFlags != 0L ? notStudiedAbroad ? higherQualification : false : false;
        // Listeners and question texts are set only on a full refresh (bit 0x80000), which
        // invalidateAll and the constructor trigger. They do not depend on view model data.
        if ((dirtyFlags & 0x80000L) != 0L) {
            // Attached only on a full refresh; the listener and callbacks look up the viewModel
            // field when an event arrives, so a new view model needs no reattaching.
            submitButton.setOnClickListener(mClickListener);
            RadioGroupBindingAdapter.setListeners(spinnerFirst, fieldOfStudyCallback);
            // The number prefixes give the on-screen question order, which differs from the field
            // names: textThird is 1, textFirst 2, textFifth 3, textSixth 4, textSecond 5.
            TextViewBindingAdapter.setText(textFirst, "2. " + textFirst.getResources().getString(ZenteToStrings.salary_planner_survey_question_field_of_study));
            // spinnerSecond's choices go through universityCallback into the institution LiveData.
            RadioGroupBindingAdapter.setListeners(spinnerSecond, universityCallback);
            // Question strings are resolved from the view's resources once per full refresh; later
            // passes never change the text.
            TextViewBindingAdapter.setText(textSecond, "5. " + textSecond.getResources().getString(ZenteToStrings.salary_planner_survey_question_university));
            // spinnerThird's choices go through educationLevelCallback into the qualification
            // LiveData.
            RadioGroupBindingAdapter.setListeners(spinnerThird, educationLevelCallback);
            TextViewBindingAdapter.setText(textThird,
                    "1. " + textThird.getResources()
                    .getString(ZenteToStrings.salary_planner_survey_question_highest_educational_qualification));
            // spinnerFourth's choices go through regionCallback into the state LiveData.
            RadioGroupBindingAdapter.setListeners(spinnerFourth, regionCallback);
            TextViewBindingAdapter.setText(textFifth, "3. " + textFifth.getResources().getString(ZenteToStrings.salary_planner_survey_question_study_region));
            // The radio group uses the ZenteToRadioBindingKt adapter, which works with AnswerId
            // values rather than Answers.
            ZenteToRadioBindingKt.setListeners(radioGroup, universityTypeCallback);
            TextViewBindingAdapter.setText(textSixth, "4. " + textSixth.getResources().getString(ZenteToStrings.salary_planner_survey_question_university_type));
        }
        // When no bit of 0xc2400 is set the call is skipped, so the group keeps its last
        // visibility instead of taking the false default.
        if (studyTypeFlags != 0L) {
            BindingExtensionsKt.setVisible(mboundView10, typeOfStudyGroupVisible);
        }
        // 0xc0400: the qualification-dependent group follows higher qualification directly,
        // without the extra condition the other two groups have.
        if ((0xc0400L & dirtyFlags) != 0L) {
            // Example: the higher-qualification LiveData turns true, dirtyFlags 0x400. All three
            // visibility setters run, since 0x400 is in 0xc2400, 0xc0400 and 0xc0420. mboundView2
            // shows at once, while the other two groups also need their own condition to be true.
            BindingExtensionsKt.setVisible(mboundView2, higherQualification);
        }
        if (studiedAbroadFlags != 0L) {
            // regionGroupVisible was computed from the same studiedAbroadFlags, so a stale value
            // is never applied.
            BindingExtensionsKt.setVisible(mboundView4, regionGroupVisible);
        }
        if ((dirtyFlags & 0xc4000L) != 0L) {
            // The adapter receives the LiveData object, so null is passed when the view model,
            // selector or LiveData is missing.
            RadioGroupBindingAdapter.applyValidationState(spinnerFirst, fieldOfStudyState);
        }
        // Options and selection go to the adapter in one call, so a new list and the chosen answer
        // are applied together.
        if ((dirtyFlags & 0xd0800L) != 0L) {
            // Null options or a null selection are passed through unchanged when the view model or
            // selector is missing.
            RadioGroupBindingAdapter.bindAnswer(spinnerFirst, fieldOfStudyOptions, fieldOfStudySelection);
        }
        if ((0xc0001L & dirtyFlags) != 0L) {
            // Driven by id 0, the university selector's validation LiveData.
            RadioGroupBindingAdapter.applyValidationState(spinnerSecond, universityState);
        }
        if ((dirtyFlags & 0xc1004L) != 0L) {
            // Runs for bit 0x4 or 0x1000, so a new list and a new pick both re-send the pair.
            RadioGroupBindingAdapter.bindAnswer(spinnerSecond, universityOptions, universitySelection);
        }
        if ((0xc0002L & dirtyFlags) != 0L) {
            // Driven by id 1, the qualification selector's validation LiveData.
            RadioGroupBindingAdapter.applyValidationState(spinnerThird, qualificationState);
        }
        if ((dirtyFlags & 0xc0050L) != 0L) {
            // Runs for bit 0x40 or 0x10, re-sending spinnerThird's options and selection as a
            // pair.
            RadioGroupBindingAdapter.bindAnswer(spinnerThird, qualificationOptions, qualificationSelection);
        }
        if ((0xc0200L & dirtyFlags) != 0L) {
            // Driven by id 9, the university state selector's validation LiveData.
            RadioGroupBindingAdapter.applyValidationState(spinnerFourth, regionState);
        }
        if ((dirtyFlags & 0xe0080L) != 0L) {
            // When regionOptionsData was null, regionOptions is still the null it was declared
            // with.
            RadioGroupBindingAdapter.bindAnswer(spinnerFourth, regionOptions, regionSelection);
        }
        if ((0xc0008L & dirtyFlags) != 0L) {
            // Driven by id 3, the type-of-study selector's validation LiveData, passed as the
            // object itself.
            ZenteToRadioBindingKt.bindValidationState(radioGroup, universityTypeState);
        }
        if ((dirtyFlags & 0xc8100L) != 0L) {
            // Runs for bit 0x100 or 0x8000, so the radio group gets its options and checked
            // AnswerId together.
            ZenteToRadioBindingKt.bindListeners(radioGroup, universityTypeOptions, universityTypeSelection);
        }
    }

    /**
     * Reports true until executeBindings clears the bits, including the full-refresh bit the
     * constructor sets. This binding has no included child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

}
