/*
 * Keeps the map radius screen's views in step with five LiveData values from the view model,
 * driven by a bit mask of pending work. Setting the view model, a LiveData change reported to
 * onFieldChange, or invalidateAll sets bits in dirtyFlags and requests a rebind. executeBindings
 * then takes and clears the mask under the object lock, re-reads and re-observes only the flagged
 * LiveData, and writes the results to the progress bar, container, slider and confirm button. Bits
 * 0x1 to 0x10 stand for LiveData registrations 0 to 4, 0x20 for a new view model and 0x40 for a
 * full refresh.
 */
package ui.mapradius.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.stepstone.base.core.autocomplete.presentation.view.input.FakeInputComponent;
import com.stepstone.base.core.autocomplete.presentation.view.input.TitledSliderComponent;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.MapWithRadiusViewModel;

import app.drawables.BindingVariables;
import app.drawables.ViewIds;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class MapWithRadiusBindingImpl extends MapWithRadiusBinding {

    // views
    private final ConstraintLayout rootLayout;

    // binding files data
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Only the location input is found by its view id, in bindings slot 5; the other slots come
     * from views with binding tags, which the constructor clears.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.locationInput, 5);
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x40, which every
     * mask below includes, so the first pass binds everything.
     */
    private long dirtyFlags = -1L;

    public MapWithRadiusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: root layout 0, container 1, confirm button 2, radius slider 3, progress bar 4
        // and location input 5, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private MapWithRadiusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per LiveData registration index 0 to 4.
        super(bindingComponent, root, 5, (MaterialProgressBar) bindings[4],
                (FakeInputComponent) bindings[5],
                (FrameLayout) bindings[1],
                (TitledSliderComponent) bindings[3],
                (MaterialButton) bindings[2]);

        this.progressBar.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radiusSlider.setTag(null);
        this.confirmButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Indexes match the updateLiveDataRegistration calls in executeBindings, so 0 is the
        // input-enabled LiveData and 1 the slider-enabled one, whatever the handler names say.
        // Other indexes return false and request no rebind.
        switch (localFieldId) {
            case 0:
                return onSliderEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return onButtonEnabledChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return onContainerVisibilityChanged((LiveData<Integer>) object, fieldId);
            case 3:
                return onProgressVisibilityChanged((LiveData<Integer>) object, fieldId);
            case 4:
                return onSliderTitleChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean viewModelSet = false;
        // Any id other than the view model's stores nothing and returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((MapWithRadiusViewModel) variable);
            viewModelSet = true;
        }
        return viewModelSet;
    }

    /**
     * Sets value defined in the {@link MapWithRadiusViewModel}.
     *
     * @param variable A viewModel.
     */
    @Override
    public void setViewModel(@Nullable MapWithRadiusViewModel variable) {
        this.viewModel = variable;
        // Set under the same lock executeBindings uses to take the mask, so a running pass either
        // sees bit 0x20 or leaves it for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        // Schedules a later executeBindings pass instead of binding now.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing together means a change during this pass sets fresh bits and causes
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MapWithRadiusViewModel viewModel = this.viewModel;

        boolean sliderEnabled = false;
        boolean buttonEnabled = false;
        int containerVisibility = 0;
        int isProgressVisible = 0;
        String sliderTitle = null;

        // Each mask joins one LiveData bit with 0x20 and 0x40, e.g. 0x64 = 0x40 | 0x20 | 0x4. A
        // new view model or a full refresh therefore re-reads all values, while one LiveData
        // change re-reads only its own.
        long dirtyFlagsLocalInputEnabledGet = dirtyFlags & 0x61L;
        long dirtyFlagsLocalSliderEnabledGet = dirtyFlags & 0x62L;
        long dirtyFlagsLocalSliderVisibilityGet = dirtyFlags & 0x64L;
        long dirtyFlagsLocalProgressVisibilityGet = dirtyFlags & 0x68L;
        long dirtyFlagsLocalToolbarTitleGet = dirtyFlags & 0x70L;

        if ((dirtyFlags&0x7fL) != 0) {

            if (dirtyFlagsLocalInputEnabledGet != 0) {
                LiveData<Boolean> viewModelInputEnabled = null;
                if(viewModel != null){
                    viewModelInputEnabled = viewModel.getInputEnabled();
                }
                // Moves the observer for slot 0 to the current view model's LiveData; with a null
                // view model the slot is left unobserved.
                updateLiveDataRegistration(0, viewModelInputEnabled);
                // safeUnbox maps a missing LiveData or a null value to false, so the slider stays
                // disabled until a value is posted.
                sliderEnabled = ViewDataBinding.safeUnbox(viewModelInputEnabled != null ? viewModelInputEnabled.getValue() : null);
            }

            if (dirtyFlagsLocalSliderEnabledGet != 0) {
                LiveData<Boolean> viewModelSliderEnabled = null;
                if(viewModel != null){
                    viewModelSliderEnabled = viewModel.getSliderEnabled();
                }
                updateLiveDataRegistration(1, viewModelSliderEnabled);
                buttonEnabled = ViewDataBinding.safeUnbox(viewModelSliderEnabled != null ? viewModelSliderEnabled.getValue() : null);
            }

            if (dirtyFlagsLocalSliderVisibilityGet != 0) {
                LiveData<Integer> viewModelSliderVisibility = null;
                if(viewModel != null){
                    viewModelSliderVisibility = viewModel.getSliderVisibility();
                }
                updateLiveDataRegistration(2, viewModelSliderVisibility);
                // A null value unboxes to 0, which equals View.VISIBLE, so the container shows
                // until a visibility is posted.
                containerVisibility = ViewDataBinding.safeUnbox(viewModelSliderVisibility != null ? viewModelSliderVisibility.getValue() : null);
            }

            if (dirtyFlagsLocalProgressVisibilityGet != 0) {
                LiveData<Integer> viewModelProgressVisibility = null;
                if(viewModel != null){
                    viewModelProgressVisibility = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(3, viewModelProgressVisibility);
                isProgressVisible = ViewDataBinding.safeUnbox(viewModelProgressVisibility != null ? viewModelProgressVisibility.getValue() : null);
            }

            if (dirtyFlagsLocalToolbarTitleGet != 0) {
                LiveData<String> viewModelRadiusLabel = null;
                if(viewModel != null){
                    viewModelRadiusLabel = viewModel.getRadiusLabel();
                }
                updateLiveDataRegistration(4, viewModelRadiusLabel);

                sliderTitle = viewModelRadiusLabel != null ? viewModelRadiusLabel.getValue() : null;
            }
        }

        // execution databinding
        if ((dirtyFlags & 0x68) != 0) {
            // Writes reuse the read masks, so a posted progress visibility (bit 0x8) touches only
            // the progress bar.
            this.progressBar.setVisibility(isProgressVisible);
        }
        if ((dirtyFlags & 0x64) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        if (dirtyFlagsLocalInputEnabledGet != 0) {
            // Registration 0 drives the slider's enabled state, and registration 1, below, drives
            // the confirm button.
            this.radiusSlider.setSliderEnabled(sliderEnabled);
        }
        if ((dirtyFlags & 0x70) != 0) {
            this.radiusSlider.setSliderTitle(sliderTitle);
        }
        if (dirtyFlagsLocalSliderEnabledGet != 0) {
            this.confirmButton.setEnabled(buttonEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x40 alone reaches every mask.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private boolean onSliderEnabledChanged(LiveData<Boolean> liveData, int indexBinding) {
        // Only a change reported as BindingVariables.all sets the bit; true makes the base class
        // request a rebind, and false leaves the views as they are.
        boolean isValueChanged = indexBinding == BindingVariables.all;
        if (isValueChanged) {

            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onButtonEnabledChanged(LiveData<Boolean> liveData, int indexBinding) {
        boolean isValueChanged = indexBinding == BindingVariables.all;
        if (isValueChanged) {

            synchronized(this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onContainerVisibilityChanged(LiveData<Integer> liveData, int indexBinding) {
        boolean isValueChanged = indexBinding == BindingVariables.all;
        if (isValueChanged) {

            synchronized(this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressVisibilityChanged(LiveData<Integer> liveData, int indexBinding) {
        boolean isValueChanged = indexBinding == BindingVariables.all;
        if (isValueChanged) {

            synchronized(this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onSliderTitleChanged(LiveData<String> liveData, int indexBinding) {
        boolean isValueChanged = indexBinding == BindingVariables.all;
        if (isValueChanged) {

            synchronized(this) {
                // Bit 0x10 falls only under mask 0x70, so just the slider title is rewritten.
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

}
