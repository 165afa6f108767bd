/*
 * Binds the notification settings screen by pushing the view model's channel list, the adapter and
 * an item decoration into the RecyclerView. Setters and the LiveData observer mark bits in
 * dirtyFlags and request a rebind. executeBindings snapshots and clears the bits and redoes only
 * the affected updates. The channel LiveData is observed in slot 0, and the last applied
 * decoration is kept so that a later change can replace it.
 */
package alert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.alerts2.ChannelToggle;
import app.drawable3.BindingVariables;

import com.stepstone.base.common.component.SCSkipLastDividerDecoration;
import com.stepstone.base.common.databinding.BindingExtensionsKt;
import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel;
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter;

import java.util.List;

import layoutbinding.ProgressBarBinding;

public class NotificationSettingsBindingImpl extends NotificationSettingsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view here is found by id; mapBindings locates all three by their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final ProgressBarBinding bindingComponent;

  // item decoration applied in the previous bind, replaced on change
  private SCSkipLastDividerDecoration itemListener2;

  /**
   * Bits: 0x1 channel list, 0x2 view model, 0x4 adapter, 0x8 item decoration, 0x10 full rebind.
   * The initial -1 keeps hasPendingBindings true until invalidateAll sets 0x10.
   */
  private long dirtyFlags = -1;

  public NotificationSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single LiveData slot. The three mapped slots are the root layout, the
    // RecyclerView and the progress include, which stays null when absent.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    this.bindingComponent = bindings[2] != null ? ProgressBarBinding.bind((View) bindings[2]) : null;
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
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
    if (BindingVariables.viewModel == variableId) {
      setViewModel((NotificationsSettingsViewModel) variable);
    }
    else if (BindingVariables.adapter == variableId) {
      setAdapter((NotificationSettingsRecyclerViewAdapter) variable);
    }
    else if (BindingVariables.itemListener == variableId) {
      setItemListener((SCSkipLastDividerDecoration) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(
      @Nullable NotificationSettingsRecyclerViewAdapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.adapter);
    super.requestRebind();
  }

  @Override
  public void setItemListener(
      @Nullable SCSkipLastDividerDecoration ItemListener) {
    this.itemListener = ItemListener;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.itemListener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(
      @Nullable NotificationsSettingsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is in mask 0x13, so a new view model makes the next pass re-fetch the channel
      // LiveData and move the observation to it.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeList((LiveData<List<ChannelToggle>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeList(LiveData<List<ChannelToggle>> List, int fieldId) {
    // Only BindingVariables.all marks the list as changed; other field ids return false.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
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
    List<ChannelToggle> viewModelChannelsValue = null;
    NotificationsSettingsViewModel viewModel = this.viewModel;
    LiveData<List<ChannelToggle>> viewModelChannels = null;
    NotificationSettingsRecyclerViewAdapter adapter = this.adapter;
    SCSkipLastDividerDecoration itemListener = this.itemListener;

    // Example: the channel LiveData emits and onChangeList sets 0x1. Since 0x1 & 0x13 is nonzero,
    // the list is read and dispatched, while 0x1 & 0x14 and 0x1 & 0x18 are zero, so the adapter
    // and the decoration are left alone.
    if ((dirtyFlags & 0x13L) != 0) {


            if (viewModel != null) {
                viewModelChannels = viewModel.getChannels();
            }
            // Called even with null, which stops observing the previous view model's LiveData.
            updateLiveDataRegistration(0, viewModelChannels);


        if (viewModelChannels != null) {
            viewModelChannelsValue = viewModelChannels.getValue();
        }
    }
    // The adapter is set before the list is dispatched, so a pass that changes both hands over the
    // list with the new adapter already in place.
    if ((dirtyFlags & 0x14L) != 0) {

        this.recyclerView.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        BindingExtensionsKt.dispatchData(this.recyclerView, viewModelChannelsValue);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Receives the previous decoration from itemListener2 and the new one, and the previous
        // one is null on the first pass. Example: setting d1 and then d2 swaps null for d1, then
        // d1 for d2.
        BindingExtensionsKt.swapItemDecoration(this.recyclerView, this.itemListener2, itemListener);
    }
    // Must follow the swap; updating itemListener2 first would pass the new decoration as the old
    // one as well.
    if ((dirtyFlags & 0x18L) != 0) {

        this.itemListener2 = itemListener;
    }
  }
}
