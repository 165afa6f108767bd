/*
 * Base binding for the custom date picker layout: it holds the month and day NumberPickers and the
 * view model field that subclasses read when they bind. The inflate methods build the layout
 * through the data binding library, which creates the concrete subclass, and setViewModel is left
 * to that subclass.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stepstone.base.common.component.dialog.SCDateDialogViewModel;

import app.resources10.LayoutIds;

public abstract class AbstractDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker dayPicker;

  /**
   * Protected so that the concrete binding can read it in its inverse listeners and in
   * executeBindings; it stays null until setViewModel is called.
   */
  protected SCDateDialogViewModel viewModel;

  protected AbstractDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker monthPicker, NumberPicker dayPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthPicker = monthPicker;
    this.dayPicker = dayPicker;
  }

  @NonNull
  public static AbstractDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.sc_custom_date_picker, null, false, component);
  }

  public abstract void setViewModel(@Nullable SCDateDialogViewModel viewModel);
}
