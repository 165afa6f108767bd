package styles;

import com.saongroup.careerjunction.R;

/**
 * Styleable attributes of the tintable underlined spinner.
 */
public final class StyleableIds {
    public static final int[] SCTintableUnderlinedSpinner = R.styleable.SCTintableUnderlinedSpinner;

    public static final int SCTintableUnderlinedSpinner_arrowTint = R.styleable.SCTintableUnderlinedSpinner_arrowTint;

    public static final int SCTintableUnderlinedSpinner_underlineTint = R.styleable.SCTintableUnderlinedSpinner_underlineTint;
}
