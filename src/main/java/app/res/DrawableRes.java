/*
 * Holds int identifiers as public static final constants, one per name. Because every initializer
 * is a compile-time constant, javac inlines the number into each class that uses it, and a changed
 * value reaches those classes only when they are recompiled. Values rise strictly from the first
 * constant to the last while the names run in alphabetical order, so every value is distinct and
 * any subset can serve as case labels in one switch. The numbering is dense within groups of names
 * but leaves gaps between many of the groups.
 */
package app.res;

public final class DrawableRes {
  /**
   * The abc_ group is dense: it runs from 2131230928 to abc_vector_test at 2131231006, one higher
   * per name, which makes 79 entries.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230928;

  public static final int abc_action_bar_item_background_material = 2131230929;

  public static final int abc_btn_borderless_material = 2131230930;

  public static final int abc_btn_check_material = 2131230931;

  public static final int abc_btn_check_material_anim = 2131230932;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230933;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230934;

  public static final int abc_btn_colored_material = 2131230935;

  public static final int abc_btn_default_mtrl_shape = 2131230936;

  public static final int abc_btn_radio_material = 2131230937;

  public static final int abc_btn_radio_material_anim = 2131230938;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230939;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230940;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230941;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230942;

  public static final int abc_cab_background_internal_bg = 2131230943;

  public static final int abc_cab_background_top_material = 2131230944;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230945;

  public static final int abc_control_background_material = 2131230946;

  public static final int abc_dialog_material_background = 2131230947;

  public static final int abc_edit_text_material = 2131230948;

  public static final int abc_ic_ab_back_material = 2131230949;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230950;

  public static final int abc_ic_clear_material = 2131230951;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230952;

  public static final int abc_ic_go_search_api_material = 2131230953;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230954;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230955;

  public static final int abc_ic_menu_overflow_material = 2131230956;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230957;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230958;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230959;

  public static final int abc_ic_search_api_material = 2131230960;

  public static final int abc_ic_voice_search_api_material = 2131230961;

  public static final int abc_item_background_holo_dark = 2131230962;

  public static final int abc_item_background_holo_light = 2131230963;

  public static final int abc_list_divider_material = 2131230964;

  public static final int abc_list_divider_mtrl_alpha = 2131230965;

  public static final int abc_list_focused_holo = 2131230966;

  public static final int abc_list_longpressed_holo = 2131230967;

  public static final int abc_list_pressed_holo_dark = 2131230968;

  public static final int abc_list_pressed_holo_light = 2131230969;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230970;

  public static final int abc_list_selector_background_transition_holo_light = 2131230971;

  public static final int abc_list_selector_disabled_holo_dark = 2131230972;

  public static final int abc_list_selector_disabled_holo_light = 2131230973;

  public static final int abc_list_selector_holo_dark = 2131230974;

  public static final int abc_list_selector_holo_light = 2131230975;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230976;

  public static final int abc_popup_background_mtrl_mult = 2131230977;

  public static final int abc_ratingbar_indicator_material = 2131230978;

  public static final int abc_ratingbar_material = 2131230979;

  public static final int abc_ratingbar_small_material = 2131230980;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230981;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230982;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230983;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230984;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230985;

  public static final int abc_seekbar_thumb_material = 2131230986;

  public static final int abc_seekbar_tick_mark_material = 2131230987;

  public static final int abc_seekbar_track_material = 2131230988;

  public static final int abc_spinner_mtrl_am_alpha = 2131230989;

  public static final int abc_spinner_textfield_background_material = 2131230990;

  public static final int abc_star_black_48dp = 2131230991;

  public static final int abc_star_half_black_48dp = 2131230992;

  public static final int abc_switch_thumb_material = 2131230993;

  public static final int abc_switch_track_mtrl_alpha = 2131230994;

  public static final int abc_tab_indicator_material = 2131230995;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230996;

  public static final int abc_text_cursor_material = 2131230997;

  public static final int abc_text_select_handle_left_mtrl = 2131230998;

  public static final int abc_text_select_handle_middle_mtrl = 2131230999;

  public static final int abc_text_select_handle_right_mtrl = 2131231000;

  public static final int abc_textfield_activated_mtrl_alpha = 2131231001;

  public static final int abc_textfield_default_mtrl_alpha = 2131231002;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231003;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131231004;

  public static final int abc_textfield_search_material = 2131231005;

  public static final int abc_vector_test = 2131231006;

  /**
   * Here the sequence jumps from 2131231006 to 2131231071, a step of 65 rather than 1, so a value
   * cannot be found by adding a fixed offset to abc_ab_share_pack_mtrl_alpha; each constant has to
   * be read by name.
   */
  public static final int avd_hide_password = 2131231071;

