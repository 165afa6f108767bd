package app.res3;

import com.saongroup.careerjunction.R;

/**
 * The app's layout resources under the names the code reads.
 */
public final class LayoutIds {
    public static final int activity_build_language = R.layout.activity_build_language;
    public static final int empty_languages_label_item = R.layout.empty_languages_label_item;
    public static final int fragment_languages = R.layout.fragment_languages;
    public static final int languages_item = R.layout.languages_item;
}
