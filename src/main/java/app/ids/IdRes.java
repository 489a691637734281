/*
 * Holds named int constants and nothing else: there are no methods, no instance state and no
 * logic, so reading a field is the whole use of the class. Each field is a compile-time constant,
 * so javac copies its value into every class that reads it, and it can serve as a switch case
 * label; after a value changes here, every class that reads it must be recompiled to see the new
 * number. The constants fall into two blocks: a short one in no value order and a long one sorted
 * by value.
 */
package app.ids;

/**
 * The class is final and declares no constructor, so the implicit public constructor still exists,
 * but an instance would carry nothing; only the static fields matter.
 */
public final class IdRes {

    /**
     * The eleven values of this first block follow no value order, and each one sits in a gap of
     * the second block rather than on one of its values. For example, action_btn_lay at 2131296315
     * falls between action_bar_title at 2131296314 and action_container at 2131296316, and
     * cancel_action at 2131296399 falls between buttonPanel at 2131296396 and center at
     * 2131296405. So no number is used twice in this file.
     */
    public final static int header = 2131296539;
    /**
     * title at 2131296949 lies between time at 2131296948 and titleDividerNoCustom at 2131296950,
     * so the run 948, 949, 950 is complete only with this field.
     */
    public final static int title = 2131296949;
    public final static int listview = 2131296625;
    public final static int cancel_action = 2131296399;
    public final static int action_btn_lay = 2131296315;
    public final static int ok_action = 2131296731;
    /**
     * month at 2131296663 and monthPicker at 2131296664 are consecutive, and both lie between mini
     * at 2131296662 and multiply at 2131296695.
     */
    public final static int month = 2131296663;
    /**
     * year at 2131297006 and yearView at 2131297007 are the two largest values in the file, above
     * wrap_content at 2131297002.
     */
    public final static int year = 2131297006;
    /**
     * picker_view at 2131296768 is one below pin at 2131296769.
     */
    public final static int picker_view = 2131296768;
    public final static int yearView = 2131297007;
    public final static int monthPicker = 2131296664;

