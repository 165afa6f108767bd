/*
 * Abstract binding base for the current-job screen. A subclass constructor supplies the binding
 * component, the root, the LiveData slot count and ten views, which are stored once in public
 * final fields. The protected viewModel field is not written here and is left to the subclass's
 * setViewModel.
 */
package zenteto.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.feature.zenteto.common.view.radio.SCZenteToRadioGroup;
import com.stepstone.feature.zenteto.presentation.currentJob.viewmodel.SCZenteToCurrentJobViewModel;

public abstract class CurrentJobBindingBase extends ViewDataBinding {
	
	protected CurrentJobBindingBase(final Object _bindingComponent, final View _root,
									final int _localFieldCount, final MaterialButton submitButton,
									final LinearLayout container, final Group formGroup,
									final TextInputEditText inputField, final TextInputLayout inputLayout,
									final TextView titleLabel, final TextView subtitleLabel,
									final SCZenteToRadioGroup radioGroup, final TextView hintLabel,
									final CardView card) {
		// The local field count goes to ViewDataBinding, which sizes its observer slots from it.
		super(_bindingComponent, _root, _localFieldCount);
		this.submitButton = submitButton;
		this.container = container;
		this.formGroup = formGroup;
		this.inputField = inputField;
		this.inputLayout = inputLayout;
		this.titleLabel = titleLabel;
		this.subtitleLabel = subtitleLabel;
		this.radioGroup = radioGroup;
		this.hintLabel = hintLabel;
		this.card = card;
	}
	
	/**
	 * Nothing in this class writes this field, so it stays null unless a subclass assigns it.
	 */
	protected SCZenteToCurrentJobViewModel viewModel;
	
	public final MaterialButton submitButton;
	
	public final LinearLayout container;
	
	/**
	 * A ConstraintLayout Group, which changes the visibility of its referenced views together.
	 */
	public final Group formGroup;
	
	public final TextInputEditText inputField;
	
	public final TextInputLayout inputLayout;
	
	public final TextView titleLabel;
	
	public final TextView subtitleLabel;
	
	public final SCZenteToRadioGroup radioGroup;
	
	public final TextView hintLabel;
	
	public final CardView card;
	
	public abstract void setViewModel(SCZenteToCurrentJobViewModel viewModel);
	
}
