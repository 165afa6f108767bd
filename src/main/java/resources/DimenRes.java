/*
 * Static aliases for three R.dimen ids; the private constructor blocks instances, so the class is
 * used only through its fields.
 */
package resources;

import com.saongroup.careerjunction.R;

/**
 * Dimension resources under the names the code reads.
 */
public final class DimenRes {
    public static final int sc_star_damping_ratio = R.dimen.sc_star_damping_ratio;
    public static final int sc_star_spring_minimal_scale = R.dimen.sc_star_spring_minimal_scale;
    public static final int sc_btn_create_alert_height = R.dimen.sc_btn_create_alert_height;

    private DimenRes() {
    }
}
