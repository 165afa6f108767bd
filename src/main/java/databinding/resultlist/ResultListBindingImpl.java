/*
 * Binds the job search result screen to its view model. Each LiveData the view model exposes is
 * observed under a numbered local field, and a change sets one bit in dirtyFlags. requestRebind
 * later runs executeBindings, which recomputes only the values whose bits are set and pushes them
 * into the toolbar, recent-search header, list, empty view and retry view. The three variable
 * setters set their own bits the same way, and bit 0x1000 forces every value at once. The nested
 * shimmer binding is driven along with this one, and the retry click and scroll-task callbacks are
 * routed back into the view model.
 */
package databinding.resultlist;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.resources5.BR;
import app.drawable2.LayoutResourceIds;
import app.drawable2.ViewIds;


import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.base.common.component.SCRetryComponent;
import com.stepstone.base.common.databinding.BindingExtensionsKt;
import com.stepstone.base.core.offerlist.presentation.adapter.ListItemAdapter;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton;
import com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel;
import com.stepstone.feature.resultlist.presentation.ResultListViewExtensionsKtKt;
import com.stepstone.feature.resultlist.view.RecentSearchComponent;
import com.stepstone.feature.resultlist.view.SearchToolbarComponent;

import callback.FilterClickListener;
import callback.RetryClickListener;


/**
 * Implements both listener interfaces so the two listener objects built in the constructor can
 * call back into this binding.
 */
