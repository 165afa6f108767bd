/*
 * Shows the text of the bound Answer in a label inside a FrameLayout root. Setting the item or
 * invalidating sets bits in dirtyFlags and requests a rebind. executeBindings then takes the bits
 * under the lock and passes the answer's text, or null, to AnswerTextUtils for the label. Bit 0x1
 * marks a new item and bit 0x2 a full refresh.
 */
package zenteto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import textutils.AnswerTextUtils;
import app.resources5.BR;

public class SpinnerItemBindingImpl extends SpinnerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout container;

    public SpinnerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the FrameLayout root and index 1 the label inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The container is kept privately because no expression binds to it; only its mapping tag
        // needs clearing.
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Full refresh on construction, so the label is set through AnswerTextUtils once even with
        // no Answer yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough: it passes the 0x3 mask, so the next pass reads the item
                // whether or not bit 0x1 is set.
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
            setItem((app.answer.Answer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable app.answer.Answer Item) {
        // The item is stored before the flag is set, so a pass that sees the flag also sees this
        // item.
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
        // The flags are copied and cleared under the lock, so bits set during the pass survive for
        // the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Object answerValue = null;
        // item != null
        boolean viewModelJavaLangObjectNull = false;
        // item
        app.answer.Answer viewModel = mItem;
        // item.value
        java.lang.Object viewModelValue = null;

        // The text is read from the item on every dirty pass, because the item itself exposes
        // nothing that is observed.
        if ((dirtyFlags & 0x3L) != 0) {


                // read item != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                    // read item.value
                    viewModelValue = viewModel.getText();
            }


            // answerValue is the item's text when the item is non-null and null otherwise.
            // Example: with no item set, the refresh bit 0x2 still reaches this line and null goes
            // to AnswerTextUtils.
            answerValue = (viewModelJavaLangObjectNull) ? (viewModelValue) : (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AnswerTextUtils.setAnswerText(this.label, answerValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
