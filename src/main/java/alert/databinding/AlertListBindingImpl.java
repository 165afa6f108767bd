/*
 * Binds the alert list layout by locating its views once and then pushing the adapter variable
 * into the RecyclerView on each rebind. Setters record what changed as bits in dirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and applies only the
 * matching update. No LiveData is observed, so onFieldChange never marks anything.
 */
package alert.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable3.BindingVariables;
import app.drawable3.ViewIds;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.stepstone.feature.alerts.screen.list.adapter.AlertsAdapter;
import com.stepstone.feature.alerts.screen.list.fragment.AlertListViewModel;

import layoutbinding.ToolbarBinding;

public class AlertListBindingImpl extends AlertListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 4 are found by these ids; slots 0 and 1 are not listed and are located by their
   * binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.toolbar, 2);
    sViewsWithIds.put(ViewIds.alertListEmptyScreen, 3);
    sViewsWithIds.put(ViewIds.extendedAddAlertFab, 4);
  }

  /**
   * Bit 0x2 marks a new adapter and 0x4 a full rebind. The initial -1 keeps hasPendingBindings
   * true until the constructor's invalidateAll sets 0x4.
   */
  private long dirtyFlags = -1;

  public AlertListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AlertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed LiveData slots. The five slots hold the root, the list, the
    // toolbar include, the fragment container and the add button, and the toolbar binding is made
    // only when slot 2 was found.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (FragmentContainerView) bindings[3]
        , (ExtendedFloatingActionButton) bindings[4]
        , bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null
        );
    this.alertList.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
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
    if (BindingVariables.viewModel == variableId) {
      setViewModel((AlertListViewModel) variable);
    }
    else if (BindingVariables.adapter == variableId) {
      setAdapter((AlertsAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(
      @Nullable AlertsAdapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.adapter);
    super.requestRebind();
  }

  /**
   * Only stores the reference: executeBindings reads nothing from the view model, so no bit is
   * set.
   */
  @Override
  public void setViewModel(
      @Nullable AlertListViewModel ViewModel) {
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset share one lock, so a setter that runs during the bind sets bits for the
      // next pass instead of losing them.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AlertsAdapter adapter = this.adapter;

    // Example: setAdapter alone leaves 0x2, and 0x2 & 0x6 is nonzero, so the list receives the new
    // adapter; a pass with neither bit set skips it.
    if ((dirtyFlags & 0x6L) != 0) {

      this.alertList.setAdapter(adapter);
    }
  }
}
