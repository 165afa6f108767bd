/*
 * Holds six attribute ids in one array plus six int constants numbered 0 through 5, one per array
 * slot, so each constant can index that array.
 */
package app.attrs;

public final class ViewAnimatorAttrs {
    public static final int CannyViewAnimator_animate_type = 0;
    public static final int CannyViewAnimator_in = 1;
    public static final int CannyViewAnimator_location_type = 2;
    public static final int CannyViewAnimator_out = 3;
    public static final int CannyViewAnimator_pre_lollipop_in = 4;
    public static final int CannyViewAnimator_pre_lollipop_out = 5;
    public static final int[] CannyViewAnimator = new int[]{
            2130968623,
            2130969050,
            2130969193,
            2130969293,
            2130969334,
            2130969335};
}
