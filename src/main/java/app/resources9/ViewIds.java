/*
 * Defines a fixed table of named int identifiers and nothing else: a final class whose only
 * members are public static final int fields, read elsewhere as ViewIds.name, with no methods, no
 * instance state and no imports. Every value lies between 0x7f090001 and 0x7f0905ce and shares the
 * upper sixteen bits 0x7f09. The values rise strictly down the list, which is sorted by name in
 * character-code order. All but five fields have a constant initializer, so the compiler copies
 * their values into every class that reads them. The other five are blank finals that the static
 * block at the end assigns, so reads of them go to this class at run time and first cause that
 * block to run.
 */
package app.resources9;

/**
 * The class is final, so it cannot be extended. It declares no constructor, so Java supplies a
 * public no-argument one; instances can be created but hold nothing, and every member is reached
 * through the class name. The field names are what other code binds to. Renaming or deleting one
 * breaks each reference to it at compile time. Adding a field in its sorted place, with a value no
 * other field here holds, leaves existing references as they are.
 */
public final class ViewIds
{
    /**
     * The first value shows how each decimal number matches its hex comment: 0x7f090000 is
     * 2131296256, so 0x7f090001 is 2131296256 + 1 = 2131296257. For any field here, the low
     * sixteen bits equal its value minus 2131296256. The hex comment is plain text the compiler
     * never checks, so changing a value means changing its comment too, or the two will disagree.
     */
    public static final int BOTTOM_END                   = 2131296257; // 0x7f090001
    /**
     * Capitalised names come first because the list follows character-code order, where every
     * capital letter (0x41 to 0x5A) sorts before every lower-case letter (0x61 to 0x7A).
     * BOTTOM_END precedes BOTTOM_START because 'E' sorts before 'S', and their values 0x7f090001
     * and 0x7f090002 follow the same order.
     */
    public static final int BOTTOM_START                 = 2131296258; // 0x7f090002
    /**
     * The value jumps from 0x7f090002 to 0x7f090006, so no field in this class holds low parts 3,
     * 4 or 5. Gaps like this recur throughout; what holds is ascending order, not consecutive
     * numbering. NO_DEBUG has a constant initializer, so any class that reads it has 2131296262
     * compiled into it and must be recompiled if this value changes.
     */
    public static final int NO_DEBUG                     = 2131296262; // 0x7f090006
    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS sort by the letter after SHOW_ ('A', 'P', 'R') and
     * take 0x7f090008, 0x7f090009 and 0x7f09000a in that order. No field here holds 0x7f090007,
     * which falls between NO_DEBUG and SHOW_ALL.
     */
    public static final int SHOW_ALL                     = 2131296264; // 0x7f090008
    public static final int SHOW_PATH                    = 2131296265; // 0x7f090009
    public static final int SHOW_PROGRESS                = 2131296266; // 0x7f09000a
    /**
     * TOP_END and TOP_START close the capitalised block at 0x7f09000c and 0x7f09000d. Since
     * 0x7f09000b is skipped, the low part steps from 10 (SHOW_PROGRESS) straight to 12.
     */
    public static final int TOP_END                      = 2131296268; // 0x7f09000c
    public static final int TOP_START                    = 2131296269; // 0x7f09000d
    /**
     * accelerate opens the lower-case names at 0x7f090012, low part 18; no field holds low parts
     * 14 to 17. Fields with constant initializers like this one are constant variables in Java
     * terms. They can therefore serve as switch case labels and annotation values, and reading one
     * never triggers initialization of this class.
     */
    public static final int accelerate                   = 2131296274; // 0x7f090012
    /**
     * When a name is too long for the alignment column, the declaration breaks before the equals
     * sign and the value moves to the next line under the usual column. It is still one
     * declaration with a constant initializer, here 0x7f090013.
     */
    public static final int accessibility_action_clickable_span
                                                         = 2131296275; // 0x7f090013
    /**
     * The accessibility_custom_action_ fields hold 32 consecutive values, 0x7f090014 through
     * 0x7f090033. They are ordered by the text of their suffixes, not their numeric value: _0, _1,
     * _10 to _19, _2, _20 to _29, _3, _30, _31, then _4 to _9. So the suffix is not the offset
     * from _0. For example, _2 is 2131296288 − 2131296276 = 12 steps above _0, not 2.
     */
    public static final int accessibility_custom_action_0 = 2131296276; // 0x7f090014
    public static final int accessibility_custom_action_1 = 2131296277; // 0x7f090015
    /**
     * _10 sorts right after _1 and before _2 because strings are compared character by character.
     * The shorter "_1" precedes every longer string that begins with it, and '1' (0x31) is lower
     * than '2' (0x32). Its value 0x7f090016 is two above _0.
     */
    public static final int accessibility_custom_action_10 = 2131296278; // 0x7f090016
    public static final int accessibility_custom_action_11 = 2131296279; // 0x7f090017
    public static final int accessibility_custom_action_12 = 2131296280; // 0x7f090018
    public static final int accessibility_custom_action_13 = 2131296281; // 0x7f090019
    public static final int accessibility_custom_action_14 = 2131296282; // 0x7f09001a
    public static final int accessibility_custom_action_15 = 2131296283; // 0x7f09001b
    public static final int accessibility_custom_action_16 = 2131296284; // 0x7f09001c
    public static final int accessibility_custom_action_17 = 2131296285; // 0x7f09001d
    public static final int accessibility_custom_action_18 = 2131296286; // 0x7f09001e
    public static final int accessibility_custom_action_19 = 2131296287; // 0x7f09001f
    /**
     * The run reaches _2 at 0x7f090020, straight after _19 at 0x7f09001f. Code that derives one of
     * these values by adding the suffix to _0 lands on the wrong field: 2131296276 + 2 gives _10's
     * value, 2131296278, not _2's.
     */
    public static final int accessibility_custom_action_2 = 2131296288; // 0x7f090020
    public static final int accessibility_custom_action_20 = 2131296289; // 0x7f090021
    public static final int accessibility_custom_action_21 = 2131296290; // 0x7f090022
    public static final int accessibility_custom_action_22 = 2131296291; // 0x7f090023
    public static final int accessibility_custom_action_23 = 2131296292; // 0x7f090024
    public static final int accessibility_custom_action_24 = 2131296293; // 0x7f090025
    public static final int accessibility_custom_action_25 = 2131296294; // 0x7f090026
    public static final int accessibility_custom_action_26 = 2131296295; // 0x7f090027
    public static final int accessibility_custom_action_27 = 2131296296; // 0x7f090028
    public static final int accessibility_custom_action_28 = 2131296297; // 0x7f090029
    public static final int accessibility_custom_action_29 = 2131296298; // 0x7f09002a
    /**
     * _3 at 0x7f09002b follows _29 at 0x7f09002a. It is followed by _30 and _31, the only
     * two-digit suffixes in this run that begin with 3.
     */
    public static final int accessibility_custom_action_3 = 2131296299; // 0x7f09002b
    public static final int accessibility_custom_action_30 = 2131296300; // 0x7f09002c
    public static final int accessibility_custom_action_31 = 2131296301; // 0x7f09002d
    /**
     * _4 at 0x7f09002e starts the single-digit tail _4 to _9, six consecutive values ending at
     * 0x7f090033. They come last because in text order "_4" sorts after "_31", since '4' is higher
     * than '3'.
     */
    public static final int accessibility_custom_action_4 = 2131296302; // 0x7f09002e
    public static final int accessibility_custom_action_5 = 2131296303; // 0x7f09002f
    public static final int accessibility_custom_action_6 = 2131296304; // 0x7f090030
    public static final int accessibility_custom_action_7 = 2131296305; // 0x7f090031
    public static final int accessibility_custom_action_8 = 2131296306; // 0x7f090032
    public static final int accessibility_custom_action_9 = 2131296307; // 0x7f090033
    /**
     * action0 precedes action_bar because the digit '0' (0x30) sorts before the underscore (0x5F).
     * Its value 0x7f090034 is followed by a skipped 0x7f090035 before action_bar.
     */
    public static final int action0                      = 2131296308; // 0x7f090034
    /**
     * The action_bar names take seven consecutive values, 0x7f090036 to 0x7f09003e, following
     * their suffixes in text order. action_bar itself comes first because a string sorts before
     * any longer string it begins.
     */
    public static final int action_bar                   = 2131296310; // 0x7f090036
    public static final int action_bar_activity_content  = 2131296311; // 0x7f090037
    public static final int action_bar_container         = 2131296312; // 0x7f090038
    public static final int action_bar_root              = 2131296313; // 0x7f090039
    public static final int action_bar_spinner           = 2131296314; // 0x7f09003a
    public static final int action_bar_subtitle          = 2131296315; // 0x7f09003b
    public static final int action_bar_title             = 2131296316; // 0x7f09003c
    public static final int action_container             = 2131296317; // 0x7f09003d
    public static final int action_context_bar           = 2131296318; // 0x7f09003e
    /**
     * After action_context_bar at 0x7f09003e, the values skip 0x7f09003f and 0x7f090040.
     * action_divider takes 0x7f090041, and action_image takes 0x7f090043 after one more skipped
     * value.
     */
    public static final int action_divider               = 2131296321; // 0x7f090041
    public static final int action_image                 = 2131296323; // 0x7f090043
    public static final int action_menu_divider          = 2131296324; // 0x7f090044
    public static final int action_menu_presenter        = 2131296325; // 0x7f090045
    /**
     * action_mode_bar, action_mode_bar_stub and action_mode_close_button occupy 0x7f090046 to
     * 0x7f090048. The shorter action_mode_bar comes before action_mode_bar_stub because it is a
     * prefix of it.
     */
    public static final int action_mode_bar              = 2131296326; // 0x7f090046
    public static final int action_mode_bar_stub         = 2131296327; // 0x7f090047
    public static final int action_mode_close_button     = 2131296328; // 0x7f090048
    public static final int action_text                  = 2131296333; // 0x7f09004d
    /**
     * actions follows action_text because, after the shared "action", the underscore (0x5F) sorts
     * before 's' (0x73). The value jumps here from 0x7f09004d to 0x7f090051.
     */
    public static final int actions                      = 2131296337; // 0x7f090051
    public static final int activity_chooser_view_content
                                                         = 2131296339; // 0x7f090053
    public static final int activity_search_container    = 2131296340; // 0x7f090054
    public static final int add                          = 2131296341; // 0x7f090055
    public static final int adjust_height                = 2131296348; // 0x7f09005c
    public static final int adjust_width                 = 2131296349; // 0x7f09005d
    /**
     * alertTitle sorts before alert_banner_label because capital 'T' (0x54) is lower than the
     * underscore (0x5F). Camel-case and underscore names therefore interleave by raw character
     * codes. A new field must be placed by those codes for values to keep rising down the list.
     */
    public static final int alertTitle                   = 2131296370; // 0x7f090072
    public static final int alert_banner_label           = 2131296372; // 0x7f090074
    public static final int alerts                       = 2131296375; // 0x7f090077
    /**
     * alertsRootContainer, low part 0x79, falls between alerts (0x77) and aligned (0x7a). No field
     * here holds 0x78, between the two alerts names.
     */
    public static final int alertsRootContainer          = 2131296377; // 0x7f090079
    public static final int aligned                      = 2131296378; // 0x7f09007a
    public static final int all                          = 2131296379; // 0x7f09007b
    public static final int alpha                        = 2131296380; // 0x7f09007c
    public static final int alpha_half                   = 2131296381; // 0x7f09007d
    public static final int always                       = 2131296382; // 0x7f09007e
    /**
     * animateToEnd and animateToStart take 0x7f090080 and 0x7f090081. The skipped 0x7f09007f
     * separates them from always.
     */
    public static final int animateToEnd                 = 2131296384; // 0x7f090080
    public static final int animateToStart               = 2131296385; // 0x7f090081
    public static final int asConfigured                 = 2131296397; // 0x7f09008d
    public static final int async                        = 2131296398; // 0x7f09008e
    /**
     * The four attractor_ fields take consecutive values 0x7f09008f to 0x7f090092, ordered by the
     * word after attractor_. attractor_static_banner precedes attractor_static_login_banner
     * because 'b' sorts before 'l'.
     */
    public static final int attractor_fake_recommendation
                                                         = 2131296399; // 0x7f09008f
    public static final int attractor_separator          = 2131296400; // 0x7f090090
    public static final int attractor_static_banner      = 2131296401; // 0x7f090091
    public static final int attractor_static_login_banner
                                                         = 2131296402; // 0x7f090092
    public static final int auto                         = 2131296403; // 0x7f090093
    public static final int autoComplete                 = 2131296404; // 0x7f090094
    /**
     * autoCompleteToEnd is at 0x7f0900a0, twelve above autoComplete at 0x7f090094. None of the
     * eleven low parts 0x95 to 0x9f in between is held by a field in this class.
     */
    public static final int autoCompleteToEnd            = 2131296416; // 0x7f0900a0
    public static final int autoCompleteToStart          = 2131296417; // 0x7f0900a1
    public static final int automatic                    = 2131296421; // 0x7f0900a5
    public static final int barrier                      = 2131296423; // 0x7f0900a7
    public static final int baseline                     = 2131296425; // 0x7f0900a9
    public static final int beginning                    = 2131296427; // 0x7f0900ab
    public static final int blocking                     = 2131296429; // 0x7f0900ad
    /**
     * bottom is at 0x7f0900ae and bottomNavigationView at 0x7f0900b0. The plain name comes first
     * because it is a prefix of the longer one, and 0x7f0900af between them is skipped.
     */
    public static final int bottom                       = 2131296430; // 0x7f0900ae
    public static final int bottomNavigationView         = 2131296432; // 0x7f0900b0
    public static final int bounce                       = 2131296434; // 0x7f0900b2
    public static final int box_count                    = 2131296435; // 0x7f0900b3
    /**
     * The five browser_actions_ fields are consecutive, 0x7f0900b5 to 0x7f0900b9. menu_item_icon
     * and menu_item_text precede menu_items because, after "menu_item", the underscore (0x5F) is
     * lower than 's' (0x73).
     */
    public static final int browser_actions_header_text  = 2131296437; // 0x7f0900b5
    public static final int browser_actions_menu_item_icon
                                                         = 2131296438; // 0x7f0900b6
    public static final int browser_actions_menu_item_text
                                                         = 2131296439; // 0x7f0900b7
    public static final int browser_actions_menu_items   = 2131296440; // 0x7f0900b8
    public static final int browser_actions_menu_view    = 2131296441; // 0x7f0900b9
    public static final int btn_search_submit            = 2131296442; // 0x7f0900ba
    public static final int button                       = 2131296443; // 0x7f0900bb
    public static final int buttonPanel                  = 2131296444; // 0x7f0900bc
    public static final int cancel_action                = 2131296447; // 0x7f0900bf
    public static final int cancel_button                = 2131296448; // 0x7f0900c0
    public static final int center                       = 2131296449; // 0x7f0900c1
    public static final int center_horizontal            = 2131296450; // 0x7f0900c2
    public static final int center_vertical              = 2131296451; // 0x7f0900c3
    public static final int chain                        = 2131296452; // 0x7f0900c4
    public static final int checkbox                     = 2131296456; // 0x7f0900c8
    public static final int checked                      = 2131296457; // 0x7f0900c9
    public static final int chip                         = 2131296458; // 0x7f0900ca
    /**
     * chip1, chip2 and chip3 take 0x7f0900cb to 0x7f0900cd, directly after chip at 0x7f0900ca.
     * chip_group at 0x7f0900ce comes after them because digits sort before the underscore.
     */
    public static final int chip1                        = 2131296459; // 0x7f0900cb
    public static final int chip2                        = 2131296460; // 0x7f0900cc
    public static final int chip3                        = 2131296461; // 0x7f0900cd
    public static final int chip_group                   = 2131296462; // 0x7f0900ce
    public static final int chronometer                  = 2131296463; // 0x7f0900cf
    public static final int circular                     = 2131296464; // 0x7f0900d0
    /**
     * The nine circular_ position fields run from 0x7f0900d1 to 0x7f0900d9 with no gap, right
     * after plain circular at 0x7f0900d0. They sort by suffix: the bottom_ names, then center,
     * center_left and center_right, then the top_ names.
     */
    public static final int circular_bottom_center       = 2131296465; // 0x7f0900d1
    public static final int circular_bottom_left         = 2131296466; // 0x7f0900d2
    public static final int circular_bottom_right        = 2131296467; // 0x7f0900d3
    public static final int circular_center              = 2131296468; // 0x7f0900d4
    public static final int circular_center_left         = 2131296469; // 0x7f0900d5
    public static final int circular_center_right        = 2131296470; // 0x7f0900d6
    public static final int circular_top_center          = 2131296471; // 0x7f0900d7
    public static final int circular_top_left            = 2131296472; // 0x7f0900d8
    public static final int circular_top_right           = 2131296473; // 0x7f0900d9
    public static final int clear_text                   = 2131296474; // 0x7f0900da
    public static final int clip_horizontal              = 2131296475; // 0x7f0900db
    public static final int clip_vertical                = 2131296476; // 0x7f0900dc
    public static final int close_button                 = 2131296477; // 0x7f0900dd
    public static final int collapseActionView           = 2131296478; // 0x7f0900de
    /**
     * The ten fields starting with com_ form an unbroken run, 0x7f0900df to 0x7f0900e8, and are
     * plain constants like the rest. Inside the run, smart_instructions_0 precedes
     * smart_instructions_or because the digit '0' sorts before the letter 'o'.
     */
    public static final int com_facebook_body_frame      = 2131296479; // 0x7f0900df
    public static final int com_facebook_button_xout     = 2131296480; // 0x7f0900e0
    public static final int com_facebook_device_auth_instructions
                                                         = 2131296481; // 0x7f0900e1
    public static final int com_facebook_fragment_container
                                                         = 2131296482; // 0x7f0900e2
    public static final int com_facebook_login_fragment_progress_bar
                                                         = 2131296483; // 0x7f0900e3
    public static final int com_facebook_smart_instructions_0
                                                         = 2131296484; // 0x7f0900e4
    public static final int com_facebook_smart_instructions_or
                                                         = 2131296485; // 0x7f0900e5
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer
                                                         = 2131296486; // 0x7f0900e6
    public static final int com_facebook_tooltip_bubble_view_text_body
                                                         = 2131296487; // 0x7f0900e7
    public static final int com_facebook_tooltip_bubble_view_top_pointer
                                                         = 2131296488; // 0x7f0900e8
    /**
     * componentCreateAlertArrow, Icon and Label (0x7f0900ed to 0x7f0900ef) come before
     * component_error_imageView because capital 'C' (0x43) sorts below the underscore. The low
     * part then skips from 0xef to 0xf5.
     */
    public static final int componentCreateAlertArrow    = 2131296493; // 0x7f0900ed
    public static final int componentCreateAlertIcon     = 2131296494; // 0x7f0900ee
    public static final int componentCreateAlertLabel    = 2131296495; // 0x7f0900ef
    public static final int component_error_imageView    = 2131296501; // 0x7f0900f5
    public static final int component_error_message      = 2131296502; // 0x7f0900f6
    public static final int component_error_retry_button = 2131296503; // 0x7f0900f7
    /**
     * component_offer_header_show_salary_button at 0x7f0900fb starts a consecutive run of four,
     * with the three component_sorting_button_ fields taking 0x7f0900fc to 0x7f0900fe.
     */
    public static final int component_offer_header_show_salary_button
                                                         = 2131296507; // 0x7f0900fb
    public static final int component_sorting_button_icon = 2131296508; // 0x7f0900fc
    public static final int component_sorting_button_subtitle
                                                         = 2131296509; // 0x7f0900fd
    public static final int component_sorting_button_title
                                                         = 2131296510; // 0x7f0900fe
    /**
     * After 0x7f0900fe the values skip four low parts and resume at 0x7f090103 with
     * confirm_button. confirm_button precedes confirmation_code because the underscore (0x5F)
     * sorts before 'a' (0x61).
     */
    public static final int confirm_button               = 2131296515; // 0x7f090103
    public static final int confirmation_code            = 2131296516; // 0x7f090104
    public static final int contact                      = 2131296517; // 0x7f090105
    public static final int container                    = 2131296518; // 0x7f090106
    public static final int content                      = 2131296519; // 0x7f090107
    public static final int contentPanel                 = 2131296520; // 0x7f090108
    public static final int coordinator                  = 2131296523; // 0x7f09010b
    public static final int cos                          = 2131296524; // 0x7f09010c
    /**
     * custom at 0x7f09011f is nineteen above cos at 0x7f09010c, and none of the eighteen values
     * between is held here. custom precedes customPanel as its prefix, and customPanel precedes
     * custom_badge_icon_view because 'P' sorts before '_'.
     */
    public static final int custom                       = 2131296543; // 0x7f09011f
    public static final int customPanel                  = 2131296544; // 0x7f090120
    public static final int custom_badge_icon_view       = 2131296545; // 0x7f090121
    public static final int custom_badge_view            = 2131296546; // 0x7f090122
    public static final int cut                          = 2131296547; // 0x7f090123
    /**
     * dark at 0x7f09012f sits twelve above cut at 0x7f090123. dataBinding precedes data_container
     * because capital 'B' sorts before the underscore, even though "data" is shared.
     */
    public static final int dark                         = 2131296559; // 0x7f09012f
    public static final int dataBinding                  = 2131296560; // 0x7f090130
    public static final int data_container               = 2131296564; // 0x7f090134
    public static final int date                         = 2131296565; // 0x7f090135
    public static final int date_picker_actions          = 2131296566; // 0x7f090136
    public static final int decelerate                   = 2131296567; // 0x7f090137
    public static final int decelerateAndComplete        = 2131296568; // 0x7f090138
    public static final int decor_content_parent         = 2131296569; // 0x7f090139
    public static final int default_activity_button      = 2131296570; // 0x7f09013a
    /**
     * deltaRelative, demote_common_words and demote_rfc822_hostnames take 0x7f09013c to
     * 0x7f09013e. "del" sorts before "dem" because 'l' comes before 'm'.
     */
    public static final int deltaRelative                = 2131296572; // 0x7f09013c
    public static final int demote_common_words          = 2131296573; // 0x7f09013d
    public static final int demote_rfc822_hostnames      = 2131296574; // 0x7f09013e
    public static final int design_bottom_sheet          = 2131296576; // 0x7f090140
    public static final int design_menu_item_action_area = 2131296577; // 0x7f090141
    public static final int design_menu_item_action_area_stub
                                                         = 2131296578; // 0x7f090142
    public static final int design_menu_item_text        = 2131296579; // 0x7f090143
    public static final int design_navigation_view       = 2131296580; // 0x7f090144
    public static final int dialogCloseButton            = 2131296581; // 0x7f090145
    public static final int dialog_button                = 2131296582; // 0x7f090146
    public static final int disableHome                  = 2131296585; // 0x7f090149
    public static final int discover                     = 2131296588; // 0x7f09014c
    public static final int discoverRootContainer        = 2131296592; // 0x7f090150
    public static final int display_always               = 2131296593; // 0x7f090151
    /**
     * The six drag fields are consecutive, 0x7f090152 to 0x7f090157, ordered by the capitalised
     * word after "drag": Down, End, Left, Right, Start, Up.
     */
    public static final int dragDown                     = 2131296594; // 0x7f090152
    public static final int dragEnd                      = 2131296595; // 0x7f090153
    public static final int dragLeft                     = 2131296596; // 0x7f090154
    public static final int dragRight                    = 2131296597; // 0x7f090155
    public static final int dragStart                    = 2131296598; // 0x7f090156
    public static final int dragUp                       = 2131296599; // 0x7f090157
    public static final int dropdown_menu                = 2131296600; // 0x7f090158
    public static final int dynamic                      = 2131296601; // 0x7f090159
    /**
     * easeIn precedes easeInOut as its prefix, and easeInOut precedes easeOut because 'I' sorts
     * before 'O'. The three values run consecutively from 0x7f09015a.
     */
    public static final int easeIn                       = 2131296602; // 0x7f09015a
    public static final int easeInOut                    = 2131296603; // 0x7f09015b
    public static final int easeOut                      = 2131296604; // 0x7f09015c
    public static final int edit_query                   = 2131296606; // 0x7f09015e
    public static final int email                        = 2131296620; // 0x7f09016c
    public static final int empty                        = 2131296627; // 0x7f090173
    public static final int end                          = 2131296631; // 0x7f090177
    public static final int end_padder                   = 2131296632; // 0x7f090178
    public static final int enterAlways                  = 2131296633; // 0x7f090179
    public static final int enterAlwaysCollapsed         = 2131296634; // 0x7f09017a
    public static final int exitUntilCollapsed           = 2131296637; // 0x7f09017d
    public static final int expand_activities_button     = 2131296638; // 0x7f09017e
    public static final int expanded_menu                = 2131296641; // 0x7f090181
    /**
     * extremely_helpful at 0x7f0901a2 is 33 above expanded_menu at 0x7f090181. Jumps like this
     * separate many name blocks, so a field's value cannot be inferred from its neighbours' names
     * alone. Look it up from the field itself.
     */
    public static final int extremely_helpful            = 2131296674; // 0x7f0901a2
    public static final int extremely_unhelpful          = 2131296675; // 0x7f0901a3
    public static final int fade                         = 2131296677; // 0x7f0901a5
    public static final int fill                         = 2131296681; // 0x7f0901a9
    public static final int fill_horizontal              = 2131296682; // 0x7f0901aa
    public static final int fill_vertical                = 2131296683; // 0x7f0901ab
    public static final int filled                       = 2131296684; // 0x7f0901ac
    public static final int fixed                        = 2131296698; // 0x7f0901ba
    public static final int flip                         = 2131296699; // 0x7f0901bb
    public static final int floating                     = 2131296700; // 0x7f0901bc
    public static final int followup_question_text       = 2131296701; // 0x7f0901bd
    public static final int for_position                 = 2131296702; // 0x7f0901be
    public static final int forever                      = 2131296703; // 0x7f0901bf
    public static final int fragment_common_error_screen_retry_component
                                                         = 2131296706; // 0x7f0901c2
    public static final int fragment_container_view_tag  = 2131296707; // 0x7f0901c3
    /**
     * ghost_view at 0x7f0901e7 is 36 above fragment_container_view_tag at 0x7f0901c3.
     * ghost_view_holder follows at 0x7f0901e8 because ghost_view is its prefix.
     */
    public static final int ghost_view                   = 2131296743; // 0x7f0901e7
    public static final int ghost_view_holder            = 2131296744; // 0x7f0901e8
    public static final int gone                         = 2131296749; // 0x7f0901ed
    public static final int group_divider                = 2131296754; // 0x7f0901f2
    public static final int header_view                  = 2131296758; // 0x7f0901f6
    /**
     * home, homeAsUp, honorRequest and horizontal run consecutively, 0x7f0901f8 to 0x7f0901fb.
     * homeAsUp follows home as a longer string with home as its prefix.
     */
    public static final int home                         = 2131296760; // 0x7f0901f8
    public static final int homeAsUp                     = 2131296761; // 0x7f0901f9
    public static final int honorRequest                 = 2131296762; // 0x7f0901fa
    public static final int horizontal                   = 2131296763; // 0x7f0901fb
    public static final int html                         = 2131296769; // 0x7f090201
    public static final int hybrid                       = 2131296770; // 0x7f090202
    public static final int ic_gift                      = 2131296771; // 0x7f090203
    public static final int ic_like                      = 2131296772; // 0x7f090204
    public static final int icon                         = 2131296773; // 0x7f090205
    public static final int icon_group                   = 2131296774; // 0x7f090206
    public static final int icon_only                    = 2131296775; // 0x7f090207
    public static final int icon_uri                     = 2131296776; // 0x7f090208
    public static final int icon_view                    = 2131296777; // 0x7f090209
    public static final int ifRoom                       = 2131296778; // 0x7f09020a
    public static final int ignore                       = 2131296779; // 0x7f09020b
    public static final int ignoreRequest                = 2131296780; // 0x7f09020c
    public static final int image                        = 2131296781; // 0x7f09020d
    public static final int imgView                      = 2131296783; // 0x7f09020f
    public static final int in_always_top                = 2131296784; // 0x7f090210
    public static final int index_entity_types           = 2131296785; // 0x7f090211
    public static final int info                         = 2131296786; // 0x7f090212
    public static final int inline                       = 2131296791; // 0x7f090217
    public static final int instant_message              = 2131296793; // 0x7f090219
    /**
     * The five intent_ fields are consecutive, 0x7f09021c to 0x7f090220. intent_data precedes
     * intent_data_id as its prefix, and both precede intent_extra_data because 'd' sorts before
     * 'e'.
     */
    public static final int intent_action                = 2131296796; // 0x7f09021c
    public static final int intent_activity              = 2131296797; // 0x7f09021d
    public static final int intent_data                  = 2131296798; // 0x7f09021e
    public static final int intent_data_id               = 2131296799; // 0x7f09021f
    public static final int intent_extra_data            = 2131296800; // 0x7f090220
    public static final int invisible                    = 2131296801; // 0x7f090221
    public static final int italic                       = 2131296802; // 0x7f090222
    public static final int item_touch_helper_previous_elevation
                                                         = 2131296803; // 0x7f090223
    public static final int jumpToEnd                    = 2131296809; // 0x7f090229
    public static final int jumpToStart                  = 2131296810; // 0x7f09022a
    public static final int labeled                      = 2131296812; // 0x7f09022c
    public static final int labels_container             = 2131296813; // 0x7f09022d
    public static final int large                        = 2131296830; // 0x7f09023e
    public static final int largeLabel                   = 2131296831; // 0x7f09023f
    public static final int large_icon_uri               = 2131296832; // 0x7f090240
    public static final int latestProductCardView        = 2131296836; // 0x7f090244
    public static final int layout                       = 2131296837; // 0x7f090245
    public static final int left                         = 2131296838; // 0x7f090246
    public static final int light                        = 2131296841; // 0x7f090249
    /**
     * line1 and line3 hold the consecutive values 0x7f09024a and 0x7f09024b. The digit in a name
     * does not map to an offset, so code should always read the field rather than compute a value
     * from its suffix.
     */
    public static final int line1                        = 2131296842; // 0x7f09024a
    public static final int line3                        = 2131296843; // 0x7f09024b
    public static final int linear                       = 2131296844; // 0x7f09024c
    public static final int listMode                     = 2131296846; // 0x7f09024e
    public static final int list_item                    = 2131296847; // 0x7f09024f
    public static final int loginText                    = 2131296868; // 0x7f090264
    public static final int map                          = 2131296876; // 0x7f09026c
    public static final int mask                         = 2131296878; // 0x7f09026e
    public static final int masked                       = 2131296879; // 0x7f09026f
    public static final int match_global_nicknames       = 2131296880; // 0x7f090270
    public static final int media_actions                = 2131296881; // 0x7f090271
    public static final int menu_delete                  = 2131296884; // 0x7f090274
    public static final int menu_edit                    = 2131296885; // 0x7f090275
    public static final int message                      = 2131296887; // 0x7f090277
    public static final int messenger_send_button        = 2131296888; // 0x7f090278
    public static final int middle                       = 2131296889; // 0x7f090279
    public static final int mini                         = 2131296890; // 0x7f09027a
    public static final int month                        = 2131296892; // 0x7f09027c
    /**
     * month_grid, the four month_navigation_ fields and month_title follow month at 0x7f09027c
     * without a break, up to 0x7f090282. month_navigation_bar precedes
     * month_navigation_fragment_toggle because 'b' sorts before 'f'.
     */
    public static final int month_grid                   = 2131296893; // 0x7f09027d
    public static final int month_navigation_bar         = 2131296894; // 0x7f09027e
    public static final int month_navigation_fragment_toggle
                                                         = 2131296895; // 0x7f09027f
    public static final int month_navigation_next        = 2131296896; // 0x7f090280
    public static final int month_navigation_previous    = 2131296897; // 0x7f090281
    public static final int month_title                  = 2131296898; // 0x7f090282
    public static final int more                         = 2131296899; // 0x7f090283
    public static final int motion_base                  = 2131296900; // 0x7f090284
    /**
     * The mtrl_ fields form one unbroken run of 21 values, 0x7f09028a to 0x7f09029e.
     * mtrl_calendar_day_selector_frame precedes mtrl_calendar_days_of_week because, after "day",
     * the underscore (0x5F) sorts before 's' (0x73).
     */
    public static final int mtrl_calendar_day_selector_frame
                                                         = 2131296906; // 0x7f09028a
    public static final int mtrl_calendar_days_of_week   = 2131296907; // 0x7f09028b
    public static final int mtrl_calendar_frame          = 2131296908; // 0x7f09028c
    public static final int mtrl_calendar_main_pane      = 2131296909; // 0x7f09028d
    public static final int mtrl_calendar_months         = 2131296910; // 0x7f09028e
    public static final int mtrl_calendar_selection_frame = 2131296911; // 0x7f09028f
    public static final int mtrl_calendar_text_input_frame = 2131296912; // 0x7f090290
    public static final int mtrl_calendar_year_selector_frame
                                                         = 2131296913; // 0x7f090291
    public static final int mtrl_card_checked_layer_id   = 2131296914; // 0x7f090292
    public static final int mtrl_child_content_container = 2131296915; // 0x7f090293
    public static final int mtrl_internal_children_alpha_tag
                                                         = 2131296916; // 0x7f090294
    public static final int mtrl_motion_snapshot_view    = 2131296917; // 0x7f090295
    public static final int mtrl_picker_fullscreen       = 2131296918; // 0x7f090296
    public static final int mtrl_picker_header           = 2131296919; // 0x7f090297
    public static final int mtrl_picker_header_selection_text
                                                         = 2131296920; // 0x7f090298
    public static final int mtrl_picker_header_title_and_selection
                                                         = 2131296921; // 0x7f090299
    public static final int mtrl_picker_header_toggle    = 2131296922; // 0x7f09029a
    public static final int mtrl_picker_text_input_date  = 2131296923; // 0x7f09029b
    public static final int mtrl_picker_text_input_range_end
                                                         = 2131296924; // 0x7f09029c
    public static final int mtrl_picker_text_input_range_start
                                                         = 2131296925; // 0x7f09029d
    public static final int mtrl_picker_title_text       = 2131296926; // 0x7f09029e
    /**
     * multiple_choice_1 to _11 hold eleven consecutive values, 0x7f09029f to 0x7f0902a9, in text
     * order 1, 10, 11, 2, …, 9. For example, multiple_choice_2 is 2131296930 − 2131296927 = 3
     * above _1, not 1.
     */
    public static final int multiple_choice_1            = 2131296927; // 0x7f09029f
    public static final int multiple_choice_10           = 2131296928; // 0x7f0902a0
    public static final int multiple_choice_11           = 2131296929; // 0x7f0902a1
    public static final int multiple_choice_2            = 2131296930; // 0x7f0902a2
    public static final int multiple_choice_3            = 2131296931; // 0x7f0902a3
    public static final int multiple_choice_4            = 2131296932; // 0x7f0902a4
    public static final int multiple_choice_5            = 2131296933; // 0x7f0902a5
    public static final int multiple_choice_6            = 2131296934; // 0x7f0902a6
    public static final int multiple_choice_7            = 2131296935; // 0x7f0902a7
    public static final int multiple_choice_8            = 2131296936; // 0x7f0902a8
    public static final int multiple_choice_9            = 2131296937; // 0x7f0902a9
    /**
     * multiple_choice_question_text and multiple_choice_radio_group come after _9 because the
     * letters 'q' and 'r' sort above the digit '9'. multiply comes next because "multiple" beats
     * "multiply" at the last letter, 'e' before 'y'.
     */
    public static final int multiple_choice_question_text
                                                         = 2131296938; // 0x7f0902aa
    public static final int multiple_choice_radio_group  = 2131296939; // 0x7f0902ab
    public static final int multiply                     = 2131296940; // 0x7f0902ac
    public static final int myjobs                       = 2131296941; // 0x7f0902ad
    public static final int myjobsRootContainer          = 2131296942; // 0x7f0902ae
    /**
     * nav_controller_view_tag and the nav_host_ fields come before every navigation_ name because,
     * after "nav", the underscore (0x5F) sorts before 'i' (0x69).
     */
    public static final int nav_controller_view_tag      = 2131296947; // 0x7f0902b3
    public static final int nav_host_fragment            = 2131296948; // 0x7f0902b4
    public static final int nav_host_fragment_container  = 2131296949; // 0x7f0902b5
    /**
     * The navigation_ destinations are not evenly spaced. navigation_alerts is at 0x7f0902b6 and
     * navigation_discover at 0x7f0902ba, with 0x7f0902b7 to 0x7f0902b9 held by no field here. From
     * navigation_discover to neither_helpful_nor_unhelpful the values run without a break.
     */
    public static final int navigation_alerts            = 2131296950; // 0x7f0902b6
    public static final int navigation_discover          = 2131296954; // 0x7f0902ba
    public static final int navigation_header_container  = 2131296955; // 0x7f0902bb
    public static final int navigation_myjobs            = 2131296956; // 0x7f0902bc
    public static final int navigation_profile           = 2131296957; // 0x7f0902bd
    public static final int navigation_result_list       = 2131296958; // 0x7f0902be
    public static final int navigation_settings          = 2131296959; // 0x7f0902bf
    public static final int neither_helpful_nor_unhelpful
                                                         = 2131296960; // 0x7f0902c0
    public static final int never                        = 2131296961; // 0x7f0902c1
    public static final int never_display                = 2131296962; // 0x7f0902c2
    public static final int no_button                    = 2131296969; // 0x7f0902c9
    public static final int none                         = 2131296970; // 0x7f0902ca
    public static final int normal                       = 2131296971; // 0x7f0902cb
    public static final int notification_background      = 2131296978; // 0x7f0902d2
    public static final int notification_main_column     = 2131296979; // 0x7f0902d3
    public static final int notification_main_column_container
                                                         = 2131296980; // 0x7f0902d4
    public static final int off                          = 2131296981; // 0x7f0902d5
    public static final int omnibox_title_section        = 2131296983; // 0x7f0902d7
    public static final int omnibox_url_section          = 2131296984; // 0x7f0902d8
    public static final int on                           = 2131296985; // 0x7f0902d9
    public static final int onAttachStateChangeListener  = 2131296986; // 0x7f0902da
    public static final int onDateChanged                = 2131296987; // 0x7f0902db
    public static final int open_graph                   = 2131296988; // 0x7f0902dc
    public static final int open_text_input              = 2131296989; // 0x7f0902dd
    public static final int other_option_edit_text       = 2131296998; // 0x7f0902e6
    public static final int out_always_top               = 2131296999; // 0x7f0902e7
    public static final int outline                      = 2131297000; // 0x7f0902e8
    public static final int packed                       = 2131297002; // 0x7f0902ea
    public static final int page                         = 2131297003; // 0x7f0902eb
    public static final int parallax                     = 2131297005; // 0x7f0902ed
    public static final int parent                       = 2131297006; // 0x7f0902ee
    public static final int parentPanel                  = 2131297007; // 0x7f0902ef
    public static final int parentRelative               = 2131297008; // 0x7f0902f0
    public static final int parent_matrix                = 2131297009; // 0x7f0902f1
    public static final int password_toggle              = 2131297015; // 0x7f0902f7
    public static final int path                         = 2131297016; // 0x7f0902f8
    public static final int pathRelative                 = 2131297017; // 0x7f0902f9
    public static final int percent                      = 2131297019; // 0x7f0902fb
    /**
     * pictureResponse at 0x7f090301 and pin at 0x7f090302 are adjacent. Then the value jumps to
     * 0x7f090315 for plain, leaving eighteen low parts unassigned in this class.
     */
    public static final int pictureResponse              = 2131297025; // 0x7f090301
    public static final int pin                          = 2131297026; // 0x7f090302
    public static final int plain                        = 2131297045; // 0x7f090315
    public static final int popOverButtonOne             = 2131297046; // 0x7f090316
    public static final int popOverButtonTwo             = 2131297047; // 0x7f090317
    public static final int popOverDescription           = 2131297048; // 0x7f090318
    public static final int popOverTitle                 = 2131297049; // 0x7f090319
    public static final int position                     = 2131297051; // 0x7f09031b
    public static final int postLayout                   = 2131297052; // 0x7f09031c
    public static final int prev_background_padding      = 2131297065; // 0x7f090329
    public static final int profile                      = 2131297066; // 0x7f09032a
    public static final int profileRootContainer         = 2131297070; // 0x7f09032e
    public static final int progress_bar                 = 2131297077; // 0x7f090335
    public static final int progress_circular            = 2131297078; // 0x7f090336
    public static final int progress_horizontal          = 2131297079; // 0x7f090337
    public static final int question_text                = 2131297080; // 0x7f090338
    public static final int radio                        = 2131297084; // 0x7f09033c
    public static final int rectangles                   = 2131297098; // 0x7f09034a
    public static final int resultListRootContainer      = 2131297107; // 0x7f090353
    public static final int result_list                  = 2131297108; // 0x7f090354
    public static final int reverseSawtooth              = 2131297111; // 0x7f090357
    public static final int rfc822                       = 2131297112; // 0x7f090358
    public static final int right                        = 2131297113; // 0x7f090359
    public static final int right_icon                   = 2131297114; // 0x7f09035a
    public static final int right_side                   = 2131297115; // 0x7f09035b
    /**
     * The fourteen rotation_ fields are consecutive, 0x7f09035d to 0x7f09036a. They sort as digits
     * first (180, 360, 90), then m, then x_, then y_, because digits sort before letters and 'm'
     * sorts before 'x' and 'y'.
     */
    public static final int rotation_180                 = 2131297117; // 0x7f09035d
    public static final int rotation_360                 = 2131297118; // 0x7f09035e
    public static final int rotation_90                  = 2131297119; // 0x7f09035f
    public static final int rotation_m180                = 2131297120; // 0x7f090360
    public static final int rotation_m360                = 2131297121; // 0x7f090361
    public static final int rotation_m90                 = 2131297122; // 0x7f090362
    public static final int rotation_x_360               = 2131297123; // 0x7f090363
    public static final int rotation_x_90                = 2131297124; // 0x7f090364
    public static final int rotation_x_m360              = 2131297125; // 0x7f090365
    public static final int rotation_x_m90               = 2131297126; // 0x7f090366
    public static final int rotation_y_360               = 2131297127; // 0x7f090367
    public static final int rotation_y_90                = 2131297128; // 0x7f090368
    public static final int rotation_y_m360              = 2131297129; // 0x7f090369
    public static final int rotation_y_m90               = 2131297130; // 0x7f09036a
    public static final int rounded                      = 2131297131; // 0x7f09036b
    /**
     * row_index_key at 0x7f09036c directly follows rounded at 0x7f09036b. The value after it jumps
     * fifteen places to satellite at 0x7f09037b.
     */
    public static final int row_index_key               = 2131297132; // 0x7f09036c
    public static final int satellite                    = 2131297147; // 0x7f09037b
    public static final int save_non_transition_alpha    = 2131297149; // 0x7f09037d
    public static final int save_overlay_view            = 2131297150; // 0x7f09037e
    public static final int sawtooth                     = 2131297151; // 0x7f09037f
    /**
     * The sc_ names start here at 0x7f090382 and run, with gaps, to 0x7f090467. The same
     * character-code order holds inside them, so sc_activity_ names come before sc_applied_, which
     * come before sc_component_.
     */
    public static final int sc_activity_bottom_navigation_container
                                                         = 2131297154; // 0x7f090382
    public static final int sc_activity_native_profile_update_basic_profile_info_continue_button
                                                         = 2131297177; // 0x7f090399
    public static final int sc_activity_native_profile_update_basic_profile_info_toolbar
                                                         = 2131297178; // 0x7f09039a
    public static final int sc_activity_native_profile_update_card
                                                         = 2131297179; // 0x7f09039b
    public static final int sc_activity_native_profile_update_content_view
                                                         = 2131297180; // 0x7f09039c
    public static final int sc_activity_native_profile_update_scroll_view
                                                         = 2131297181; // 0x7f09039d
    public static final int sc_activity_profile_auto_suggest_container
                                                         = 2131297183; // 0x7f09039f
    public static final int sc_activity_search_results_container
                                                         = 2131297186; // 0x7f0903a2
    public static final int sc_activity_webview_stripe   = 2131297189; // 0x7f0903a5
    public static final int sc_applied_offer_header_component
                                                         = 2131297190; // 0x7f0903a6
    /**
     * The five sc_component_additional_info_ fields, the six sc_component_applied_additional_info_
     * fields and the seven sc_component_applied_listing_header_ fields form one unbroken run of
     * eighteen values, 0x7f0903b1 to 0x7f0903c2.
     */
    public static final int sc_component_additional_info_company_name
                                                         = 2131297201; // 0x7f0903b1
    public static final int sc_component_additional_info_employment_type
                                                         = 2131297202; // 0x7f0903b2
    public static final int sc_component_additional_info_salary
                                                         = 2131297203; // 0x7f0903b3
    public static final int sc_component_additional_info_sectors
                                                         = 2131297204; // 0x7f0903b4
    public static final int sc_component_additional_info_title
                                                         = 2131297205; // 0x7f0903b5
    public static final int sc_component_applied_additional_info_date
                                                         = 2131297206; // 0x7f0903b6
    public static final int sc_component_applied_additional_info_employment_type
                                                         = 2131297207; // 0x7f0903b7
    public static final int sc_component_applied_additional_info_location
                                                         = 2131297208; // 0x7f0903b8
    public static final int sc_component_applied_additional_info_salary
                                                         = 2131297209; // 0x7f0903b9
    public static final int sc_component_applied_additional_info_sectors
                                                         = 2131297210; // 0x7f0903ba
    public static final int sc_component_applied_additional_info_space
                                                         = 2131297211; // 0x7f0903bb
    public static final int sc_component_applied_listing_header_application_state
                                                         = 2131297212; // 0x7f0903bc
    public static final int sc_component_applied_listing_header_application_state_icon
                                                         = 2131297213; // 0x7f0903bd
    public static final int sc_component_applied_listing_header_company_logo
                                                         = 2131297214; // 0x7f0903be
    public static final int sc_component_applied_listing_header_company_logo_container
                                                         = 2131297215; // 0x7f0903bf
    public static final int sc_component_applied_listing_header_company_logo_right_space
                                                         = 2131297216; // 0x7f0903c0
    public static final int sc_component_applied_listing_header_company_name
                                                         = 2131297217; // 0x7f0903c1
    public static final int sc_component_applied_listing_header_title
                                                         = 2131297218; // 0x7f0903c2
    public static final int sc_component_empty_search_results_row_view
                                                         = 2131297231; // 0x7f0903cf
    public static final int sc_component_favourite_star  = 2131297233; // 0x7f0903d1
    public static final int sc_component_gift_icon       = 2131297234; // 0x7f0903d2
    /**
     * The sc_component_listing_header_ fields run from 0x7f0903d3 to 0x7f0903e0. No field here
     * holds 0x7f0903db, so divider and employment_type differ by two.
     */
    public static final int sc_component_listing_header_application_state
                                                         = 2131297235; // 0x7f0903d3
    public static final int sc_component_listing_header_company_logo
                                                         = 2131297236; // 0x7f0903d4
    public static final int sc_component_listing_header_company_logo_container
                                                         = 2131297237; // 0x7f0903d5
    public static final int sc_component_listing_header_company_logo_right_space
                                                         = 2131297238; // 0x7f0903d6
    public static final int sc_component_listing_header_company_name
                                                         = 2131297239; // 0x7f0903d7
    public static final int sc_component_listing_header_date
                                                         = 2131297240; // 0x7f0903d8
    public static final int sc_component_listing_header_date_cta
                                                         = 2131297241; // 0x7f0903d9
    public static final int sc_component_listing_header_divider
                                                         = 2131297242; // 0x7f0903da
    public static final int sc_component_listing_header_employment_type
                                                         = 2131297244; // 0x7f0903dc
    public static final int sc_component_listing_header_location
                                                         = 2131297245; // 0x7f0903dd
    public static final int sc_component_listing_header_salary
                                                         = 2131297246; // 0x7f0903de
    public static final int sc_component_listing_header_sectors
                                                         = 2131297247; // 0x7f0903df
    public static final int sc_component_listing_header_title
                                                         = 2131297248; // 0x7f0903e0
    public static final int sc_component_loader_button_progress_bar
                                                         = 2131297251; // 0x7f0903e3
    public static final int sc_component_loader_button_text
                                                         = 2131297252; // 0x7f0903e4
    /**
     * This field and the four others declared without a value are blank finals, not constant
     * variables. Each reading class fetches the value from this class at run time instead of
     * having it compiled in. The first such read triggers initialization of ViewIds, which runs
     * the static block. These fields cannot be used as switch case labels or annotation values,
     * because those require constant expressions. The value assigned in the static block,
     * 0x7f0903e5, keeps the ascending order between 0x7f0903e4 and 0x7f0903e7.
     */
    public static final int sc_component_my_jobs_action_banner_layout;
    /**
     * This field's value, 0x7f0903e6, is one above the blank final before it. It is set in the
     * same static block, and any change there must keep it below
     * sc_component_navigation_bar_browser's 0x7f0903e7 to preserve the order.
     */
    public static final int sc_component_my_jobs_empty_list_view;
    /**
     * Counting the two blank finals above, the values from sc_component_loader_button_progress_bar
     * at 0x7f0903e3 to sc_component_profile_update_basic_info_layout at 0x7f0903ee form one
     * unbroken run. The three navigation_bar fields take 0x7f0903e7 to 0x7f0903e9.
     */
    public static final int sc_component_navigation_bar_browser
                                                         = 2131297255; // 0x7f0903e7
    public static final int sc_component_navigation_bar_go_back
                                                         = 2131297256; // 0x7f0903e8
    public static final int sc_component_navigation_bar_go_forward
                                                         = 2131297257; // 0x7f0903e9
    public static final int sc_component_partnership_stripe
                                                         = 2131297258; // 0x7f0903ea
    public static final int sc_component_profile_update_basic_info_email_input
                                                         = 2131297259; // 0x7f0903eb
    public static final int sc_component_profile_update_basic_info_firstname_input
                                                         = 2131297260; // 0x7f0903ec
    public static final int sc_component_profile_update_basic_info_lastname_input
                                                         = 2131297261; // 0x7f0903ed
    public static final int sc_component_profile_update_basic_info_layout
                                                         = 2131297262; // 0x7f0903ee
    public static final int sc_component_single_selection_recycler_view
                                                         = 2131297268; // 0x7f0903f4
    public static final int sc_content_layout            = 2131297269; // 0x7f0903f5
    public static final int sc_content_list_view         = 2131297270; // 0x7f0903f6
    public static final int sc_debug_result_list_type_textView
                                                         = 2131297272; // 0x7f0903f8
    /**
     * sc_dialog_header_description precedes sc_dialog_header_title because 'd' sorts before 't'.
     * Their values 0x7f0903fa and 0x7f0903fb are the last before the jump to the my_jobs blank
     * finals at 0x7f090408.
     */
    public static final int sc_dialog_header_description = 2131297274; // 0x7f0903fa
    public static final int sc_dialog_header_title       = 2131297275; // 0x7f0903fb
    /**
     * Another blank final, set in the static block to 0x7f090408. That value lies between
     * sc_dialog_header_title at 0x7f0903fb and sc_fragment_search_container at 0x7f090413,
     * matching its name's place, since "sc_fragment_my" sorts before "sc_fragment_search". Reads
     * of it go through this class at run time, like the other four unassigned declarations.
     */
    public static final int sc_fragment_my_jobs_recycler_view;
    /**
     * Blank final set to 0x7f090409, one above the recycler view field before it.
     * sc_fragment_my_jobs_recycler_view precedes sc_fragment_my_jobs_tab_layout because 'r' sorts
     * before 't'.
     */
    public static final int sc_fragment_my_jobs_tab_layout;
    /**
     * sc_fragment_search_container at 0x7f090413 starts a run of four to 0x7f090416. None of the
     * nine values 0x7f09040a to 0x7f090412 after the my_jobs blank finals is held in this class.
     */
    public static final int sc_fragment_search_container = 2131297299; // 0x7f090413
    public static final int sc_fragment_search_form_component
                                                         = 2131297300; // 0x7f090414
    public static final int sc_fragment_search_list      = 2131297301; // 0x7f090415
    public static final int sc_fragment_search_result_list_fragment_container
                                                         = 2131297302; // 0x7f090416
    public static final int sc_item_recent_search_change_language_view
                                                         = 2131297311; // 0x7f09041f
    public static final int sc_item_recent_search_recent_search_item
                                                         = 2131297312; // 0x7f090420
    public static final int sc_item_sorting_menu_icon    = 2131297313; // 0x7f090421
    public static final int sc_item_sorting_menu_radio_button
                                                         = 2131297314; // 0x7f090422
    public static final int sc_item_spinner_title        = 2131297315; // 0x7f090423
    public static final int sc_iv_component_empty_list_view
                                                         = 2131297316; // 0x7f090424
    public static final int sc_listing                   = 2131297317; // 0x7f090425
    public static final int sc_listing_applied_header_component
                                                         = 2131297318; // 0x7f090426
    /**
     * sc_listing at 0x7f090425 and sc_listing_applied_header_component at 0x7f090426 are adjacent,
     * but sc_listing_index is three higher at 0x7f090429. Neighbouring names can sit several
     * values apart.
     */
    public static final int sc_listing_index             = 2131297321; // 0x7f090429
    public static final int sc_menu_clear                = 2131297324; // 0x7f09042c
    public static final int sc_menu_profile_section_settings
                                                         = 2131297327; // 0x7f09042f
    public static final int sc_menu_questionnaire_save   = 2131297328; // 0x7f090430
    public static final int sc_multi_choice_item_image   = 2131297329; // 0x7f090431
    public static final int sc_multi_choice_item_name_text
                                                         = 2131297330; // 0x7f090432
    public static final int sc_nb_webview_activity_navigation
                                                         = 2131297332; // 0x7f090434
    public static final int sc_offer_additional_info_component
                                                         = 2131297333; // 0x7f090435
    public static final int sc_offer_applied_additional_info_component
                                                         = 2131297334; // 0x7f090436
    public static final int sc_offer_header_component    = 2131297335; // 0x7f090437
    public static final int sc_offers_loading_container  = 2131297336; // 0x7f090438
    public static final int sc_offers_loading_progressbar
                                                         = 2131297337; // 0x7f090439
    public static final int sc_pb_dialog_progress        = 2131297341; // 0x7f09043d
    /**
     * sc_recycler_view_item_position at 0x7f09044d starts an unbroken run of thirteen values
     * through sc_search_result_list_row_recommended_login at 0x7f090459. The run covers the
     * sc_result_list_fab_, sc_result_list_row_ and sc_search_result_list_row_ fields.
     */
    public static final int sc_recycler_view_item_position
                                                         = 2131297357; // 0x7f09044d
    public static final int sc_result_list_fab_filters_container
                                                         = 2131297358; // 0x7f09044e
    public static final int sc_result_list_fab_filters_textView
                                                         = 2131297359; // 0x7f09044f
    public static final int sc_result_list_fab_separator = 2131297360; // 0x7f090450
    public static final int sc_result_list_fab_sorting_container
                                                         = 2131297361; // 0x7f090451
    public static final int sc_result_list_row_call_to_action_button
                                                         = 2131297362; // 0x7f090452
    public static final int sc_result_list_row_call_to_action_divider
                                                         = 2131297363; // 0x7f090453
    public static final int sc_result_list_row_call_to_action_icon
                                                         = 2131297364; // 0x7f090454
    public static final int sc_result_list_row_call_to_action_text
                                                         = 2131297365; // 0x7f090455
    public static final int sc_search_result_list_row_container
                                                         = 2131297366; // 0x7f090456
    public static final int sc_search_result_list_row_container_attractor
                                                         = 2131297367; // 0x7f090457
    public static final int sc_search_result_list_row_listing_header_component
                                                         = 2131297368; // 0x7f090458
    public static final int sc_search_result_list_row_recommended_login
                                                         = 2131297369; // 0x7f090459
    public static final int sc_single_choice_item_radio_control
                                                         = 2131297372; // 0x7f09045c
    /**
     * The fifth blank final, set to 0x7f09045d in the static block. It sits between
     * sc_single_choice_item_radio_control at 0x7f09045c and sc_tv_component_empty_list_view_button
     * at 0x7f09045f, matching its name, which sorts after "sc_si" and before "sc_tv".
     */
    public static final int sc_srl_my_jobs_swipe_layout;
    /**
     * The three sc_tv_component_empty_list_view_ fields and the two sc_tv_recent_search_item_
     * fields take five consecutive values, 0x7f09045f to 0x7f090463.
     */
    public static final int sc_tv_component_empty_list_view_button
                                                         = 2131297375; // 0x7f09045f
    public static final int sc_tv_component_empty_list_view_details
                                                         = 2131297376; // 0x7f090460
    public static final int sc_tv_component_empty_list_view_message
                                                         = 2131297377; // 0x7f090461
    public static final int sc_tv_recent_search_item_description
                                                         = 2131297378; // 0x7f090462
    public static final int sc_tv_recent_search_item_filter
                                                         = 2131297379; // 0x7f090463
    public static final int sc_view_offers_retry_button  = 2131297382; // 0x7f090466
    public static final int sc_wv_webview_activity_webview
                                                         = 2131297383; // 0x7f090467
    /**
     * Every sc_ name comes before scale because, after the shared 's' and 'c', the underscore
     * (0x5F) sorts before 'a' (0x61). scale and its four scale_ variants are consecutive,
     * 0x7f090468 to 0x7f09046c.
     */
    public static final int scale                        = 2131297384; // 0x7f090468
    public static final int scale_x                      = 2131297385; // 0x7f090469
    public static final int scale_x_half                 = 2131297386; // 0x7f09046a
    public static final int scale_y                      = 2131297387; // 0x7f09046b
    public static final int scale_y_half                 = 2131297388; // 0x7f09046c
    public static final int screen                       = 2131297389; // 0x7f09046d
    public static final int scroll                       = 2131297391; // 0x7f09046f
    public static final int scrollIndicatorDown          = 2131297392; // 0x7f090470
    public static final int scrollIndicatorUp            = 2131297393; // 0x7f090471
    /**
     * scrollView at 0x7f090472 and scroll_view at 0x7f090473 are two distinct fields whose names
     * differ only in case and an underscore. Using one in place of the other gives a different
     * value. The camel-case name sorts first because 'V' is below '_'.
     */
    public static final int scrollView                   = 2131297394; // 0x7f090472
    public static final int scroll_view                  = 2131297395; // 0x7f090473
    public static final int scrollable                   = 2131297397; // 0x7f090475
    /**
     * searchFormRadiusSlider and searchFormRadiusTitle come before all search_ names because
     * capital 'F' sorts before the underscore. Slider precedes Title because 'S' sorts before 'T'.
     */
    public static final int searchFormRadiusSlider       = 2131297400; // 0x7f090478
    public static final int searchFormRadiusTitle        = 2131297401; // 0x7f090479
    public static final int search_badge                 = 2131297402; // 0x7f09047a
    public static final int search_bar                   = 2131297403; // 0x7f09047b
    public static final int search_button                = 2131297405; // 0x7f09047d
    public static final int search_close_btn             = 2131297406; // 0x7f09047e
    public static final int search_criteria_input        = 2131297407; // 0x7f09047f
    public static final int search_criteria_layout       = 2131297408; // 0x7f090480
    public static final int search_edit_frame            = 2131297409; // 0x7f090481
    public static final int search_filters_input         = 2131297410; // 0x7f090482
    public static final int search_filters_layout        = 2131297411; // 0x7f090483
    public static final int search_go_btn                = 2131297412; // 0x7f090484
    public static final int search_mag_icon              = 2131297413; // 0x7f090485
    public static final int search_plate                 = 2131297414; // 0x7f090486
    public static final int search_src_text              = 2131297415; // 0x7f090487
    public static final int search_voice_btn             = 2131297417; // 0x7f090489
    /**
     * search_what_input, search_what_layout, search_where_input and search_where_layout take four
     * consecutive values, 0x7f09048a to 0x7f09048d. "what" precedes "where" because 'a' sorts
     * before 'e'.
     */
    public static final int search_what_input            = 2131297418; // 0x7f09048a
    public static final int search_what_layout           = 2131297419; // 0x7f09048b
    public static final int search_where_input           = 2131297420; // 0x7f09048c
    public static final int search_where_layout          = 2131297421; // 0x7f09048d
    public static final int seeMoreButton                = 2131297422; // 0x7f09048e
    public static final int select_dialog_listview       = 2131297423; // 0x7f09048f
    public static final int selected                     = 2131297424; // 0x7f090490
    public static final int sequentially                 = 2131297426; // 0x7f090492
    public static final int settingsRootContainer        = 2131297428; // 0x7f090494
    public static final int shortcut                     = 2131297431; // 0x7f090497
    public static final int showCustom                   = 2131297432; // 0x7f090498
    public static final int showHome                     = 2131297433; // 0x7f090499
    public static final int showTitle                    = 2131297434; // 0x7f09049a
    /**
     * show_salary_button_clickable_dummy at 0x7f09049b follows showCustom, showHome and showTitle
     * because the capitalised names sort before the underscore. The four values are consecutive
     * from 0x7f090498.
     */
    public static final int show_salary_button_clickable_dummy
                                                         = 2131297435; // 0x7f09049b
    public static final int sin                          = 2131297441; // 0x7f0904a1
    public static final int slide                        = 2131297452; // 0x7f0904ac
    /**
     * The sm_ fields form one unbroken run of 22 values, 0x7f0904ae to 0x7f0904c3. small and
     * smallLabel carry on directly to 0x7f0904c5. All sm_ names precede small because the
     * underscore sorts before 'a'.
     */
    public static final int sm_action_navigation_back    = 2131297454; // 0x7f0904ae
    public static final int sm_action_navigation_forward = 2131297455; // 0x7f0904af
    public static final int sm_action_url_navigation_group
                                                         = 2131297456; // 0x7f0904b0
    public static final int sm_close_button              = 2131297457; // 0x7f0904b1
    public static final int sm_dialog_button_container   = 2131297458; // 0x7f0904b2
    public static final int sm_dialog_message            = 2131297459; // 0x7f0904b3
    public static final int sm_dialog_title              = 2131297460; // 0x7f0904b4
    public static final int sm_dialog_upper_divider      = 2131297461; // 0x7f0904b5
    /**
     * The seven sm_iac_html_ fields are consecutive, 0x7f0904b6 to 0x7f0904bc, ordered by their
     * suffixes: body, button_container, first_button, lower_separation, second_button, title,
     * upper_separation.
     */
    public static final int sm_iac_html_body             = 2131297462; // 0x7f0904b6
    public static final int sm_iac_html_button_container = 2131297463; // 0x7f0904b7
    public static final int sm_iac_html_first_button     = 2131297464; // 0x7f0904b8
    public static final int sm_iac_html_lower_separation = 2131297465; // 0x7f0904b9
    public static final int sm_iac_html_second_button    = 2131297466; // 0x7f0904ba
    public static final int sm_iac_html_title            = 2131297467; // 0x7f0904bb
    public static final int sm_iac_html_upper_separation = 2131297468; // 0x7f0904bc
    public static final int sm_inappcontent_image_view   = 2131297469; // 0x7f0904bd
    public static final int sm_inappcontent_recycler_view
                                                         = 2131297470; // 0x7f0904be
    public static final int sm_inappcontent_web_view     = 2131297471; // 0x7f0904bf
    public static final int sm_mapView_container         = 2131297472; // 0x7f0904c0
    public static final int sm_no_permission             = 2131297473; // 0x7f0904c1
    public static final int sm_responseView_container    = 2131297474; // 0x7f0904c2
    public static final int sm_view_container            = 2131297475; // 0x7f0904c3
    public static final int small                        = 2131297476; // 0x7f0904c4
    public static final int smallLabel                   = 2131297477; // 0x7f0904c5
    public static final int snackbar_action              = 2131297484; // 0x7f0904cc
    public static final int snackbar_text                = 2131297485; // 0x7f0904cd
    public static final int snap                         = 2131297486; // 0x7f0904ce
    public static final int somewhat_helpful             = 2131297489; // 0x7f0904d1
    public static final int somewhat_unhelpful           = 2131297490; // 0x7f0904d2
    public static final int space                        = 2131297491; // 0x7f0904d3
    public static final int spacer                       = 2131297492; // 0x7f0904d4
    public static final int spline                       = 2131297499; // 0x7f0904db
    public static final int split_action_bar             = 2131297500; // 0x7f0904dc
    public static final int spread                       = 2131297501; // 0x7f0904dd
    public static final int spread_inside                = 2131297502; // 0x7f0904de
    public static final int square                       = 2131297503; // 0x7f0904df
    public static final int src_atop                     = 2131297504; // 0x7f0904e0
    public static final int src_in                       = 2131297505; // 0x7f0904e1
    public static final int src_over                     = 2131297506; // 0x7f0904e2
    /**
     * st_action_banner at 0x7f0904e3 begins the st_ names, which run to 0x7f0904f8 with several
     * gaps. st_action_banner precedes st_btn_ because 'a' sorts before 'b'.
     */
    public static final int st_action_banner             = 2131297507; // 0x7f0904e3
    public static final int st_btn_action_banner_0       = 2131297508; // 0x7f0904e4
    public static final int st_btn_action_banner_1       = 2131297509; // 0x7f0904e5
    public static final int st_btn_component_action_modal_view_primary_button
                                                         = 2131297510; // 0x7f0904e6
    public static final int st_btn_component_action_modal_view_secondary_button
                                                         = 2131297511; // 0x7f0904e7
    public static final int st_component_action_banner_layout_content
                                                         = 2131297512; // 0x7f0904e8
    public static final int st_iv_component_action_modal_view
                                                         = 2131297514; // 0x7f0904ea
    public static final int st_tv_action_banner_message  = 2131297517; // 0x7f0904ed
    public static final int st_tv_component_action_modal_view_header
                                                         = 2131297518; // 0x7f0904ee
    public static final int st_tv_component_action_modal_view_message
                                                         = 2131297519; // 0x7f0904ef
    public static final int st_tv_component_action_modal_view_primary_button_label
                                                         = 2131297520; // 0x7f0904f0
    public static final int st_tv_component_action_modal_view_secondary_button_label
                                                         = 2131297521; // 0x7f0904f1
    public static final int st_tv_language_change_label  = 2131297523; // 0x7f0904f3
    public static final int st_tv_recent_search_header   = 2131297526; // 0x7f0904f6
    public static final int st_tv_view_new_offers_separator
                                                         = 2131297528; // 0x7f0904f8
    /**
     * standard, start, startHorizontal and startVertical precede state_off and state_on because
     * "star" sorts before "stat". startHorizontal is 0x7f0904fc and startVertical 0x7f0904fe, with
     * 0x7f0904fd between them held by no field here.
     */
    public static final int standard                     = 2131297529; // 0x7f0904f9
    public static final int start                        = 2131297530; // 0x7f0904fa
    public static final int startHorizontal              = 2131297532; // 0x7f0904fc
    public static final int startVertical                = 2131297534; // 0x7f0904fe
    public static final int state_off                    = 2131297535; // 0x7f0904ff
    public static final int state_on                     = 2131297536; // 0x7f090500
    public static final int staticLayout                 = 2131297537; // 0x7f090501
    public static final int staticPostLayout             = 2131297538; // 0x7f090502
    public static final int status_bar_latest_event_content
                                                         = 2131297539; // 0x7f090503
    public static final int stop                         = 2131297544; // 0x7f090508
    public static final int stretch                      = 2131297545; // 0x7f090509
    public static final int submenuarrow                 = 2131297547; // 0x7f09050b
    public static final int submit_area                  = 2131297548; // 0x7f09050c
    public static final int submit_button                = 2131297549; // 0x7f09050d
    /**
     * tabMode at 0x7f090530 is 35 above submit_button at 0x7f09050d. From here to text2 at
     * 0x7f090547 the values run without a break, covering the tag_, takePicture, terrain, test_
     * and text fields.
     */
    public static final int tabMode                      = 2131297584; // 0x7f090530
    /**
     * The thirteen tag_ fields take consecutive values 0x7f090531 to 0x7f09053d.
     * tag_accessibility_actions precedes tag_accessibility_clickable_spans because 'a' sorts
     * before 'c'.
     */
    public static final int tag_accessibility_actions    = 2131297585; // 0x7f090531
    public static final int tag_accessibility_clickable_spans
                                                         = 2131297586; // 0x7f090532
    public static final int tag_accessibility_heading    = 2131297587; // 0x7f090533
    public static final int tag_accessibility_pane_title = 2131297588; // 0x7f090534
    public static final int tag_on_apply_window_listener = 2131297589; // 0x7f090535
    public static final int tag_on_receive_content_listener
                                                         = 2131297590; // 0x7f090536
    public static final int tag_on_receive_content_mime_types
                                                         = 2131297591; // 0x7f090537
    public static final int tag_screen_reader_focusable  = 2131297592; // 0x7f090538
    public static final int tag_state_description        = 2131297593; // 0x7f090539
    public static final int tag_transition_group         = 2131297594; // 0x7f09053a
    public static final int tag_unhandled_key_event_manager
                                                         = 2131297595; // 0x7f09053b
    public static final int tag_unhandled_key_listeners  = 2131297596; // 0x7f09053c
    public static final int tag_window_insets_animation_callback
                                                         = 2131297597; // 0x7f09053d
    public static final int takePictureFromCamera        = 2131297598; // 0x7f09053e
    public static final int takePictureFromGallery       = 2131297599; // 0x7f09053f
    public static final int terrain                      = 2131297600; // 0x7f090540
    /**
     * The four test_ fields are consecutive, 0x7f090541 to 0x7f090544. test_checkbox_ names come
     * before test_radiobutton_ names, and within each pair android sorts before app because 'n' is
     * below 'p'.
     */
    public static final int test_checkbox_android_button_tint
                                                         = 2131297601; // 0x7f090541
    public static final int test_checkbox_app_button_tint
                                                         = 2131297602; // 0x7f090542
    public static final int test_radiobutton_android_button_tint
                                                         = 2131297603; // 0x7f090543
    public static final int test_radiobutton_app_button_tint
                                                         = 2131297604; // 0x7f090544
    /**
     * text, text1 and text2 take 0x7f090545 to 0x7f090547. textField follows at 0x7f09054b after a
     * gap of three, because digits sort before capital letters.
     */
    public static final int text                         = 2131297605; // 0x7f090545
    public static final int text1                        = 2131297606; // 0x7f090546
    public static final int text2                        = 2131297607; // 0x7f090547
    public static final int textField                    = 2131297611; // 0x7f09054b
    public static final int textResponse                 = 2131297612; // 0x7f09054c
    public static final int textSpacerNoButtons          = 2131297613; // 0x7f09054d
    public static final int textSpacerNoTitle            = 2131297614; // 0x7f09054e
    /**
     * textWatcher at 0x7f090550 precedes text_input_end_icon at 0x7f090551 because 'W' sorts
     * before '_'. The text_input_ names come before textinput_ names because the underscore (0x5F)
     * sorts before 'i' (0x69).
     */
    public static final int textWatcher                  = 2131297616; // 0x7f090550
    public static final int text_input_end_icon          = 2131297617; // 0x7f090551
    public static final int text_input_start_icon        = 2131297618; // 0x7f090552
    public static final int textinput_counter            = 2131297619; // 0x7f090553
    public static final int textinput_error              = 2131297620; // 0x7f090554
    public static final int textinput_helper_text        = 2131297621; // 0x7f090555
    public static final int textinput_placeholder        = 2131297622; // 0x7f090556
    public static final int textinput_prefix_text        = 2131297623; // 0x7f090557
    public static final int textinput_suffix_text        = 2131297624; // 0x7f090558
    public static final int thank_you_message            = 2131297625; // 0x7f090559
    public static final int thing_proto                  = 2131297626; // 0x7f09055a
    public static final int thumbs_down                  = 2131297627; // 0x7f09055b
    public static final int thumbs_up                    = 2131297628; // 0x7f09055c
    public static final int time                         = 2131297629; // 0x7f09055d
    public static final int title                        = 2131297630; // 0x7f09055e
    public static final int titleDividerNoCustom         = 2131297631; // 0x7f09055f
    public static final int titleLabel                   = 2131297632; // 0x7f090560
    public static final int title_template               = 2131297633; // 0x7f090561
    public static final int together                     = 2131297635; // 0x7f090563
    public static final int toolbar                      = 2131297637; // 0x7f090565
    public static final int toolbar_container            = 2131297641; // 0x7f090569
    public static final int toolbar_progress_bar         = 2131297644; // 0x7f09056c
    public static final int top                          = 2131297645; // 0x7f09056d
    public static final int topPanel                     = 2131297646; // 0x7f09056e
    public static final int touch_outside                = 2131297648; // 0x7f090570
    /**
     * The five transition_ fields are consecutive, 0x7f090580 to 0x7f090584.
     * transition_scene_layoutid_cache precedes transition_transform because 's' sorts before 't'.
     */
    public static final int transition_current_scene     = 2131297664; // 0x7f090580
    public static final int transition_layout_save       = 2131297665; // 0x7f090581
    public static final int transition_position          = 2131297666; // 0x7f090582
    public static final int transition_scene_layoutid_cache
                                                         = 2131297667; // 0x7f090583
    public static final int transition_transform         = 2131297668; // 0x7f090584
    public static final int triangle                     = 2131297669; // 0x7f090585
    public static final int unchecked                    = 2131297671; // 0x7f090587
    public static final int uniform                      = 2131297672; // 0x7f090588
    public static final int unknown                      = 2131297673; // 0x7f090589
    public static final int unlabeled                    = 2131297674; // 0x7f09058a
    public static final int up                           = 2131297675; // 0x7f09058b
    public static final int url                          = 2131297676; // 0x7f09058c
    public static final int useLogo                      = 2131297677; // 0x7f09058d
    /**
     * userInfoEmailLayout, userInfoFirstNameLayout and userInfoLastNameLayout take 0x7f09058e to
     * 0x7f090590, following useLogo at 0x7f09058d without a break, since "useL" sorts before
     * "useri".
     */
    public static final int userInfoEmailLayout          = 2131297678; // 0x7f09058e
    public static final int userInfoFirstNameLayout      = 2131297679; // 0x7f09058f
    public static final int userInfoLastNameLayout       = 2131297680; // 0x7f090590
    public static final int view_animation               = 2131297681; // 0x7f090591
    public static final int view_offset_helper           = 2131297682; // 0x7f090592
    /**
     * The three view_tree_ fields continue the unbroken run from view_animation at 0x7f090591
     * through visible_removing_fragment_view_tag at 0x7f090597.
     */
    public static final int view_tree_lifecycle_owner    = 2131297683; // 0x7f090593
    public static final int view_tree_saved_state_registry_owner
                                                         = 2131297684; // 0x7f090594
    public static final int view_tree_view_model_store_owner
                                                         = 2131297685; // 0x7f090595
    public static final int visible                      = 2131297686; // 0x7f090596
    public static final int visible_removing_fragment_view_tag
                                                         = 2131297687; // 0x7f090597
    /**
     * wide at 0x7f0905a7 is sixteen above visible_removing_fragment_view_tag at 0x7f090597.
     * withText and withinBounds follow, with capital 'T' sorting before 'i'.
     */
    public static final int wide                         = 2131297703; // 0x7f0905a7
    public static final int withText                     = 2131297705; // 0x7f0905a9
    public static final int withinBounds                 = 2131297706; // 0x7f0905aa
    /**
     * wrap at 0x7f0905ca is 32 above withinBounds at 0x7f0905aa. wrap, wrap_content, year,
     * yes_button and zero_corner_chip then take five consecutive values.
     */
    public static final int wrap                         = 2131297738; // 0x7f0905ca
    public static final int wrap_content                 = 2131297739; // 0x7f0905cb
    public static final int year                         = 2131297740; // 0x7f0905cc
    public static final int yes_button                   = 2131297741; // 0x7f0905cd
    /**
     * This is the highest value in the class. Its low part is 2131297742 − 2131296256 = 1486, and
     * 1486 = 5×256 + 12×16 + 14 = 0x5ce, matching the hex comment. A new field that sorts after
     * this name would need a larger value to keep the list ascending.
     */
    public static final int zero_corner_chip             = 2131297742; // 0x7f0905ce

