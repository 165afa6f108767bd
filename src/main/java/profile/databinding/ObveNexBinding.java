/*
 * Declares typed references to the views of a chip-group layout with a footer, error and count
 * text, and an included empty-state binding, plus a view model that a subclass binds. Fields are
 * set once in the constructor, and setViewModel is the only way to change the bound model.
 */
package profile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.stepstone.feature.profile.presentation.obvenex.viewmodel.ObveNexViewModel;

public abstract class ObveNexBinding extends ViewDataBinding {

  /**
   * Last view model passed to setViewModel; may be null, and subclasses read it when evaluating
   * bindings.
   */
  protected ObveNexViewModel mViewModel;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Barrier obveNexBarrier;

  @NonNull
  public final ChipGroup obveNexChipGroup;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Binding of the included empty-state layout, so its title, icon and description are set through
   * it rather than as plain views.
   */
  @NonNull
  public final ObveNexEmptyStateBinding emptyStateBinding;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout footerLayout;

  protected ObveNexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, Barrier obveNexBarrier,
      ChipGroup obveNexChipGroup, ConstraintLayout contentLayout,
      ObveNexEmptyStateBinding emptyStateBinding, TextView errorText, TextView countText,
      ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.obveNexBarrier = obveNexBarrier;
    this.obveNexChipGroup = obveNexChipGroup;
    this.contentLayout = contentLayout;
    this.emptyStateBinding = emptyStateBinding;
    this.errorText = errorText;
    this.countText = countText;
    this.footerLayout = footerLayout;
  }

  public abstract void setViewModel(@Nullable ObveNexViewModel viewModel);
}
