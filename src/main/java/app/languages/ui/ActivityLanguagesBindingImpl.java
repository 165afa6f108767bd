/*
 * Keeps the languages list screen in step with its three variables and one LiveData.
 * getErrorScreenShown and the three setters each set one dirty bit. executeBindings consumes the
 * bits under the instance lock and updates only the views those bits affect. The fab's click goes
 * through a reused ActionRunnable that forwards to the view model's onAddLanguage, and the item
 * decoration is swapped by remembering the one applied last.
 */
package app.languages.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stepstone.base.common.component.SCSkipLastDividerDecoration;
import com.stepstone.base.common.databinding.BindingExtensionsKt;
import com.stepstone.feature.languagesui.adapter.LanguagesRecyclerViewAdapter;
import com.stepstone.feature.languagesui.viewmodel.LanguagesBaseViewModel;

import app.resources5.BR;
import app.res3.ViewIds;

/**
 * Binds error-screen visibility, the fab action, the list adapter and the item decoration.
 */
public class ActivityLanguagesBindingImpl extends ActivityLanguagesBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The coordinator has an id but no binding expression, so it gets slot 4, from which the
        // constructor reads it.
        sViewsWithIds.put(ViewIds.languagesRecyclerViewFabCoordinatorLayout, 4);
    }

    // item decoration applied in the previous binding pass
    private SCSkipLastDividerDecoration boundComponent;
    // listeners
    private ActionRunnable actionRunnable;
    /**
     * Starts with every bit set (-1) until invalidateAll in the constructor replaces it with 0x10.
     */
    private long dirtyFlags = -1L;

    public ActivityLanguagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLanguagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 hold the root, the fragment container, the list and the fab.
        super(bindingComponent, root, 1, (FragmentContainerView) bindings[1], (FloatingActionButton) bindings[3], (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (CoordinatorLayout) bindings[4]);
        this.fragmentContainer.setTag(null);
        this.fab.setTag(null);
        this.rootLayout.setTag(null);
        this.languagesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask in executeBindings, so a full refresh reapplies visibility,
            // the click task, the adapter and the decoration.
            dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known id goes to its setter, which marks its own bit and requests a rebind; an
        // unknown id returns false.
        if (BR.component == variableId) {
            setComponent((SCSkipLastDividerDecoration) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((LanguagesRecyclerViewAdapter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LanguagesBaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComponent(SCSkipLastDividerDecoration component) {
        this.component = component;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }

    @Override
    public void setAdapter(LanguagesRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LanguagesBaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only id 0 is registered, so any other id returns false and schedules nothing.
                return onChangeErrorScreenShown((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorScreenShown(MutableLiveData<Boolean> Observable, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field viewModel
        LanguagesBaseViewModel viewModel = this.viewModel;
        // field errorScreenShown
        boolean errorScreenShown = false;
        // field errorScreenShownInverse
        boolean errorScreenShownInverse = false;
        // field viewModelOnAddLanguage
        ActionRunnable viewModelOnAddLanguage = null;
        // field component
        SCSkipLastDividerDecoration component = this.component;
        // field adapter
        LanguagesRecyclerViewAdapter adapter = this.adapter;
        // Mask 0x13 covers errorScreenShown, viewModel and all; a change to only adapter or
        // component skips the errorScreenShown read.
        if ((dirtyFlags & 0x13L) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {

                // With no view model the task stays null and the fab receives null. Otherwise one
                // ActionRunnable is created on first use and rebound on each pass, so replacing
                // the view model reuses the same runnable.
                if (viewModel != null) {
                    viewModelOnAddLanguage = actionRunnable;
                    if (viewModelOnAddLanguage == null) {
                        viewModelOnAddLanguage = new ActionRunnable();
                        actionRunnable = viewModelOnAddLanguage;
                    }
                    viewModelOnAddLanguage = viewModelOnAddLanguage.bindViewModel(viewModel);
                }
            }
            // read viewModel.errorScreenShown
            final LiveData<Boolean> errorScreenShownGLiveData = viewModel != null ? viewModel.getErrorScreenShown() : null;
            // register LiveData field with owner activity
            updateLiveDataRegistration(0, errorScreenShownGLiveData);

            // read viewModel.errorScreenShown.get()
            errorScreenShown = safeUnbox(errorScreenShownGLiveData != null ? errorScreenShownGLiveData.getValue() : null);

            // read (!errorScreenShown.get())
            errorScreenShownInverse = safeUnbox(!errorScreenShown);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The fragment container shows while the error screen is shown; the fab and the list
            // show only when it is not, and a missing value counts as not shown.
            BindingExtensionsKt.setVisible(this.fragmentContainer, errorScreenShown);
            BindingExtensionsKt.setVisible(this.fab, errorScreenShownInverse);
            BindingExtensionsKt.setVisible(this.languagesList, errorScreenShownInverse);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs on a view-model change or a full refresh; the task is either the ActionRunnable
            // or null.
            BindingExtensionsKt.setOnClickTask(this.fab, viewModelOnAddLanguage);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Applied on an adapter change or a full refresh; a null adapter is passed through as
            // is.
            this.languagesList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The decoration from the previous pass is handed in with the new one. On the first
            // pass boundComponent is still null.
            BindingExtensionsKt.swapItemDecoration(this.languagesList, boundComponent, component);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Recorded only after the swap, so the next swap receives the decoration used in this
            // pass.
            boundComponent = component;
        }
    }
    // Listener Stub Implementations
    public static class ActionRunnable implements Runnable {
        private LanguagesBaseViewModel viewModel;

        /**
         * Returns null for a null view model, so the caller hands the fab no task rather than a
         * runnable with nothing to call.
         */
        public ActionRunnable bindViewModel(LanguagesBaseViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
            // Calls whichever view model was last passed to bindViewModel.
            viewModel.onAddLanguage();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.errorScreenShown
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): adapter
        flag 3 (0x8L): component
        flag 4 (0x10L): null
    flag mapping end*/
}
