/*
 * Holds menu identifiers as fixed int literals that are not read from R, so they stay the same
 * when R is regenerated. The class has no logic and an implicit public constructor.
 */
package app.resources5;

public final class MenuIds {

  /**
   * The numbering jumps from 2131558407 to 2131558411, so never compute an identifier by offset.
   */
  public static final int menu_map = 2131558403;
  public static final int menu_notification = 2131558404;
  public static final int menu_sell_base = 2131558405;
  public static final int menu_view = 2131558406;
  public static final int popup_alert_item = 2131558407;
  public static final int sc_activity_main_filters = 2131558411;
  public static final int sc_activity_questionnaire = 2131558412;
  public static final int sc_fragment_profile_section = 2131558413;
  public static final int sc_salary_planner_menu = 2131558414;

}
