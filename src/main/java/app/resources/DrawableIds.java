/*
 * Maps 828 names to fixed int identifiers and holds no methods and no mutable state, so its whole
 * use is for callers to read these fields. The fields form two groups. The first group is declared
 * with literal initializers, which makes each one a compile-time constant that javac copies into
 * every class that reads it. The second group is declared blank and filled once by the static
 * initializer, so reads of those go through the field at run time and start initialization of this
 * class. Values rise strictly in declaration order within each group, and every value of the
 * second group falls into a gap of the first, so no two fields share a number.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. With no constructor in the source, Java supplies a
 * public no-argument one, but an instance would carry nothing, since every field is static and is
 * read through the class name.
 */
public final class DrawableIds {
  /**
   * Opens the lowest run of values: this field and the 78 after it take 2131230928 through
   * 2131231006, one apart, so abc_vector_test is 2131230928 + 78. No field in either group holds a
   * smaller value than this one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230928;
  public static final int abc_action_bar_item_background_material = 2131230929;
  public static final int abc_btn_borderless_material = 2131230930;
  public static final int abc_btn_check_material = 2131230931;
  /**
   * Like every literal-initialized field here, this is a constant variable. A class compiled
   * against it stores 2131230932 itself, so changing the number here has no effect on that class
   * until it is compiled again. A switch can use it directly as a case label.
   */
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
  /**
   * The run stays unbroken through this stretch: abc_cab_background_internal_bg is 2131230943,
   * exactly 15 above abc_ab_share_pack_mtrl_alpha, matching its position as the sixteenth field.
   */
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
  /**
   * Scrubber, seekbar and spinner entries continue the same run without a skipped value, from
   * 2131230981 up to 2131230990 for the text-field spinner background.
   */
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
  /**
   * Last field of the unbroken opening run, at 2131231006.
   */
  public static final int abc_vector_test = 2131231006;
  /**
   * Still contiguous with the run above at 2131231007. The next field, action_button_bg, jumps to
   * 2131231017, so none of the nine values 2131231008 through 2131231016 is held by any field of
   * this class.
   */
  public static final int above_shadow = 2131231007;
  public static final int action_button_bg = 2131231017;
  /**
   * Between this value, 2131231019, and the next at 2131231034 lie 14 values that no field here
   * uses.
   */
  public static final int action_gray_button = 2131231019;
  /**
   * Starts a short run of four consecutive values, 2131231034 through 2131231037, ending at
   * animation_green_tick. The next field, apply_now_lightning_copy, skips to 2131231044.
   */
  public static final int ambient_shadow_zeight = 2131231034;
  public static final int animated_check_mark_dark_blue = 2131231035;
  public static final int animated_check_mark_white = 2131231036;
  public static final int animation_green_tick = 2131231037;
  public static final int apply_now_lightning_copy = 2131231044;
  public static final int assist_background = 2131231062;
  /**
   * The hide and show pair are adjacent, 2131231071 and 2131231072, and axis follows at
   * 2131231073. Code comparing these numbers can therefore tell the two states apart by a
   * difference of exactly one.
   */
  public static final int avd_hide_password = 2131231071;
  public static final int avd_show_password = 2131231072;
  public static final int axis = 2131231073;
  public static final int background_circular_grey = 2131231089;
  /**
   * Four consecutive values, 2131231117 through 2131231120, run across the two bank_ names, the
   * baseline entry and below_shadow. The value order here matches the name order.
   */
  public static final int bank_axis_name = 2131231117;
  public static final int bank_icici_name = 2131231118;
  public static final int baseline_remove_red_eye_black_18dp = 2131231119;
  public static final int below_shadow = 2131231120;
  public static final int bg_btn_blue = 2131231122;
  public static final int bg_btn_saved_id = 2131231123;
  /**
   * This field, at 2131231149, and blue_button_disable_bg, at 2131231150, are adjacent even though
   * their names share no prefix, because placement follows the number.
   */
  public static final int bg_upgrade_plan_latest_improve_tags = 2131231149;
  public static final int blue_button_disable_bg = 2131231150;
  public static final int borderbottom_white_backgroud = 2131231178;
  public static final int bottom_sheet_rounded_top_copy = 2131231187;
  public static final int box_dark_grey = 2131231191;
  /**
   * This field and the next eight fill 2131231195 through 2131231203 with no gap. The checkbox and
   * radio entries interleave in name order, and the run ends at btn_submit_otp.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231195;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231196;
  public static final int btn_checkbox_unchecked_mtrl = 2131231197;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231198;
  public static final int btn_radio_off_mtrl = 2131231199;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231200;
  public static final int btn_radio_on_mtrl = 2131231201;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231202;
  public static final int btn_submit_otp = 2131231203;
  /**
   * Thirteen consecutive values, 2131231206 through 2131231218, run from this field to
   * button_filled_vertical_gradient. The value 2131231219 is then skipped before button_grey.
   */
  public static final int button_brown = 2131231206;
  public static final int button_brown_disabled = 2131231207;
  public static final int button_circular_icon_fill_chat_background = 2131231208;
  public static final int button_circular_icon_fill_phone_background = 2131231209;
  public static final int button_circular_icon_fill_tick_background = 2131231210;
  public static final int button_circular_icon_filled_close_background = 2131231211;
  public static final int button_circular_icon_outline_chat_background = 2131231212;
  public static final int button_circular_icon_outline_close_background = 2131231213;
  public static final int button_circular_icon_outline_phone_background = 2131231214;
  public static final int button_circular_icon_outline_tick_background = 2131231215;
  public static final int button_circular_icon_outline_video_background = 2131231216;
  public static final int button_filled_gradient = 2131231217;
  public static final int button_filled_vertical_gradient = 2131231218;
  /**
   * The steps widen from here: 2131231220, 2131231225, 2131231230 and 2131231234 are each held by
   * one field, and the values in between by none.
   */
  public static final int button_grey = 2131231220;
  public static final int button_outline_background = 2131231225;
  public static final int button_rounded_border_grey_background_white_copy = 2131231230;
  public static final int button_text_background = 2131231234;
  /**
   * This field sits at 2131231295, 61 above button_text_background at 2131231234. None of the 60
   * values in between belongs to a field of this class.
   */
  public static final int cancel = 2131231295;
  /**
   * The capsule entries are spread out: 2131231296, 2131231299, 2131231305, 2131231321 and
   * 2131231322. They are ordered by name and value together, but the spacing is uneven.
   */
  public static final int capsule_blue = 2131231296;
  public static final int capsule_blue_disabled = 2131231299;
  public static final int capsule_blue_pressed = 2131231305;
  public static final int capsule_red_pink_gradient = 2131231321;
  public static final int capsule_red_pink_pressed = 2131231322;
  /**
   * This field is 2131231339. The five card_ fields set in the static initializer, at 2131231328,
   * 2131231332, 2131231333, 2131231334 and 2131231338, all lie between capsule_red_pink_pressed at
   * 2131231322 and this value. That keeps them distinct from every constant here.
   */
  public static final int cards = 2131231339;
  public static final int check_mark_dark_blue = 2131231352;
  public static final int check_mark_white = 2131231353;
  /**
   * checkbox and checkbox1 are adjacent, 2131231354 and 2131231355. The next field, checked, is
   * 2131231358, so 2131231356 and 2131231357 are unused here.
   */
  public static final int checkbox = 2131231354;
  public static final int checkbox1 = 2131231355;
  public static final int checked = 2131231358;
  public static final int checkmark_selected = 2131231359;
  public static final int chip_checked_background = 2131231360;
  public static final int chip_unchecked_background = 2131231364;
  /**
   * Five consecutive values, 2131231366 through 2131231370, share the chuck_ prefix. Their name
   * order matches their value order.
   */
  public static final int chuck_ic_delete_white_24dp = 2131231366;
  public static final int chuck_ic_https_grey_24dp = 2131231367;
  public static final int chuck_ic_notification_white_24dp = 2131231368;
  public static final int chuck_ic_search_white_24dp = 2131231369;
  public static final int chuck_ic_share_white_24dp = 2131231370;
  /**
   * This field and the 41 after it fill 2131231396 through 2131231437 with no gap. The first 23
   * share one prefix and the last 19 share another, so the prefix changes between 2131231418 and
   * 2131231419 without a break in the numbers.
   */
  public static final int com_facebook_auth_dialog_background = 2131231396;
  public static final int com_facebook_auth_dialog_cancel_background = 2131231397;
  public static final int com_facebook_auth_dialog_header_background = 2131231398;
  public static final int com_facebook_button_background = 2131231399;
  public static final int com_facebook_button_icon = 2131231400;
  public static final int com_facebook_button_like_background = 2131231401;
  public static final int com_facebook_button_like_icon_selected = 2131231402;
  public static final int com_facebook_button_send_background = 2131231403;
  public static final int com_facebook_button_send_icon_blue = 2131231404;
  public static final int com_facebook_button_send_icon_white = 2131231405;
  public static final int com_facebook_close = 2131231406;
  public static final int com_facebook_favicon_blue = 2131231407;
  public static final int com_facebook_profile_picture_blank_portrait = 2131231408;
  public static final int com_facebook_profile_picture_blank_square = 2131231409;
  public static final int com_facebook_send_button_icon = 2131231410;
  public static final int com_facebook_tooltip_black_background = 2131231411;
  public static final int com_facebook_tooltip_black_bottomnub = 2131231412;
  public static final int com_facebook_tooltip_black_topnub = 2131231413;
  public static final int com_facebook_tooltip_black_xout = 2131231414;
  public static final int com_facebook_tooltip_blue_background = 2131231415;
  public static final int com_facebook_tooltip_blue_bottomnub = 2131231416;
  public static final int com_facebook_tooltip_blue_topnub = 2131231417;
  public static final int com_facebook_tooltip_blue_xout = 2131231418;
  public static final int common_full_open_on_phone = 2131231419;
  /**
   * Among the next entries, the dark, disabled and light variants of icon and text follow name
   * order in their values. The icon dark entry is 2131231420, and the light normal background of
   * the text set closes the run at 2131231437.
   */
  public static final int common_google_signin_btn_icon_dark = 2131231420;
  public static final int common_google_signin_btn_icon_dark_focused = 2131231421;
  public static final int common_google_signin_btn_icon_dark_normal = 2131231422;
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231423;
  public static final int common_google_signin_btn_icon_disabled = 2131231424;
  public static final int common_google_signin_btn_icon_light = 2131231425;
  public static final int common_google_signin_btn_icon_light_focused = 2131231426;
  public static final int common_google_signin_btn_icon_light_normal = 2131231427;
  public static final int common_google_signin_btn_icon_light_normal_background = 2131231428;
  public static final int common_google_signin_btn_text_dark = 2131231429;
  public static final int common_google_signin_btn_text_dark_focused = 2131231430;
  public static final int common_google_signin_btn_text_dark_normal = 2131231431;
  public static final int common_google_signin_btn_text_dark_normal_background = 2131231432;
  public static final int common_google_signin_btn_text_disabled = 2131231433;
  public static final int common_google_signin_btn_text_light = 2131231434;
  public static final int common_google_signin_btn_text_light_focused = 2131231435;
  public static final int common_google_signin_btn_text_light_normal = 2131231436;
  public static final int common_google_signin_btn_text_light_normal_background = 2131231437;
  /**
   * Four consecutive values, 2131231443 through 2131231446, run from this field to
   * contextual_onboarding_crown_shadow. creditcard_svg in the static group takes 2131231448,
   * inside the gap before cross_gray at 2131231450.
   */
  public static final int contextual_bottom_sheet_background = 2131231443;
  public static final int contextual_bottom_sheet_gradient = 2131231444;
  public static final int contextual_onboarding_crown = 2131231445;
  public static final int contextual_onboarding_crown_shadow = 2131231446;
  public static final int cross_gray = 2131231450;
  public static final int cta_ripple = 2131231465;
  public static final int cta_ripple_black = 2131231466;
  public static final int custom_checkbox = 2131231474;
  /**
   * This field, at 2131231477, is followed in value by debit_card_svg from the static group at
   * 2131231485. Only after that comes design_fab_background at 2131231491.
   */
  public static final int cvv_svg = 2131231477;
  /**
   * Five consecutive design_ values, 2131231491 through 2131231495, with no gap.
   */
  public static final int design_fab_background = 2131231491;
  public static final int design_ic_visibility = 2131231492;
  public static final int design_ic_visibility_off = 2131231493;
  public static final int design_password_eye = 2131231494;
  public static final int design_snackbar_background = 2131231495;
  public static final int discount_wrapper_backgroud = 2131231503;
  public static final int divider_upgrade_plan = 2131231512;
  public static final int dock_continue_button_background = 2131231513;
  public static final int down_arrow_hide = 2131231517;
  public static final int drop_shadow = 2131231521;
  public static final int drop_shadow_blue_radius_24dp_1 = 2131231524;
  public static final int drop_shadow_red_pink_radius_24dp = 2131231529;
  /**
   * dummy_icon_heart is 2131231531. emi_svg from the static group, at 2131231536, falls between it
   * and exclusive_tooltip_clicked_state at 2131231546.
   */
  public static final int dummy_icon_heart = 2131231531;
  public static final int exclusive_tooltip_clicked_state = 2131231546;
  /**
   * The hide and show pair, 2131231626 and 2131231627, continue without a gap into the three
   * faq_rv_back_ fields of the static group at 2131231628 through 2131231630. That makes five
   * consecutive values split across the two groups.
   */
  public static final int eye_hide_grey = 2131231626;
  public static final int eye_show_grey = 2131231627;
  /**
   * This field is 2131231638. The next constant, googleg_disabled_color_18, is 2131231730, leaving
   * the 91 values from 2131231639 through 2131231729 unused by this class.
   */
  public static final int folder_ripple = 2131231638;
  public static final int googleg_disabled_color_18 = 2131231730;
  public static final int googleg_standard_color_18 = 2131231731;
  /**
   * The blue and orange gradients are 2131231734 and 2131231736, so 2131231735 is held by no
   * field.
   */
  public static final int gradient_blue = 2131231734;
  public static final int gradient_orange = 2131231736;
  public static final int green_plus = 2131231751;
  public static final int grey_rect_border2 = 2131231762;
  public static final int grey_rect_ripple_copy = 2131231765;
  public static final int hdfc = 2131231775;
  public static final int ic_arrow_back_black_24 = 2131231796;
  public static final int ic_arrow_down_24dp = 2131231799;
  public static final int ic_arrow_down_24px = 2131231800;
  public static final int ic_arrow_right_gray_copy = 2131231808;
  public static final int ic_arrow_up_24px = 2131231815;
  public static final int ic_assist_banner = 2131231818;
  public static final int ic_back_arrow = 2131231827;
  /**
   * Starts a run of 156 numbered-suffix entries at consecutive values 2131231833 through
   * 2131231988. The suffixes rise in the same order as the values, but a field's value depends
   * only on its position in the run, not on its suffix. For example, ic_bank_607000 is the 56th
   * entry, so its value is 2131231833 + 55 = 2131231888.
   */
  public static final int ic_bank_113652 = 2131231833;
  public static final int ic_bank_142094 = 2131231834;
  public static final int ic_bank_143442 = 2131231835;
  public static final int ic_bank_193025 = 2131231836;
  public static final int ic_bank_199641 = 2131231837;
  public static final int ic_bank_221122 = 2131231838;
  public static final int ic_bank_223311 = 2131231839;
  public static final int ic_bank_223312 = 2131231840;
  public static final int ic_bank_223322 = 2131231841;
  public static final int ic_bank_259789 = 2131231842;
  public static final int ic_bank_261929 = 2131231843;
  public static final int ic_bank_326666 = 2131231844;
  public static final int ic_bank_354262 = 2131231845;
  public static final int ic_bank_411122 = 2131231846;
  public static final int ic_bank_416572 = 2131231847;
  public static final int ic_bank_431870 = 2131231848;
  public static final int ic_bank_436360 = 2131231849;
  public static final int ic_bank_441671 = 2131231850;
  public static final int ic_bank_442212 = 2131231851;
  public static final int ic_bank_455012 = 2131231852;
  public static final int ic_bank_468233 = 2131231853;
  public static final int ic_bank_484441 = 2131231854;
  public static final int ic_bank_493541 = 2131231855;
  /**
   * Here the suffixes 500001 through 500005 happen to be consecutive, and so are the values,
   * 2131231856 through 2131231860. The next suffix jumps to 506286, yet its value is simply
   * 2131231861, one more.
   */
  public static final int ic_bank_500001 = 2131231856;
  public static final int ic_bank_500002 = 2131231857;
  public static final int ic_bank_500003 = 2131231858;
  public static final int ic_bank_500004 = 2131231859;
  public static final int ic_bank_500005 = 2131231860;
  public static final int ic_bank_506286 = 2131231861;
  public static final int ic_bank_508500 = 2131231862;
  public static final int ic_bank_508505 = 2131231863;
  public static final int ic_bank_508507 = 2131231864;
  public static final int ic_bank_508508 = 2131231865;
  public static final int ic_bank_508512 = 2131231866;
  public static final int ic_bank_508517 = 2131231867;
  public static final int ic_bank_508532 = 2131231868;
  public static final int ic_bank_508534 = 2131231869;
  public static final int ic_bank_508541 = 2131231870;
  public static final int ic_bank_508547 = 2131231871;
  public static final int ic_bank_508548 = 2131231872;
  public static final int ic_bank_508568 = 2131231873;
  public static final int ic_bank_508585 = 2131231874;
  public static final int ic_bank_508753 = 2131231875;
  public static final int ic_bank_508794 = 2131231876;
  public static final int ic_bank_508991 = 2131231877;
  public static final int ic_bank_508998 = 2131231878;
  public static final int ic_bank_511308 = 2131231879;
  public static final int ic_bank_515948 = 2131231880;
  public static final int ic_bank_525847 = 2131231881;
  public static final int ic_bank_528293 = 2131231882;
  public static final int ic_bank_548748 = 2131231883;
  public static final int ic_bank_606060 = 2131231884;
  public static final int ic_bank_606985 = 2131231885;
  public static final int ic_bank_606993 = 2131231886;
  public static final int ic_bank_606995 = 2131231887;
  public static final int ic_bank_607000 = 2131231888;
  public static final int ic_bank_607028 = 2131231889;
  public static final int ic_bank_607051 = 2131231890;
  public static final int ic_bank_607055 = 2131231891;
  public static final int ic_bank_607057 = 2131231892;
  public static final int ic_bank_607058 = 2131231893;
  public static final int ic_bank_607062 = 2131231894;
  public static final int ic_bank_607064 = 2131231895;
  public static final int ic_bank_607065 = 2131231896;
  public static final int ic_bank_607066 = 2131231897;
  public static final int ic_bank_607075 = 2131231898;
  public static final int ic_bank_607080 = 2131231899;
  public static final int ic_bank_607084 = 2131231900;
  public static final int ic_bank_607087 = 2131231901;
  public static final int ic_bank_607090 = 2131231902;
  public static final int ic_bank_607091 = 2131231903;
  public static final int ic_bank_607095 = 2131231904;
  public static final int ic_bank_607099 = 2131231905;
  public static final int ic_bank_607100 = 2131231906;
  public static final int ic_bank_607101 = 2131231907;
  public static final int ic_bank_607104 = 2131231908;
  public static final int ic_bank_607105 = 2131231909;
  public static final int ic_bank_607115 = 2131231910;
  public static final int ic_bank_607117 = 2131231911;
  public static final int ic_bank_607121 = 2131231912;
  public static final int ic_bank_607122 = 2131231913;
  public static final int ic_bank_607124 = 2131231914;
  public static final int ic_bank_607126 = 2131231915;
  public static final int ic_bank_607130 = 2131231916;
  public static final int ic_bank_607152 = 2131231917;
  public static final int ic_bank_607153 = 2131231918;
  public static final int ic_bank_607158 = 2131231919;
  public static final int ic_bank_607165 = 2131231920;
  public static final int ic_bank_607167 = 2131231921;
  public static final int ic_bank_607170 = 2131231922;
  public static final int ic_bank_607184 = 2131231923;
  public static final int ic_bank_607187 = 2131231924;
  public static final int ic_bank_607189 = 2131231925;
  public static final int ic_bank_607195 = 2131231926;
  public static final int ic_bank_607197 = 2131231927;
  public static final int ic_bank_607198 = 2131231928;
  public static final int ic_bank_607200 = 2131231929;
  public static final int ic_bank_607202 = 2131231930;
  public static final int ic_bank_607206 = 2131231931;
  public static final int ic_bank_607210 = 2131231932;
  public static final int ic_bank_607212 = 2131231933;
  public static final int ic_bank_607214 = 2131231934;
  public static final int ic_bank_607222 = 2131231935;
  public static final int ic_bank_607223 = 2131231936;
  public static final int ic_bank_607230 = 2131231937;
  public static final int ic_bank_607241 = 2131231938;
  public static final int ic_bank_607249 = 2131231939;
  public static final int ic_bank_607258 = 2131231940;
  public static final int ic_bank_607261 = 2131231941;
  public static final int ic_bank_607270 = 2131231942;
  public static final int ic_bank_607273 = 2131231943;
  public static final int ic_bank_607276 = 2131231944;
  public static final int ic_bank_607280 = 2131231945;
  public static final int ic_bank_607290 = 2131231946;
  public static final int ic_bank_607291 = 2131231947;
  public static final int ic_bank_607308 = 2131231948;
  public static final int ic_bank_607320 = 2131231949;
  public static final int ic_bank_607324 = 2131231950;
  public static final int ic_bank_607339 = 2131231951;
  public static final int ic_bank_607354 = 2131231952;
  public static final int ic_bank_607363 = 2131231953;
  public static final int ic_bank_607377 = 2131231954;
  public static final int ic_bank_607387 = 2131231955;
  public static final int ic_bank_607389 = 2131231956;
  public static final int ic_bank_607393 = 2131231957;
  public static final int ic_bank_607394 = 2131231958;
  public static final int ic_bank_607420 = 2131231959;
  public static final int ic_bank_607440 = 2131231960;
  public static final int ic_bank_607442 = 2131231961;
  public static final int ic_bank_607476 = 2131231962;
  public static final int ic_bank_607485 = 2131231963;
  public static final int ic_bank_607506 = 2131231964;
  public static final int ic_bank_607509 = 2131231965;
  public static final int ic_bank_607544 = 2131231966;
  public static final int ic_bank_607592 = 2131231967;
  public static final int ic_bank_607621 = 2131231968;
  public static final int ic_bank_607689 = 2131231969;
  public static final int ic_bank_608001 = 2131231970;
  public static final int ic_bank_608032 = 2131231971;
  public static final int ic_bank_608088 = 2131231972;
  public static final int ic_bank_608117 = 2131231973;
  public static final int ic_bank_612345 = 2131231974;
  public static final int ic_bank_612356 = 2131231975;
  public static final int ic_bank_616197 = 2131231976;
  public static final int ic_bank_632663 = 2131231977;
  public static final int ic_bank_650397 = 2131231978;
  public static final int ic_bank_652150 = 2131231979;
  public static final int ic_bank_652194 = 2131231980;
  public static final int ic_bank_672266 = 2131231981;
  public static final int ic_bank_707657 = 2131231982;
  public static final int ic_bank_745497 = 2131231983;
  public static final int ic_bank_838890 = 2131231984;
  public static final int ic_bank_859140 = 2131231985;
  public static final int ic_bank_952542 = 2131231986;
  public static final int ic_bank_990288 = 2131231987;
  /**
   * Last of the numbered-suffix run, at 2131231833 + 155 = 2131231988.
   */
  public static final int ic_bank_999999 = 2131231988;
  /**
   * Directly follows the numbered run at 2131231989. ic_default_bank further down is a separate
   * field at 2131232128, so code choosing one of the two names gets a different number from the
   * other.
   */
  public static final int ic_bank_default = 2131231989;
  public static final int ic_best_matches = 2131231990;
  public static final int ic_bhim = 2131231992;
  /**
   * This field is 2131231995. ic_bonus_new from the static group takes 2131232007, between here
   * and ic_bottom_tab_premium_selected at 2131232016.
   */
  public static final int ic_black_arrow_up = 2131231995;
  public static final int ic_bottom_tab_premium_selected = 2131232016;
  public static final int ic_card = 2131232037;
  public static final int ic_cardod = 2131232040;
  public static final int ic_checkbox_selected = 2131232064;
  public static final int ic_checkbox_unselected = 2131232066;
  public static final int ic_chip_uncheck = 2131232070;
  public static final int ic_clear_black_24 = 2131232075;
  public static final int ic_clock_black_24dp = 2131232076;
  public static final int ic_close = 2131232079;
  public static final int ic_close_otp = 2131232080;
  public static final int ic_cod = 2131232084;
  public static final int ic_collapse_copy_2 = 2131232086;
  public static final int ic_collapse_copy_3 = 2131232087;
  /**
   * Three consecutive values, 2131232100 through 2131232102, cover the messages, phone and video
   * entries in that order.
   */
  public static final int ic_contextual_bottomsheet_messages = 2131232100;
  public static final int ic_contextual_bottomsheet_phone = 2131232101;
  public static final int ic_contextual_bottomsheet_video = 2131232102;
  public static final int ic_crown = 2131232114;
  public static final int ic_default_bank = 2131232128;
  public static final int ic_discount_applied_background = 2131232139;
  public static final int ic_discount_background = 2131232140;
  public static final int ic_divider_plan = 2131232146;
  public static final int ic_exclusive_tick = 2131232177;
  /**
   * This field, at 2131232183, is followed in value by ic_female_round_placeholder_56dp from the
   * static group at 2131232187, then ic_googlepay_upi at 2131232219.
   */
  public static final int ic_feature_upgrade_screen = 2131232183;
  public static final int ic_googlepay_upi = 2131232219;
  public static final int ic_green_tick = 2131232224;
  public static final int ic_grey_arrow_down = 2131232228;
  public static final int ic_handpicked = 2131232232;
  public static final int ic_hide_passcode = 2131232248;
  public static final int ic_info = 2131232269;
  public static final int ic_introduction = 2131232273;
  public static final int ic_keyboard_black_24dp = 2131232286;
  public static final int ic_lazy_pay_logo = 2131232292;
  /**
   * Three consecutive values, 2131232318 through 2131232320. After them,
   * ic_male_round_placeholder_56dp at 2131232325 and ic_matches_tooltip_icon at 2131232328 come
   * from the static group.
   */
  public static final int ic_m3_chip_check = 2131232318;
  public static final int ic_m3_chip_checked_circle = 2131232319;
  public static final int ic_m3_chip_close = 2131232320;
  /**
   * This field is 2131232329, exactly one above ic_matches_tooltip_icon in the static group. The
   * two differ in kind: this one can be a switch case label or an annotation value, while the
   * other cannot, because it is not a constant variable.
   */
  public static final int ic_matches_tooltip_selected_icon = 2131232329;
  /**
   * Four consecutive values, 2131232362 through 2131232365, with no gap.
   */
  public static final int ic_mtrl_checked_circle = 2131232362;
  public static final int ic_mtrl_chip_checked_black = 2131232363;
  public static final int ic_mtrl_chip_checked_circle = 2131232364;
  public static final int ic_mtrl_chip_close_circle = 2131232365;
  public static final int ic_no_upi_apps = 2131232394;
  public static final int ic_pause_black_24dp = 2131232430;
  public static final int ic_payment_offer_subtext = 2131232432;
  public static final int ic_paytm_assist_revamp = 2131232434;
  public static final int ic_paytm_logo = 2131232435;
  public static final int ic_phone_24dp_copy = 2131232440;
  public static final int ic_plan_tag_top_full_width = 2131232455;
  public static final int ic_plan_tag_top_right = 2131232456;
  public static final int ic_privacy = 2131232479;
  /**
   * Four consecutive values, 2131232528 through 2131232531, with no gap.
   */
  public static final int ic_ptp_timer_top_background = 2131232528;
  public static final int ic_ptp_with_timer_call = 2131232529;
  public static final int ic_ptp_with_timer_digit_background = 2131232530;
  public static final int ic_ptp_with_timer_discount_background = 2131232531;
  public static final int ic_search_black_24 = 2131232563;
  /**
   * Four consecutive values, 2131232573 through 2131232576, with no gap.
   */
  public static final int ic_select_discount_divider = 2131232573;
  public static final int ic_select_plan_discount_tick = 2131232574;
  public static final int ic_select_zalvara_logo = 2131232575;
  public static final int ic_select_zalvara_top_design = 2131232576;
  public static final int ic_show_passcode = 2131232646;
  public static final int ic_slide_down_copy = 2131232656;
  public static final int ic_slide_up_copy = 2131232658;
  public static final int ic_tick = 2131232687;
  public static final int ic_tooltip = 2131232700;
  public static final int ic_tooltip_exclusive = 2131232704;
  public static final int ic_tooltip_exclusive_selected = 2131232705;
  public static final int ic_unpressed_tooltip_match_guarantee = 2131232720;
  public static final int ic_upgrade_match_guarantee = 2131232726;
  public static final int ic_upi_bhim = 2131232728;
  public static final int ic_upi_icon = 2131232729;
  public static final int ic_upi_phonepe = 2131232730;
  public static final int ic_verified_profile = 2131232737;
  public static final int ic_view_plan_arrow = 2131232749;
  public static final int ic_woman = 2131232779;
  /**
   * Eight consecutive values, 2131232795 through 2131232802, run from this field through the seven
   * icon_ entries.
   */
  public static final int icici = 2131232795;
  public static final int icon_chat = 2131232796;
  public static final int icon_circle_tick = 2131232797;
  public static final int icon_close = 2131232798;
  public static final int icon_connect = 2131232799;
  public static final int icon_movies = 2131232800;
  public static final int icon_phone = 2131232801;
  public static final int icon_video_call = 2131232802;
  public static final int idbi = 2131232806;
  /**
   * Starts the longest unbroken run after the opening one. This field and the next 150 jp_ entries
   * take 2131232838 through 2131232988, and the ten entries that follow carry it on to 2131232998.
   * That is 161 consecutive values with no gap.
   */
  public static final int jp_account = 2131232838;
  public static final int jp_add_upi_id = 2131232839;
  public static final int jp_addbtn_cgreen = 2131232840;
  public static final int jp_alert = 2131232841;
  public static final int jp_approved_tick = 2131232842;
  public static final int jp_axis_logo_short = 2131232843;
  public static final int jp_bhim_upi = 2131232844;
  public static final int jp_block_black = 2131232845;
  public static final int jp_blocked_account = 2131232846;
  public static final int jp_blocked_popup = 2131232847;
  public static final int jp_bullet = 2131232848;
  public static final int jp_calendar = 2131232849;
  public static final int jp_cgreen_tick = 2131232850;
  public static final int jp_circular_radio_button = 2131232851;
  public static final int jp_close_mandate = 2131232852;
  public static final int jp_contacts = 2131232853;
  public static final int jp_cross = 2131232854;
  public static final int jp_default_company = 2131232855;
  public static final int jp_default_spam = 2131232856;
  public static final int jp_delete = 2131232857;
  public static final int jp_down_chevron = 2131232858;
  public static final int jp_edit_mandate = 2131232859;
  public static final int jp_failed_request = 2131232860;
  public static final int jp_freq_monthly = 2131232861;
  public static final int jp_general = 2131232862;
  public static final int jp_green_tick = 2131232863;
  public static final int jp_grey_tick = 2131232864;
  public static final int jp_ic_account_management = 2131232865;
  public static final int jp_ic_airtel = 2131232866;
  public static final int jp_ic_block = 2131232867;
  public static final int jp_ic_blocked = 2131232868;
  public static final int jp_ic_bsnl = 2131232869;
  public static final int jp_ic_copy = 2131232870;
  public static final int jp_ic_decline = 2131232871;
  public static final int jp_ic_deregister = 2131232872;
  public static final int jp_ic_download = 2131232873;
  public static final int jp_ic_faq = 2131232874;
  public static final int jp_ic_flag = 2131232875;
  public static final int jp_ic_gallery = 2131232876;
  public static final int jp_ic_incoming_declined = 2131232877;
  public static final int jp_ic_incoming_failed = 2131232878;
  public static final int jp_ic_incoming_pending = 2131232879;
  public static final int jp_ic_incoming_success = 2131232880;
  public static final int jp_ic_info_grey = 2131232881;
  public static final int jp_ic_ipo_mandate = 2131232882;
  public static final int jp_ic_jio = 2131232883;
  public static final int jp_ic_manage_autopay = 2131232884;
  public static final int jp_ic_note = 2131232885;
  public static final int jp_ic_outgoing_declined = 2131232886;
  public static final int jp_ic_outgoing_failed = 2131232887;
  public static final int jp_ic_outgoing_pending = 2131232888;
  public static final int jp_ic_outgoing_success = 2131232889;
  public static final int jp_ic_pending_mandate = 2131232890;
  public static final int jp_ic_pending_request = 2131232891;
  public static final int jp_ic_primary_tag = 2131232892;
  public static final int jp_ic_qr_code = 2131232893;
  public static final int jp_ic_queries = 2131232894;
  public static final int jp_ic_request = 2131232895;
  public static final int jp_ic_scan_pay = 2131232896;
  public static final int jp_ic_send_money = 2131232897;
  public static final int jp_ic_share = 2131232898;
  public static final int jp_ic_stop = 2131232899;
  public static final int jp_ic_success_tick = 2131232900;
  public static final int jp_ic_tick_cgreen = 2131232901;
  public static final int jp_ic_toolbar_edit_mandate = 2131232902;
  public static final int jp_ic_transaction_declined = 2131232903;
  public static final int jp_ic_transaction_expired = 2131232904;
  public static final int jp_ic_transaction_failed = 2131232905;
  public static final int jp_ic_transaction_pending = 2131232906;
  public static final int jp_ic_transaction_success = 2131232907;
  public static final int jp_ic_trash = 2131232908;
  public static final int jp_ic_txn_history = 2131232909;
  public static final int jp_ic_upi_icon = 2131232910;
  public static final int jp_ic_vi = 2131232911;
  public static final int jp_in_progress = 2131232912;
  public static final int jp_incoming_request = 2131232913;
  public static final int jp_info_black = 2131232914;
  public static final int jp_info_icon = 2131232915;
  /**
   * The 26 letter entries a through z hold consecutive values 2131232916 through 2131232941 in
   * alphabet order. With the values as shown, jp_initial_a plus a letter's offset from a gives
   * that letter's field. For example, c is offset 2, and 2131232916 + 2 = 2131232918 =
   * jp_initial_c. Inserting or renumbering any of them breaks that arithmetic.
   */
  public static final int jp_initial_a = 2131232916;
  public static final int jp_initial_b = 2131232917;
  public static final int jp_initial_c = 2131232918;
  public static final int jp_initial_d = 2131232919;
  public static final int jp_initial_e = 2131232920;
  public static final int jp_initial_f = 2131232921;
  public static final int jp_initial_g = 2131232922;
  public static final int jp_initial_h = 2131232923;
  public static final int jp_initial_i = 2131232924;
  public static final int jp_initial_j = 2131232925;
  public static final int jp_initial_k = 2131232926;
  public static final int jp_initial_l = 2131232927;
  public static final int jp_initial_m = 2131232928;
  public static final int jp_initial_n = 2131232929;
  public static final int jp_initial_o = 2131232930;
  public static final int jp_initial_p = 2131232931;
  public static final int jp_initial_q = 2131232932;
  public static final int jp_initial_r = 2131232933;
  public static final int jp_initial_s = 2131232934;
  public static final int jp_initial_t = 2131232935;
  public static final int jp_initial_u = 2131232936;
  public static final int jp_initial_v = 2131232937;
  public static final int jp_initial_w = 2131232938;
  public static final int jp_initial_x = 2131232939;
  public static final int jp_initial_y = 2131232940;
  public static final int jp_initial_z = 2131232941;
  public static final int jp_linked_upi_id = 2131232942;
  public static final int jp_no_bank = 2131232943;
  public static final int jp_outgoing_request = 2131232944;
  public static final int jp_pause_mandate = 2131232945;
  public static final int jp_pause_mandate_yellow = 2131232946;
  public static final int jp_pending_status = 2131232947;
  public static final int jp_popup_fail = 2131232948;
  public static final int jp_powered_axis = 2131232949;
  public static final int jp_powered_yes = 2131232950;
  public static final int jp_powered_yes_bank = 2131232951;
  public static final int jp_powered_yes_npci = 2131232952;
  public static final int jp_proceed_button = 2131232953;
  public static final int jp_proceed_to_pay_cgreen = 2131232954;
  public static final int jp_prompt = 2131232955;
  public static final int jp_qr = 2131232956;
  public static final int jp_radio_selected = 2131232957;
  public static final int jp_refresh = 2131232958;
  public static final int jp_resolved = 2131232959;
  public static final int jp_resume_mandate = 2131232960;
  public static final int jp_right_chevron = 2131232961;
  public static final int jp_right_chevron_cgreen = 2131232962;
  public static final int jp_right_chevron_grey = 2131232963;
  public static final int jp_rupee_icon = 2131232964;
  public static final int jp_search_icon = 2131232965;
  /**
   * The base entry at 2131232966 and its numbered versions 1, 2 and 3 at 2131232967, 2131232968
   * and 2131232969 are consecutive, so with these values each numbered field equals the base field
   * plus its number.
   */
  public static final int jp_searching_banks = 2131232966;
  public static final int jp_searching_banks1 = 2131232967;
  public static final int jp_searching_banks2 = 2131232968;
  public static final int jp_searching_banks3 = 2131232969;
  public static final int jp_sms = 2131232970;
  public static final int jp_sms_verify = 2131232971;
  public static final int jp_spam = 2131232972;
  public static final int jp_spamicon = 2131232973;
  public static final int jp_tick = 2131232974;
  public static final int jp_tick_success = 2131232975;
  public static final int jp_toolbar_back_arrow = 2131232976;
  public static final int jp_toolbar_back_arrow_white = 2131232977;
  public static final int jp_trash_black = 2131232978;
  public static final int jp_valid_tick = 2131232979;
  public static final int jp_verified = 2131232980;
  public static final int jp_verified_sim = 2131232981;
  public static final int jp_verify_sms = 2131232982;
  /**
   * Same pattern as the searching entries: the base is 2131232983 and bar1 through bar3 follow at
   * 2131232984 through 2131232986, so bar n equals the base plus n.
   */
  public static final int jp_verifying_sim = 2131232983;
  public static final int jp_verifying_sim_bar1 = 2131232984;
  public static final int jp_verifying_sim_bar2 = 2131232985;
  public static final int jp_verifying_sim_bar3 = 2131232986;
  public static final int jp_white_tick = 2131232987;
  public static final int jp_yes_logo_short = 2131232988;
  /**
   * Continues the jp_ run without a gap. These ten entries take 2131232989 through 2131232998.
   */
  public static final int juspay = 2131232989;
  public static final int juspay_arrow_up = 2131232990;
  public static final int juspay_cross = 2131232991;
  public static final int juspay_icon = 2131232992;
  public static final int juspay_info = 2131232993;
  public static final int juspay_logo = 2131232994;
  public static final int juspay_logo_blue = 2131232995;
  public static final int juspay_safe = 2131232996;
  public static final int juspay_safe_grey = 2131232997;
  public static final int juspay_safe_logo = 2131232998;
  /**
   * The next value after the long run is this field's 2131233009, so 2131232999 through 2131233008
   * are unused by this class.
   */
  public static final int layer_list_grey_secondary_button = 2131233009;
  public static final int layer_list_ptp_golden_button = 2131233013;
  public static final int layer_list_round_purple_button = 2131233014;
  public static final int layer_list_rounded_gold_gradient = 2131233018;
  public static final int layer_list_rounded_pink_button = 2131233019;
  public static final int layout_progress_bg = 2131233024;
  public static final int layout_shadow = 2131233025;
  /**
   * From this field at 2131233026, the next six entries step by two, through 2131233028 and so on
   * up to loader at 2131233038. The odd values between them belong to no field here.
   */
  public static final int lazy_pay_right_tick = 2131233026;
  public static final int lightning_deal_apply_now_button_copy = 2131233028;
  public static final int lightning_deal_apply_now_button_ripple_copy = 2131233030;
  public static final int lightning_discount_copy = 2131233032;
  public static final int lightning_stars_left_copy = 2131233034;
  public static final int lightning_stars_right_copy = 2131233036;
  public static final int loader = 2131233038;
  /**
   * Eleven consecutive values, 2131233045 through 2131233055, with no gap.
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
   * Ten consecutive values, 2131233070 through 2131233079, with no gap.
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
  /**
   * Nine consecutive values, 2131233098 through 2131233106, with no gap.
   */
  public static final int messenger_bubble_large_blue = 2131233098;
  public static final int messenger_bubble_large_white = 2131233099;
  public static final int messenger_bubble_small_blue = 2131233100;
  public static final int messenger_bubble_small_white = 2131233101;
  public static final int messenger_button_blue_bg_round = 2131233102;
  public static final int messenger_button_blue_bg_selector = 2131233103;
  public static final int messenger_button_send_round_shadow = 2131233104;
  public static final int messenger_button_white_bg_round = 2131233105;
  public static final int messenger_button_white_bg_selector = 2131233106;
  /**
   * This field is 2131233126. The static group's mop_closed_arrow and mop_opened_arrow continue
   * from it at 2131233127 and 2131233128, before the constants resume at 2131233132.
   */
  public static final int mop_arrow_down = 2131233126;
  /**
   * This field and the next 36 take 2131233132 through 2131233168 with no gap, so
   * mtrl_tabs_default_indicator is 2131233132 + 36.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131233132;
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
   * Ten switch-thumb states occupy 2131233156 through 2131233165 in name order, and the track
   * entries follow at 2131233166 and 2131233167.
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
  public static final int mtrl_tabs_default_indicator = 2131233168;
  /**
   * multiple_select is 2131233170 and multiple_uncheck is 2131233171. The value 2131233169,
   * between mtrl_tabs_default_indicator and this field, is held by no field.
   */
  public static final int multiple_select = 2131233170;
  public static final int multiple_uncheck = 2131233171;
  /**
   * This field is 2131233192. netbanking_svg from the static group takes 2131233193 directly after
   * it, before the notification entries start at 2131233199.
   */
  public static final int navigation_empty_icon = 2131233192;
  /**
   * Thirteen consecutive values, 2131233199 through 2131233211, run from this field through the
   * twelve notification-prefixed entries and end at noupiapp.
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
  public static final int noupiapp = 2131233211;
  /**
   * This field is 2131233225. The static group places paypal_svg at 2131233232, the next three
   * constants take 2131233233 through 2131233235, and paytm_svg in the static group continues at
   * 2131233236.
   */
  public static final int passcode_background = 2131233225;
  public static final int paytm_assist = 2131233233;
  public static final int paytm_assist_icon = 2131233234;
  public static final int paytm_assist_logo = 2131233235;
  public static final int photo_album_cross = 2131233243;
  /**
   * pnb and popup_background are adjacent at 2131233268 and 2131233269.
   */
  public static final int pnb = 2131233268;
  public static final int popup_background = 2131233269;
  public static final int preference_list_divider_material = 2131233272;
  public static final int pressed_tooltip = 2131233276;
  public static final int pressed_tooltip_match_guarantee = 2131233277;
  public static final int progress_bar_states = 2131233290;
  public static final int ptp_discount_background_copy = 2131233293;
  /**
   * This field, at 2131233333, comes 40 above ptp_discount_background_copy at 2131233293.
   */
  public static final int ripple_blue = 2131233333;
  public static final int ripple_rounded_corner_copy = 2131233336;
  public static final int round_corner_bg_copy = 2131233342;
  public static final int rounded_background_blue = 2131233346;
  public static final int rounded_background_white_30_copy = 2131233362;
  public static final int rounded_background_white_copy = 2131233364;
  public static final int rounded_blue_background = 2131233368;
  public static final int rounded_rectangle_indicator_consumption = 2131233399;
  /**
   * sbi is 2131233406 and secured is 2131233418. The static group's select_ fields fill
   * 2131233422, 2131233423 and 2131233425 through 2131233429 before
   * selectable_item_blue_background at 2131233430. The value 2131233424 is held by no field.
   */
  public static final int sbi = 2131233406;
  public static final int secured = 2131233418;
  public static final int selectable_item_blue_background = 2131233430;
  /**
   * The selector_ entries are spread from 2131233451 to 2131233511 with uneven gaps. Only the last
   * five, from 2131233507, are consecutive.
   */
  public static final int selector_capsule_blue = 2131233451;
  public static final int selector_capsule_gold_button = 2131233462;
  public static final int selector_capsule_red_pink_gradient = 2131233468;
  public static final int selector_discount_applied = 2131233473;
  public static final int selector_divider_upgrade_plan = 2131233475;
  public static final int selector_down_arrow = 2131233476;
  public static final int selector_muliple_photo_select = 2131233490;
  public static final int selector_multiple_select = 2131233492;
  public static final int selector_multiple_uncheck = 2131233493;
  public static final int selector_payment_offer_subtext = 2131233495;
  /**
   * Five consecutive values, 2131233507 through 2131233511, with no gap.
   */
  public static final int selector_select_handpicked = 2131233507;
  public static final int selector_select_introdcustions = 2131233508;
  public static final int selector_select_premium_benefits = 2131233509;
  public static final int selector_select_relationship = 2131233510;
  public static final int selector_select_zalvara_logo = 2131233511;
  public static final int send = 2131233531;
  /**
   * The list follows value order, not name order. This entry, 2131233559, falls between send at
   * 2131233531 and shape_default at 2131233574.
   */
  public static final int zalvara_logo_csat = 2131233559;
  public static final int shape_default = 2131233574;
  public static final int svg_photo_album_cross = 2131233664;
  public static final int test_level_drawable = 2131233680;
  /**
   * Four consecutive values, 2131233711 through 2131233714, followed by top_arrow at 2131233716
   * and top_round_corner at 2131233717.
   */
  public static final int tooltip_clicked_state = 2131233711;
  public static final int tooltip_frame_dark = 2131233712;
  public static final int tooltip_frame_light = 2131233713;
  public static final int tooltip_match_guarantee = 2131233714;
  public static final int top_arrow = 2131233716;
  public static final int top_round_corner = 2131233717;
  /**
   * This field is 2131233746 and up_arrow_show is 2131233748. The static group's two
   * upgrade_plan_circle_ fields then fill 2131233749 and 2131233750.
   */
  public static final int unchecked = 2131233746;
  public static final int up_arrow_show = 2131233748;
  /**
   * This field is 2131233754. upi_svg from the static group holds 2131233755, one above it.
   */
  public static final int upi_logo = 2131233754;
  /**
   * Six consecutive values, 2131233769 through 2131233774, run across this field, the three
   * entries after it and the two that follow.
   */
  public static final int vip_plans_consultation_phone_icon = 2131233769;
  public static final int vip_zalvara_logo = 2131233770;
  public static final int vip_zalvara_plan_card_background = 2131233771;
  public static final int vip_zalvara_right_tick = 2131233772;
  public static final int visa_logo_dark_blue = 2131233773;
  public static final int visa_logo_white = 2131233774;
  public static final int white_arrow_right = 2131233781;
  public static final int white_circle_background = 2131233782;
  /**
   * Holds 2131233851, the largest value of any field in either group. The span from 2131230928 to
   * here covers 2924 numbers, and the 828 fields use only that many of them, leaving 2096 values
   * in range unused. Every value fits easily in an int, and none fits in a short.
   */
  public static final int yellow_capsule_inked = 2131233851;
  // Assigned in the static initializer, so these are not compile-time constants.
  public static final int card_american_express_icon;
  /**
   * Like every field in this group, this is a blank final. Java requires the static initializer to
   * assign it exactly once, so deleting its assignment or assigning it twice fails compilation.
   */
  public static final int card_maestro_icon;
  public static final int card_mastercard_icon;
  /**
   * Because this field is not a constant variable, it cannot be a switch case label or an
   * annotation value. Code that branches on it has to compare with if and else instead.
   */
  public static final int card_rupay_icon;
  public static final int card_visa_icon;
  public static final int creditcard_svg;
  public static final int debit_card_svg;
  public static final int emi_svg;
  /**
   * The three faq_rv_back_ fields get 2131231628 through 2131231630, one past eye_show_grey at
   * 2131231627 in the first group.
   */
  public static final int faq_rv_back_bottom;
  public static final int faq_rv_back_middle;
  public static final int faq_rv_back_top;
  public static final int ic_bonus_new;
  public static final int ic_female_round_placeholder_56dp;
  public static final int ic_male_round_placeholder_56dp;
  public static final int ic_matches_tooltip_icon;
  /**
   * The closed and opened fields take 2131233127 and 2131233128, consecutive with mop_arrow_down
   * at 2131233126 in the first group.
   */
  public static final int mop_closed_arrow;
  public static final int mop_opened_arrow;
  public static final int netbanking_svg;
  public static final int paypal_svg;
  public static final int paytm_svg;
  /**
   * Seven select_ fields take 2131233422, 2131233423 and 2131233425 through 2131233429. The value
   * 2131233424 falls between them and is held by no field.
   */
  public static final int select_bg_with_gradient_alpha;
  public static final int select_bg_with_gradient_border;
  public static final int select_plan_border_selected;
  public static final int select_plan_border_unselected;
  public static final int select_plan_selected_background;
  public static final int select_plan_top_header_background;
  public static final int select_plan_unselected_background;
  /**
   * The four triangle fields step by two, 2131233722, 2131233724, 2131233726 and 2131233728, all
   * inside the gap between top_round_corner and unchecked in the first group.
   */
  public static final int triangle_bottom_payments;
  public static final int triangle_left_payments;
  public static final int triangle_right_payments;
  public static final int triangle_top_payments;
  public static final int upgrade_plan_circle_selected;
  public static final int upgrade_plan_circle_unselected;
  /**
   * Last and largest of this group at 2131233755, yet still below the first group's largest value,
   * 2131233851.
   */
  public static final int upi_svg;

