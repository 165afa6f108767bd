/*
 * Binds an ObveNexViewModel to the chip-group layout. Setters and LiveData changes only set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock, reads the view model and updates only the views whose inputs changed. Observable slot 1
 * holds the noData LiveData, slot 2 hasErrorChips and slot 0 the included empty-state binding,
 * which receives resource ids from the view model's configuration and has its own pending bindings
 * run at the end of every pass. The save button's click reaches the view model through
 * handleAction.
 */
package profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import app.resources5.BR;
import app.res2.ResourceIds;
import app.obvenex.ObveNexConfiguration;
import com.stepstone.base.common.databinding.BindingExtensionsKt;
import com.stepstone.feature.profile.presentation.obvenex.viewmodel.ObveNexViewModel;

public class ObveNexBindingImpl extends ObveNexBinding implements ClickHandler.ActionCallback {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight binding slots: slot 0 is the root, which includes the empty-state layout into slot 5,
    // and other tagged views fill slots 1 to 4.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"fragment_profile_work_preferences_empty_state"},
        new int[] {5}, new int[] {app.resources10.LayoutIds.fragment_profile_work_preferences_empty_state});
    sViewsWithIds = new SparseIntArray();
    // The chip group and barrier carry ids but no binding expressions, so they are mapped to slots
    // 6 and 7 by id.
    sViewsWithIds.put(ResourceIds.obveNexChipGroup, 6);
    sViewsWithIds.put(ResourceIds.obveNexBarrier, 7);
  }
  @NonNull
  private final Runnable clickHandler;

  public ObveNexBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ObveNexBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observable slots used with updateLiveDataRegistration and
    // onFieldChange, and each cast must match the slot assignment set up above.
    super(bindingComponent, root, 3
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (com.google.android.material.chip.ChipGroup) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (profile.databinding.ObveNexEmptyStateBinding) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clearing the tags removes the binding markers left on the views once they have been mapped.
    this.saveButton.setTag(null);
    this.contentLayout.setTag(null);
    // Registers the included binding as a child so its changes tie into this binding.
    setContainedBinding(this.emptyStateBinding);
    this.errorText.setTag(null);
    this.countText.setTag(null);
    this.footerLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickHandler = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-rebind bit; the constructor's call here replaces the all-ones initial value.
      mDirtyFlags = 0x10L;
    }
    // The included binding is invalidated as well so it refreshes in the same pass.
    emptyStateBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Forwarded so the included binding observes LiveData with the same lifecycle.
    emptyStateBinding.setLifecycleOwner(owner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending for this one.
    if (emptyStateBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateLiveDataRegistration calls in executeBindings, so slot 1 sets
    // bit 0x2 (noData) and slot 2 sets bit 0x4 (hasErrorChips).
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyStateBinding((profile.databinding.ObveNexEmptyStateBinding) object, fieldId);
      case 1 :
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyStateBinding(profile.databinding.ObveNexEmptyStateBinding EmptyStateBinding, int fieldId) {
    // Only a change reported as BR.all marks the flag; other field ids return false and cause no
    // rebind.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibility, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // BR.viewModel is the only variable this layout accepts; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.stepstone.feature.profile.presentation.obvenex.viewmodel.ObveNexViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.stepstone.feature.profile.presentation.obvenex.viewmodel.ObveNexViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 makes every view-model-dependent branch in executeBindings run, since each of
      // their masks includes it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together under the lock means a flag set by another thread during
      // this pass is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObveNexViewModel viewModel = mViewModel;
    boolean contentVisible = false;
    boolean noData = false;
    boolean hasErrorChips = false;
    int descriptionRes = 0;
    int titleRes = 0;
    int iconRes = 0;

    // Masks: 0x1a is noData, view model or full rebind; 0x18 is view model or full rebind; 0x1c is
    // hasErrorChips, view model or full rebind. Example: a hasErrorChips change sets only 0x4, so
    // only the error-text branch runs.
    if ((dirtyFlags & 0x1eL) != 0) {
      if ((dirtyFlags & 0x1aL) != 0) {
        // read viewModel.noData
        LiveData<Boolean> viewModelNoData = (viewModel != null) ? viewModel.getNoData() : null;
        // Re-registering slot 1 moves observation to the current LiveData, or drops it when the
        // view model is null.
        updateLiveDataRegistration(1, viewModelNoData);
        // A null view model or null LiveData value unboxes to false, so contentVisible becomes
        // true and the empty state is marked hidden.
        noData = ViewDataBinding.safeUnbox((viewModelNoData != null) ? viewModelNoData.getValue() : null);
        contentVisible = ViewDataBinding.safeUnbox(!noData);
      }
      if ((dirtyFlags & 0x18L) != 0) {
        // read viewModel.obveNexConfig
        ObveNexConfiguration config = (viewModel != null) ? viewModel.getObveNexConfig() : null;
        // Without a configuration all three ids stay 0, which makes the empty-state binding clear
        // its title and description.
        if (config != null) {
          descriptionRes = config.getEmptyStateDescription();
          titleRes = config.getTitle();
          iconRes = config.getEmptyStateIcon();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        // read viewModel.hasErrorChips
        LiveData<Boolean> viewModelHasErrorChips = (viewModel != null) ? viewModel.getHasErrorChips() : null;
        updateLiveDataRegistration(2, viewModelHasErrorChips);
        hasErrorChips = ViewDataBinding.safeUnbox((viewModelHasErrorChips != null) ? viewModelHasErrorChips.getValue() : null);
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // The click task is set only on a full rebind, since clickHandler never changes.
      BindingExtensionsKt.setOnClickTask(this.saveButton, this.clickHandler);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // Content and empty state get opposite flags, so exactly one of them is marked visible.
      BindingExtensionsKt.setVisible(this.contentLayout, contentVisible);
      BindingExtensionsKt.setVisible(this.emptyStateBinding.getRoot(), noData);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.emptyStateBinding.setDescriptionRes(descriptionRes);
      this.emptyStateBinding.setTitleRes(titleRes);
      this.emptyStateBinding.setIconRes(iconRes);
      // Resource id 0 is not a valid string, so countText is cleared instead of being looked up.
      if (descriptionRes != 0) {
        this.countText.setText(descriptionRes);
      } else {
        this.countText.setText(null);
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      BindingExtensionsKt.setVisible(this.errorText, hasErrorChips);
    }
    // Runs any pending bindings of the included layout after its resource ids were set above.
    executeBindingsOn(emptyStateBinding);
  }

  @Override
  public final void handleAction(int callbackId) {
    // The callback id is ignored because clickHandler is the only handler; with no view model the
    // click does nothing.
    com.stepstone.feature.profile.presentation.obvenex.viewmodel.ObveNexViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = (viewModel != null);
    if (viewModelJavaLangObjectNull) {
      viewModel.emitAutoSuggestion();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyStateBinding
      flag 1 (0x2L): viewModel.noData
      flag 2 (0x4L): viewModel.hasErrorChips
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): full rebind
    flag mapping end*/
}
