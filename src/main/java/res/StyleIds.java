package res;

import com.saongroup.careerjunction.R;

/**
 * The salary planner's styles under the names the code reads.
 */
public final class StyleIds {
    public static final int StepstoneCore_ThemeOverlay_SecondaryToPrimary = R.style.StepstoneCore_ThemeOverlay_SecondaryToPrimary;
}