  public static final int avd_show_password = 2131231072;

  /**
   * After avd_show_password at 2131231072 the next value is 2131231195. The eight btn_ entries
   * then run unbroken to 2131231202, with checked before unchecked and off before on, following
   * the alphabetical order of their names.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231195;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231196;

  public static final int btn_checkbox_unchecked_mtrl = 2131231197;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231198;

  public static final int btn_radio_off_mtrl = 2131231199;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231200;

  public static final int btn_radio_on_mtrl = 2131231201;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231202;

  /**
   * The five design_ entries take 2131231491 through 2131231495, a jump of 289 from the last btn_
   * value.
   */
  public static final int design_fab_background = 2131231491;

  public static final int design_ic_visibility = 2131231492;

  public static final int design_ic_visibility_off = 2131231493;

  public static final int design_password_eye = 2131231494;

  public static final int design_snackbar_background = 2131231495;

  /**
   * The ic_ names are spread out: 2131231796 here, then 2131232075 and 2131232076 for the two that
   * follow. Neighbours in this class are therefore not always neighbours in the numbering.
   */
  public static final int ic_arrow_back_black_24 = 2131231796;

  public static final int ic_clear_black_24 = 2131232075;

  public static final int ic_clock_black_24dp = 2131232076;

  public static final int ic_keyboard_black_24dp = 2131232286;

  /**
   * The three ic_m3_ names take consecutive values from 2131232318, and the four ic_mtrl_ names
   * below do the same from 2131232362. Since "m3" sorts before "mtrl", the m3 values are the lower
   * ones.
   */
  public static final int ic_m3_chip_check = 2131232318;

  public static final int ic_m3_chip_checked_circle = 2131232319;

  public static final int ic_m3_chip_close = 2131232320;

  public static final int ic_mtrl_checked_circle = 2131232362;

  public static final int ic_mtrl_chip_checked_black = 2131232363;

  public static final int ic_mtrl_chip_checked_circle = 2131232364;

  public static final int ic_mtrl_chip_close_circle = 2131232365;

  /**
   * ic_search_black_24 at 2131232563 is the last ic_ value, and the m3_ group starts 482 higher.
   */
  public static final int ic_search_black_24 = 2131232563;

  /**
   * The eleven m3_ entries run from 2131233045 to 2131233055 without a gap, and material_ resumes
   * 15 later at 2131233070.
   */
  public static final int m3_appbar_background = 2131233045;

  public static final int m3_avd_hide_password = 2131233046;

  public static final int m3_avd_show_password = 2131233047;

  public static final int m3_password_eye = 2131233048;

  public static final int m3_popupmenu_background_overlay = 2131233049;

  public static final int m3_radiobutton_ripple = 2131233050;

  public static final int m3_selection_control_ripple = 2131233051;

  public static final int m3_tabs_background = 2131233052;

  public static final int m3_tabs_line_indicator = 2131233053;

  public static final int m3_tabs_rounded_line_indicator = 2131233054;

  public static final int m3_tabs_transparent_background = 2131233055;

  /**
   * The ten material_ values end at 2131233079; mtrl_ then begins at 2131233132, 53 further on.
   */
  public static final int material_cursor_drawable = 2131233070;

  public static final int material_ic_calendar_black_24dp = 2131233071;

