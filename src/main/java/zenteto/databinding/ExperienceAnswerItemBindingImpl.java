/*
 * Puts the name of the bound Named item into the label. setItem ORs bit 0x1 into dirtyFlags and
 * invalidateAll sets bit 0x2. Both request a rebind. executeBindings swaps the flags out under the
 * lock and, if any bit is set, reads the name and sets the label text.
 */
package zenteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources5.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ExperienceAnswerItemBindingImpl extends ExperienceAnswerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ExperienceAnswerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped, since the root view is the label TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExperienceAnswerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the mapping tag on the label; setRootTag then stores this binding on the root.
        this.label.setTag(null);
        setRootTag(root);
        // Forcing a full refresh makes the first pass set the label text, as null if no item has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here: the 0x2 bit alone passes the 0x3 mask in
                // executeBindings.
                dirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((app.survey.Named) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable app.survey.Named Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags out under the lock lets a concurrent setItem mark the binding dirty
        // again for the next pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String str = null;
        // item.name
        java.lang.String itemName = null;
        // viewModel
        app.survey.Named viewModel = mItem;

        // Example: with flags 0x2 and a null item, itemName stays null, so str is null and the
        // label is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read item.name
                    itemName = viewModel.getName();
                }

            str = itemName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.label, str);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
