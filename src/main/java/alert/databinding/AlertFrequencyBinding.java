/*
 * Declares the typed view fields and the two boolean variables of the alert-frequency layout,
 * leaving both setters abstract. A subclass passes the looked-up views through the constructor and
 * implements the setters to store each value and schedule a rebind. The variable fields are
 * protected so that subclass can write them and read them back when it applies bindings.
 */
package alert.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class AlertFrequencyBinding extends ViewDataBinding {
    @NonNull
    public final ChipGroup alertFrequencyGroup;
    @NonNull
    public final HorizontalScrollView alertFrequencyScroll;
    @NonNull
    public final SwitchMaterial alertFrequencySwitch;
    @NonNull
    public final MaterialTextView alertFrequencyTitle;
    @NonNull
    public final Chip optionDaily;
    @NonNull
    public final Chip optionInstantly;
    @NonNull
    public final Chip optionTwiceDay;
    /**
     * Stored value of the instantSelected variable, written by the subclass setter and read during
     * its binding pass.
     */
    protected boolean instantSelected;
    protected boolean toggleEnabled;
    protected AlertFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChipGroup alertFrequencyGroup
        , HorizontalScrollView alertFrequencyScroll
        , SwitchMaterial alertFrequencySwitch
        , MaterialTextView alertFrequencyTitle
        , Chip optionDaily
        , Chip optionInstantly
        , Chip optionTwiceDay
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the frequency
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertFrequencyGroup = alertFrequencyGroup;
        this.alertFrequencyScroll = alertFrequencyScroll;
        this.alertFrequencySwitch = alertFrequencySwitch;
        this.alertFrequencyTitle = alertFrequencyTitle;
        this.optionDaily = optionDaily;
        this.optionInstantly = optionInstantly;
        this.optionTwiceDay = optionTwiceDay;
    }
    public abstract void setInstantSelected(boolean instantSelected);

    /**
     * There is no getter for instantSelected; toggleEnabled is the only variable exposed for
     * reading.
     */
    public boolean getToggleEnabled() {
        return toggleEnabled;
    }

    public abstract void setToggleEnabled(boolean toggleEnabled);

}
