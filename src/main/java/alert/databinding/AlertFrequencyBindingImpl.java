/*
 * Drives the visibility of the frequency chip scroll and the switch from two boolean variables.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears the flags under the lock and updates only the views
 * whose bit, or the invalidate-all bit, is set. invalidateAll in the constructor forces a first
 * pass that applies the default false values.
 */
package alert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import com.stepstone.base.common.databinding.BindingExtensionsKt;
import app.drawable3.BindingVariables;
import app.drawable3.ViewIds;

/**
 * Binding in which instantSelected shows the chip scroll and toggleEnabled shows the switch.
 */
public class AlertFrequencyBindingImpl extends AlertFrequencyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are found by view ID; slot 0 is the root and slots 1 and 2 are the switch
        // and scroll, which carry expressions and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.alertFrequencyTitle, 3);
        sViewsWithIds.put(ViewIds.alertFrequencyGroup, 4);
        sViewsWithIds.put(ViewIds.alertOptionInstantly, 5);
        sViewsWithIds.put(ViewIds.alertOptionTwiceDay, 6);
        sViewsWithIds.put(ViewIds.alertOptionDaily, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public AlertFrequencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlertFrequencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ChipGroup) bindings[4]
            , (HorizontalScrollView) bindings[2]
            , (SwitchMaterial) bindings[1]
            , (MaterialTextView) bindings[3]
            , (Chip) bindings[7]
            , (Chip) bindings[5]
            , (Chip) bindings[6]
            );
        this.alertFrequencyScroll.setTag(null);
        this.alertFrequencySwitch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sets only the invalidate-all bit; both masks in executeBindings include it,
                // so both views are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.instantSelected == variableId) {
            // The cast unboxes the Boolean, so a null value throws NullPointerException here.
            setInstantSelected((Boolean) variable);
        }
        else if (BindingVariables.toggleEnabled == variableId) {
            setToggleEnabled((Boolean) variable);
        }
        else {
            // False tells the caller that this layout has no variable with that ID.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstantSelected(boolean InstantSelected) {
        this.instantSelected = InstantSelected;
        // Setting the bit under the lock keeps it from being lost while executeBindings is copying
        // and clearing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.instantSelected);
        super.requestRebind();
    }
    @Override
    public void setToggleEnabled(boolean ToggleEnabled) {
        this.toggleEnabled = ToggleEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.toggleEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means a setter that runs after this point marks a new
            // pass instead of having its bit cleared unapplied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean instantSelected = this.instantSelected;
        boolean toggleEnabled = this.toggleEnabled;

        // 0x5 is bit 0 or bit 2; for example, after only setToggleEnabled the flags are 0x2, this
        // test fails and the scroll is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingExtensionsKt.setVisible(this.alertFrequencyScroll, instantSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is bit 1 or bit 2, so the switch is updated after setToggleEnabled or
            // invalidateAll.
            BindingExtensionsKt.setVisible(this.alertFrequencySwitch, toggleEnabled);
        }
    }
    // dirty flags: bit 0 instantSelected, bit 1 toggleEnabled, bit 2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