  public static final int material_ic_clear_black_24dp = 2131233072;

  public static final int material_ic_edit_black_24dp = 2131233073;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131233074;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131233075;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131233076;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131233077;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131233078;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131233079;

  public static final int mtrl_bottomsheet_drag_handle = 2131233132;

  /**
   * mtrl_checkbox_button and its nine variants occupy 2131233133 to 2131233142 in alphabetical
   * order. That order places the icon variants between the checked_unchecked entry and the
   * unchecked_checked entry.
   */
  public static final int mtrl_checkbox_button = 2131233133;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131233134;

  public static final int mtrl_checkbox_button_icon = 2131233135;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131233136;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131233137;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131233138;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131233139;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131233140;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131233141;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131233142;

  public static final int mtrl_dialog_background = 2131233143;

  public static final int mtrl_dropdown_arrow = 2131233144;

  public static final int mtrl_ic_arrow_drop_down = 2131233145;

  public static final int mtrl_ic_arrow_drop_up = 2131233146;

  public static final int mtrl_ic_cancel = 2131233147;

  public static final int mtrl_ic_check_mark = 2131233148;

  public static final int mtrl_ic_checkbox_checked = 2131233149;

  public static final int mtrl_ic_checkbox_unchecked = 2131233150;

  public static final int mtrl_ic_error = 2131233151;

  public static final int mtrl_ic_indeterminate = 2131233152;

  public static final int mtrl_navigation_bar_item_background = 2131233153;

  public static final int mtrl_popupmenu_background = 2131233154;

  public static final int mtrl_popupmenu_background_overlay = 2131233155;

  /**
   * The switch thumb family spans 2131233156 to 2131233165 in name order. For example,
   * mtrl_switch_thumb_pressed at 2131233160 comes after the plain and three checked variants and
   * before the pressed_ and unchecked ones.
   */
  public static final int mtrl_switch_thumb = 2131233156;

  public static final int mtrl_switch_thumb_checked = 2131233157;

  public static final int mtrl_switch_thumb_checked_pressed = 2131233158;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131233159;

  public static final int mtrl_switch_thumb_pressed = 2131233160;

  public static final int mtrl_switch_thumb_pressed_checked = 2131233161;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131233162;

  public static final int mtrl_switch_thumb_unchecked = 2131233163;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131233164;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131233165;

  public static final int mtrl_switch_track = 2131233166;

  public static final int mtrl_switch_track_decoration = 2131233167;

  /**
   * mtrl_tabs_default_indicator at 2131233168 closes the mtrl_ run, which holds 37 names in one
   * unbroken block from 2131233132.
   */
  public static final int mtrl_tabs_default_indicator = 2131233168;

  public static final int navigation_empty_icon = 2131233192;

  /**
   * The notification_ and notify_ entries form one dense run of twelve from 2131233199 to
   * 2131233210, seven past navigation_empty_icon at 2131233192.
   */
  public static final int notification_action_background = 2131233199;

  public static final int notification_bg = 2131233200;

  public static final int notification_bg_low = 2131233201;

  public static final int notification_bg_low_normal = 2131233202;

  public static final int notification_bg_low_pressed = 2131233203;

  public static final int notification_bg_normal = 2131233204;

  public static final int notification_bg_normal_pressed = 2131233205;

  public static final int notification_icon_background = 2131233206;

  public static final int notification_template_icon_bg = 2131233207;

  public static final int notification_template_icon_low_bg = 2131233208;

  public static final int notification_tile_bg = 2131233209;

  public static final int notify_panel_notification_icon_bg = 2131233210;

  /**
   * test_level_drawable sits alone at 2131233680, 470 above the last notify_ value, and is
   * followed by another gap of 32.
   */
  public static final int test_level_drawable = 2131233680;

  /**
   * The two tooltip_ entries close the class with consecutive values, 2131233712 for dark and
   * 2131233713 for light, so the last value is also the largest.
   */
  public static final int tooltip_frame_dark = 2131233712;

  public static final int tooltip_frame_light = 2131233713;
}
