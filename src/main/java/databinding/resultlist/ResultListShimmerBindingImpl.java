/*
 * Concrete binding for the shimmer placeholder, a layout whose root views arrive as an array and
 * that has no variables or observed data. The dirty state only records that a first pass is due.
 * Executing bindings clears that state without touching any view.
 */
package databinding.resultlist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ResultListShimmerBindingImpl extends ResultListShimmerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id; both slots are found by tag.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final androidx.appcompat.widget.LinearLayoutCompat layoutContainer;

  private long dirtyFlags = -1L;


  public ResultListShimmerBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // Two slots: 0 is the shimmer layout and 1 is the container.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private ResultListShimmerBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The base class takes a single root, so the first root is passed to it; setRootTag below
    // still tags every root.
    super(bindingComponent, roots[0], 0, (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]);

    this.layoutContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.layoutContainer.setTag(null);
    this.shimmerLayout.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 1 marks a pending pass, so hasPendingBindings reports true until executeBindings
      // resets the flags to 0.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound; only the pending state is cleared
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
