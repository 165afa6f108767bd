/*
 * Holds int identifiers for menu and layout resources as compile-time constants written in
 * decimal; values ascend with the names, from 2131558403 for menu_map to 2131558413.
 */
package app.res;

public final class LayoutAndMenuIds {

    public static final int menu_map = 2131558403;
    public static final int menu_notification = 2131558404;
    public static final int menu_sell_base = 2131558405;
    public static final int menu_view = 2131558406;
    public static final int popup_alert_item = 2131558407;
    public static final int sc_activity_apply = 2131558408;
    public static final int sc_activity_edit_cover_letter = 2131558409;
    public static final int sc_activity_main_filters = 2131558411;
    public static final int sc_activity_questionnaire = 2131558412;
    public static final int sc_fragment_profile_section = 2131558413;
}
