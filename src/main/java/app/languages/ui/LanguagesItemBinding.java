/*
 * Declares the views of one language list row and its name variable, and inflates them from the
 * languages_item layout. The subclass fills the fields from its mapped views and implements
 * setName.
 */
package app.languages.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LanguagesItemBinding extends ViewDataBinding {

    public final MaterialButton editButton;

    public final TextView nameText;

    public final TextView proficiencyText;

    public final MaterialButton removeButton;

    /**
     * Null until setName runs; the subclass writes it into nameText.
     */
    protected String name;

    protected LanguagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton editButton, TextView nameText, TextView proficiencyText, MaterialButton removeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = editButton;
        this.nameText = nameText;
        this.proficiencyText = proficiencyText;
        this.removeButton = removeButton;
    }

    public abstract void setName(String name);

    /**
     * root and attachToRoot are passed straight to inflation, so a list adapter can inflate
     * against its parent while passing false to leave attaching to the list.
     */
    public static LanguagesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LanguagesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LanguagesItemBinding) ViewDataBinding.inflateInternal(inflater, app.resources10.LayoutIds.languages_item, root, attachToRoot, component);
    }

}
