/*
 * Base data-binding class for the recommendations layout, exposing its root LinearLayout,
 * RecyclerView, empty-list component and retry component as public final fields, plus a protected
 * view model slot that subclasses fill.
 */
package app.discover.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.SCRetryComponent;
import com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel;

public abstract class AbstractDiscoverRecommendationsBinding extends ViewDataBinding {

	public final LinearLayout rootLayout;
	public final RecyclerView recyclerView;
	public final SCEmptyListViewComponent emptyListView;
	public final SCRetryComponent retryView;

	protected SCDiscoverViewModel viewModel;

	/**
	 * Views arrive in the order root, empty list, recycler, retry, which differs from the field
	 * declaration order; subclasses must pass them in exactly this order.
	 */
	protected AbstractDiscoverRecommendationsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, SCEmptyListViewComponent emptyListView, RecyclerView recyclerView, SCRetryComponent retryView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.emptyListView = emptyListView;
		this.recyclerView = recyclerView;
		this.retryView = retryView;
	}

	/**
	 * DiscoverRecommendationsBinding implements this, and DiscoverFragmentBinding calls it to pass
	 * its own view model down.
	 */
	public abstract void setViewModel(SCDiscoverViewModel viewModel);
}
