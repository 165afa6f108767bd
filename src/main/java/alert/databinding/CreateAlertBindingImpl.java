/*
 * Connects the create-alert layout to CreateAlertViewModel in both directions. Ten LiveData values
 * from the view model are observed in numbered slots. When one changes, onFieldChange sets that
 * slot's bit in mDirtyFlags and the base class schedules executeBindings, which re-reads only the
 * dirty values and pushes them into the submit button, search form, email component and frequency
 * view. The reverse direction runs through five InverseBindingListeners, attached on the first
 * pass, that copy a view's new state into the view model's MutableLiveData. mDirtyFlags is shared
 * between change callbacks and binding passes, so every access takes the object lock.
 */
package alert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.drawable3.BindingVariables;
import app.drawable3.ViewIds;
import layoutbinding.ProgressBarBinding;
import searchform.EditAlertBindingAdapter;
import app.model.SCSearchCriteriaModel;

import com.google.android.material.button.MaterialButton;
import com.stepstone.base.common.databinding.BindingExtensionsKt;
import com.stepstone.base.db.model.SyncFrequency;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import com.stepstone.feature.alerts.presentation.createalert.view.component.emailcomponent.JobAlertEmailComponent;
import com.stepstone.feature.alerts.presentation.createalert.view.component.emailcomponent.JobAlertEmailComponentKt;
import com.stepstone.feature.alerts.screen.component.JobAlertFrequencyView;
import com.stepstone.feature.alerts.screen.component.JobAlertFrequencyViewKt;
import com.stepstone.feature.alerts.screen.create.CreateAlertViewModel;

public class CreateAlertBindingImpl extends CreateAlertBinding {
  /**
   * No included layouts are registered here; the include at binding index 5 is bound by hand in
   * the constructor.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views listed here are located by ID; the scroll view lands at index 6 of the bindings array,
   * which the private constructor casts to NestedScrollView.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.alertScrollView, 6);
  }

  /**
   * Binding for the included progress-bar layout at index 5; null when the inflated layout has no
   * view at that index.
   */
  private final ProgressBarBinding mboundView5;