  static {
    // Runs once, when the class is initialized, for example on the first read of one of these
    // fields from another class. Reading a literal-initialized constant above is inlined and does
    // not start it on its own. The assignments are independent literals, so their order changes no
    // value, and they rise strictly from 2131231328 to 2131233755.
    card_american_express_icon = 2131231328;
    card_maestro_icon = 2131231332;
    card_mastercard_icon = 2131231333;
    card_rupay_icon = 2131231334;
    card_visa_icon = 2131231338;
    // 2131231448 lies between contextual_onboarding_crown_shadow at 2131231446 and cross_gray at
    // 2131231450, a slot that no constant uses.
    creditcard_svg = 2131231448;
    debit_card_svg = 2131231485;
    emi_svg = 2131231536;
    faq_rv_back_bottom = 2131231628;
    faq_rv_back_middle = 2131231629;
    faq_rv_back_top = 2131231630;
    // 2131232007 lies between ic_black_arrow_up at 2131231995 and ic_bottom_tab_premium_selected
    // at 2131232016.
    ic_bonus_new = 2131232007;
    ic_female_round_placeholder_56dp = 2131232187;
    ic_male_round_placeholder_56dp = 2131232325;
    // 2131232328 sits one below ic_matches_tooltip_selected_icon at 2131232329 and three above
    // ic_male_round_placeholder_56dp, which is assigned just before it.
    ic_matches_tooltip_icon = 2131232328;
    mop_closed_arrow = 2131233127;
    mop_opened_arrow = 2131233128;
    // 2131233193 sits one above navigation_empty_icon at 2131233192 in the first group.
    netbanking_svg = 2131233193;
    paypal_svg = 2131233232;
    paytm_svg = 2131233236;
    // These two are adjacent at 2131233422 and 2131233423. The select_plan_ assignments below
    // resume at 2131233425.
    select_bg_with_gradient_alpha = 2131233422;
    select_bg_with_gradient_border = 2131233423;
    select_plan_border_selected = 2131233425;
    select_plan_border_unselected = 2131233426;
    select_plan_selected_background = 2131233427;
    select_plan_top_header_background = 2131233428;
    select_plan_unselected_background = 2131233429;
    // Each triangle value is two above the one before it, so triangle_top_payments is 2131233722 +
    // 6 = 2131233728.
    triangle_bottom_payments = 2131233722;
    triangle_left_payments = 2131233724;
    triangle_right_payments = 2131233726;
    triangle_top_payments = 2131233728;
    // The two circles take 2131233749 and 2131233750, directly after up_arrow_show at 2131233748
    // in the first group.
    upgrade_plan_circle_selected = 2131233749;
    upgrade_plan_circle_unselected = 2131233750;
    // 2131233755 continues one past upi_logo at 2131233754 in the first group, and is the last
    // assignment this initializer makes.
    upi_svg = 2131233755;
  }
}
