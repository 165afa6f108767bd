package res;

import com.saongroup.careerjunction.R;

/**
 * The app's styleable resources under the names the code reads.
 */
public final class StyleableRes {
    public static final int[] ApplyNativeRow = R.styleable.ApplyNativeRow;
    public static final int ApplyNativeRow_empty_prompt_text = R.styleable.ApplyNativeRow_empty_prompt_text;
    public static final int ApplyNativeRow_subtitle_max_lines = R.styleable.ApplyNativeRow_subtitle_max_lines;
    public static final int ApplyNativeRow_title_text = R.styleable.ApplyNativeRow_title_text;
}
