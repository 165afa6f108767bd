/*
 * Concrete binding that keeps two NumberPickers in step with LiveData from SCDateDialogViewModel
 * in both directions. LiveData changes and a new view model set bits in dirtyFlags;
 * executeBindings, which the framework runs after requestRebind, takes and clears those bits and
 * updates only the picker properties whose masks they hit. It registers each LiveData in one of
 * five slots, so onFieldChange can map later changes back to bits. Picker moves flow the other way
 * through the two inverse listeners. The month picker takes the month data and names; the day
 * picker takes the year, min-year and max-year data.
 */
package layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.stepstone.base.common.component.dialog.SCDateDialogViewModel;

import app.resources10.ModeConstants;
import androidx.databinding.adapters.NumberPickerBindingAdapter;

public class DatePickerBindingImpl extends AbstractDatePickerBinding  {

    /**
     * Both are null, so mapBindings works with no included layouts and no extra table of view ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Runs when the user changes the month picker and writes the new value into the view model's
     * month data, the same field executeBindings reads for this picker.
     */
    private InverseBindingListener monthListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int monthNumberPickerValue = monthPicker.getValue();
            SCDateDialogViewModel viewModel = DatePickerBindingImpl.this.viewModel;
            // A missing view model or month data drops the picker change silently instead of
            // throwing.
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<Integer> monthData = viewModel.getMonthData();
                if ((monthData != null ? 1 : 0) != 0) {
                    monthData.setValue(monthNumberPickerValue);
                }
            }
        }
    };
    /**
     * Writes the day picker value into the view model's year data, matching the field
     * executeBindings uses to set this picker.
     */
    private InverseBindingListener dayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int dayNumberPickerValue = dayPicker.getValue();
            SCDateDialogViewModel viewModel = DatePickerBindingImpl.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<Integer> dayData = viewModel.getYearData();
                if ((dayData != null ? 1 : 0) != 0) {
                    dayData.setValue(dayNumberPickerValue);
                }
            }
        }
    };

    // Bit set of bound values that still have to be applied to the views.
    private long dirtyFlags = -1;

    public DatePickerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three is the number of views that mapBindings collects: the root layout at index 0, the
    // month picker at 1 and the day picker at 2, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DatePickerBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Five is the local field count, one slot for each LiveData index from 0 to 4 that
        // executeBindings registers and onFieldChange dispatches.
        super(bindingComponent, root, 5, (NumberPicker) bindings[1], (NumberPicker) bindings[2]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        // The tags used for the binding lookup are cleared. setRootTag then ties this binding to
        // root, and invalidateAll replaces the initial flags of -1 with 0x40 and schedules the
        // first pass.
        this.rootLayout.setTag(null);
        monthPicker.setTag(null);
        dayPicker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 3 is the max-year LiveData; bit 0x8 falls only in mask 0x68, so the next pass re-reads
     * it and resets the day picker maximum. A change reported with any id other than
     * ModeConstants.MODE_DEFAULT is ignored, and the method returns false.
     */
    private boolean onChangeViewModelMaxYear(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == ModeConstants.MODE_DEFAULT) {
            synchronized(this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is the min-year LiveData; bit 0x1 hits mask 0x61, so the next pass re-reads it and
     * resets the day picker minimum.
     */
    private boolean onChangeViewModelMinYear(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == ModeConstants.MODE_DEFAULT) {
            synchronized(this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 hits only mask 0x70, so only the month picker's displayed names are refreshed.
     */
    private boolean onChangeViewModelMonthNames(MutableLiveData<String[]> data, int fieldId) {
        if (fieldId == ModeConstants.MODE_DEFAULT) {
            synchronized(this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered in executeBindings with the year data, so bit 0x2 (mask 0x62) re-reads
     * the year value and sets it on the day picker.
     */
    private boolean onChangeViewModelMonth(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == ModeConstants.MODE_DEFAULT) {
            synchronized(this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the month data; bit 0x4 (mask 0x64) refreshes the month picker value.
     */
    private boolean onChangeViewModelDay(MutableLiveData<Integer> data, int fieldId) {
        if (fieldId == ModeConstants.MODE_DEFAULT) {
            synchronized(this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x40 lies inside every read mask, so all five LiveData are
        // re-read, and only this bit triggers the one-time setup of ranges and listeners.
        synchronized(this) {
            dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldId1) {
        switch (fieldId) {
            case 0 :
                return onChangeViewModelMinYear((MutableLiveData<Integer>) object, fieldId1);
            case 1 :
                return onChangeViewModelMonth((MutableLiveData<Integer>) object, fieldId1);
            case 2 :
                return onChangeViewModelDay((MutableLiveData<Integer>) object, fieldId1);
            case 3 :
                return onChangeViewModelMaxYear((MutableLiveData<Integer>) object, fieldId1);
            case 4 :
                return onChangeViewModelMonthNames((MutableLiveData<String[]>) object, fieldId1);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Only ModeConstants.MAX_LEVEL is accepted, and it sets the view model; any other id
        // returns false and leaves the binding unchanged.
        if (ModeConstants.MAX_LEVEL == variableId) {
            setViewModel((SCDateDialogViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SCDateDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is part of masks 0x61 to 0x70 but not of 0x40, so a new view model re-reads
            // and re-registers all LiveData without repeating the listener setup. With a null view
            // model each value reads as 0 or null.
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(ModeConstants.MAX_LEVEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int maxYearDataValue = 0;
        int minYearDataValue = 0;
        String[] monthNamesDataDataValue = null;
        int yearDataValue = 0;
        int monthDataValue = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SCDateDialogViewModel viewModel = this.viewModel;
        LiveData<Integer> minYearData = null;
        LiveData<Integer> yearData = null;
        LiveData<Integer> monthData = null;
        LiveData<Integer> maxYearData = null;
        LiveData<String[]> monthNamesData = null;
        // 0x7f covers every bit in use, and each mask below joins one LiveData bit with 0x20 and
        // 0x40. For example, after setViewModel alone the flags are 0x20, which passes all five
        // checks.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    minYearData = viewModel.getMinYearData();
                }
                // Registering in a slot makes later changes of this LiveData reach onFieldChange
                // with that slot as fieldId.
                updateLiveDataRegistration(0, minYearData);
                // safeUnbox turns a null value into 0, so an unset min year gives the day picker a
                // minimum of 0.
                minYearDataValue = safeUnbox((minYearData != null ? minYearData.getValue() : null));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    yearData = viewModel.getYearData();
                }
                updateLiveDataRegistration(1, yearData);
                yearDataValue = safeUnbox((yearData != null ? yearData.getValue() : null));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    monthData = viewModel.getMonthData();
                }
                updateLiveDataRegistration(2, monthData);
                monthDataValue = safeUnbox((monthData != null ? monthData.getValue() : null));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    maxYearData = viewModel.getMaxYearData();
                }
                updateLiveDataRegistration(3, maxYearData);
                maxYearDataValue = safeUnbox((maxYearData != null ? maxYearData.getValue() : null));
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    monthNamesData = viewModel.getMonthNames();
                }
                updateLiveDataRegistration(4, monthNamesData);
                if (monthNamesData != null) {
                    monthNamesDataDataValue = monthNamesData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Month values run from 0 to 11 and index the month names, so 0 shows the first name
            // in the array.
            NumberPickerBindingAdapter.setValue(this.monthPicker, monthDataValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                monthPicker.setDisplayedValues(monthNamesDataDataValue);
            }
        }
        // This block runs only after invalidateAll, so the fixed month range, the non-wrapping day
        // picker and the inverse listeners are set once, not on every data change. Below API 11,
        // only the listeners are set here.
        if ((dirtyFlags & 0x40L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                monthPicker.setMaxValue(11);
                monthPicker.setMinValue(0);
                dayPicker.setWrapSelectorWheel(false);
            }
            // The null argument means there is no plain value-change listener, so picker moves
            // reach the view model only through the inverse listeners.
            NumberPickerBindingAdapter.setListeners(this.monthPicker, null, this.monthListener);
            NumberPickerBindingAdapter.setListeners(this.dayPicker, null, this.dayListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The day picker value comes from the year data, the same field that dayListener
            // writes back.
            NumberPickerBindingAdapter.setValue(this.dayPicker, yearDataValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // The day picker range comes from the max-year and min-year data, each reset only
                // when its own bit or a view-model bit is set.
                dayPicker.setMaxValue(maxYearDataValue);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                dayPicker.setMinValue(minYearDataValue);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is left, which holds from construction until the first
        // executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
