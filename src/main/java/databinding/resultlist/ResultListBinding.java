/*
 * Declares the views of the job search result screen and the three variables it binds: an item
 * decoration held as scrollListener, a list adapter and the result view model. A subclass
 * constructor hands in the views once, and they stay fixed. The variables sit in protected fields
 * that only the abstract setters change, and a subclass implements each setter to record the value
 * and schedule a rebind. The shimmer placeholder is held as its own nested binding rather than as
 * a plain view.
 */
package databinding.resultlist;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.SCRetryComponent;
import com.stepstone.base.core.offerlist.presentation.adapter.ListItemAdapter;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton;
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel;
import com.stepstone.feature.resultlist.view.RecentSearchComponent;
import com.stepstone.feature.resultlist.view.SearchToolbarComponent;

public abstract class ResultListBinding extends ViewDataBinding {

  /**
   * Holds the ItemDecoration last passed to setScrollListener; the implementation applies it to
   * recyclerView on the next rebind.
   */
  protected RecyclerView.ItemDecoration scrollListener;

  protected ListItemAdapter adapter;

  protected JobSearchResultViewModel viewModel;

  public final SCEmptyListViewComponent emptyListView;

  public final SCResultListFloatingActionButton floatingActionButton;

  public final LinearLayout contentLayout;

  public final RecentSearchComponent recentSearchView;

  public final RecyclerView recyclerView;

  public final SCRetryComponent retryView;

  public final SearchToolbarComponent searchToolbar;

  /**
   * Binding of the included shimmer layout, which has its own pending state and is invalidated,
   * checked and executed together with this binding.
   */
  public final ResultListShimmerBinding shimmerBinding;

  protected ResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCEmptyListViewComponent emptyListView,
      SCResultListFloatingActionButton floatingActionButton, LinearLayout contentLayout,
      RecentSearchComponent recentSearchView, RecyclerView recyclerView,
      SCRetryComponent retryView, SearchToolbarComponent searchToolbar,
      ResultListShimmerBinding shimmerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListView = emptyListView;
    this.floatingActionButton = floatingActionButton;
    this.contentLayout = contentLayout;
    this.recentSearchView = recentSearchView;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.searchToolbar = searchToolbar;
    this.shimmerBinding = shimmerBinding;
  }

  public abstract void setScrollListener(RecyclerView.ItemDecoration scrollListener);

  public abstract void setAdapter(ListItemAdapter adapter);

  public abstract void setViewModel(JobSearchResultViewModel viewModel);

}
