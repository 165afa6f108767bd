/*
 * Abstract binding for the work-experience form. It exposes the form's views as final fields and
 * keeps the form view model for the concrete subclass to bind. The static inflate methods create
 * the layout through ViewDataBinding. setViewModel is left to the subclass, which stores the model
 * and schedules a rebind.
 */
package app.workexperience.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources10.LayoutIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.feature.workexperience.presentation.viewmodel.WorkExperienceFormViewModel;

import layoutbinding.ProgressBarBinding;

public abstract class WorkExperienceActivityBinding extends ViewDataBinding {
  public final ProgressBarBinding toolbar;

  public final ConstraintLayout bodyContainer;

  public final TextInputLayout titleLayout;

  public final TextInputEditText titleInput;

  public final TextInputLayout companyLayout;

  public final TextInputEditText companyInput;

  public final TextInputLayout startDateLayout;

  public final TextInputEditText startDateInput;

  public final ConstraintLayout endDateContainer;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final SCLoaderButton saveButton;

  public final TextInputLayout endDateLayout;

  public final TextInputEditText endDateInput;

  /**
   * Assigned by the subclass's setViewModel and read on every binding pass and callback. It is
   * null until a model is supplied.
   */
  protected WorkExperienceFormViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * Each view argument is stored exactly as passed.
   */
  protected WorkExperienceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, ProgressBarBinding toolbar,
      ConstraintLayout bodyContainer, TextInputLayout titleLayout, TextInputEditText titleInput,
      TextInputLayout companyLayout, TextInputEditText companyInput,
      TextInputLayout startDateLayout, TextInputEditText startDateInput,
      ConstraintLayout endDateContainer, SCLoaderButton saveButton,
      TextInputLayout endDateLayout, TextInputEditText endDateInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.bodyContainer = bodyContainer;
    this.titleLayout = titleLayout;
    this.titleInput = titleInput;
    this.companyLayout = companyLayout;
    this.companyInput = companyInput;
    this.startDateLayout = startDateLayout;
    this.startDateInput = startDateInput;
    this.endDateContainer = endDateContainer;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.saveButton = saveButton;
    this.endDateLayout = endDateLayout;
    this.endDateInput = endDateInput;
  }

  public abstract void setViewModel(WorkExperienceFormViewModel viewModel);

  public static WorkExperienceActivityBinding inflate(LayoutInflater inflater) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkExperienceActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and without attaching. The result is cast, so the layout must map
    // to this binding type.
    return (WorkExperienceActivityBinding) ViewDataBinding.inflateInternal(inflater,
        LayoutIds.activity_add_work_experience, null, false, component);
  }
}
