/*
 * Re-exposes R.anim ids under the same names. Each is a resource id to load, for example with
 * AnimationUtils.loadAnimation or as a transition, not an Animation object.
 */
package app.resources10;

import com.saongroup.careerjunction.R;

/**
 * Animation resources under the names the code reads.
 */
public final class AnimationResources {
    /**
     * An anim resource that no longer exists makes its line fail at compile time rather than at
     * run time.
     */
    public static final int firstvisit_fade_out = R.anim.firstvisit_fade_out;
    public static final int firstvisit_slide_in = R.anim.firstvisit_slide_in;
    public static final int firstvisit_slide_out = R.anim.firstvisit_slide_out;
    public static final int sc_anim_fade_in = R.anim.sc_anim_fade_in;
    public static final int sc_anim_fade_in_with_delay = R.anim.sc_anim_fade_in_with_delay;
    public static final int sc_anim_fade_out = R.anim.sc_anim_fade_out;
    public static final int sc_fade_out = R.anim.sc_fade_out;
    public static final int st_anim_location = R.anim.st_anim_location;
}
