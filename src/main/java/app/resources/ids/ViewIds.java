/*
 * Maps view ID names to int values. Names appear in ASCII order and the values strictly ascend
 * with them, so every value is distinct. All but textWatcher are compile-time constants inlined
 * into the classes that use them, so those classes must be recompiled if a value here changes.
 */
package app.resources.ids;

/**
 * android id identifiers
 */
public final class ViewIds {

    /**
     * Starts a run of nine names at consecutive values: 0x7f090036 + 8 = 0x7f09003e for
     * action_context_bar.
     */
    public static final int action_bar = 0x7f090036;
    public static final int action_bar_activity_content = 0x7f090037;
    public static final int action_bar_container = 0x7f090038;
    public static final int action_bar_root = 0x7f090039;
    public static final int action_bar_spinner = 0x7f09003a;
    public static final int action_bar_subtitle = 0x7f09003b;
    public static final int action_bar_title = 0x7f09003c;
    public static final int action_container = 0x7f09003d;
    public static final int action_context_bar = 0x7f09003e;
    /**
     * The values step from 0x7f09003e to 0x7f090041 here; they only have to keep rising, not stay
     * consecutive.
     */
    public static final int action_divider = 0x7f090041;
    public static final int action_image = 0x7f090043;
    public static final int action_menu_divider = 0x7f090044;
    public static final int action_menu_presenter = 0x7f090045;
    public static final int action_mode_bar = 0x7f090046;
    public static final int action_mode_bar_stub = 0x7f090047;
    public static final int action_mode_close_button = 0x7f090048;
    public static final int action_text = 0x7f09004d;
    /**
     * Sorted after action_text because '_' (95) comes before 's' (115) in ASCII, so the order is
     * by character code, not by word.
     */
    public static final int actions = 0x7f090051;
    public static final int activity_chooser_view_content = 0x7f090053;
    public static final int add = 0x7f090055;
    public static final int alertTitle = 0x7f090072;
    public static final int async = 0x7f09008e;
    public static final int blocking = 0x7f0900ad;
    public static final int bottom = 0x7f0900ae;
    public static final int buttonPanel = 0x7f0900bc;
    public static final int checkbox = 0x7f0900c8;
    public static final int chronometer = 0x7f0900cf;
    public static final int content = 0x7f090107;
    public static final int contentPanel = 0x7f090108;
    public static final int custom = 0x7f09011f;
    public static final int customPanel = 0x7f090120;
    public static final int dataBinding = 0x7f090130;
    public static final int decor_content_parent = 0x7f090139;
    public static final int default_activity_button = 0x7f09013a;
    public static final int edit_query = 0x7f09015e;
    public static final int end = 0x7f090177;
    public static final int expand_activities_button = 0x7f09017e;
    public static final int expanded_menu = 0x7f090181;
    public static final int forever = 0x7f0901bf;
    public static final int group_divider = 0x7f0901f2;
    public static final int home = 0x7f0901f8;
    public static final int icon = 0x7f090205;
    public static final int icon_group = 0x7f090206;
    public static final int image = 0x7f09020d;
    public static final int info = 0x7f090212;
    public static final int italic = 0x7f090222;
    public static final int left = 0x7f090246;
    public static final int line1 = 0x7f09024a;
    public static final int line3 = 0x7f09024b;
    /**
     * Comes before list_item since uppercase 'M' (77) sorts below '_' (95); its value 0x7f09024e
     * is one below list_item's.
     */
    public static final int listMode = 0x7f09024e;
    public static final int list_item = 0x7f09024f;
    public static final int message = 0x7f090277;
    public static final int multiply = 0x7f0902ac;
    public static final int none = 0x7f0902ca;
    public static final int normal = 0x7f0902cb;
    public static final int notification_background = 0x7f0902d2;
    public static final int notification_main_column = 0x7f0902d3;
    public static final int notification_main_column_container = 0x7f0902d4;
    public static final int onAttachStateChangeListener = 0x7f0902da;
    public static final int onDateChanged = 0x7f0902db;
    public static final int parentPanel = 0x7f0902ef;
    public static final int progress_circular = 0x7f090336;
    public static final int progress_horizontal = 0x7f090337;
    public static final int radio = 0x7f09033c;
    public static final int right = 0x7f090359;
    public static final int right_icon = 0x7f09035a;
    public static final int right_side = 0x7f09035b;
    /**
     * The values jump from 0x7f09035b to 0x7f09046d here, a step of 0x112 (274), because order,
     * not spacing, is the rule.
     */
    public static final int screen = 0x7f09046d;
    public static final int scrollIndicatorDown = 0x7f090470;
    public static final int scrollIndicatorUp = 0x7f090471;
    /**
     * Placed after scrollIndicatorUp because 'V' (86) sorts above 'I' (73); the three scroll
     * values run 0x7f090470 to 0x7f090472.
     */
    public static final int scrollView = 0x7f090472;
    public static final int search_badge = 0x7f09047a;
    public static final int search_bar = 0x7f09047b;
    public static final int search_button = 0x7f09047d;
    public static final int search_close_btn = 0x7f09047e;
    public static final int search_edit_frame = 0x7f090481;
    public static final int search_go_btn = 0x7f090484;
    public static final int search_mag_icon = 0x7f090485;
    public static final int search_plate = 0x7f090486;
    public static final int search_src_text = 0x7f090487;
    public static final int search_voice_btn = 0x7f090489;
    public static final int select_dialog_listview = 0x7f09048f;
    public static final int shortcut = 0x7f090497;
    public static final int spacer = 0x7f0904d4;
    public static final int split_action_bar = 0x7f0904dc;
    public static final int src_atop = 0x7f0904e0;
    public static final int src_in = 0x7f0904e1;
    public static final int src_over = 0x7f0904e2;
    public static final int start = 0x7f0904fa;
    public static final int submenuarrow = 0x7f09050b;
    public static final int submit_area = 0x7f09050c;
    public static final int tabMode = 0x7f090530;
    public static final int tag_transition_group = 0x7f09053a;
    public static final int tag_unhandled_key_event_manager = 0x7f09053b;
    public static final int tag_unhandled_key_listeners = 0x7f09053c;
    public static final int text = 0x7f090545;
    public static final int text2 = 0x7f090547;
    public static final int textSpacerNoButtons = 0x7f09054d;
    public static final int textSpacerNoTitle = 0x7f09054e;
    /**
     * Blank final assigned in the static block, so it is not a compile-time constant and is read
     * at run time. Its value 0x7f090550 still fits the ascending order between 0x7f09054e and
     * 0x7f09055d.
     */
    public static final int textWatcher;
    public static final int time = 0x7f09055d;
    public static final int title = 0x7f09055e;
    public static final int titleDividerNoCustom = 0x7f09055f;
    /**
     * Follows titleDividerNoCustom because 'D' (68) sorts below '_' (95), and the value skips from
     * 0x7f09055f to 0x7f090561.
     */
    public static final int title_template = 0x7f090561;
    public static final int top = 0x7f09056d;
    public static final int topPanel = 0x7f09056e;
    public static final int uniform = 0x7f090588;
    public static final int up = 0x7f09058b;
    /**
     * Highest value in the class, 0x7f0905cb; a new name sorting last would need a larger value to
     * keep the ascending order.
     */
    public static final int wrap_content = 0x7f0905cb;

    static {
        // Runs during class initialization, after the constant fields, which the JVM sets first
        // because they are compile-time constants.
        textWatcher = 0x7f090550;
    }
}
