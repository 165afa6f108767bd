/*
 * Binds the recommendations layout to an SCDiscoverViewModel using the same dirty-bit scheme as
 * DiscoverFragmentBinding: 0x1 for a LiveData change, 0x2 for a new view model, 0x4 for full
 * invalidation. When any bit is set, executeBindings reads getLoginWallLiveData and passes the
 * negated value to setVisible on the root layout. For the same LiveData value, this root and the
 * parent's content container therefore receive opposite flags. Only the root layout is bound; the
 * recycler, empty-list and retry views are just located by id.
 */
package app.discover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.resources5.BR;
import app.ids2.ViewIds;

import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.SCRetryComponent;
import com.stepstone.base.common.databinding.BindingExtensionsKt;
import com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel;

public class DiscoverRecommendationsBinding extends AbstractDiscoverRecommendationsBinding {

	private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
	/**
	 * Maps view ids to binding slots: empty list to 1, retry to 2 and recycler to 3, while the
	 * root takes slot 0.
	 */
	private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

	static {
		VIEWS_WITH_IDS.put(ViewIds.fragment_discover_user_recommendations_recycler_view, 3);
		VIEWS_WITH_IDS.put(ViewIds.fragment_discover_user_recommendations_retry_component, 2);
		VIEWS_WITH_IDS.put(ViewIds.fragment_discover_user_recommendations_empty_list_view, 1);
	}

	private long dirtyFlags = -1;

	public DiscoverRecommendationsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
	}

	private DiscoverRecommendationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are passed in the parent constructor's order (root, empty list, recycler, retry),
		// hence bindings[3] comes before bindings[2].
		super(bindingComponent, root, 1, (LinearLayout) bindings[0], (SCEmptyListViewComponent) bindings[1], (RecyclerView) bindings[3], (SCRetryComponent) bindings[2]);
		this.rootLayout.setTag(null);
		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns 0x4, which passes the 0x7 test for a full rebind; unlike the fragment
			// binding there is no child to invalidate.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is the LiveData registered in executeBindings.
				return onLoadingChanged((LiveData<Boolean>) object, fieldId);
		}
		return false;
	}

	private boolean onLoadingChanged(LiveData<Boolean> viewModelIsLoading, int fieldId) {
		// Only BR._all sets the LiveData bit and requests a rebind.
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setViewModel(SCDiscoverViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// 0x2 falls inside the 0x7 mask, so the new view model's LiveData is read on the next
			// pass.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((SCDiscoverViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taken and cleared together under the lock, so bits set while binding runs wait for
			// the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		SCDiscoverViewModel viewModel = this.viewModel;
		boolean isEmptyListHidden = false;
		if ((dirtyFlags & 0x7L) != 0) {

			LiveData<Boolean> viewModelIsLoading = null;
			if (viewModel != null) {
				viewModelIsLoading = viewModel.getLoginWallLiveData();
			}
			// Registration follows the current view model, and a null view model clears it.
			updateLiveDataRegistration(0, viewModelIsLoading);
			Boolean viewModelIsLoadingJavaLangBooleanFalse = null;
			if (viewModelIsLoading != null) {
				viewModelIsLoadingJavaLangBooleanFalse = viewModelIsLoading.getValue();
			}

			boolean viewModelIsLoadingViewModelIsLoadingFalse = ViewDataBinding.safeUnbox(viewModelIsLoadingJavaLangBooleanFalse);
			// Example: a true value gives false, while a null or false value gives true, because
			// safeUnbox maps null to false.
			isEmptyListHidden = !viewModelIsLoadingViewModelIsLoadingFalse;
		}
		if ((dirtyFlags & 0x7L) != 0) {
			BindingExtensionsKt.setVisible(this.rootLayout, isEmptyListHidden);
		}
	}
}
