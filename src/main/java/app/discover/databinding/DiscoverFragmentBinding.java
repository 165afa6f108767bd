/*
 * Binds the discover fragment layout to an SCDiscoverViewModel and drives a nested recommendations
 * binding. Dirty state lives in a long bitmask: 0x1 is set when the observed LiveData changes, 0x2
 * when a view model is set, 0x4 by invalidateAll. executeBindings reads and clears that mask under
 * the lock and acts only on the bits it finds. When any of the three bits is set it re-reads the
 * view model's getLoginWallLiveData value and sets the content container's visibility from it;
 * when 0x2 or 0x4 is set it also forwards the view model to the nested binding. Pending-state
 * checks, invalidation and lifecycle owner changes are passed on to the nested binding too.
 */
package app.discover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.resources5.BR;
import app.ids2.DiscoverLayoutIds;
import layoutbinding.ProgressBarBinding;

import com.stepstone.base.common.databinding.BindingExtensionsKt;
import com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel;

public class DiscoverFragmentBinding extends AbstractDiscoverFragmentBinding {

	private static final ViewDataBinding.IncludedLayouts INCLUDES;
	private static final SparseIntArray VIEWS_WITH_IDS;

	static {
		// Sized for the four binding slots; the include inside the root view at index 0 is mapped
		// to slot 3, which the constructor casts to the recommendations binding.
		INCLUDES = new ViewDataBinding.IncludedLayouts(4);
		INCLUDES.setIncludes(0, new String[] { "sc_fragment_discover_content" }, new int[] { 3 },
			new int[] { DiscoverLayoutIds.sc_fragment_discover_content});

		// Null because no views in this layout are looked up by id.
		VIEWS_WITH_IDS = null;
	}

	private final LinearLayout rootLayout;

	private final ProgressBarBinding includedBinding;
	private final AbstractDiscoverRecommendationsBinding recommendationsBinding;

	/**
	 * Starts at -1, which has every bit set, so any check before the constructor's invalidateAll
	 * sees pending work; invalidateAll then narrows the mask to 0x4.
	 */
	private long dirtyFlags = -1;

	public DiscoverFragmentBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the view tree into a four-element array that the private constructor
		// unpacks by index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
	}

	private DiscoverFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (FragmentContainerView) bindings[1]);
		this.contentContainer.setTag(null);
		// Slot 2 may be missing from the view tree; the progress bar binding is then null, and
		// bind is only called on a real view.
		this.includedBinding = (ProgressBarBinding) (bindings[2]
			!= null ? ProgressBarBinding.bind((View) bindings[2]) : null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.recommendationsBinding = (AbstractDiscoverRecommendationsBinding) bindings[3];
		// Registers the included binding as a child so that its rebind requests go through this
		// binding.
		setContainedBinding(this.recommendationsBinding);
		setRootTag(root);

		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, dropping stale 0x1 or 0x2 bits; 0x4 alone still passes both
			// the 0x7 and 0x6 tests in executeBindings, so everything is rebound.
			dirtyFlags = 0x4L;
		}
		recommendationsBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// A clean parent with a dirty recommendations binding still reports pending work.
		if (recommendationsBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so that the nested binding's LiveData observers follow the same lifecycle
		// owner.
		recommendationsBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
		// executeBindings; the constructor declares exactly one local field.
		switch (localFieldId) {
			case 0 :
				return onLoadingChanged((LiveData<Boolean>) object, fieldId);
		}
		return false;
	}

	private boolean onLoadingChanged(LiveData<Boolean> viewModelIsLoading, int fieldId) {
		// Only a whole-object change (BR._all) sets bit 0x1, and returning true asks the base
		// class for a rebind; any other field id is ignored.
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
			// Bit 0x2 makes executeBindings re-read the LiveData and push the new view model to
			// the nested binding.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only BR.viewModel is accepted; any other id returns false and leaves the state
		// unchanged.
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
		// Snapshot and clear under the lock, so flags set while binding runs are kept for the next
		// pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		SCDiscoverViewModel viewModel = this.viewModel;
		boolean isLoading = false;
		// Example: after setViewModel on a clean binding the mask is 0x2, and 0x2 & 0x7 is
		// nonzero, so the LiveData is re-read.
		if ((dirtyFlags & 0x7L) != 0) {

			LiveData<Boolean> viewModelIsLoading = null;
			if (viewModel != null) {
				viewModelIsLoading = viewModel.getLoginWallLiveData();
			}
			// Re-registers slot 0 on each pass so the observer follows the current view model's
			// LiveData; a null view model registers null.
			updateLiveDataRegistration(0, viewModelIsLoading);
			Boolean viewModelIsLoadingJavaLangBooleanFalse = null;
			if (viewModelIsLoading != null) {
				viewModelIsLoadingJavaLangBooleanFalse = viewModelIsLoading.getValue();
			}

			// A null LiveData or a null value unboxes to false, so setVisible receives false
			// unless the value is true.
			isLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingJavaLangBooleanFalse);
		}
		if ((dirtyFlags & 0x7L) != 0) {
			BindingExtensionsKt.setVisible(this.contentContainer, isLoading);
		}
		// A LiveData-only change (0x1) skips this, since 0x1 & 0x6 is 0, so the nested binding is
		// not handed the same view model again.
		if ((dirtyFlags & 0x6L) != 0) {
			recommendationsBinding.setViewModel(viewModel);
		}
		// Runs the nested binding's pending work in the same pass, even when no bit was set here.
		ViewDataBinding.executeBindingsOn(recommendationsBinding);

	}
}
