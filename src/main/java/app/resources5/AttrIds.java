package app.resources5;

import com.saongroup.careerjunction.R;

/**
 * The salary planner's attributes under the names the code reads.
 */
public final class AttrIds {
    public static final int input_field_error_state = R.attr.input_field_error_state;
}
