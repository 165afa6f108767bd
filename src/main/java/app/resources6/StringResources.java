package app.resources6;

import com.saongroup.careerjunction.R;

/**
 * The app's string resources under the names the code reads.
 */
public final class StringResources {
    public static final int search_form_filters_error_message = R.string.search_form_filters_error_message;
}
