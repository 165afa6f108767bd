/*
 * Re-exposes R.styleable entries for the app's custom views. Each int[] is an attribute set passed
 * to obtainStyledAttributes, and each Set_attr int is an index into the TypedArray that call
 * returns for that set. An index is valid only with its own set: reading
 * JobAlertFrequencyView_checked from a TypedArray built for JobAlertEmailComponent reads the wrong
 * slot.
 */
package app.resources10;

import com.saongroup.careerjunction.R;

/**
 * The custom views' styleable attributes under the names the code reads.
 */
public final class StyleableAttrs {
    /**
     * Index constants follow their set. getBoolean(JobAlertEmailComponent_checked, false) reads
     * checked from a TypedArray obtained with this array.
     */
    public static final int[] JobAlertEmailComponent = R.styleable.JobAlertEmailComponent;
    public static final int JobAlertEmailComponent_checked = R.styleable.JobAlertEmailComponent_checked;
    public static final int JobAlertEmailComponent_switchVisible = R.styleable.JobAlertEmailComponent_switchVisible;
    public static final int JobAlertEmailComponent_title = R.styleable.JobAlertEmailComponent_title;
    /**
     * The four indexes below belong to this set only.
     */
    public static final int[] JobAlertFrequencyView = R.styleable.JobAlertFrequencyView;
    public static final int JobAlertFrequencyView_checked = R.styleable.JobAlertFrequencyView_checked;
    public static final int JobAlertFrequencyView_frequency = R.styleable.JobAlertFrequencyView_frequency;
    public static final int JobAlertFrequencyView_title = R.styleable.JobAlertFrequencyView_title;
    public static final int JobAlertFrequencyView_toggleEnabled = R.styleable.JobAlertFrequencyView_toggleEnabled;
    public static final int[] RecentSearchComponent = R.styleable.RecentSearchComponent;
    public static final int RecentSearchComponent_jobsCount = R.styleable.RecentSearchComponent_jobsCount;
    /**
     * These indexes belong to the SCActionBannerLayoutComponent array declared further down; the
     * order of fields in the class does not matter.
     */
    public static final int SCActionBannerLayoutComponent_button_0_text = R.styleable.SCActionBannerLayoutComponent_button_0_text;
    public static final int SCActionBannerLayoutComponent_button_1_text = R.styleable.SCActionBannerLayoutComponent_button_1_text;
    public static final int SCActionBannerLayoutComponent_message = R.styleable.SCActionBannerLayoutComponent_message;
    /**
     * The SCActionModalViewComponent indexes also pair with the array further down. Each button
     * has both a Label and a Text index, read separately.
     */
    public static final int SCActionModalViewComponent_header = R.styleable.SCActionModalViewComponent_header;
    public static final int SCActionModalViewComponent_image = R.styleable.SCActionModalViewComponent_image;
    public static final int SCActionModalViewComponent_message = R.styleable.SCActionModalViewComponent_message;
    public static final int SCActionModalViewComponent_primaryButtonLabel = R.styleable.SCActionModalViewComponent_primaryButtonLabel;
    public static final int SCActionModalViewComponent_primaryButtonText = R.styleable.SCActionModalViewComponent_primaryButtonText;
    public static final int SCActionModalViewComponent_secondaryButtonLabel = R.styleable.SCActionModalViewComponent_secondaryButtonLabel;
    public static final int SCActionModalViewComponent_secondaryButtonText = R.styleable.SCActionModalViewComponent_secondaryButtonText;
    public static final int SCDefaultListingHeaderComponent_locationClickable = R.styleable.SCDefaultListingHeaderComponent_locationClickable;
    /**
     * An android_ prefix marks a framework attribute in the set, so android:text written on
     * SCLoaderButton in XML is read at this index.
     */
    public static final int SCLoaderButton_android_text = R.styleable.SCLoaderButton_android_text;
    public static final int SCRecentSearchItem_show_sectors = R.styleable.SCRecentSearchItem_show_sectors;
    /**
     * These are the arrays for the indexes above; pass one of these, not an index, to
     * obtainStyledAttributes.
     */
    public static final int[] SCActionBannerLayoutComponent = R.styleable.SCActionBannerLayoutComponent;
    public static final int[] SCActionModalViewComponent = R.styleable.SCActionModalViewComponent;
    public static final int[] SCDefaultListingHeaderComponent = R.styleable.SCDefaultListingHeaderComponent;
    public static final int[] SCLoaderButton = R.styleable.SCLoaderButton;
    public static final int[] SCRecentSearchItem = R.styleable.SCRecentSearchItem;

    private StyleableAttrs() {
    }
    /**
     * Entries after the private constructor follow the same rules; ApplyNativeRow's three indexes
     * pair with this array.
     */
    public static final int[] ApplyNativeRow = R.styleable.ApplyNativeRow;
    public static final int ApplyNativeRow_empty_prompt_text = R.styleable.ApplyNativeRow_empty_prompt_text;
    public static final int ApplyNativeRow_subtitle_max_lines = R.styleable.ApplyNativeRow_subtitle_max_lines;
    public static final int ApplyNativeRow_title_text = R.styleable.ApplyNativeRow_title_text;
    /**
     * Its buttonTint index is valid only in a TypedArray built from this array.
     */
    public static final int[] MaterialRadioButton = R.styleable.MaterialRadioButton;
    public static final int MaterialRadioButton_buttonTint = R.styleable.MaterialRadioButton_buttonTint;
    /**
     * arrowTint and underlineTint are separate indexes, so each tint is read from its own slot.
     */
    public static final int[] SCTintableUnderlinedSpinner = R.styleable.SCTintableUnderlinedSpinner;
    public static final int SCTintableUnderlinedSpinner_arrowTint = R.styleable.SCTintableUnderlinedSpinner_arrowTint;
    public static final int SCTintableUnderlinedSpinner_underlineTint = R.styleable.SCTintableUnderlinedSpinner_underlineTint;
    /**
     * android_hint is the framework hint attribute inside this set, and input_drop_down_height is
     * a custom one beside it.
     */
    public static final int[] SCZenteToInputSpinner = R.styleable.SCZenteToInputSpinner;
    public static final int SCZenteToInputSpinner_android_hint = R.styleable.SCZenteToInputSpinner_android_hint;
    public static final int SCZenteToInputSpinner_input_drop_down_height = R.styleable.SCZenteToInputSpinner_input_drop_down_height;
    public static final int[] SCZenteToSeekBar = R.styleable.SCZenteToSeekBar;
    public static final int SCZenteToSeekBar_progressColor = R.styleable.SCZenteToSeekBar_progressColor;
    /**
     * SCZenteToSpinner has its own drop_down_height index, distinct from SCZenteToInputSpinner's
     * input_drop_down_height.
     */
    public static final int[] SCZenteToSpinner = R.styleable.SCZenteToSpinner;
    public static final int SCZenteToSpinner_drop_down_height = R.styleable.SCZenteToSpinner_drop_down_height;
    /**
     * what and where are two indexes in the SearchToolbarComponent set, read from the same
     * TypedArray.
     */
    public static final int[] SearchToolbarComponent = R.styleable.SearchToolbarComponent;
    public static final int SearchToolbarComponent_what = R.styleable.SearchToolbarComponent_what;
    public static final int SearchToolbarComponent_where = R.styleable.SearchToolbarComponent_where;
}
