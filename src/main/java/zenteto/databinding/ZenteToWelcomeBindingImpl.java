/*
 * Enables the welcome screen's start button from the view model's loading state and sends button
 * clicks to the model. mapBindings places the views into an 18-slot array using the id table
 * below, and the slots are handed to the base constructor. setViewModel and the observer on the
 * state LiveData set bits in dirtyFlags and request a rebind. executeBindings snapshots those
 * bits, re-registers the observer on the current state LiveData, and gives the button the
 * not-loading flag together with the shared click listener. Bit 0x1 marks a state change, 0x2 a
 * new model and 0x4 a full refresh.
 */
package zenteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources5.BR;
import app.resources5.ResourceIds;
import bindingadapters.ButtonBindingAdapter;
import callback.ClickListener;
import com.stepstone.feature.zenteto.presentation.welcome.viewmodel.SCZenteToWelcomeViewModel;

public class ZenteToWelcomeBindingImpl extends ZenteToWelcomeBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, slots 3 to 17. Slots 0 to 2 are the
        // content layout, root layout and button, which are found by tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.companyLogo, 3);
        sViewsWithIds.put(ResourceIds.zenteToTitle, 4);
        sViewsWithIds.put(ResourceIds.zenteToSubTitle, 5);
        sViewsWithIds.put(ResourceIds.discoverMarketValueHeader, 6);
        sViewsWithIds.put(ResourceIds.discoverMarketValueImage, 7);
        sViewsWithIds.put(ResourceIds.discoverMarketValueDescription, 8);
        sViewsWithIds.put(ResourceIds.simulateSalaryHeader, 9);
        sViewsWithIds.put(ResourceIds.simulateSalaryImage, 10);
        sViewsWithIds.put(ResourceIds.simulateSalaryDescription, 11);
        sViewsWithIds.put(ResourceIds.howWeDoItHeader, 12);
        sViewsWithIds.put(ResourceIds.howWeDoItImage, 13);
        sViewsWithIds.put(ResourceIds.howWeDoItDescription, 14);
        sViewsWithIds.put(ResourceIds.dataProtectionHeader, 15);
        sViewsWithIds.put(ResourceIds.dataProtectionImage, 16);
        sViewsWithIds.put(ResourceIds.dataProtectionDescription, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener clickListener;

    public ZenteToWelcomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: three tagged views plus the fifteen ids listed in the static table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ZenteToWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which executeBindings fills with the state
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared only on the views found by tag; views found by id need no tag cleanup.
        this.button.setTag(null);
        this.contentLayout.setTag(null);
        // The root layout is kept privately because no expression binds to it; it is mapped only
        // so its tag can be cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough, because each check masks 0x7 and so the refresh bit
                // alone runs every binding.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.stepstone.feature.zenteto.presentation.welcome.viewmodel.SCZenteToWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SCZenteToWelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the model's state LiveData and move the observer
            // to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and it is the state LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<com.stepstone.feature.zenteto.presentation.welcome.viewmodel.SCZenteToWelcomeViewModel.WelcomeState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<com.stepstone.feature.zenteto.presentation.welcome.viewmodel.SCZenteToWelcomeViewModel.WelcomeState> ViewModelState, int fieldId) {
        // Only a change reported for BR._all, as LiveData reports it, marks the binding dirty;
        // other field ids return false so no rebind is scheduled.
        if (fieldId == BR._all) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        // viewModel
        com.stepstone.feature.zenteto.presentation.welcome.viewmodel.SCZenteToWelcomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one listener exists. A click that comes before any
        // model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onStartClicked();
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock so that changes arriving during this pass
        // schedule another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.stepstone.feature.zenteto.presentation.welcome.viewmodel.SCZenteToWelcomeViewModel.WelcomeState viewModelStateGetValue = null;
        // viewModel.state.getValue().isNotLoading()
        boolean viewModelIsNotLoading = false;
        // viewModel.state
        androidx.lifecycle.LiveData<com.stepstone.feature.zenteto.presentation.welcome.viewmodel.SCZenteToWelcomeViewModel.WelcomeState> viewModelState = null;
        // viewModel
        com.stepstone.feature.zenteto.presentation.welcome.viewmodel.SCZenteToWelcomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
            // This runs even when viewModelState is null. Registering null clears slot 0, so
            // swapping or removing the model stops updates from the old LiveData.
            updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // Example: with a null model, a null state, or a LiveData holding no value yet,
                // viewModelIsNotLoading stays false and false is handed to the button.
                if (viewModelStateGetValue != null) {
                    // read viewModel.state.getValue().isNotLoading()
                    viewModelIsNotLoading = viewModelStateGetValue.isNotLoading();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same click listener is passed on each pass along with the flag, so the adapter
            // alone decides how the button reflects loading.
            ButtonBindingAdapter.setButtonState(this.button, clickListener, viewModelIsNotLoading);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
