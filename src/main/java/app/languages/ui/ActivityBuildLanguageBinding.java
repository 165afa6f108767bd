/*
 * Declares the view fields and view-model slot for the language edit screen's binding, and creates
 * the binding from the activity_build_language layout. A subclass supplies the views through the
 * constructor and implements setViewModel. Both inflate methods go through
 * ViewDataBinding.inflateInternal, and the one-argument form uses the default component.
 */
package app.languages.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.feature.languagesui.viewmodel.LanguageEditViewModel;
import com.stepstone.questionnaire.presentation.views.RadioButtonFieldView;

import layoutbinding.ProgressBarBinding;
public abstract class ActivityBuildLanguageBinding extends ViewDataBinding {

    public final Guideline endGuideline;

    public final ConstraintLayout languagesBodyContainer;

    public final ConstraintLayout rootLayout;

    public final TextInputEditText inputEditText;

    public final TextInputLayout inputLayout;

    public final SCLoaderButton loaderButton;

    public final RadioButtonFieldView fieldView;

    public final Guideline startGuideline;

    public final ProgressBarBinding toolbarBinding;

    /**
     * Null until setViewModel runs; the subclass checks for null before every use.
     */
    protected LanguageEditViewModel viewModel;

    /**
     * The view arguments come from the subclass's mapped bindings array, and _localFieldCount
     * tells the base class how many observed fields to track.
     */
    protected ActivityBuildLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline endGuideline, ConstraintLayout languagesBodyContainer, ConstraintLayout rootLayout, TextInputEditText inputEditText, TextInputLayout inputLayout, SCLoaderButton loaderButton, RadioButtonFieldView fieldView, Guideline startGuideline, ProgressBarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = endGuideline;
        this.languagesBodyContainer = languagesBodyContainer;
        this.rootLayout = rootLayout;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.loaderButton = loaderButton;
        this.fieldView = fieldView;
        this.startGuideline = startGuideline;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(LanguageEditViewModel viewModel);

    /**
     * Inflates with no parent and attachToRoot false, so the returned root view is not attached
     * anywhere and the caller must place it, for example with setContentView.
     */
    public static ActivityBuildLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBuildLanguageBinding inflate(LayoutInflater inflater, Object component) {
        // The cast relies on this layout id producing a binding of this type.
        return (ActivityBuildLanguageBinding) ViewDataBinding.inflateInternal(inflater, app.resources10.LayoutIds.activity_build_language, null, false, component);
    }
}
