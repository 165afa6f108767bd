/*
 * Fills the empty alert-list layout from a view model that exposes four LiveData values: details
 * text, locations text, jobs text and a visibility integer. Setting the view model marks bit 4.
 * executeBindings then reads each LiveData, registers it under local field IDs 0 to 3 so that
 * later value changes reach onFieldChange, and pushes the values into the empty-list component,
 * the container, the title and the subtitle. A change in one LiveData sets only its own bit, so
 * the next pass rereads and rewrites just that view.
 */
package alert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.feature.alerts.screen.list.fragment.EmptyAlertListViewModel;
import app.drawable3.BindingVariables;
import app.drawable3.ViewIds;

public class EmptyAlertListBindingImpl extends EmptyAlertListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two icons are found by ID, in slots 5 and 6; slots 0 to 4 carry expressions,
        // and the constructor clears their tags.
        sViewsWithIds.put(ViewIds.bellIcon, 5);
        sViewsWithIds.put(ViewIds.arrowRightIcon, 6);
    }

    public EmptyAlertListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EmptyAlertListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData objects this binding observes, one per local field ID from 0
        // to 3.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[0]
            , (SCEmptyListViewComponent) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.root.setTag(null);
        this.emptyListView.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            // A non-null value of any other type fails this cast with ClassCastException.
            setViewModel((EmptyAlertListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmptyAlertListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 holds
        // the details text, 1 the locations text, 2 the jobs text and 3 the visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeModelSubtitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelDescription((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeModelCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(MutableLiveData<String> ModelTitle, int fieldId) {
        // Only a whole-object change counts; any other fieldId returns false and marks nothing
        // dirty.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(MutableLiveData<String> ModelSubtitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDescription(MutableLiveData<String> ModelDescription, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCount(MutableLiveData<Integer> ModelCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every LiveData in this pass comes from the same
        // instance.
        EmptyAlertListViewModel viewModel = this.viewModel;
        java.lang.String detailsText = null;
        java.lang.String locationsText = null;
        java.lang.String jobsText = null;
        int visibility = 0;

        // 0x3f covers all six bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is bit 0, 4 or 5: the details text is reread when its LiveData fired, when the
            // view model was replaced or when everything was invalidated.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelDetailsText = null;
                if (viewModel != null) {
                    viewModelDetailsText = viewModel.getDetailsText();
                }
                // Registering again on each pass points the slot-0 observer at the current view
                // model's LiveData, or at nothing when it is null.
                updateLiveDataRegistration(0, viewModelDetailsText);
                if (viewModelDetailsText != null) {
                    detailsText = (String) viewModelDetailsText.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelLocationsText = null;
                if (viewModel != null) {
                    viewModelLocationsText = viewModel.getLocationsText();
                }
                updateLiveDataRegistration(1, viewModelLocationsText);
                if (viewModelLocationsText != null) {
                    locationsText = (String) viewModelLocationsText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelJobsText = null;
                if (viewModel != null) {
                    viewModelJobsText = viewModel.getJobsText();
                }
                updateLiveDataRegistration(2, viewModelJobsText);
                if (viewModelJobsText != null) {
                    jobsText = (String) viewModelJobsText.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelVisibility = null;
                if (viewModel != null) {
                    viewModelVisibility = viewModel.getVisibility();
                }
                updateLiveDataRegistration(3, viewModelVisibility);
                // safeUnbox turns a null view model, LiveData or value into 0; with no view model,
                // for example, visibility is 0, which is View.VISIBLE.
                visibility = ViewDataBinding.safeUnbox(viewModelVisibility != null ? (Integer) viewModelVisibility.getValue() : null);
            }
        }

        // Each write reuses the mask of its read above, so a view is written only in a pass that
        // reread its value.
        if ((dirtyFlags & 0x31L) != 0) {
            this.emptyListView.setDetails(detailsText);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.container.setVisibility(visibility);
        }
        // The title shows the jobs text and the subtitle shows the locations text; null text comes
        // through when the view model or LiveData is missing.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.title, jobsText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, locationsText);
        }
    }
    // dirty flags: bits 0-3 observed LiveData values, bit 4 viewModel, bit 5 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
