package resources;

import com.saongroup.careerjunction.R;

/**
 * The app's styleable resources under the names the code reads.
 */
public final class Styleable {
    public static final int[] MaterialRadioButton = R.styleable.MaterialRadioButton;
    public static final int MaterialRadioButton_buttonTint = R.styleable.MaterialRadioButton_buttonTint;
}
