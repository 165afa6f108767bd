/*
 * Holds typed references to the views of the add-education layout and to its included toolbar
 * binding, plus a view-model variable that a concrete subclass binds. The static inflate methods
 * create the layout through the data-binding runtime with no parent and cast the result to this
 * type, so the binding object built for that layout must extend this class. A view model reaches
 * the layout's expressions only through setViewModel.
 */
package profile.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout;
import com.stepstone.feature.profile.presentation.education.viewmodel.SCBuildEducationViewModel;
import layoutbinding.ProgressBarBinding;

public abstract class AddEducationBinding extends ViewDataBinding {

  /**
   * Last view model handed to setViewModel; the concrete subclass reads it when it evaluates
   * layout expressions, and it may be null.
   */
  protected SCBuildEducationViewModel viewModel;

  @NonNull
  public final SCLoaderButton saveButton;

  @NonNull
  public final TextInputLayout schoolLayout;

  @NonNull
  public final TextInputEditText schoolInput;

  @NonNull
  public final SelfValidatingTextInputLayout degreeLayout;

  @NonNull
  public final TextInputEditText degreeInput;

  @NonNull
  public final SelfValidatingTextInputLayout startDateLayout;

  @NonNull
  public final TextInputEditText startDateInput;

  @NonNull
  public final SelfValidatingTextInputLayout endDateLayout;

  @NonNull
  public final TextInputEditText endDateInput;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Binding of the included progress-bar toolbar layout rather than a plain view, so that layout's
   * own child views are reached through it.
   */
  @NonNull
  public final ProgressBarBinding toolbar;

  /**
   * The three leading arguments go straight to ViewDataBinding, and each view argument is stored
   * in the final field of the same name.
   */
  protected AddEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCLoaderButton saveButton, TextInputLayout schoolLayout, TextInputEditText schoolInput,
      SelfValidatingTextInputLayout degreeLayout, TextInputEditText degreeInput,
      SelfValidatingTextInputLayout startDateLayout, TextInputEditText startDateInput,
      SelfValidatingTextInputLayout endDateLayout, TextInputEditText endDateInput,
      ConstraintLayout contentLayout, Guideline startGuideline, Guideline endGuideline,
      ProgressBarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.schoolLayout = schoolLayout;
    this.schoolInput = schoolInput;
    this.degreeLayout = degreeLayout;
    this.degreeInput = degreeInput;
    this.startDateLayout = startDateLayout;
    this.startDateInput = startDateInput;
    this.endDateLayout = endDateLayout;
    this.endDateInput = endDateInput;
    this.contentLayout = contentLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable SCBuildEducationViewModel viewModel);

  @NonNull
  public static AddEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the returned root has no parent and
    // the caller must add it to a container itself.
    return (AddEducationBinding) ViewDataBinding.inflateInternal(inflater, app.resources10.LayoutIds.sc_activity_add_education, null, false, component);
  }
}