  /**
   * Copies the search form's current criteria into the view model's criteria LiveData whenever the
   * form reports a change, dropping the change if the view model or that LiveData is null. The
   * setValue call notifies slot 0's observer, which marks bit 0x1 and pushes the criteria back
   * through setCriteria on the next pass.
   */
  private InverseBindingListener searchFormListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      SCSearchCriteriaModel callbackArg_0 = EditAlertBindingAdapter.getCriteria(searchForm);
      boolean viewModelJavaLangObjectNull = false;
      CreateAlertViewModel viewModel = mViewModel;
      boolean viewModelSearchFormValueJavaLangObjectNull = false;
      MutableLiveData<SCSearchCriteriaModel> viewModelSearchFormValue = null;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelSearchFormValue = viewModel.getCriteria();
        viewModelSearchFormValueJavaLangObjectNull = (viewModelSearchFormValue) != (null);
        if (viewModelSearchFormValueJavaLangObjectNull) {
          // MutableLiveData.setValue must run on the main thread, so this listener has to be
          // invoked from the form's UI callbacks.
          viewModelSearchFormValue.setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * Mirrors the email component's checked state into getEmailChecked, which slot 3 observes, with
   * the same null rules as the search-form listener.
   */
  private InverseBindingListener emailCheckedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean callbackArg_0 = JobAlertEmailComponentKt.isChecked(emailComponent);
      boolean viewModelEmailCheckedValueJavaLangObjectNull = false;
      boolean viewModelJavaLangObjectNull = false;
      CreateAlertViewModel viewModel = mViewModel;
      MutableLiveData<Boolean> viewModelEmailCheckedValue = null;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelEmailCheckedValue = viewModel.getEmailChecked();
        viewModelEmailCheckedValueJavaLangObjectNull = (viewModelEmailCheckedValue) != (null);
        if (viewModelEmailCheckedValueJavaLangObjectNull) {
          viewModelEmailCheckedValue.setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * Mirrors the email text into getEmail, observed in slot 7; a null view model or LiveData drops
   * the edit.
   */
  private InverseBindingListener emailTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = JobAlertEmailComponentKt.getEmail(emailComponent);
      boolean viewModelEmailTextValueJavaLangObjectNull = false;
      boolean viewModelJavaLangObjectNull = false;
      CreateAlertViewModel viewModel = mViewModel;
      MutableLiveData<String> viewModelEmailTextValue = null;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelEmailTextValue = viewModel.getEmail();
        viewModelEmailTextValueJavaLangObjectNull = (viewModelEmailTextValue) != (null);
        if (viewModelEmailTextValueJavaLangObjectNull) {
          viewModelEmailTextValue.setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * Writes the frequency view's checked state into getFrequencyChecked, the LiveData observed in
   * slot 1; attached through bindCheckChangeListener.
   */
  private InverseBindingListener frequencyListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean callbackArg_0 = JobAlertFrequencyViewKt.getChecked(frequencyView);
      boolean viewModelJobAgentEnabledValueJavaLangObjectNull = false;
      boolean viewModelJavaLangObjectNull = false;
      CreateAlertViewModel viewModel = mViewModel;
      MutableLiveData<Boolean> viewModelJobAgentEnabledValue = null;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelJobAgentEnabledValue = viewModel.getFrequencyChecked();
        viewModelJobAgentEnabledValueJavaLangObjectNull = (viewModelJobAgentEnabledValue) != (null);
        if (viewModelJobAgentEnabledValueJavaLangObjectNull) {
          viewModelJobAgentEnabledValue.setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * Writes the selected SyncFrequency into getFrequency, observed in slot 5; attached through
   * bindFrequencyChangeListener.
   */
  private InverseBindingListener alertEnabledListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      SyncFrequency callbackArg_0 = JobAlertFrequencyViewKt.getFrequency(frequencyView);
      boolean viewModelJavaLangObjectNull = false;
      boolean viewModelFrequencyValueJavaLangObjectNull = false;
      CreateAlertViewModel viewModel = mViewModel;
      MutableLiveData<SyncFrequency> viewModelFrequencyValue = null;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelFrequencyValue = viewModel.getFrequency();
        viewModelFrequencyValueJavaLangObjectNull = (viewModelFrequencyValue) != (null);
        if (viewModelFrequencyValueJavaLangObjectNull) {
          viewModelFrequencyValue.setValue(callbackArg_0);
        }
      }
    }
  };

  // bits 0-9: observed LiveData fields, bit 10: view model, bit 11: listener setup
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root's view tree and fills a 7-element array, indices 0 to 6, with the
   * views the private constructor casts.
   */
  public CreateAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * Passes 10 as the local field count, matching the slots 0 to 9 used by
   * updateLiveDataRegistration and onFieldChange.
   */
  private CreateAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 10
        , (MaterialButton) bindings[4]
        , (SCSearchFormComponent) bindings[1]
        , (JobAlertEmailComponent) bindings[3]
        , (JobAlertFrequencyView) bindings[2]
        , (LinearLayoutCompat) bindings[0]
        , (NestedScrollView) bindings[6]
        );
    // Clears the view tags used to locate these views during mapBindings.
    this.submitButton.setTag(null);
    this.searchForm.setTag(null);
    this.emailComponent.setTag(null);
    this.frequencyView.setTag(null);
    this.container.setTag(null);
    // The include at index 5 may be absent; binding only when present keeps null away from
    // ProgressBarBinding.bind.
    this.mboundView5 = (bindings[5] != null) ? ProgressBarBinding.bind((View) bindings[5]) : null;
    // Tags the root with this binding so it can be looked up from the view later.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings, which is also the pass that
    // attaches the inverse listeners.
    invalidateAll();
  }

  /**
   * Assigns, rather than ORs, 0x800, replacing any pending bits. Every mask in executeBindings
   * includes 0x800, so this single bit forces every slot to be re-read and every setter and
   * listener attach to run; for example 0x800 & 0xc01 is non-zero, so the criteria block runs.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2048;
    }
    requestRebind();
  }

  /**
   * Reports pending work whenever any dirty bit, from a slot, the view model or listener setup, is
   * still set.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Handles only BindingVariables.viewModel; any other id returns false and changes nothing. The
   * cast throws ClassCastException if the object is not a CreateAlertViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((CreateAlertViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x400 appears in every slot mask but not in the listener mask 0x800, so the next pass
   * re-fetches all ten LiveData from the new view model and re-registers each slot without
   * attaching the listeners again. A null view model is accepted: each slot is then registered
   * with null and the views receive null or false.
   */
  @Override
  public void setViewModel(CreateAlertViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  /**
   * Routes a change from an observed slot to its handler; slot numbers match those passed to
   * updateLiveDataRegistration. Returning true tells the base class the binding is dirty so it
   * schedules a rebind; an unknown slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSearchFormValueChanged((MutableLiveData<SCSearchCriteriaModel>) object, fieldId);
      case 1 :
        return onFrequencyVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onAlertEnabledChanged((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onEmailCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onSubmitEnabledChanged((LiveData<Boolean>) object, fieldId);
      case 5 :
        return onFrequencyChanged((MutableLiveData<SyncFrequency>) object, fieldId);
      case 6 :
        return onEmailPresentChanged((LiveData<Boolean>) object, fieldId);
      case 7 :
        return onEmailTextChanged((MutableLiveData<String>) object, fieldId);
      case 8 :
        return onSwitchVisibleChanged((LiveData<Boolean>) object, fieldId);
      case 9 :
        return onAlertSwitchEnabledChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler below marks only its own bit and only for a whole-value notification, fieldId
   * _all, which is what LiveData changes report; any other fieldId returns false. Slot 0, the
   * criteria, maps to bit 0x1.
   */
  private boolean onSearchFormValueChanged(MutableLiveData<SCSearchCriteriaModel> ViewModelSearchFormValue, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, getFrequencyChecked, maps to bit 0x2.
   */
  private boolean onFrequencyVisibleChanged(MutableLiveData<Boolean> ViewModelFrequencyVisibleValue, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2, getEmailEnabled, maps to bit 0x4.
   */
  private boolean onAlertEnabledChanged(LiveData<Boolean> ViewModelJobAgentSwitchDataEnabled, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3, getEmailChecked, maps to bit 0x8.
   */
  private boolean onEmailCheckedChanged(MutableLiveData<Boolean> ViewModelEmailCheckedValue, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4, getSubmitEnabled, maps to bit 0x10.
   */
  private boolean onSubmitEnabledChanged(LiveData<Boolean> ViewModelSubmitEnabledValue, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5, getFrequency, maps to bit 0x20.
   */
  private boolean onFrequencyChanged(MutableLiveData<SyncFrequency> ViewModelFrequencyValue, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6, getEmailHidden, maps to bit 0x40.
   */
  private boolean onEmailPresentChanged(LiveData<Boolean> ViewModelEmailVisible, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7, getEmail, maps to bit 0x80.
   */
  private boolean onEmailTextChanged(MutableLiveData<String> ViewModelEmailTextValue, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8, getFrequencyVisible, maps to bit 0x100.
   */
  private boolean onSwitchVisibleChanged(LiveData<Boolean> ViewModelSwitchVisible, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 9, getJobAgentEnabled, maps to bit 0x200; its mask in executeBindings is 0xe00, that is
   * 0x200 plus the view-model and setup bits 0xc00.
   */
  private boolean onAlertSwitchEnabledChanged(LiveData<Boolean> ViewModelAlertSwitchEnabled, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs in two phases: for each dirty slot, fetch its LiveData from the view model, re-register
   * the slot and read the value; then call only the setters whose masks match. Each mask is the
   * slot bit plus 0xc00, so a slot refreshes when its own LiveData fired, when the view model
   * changed, or on a full invalidate.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock: a change that lands during this pass sets fresh bits and
    // triggers another pass instead of being erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CreateAlertViewModel viewModel = mViewModel;
    MutableLiveData<SCSearchCriteriaModel> viewModelSearchFormValue = null;
    SCSearchCriteriaModel viewModelSearchFormValueGetValue = null;
    MutableLiveData<Boolean> viewModelFrequencyVisibleValue = null;
    Boolean viewModelFrequencyVisibleValueGetValue = null;
    LiveData<Boolean> viewModelJobAgentSwitchDataEnabled = null;
    Boolean viewModelJobAgentSwitchDataEnabledGetValue = null;
    boolean viewModelJobAgentSwitchDataEnabledSafeUnbox = false;
    MutableLiveData<Boolean> viewModelEmailCheckedValue = null;
    Boolean viewModelEmailCheckedValueGetValue = null;
    LiveData<Boolean> viewModelSubmitEnabledValue = null;
    Boolean viewModelSubmitEnabledValueGetValue = null;
    boolean viewModelSubmitEnabledValueSafeUnbox = false;
    MutableLiveData<SyncFrequency> viewModelFrequencyValue = null;
    SyncFrequency viewModelFrequencyValueGetValue = null;
    LiveData<Boolean> viewModelEmailVisibleValue = null;
    Boolean viewModelEmailVisibleValueGetValue = null;
    boolean viewModelEmailVisibleValueSafeUnbox = false;
    MutableLiveData<String> viewModelEmailTextValue = null;
    String viewModelEmailTextValueGetValue = null;
    LiveData<Boolean> viewModelSwitchVisibleValue = null;
    Boolean viewModelSwitchVisibleValueGetValue = null;
    boolean viewModelSwitchVisibleValueGetValueSafeUnbox = false;
    LiveData<Boolean> viewModelAlertSwitchEnabled = null;
    Boolean viewModelAlertSwitchEnabledGetValue = null;

    // 0xfff covers all twelve bits, so this gate is false only when nothing is dirty.
    if ((dirtyFlags & 0xfffL) != 0) {


      // Example: the criteria fires and dirtyFlags is 0x1; 0x1 & 0xc01 is non-zero, so this block
      // and setCriteria run, while 0x1 & 0xc02 is zero and the frequency block is skipped.
      if ((dirtyFlags & 0xc01L) != 0) {

          if (viewModel != null) {
            viewModelSearchFormValue = viewModel.getCriteria();
          }
          // Re-registering on each pass lets the slot follow a replaced LiveData instance; with a
          // null view model the slot is registered with null.
          updateLiveDataRegistration(0, viewModelSearchFormValue);


          if (viewModelSearchFormValue != null) {
            viewModelSearchFormValueGetValue = viewModelSearchFormValue.getValue();
          }
      }
      if ((dirtyFlags & 0xc02L) != 0) {

          if (viewModel != null) {
            viewModelFrequencyVisibleValue = viewModel.getFrequencyChecked();
          }
          updateLiveDataRegistration(1, viewModelFrequencyVisibleValue);


          if (viewModelFrequencyVisibleValue != null) {
            viewModelFrequencyVisibleValueGetValue = viewModelFrequencyVisibleValue.getValue();
          }
      }
      if ((dirtyFlags & 0xc04L) != 0) {

          if (viewModel != null) {
            viewModelJobAgentSwitchDataEnabled = viewModel.getEmailEnabled();
          }
          updateLiveDataRegistration(2, viewModelJobAgentSwitchDataEnabled);


          if (viewModelJobAgentSwitchDataEnabled != null) {
            viewModelJobAgentSwitchDataEnabledGetValue = viewModelJobAgentSwitchDataEnabled.getValue();
          }


          // safeUnbox turns a null Boolean into false, so a missing value disables the email
          // component instead of throwing.
          viewModelJobAgentSwitchDataEnabledSafeUnbox = ViewDataBinding.safeUnbox(viewModelJobAgentSwitchDataEnabledGetValue);
      }
      if ((dirtyFlags & 0xc08L) != 0) {

          if (viewModel != null) {
            viewModelEmailCheckedValue = viewModel.getEmailChecked();
          }
          updateLiveDataRegistration(3, viewModelEmailCheckedValue);


          if (viewModelEmailCheckedValue != null) {
            viewModelEmailCheckedValueGetValue = viewModelEmailCheckedValue.getValue();
          }
      }
      if ((dirtyFlags & 0xc10L) != 0) {

          if (viewModel != null) {
            viewModelSubmitEnabledValue = viewModel.getSubmitEnabled();
          }
          updateLiveDataRegistration(4, viewModelSubmitEnabledValue);


          if (viewModelSubmitEnabledValue != null) {
            viewModelSubmitEnabledValueGetValue = viewModelSubmitEnabledValue.getValue();
          }


          // A null or unset value unboxes to false, leaving the submit button disabled.
          viewModelSubmitEnabledValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelSubmitEnabledValueGetValue);
      }
      if ((dirtyFlags & 0xc20L) != 0) {

          if (viewModel != null) {
            viewModelFrequencyValue = viewModel.getFrequency();
          }
          updateLiveDataRegistration(5, viewModelFrequencyValue);


          if (viewModelFrequencyValue != null) {
            viewModelFrequencyValueGetValue = viewModelFrequencyValue.getValue();
          }
      }
      if ((dirtyFlags & 0xc40L) != 0) {

          if (viewModel != null) {
            // The value of getEmailHidden, unboxed with null as false, is what setEmailPresent
            // receives below.
            viewModelEmailVisibleValue = viewModel.getEmailHidden();
          }
          updateLiveDataRegistration(6, viewModelEmailVisibleValue);


          if (viewModelEmailVisibleValue != null) {
            viewModelEmailVisibleValueGetValue = viewModelEmailVisibleValue.getValue();
          }


          viewModelEmailVisibleValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelEmailVisibleValueGetValue);
      }
      if ((dirtyFlags & 0xc80L) != 0) {

          if (viewModel != null) {
            viewModelEmailTextValue = viewModel.getEmail();
          }
          updateLiveDataRegistration(7, viewModelEmailTextValue);


          if (viewModelEmailTextValue != null) {
            viewModelEmailTextValueGetValue = viewModelEmailTextValue.getValue();
          }
      }
      // Bit 0x100 plus 0xc00 gives 0xd00; the value feeds setSwitchVisible on the email component.
      if ((dirtyFlags & 0xd00L) != 0) {

          if (viewModel != null) {
            viewModelSwitchVisibleValue = viewModel.getFrequencyVisible();
          }
          updateLiveDataRegistration(8, viewModelSwitchVisibleValue);


          if (viewModelSwitchVisibleValue != null) {
            viewModelSwitchVisibleValueGetValue = viewModelSwitchVisibleValue.getValue();
          }


          viewModelSwitchVisibleValueGetValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelSwitchVisibleValueGetValue);
      }
      if ((dirtyFlags & 0xe00L) != 0) {

          if (viewModel != null) {
            viewModelAlertSwitchEnabled = viewModel.getJobAgentEnabled();
          }
          updateLiveDataRegistration(9, viewModelAlertSwitchEnabled);


          if (viewModelAlertSwitchEnabled != null) {
            viewModelAlertSwitchEnabledGetValue = viewModelAlertSwitchEnabled.getValue();
          }
      }
    }

    // Each setter runs under the same mask as its read block, so it always gets the value read in
    // this pass, never the local's default.
    if ((dirtyFlags & 0xc10L) != 0) {

      this.submitButton.setEnabled(viewModelSubmitEnabledValueSafeUnbox);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

      EditAlertBindingAdapter.setCriteria(this.searchForm, viewModelSearchFormValueGetValue);
    }
    // Only bit 0x800 attaches the five listeners; they read mViewModel each time they fire, so
    // they follow a later view model without being attached again.
    if ((dirtyFlags & 0x800L) != 0) {

      EditAlertBindingAdapter.setSearchFormListener(this.searchForm, searchFormListener);
      JobAlertEmailComponentKt.bindCheckedChangeListener(this.emailComponent, emailCheckedListener);
      JobAlertEmailComponentKt.bindEmailChangeListener(this.emailComponent, emailTextListener);
      JobAlertFrequencyViewKt.bindCheckChangeListener(this.frequencyView, frequencyListener);
      JobAlertFrequencyViewKt.bindFrequencyChangeListener(this.frequencyView, alertEnabledListener);
    }
    if ((dirtyFlags & 0xc04L) != 0) {

      this.emailComponent.setEnabled(viewModelJobAgentSwitchDataEnabledSafeUnbox);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

      JobAlertEmailComponentKt.setChecked(this.emailComponent, viewModelEmailCheckedValueGetValue);
    }
    if ((dirtyFlags & 0xc80L) != 0) {

      JobAlertEmailComponentKt.setEmail(this.emailComponent, viewModelEmailTextValueGetValue);
    }
    if ((dirtyFlags & 0xc40L) != 0) {

      this.emailComponent.setEmailPresent(viewModelEmailVisibleValueSafeUnbox);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

      this.emailComponent.setSwitchVisible(viewModelSwitchVisibleValueGetValueSafeUnbox);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

      // This and setToggleEnabledIfNotNull take the boxed Boolean, so a null value reaches the
      // adapter instead of being unboxed to false.
      JobAlertFrequencyViewKt.setCheckedIfNotNull(this.frequencyView, viewModelFrequencyVisibleValueGetValue);
    }
    if ((dirtyFlags & 0xc20L) != 0) {

      // The SyncFrequency is null when the view model, the LiveData or its value is missing.
      JobAlertFrequencyViewKt.setFrequencyValue(this.frequencyView, viewModelFrequencyValueGetValue);
    }
    if ((dirtyFlags & 0xe00L) != 0) {

      JobAlertFrequencyViewKt.setToggleEnabledIfNotNull(this.frequencyView, viewModelAlertSwitchEnabledGetValue);
    }
  }
}
