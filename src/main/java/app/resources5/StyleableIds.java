package app.resources5;

import com.saongroup.careerjunction.R;

/**
 * The salary planner's styleables under the names the code reads.
 */
public final class StyleableIds {
    public static final int[] SCZenteToInputSpinner = R.styleable.SCZenteToInputSpinner;
    public static final int SCZenteToInputSpinner_android_hint = R.styleable.SCZenteToInputSpinner_android_hint;
    public static final int SCZenteToInputSpinner_input_drop_down_height = R.styleable.SCZenteToInputSpinner_input_drop_down_height;
    public static final int[] SCZenteToSeekBar = R.styleable.SCZenteToSeekBar;
    public static final int SCZenteToSeekBar_progressColor = R.styleable.SCZenteToSeekBar_progressColor;
    public static final int[] SCZenteToSpinner = R.styleable.SCZenteToSpinner;
    public static final int SCZenteToSpinner_drop_down_height = R.styleable.SCZenteToSpinner_drop_down_height;
}
