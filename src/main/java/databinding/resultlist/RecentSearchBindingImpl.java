/*
 * Concrete binding for the recent-search layout, which has no variables and no observed data. Its
 * two text views are found by view id and its container by tag. The dirty state only records
 * whether a first pass is still due, and executing bindings just clears it.
 */
package databinding.resultlist;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawable2.ViewIds;

public class RecentSearchBindingImpl extends RecentSearchBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array: slots 1 and 2 feed the two text view
   * fields, and slot 0 holds the container.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.recentSearchJobsCount, 1);
    sViewsWithIds.put(ViewIds.recentSearchLink, 2);
  }

  // views
  private final androidx.appcompat.widget.LinearLayoutCompat layoutContainer;

  private long dirtyFlags = -1L;


  public RecentSearchBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots: the container plus the two id-mapped text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecentSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);

    this.layoutContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.layoutContainer.setTag(null);
    setRootTag(root);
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
