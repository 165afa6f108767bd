/*
 * Abstract data-binding holder for the experience answer footer layout. It exposes the layout's
 * ImageView and keeps the ExperienceFooter item last bound to it. Its static bind methods attach
 * to a view that is already inflated, using the default binding component.
 */
package zenteto.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources10.LayoutIds;
import app.survey.ExperienceFooter;

public abstract class ExperienceAnswerFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Last item passed to setItem; it stays null until one is set.
   */
  protected ExperienceFooter mItem;

  protected ExperienceAnswerFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public static ExperienceAnswerFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExperienceAnswerFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the cast only holds for a view inflated from
    // that layout.
    return (ExperienceAnswerFooterBinding)bind(component, view, LayoutIds.sc_layout_experience_answer_footer);
  }
}
