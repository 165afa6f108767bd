/*
 * Declares the typed view holder for the create-alert layout. The concrete subclass locates the
 * views, hands them to this constructor and implements setViewModel, which stores the view model
 * in mViewModel and schedules a rebind. Callers reach the views through the public final fields
 * and drive updates only through setViewModel.
 */
package alert.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import com.stepstone.feature.alerts.presentation.createalert.view.component.emailcomponent.JobAlertEmailComponent;
import com.stepstone.feature.alerts.screen.component.JobAlertFrequencyView;
import com.stepstone.feature.alerts.screen.create.CreateAlertViewModel;

public abstract class CreateAlertBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final SCSearchFormComponent searchForm;

  public final JobAlertEmailComponent emailComponent;

  public final JobAlertFrequencyView frequencyView;

  public final LinearLayoutCompat container;

  public final NestedScrollView scrollView;

  protected CreateAlertViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base binding tracks;
   * CreateAlertBindingImpl passes 10, one per LiveData it observes.
   */
  protected CreateAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, SCSearchFormComponent searchForm,
      JobAlertEmailComponent emailComponent, JobAlertFrequencyView frequencyView,
      LinearLayoutCompat container, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.searchForm = searchForm;
    this.emailComponent = emailComponent;
    this.frequencyView = frequencyView;
    this.container = container;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(CreateAlertViewModel viewModel);
}
