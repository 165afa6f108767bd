/*
 * Aliases for three R.integer ids of the star animation; the numbers come from
 * Resources.getInteger with these ids.
 */
package resources;

import com.saongroup.careerjunction.R;

/**
 * Integer resources under the names the code reads.
 */
public final class IntegerRes {
    public static final int sc_star_animation_delay = R.integer.sc_star_animation_delay;
    public static final int sc_star_animation_duration = R.integer.sc_star_animation_duration;
    public static final int sc_star_spring_stiffness = R.integer.sc_star_spring_stiffness;

    private IntegerRes() {
    }
}