    /**
     * From here on, the names run in ASCII order and the values strictly ascend with them, so each
     * later name has a larger value. listMode precedes list_item, and scrollView precedes
     * scrollable, because uppercase letters sort before both the underscore and lowercase letters.
     * Keeping both orders when adding an entry keeps the block easy to check for repeats.
     */
    public final static int action0 = 2131296304;
    public final static int action_bar = 2131296308;
    public final static int action_bar_activity_content = 2131296309;
    public final static int action_bar_container = 2131296310;
    public final static int action_bar_root = 2131296311;
    public final static int action_bar_spinner = 2131296312;
    public final static int action_bar_subtitle = 2131296313;
    public final static int action_bar_title = 2131296314;
    public final static int action_container = 2131296316;
    public final static int action_context_bar = 2131296317;
    public final static int action_divider = 2131296318;
    public final static int action_image = 2131296319;
    public final static int action_menu_divider = 2131296320;
    public final static int action_menu_presenter = 2131296321;
    public final static int action_mode_bar = 2131296322;
    public final static int action_mode_bar_stub = 2131296323;
    public final static int action_mode_close_button = 2131296324;
    /**
     * The values are not contiguous: 2131296325 is skipped between action_mode_close_button and
     * action_text, and no field in this file has that value, so looking it up here finds no name.
     */
    public final static int action_text = 2131296326;
    public final static int actions = 2131296327;
    public final static int activity_chooser_view_content = 2131296328;
    public final static int add = 2131296329;
    public final static int alertTitle = 2131296335;
    public final static int async = 2131296352;
    public final static int auto = 2131296354;
    public final static int blocking = 2131296368;
    public final static int bottom = 2131296370;
    public final static int buttonPanel = 2131296396;
    public final static int center = 2131296405;
    public final static int checkbox = 2131296413;
    public final static int chronometer = 2131296420;
    public final static int container = 2131296432;
    public final static int contentPanel = 2131296434;
    public final static int coordinator = 2131296437;
    public final static int custom = 2131296441;
    public final static int customPanel = 2131296442;
    public final static int decor_content_parent = 2131296453;
    public final static int default_activity_button = 2131296454;
    public final static int design_bottom_sheet = 2131296458;
    public final static int design_menu_item_action_area = 2131296459;
    public final static int design_menu_item_action_area_stub = 2131296460;
    public final static int design_menu_item_text = 2131296461;
    public final static int design_navigation_view = 2131296462;
    public final static int edit_query = 2131296487;
    public final static int end = 2131296495;
    public final static int end_padder = 2131296497;
    public final static int expand_activities_button = 2131296501;
    public final static int expanded_menu = 2131296502;
    public final static int fill = 2131296505;
    public final static int fixed = 2131296512;
    public final static int forever = 2131296515;
    public final static int ghost_view = 2131296525;
    public final static int home = 2131296543;
    public final static int icon = 2131296547;
    public final static int icon_group = 2131296548;
    public final static int image = 2131296562;
    public final static int info = 2131296568;
    public final static int italic = 2131296573;
    public final static int item_touch_helper_previous_elevation = 2131296574;
    public final static int left = 2131296614;
    public final static int line1 = 2131296619;
    public final static int line3 = 2131296620;
    public final static int listMode = 2131296622;
    public final static int list_item = 2131296623;
    public final static int masked = 2131296633;
    public final static int media_actions = 2131296659;
    public final static int message = 2131296660;
    public final static int mini = 2131296662;
    public final static int multiply = 2131296695;
    public final static int navigation_header_container = 2131296705;
    public final static int none = 2131296723;
    public final static int normal = 2131296725;
    public final static int notification_background = 2131296727;
    public final static int notification_main_column = 2131296728;
    public final static int notification_main_column_container = 2131296729;
    public final static int parallax = 2131296741;
    public final static int parentPanel = 2131296743;
    public final static int parent_matrix = 2131296745;
    public final static int pin = 2131296769;
    public final static int progress_circular = 2131296784;
    public final static int progress_horizontal = 2131296785;
    public final static int radio = 2131296788;
    public final static int right = 2131296803;
    public final static int right_icon = 2131296805;
    public final static int right_side = 2131296806;
    public final static int save_non_transition_alpha = 2131296818;
    public final static int screen = 2131296822;
    public final static int scrollIndicatorDown = 2131296824;
    public final static int scrollIndicatorUp = 2131296825;
    public final static int scrollView = 2131296826;
    public final static int scrollable = 2131296827;
    public final static int search_badge = 2131296829;
    public final static int search_bar = 2131296830;
    public final static int search_button = 2131296831;
    public final static int search_close_btn = 2131296832;
    public final static int search_edit_frame = 2131296833;
    public final static int search_go_btn = 2131296834;
    public final static int search_mag_icon = 2131296835;
    public final static int search_plate = 2131296836;
    public final static int search_src_text = 2131296837;
    public final static int search_voice_btn = 2131296838;
    public final static int select_dialog_listview = 2131296839;
    public final static int shortcut = 2131296845;
    public final static int snackbar_action = 2131296862;
    public final static int snackbar_text = 2131296863;
    public final static int spacer = 2131296868;
    public final static int split_action_bar = 2131296875;
    public final static int src_atop = 2131296880;
    public final static int src_in = 2131296881;
    public final static int src_over = 2131296882;
    public final static int start = 2131296884;
    public final static int status_bar_latest_event_content = 2131296891;
    public final static int submenuarrow = 2131296895;
    public final static int submit_area = 2131296896;
    public final static int tabMode = 2131296899;
    public final static int tag_transition_group = 2131296910;
    public final static int text = 2131296923;
    public final static int text2 = 2131296924;
    public final static int textSpacerNoButtons = 2131296926;
    public final static int textSpacerNoTitle = 2131296927;
    public final static int textinput_counter = 2131296934;
    public final static int textinput_error = 2131296935;
    public final static int time = 2131296948;
    public final static int titleDividerNoCustom = 2131296950;
    public final static int title_template = 2131296951;
    public final static int top = 2131296955;
    public final static int topPanel = 2131296956;
    public final static int touch_outside = 2131296967;
    public final static int transition_current_scene = 2131296974;
    public final static int transition_layout_save = 2131296975;
    public final static int transition_position = 2131296976;
    public final static int transition_scene_layoutid_cache = 2131296977;
    public final static int transition_transform = 2131296978;
    public final static int uniform = 2131296983;
    public final static int up = 2131296985;
    public final static int view_offset_helper = 2131296988;
    public final static int visible = 2131296994;
    /**
     * wrap_content closes the ascending run at 2131297002; a new name that sorts after it needs a
     * larger value to keep the order.
     */
    public final static int wrap_content = 2131297002;
}
