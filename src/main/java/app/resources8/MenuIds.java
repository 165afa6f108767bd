/*
 * Holds named int constants whose values rise down the list, with gaps at 2131558402 and from
 * 2131558408 to 2131558410.
 */
package app.resources8;

public final class MenuIds {

/**
 * Blank final set in the static block, so not a compile-time constant.
 */
public static final int first_visit_menu;

public static final int menu_map = 2131558403;

public static final int menu_notification = 2131558404;

public static final int menu_sell_base = 2131558405;

public static final int menu_view = 2131558406;

public static final int popup_alert_item = 2131558407;

public static final int sc_activity_main_filters = 2131558411;

public static final int sc_activity_questionnaire = 2131558412;

public static final int sc_fragment_profile_section = 2131558413;

static {
    first_visit_menu = 2131558401;
}
}
