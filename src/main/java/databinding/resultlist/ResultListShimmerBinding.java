/*
 * Holds the result list's shimmer placeholder layout as a final field; the concrete subclass
 * locates it and passes it to the constructor.
 */
package databinding.resultlist;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ResultListShimmerBinding extends ViewDataBinding {

  public final ShimmerFrameLayout shimmerLayout;

  protected ResultListShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }
}
