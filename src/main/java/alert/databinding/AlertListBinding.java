/*
 * Holds the views of the alert list screen and declares two bindable variables, the adapter and
 * the view model, whose setters a subclass implements. The constructor receives views already
 * located in the inflated layout. It stores them and forwards the binding component, the root view
 * and the number of observed fields to ViewDataBinding.
 */
package alert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.stepstone.feature.alerts.screen.list.adapter.AlertsAdapter;
import com.stepstone.feature.alerts.screen.list.fragment.AlertListViewModel;

import layoutbinding.ToolbarBinding;

public abstract class AlertListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView alertList;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ExtendedFloatingActionButton addAlertFab;

  /**
   * Nullable because it is the binding of an included layout, and the subclass leaves it null when
   * that layout's root view is not found.
   */
  @Nullable
  public final ToolbarBinding toolbar;
  /**
   * Written only through the subclass's setAdapter, which also schedules the rebind that hands the
   * adapter to alertList.
   */
  @Bindable
  protected AlertsAdapter adapter;
  @Bindable
  protected AlertListViewModel viewModel;

  protected AlertListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView alertList, @NonNull ConstraintLayout root,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull ExtendedFloatingActionButton addAlertFab, @Nullable ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertList = alertList;
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.addAlertFab = addAlertFab;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable AlertsAdapter adapter);

  public abstract void setViewModel(@Nullable AlertListViewModel viewModel);
}
