/*
 * Declares the data binding for a screen holding a progress bar, a location input, a container, a
 * radius slider and a confirm button: one final reference to each, set once in the constructor,
 * plus a view model slot. A subclass locates the views, passes them in and implements setViewModel
 * to push the view model's values into them.
 */
package ui.mapradius.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.stepstone.base.core.autocomplete.presentation.view.input.FakeInputComponent;
import com.stepstone.base.core.autocomplete.presentation.view.input.TitledSliderComponent;
import com.stepstone.base.core.autocomplete.presentation.viewmodel.MapWithRadiusViewModel;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * A data binding for the map with radius screen.
 */
public abstract class MapWithRadiusBinding extends ViewDataBinding {

    public final MaterialProgressBar progressBar;

    public final FakeInputComponent locationInput;

    public final FrameLayout container;

    public final TitledSliderComponent radiusSlider;

    public final MaterialButton confirmButton;

    protected MapWithRadiusViewModel viewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass will register,
     * so it can size its listener slots.
     */
    protected MapWithRadiusBinding(@Nullable Object bindingComponent, View root,
                                   int localFieldCount, MaterialProgressBar progressBar, FakeInputComponent locationInput,
                                   FrameLayout container, TitledSliderComponent radiusSlider, MaterialButton confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.locationInput = locationInput;
        this.container = container;
        this.radiusSlider = radiusSlider;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(@Nullable MapWithRadiusViewModel viewModel);
}
