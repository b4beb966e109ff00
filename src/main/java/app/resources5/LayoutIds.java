/*
 * Holds one public static final int per named layout. The class has no methods and no mutable
 * state; it serves only as a table of fixed numbers that other code refers to by name.
 */
package app.resources5;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that references
 * it. After changing a value here, those callers must be recompiled, or they keep the old number.
 * Every value shares the same upper 16 bits, 0x7f0d, and differs only in the low 16 bits.
 */
public final class LayoutIds {
    /**
     * The 28 abc_ entries form one unbroken run from 0x7f0d0001 to 0x7f0d001c. Each is one above
     * the previous, so inserting or removing a name inside this run would shift the neighbours'
     * values.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0001;
    public static final int abc_action_bar_up_container = 0x7f0d0002;
    public static final int abc_action_menu_item_layout = 0x7f0d0003;
    public static final int abc_action_menu_layout = 0x7f0d0004;
    public static final int abc_action_mode_bar = 0x7f0d0005;
    public static final int abc_action_mode_close_item_material = 0x7f0d0006;
    public static final int abc_activity_chooser_view = 0x7f0d0007;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0008;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0009;
    public static final int abc_alert_dialog_material = 0x7f0d000a;
    public static final int abc_alert_dialog_title_material = 0x7f0d000b;
    public static final int abc_cascading_menu_item_layout = 0x7f0d000c;
    public static final int abc_dialog_title_material = 0x7f0d000d;
    public static final int abc_expanded_menu_layout = 0x7f0d000e;
    public static final int abc_list_menu_item_checkbox = 0x7f0d000f;
    public static final int abc_list_menu_item_icon = 0x7f0d0010;
    public static final int abc_list_menu_item_layout = 0x7f0d0011;
    public static final int abc_list_menu_item_radio = 0x7f0d0012;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0013;
    public static final int abc_popup_menu_item_layout = 0x7f0d0014;
    public static final int abc_screen_content_include = 0x7f0d0015;
    public static final int abc_screen_simple = 0x7f0d0016;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0017;
    public static final int abc_screen_toolbar = 0x7f0d0018;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0019;
    public static final int abc_search_view = 0x7f0d001a;
    public static final int abc_select_dialog_material = 0x7f0d001b;
    public static final int abc_tooltip = 0x7f0d001c;
    /**
     * custom_dialog stands alone between the abc_ and design_ runs. The numbers between 0x7f0d001c
     * and 0x7f0d00e6 have no name in this table, so an id cannot be computed from a neighbour's
     * value or position.
     */
    public static final int custom_dialog = 0x7f0d00e6;
    /**
     * The 15 design_ entries run without gaps from 0x7f0d00f0 to 0x7f0d00fe, starting a few values
     * after custom_dialog.
     */
    public static final int design_bottom_navigation_item = 0x7f0d00f0;
    public static final int design_bottom_sheet_dialog = 0x7f0d00f1;
    public static final int design_layout_snackbar = 0x7f0d00f2;
    public static final int design_layout_snackbar_include = 0x7f0d00f3;
    public static final int design_layout_tab_icon = 0x7f0d00f4;
    public static final int design_layout_tab_text = 0x7f0d00f5;
    public static final int design_menu_item_action_area = 0x7f0d00f6;
    public static final int design_navigation_item = 0x7f0d00f7;
    public static final int design_navigation_item_header = 0x7f0d00f8;
    public static final int design_navigation_item_separator = 0x7f0d00f9;
    public static final int design_navigation_item_subheader = 0x7f0d00fa;
    public static final int design_navigation_menu = 0x7f0d00fb;
    public static final int design_navigation_menu_item = 0x7f0d00fc;
    public static final int design_text_input_end_icon = 0x7f0d00fd;
    public static final int design_text_input_start_icon = 0x7f0d00fe;
    /**
     * The five m3_ entries run from 0x7f0d04f7 to 0x7f0d04fb. The values just after them, up to
     * 0x7f0d04fe, have no name here.
     */
    public static final int m3_alert_dialog = 0x7f0d04f7;
    public static final int m3_alert_dialog_actions = 0x7f0d04f8;
    public static final int m3_alert_dialog_title = 0x7f0d04f9;
    public static final int m3_auto_complete_simple_item = 0x7f0d04fa;
    public static final int m3_side_sheet_dialog = 0x7f0d04fb;
    /**
     * The 14 material_ entries run without gaps from 0x7f0d04ff to 0x7f0d050c.
     */
    public static final int material_chip_input_combo = 0x7f0d04ff;
    public static final int material_clock_display = 0x7f0d0500;
    public static final int material_clock_display_divider = 0x7f0d0501;
    public static final int material_clock_period_toggle = 0x7f0d0502;
    public static final int material_clock_period_toggle_land = 0x7f0d0503;
    public static final int material_clockface_textview = 0x7f0d0504;
    public static final int material_clockface_view = 0x7f0d0505;
    public static final int material_radial_view_group = 0x7f0d0506;
    public static final int material_textinput_timepicker = 0x7f0d0507;
    public static final int material_time_chip = 0x7f0d0508;
    public static final int material_time_input = 0x7f0d0509;
    public static final int material_timepicker = 0x7f0d050a;
    public static final int material_timepicker_dialog = 0x7f0d050b;
    public static final int material_timepicker_textinput_display = 0x7f0d050c;
    /**
     * The 32 mtrl_ entries form the longest unbroken run, 0x7f0d054f through 0x7f0d056e, after an
     * unnamed span following material_timepicker_textinput_display.
     */
    public static final int mtrl_alert_dialog = 0x7f0d054f;
    public static final int mtrl_alert_dialog_actions = 0x7f0d0550;
    public static final int mtrl_alert_dialog_title = 0x7f0d0551;
    public static final int mtrl_alert_select_dialog_item = 0x7f0d0552;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0553;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0554;
    public static final int mtrl_auto_complete_simple_item = 0x7f0d0555;
    public static final int mtrl_calendar_day = 0x7f0d0556;
    public static final int mtrl_calendar_day_of_week = 0x7f0d0557;
    public static final int mtrl_calendar_days_of_week = 0x7f0d0558;
    public static final int mtrl_calendar_horizontal = 0x7f0d0559;
    public static final int mtrl_calendar_month = 0x7f0d055a;
    public static final int mtrl_calendar_month_labeled = 0x7f0d055b;
    public static final int mtrl_calendar_month_navigation = 0x7f0d055c;
    public static final int mtrl_calendar_months = 0x7f0d055d;
    public static final int mtrl_calendar_vertical = 0x7f0d055e;
    public static final int mtrl_calendar_year = 0x7f0d055f;
    public static final int mtrl_layout_snackbar = 0x7f0d0560;
    public static final int mtrl_layout_snackbar_include = 0x7f0d0561;
    public static final int mtrl_navigation_rail_item = 0x7f0d0562;
    public static final int mtrl_picker_actions = 0x7f0d0563;
    public static final int mtrl_picker_dialog = 0x7f0d0564;
    public static final int mtrl_picker_fullscreen = 0x7f0d0565;
    public static final int mtrl_picker_header_dialog = 0x7f0d0566;
    public static final int mtrl_picker_header_fullscreen = 0x7f0d0567;
    public static final int mtrl_picker_header_selection_text = 0x7f0d0568;
    public static final int mtrl_picker_header_title_text = 0x7f0d0569;
    public static final int mtrl_picker_header_toggle = 0x7f0d056a;
    public static final int mtrl_picker_text_input_date = 0x7f0d056b;
    public static final int mtrl_picker_text_input_date_range = 0x7f0d056c;
    public static final int mtrl_search_bar = 0x7f0d056d;
    public static final int mtrl_search_view = 0x7f0d056e;
    /**
     * The six notification_ values are not contiguous. They come in three adjacent pairs, 0x0587
     * and 0x0588, 0x058f and 0x0590, and 0x0594 and 0x0595, with unnamed numbers between the
     * pairs.
     */
    public static final int notification_action = 0x7f0d0587;
    public static final int notification_action_tombstone = 0x7f0d0588;
    public static final int notification_template_custom_big = 0x7f0d058f;
    public static final int notification_template_icon_group = 0x7f0d0590;
    public static final int notification_template_part_chronometer = 0x7f0d0594;
    public static final int notification_template_part_time = 0x7f0d0595;
    /**
     * The three select_dialog_ entries are consecutive, 0x7f0d060b to 0x7f0d060d.
     */
    public static final int select_dialog_item_material = 0x7f0d060b;
    public static final int select_dialog_multichoice_material = 0x7f0d060c;
    public static final int select_dialog_singlechoice_material = 0x7f0d060d;
    /**
     * A single value, 0x7f0d0613, standing apart from the select_dialog_ run.
     */
    public static final int zalvara_button_with_progressbar = 0x7f0d0613;
    /**
     * The last two entries, 0x7f0d0672 and 0x7f0d0675, skip the two values between them. The
     * listed order is ascending throughout, though Java does not depend on field order here.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0672;
    public static final int temp_layout = 0x7f0d0675;
}
