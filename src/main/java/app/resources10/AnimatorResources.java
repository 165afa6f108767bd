/*
 * Holds integer identifiers for animator resources, one constant per resource, with values rising
 * by one in alphabetical order of name.
 */
package app.resources10;

/**
 * Animator resource reference manifest.
 */
public final class AnimatorResources
{
    /**
     * First value of the run; the sixteen constants take 2130837504 through 2130837519, so each
     * value is unique within this class.
     */
    public static final int design_appbar_state_list_animator = 2130837504;
    public static final int design_fab_hide_motion_spec = 2130837505;
    public static final int design_fab_show_motion_spec = 2130837506;
    public static final int easy_apply_scale_animator = 2130837507;
    public static final int mtrl_btn_state_list_anim = 2130837508;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837509;
    public static final int mtrl_card_state_list_anim = 2130837510;
    public static final int mtrl_chip_state_list_anim = 2130837511;
    public static final int mtrl_extended_fab_change_size_motion_spec = 2130837512;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837513;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837514;
    public static final int mtrl_extended_fab_state_list_animator = 2130837515;
    public static final int mtrl_fab_hide_motion_spec = 2130837516;
    public static final int mtrl_fab_show_motion_spec = 2130837517;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837518;
    /**
     * Last in the run; a new entry has to take a value not already used here.
     */
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837519;
}
