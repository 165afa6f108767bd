/*
 * Keeps the alert edit form and its view model in two-way sync. In executeBindings, three LiveData
 * are fetched from the view model (criteria, alert filter and has-search) and registered in
 * observation slots 0 to 2. Their values are then pushed into the search form, the frequency view
 * and the submit button. When an observed LiveData changes, onFieldChange routes its slot to a
 * handler that sets that source's dirty bit, and the next pass redoes only the matching updates.
 * Values flow back through the two inverse listeners, which a full bind attaches to the form and
 * the frequency view.
 */
package alert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import searchform.EditAlertBindingAdapter;
import app.drawable3.BindingVariables;
import app.drawable3.ViewIds;
import app.model.SCSearchCriteriaModel;

import com.google.android.material.button.MaterialButton;
import com.stepstone.base.db.model.SyncFrequency;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import com.stepstone.feature.alerts.screen.component.JobAlertFrequencyView;
import com.stepstone.feature.alerts.screen.component.JobAlertFrequencyViewKt;
import com.stepstone.feature.alerts.screen.edit.EditAlertViewModel;

import layoutbinding.ProgressBarBinding;

public class EditAlertFormBindingImpl extends EditAlertBinding {

    /**
     * Handler for the has-search LiveData in slot 2. Only BindingVariables.all sets bit 0x4; any
     * other field id returns false, meaning nothing needs rebinding.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean onChangeLoading(LiveData<Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 handler for the criteria LiveData; it sets bit 0x1 under the same rule.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean onChangeAlert(MutableLiveData<SCSearchCriteriaModel> AlertLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler for the alert filter LiveData; it sets bit 0x2.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean onChangeAlertModel(MutableLiveData<SyncFrequency> AlertModelLiveData, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The scroll view is found by this id into slot 5; the other slots are located by their
        // binding tags.
        sViewsWithIds.put(ViewIds.alertScrollView, 5);
    }
    /**
     * Binding of the included progress layout from slot 4, or null when that view is absent.
     */
    private final ProgressBarBinding bindingComponent;
    // Inverse binding: pushes the form's criteria back into the view model
    private InverseBindingListener alertListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the criteria from the form when it reports a change. If the view model or its
            // criteria LiveData is null, the value is dropped.
            SCSearchCriteriaModel newValue = EditAlertBindingAdapter.getCriteria(searchForm);
            EditAlertViewModel viewModelAlias = mViewModel;
            if (viewModelAlias != null) {
                MutableLiveData<SCSearchCriteriaModel> viewModelAlert = viewModelAlias.getCriteria();
                if (viewModelAlert != null) {
                    // Setting the observed LiveData triggers onChangeAlert and bit 0x1, so the
                    // form is later rebound with the value it just produced.
                    viewModelAlert.setValue(newValue);
                }
            }
        }
    };
    // Inverse binding: pushes the selected frequency back into the view model
    private InverseBindingListener alertModelListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path for the frequency: a null view model or a null alert filter LiveData drops
            // the value.
            SyncFrequency newValue = JobAlertFrequencyViewKt.getFrequency(frequencyView);
            EditAlertViewModel viewModelAlias = mViewModel;
            if (viewModelAlias != null) {
                MutableLiveData<SyncFrequency> viewModelAlertFilter = viewModelAlias.getAlertFilter();
                if (viewModelAlertFilter != null) {
                    viewModelAlertFilter.setValue(newValue);
                }
            }
        }
    };

    public EditAlertFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 container, 1 search form, 2 frequency view, 3 submit button, 4 progress
        // include, 5 scroll view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditAlertFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observation slots that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (SCSearchFormComponent) bindings[1]
            , (JobAlertFrequencyView) bindings[2]
            , (LinearLayoutCompat) bindings[0]
            , (ScrollView) bindings[5]
            , (MaterialButton) bindings[3]
            );
        this.searchForm.setTag(null);
        this.frequencyView.setTag(null);
        this.container.setTag(null);
        this.submitButton.setTag(null);
        this.bindingComponent = bindings[4] != null ? ProgressBarBinding.bind((View) bindings[4]) : null;
        setRootTag(root);
        // Starts from bit 0x10 alone, so the first pass reads every LiveData and attaches both
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the edit view model id is accepted; any other id returns false, so the caller knows
        // the variable was not applied.
        if (BindingVariables.editViewModel == variableId) {
            setViewModel((EditAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditAlertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in each of the masks 0x19, 0x1a and 0x1c, so a new view model makes the
            // next pass re-fetch and re-register all three LiveData.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.editViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the first argument passed to updateLiveDataRegistration in
        // executeBindings; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlert((MutableLiveData<SCSearchCriteriaModel>) object, fieldId);
            case 1 :
                return onChangeAlertModel((MutableLiveData<SyncFrequency>) object, fieldId);
            case 2 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelHasSearchValue = false;
        SCSearchCriteriaModel viewModelAlertValue = null;
        MutableLiveData<SyncFrequency> viewModelAlertFilter = null;
        EditAlertViewModel viewModel = this.mViewModel;
        MutableLiveData<SCSearchCriteriaModel> viewModelAlert = null;
        SyncFrequency viewModelAlertFilterValue = null;
        LiveData<Boolean> viewModelHasSearch = null;
        Boolean viewModelHasSearchValueBoxed = null;

        // 0x1f is the union of all five bits; when none is set, every value read is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: the criteria LiveData emits and onChangeAlert leaves 0x1. Then 0x1 & 0x19
            // is nonzero while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the search form is
            // refreshed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelAlert = viewModel.getCriteria();
                    }
                    // Called even with null, so with no view model the previous criteria LiveData
                    // is no longer observed.
                    updateLiveDataRegistration(0, viewModelAlert);


                if (viewModelAlert != null) {
                    viewModelAlertValue = viewModelAlert.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelAlertFilter = viewModel.getAlertFilter();
                    }
                    updateLiveDataRegistration(1, viewModelAlertFilter);


                if (viewModelAlertFilter != null) {
                    viewModelAlertFilterValue = viewModelAlertFilter.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelHasSearch = viewModel.getHasSearch();
                    }
                    updateLiveDataRegistration(2, viewModelHasSearch);


                if (viewModelHasSearch != null) {
                    viewModelHasSearchValueBoxed = viewModelHasSearch.getValue();
                }


                // safeUnbox turns a missing or null has-search value into false, which disables
                // the submit button below.
                viewModelHasSearchValue = ViewDataBinding.safeUnbox(viewModelHasSearchValueBoxed);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            EditAlertBindingAdapter.setCriteria(this.searchForm, viewModelAlertValue);
        }
        // The listeners are attached only on a full rebind (0x10), not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            EditAlertBindingAdapter.setSearchFormListener(this.searchForm, alertListener);
            JobAlertFrequencyViewKt.bindFrequencyChangeListener(this.frequencyView, alertModelListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            JobAlertFrequencyViewKt.setFrequencyValue(this.frequencyView, viewModelAlertFilterValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.submitButton.setEnabled(viewModelHasSearchValue);
        }
    }
    // flag 0: criteria, flag 1: alert filter, flag 2: has search, flag 3: view model, flag 4: initial bind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
