/*
 * Declares the typed view holder for the edit-alert layout, keeping final references to its search
 * form, frequency view, container, scroll view and submit button, and leaves setViewModel abstract
 * so the concrete binding decides how an EditAlertViewModel is applied to these views.
 */
package alert.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import com.stepstone.feature.alerts.screen.component.JobAlertFrequencyView;
import com.stepstone.feature.alerts.screen.edit.EditAlertViewModel;

public abstract class EditAlertBinding extends ViewDataBinding {
  public final SCSearchFormComponent searchForm;

  public final JobAlertFrequencyView frequencyView;

  public final LinearLayoutCompat container;

  public final ScrollView scrollView;

  public final MaterialButton submitButton;

  protected EditAlertViewModel mViewModel;

  /**
   * The constructor only stores the views it is given, with no lookup or null checks, so the
   * caller must supply them from the inflated layout.
   */
  protected EditAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SCSearchFormComponent searchForm, JobAlertFrequencyView frequencyView,
      LinearLayoutCompat container, ScrollView scrollView, MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchForm = searchForm;
    this.frequencyView = frequencyView;
    this.container = container;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(EditAlertViewModel viewModel);
}
