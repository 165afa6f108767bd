/*
 * Base data-binding class for the discover fragment layout: it exposes the content
 * FragmentContainerView and holds the SCDiscoverViewModel that subclasses set and bind.
 */
package app.discover.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel;

public abstract class AbstractDiscoverFragmentBinding extends ViewDataBinding {

	public final FragmentContainerView contentContainer;

	protected SCDiscoverViewModel viewModel;

	protected AbstractDiscoverFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView contentContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentContainer = contentContainer;
	}

	/**
	 * DiscoverFragmentBinding implements this by storing the view model, marking it dirty and
	 * requesting a rebind.
	 */
	public abstract void setViewModel(SCDiscoverViewModel viewModel);
}
