/*
 * Declares the title, icon and description views of the empty-state layout and three nullable
 * resource-id variables that a subclass turns into text and an image when they are set.
 */
package profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ObveNexEmptyStateBinding extends ViewDataBinding {

  /**
   * Integer rather than int so the setters can accept null.
   */
  protected Integer iconRes;

  protected Integer descriptionRes;

  protected Integer titleRes;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView descriptionText;

  protected ObveNexEmptyStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView icon, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.descriptionText = descriptionText;
  }

  public abstract void setIconRes(@Nullable Integer iconRes);

  public abstract void setDescriptionRes(@Nullable Integer descriptionRes);

  public abstract void setTitleRes(@Nullable Integer titleRes);
}
