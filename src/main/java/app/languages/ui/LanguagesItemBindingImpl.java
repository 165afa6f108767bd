/*
 * Binds one row's name text. setName stores the value and sets bit 0x1, and executeBindings writes
 * the name into nameText when that bit or the full-refresh bit 0x2 is set. The other three row
 * views are only mapped and exposed, with nothing bound to them.
 */
package app.languages.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.resources5.BR;
import app.res3.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LanguagesItemBindingImpl extends LanguagesItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expression, so they get fixed slots 2 to 4; slot 1
        // is the name text and slot 0 the root layout.
        sViewsWithIds.put(ViewIds.languagesProficiency, 2);
        sViewsWithIds.put(ViewIds.languagesEditButton, 3);
        sViewsWithIds.put(ViewIds.languagesRemoveButton, 4);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public LanguagesItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LanguagesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (MaterialButton) bindings[4]);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Mask 0x3 in executeBindings covers this bit, so the name is reapplied even if
            // setName was never called, which sets null text.
            dirtyFlags = 0x2L;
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
        if (BR.name == variableId) {
            setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(String name) {
        // A null name is passed straight to TextViewBindingAdapter.setText.
        this.name = name;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field name
        String name = this.name;
        // Example: setName("English") sets 0x1, so the next pass finds 0x1 & 0x3 non-zero and sets
        // the text. A pass with neither bit set leaves the view alone.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): null
    flag mapping end*/
}