public class ResultListBindingImpl extends ResultListBinding implements RetryClickListener.Listener, FilterClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized for the nine binding slots; slot 1 (contentLayout) includes the shimmer layout, whose
    // binding goes into slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"layout_result_list_shimmer"},
        new int[] {7},
        new int[] {LayoutResourceIds.layout_result_list_shimmer});
    sViewsWithIds = new SparseIntArray();
    // The view with id filtersButton is found by id rather than by tag and lands in slot 8, which
    // the constructor casts to the floating action button.
    sViewsWithIds.put(ViewIds.filtersButton, 8);
  }

  // views
  private final CoordinatorLayout coordinatorLayout;
  // listeners
  private final android.view.View.OnClickListener retryClickListener;
  private final kotlin.jvm.functions.Function0<kotlin.Unit> filterClickListener;
  /**
   * The decoration applied by the previous rebind, so that swapItemDecoration can receive both the
   * outgoing and the incoming value.
   */
  private RecyclerView.ItemDecoration oldScrollListener;

  // bits 0x1-0x100 mark observed fields, 0x200-0x800 the variables, 0x1000 a full rebind
  private long dirtyFlags = -1L;


  public ResultListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: 0 coordinator root, 1 contentLayout, 2 toolbar, 3 recent search, 4 list, 5 empty
    // view, 6 retry view, 7 shimmer binding, 8 floating action button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ResultListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 9 matches the local ids 0 to 8 handled in onFieldChange.
    super(bindingComponent, root, 9, (SCEmptyListViewComponent) bindings[5], (SCResultListFloatingActionButton) bindings[8], (LinearLayout) bindings[1], (RecentSearchComponent) bindings[3], (RecyclerView) bindings[4], (SCRetryComponent) bindings[6], (SearchToolbarComponent) bindings[2], (ResultListShimmerBinding) bindings[7]);

    this.emptyListView.setTag(null);
    this.contentLayout.setTag(null);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.recentSearchView.setTag(null);
    this.recyclerView.setTag(null);
    this.retryView.setTag(null);
    this.searchToolbar.setTag(null);
    setContainedBinding(this.shimmerBinding);
    setRootTag(root);
    // listeners
    this.retryClickListener = new RetryClickListener(this, 2);
    this.filterClickListener = new FilterClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x1000 rather than OR-ing it replaces any partial bits, since a full rebind
      // recomputes every value anyway.
      dirtyFlags = 4096L;
    }
    // The included shimmer binding is invalidated too, so its own first pass is due again.
    shimmerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested shimmer binding also counts, because executeBindings runs it as
    // its last step.
    if (shimmerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Dispatches by BR id to the typed setter; an unknown id changes nothing and returns false, so
    // the caller learns the variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.scrollListener == variableId) {
      setScrollListener((RecyclerView.ItemDecoration) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((ListItemAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((JobSearchResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the updateLiveDataRegistration calls in executeBindings: 0 zero-results
    // state, 1 displayable criteria, 2 zero-results message, 4 search criteria labels, 5 error
    // icon, 6 list visibility, 7 general error visibility and 8 error message. Id 3 is the shimmer
    // binding.
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeJobsCount((androidx.lifecycle.LiveData<com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.DisplayableCriteria>) object, fieldId);
      case 2 :
        return onChangeDetails((androidx.lifecycle.LiveData<android.text.SpannableString>) object, fieldId);
      case 3 :
        return onChangeShimmerBinding((ResultListShimmerBinding) object, fieldId);
      case 4 :
        return onChangeWhatWhere((androidx.lifecycle.LiveData<com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.DisplayableCriteria>) object, fieldId);
      case 5 :
        return onChangeImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 6 :
        return onChangeVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 7 :
        return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeMessage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) marks the field dirty, and returning true asks the base
   * class to schedule a rebind; any other field id is ignored. Every handler below follows this
   * pattern with its own bit.
   */
  private boolean onChangeEmptyState(androidx.lifecycle.LiveData<java.lang.Boolean> EmptyState, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeJobsCount(androidx.lifecycle.LiveData<com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.DisplayableCriteria> JobsCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetails(androidx.lifecycle.LiveData<android.text.SpannableString> Details, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShimmerBinding(ResultListShimmerBinding ShimmerBinding,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWhatWhere(androidx.lifecycle.LiveData<com.stepstone.feature.resultlist.presentation.JobSearchResultViewModel.DisplayableCriteria> WhatWhere, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeImage(androidx.lifecycle.LiveData<java.lang.Integer> Image, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVisibility(androidx.lifecycle.LiveData<java.lang.Integer> Visibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMessage(androidx.lifecycle.LiveData<java.lang.Integer> Message, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarded so that the nested shimmer binding observes its LiveData with the same lifecycle
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    shimmerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setScrollListener(RecyclerView.ItemDecoration ScrollListener) {
    // Each setter stores the value and sets its variable bit (0x200 here, 0x400 for the adapter,
    // 0x800 for the view model). It then notifies observers of the property and schedules a
    // rebind; the views are not touched until executeBindings runs.
    this.scrollListener = ScrollListener;
    synchronized(this) {
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.scrollListener);
    super.requestRebind();
  }
  @Override
  public void setAdapter(ListItemAdapter Adapter) {
    this.adapter = Adapter;
    synchronized(this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setViewModel(JobSearchResultViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // The view-model bit is part of every view-model mask, so a new view model re-reads all of
      // its LiveData and moves each registration to the new instances.
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step. A change that arrives during binding
    // sets its bit again and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RecyclerView.ItemDecoration scrollListener = this.scrollListener;
    ListItemAdapter adapter = this.adapter;
    JobSearchResultViewModel viewModel = this.viewModel;
    boolean viewModelZeroResultsStateValue = false;
    Integer viewModelJobsCount = null;
    SpannableString viewModelListingMessageValue = null;
    int viewModelSearchBarValue = 0;
    String viewModelWhat = null;
    String viewModelWhere = null;
    Integer viewModelErrorIconResValue = null;
    int viewModelListVisibleValue = 0;
    boolean viewModelGeneralErrorVisibleValue = false;
    Integer viewModelErrorMessageResValue = null;

    // 0x19f7 covers every bit that feeds a view-model value: 0x1000, 0x800 and the observed bits
    // 0x1, 0x2, 0x4 and 0x10 to 0x100. The adapter (0x400), decoration (0x200) and shimmer (0x8)
    // bits skip this block.
    if ((dirtyFlags & 0x19f7L) != 0) {
      // Each inner mask is 0x1800 (full rebind or new view model) plus one observed bit. For
      // example, 0x1801 = 0x1000 | 0x800 | 0x1, so the zero-results state is re-read only when one
      // of those three changed.
      if ((dirtyFlags & 0x1801L) != 0) {
        LiveData<Boolean> viewModelZeroResultsState = null;
        if (viewModel != null) {
          viewModelZeroResultsState = viewModel.getZeroResultsState();
        }
        // Registering under local id 0 routes later changes of this LiveData to onFieldChange case
        // 0; passing null drops an earlier registration.
        updateLiveDataRegistration(0, viewModelZeroResultsState);
        // safeUnbox turns a missing view model or an unset value into false.
        viewModelZeroResultsStateValue = ViewDataBinding.safeUnbox(viewModelZeroResultsState != null ? viewModelZeroResultsState.getValue() : null);
      }
      if ((dirtyFlags & 0x1802L) != 0) {
        LiveData<JobSearchResultViewModel.DisplayableCriteria> viewModelDisplayableCriteria = null;
        if (viewModel != null) {
          viewModelDisplayableCriteria = viewModel.getDisplayableCriteria();
        }
        updateLiveDataRegistration(1, viewModelDisplayableCriteria);
        JobSearchResultViewModel.DisplayableCriteria viewModelDisplayableCriteriaValue = null;
        if (viewModelDisplayableCriteria != null) {
          viewModelDisplayableCriteriaValue = viewModelDisplayableCriteria.getValue();
        }
        // With no criteria value, the jobs count stays null and the header receives null.
        if (viewModelDisplayableCriteriaValue != null) {
          viewModelJobsCount = viewModelDisplayableCriteriaValue.getJobsCount();
        }
      }
      if ((dirtyFlags & 0x1804L) != 0) {
        LiveData<SpannableString> viewModelListingMessage = null;
        if (viewModel != null) {
          viewModelListingMessage = viewModel.getZeroResultsJobMessage();
        }
        updateLiveDataRegistration(2, viewModelListingMessage);
        if (viewModelListingMessage != null) {
          viewModelListingMessageValue = viewModelListingMessage.getValue();
        }
      }
      // The search-bar value comes from a plain getter, not from LiveData. It is refreshed only on
      // a full rebind or a new view model and is never observed.
      if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
        viewModelSearchBarValue = viewModel.getSearchBarValue();
      }
      if ((dirtyFlags & 0x1810L) != 0) {
        LiveData<JobSearchResultViewModel.DisplayableCriteria> viewModelSearchCriteriaLabels = null;
        if (viewModel != null) {
          viewModelSearchCriteriaLabels = viewModel.getSearchCriteriaLabels();
        }
        updateLiveDataRegistration(4, viewModelSearchCriteriaLabels);
        JobSearchResultViewModel.DisplayableCriteria viewModelSearchCriteriaLabelsValue = null;
        if (viewModelSearchCriteriaLabels != null) {
          viewModelSearchCriteriaLabelsValue = viewModelSearchCriteriaLabels.getValue();
        }
        if (viewModelSearchCriteriaLabelsValue != null) {
          viewModelWhat = viewModelSearchCriteriaLabelsValue.getWhat();
          viewModelWhere = viewModelSearchCriteriaLabelsValue.getWhere();
        }
      }
      if ((dirtyFlags & 0x1820L) != 0) {
        LiveData<Integer> viewModelErrorIconRes = null;
        if (viewModel != null) {
          viewModelErrorIconRes = viewModel.getErrorIconRes();
        }
        updateLiveDataRegistration(5, viewModelErrorIconRes);
        if (viewModelErrorIconRes != null) {
          viewModelErrorIconResValue = viewModelErrorIconRes.getValue();
        }
      }
      if ((dirtyFlags & 0x1840L) != 0) {
        LiveData<Integer> viewModelListVisible = null;
        if (viewModel != null) {
          viewModelListVisible = viewModel.getListVisible();
        }
        updateLiveDataRegistration(6, viewModelListVisible);
        // An unset list visibility unboxes to 0 (View.VISIBLE), which the recent-search view then
        // receives.
        viewModelListVisibleValue = ViewDataBinding.safeUnbox(viewModelListVisible != null ? viewModelListVisible.getValue() : null);
      }
      if ((dirtyFlags & 0x1880L) != 0) {
        LiveData<Boolean> viewModelGeneralErrorVisible = null;
        if (viewModel != null) {
          viewModelGeneralErrorVisible = viewModel.getGeneralErrorVisible();
        }
        updateLiveDataRegistration(7, viewModelGeneralErrorVisible);
        viewModelGeneralErrorVisibleValue = ViewDataBinding.safeUnbox(viewModelGeneralErrorVisible != null ? viewModelGeneralErrorVisible.getValue() : null);
      }
      if ((dirtyFlags & 0x1900L) != 0) {
        LiveData<Integer> viewModelErrorMessageRes = null;
        if (viewModel != null) {
          viewModelErrorMessageRes = viewModel.getErrorMessageRes();
        }
        updateLiveDataRegistration(8, viewModelErrorMessageRes);
        if (viewModelErrorMessageRes != null) {
          viewModelErrorMessageResValue = viewModelErrorMessageRes.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x1804L) != 0) {
      this.emptyListView.setDetails(viewModelListingMessageValue);
    }
    if ((dirtyFlags & 0x1801L) != 0) {
      BindingExtensionsKt.setVisible(this.emptyListView, viewModelZeroResultsStateValue);
    }
    if ((dirtyFlags & 0x1840L) != 0) {
      this.recentSearchView.setVisibility(viewModelListVisibleValue);
    }
    if ((dirtyFlags & 0x1802L) != 0) {
      this.recentSearchView.setJobsCount(viewModelJobsCount);
    }
    // 0x1400: the adapter is set on a full rebind or after setAdapter was called.
    if ((dirtyFlags & 0x1400L) != 0) {
      this.recyclerView.setAdapter(adapter);
    }
    // Only the full-rebind bit attaches the scroll task and the retry listener, so they are
    // installed after invalidateAll rather than on every data change.
    if ((dirtyFlags & 0x1000L) != 0) {
      ResultListViewExtensionsKtKt.addOnScrollTask(this.recyclerView, filterClickListener);
      ResultListViewExtensionsKtKt.setRetryClickListener(this.retryView, retryClickListener);
    }
    if ((dirtyFlags & 0x1200L) != 0) {
      // On the first pass oldScrollListener is still null, so only the new decoration is given.
      BindingExtensionsKt.swapItemDecoration(this.recyclerView, this.oldScrollListener, scrollListener);
    }
    if ((dirtyFlags & 0x1820L) != 0) {
      this.retryView.setImage(viewModelErrorIconResValue);
    }
    if ((dirtyFlags & 0x1880L) != 0) {
      BindingExtensionsKt.setVisible(this.retryView, viewModelGeneralErrorVisibleValue);
    }
    if ((dirtyFlags & 0x1900L) != 0) {
      this.retryView.setMessage(viewModelErrorMessageResValue);
    }
    if ((dirtyFlags & 0x1800L) != 0) {
      this.searchToolbar.setVisibility(viewModelSearchBarValue);
    }
    if ((dirtyFlags & 0x1810L) != 0) {
      this.searchToolbar.setWhat(viewModelWhat);
      this.searchToolbar.setWhere(viewModelWhere);
    }
    if ((dirtyFlags & 0x1200L) != 0) {
        // Saved only after the swap, so the next call still receives the decoration that is
        // currently applied.
        this.oldScrollListener = scrollListener;
    }
    // Runs the nested shimmer binding last; that is where its pending state gets cleared.
    executeBindingsOn(shimmerBinding);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Retry click: the source id and the clicked view are ignored, and the search restarts only
    // when a view model is set. With no view model the click does nothing.
    boolean viewModelJavaLangObjectNull = false;
    JobSearchResultViewModel viewModel = this.viewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.restartSearch();
    }
  }
  @Override
  public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
    // Callback handed to addOnScrollTask: it asks the view model for the next page when one is set
    // and otherwise does nothing, then returns null.
    JobSearchResultViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.loadNextPage();
    }
    return null;
  }
}
