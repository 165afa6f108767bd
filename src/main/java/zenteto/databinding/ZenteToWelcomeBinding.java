/*
 * Abstract binding for the welcome screen layout. It holds typed references to its logo, section
 * images, header and description texts, start button and content container, plus the welcome view
 * model. Each view arrives through the constructor and is kept in a final field, so callers read
 * it directly without lookups. A subclass must implement setViewModel to attach the model.
 */
package zenteto.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.zenteto.presentation.welcome.viewmodel.SCZenteToWelcomeViewModel;

public abstract class ZenteToWelcomeBinding extends ViewDataBinding {
  /**
   * Every view field is non-null, because the constructor assigns each one once from the views
   * mapped out of the layout.
   */
  @NonNull
  public final AppCompatImageView companyLogo;

  @NonNull
  public final TextView dataProtectionDescription;

  @NonNull
  public final TextView dataProtectionHeader;

  @NonNull
  public final AppCompatImageView dataProtectionImage;

  @NonNull
  public final TextView discoverMarketValueDescription;

  @NonNull
  public final TextView discoverMarketValueHeader;

  @NonNull
  public final AppCompatImageView discoverMarketValueImage;

  @NonNull
  public final TextView howWeDoItDescription;

  @NonNull
  public final TextView howWeDoItHeader;

  @NonNull
  public final AppCompatImageView howWeDoItImage;

  @NonNull
  public final TextView zenteToSubTitle;

  @NonNull
  public final TextView zenteToTitle;

  @NonNull
  public final TextView simulateSalaryDescription;

  @NonNull
  public final TextView simulateSalaryHeader;

  @NonNull
  public final AppCompatImageView simulateSalaryImage;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Model last passed to setViewModel; it is null until set, and the subclass reads it during
   * rebinds and clicks.
   */
  protected SCZenteToWelcomeViewModel mViewModel;

  /**
   * Views are assigned one to one in this parameter order. Several parameters share a type, so
   * passing them in a different order would still compile but would attach views to the wrong
   * fields.
   */
  protected ZenteToWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView companyLogo, TextView dataProtectionDescription,
      TextView dataProtectionHeader, AppCompatImageView dataProtectionImage,
      TextView discoverMarketValueDescription, TextView discoverMarketValueHeader,
      AppCompatImageView discoverMarketValueImage, TextView howWeDoItDescription,
      TextView howWeDoItHeader, AppCompatImageView howWeDoItImage, TextView zenteToSubTitle,
      TextView zenteToTitle, TextView simulateSalaryDescription,
      TextView simulateSalaryHeader, AppCompatImageView simulateSalaryImage,
      MaterialButton button, LinearLayout contentLayout) {
    // _localFieldCount sets how many observable sources the binding can track; the subclass passes
    // 1, for the state LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.companyLogo = companyLogo;
    this.dataProtectionDescription = dataProtectionDescription;
    this.dataProtectionHeader = dataProtectionHeader;
    this.dataProtectionImage = dataProtectionImage;
    this.discoverMarketValueDescription = discoverMarketValueDescription;
    this.discoverMarketValueHeader = discoverMarketValueHeader;
    this.discoverMarketValueImage = discoverMarketValueImage;
    this.howWeDoItDescription = howWeDoItDescription;
    this.howWeDoItHeader = howWeDoItHeader;
    this.howWeDoItImage = howWeDoItImage;
    this.zenteToSubTitle = zenteToSubTitle;
    this.zenteToTitle = zenteToTitle;
    this.simulateSalaryDescription = simulateSalaryDescription;
    this.simulateSalaryHeader = simulateSalaryHeader;
    this.simulateSalaryImage = simulateSalaryImage;
    this.button = button;
    this.contentLayout = contentLayout;
  }

  /**
   * The implementation shown stores the model, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(
      @Nullable SCZenteToWelcomeViewModel viewModel);
}
