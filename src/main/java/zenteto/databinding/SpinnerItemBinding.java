/*
 * Abstract data-binding holder for the spinner item layout. It exposes the label TextView and
 * keeps the Answer currently bound. The static bind methods wrap an inflated view using the
 * default binding component.
 */
package zenteto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.answer.Answer;
import app.resources10.LayoutIds;

public abstract class SpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Answer last passed to setItem; it is null until then.
   */
  protected Answer mItem;

  protected SpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public static SpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from this spinner item layout.
    return (SpinnerItemBinding)bind(component, view, LayoutIds.sc_layout_spinner_item);
  }
}
