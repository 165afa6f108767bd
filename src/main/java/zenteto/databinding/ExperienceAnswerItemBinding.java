/*
 * Abstract data-binding holder for the experience answer item layout. It exposes the layout's
 * label TextView and keeps the Named item last bound to it. Its static bind methods attach to an
 * inflated view through the default component.
 */
package zenteto.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources10.LayoutIds;
import app.survey.Named;

public abstract class ExperienceAnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Last item passed to setItem; it is null until one is set.
   */
  protected Named mItem;

  protected ExperienceAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public static ExperienceAnswerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExperienceAnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from this layout id.
    return (ExperienceAnswerItemBinding)bind(component, view, LayoutIds.sc_layout_experience_answer_item);
  }
}
