/*
 * Abstract binding base for the about-you screen. Its constructor stores five view references
 * passed in by a subclass, and the subclass's setViewModel assigns the protected viewModel field.
 */
package zenteto.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup;
import com.stepstone.feature.zenteto.common.view.spinner.SCZenteToSpinner;
import com.stepstone.feature.zenteto.presentation.about.viewmodel.SCZenteToAboutYouViewModel;

public abstract class AboutYouBinding extends ViewDataBinding {
  
  protected AboutYouBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SCZenteToRadioGroup radioGroup, SCZenteToSpinner spinner,
      LinearLayout container, MaterialButton nextButton, CardView card) {
    // ZenteToAboutYouBinding passes 7, one slot for each LiveData it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.spinner = spinner;
    this.container = container;
    this.nextButton = nextButton;
    this.card = card;
  }
  
  /**
   * Null until setViewModel runs; ZenteToAboutYouBinding reads it in its listeners and bindings
   * and checks it for null each time.
   */
  protected SCZenteToAboutYouViewModel viewModel;
  
  /**
   * Public final so screen code can reach the views directly; each one is set once in the
   * constructor.
   */
  public final SCZenteToRadioGroup radioGroup;
  
  public final SCZenteToSpinner spinner;
  
  public final LinearLayout container;
  
  public final MaterialButton nextButton;
  
  public final CardView card;
  
  public abstract void setViewModel(SCZenteToAboutYouViewModel viewModel);
  
}
