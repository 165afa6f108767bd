package app.resources10;

import com.saongroup.careerjunction.R;

/**
 * The custom views' styleable attributes under the names the code reads.
 */
public final class StyleableAttrs {
    public static final int SCActionBannerLayoutComponent_button_0_text = R.styleable.SCActionBannerLayoutComponent_button_0_text;
    public static final int SCActionBannerLayoutComponent_button_1_text = R.styleable.SCActionBannerLayoutComponent_button_1_text;
    public static final int SCActionBannerLayoutComponent_message = R.styleable.SCActionBannerLayoutComponent_message;
    public static final int SCActionModalViewComponent_header = R.styleable.SCActionModalViewComponent_header;
    public static final int SCActionModalViewComponent_image = R.styleable.SCActionModalViewComponent_image;
    public static final int SCActionModalViewComponent_message = R.styleable.SCActionModalViewComponent_message;
    public static final int SCActionModalViewComponent_primaryButtonLabel = R.styleable.SCActionModalViewComponent_primaryButtonLabel;
    public static final int SCActionModalViewComponent_primaryButtonText = R.styleable.SCActionModalViewComponent_primaryButtonText;
    public static final int SCActionModalViewComponent_secondaryButtonLabel = R.styleable.SCActionModalViewComponent_secondaryButtonLabel;
    public static final int SCActionModalViewComponent_secondaryButtonText = R.styleable.SCActionModalViewComponent_secondaryButtonText;
    public static final int SCDefaultListingHeaderComponent_locationClickable = R.styleable.SCDefaultListingHeaderComponent_locationClickable;
    public static final int SCLoaderButton_android_text = R.styleable.SCLoaderButton_android_text;
    public static final int SCRecentSearchItem_show_sectors = R.styleable.SCRecentSearchItem_show_sectors;
    public static final int[] SCActionBannerLayoutComponent = R.styleable.SCActionBannerLayoutComponent;
    public static final int[] SCActionModalViewComponent = R.styleable.SCActionModalViewComponent;
    public static final int[] SCDefaultListingHeaderComponent = R.styleable.SCDefaultListingHeaderComponent;
    public static final int[] SCLoaderButton = R.styleable.SCLoaderButton;
    public static final int[] SCRecentSearchItem = R.styleable.SCRecentSearchItem;

    private StyleableAttrs() {
    }
    public static final int[] ApplyNativeRow = R.styleable.ApplyNativeRow;
    public static final int ApplyNativeRow_empty_prompt_text = R.styleable.ApplyNativeRow_empty_prompt_text;
    public static final int ApplyNativeRow_subtitle_max_lines = R.styleable.ApplyNativeRow_subtitle_max_lines;
    public static final int ApplyNativeRow_title_text = R.styleable.ApplyNativeRow_title_text;
    public static final int[] MaterialRadioButton = R.styleable.MaterialRadioButton;
    public static final int MaterialRadioButton_buttonTint = R.styleable.MaterialRadioButton_buttonTint;
}
