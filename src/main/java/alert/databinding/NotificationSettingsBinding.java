/*
 * Holds the notification settings screen's root layout and RecyclerView and declares three
 * bindable variables: the adapter, an item decoration and the view model. A subclass implements
 * their setters. The static inflate methods inflate the settings layout without a parent and
 * return the binding created for it.
 */
package alert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources10.LayoutIds;

import com.stepstone.base.common.component.SCSkipLastDividerDecoration;
import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel;
import com.stepstone.feature.alerts.screen.settings.adapter.NotificationSettingsRecyclerViewAdapter;

public abstract class NotificationSettingsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @Bindable
  protected NotificationSettingsRecyclerViewAdapter adapter;
  /**
   * An item decoration; the subclass swaps it into recyclerView's decorations whenever it changes.
   */
  @Bindable
  protected SCSkipLastDividerDecoration itemListener;
  @Bindable
  protected NotificationsSettingsViewModel viewModel;

  protected NotificationSettingsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the process-wide default binding component from DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root receives no container layout params, and the
    // caller decides where the returned root goes.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_notification_settins, null, false, component);
  }

  public abstract void setAdapter(@Nullable NotificationSettingsRecyclerViewAdapter adapter);

  public abstract void setItemListener(@Nullable SCSkipLastDividerDecoration itemListener);

  public abstract void setViewModel(@Nullable NotificationsSettingsViewModel viewModel);
}
