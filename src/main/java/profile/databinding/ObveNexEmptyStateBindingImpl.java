/*
 * Shows an icon, title and description from three resource-id variables. Each setter stores its
 * value, marks its own dirty bit and requests a rebind; executeBindings then updates only the
 * views whose bit, or the full-rebind bit, is set. There are no observed fields, so changes arrive
 * only through the setters or setVariable.
 */
package profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.resources5.BR;
public class ObveNexEmptyStateBindingImpl extends ObveNexEmptyStateBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes and no views mapped by id; all four slots come from tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ObveNexEmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ObveNexEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root is held here but is not exposed as a public field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.icon.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-rebind bit 0x8, which each mask in executeBindings includes.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Unknown ids return false so the caller can tell the variable was not applied.
    if (BR.iconRes == variableId) {
      setIconRes((java.lang.Integer) variable);
    }
    else if (BR.descriptionRes == variableId) {
      setDescriptionRes((java.lang.Integer) variable);
    }
    else if (BR.titleRes == variableId) {
      setTitleRes((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIconRes(@Nullable java.lang.Integer IconRes) {
    this.iconRes = IconRes;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.iconRes);
    super.requestRebind();
  }
  @Override
  public void setDescriptionRes(@Nullable java.lang.Integer DescriptionRes) {
    this.descriptionRes = DescriptionRes;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.descriptionRes);
    super.requestRebind();
  }
  @Override
  public void setTitleRes(@Nullable java.lang.Integer TitleRes) {
    this.titleRes = TitleRes;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.titleRes);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and cleared together under the lock, so a setter running during the pass
    // schedules another one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer iconRes = this.iconRes;
    java.lang.Integer descriptionRes = this.descriptionRes;
    java.lang.Integer titleRes = this.titleRes;
    int iconResJavaLangObjectNull = 0;
    int titleResJavaLangObjectNull = 0;
    int descriptionResJavaLangObjectNull = 0;

    // Masks: 0x9 is icon or full rebind, 0xa description or full rebind, 0xc title or full rebind.
    // Example: setTitleRes sets 0x4, so only the title is read and updated.
    if ((dirtyFlags & 0x9L) != 0) {


        // read ViewDataBinding.safeUnbox(iconRes)
        iconResJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(iconRes);
    }
    if ((dirtyFlags & 0xaL) != 0) {


        // read ViewDataBinding.safeUnbox(descriptionRes)
        descriptionResJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(descriptionRes);
    }
    if ((dirtyFlags & 0xcL) != 0) {


        // read ViewDataBinding.safeUnbox(titleRes)
        titleResJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(titleRes);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // 0 is not a valid string resource, so a null or zero id clears the text instead of looking
      // it up.
      if (titleResJavaLangObjectNull != 0) {
        this.titleText.setText(titleResJavaLangObjectNull);
      } else {
        this.titleText.setText(null);
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // Called even when the id is 0, unlike the two text views.
      this.icon.setImageResource(iconResJavaLangObjectNull);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      if (descriptionResJavaLangObjectNull != 0) {
        this.descriptionText.setText(descriptionResJavaLangObjectNull);
      } else {
        this.descriptionText.setText(null);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): iconRes
      flag 1 (0x2L): descriptionRes
      flag 2 (0x4L): titleRes
      flag 3 (0x8L): full rebind
    flag mapping end*/
}
