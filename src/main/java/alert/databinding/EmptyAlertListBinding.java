/*
 * Holds the views of the empty alert list state and declares one bindable variable, the view
 * model, whose setter a subclass implements. The views are an empty list component, two images,
 * and a container with a title and subtitle, all under a LinearLayout root. The constructor only
 * stores views already located in the inflated layout and forwards the binding component, the root
 * and the number of observed fields to ViewDataBinding.
 */
package alert.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.feature.alerts.screen.list.fragment.EmptyAlertListViewModel;

public abstract class EmptyAlertListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SCEmptyListViewComponent emptyListView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView secondaryImageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;
  /**
   * Protected so that the subclass's setViewModel can write it; it stays null until that setter
   * runs.
   */
  @Bindable
  protected EmptyAlertListViewModel viewModel;

  protected EmptyAlertListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout root,
      @NonNull SCEmptyListViewComponent emptyListView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView secondaryImageView, @NonNull ConstraintLayout container,
      @NonNull TextView title, @NonNull TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.emptyListView = emptyListView;
    this.imageView = imageView;
    this.secondaryImageView = secondaryImageView;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(@Nullable EmptyAlertListViewModel viewModel);
}
