/*
 * Re-exports six R.layout ids as constants, each equal to the R.layout value of the same name, so
 * other code reaches these layouts through this class.
 */
package app.drawables;

import com.saongroup.careerjunction.R;

/**
 * The app's layouts under the names the code reads.
 */
public final class LayoutIds {
    public static final int component_fake_input = R.layout.component_fake_input;
    public static final int component_titled_slider = R.layout.component_titled_slider;
    public static final int fragment_radius = R.layout.fragment_radius;
    public static final int sc_autocomplete_item = R.layout.sc_autocomplete_item;
    public static final int sc_component_auto_complete_query = R.layout.sc_component_auto_complete_query;
    public static final int sc_component_current_location = R.layout.sc_component_current_location;
}
