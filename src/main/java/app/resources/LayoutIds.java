/*
 * Maps layout names to int identifiers, one public static final field per name, with no methods
 * and no mutable state. Most fields carry their value in the declaration and are compile-time
 * constants, which javac copies into every class that reads them. The rest are blank finals
 * assigned in the static block at the end, so readers load them from this class at run time, and
 * the first such read runs that block. Taken in declaration order, the values of all fields,
 * constant or blank, rise strictly, so no two fields share a number.
 */
package app.resources;

/**
 * Final, so no subclass can declare static fields that hide these names when they are reached
 * through a subclass.
 */
public final class LayoutIds {
    /**
     * Initialized in place, as is every field with a literal here, so it is a constant expression.
     * A reader gets 2131558401 compiled into its own bytecode and keeps that number until it is
     * recompiled, even if the value here changes. Fields of this kind can serve as switch case
     * labels and annotation values.
     */
    public static final int abc_action_bar_title_item = 2131558401;
    /**
     * The abc_ run steps by one in declaration order, from 2131558401 to 2131558428 at
     * abc_tooltip, which is 28 fields for 28 values.
     */
    public static final int abc_action_bar_up_container = 2131558402;
    public static final int abc_action_menu_item_layout = 2131558403;
    public static final int abc_action_menu_layout = 2131558404;
    public static final int abc_action_mode_bar = 2131558405;
    public static final int abc_action_mode_close_item_material = 2131558406;
    public static final int abc_activity_chooser_view = 2131558407;
    public static final int abc_activity_chooser_view_list_item = 2131558408;
    public static final int abc_alert_dialog_button_bar_material = 2131558409;
    public static final int abc_alert_dialog_material = 2131558410;
    public static final int abc_alert_dialog_title_material = 2131558411;
    public static final int abc_cascading_menu_item_layout = 2131558412;
    public static final int abc_dialog_title_material = 2131558413;
    public static final int abc_expanded_menu_layout = 2131558414;
    public static final int abc_list_menu_item_checkbox = 2131558415;
    public static final int abc_list_menu_item_icon = 2131558416;
    public static final int abc_list_menu_item_layout = 2131558417;
    public static final int abc_list_menu_item_radio = 2131558418;
    public static final int abc_popup_menu_header_item_layout = 2131558419;
    public static final int abc_popup_menu_item_layout = 2131558420;
    public static final int abc_screen_content_include = 2131558421;
    public static final int abc_screen_simple = 2131558422;
    public static final int abc_screen_simple_overlay_action_mode = 2131558423;
    public static final int abc_screen_toolbar = 2131558424;
    public static final int abc_search_dropdown_item_icons_2line = 2131558425;
    public static final int abc_search_view = 2131558426;
    public static final int abc_select_dialog_material = 2131558427;
    public static final int abc_tooltip = 2131558428;
    /**
     * After the abc_ run the numbers jump from 2131558428 to 2131558464, then to 2131558468 and
     * 2131558490. Adding or subtracting one from a neighbour's ID can give a number that names no
     * field in this table.
     */
    public static final int activity_analytics_manager_info_display = 2131558464;
    public static final int activity_compare_plan = 2131558468;
    public static final int activity_media = 2131558490;
    public static final int activity_media_source = 2131558491;
    /**
     * Blank final with no value in the declaration, so it is not a constant expression. A read
     * such as LayoutIds.activity_payments compiles to a field load that yields 2131558508 once the
     * static block has run. It cannot appear as a switch case label, and a new value set in the
     * block reaches readers without recompiling them.
     */
    public static final int activity_payments;
    public static final int browser_actions_context_menu_page = 2131558587;
    public static final int browser_actions_context_menu_row = 2131558588;
    public static final int card_mop_content2 = 2131558595;
    public static final int checkbox_auto_renewal = 2131558602;
    public static final int checkbox_auto_renewal2 = 2131558603;
    /**
     * Six consecutive values, 2131558607 to 2131558612, for the chuck_ prefix. The chuck_ fields
     * in StringIds start at 2131689473, above every value in this table, so the two classes do not
     * overlap in number.
     */
    public static final int chuck_activity_main = 2131558607;
    public static final int chuck_activity_transaction = 2131558608;
    public static final int chuck_fragment_transaction_list = 2131558609;
    public static final int chuck_fragment_transaction_overview = 2131558610;
    public static final int chuck_fragment_transaction_payload = 2131558611;
    public static final int chuck_list_item_transaction = 2131558612;
    public static final int com_facebook_activity_layout = 2131558613;
    public static final int com_facebook_device_auth_dialog_fragment = 2131558614;
    public static final int com_facebook_login_fragment = 2131558615;
    public static final int com_facebook_smart_device_dialog_fragment = 2131558616;
    public static final int com_facebook_tooltip_bubble = 2131558617;
    /**
     * Blank, set to 2131558623 in the static block. Within this prefix two more fields are blank
     * while the one valued 2131558625 and the one valued 2131558627 are constants. Whether a field
     * is a constant is therefore decided field by field, not by prefix.
     */
    public static final int contextual_bottom_sheet_container;
    public static final int contextual_onboarding_payment_bottomsheet_connects_sent;
    public static final int contextual_onboarding_payment_bottomsheet_features = 2131558625;
    public static final int contextual_onboarding_payment_bottomsheet_no_connects;
    public static final int contextual_onboarding_payment_image_list = 2131558627;
    public static final int custom_dialog = 2131558630;
    public static final int custom_progress_dialog_view = 2131558631;
    public static final int custom_tab_upgrade_plan_improve = 2131558634;
    /**
     * The design_ run holds fifteen consecutive values, 2131558640 to 2131558654, all constants.
     */
    public static final int design_bottom_navigation_item = 2131558640;
    public static final int design_bottom_sheet_dialog = 2131558641;
    public static final int design_layout_snackbar = 2131558642;
    public static final int design_layout_snackbar_include = 2131558643;
    public static final int design_layout_tab_icon = 2131558644;
    public static final int design_layout_tab_text = 2131558645;
    public static final int design_menu_item_action_area = 2131558646;
    public static final int design_navigation_item = 2131558647;
    public static final int design_navigation_item_header = 2131558648;
    public static final int design_navigation_item_separator = 2131558649;
    public static final int design_navigation_item_subheader = 2131558650;
    public static final int design_navigation_menu = 2131558651;
    public static final int design_navigation_menu_item = 2131558652;
    public static final int design_text_input_end_icon = 2131558653;
    public static final int design_text_input_start_icon = 2131558654;
    /**
     * Blank, like the field after it. Their static-block values, 2131558667 and 2131558682, fall
     * between the constants 2131558654 above and 2131558684 below, which keeps the table
     * ascending.
     */
    public static final int dialog_progressbar;
    public static final int dots_indicator_container;
    public static final int easy_pay_toolbar = 2131558684;
    public static final int easypay_browser_frag_revamp = 2131558685;
    public static final int expand_button = 2131558702;
    public static final int fragment_media_content_list_fragment = 2131558760;
    public static final int fragment_media_folder_list_fragment = 2131558761;
    public static final int image_frame = 2131558939;
    /**
     * Begins a run of blank finals that lasts to item_vip_plan. Only item_entry and
     * item_final_tally, at 2131558962 and 2131558964, are constants in it. The blank fields take
     * values from 2131558960 to 2131559021 in the static block.
     */
    public static final int item_continue_button_delegate;
    public static final int item_entry = 2131558962;
    public static final int item_final_tally = 2131558964;
    public static final int item_match_guarantee;
    public static final int item_payment_benefits;
    public static final int item_payment_featured_benefits;
    public static final int item_payment_product_faq;
    public static final int item_product_details;
    public static final int item_product_details_no_btn;
    public static final int item_product_details_select_plan_row_item;
    public static final int item_product_details_select_plans;
    public static final int item_product_select_plan;
    public static final int item_product_select_plan_discount;
    public static final int item_product_select_plan_row;
    public static final int item_product_select_plan_row_discount;
    public static final int item_products;
    public static final int item_upgrade_payment_banner_info;
    public static final int item_vip_plan;
    /**
     * Constant 2131559081, just below 2131559089 for the blank field that follows it.
     */
    public static final int layout_card_upgrade_our_promise_c = 2131559081;
    /**
     * Starts the layout_ run of blank finals. Within it, only layout_otp_helper and
     * layout_webview_payment_processor are initialized in place.
     */
    public static final int layout_confirm_upi_mandate_vpa;
    public static final int layout_consumption_bottom_sheet;
    public static final int layout_consumption_page;
    public static final int layout_dialog_payments;
    public static final int layout_new_ptp;
    /**
     * Its constant value, 2131559376, lies between the static-block values 2131559339 for
     * layout_new_ptp and 2131559385 for layout_payment_process_page.
     */
    public static final int layout_otp_helper = 2131559376;
    public static final int layout_payment_process_page;
    public static final int layout_payment_product_details;
    public static final int layout_payment_products;
    public static final int layout_progress_dialog;
    public static final int layout_ptp_redirection_bottom_sheet;
    public static final int layout_ptp_with_timer;
    /**
     * Five ptp_with_timer layouts and their neighbours hold consecutive static-block values,
     * 2131559469 to 2131559474.
     */
    public static final int layout_ptp_with_timer_cancel_dialog;
    public static final int layout_ptp_with_timer_discount_entry;
    public static final int layout_ptp_with_timer_entry;
    public static final int layout_tip_image_text_payments;
    public static final int layout_upi_app;
    public static final int layout_upi_apps;
    /**
     * Constant 2131559547, which ends the layout_ run above the blank layout_upi_apps at
     * 2131559534.
     */
    public static final int layout_webview_payment_processor = 2131559547;
    public static final int lightning_deals_dialog_copy;
    /**
     * Two consecutive constants, 2131559626 and 2131559627, between blanks valued 2131559559 and
     * 2131559668.
     */
    public static final int list_item_gallery_content = 2131559626;
    public static final int list_item_gallery_folder = 2131559627;
    public static final int loading_scene;
    /**
     * The m3_ fields run 2131559671 to 2131559675. The next field takes 2131559676, and the
     * material_ fields continue from 2131559679 to 2131559692, all constants.
     */
    public static final int m3_alert_dialog = 2131559671;
    public static final int m3_alert_dialog_actions = 2131559672;
    public static final int m3_alert_dialog_title = 2131559673;
    public static final int m3_auto_complete_simple_item = 2131559674;
    public static final int m3_side_sheet_dialog = 2131559675;
    public static final int match_guarantee_with_security_copy = 2131559676;
    public static final int material_chip_input_combo = 2131559679;
    public static final int material_clock_display = 2131559680;
    public static final int material_clock_display_divider = 2131559681;
    public static final int material_clock_period_toggle = 2131559682;
    public static final int material_clock_period_toggle_land = 2131559683;
    public static final int material_clockface_textview = 2131559684;
    public static final int material_clockface_view = 2131559685;
    public static final int material_radial_view_group = 2131559686;
    public static final int material_textinput_timepicker = 2131559687;
    public static final int material_time_chip = 2131559688;
    public static final int material_time_input = 2131559689;
    public static final int material_timepicker = 2131559690;
    public static final int material_timepicker_dialog = 2131559691;
    public static final int material_timepicker_textinput_display = 2131559692;
    /**
     * Six consecutive constants, 2131559697 to 2131559702, in three size variants for each of two
     * colours.
     */
    public static final int messenger_button_send_blue_large = 2131559697;
    public static final int messenger_button_send_blue_round = 2131559698;
    public static final int messenger_button_send_blue_small = 2131559699;
    public static final int messenger_button_send_white_large = 2131559700;
    public static final int messenger_button_send_white_round = 2131559701;
    public static final int messenger_button_send_white_small = 2131559702;
    /**
     * The mop_ group fills 2131559751 to 2131559758 without gaps. Seven of its fields are blank
     * and set in the static block; the constant among them holds 2131559754.
     */
    public static final int mop_card_content;
    public static final int mop_emi_content;
    public static final int mop_heading;
    public static final int mop_lazypay_content = 2131559754;
    public static final int mop_netbanking_content;
    public static final int mop_paypal_content;
    public static final int mop_paytm_content;
    public static final int mop_upi_content;
    /**
     * The mtrl_ run has 32 fields valued 2131559759 to 2131559790, one apart in declaration order.
     */
    public static final int mtrl_alert_dialog = 2131559759;
    public static final int mtrl_alert_dialog_actions = 2131559760;
    public static final int mtrl_alert_dialog_title = 2131559761;
    public static final int mtrl_alert_select_dialog_item = 2131559762;
    public static final int mtrl_alert_select_dialog_multichoice = 2131559763;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131559764;
    public static final int mtrl_auto_complete_simple_item = 2131559765;
    public static final int mtrl_calendar_day = 2131559766;
    public static final int mtrl_calendar_day_of_week = 2131559767;
    public static final int mtrl_calendar_days_of_week = 2131559768;
    public static final int mtrl_calendar_horizontal = 2131559769;
    public static final int mtrl_calendar_month = 2131559770;
    public static final int mtrl_calendar_month_labeled = 2131559771;
    public static final int mtrl_calendar_month_navigation = 2131559772;
    public static final int mtrl_calendar_months = 2131559773;
    public static final int mtrl_calendar_vertical = 2131559774;
    public static final int mtrl_calendar_year = 2131559775;
    public static final int mtrl_layout_snackbar = 2131559776;
    public static final int mtrl_layout_snackbar_include = 2131559777;
    public static final int mtrl_navigation_rail_item = 2131559778;
    public static final int mtrl_picker_actions = 2131559779;
    public static final int mtrl_picker_dialog = 2131559780;
    public static final int mtrl_picker_fullscreen = 2131559781;
    public static final int mtrl_picker_header_dialog = 2131559782;
    public static final int mtrl_picker_header_fullscreen = 2131559783;
    public static final int mtrl_picker_header_selection_text = 2131559784;
    public static final int mtrl_picker_header_title_text = 2131559785;
    public static final int mtrl_picker_header_toggle = 2131559786;
    public static final int mtrl_picker_text_input_date = 2131559787;
    public static final int mtrl_picker_text_input_date_range = 2131559788;
    public static final int mtrl_search_bar = 2131559789;
    public static final int mtrl_search_view = 2131559790;
    public static final int netbanking = 2131559801;
    /**
     * The new_ptp_ fields interleave blanks and a constant: 2131559804 and 2131559808 come from
     * the static block, and 2131559806 is declared in place.
     */
    public static final int new_ptp_cancel_order_dialog_copy;
    public static final int new_ptp_final_tally_entry_copy = 2131559806;
    public static final int new_ptp_item_entry_copy;
    /**
     * Fifteen notification_ constants, 2131559815 to 2131559829.
     */
    public static final int notification_action = 2131559815;
    public static final int notification_action_tombstone = 2131559816;
    public static final int notification_media_action = 2131559817;
    public static final int notification_media_cancel_action = 2131559818;
    public static final int notification_template_big_media = 2131559819;
    public static final int notification_template_big_media_custom = 2131559820;
    public static final int notification_template_big_media_narrow = 2131559821;
    public static final int notification_template_big_media_narrow_custom = 2131559822;
    public static final int notification_template_custom_big = 2131559823;
    public static final int notification_template_icon_group = 2131559824;
    public static final int notification_template_lines_media = 2131559825;
    public static final int notification_template_media = 2131559826;
    public static final int notification_template_media_custom = 2131559827;
    public static final int notification_template_part_chronometer = 2131559828;
    public static final int notification_template_part_time = 2131559829;
    /**
     * Three blank finals taking every other number, 2131559836, 2131559838 and 2131559840, in the
     * static block.
     */
    public static final int order_summary_basic_item_copy;
    public static final int order_summary_cart_copy;
    public static final int order_summary_selectable_item_copy;
    /**
     * Sixteen preference constants, 2131559870 to 2131559885.
     */
    public static final int preference = 2131559870;
    public static final int preference_category = 2131559871;
    public static final int preference_category_material = 2131559872;
    public static final int preference_dialog_edittext = 2131559873;
    public static final int preference_dropdown = 2131559874;
    public static final int preference_dropdown_material = 2131559875;
    public static final int preference_information = 2131559876;
    public static final int preference_information_material = 2131559877;
    public static final int preference_list_fragment = 2131559878;
    public static final int preference_material = 2131559879;
    public static final int preference_recyclerview = 2131559880;
    public static final int preference_widget_checkbox = 2131559881;
    public static final int preference_widget_seekbar = 2131559882;
    public static final int preference_widget_seekbar_material = 2131559883;
    public static final int preference_widget_switch = 2131559884;
    public static final int preference_widget_switch_compat = 2131559885;
    /**
     * Blank, set to 2131559888. The other blank in this stretch, row_payment_faq, takes
     * 2131559920, and the constants around them stay in ascending order.
     */
    public static final int product_indicator;
    public static final int progress_dialog = 2131559896;
    public static final int radio_selector = 2131559902;
    public static final int row_payment_faq;
    public static final int select_dialog_item_material = 2131559947;
    public static final int select_dialog_multichoice_material = 2131559948;
    public static final int select_dialog_singlechoice_material = 2131559949;
    public static final int sensory_branding = 2131559952;
    /**
     * Sits outside alphabetical order among the s names. Its value, 2131559955, still lies between
     * its neighbours' 2131559952 and 2131560050, so the ascending order of values holds across the
     * table.
     */
    public static final int zalvara_button_with_progressbar = 2131559955;
    /**
     * Blank, set to 2131560050, which is greater than every value declared above it.
     */
    public static final int support_simple_spinner_dropdown_item;
    public static final int temp_layout = 2131560053;
    public static final int toolbar = 2131560060;
    /**
     * Consecutive fields two apart, 2131560077 and 2131560079.
     */
    public static final int view_file_list = 2131560077;
    public static final int view_folder_list = 2131560079;
    /**
     * Blank, and its static-block value, 2131560098, is the largest in the table.
     */
    public static final int vip_plans_consultation_dialog_layout;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // The static block must assign each blank final declared above exactly once. javac rejects
        // the class if any assignment is left out or repeated, so a new blank field needs its own
        // line here. The block runs once, during class initialization, before any read of these
        // fields through this class completes.
        activity_payments = 2131558508;
        contextual_bottom_sheet_container = 2131558623;
        contextual_onboarding_payment_bottomsheet_connects_sent = 2131558624;
        contextual_onboarding_payment_bottomsheet_no_connects = 2131558626;
        dialog_progressbar = 2131558667;
        dots_indicator_container = 2131558682;
        item_continue_button_delegate = 2131558960;
        item_match_guarantee = 2131558971;
        item_payment_benefits = 2131558980;
        item_payment_featured_benefits = 2131558982;
        item_payment_product_faq = 2131558983;
        item_product_details = 2131558991;
        item_product_details_no_btn = 2131558992;
        item_product_details_select_plan_row_item = 2131558993;
        item_product_details_select_plans = 2131558994;
        item_product_select_plan = 2131558995;
        item_product_select_plan_discount = 2131558996;
        item_product_select_plan_row = 2131558997;
        item_product_select_plan_row_discount = 2131558998;
        item_products = 2131558999;
        item_upgrade_payment_banner_info = 2131559018;
        item_vip_plan = 2131559021;
        layout_confirm_upi_mandate_vpa = 2131559089;
        layout_consumption_bottom_sheet = 2131559097;
        layout_consumption_page = 2131559098;
        layout_dialog_payments = 2131559119;
        layout_new_ptp = 2131559339;
        layout_payment_process_page = 2131559385;
        layout_payment_product_details = 2131559386;
        layout_payment_products = 2131559387;
        layout_progress_dialog = 2131559469;
        layout_ptp_redirection_bottom_sheet = 2131559470;
        layout_ptp_with_timer = 2131559471;
        layout_ptp_with_timer_cancel_dialog = 2131559472;
        layout_ptp_with_timer_discount_entry = 2131559473;
        layout_ptp_with_timer_entry = 2131559474;
        layout_tip_image_text_payments = 2131559522;
        layout_upi_app = 2131559533;
        layout_upi_apps = 2131559534;
        lightning_deals_dialog_copy = 2131559559;
        loading_scene = 2131559668;
        mop_card_content = 2131559751;
        mop_emi_content = 2131559752;
        mop_heading = 2131559753;
        mop_netbanking_content = 2131559755;
        mop_paypal_content = 2131559756;
        mop_paytm_content = 2131559757;
        mop_upi_content = 2131559758;
        new_ptp_cancel_order_dialog_copy = 2131559804;
        new_ptp_item_entry_copy = 2131559808;
        order_summary_basic_item_copy = 2131559836;
        order_summary_cart_copy = 2131559838;
        order_summary_selectable_item_copy = 2131559840;
        product_indicator = 2131559888;
        row_payment_faq = 2131559920;
        support_simple_spinner_dropdown_item = 2131560050;
        // Every line in the block assigns a literal and reads nothing, so their relative order
        // does not change any result; they follow declaration order.
        vip_plans_consultation_dialog_layout = 2131560098;
    }
}