    /**
     * The static block runs once, when ViewIds is initialized. The constant fields already hold
     * their values at that point, so the block only fills in the five blank finals. Each must be
     * assigned exactly once here: dropping an assignment, or adding a second one, makes the class
     * fail to compile. The block cannot fail at run time, because it only stores int literals.
     */
    static
    {
        // 2131297253 is 0x7f0903e5, low part 2131297253 − 2131296256 = 997. It slots between the
        // loader button text field (996) and the navigation bar browser field (999), just as the
        // name does.
        sc_component_my_jobs_action_banner_layout        = 2131297253; // 0x7f0903e5
        sc_component_my_jobs_empty_list_view             = 2131297254; // 0x7f0903e6
        // 2131297288 is 0x7f090408, low part 2131297288 − 2131296256 = 1032 = 4×256 + 8. The tab
        // layout field below takes 1033, which keeps the two my_jobs fragment fields adjacent.
        sc_fragment_my_jobs_recycler_view                = 2131297288; // 0x7f090408
        sc_fragment_my_jobs_tab_layout                   = 2131297289; // 0x7f090409
        // 2131297373 is 0x7f09045d, low part 1117. It is the only value between the single-choice
        // radio control field at 1116 and the empty-list button field at 1119. 1118, or
        // 0x7f09045e, is held by no field here.
        sc_srl_my_jobs_swipe_layout                      = 2131297373; // 0x7f09045d
    }
}
