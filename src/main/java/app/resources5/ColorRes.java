/*
 * Maps 844 color-related names to fixed int values, which other code reads as static fields with
 * no instance, method call or mutable state involved. Each field is public, static and final.
 * Every field but zalvara_white gets its value from a constant initializer. zalvara_white is
 * assigned in the static initializer instead, which changes how callers see it. Values rise in
 * declaration order from 2131099650 to 2131101491 in runs of consecutive numbers broken by gaps,
 * so neither a name's position nor a numeric suffix in it predicts the exact value.
 */
package app.resources5;

/**
 * Final, so it cannot be subclassed. Its only members are static fields, so callers write
 * ColorRes.name and need no object or setup before a read.
 */
public final class ColorRes {

  /**
   * Opens a run of 27 consecutive values, 2131099650 through 2131099676, that covers the abc_
   * entries and the two accent_ entries after them. Because these initializers are constant
   * expressions, javac copies each value into the bytecode of every class that reads it. Changing
   * a number here therefore reaches those classes only when they are compiled again.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099650;

  /**
   * In each _dark/_light pair in this run the _dark name comes first and sits exactly one lower,
   * here 2131099650 and 2131099651, because the names are ordered as text.
   */
  public static final int abc_background_cache_hint_selector_material_light = 2131099651;

  public static final int abc_btn_colored_borderless_text_material = 2131099652;

  public static final int abc_btn_colored_text_material = 2131099653;

  public static final int abc_color_highlight_material = 2131099654;

  public static final int abc_decor_view_status_guard = 2131099655;

  public static final int abc_decor_view_status_guard_light = 2131099656;

  public static final int abc_hint_foreground_material_dark = 2131099657;

  public static final int abc_hint_foreground_material_light = 2131099658;

  /**
   * The two disable_only entries, 2131099659 and 2131099660, come before the plain primary_text
   * pair at 2131099661 and 2131099662. Ordering by text puts "disable" ahead of "material", so a
   * shorter name does not mean a lower value.
   */
  public static final int abc_primary_text_disable_only_material_dark = 2131099659;

  public static final int abc_primary_text_disable_only_material_light = 2131099660;

  public static final int abc_primary_text_material_dark = 2131099661;

  public static final int abc_primary_text_material_light = 2131099662;

  /**
   * The bare abc_search_url_text name takes 2131099663, and its normal, pressed and selected
   * variants follow at 2131099664, 2131099665 and 2131099666 in alphabetical order.
   */
  public static final int abc_search_url_text = 2131099663;

  public static final int abc_search_url_text_normal = 2131099664;

  public static final int abc_search_url_text_pressed = 2131099665;

  public static final int abc_search_url_text_selected = 2131099666;

  public static final int abc_secondary_text_material_dark = 2131099667;

  public static final int abc_secondary_text_material_light = 2131099668;

  /**
   * Six tint entries fill 2131099669 through 2131099674 with no gaps between them.
   */
  public static final int abc_tint_btn_checkable = 2131099669;

  public static final int abc_tint_default = 2131099670;

  public static final int abc_tint_edittext = 2131099671;

  public static final int abc_tint_seek_thumb = 2131099672;

  public static final int abc_tint_spinner = 2131099673;

  public static final int abc_tint_switch_track = 2131099674;

  public static final int accent_material_dark = 2131099675;

  /**
   * accent_material_light, at 2131099676, is the last value of the opening run. The next field
   * starts 27 higher.
   */
  public static final int accent_material_light = 2131099676;

  /**
   * Jumps from 2131099676 to 2131099703, so no field in this class holds any of the 26 values in
   * between. The two androidx_core entries sit side by side at 2131099703 and 2131099704.
   */
  public static final int androidx_core_ripple_material_light = 2131099703;

  public static final int androidx_core_secondary_text_default_material_light = 2131099704;

  /**
   * Starts 8 above the previous field (2131099712 − 2131099704). The four background entries are
   * consecutive, 2131099712 through 2131099715, with each _dark directly below its _light.
   */
  public static final int background_floating_material_dark = 2131099712;

  public static final int background_floating_material_light = 2131099713;

  public static final int background_material_dark = 2131099714;

  public static final int background_material_light = 2131099715;

  /**
   * The suffix numbers do not follow the values. black_35 is 2131099727, then black_40 is 3
   * higher, black_60 another 3 higher and black_80 only 1 higher, while the suffixes rise by 5, 20
   * and 20. The values 2131099728, 2131099729, 2131099731 and 2131099732 fall between these four
   * and belong to no field here.
   */
  public static final int black_35 = 2131099727;

  public static final int black_40 = 2131099730;

  public static final int black_60 = 2131099733;

  public static final int black_80 = 2131099734;

  /**
   * Six consecutive bright_foreground values, 2131099781 through 2131099786. In alphabetical order
   * disabled comes before inverse, and inverse before the plain name.
   */
  public static final int bright_foreground_disabled_material_dark = 2131099781;

  public static final int bright_foreground_disabled_material_light = 2131099782;

  public static final int bright_foreground_inverse_material_dark = 2131099783;

  public static final int bright_foreground_inverse_material_light = 2131099784;

  public static final int bright_foreground_material_dark = 2131099785;

  public static final int bright_foreground_material_light = 2131099786;

  /**
   * button_material_dark, button_material_light and button_text_color take 2131099795, 2131099796
   * and 2131099797. This follows a gap of 9 after 2131099786.
   */
  public static final int button_material_dark = 2131099795;

  public static final int button_material_light = 2131099796;

  public static final int button_text_color = 2131099797;

  /**
   * Four cardview values, 2131099802 through 2131099805. Alphabetical order puts dark_background
   * before light_background and shadow_end before shadow_start.
   */
  public static final int cardview_dark_background = 2131099802;

  public static final int cardview_light_background = 2131099803;

  public static final int cardview_shadow_end_color = 2131099804;

  public static final int cardview_shadow_start_color = 2131099805;

  /**
   * Opens a run of 38 consecutive values, 2131099901 through 2131099938, that holds every design_
   * entry in this class.
   */
  public static final int design_bottom_navigation_shadow_color = 2131099901;

  public static final int design_box_stroke_color = 2131099902;

  /**
   * The design_dark_default_color_ group takes 13 values, 2131099903 through 2131099915. Its
   * suffixes, from background through surface, match the design_default_color_ group that follows.
   */
  public static final int design_dark_default_color_background = 2131099903;

  public static final int design_dark_default_color_error = 2131099904;

  public static final int design_dark_default_color_on_background = 2131099905;

  public static final int design_dark_default_color_on_error = 2131099906;

  public static final int design_dark_default_color_on_primary = 2131099907;

  public static final int design_dark_default_color_on_secondary = 2131099908;

  public static final int design_dark_default_color_on_surface = 2131099909;

  public static final int design_dark_default_color_primary = 2131099910;

  public static final int design_dark_default_color_primary_dark = 2131099911;

  public static final int design_dark_default_color_primary_variant = 2131099912;

  public static final int design_dark_default_color_secondary = 2131099913;

  public static final int design_dark_default_color_secondary_variant = 2131099914;

  public static final int design_dark_default_color_surface = 2131099915;

  /**
   * Each design_default_color_ entry is exactly 13 above the design_dark_default_color_ entry with
   * the same suffix, because both groups hold the same 13 suffixes back to back. For example,
   * design_dark_default_color_error is 2131099904 and 2131099904 + 13 = 2131099917, which is
   * design_default_color_error.
   */
  public static final int design_default_color_background = 2131099916;

  public static final int design_default_color_error = 2131099917;

  public static final int design_default_color_on_background = 2131099918;

  public static final int design_default_color_on_error = 2131099919;

  public static final int design_default_color_on_primary = 2131099920;

  public static final int design_default_color_on_secondary = 2131099921;

  public static final int design_default_color_on_surface = 2131099922;

  public static final int design_default_color_primary = 2131099923;

  public static final int design_default_color_primary_dark = 2131099924;

  public static final int design_default_color_primary_variant = 2131099925;

  public static final int design_default_color_secondary = 2131099926;

  public static final int design_default_color_secondary_variant = 2131099927;

  public static final int design_default_color_surface = 2131099928;

  public static final int design_error = 2131099929;

  /**
   * The three fab shadow values 2131099930 through 2131099932 come before the four fab stroke
   * values 2131099933 through 2131099936. Within each group the names sort as end, mid and start,
   * or end and top.
   */
  public static final int design_fab_shadow_end_color = 2131099930;

  public static final int design_fab_shadow_mid_color = 2131099931;

  public static final int design_fab_shadow_start_color = 2131099932;

  public static final int design_fab_stroke_end_inner_color = 2131099933;

  public static final int design_fab_stroke_end_outer_color = 2131099934;

  public static final int design_fab_stroke_top_inner_color = 2131099935;

  public static final int design_fab_stroke_top_outer_color = 2131099936;

  public static final int design_icon_tint = 2131099937;

  public static final int design_snackbar_background_color = 2131099938;

  /**
   * Starts 4 above design_snackbar_background_color (2131099938) and holds four consecutive
   * dim_foreground values, 2131099942 through 2131099945.
   */
  public static final int dim_foreground_disabled_material_dark = 2131099942;

  public static final int dim_foreground_disabled_material_light = 2131099943;

  public static final int dim_foreground_material_dark = 2131099944;

  public static final int dim_foreground_material_light = 2131099945;

  /**
   * error_color_material_dark and error_color_material_light sit at 2131099961 and 2131099962.
   * That is 16 above the previous field.
   */
  public static final int error_color_material_dark = 2131099961;

  public static final int error_color_material_light = 2131099962;

  /**
   * The foreground pair at 2131099980 and 2131099981 ends this region. The next field starts 169
   * higher.
   */
  public static final int foreground_material_dark = 2131099980;

  public static final int foreground_material_light = 2131099981;

  /**
   * grey_2_10 is 2131100150, 169 above 2131099981. grey_2_52 directly follows at 2131100151 even
   * though the suffixes differ by 42.
   */
  public static final int grey_2_10 = 2131100150;

  public static final int grey_2_52 = 2131100151;

  /**
   * The highlighted_text pair takes 2131100176 and 2131100177. icon_gradient_color then skips
   * 2131100178 and takes 2131100179.
   */
  public static final int highlighted_text_material_dark = 2131100176;

  public static final int highlighted_text_material_light = 2131100177;

  public static final int icon_gradient_color = 2131100179;

  /**
   * Opens the longest unbroken run in the class: 412 consecutive values from 2131100206 to
   * 2131100617, which hold every m3_ entry. A field added inside this run would need a number that
   * no other field holds. As this file is laid out, that means the end of the run or one of the
   * gaps around it.
   */
  public static final int m3_appbar_overlay_color = 2131100206;

  public static final int m3_assist_chip_icon_tint_color = 2131100207;

  public static final int m3_assist_chip_stroke_color = 2131100208;

  public static final int m3_button_background_color_selector = 2131100209;

  public static final int m3_button_foreground_color_selector = 2131100210;

  public static final int m3_button_outline_color_selector = 2131100211;

  public static final int m3_button_ripple_color = 2131100212;

  public static final int m3_button_ripple_color_selector = 2131100213;

  public static final int m3_calendar_item_disabled_text = 2131100214;

  public static final int m3_calendar_item_stroke_color = 2131100215;

  public static final int m3_card_foreground_color = 2131100216;

  public static final int m3_card_ripple_color = 2131100217;

  public static final int m3_card_stroke_color = 2131100218;

  public static final int m3_checkbox_button_icon_tint = 2131100219;

  public static final int m3_checkbox_button_tint = 2131100220;

  public static final int m3_chip_assist_text_color = 2131100221;

  public static final int m3_chip_background_color = 2131100222;

  public static final int m3_chip_ripple_color = 2131100223;

  public static final int m3_chip_stroke_color = 2131100224;

  public static final int m3_chip_text_color = 2131100225;

  /**
   * The five m3_dark_ entries and the two m3_default_color_ entries take 2131100226 through
   * 2131100232.
   */
  public static final int m3_dark_default_color_primary_text = 2131100226;

  public static final int m3_dark_default_color_secondary_text = 2131100227;

  public static final int m3_dark_highlighted_text = 2131100228;

  public static final int m3_dark_hint_foreground = 2131100229;

  public static final int m3_dark_primary_text_disable_only = 2131100230;

  public static final int m3_default_color_primary_text = 2131100231;

  public static final int m3_default_color_secondary_text = 2131100232;

  /**
   * The first seven m3_dynamic_ entries, 2131100233 through 2131100239, sit exactly 7 above their
   * non-dynamic namesakes. For example, m3_dark_default_color_primary_text 2131100226 + 7 =
   * 2131100233. The offset does not carry on: m3_dynamic_highlighted_text is 2131100240, but
   * m3_highlighted_text is 2131100249.
   */
  public static final int m3_dynamic_dark_default_color_primary_text = 2131100233;

  public static final int m3_dynamic_dark_default_color_secondary_text = 2131100234;

  public static final int m3_dynamic_dark_highlighted_text = 2131100235;

  public static final int m3_dynamic_dark_hint_foreground = 2131100236;

  public static final int m3_dynamic_dark_primary_text_disable_only = 2131100237;

  public static final int m3_dynamic_default_color_primary_text = 2131100238;

  public static final int m3_dynamic_default_color_secondary_text = 2131100239;

  public static final int m3_dynamic_highlighted_text = 2131100240;

  public static final int m3_dynamic_hint_foreground = 2131100241;

  public static final int m3_dynamic_primary_text_disable_only = 2131100242;

  public static final int m3_efab_ripple_color_selector = 2131100243;

  public static final int m3_elevated_chip_background_color = 2131100244;

  public static final int m3_fab_efab_background_color_selector = 2131100245;

  public static final int m3_fab_efab_foreground_color_selector = 2131100246;

  public static final int m3_fab_ripple_color_selector = 2131100247;

  public static final int m3_filled_icon_button_container_color_selector = 2131100248;

  /**
   * m3_highlighted_text and m3_hint_foreground fall after the dynamic and fab entries because of
   * alphabetical order, not next to their m3_dynamic_ counterparts at 2131100240 and 2131100241.
   */
  public static final int m3_highlighted_text = 2131100249;

  public static final int m3_hint_foreground = 2131100250;

  public static final int m3_icon_button_icon_color_selector = 2131100251;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100252;

  public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100253;

  public static final int m3_navigation_bar_ripple_color_selector = 2131100254;

  public static final int m3_navigation_item_background_color = 2131100255;

  public static final int m3_navigation_item_icon_tint = 2131100256;

  public static final int m3_navigation_item_ripple_color = 2131100257;

  public static final int m3_navigation_item_text_color = 2131100258;

  public static final int m3_navigation_rail_item_with_indicator_icon_tint = 2131100259;

  public static final int m3_navigation_rail_item_with_indicator_label_tint = 2131100260;

  public static final int m3_navigation_rail_ripple_color_selector = 2131100261;

  public static final int m3_popupmenu_overlay_color = 2131100262;

  /**
   * m3_primary_text_disable_only is 2131100263, 21 above m3_dynamic_primary_text_disable_only at
   * 2131100242, so the dynamic/plain spacing differs from one name to the next.
   */
  public static final int m3_primary_text_disable_only = 2131100263;

  public static final int m3_radiobutton_button_tint = 2131100264;

  public static final int m3_radiobutton_ripple_tint = 2131100265;

  /**
   * m3_ref_palette_black, 2131100266, sits just before the first dynamic palette. Its counterpart
   * m3_ref_palette_white comes 166 higher, at 2131100432, after all palette groups.
   */
  public static final int m3_ref_palette_black = 2131100266;

  /**
   * The dynamic neutral palette has 24 entries, 2131100267 through 2131100290, ordered by name as
   * text rather than by suffix number. neutral100 (2131100269) lands between neutral10 and
   * neutral12, and neutral4 (2131100276) comes after neutral30. Comparing two of these values does
   * not compare their tones.
   */
  public static final int m3_ref_palette_dynamic_neutral0 = 2131100267;

  public static final int m3_ref_palette_dynamic_neutral10 = 2131100268;

  public static final int m3_ref_palette_dynamic_neutral100 = 2131100269;

  public static final int m3_ref_palette_dynamic_neutral12 = 2131100270;

  public static final int m3_ref_palette_dynamic_neutral17 = 2131100271;

  public static final int m3_ref_palette_dynamic_neutral20 = 2131100272;

  public static final int m3_ref_palette_dynamic_neutral22 = 2131100273;

  public static final int m3_ref_palette_dynamic_neutral24 = 2131100274;

  public static final int m3_ref_palette_dynamic_neutral30 = 2131100275;

  public static final int m3_ref_palette_dynamic_neutral4 = 2131100276;

  public static final int m3_ref_palette_dynamic_neutral40 = 2131100277;

  public static final int m3_ref_palette_dynamic_neutral50 = 2131100278;

  public static final int m3_ref_palette_dynamic_neutral6 = 2131100279;

  public static final int m3_ref_palette_dynamic_neutral60 = 2131100280;

  public static final int m3_ref_palette_dynamic_neutral70 = 2131100281;

  public static final int m3_ref_palette_dynamic_neutral80 = 2131100282;

  public static final int m3_ref_palette_dynamic_neutral87 = 2131100283;

  public static final int m3_ref_palette_dynamic_neutral90 = 2131100284;

  public static final int m3_ref_palette_dynamic_neutral92 = 2131100285;

  public static final int m3_ref_palette_dynamic_neutral94 = 2131100286;

  public static final int m3_ref_palette_dynamic_neutral95 = 2131100287;

  public static final int m3_ref_palette_dynamic_neutral96 = 2131100288;

  public static final int m3_ref_palette_dynamic_neutral98 = 2131100289;

  public static final int m3_ref_palette_dynamic_neutral99 = 2131100290;

  /**
   * The dynamic neutral_variant palette takes 13 values, 2131100291 through 2131100303. It has
   * only the suffixes 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95 and 99, so it lacks the extra
   * neutral steps such as 4, 12 or 87.
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100291;

  public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100292;

  public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100293;

  public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100294;

  public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100295;

  public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100296;

  public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100297;

  public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100298;

  public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100299;

  public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100300;

  public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100301;

  public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100302;

  public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100303;

  /**
   * The dynamic primary, secondary and tertiary palettes each hold 13 values with the same
   * suffixes. The same suffix in the next group is therefore 13 higher: primary40 is 2131100309,
   * secondary40 is 2131100322 and tertiary40 is 2131100335.
   */
  public static final int m3_ref_palette_dynamic_primary0 = 2131100304;

  public static final int m3_ref_palette_dynamic_primary10 = 2131100305;

  public static final int m3_ref_palette_dynamic_primary100 = 2131100306;

  public static final int m3_ref_palette_dynamic_primary20 = 2131100307;

  public static final int m3_ref_palette_dynamic_primary30 = 2131100308;

  public static final int m3_ref_palette_dynamic_primary40 = 2131100309;

  public static final int m3_ref_palette_dynamic_primary50 = 2131100310;

  public static final int m3_ref_palette_dynamic_primary60 = 2131100311;

  public static final int m3_ref_palette_dynamic_primary70 = 2131100312;

  public static final int m3_ref_palette_dynamic_primary80 = 2131100313;

  public static final int m3_ref_palette_dynamic_primary90 = 2131100314;

  public static final int m3_ref_palette_dynamic_primary95 = 2131100315;

  public static final int m3_ref_palette_dynamic_primary99 = 2131100316;

  public static final int m3_ref_palette_dynamic_secondary0 = 2131100317;

  public static final int m3_ref_palette_dynamic_secondary10 = 2131100318;

  public static final int m3_ref_palette_dynamic_secondary100 = 2131100319;

  public static final int m3_ref_palette_dynamic_secondary20 = 2131100320;

  public static final int m3_ref_palette_dynamic_secondary30 = 2131100321;

  public static final int m3_ref_palette_dynamic_secondary40 = 2131100322;

  public static final int m3_ref_palette_dynamic_secondary50 = 2131100323;

  public static final int m3_ref_palette_dynamic_secondary60 = 2131100324;

  public static final int m3_ref_palette_dynamic_secondary70 = 2131100325;

  public static final int m3_ref_palette_dynamic_secondary80 = 2131100326;

  public static final int m3_ref_palette_dynamic_secondary90 = 2131100327;

  public static final int m3_ref_palette_dynamic_secondary95 = 2131100328;

  public static final int m3_ref_palette_dynamic_secondary99 = 2131100329;

  public static final int m3_ref_palette_dynamic_tertiary0 = 2131100330;

  public static final int m3_ref_palette_dynamic_tertiary10 = 2131100331;

  public static final int m3_ref_palette_dynamic_tertiary100 = 2131100332;

  public static final int m3_ref_palette_dynamic_tertiary20 = 2131100333;

  public static final int m3_ref_palette_dynamic_tertiary30 = 2131100334;

  public static final int m3_ref_palette_dynamic_tertiary40 = 2131100335;

  public static final int m3_ref_palette_dynamic_tertiary50 = 2131100336;

  public static final int m3_ref_palette_dynamic_tertiary60 = 2131100337;

  public static final int m3_ref_palette_dynamic_tertiary70 = 2131100338;

  public static final int m3_ref_palette_dynamic_tertiary80 = 2131100339;

  public static final int m3_ref_palette_dynamic_tertiary90 = 2131100340;

  public static final int m3_ref_palette_dynamic_tertiary95 = 2131100341;

  public static final int m3_ref_palette_dynamic_tertiary99 = 2131100342;

  /**
   * The error palette, 2131100343 through 2131100355, has no dynamic_ counterpart. That single
   * 13-value group is what separates the dynamic palettes from the plain ones that follow.
   */
  public static final int m3_ref_palette_error0 = 2131100343;

  public static final int m3_ref_palette_error10 = 2131100344;

  public static final int m3_ref_palette_error100 = 2131100345;

  public static final int m3_ref_palette_error20 = 2131100346;

  public static final int m3_ref_palette_error30 = 2131100347;

  public static final int m3_ref_palette_error40 = 2131100348;

  public static final int m3_ref_palette_error50 = 2131100349;

  public static final int m3_ref_palette_error60 = 2131100350;

  public static final int m3_ref_palette_error70 = 2131100351;

  public static final int m3_ref_palette_error80 = 2131100352;

  public static final int m3_ref_palette_error90 = 2131100353;

  public static final int m3_ref_palette_error95 = 2131100354;

  public static final int m3_ref_palette_error99 = 2131100355;

  /**
   * Each plain palette entry is exactly 89 above its dynamic_ namesake. The 76 dynamic entries
   * (2131100267 through 2131100342) are followed by the 13 error entries before neutral0. For
   * example, dynamic_neutral0 2131100267 + 89 = 2131100356 and dynamic_tertiary99 2131100342 + 89
   * = 2131100431.
   */
  public static final int m3_ref_palette_neutral0 = 2131100356;

  public static final int m3_ref_palette_neutral10 = 2131100357;

  public static final int m3_ref_palette_neutral100 = 2131100358;

  public static final int m3_ref_palette_neutral12 = 2131100359;

  public static final int m3_ref_palette_neutral17 = 2131100360;

  public static final int m3_ref_palette_neutral20 = 2131100361;

  public static final int m3_ref_palette_neutral22 = 2131100362;

  public static final int m3_ref_palette_neutral24 = 2131100363;

  public static final int m3_ref_palette_neutral30 = 2131100364;

  /**
   * neutral4 here, 2131100365, again follows neutral30 and precedes neutral40. That is the same
   * name-sorted layout as the dynamic neutral palette, shifted by 89.
   */
  public static final int m3_ref_palette_neutral4 = 2131100365;

  public static final int m3_ref_palette_neutral40 = 2131100366;

  public static final int m3_ref_palette_neutral50 = 2131100367;

  public static final int m3_ref_palette_neutral6 = 2131100368;

  public static final int m3_ref_palette_neutral60 = 2131100369;

  public static final int m3_ref_palette_neutral70 = 2131100370;

  public static final int m3_ref_palette_neutral80 = 2131100371;

  public static final int m3_ref_palette_neutral87 = 2131100372;

  public static final int m3_ref_palette_neutral90 = 2131100373;

  public static final int m3_ref_palette_neutral92 = 2131100374;

  public static final int m3_ref_palette_neutral94 = 2131100375;

  public static final int m3_ref_palette_neutral95 = 2131100376;

  public static final int m3_ref_palette_neutral96 = 2131100377;

  public static final int m3_ref_palette_neutral98 = 2131100378;

  public static final int m3_ref_palette_neutral99 = 2131100379;

  /**
   * The plain neutral_variant palette runs from 2131100380 to 2131100392, which is 2131100291 to
   * 2131100303 shifted up by 89.
   */
  public static final int m3_ref_palette_neutral_variant0 = 2131100380;

  public static final int m3_ref_palette_neutral_variant10 = 2131100381;

  public static final int m3_ref_palette_neutral_variant100 = 2131100382;

  public static final int m3_ref_palette_neutral_variant20 = 2131100383;

  public static final int m3_ref_palette_neutral_variant30 = 2131100384;

  public static final int m3_ref_palette_neutral_variant40 = 2131100385;

  public static final int m3_ref_palette_neutral_variant50 = 2131100386;

  public static final int m3_ref_palette_neutral_variant60 = 2131100387;

  public static final int m3_ref_palette_neutral_variant70 = 2131100388;

  public static final int m3_ref_palette_neutral_variant80 = 2131100389;

  public static final int m3_ref_palette_neutral_variant90 = 2131100390;

  public static final int m3_ref_palette_neutral_variant95 = 2131100391;

  public static final int m3_ref_palette_neutral_variant99 = 2131100392;

  public static final int m3_ref_palette_primary0 = 2131100393;

  public static final int m3_ref_palette_primary10 = 2131100394;

  public static final int m3_ref_palette_primary100 = 2131100395;

  public static final int m3_ref_palette_primary20 = 2131100396;

  public static final int m3_ref_palette_primary30 = 2131100397;

  public static final int m3_ref_palette_primary40 = 2131100398;

  public static final int m3_ref_palette_primary50 = 2131100399;

  public static final int m3_ref_palette_primary60 = 2131100400;

  public static final int m3_ref_palette_primary70 = 2131100401;

  public static final int m3_ref_palette_primary80 = 2131100402;

  public static final int m3_ref_palette_primary90 = 2131100403;

  public static final int m3_ref_palette_primary95 = 2131100404;

  public static final int m3_ref_palette_primary99 = 2131100405;

  public static final int m3_ref_palette_secondary0 = 2131100406;

  public static final int m3_ref_palette_secondary10 = 2131100407;

  public static final int m3_ref_palette_secondary100 = 2131100408;

  public static final int m3_ref_palette_secondary20 = 2131100409;

  public static final int m3_ref_palette_secondary30 = 2131100410;

  public static final int m3_ref_palette_secondary40 = 2131100411;

  public static final int m3_ref_palette_secondary50 = 2131100412;

  public static final int m3_ref_palette_secondary60 = 2131100413;

  public static final int m3_ref_palette_secondary70 = 2131100414;

  public static final int m3_ref_palette_secondary80 = 2131100415;

  public static final int m3_ref_palette_secondary90 = 2131100416;

  public static final int m3_ref_palette_secondary95 = 2131100417;

  public static final int m3_ref_palette_secondary99 = 2131100418;

  public static final int m3_ref_palette_tertiary0 = 2131100419;

  public static final int m3_ref_palette_tertiary10 = 2131100420;

  public static final int m3_ref_palette_tertiary100 = 2131100421;

  public static final int m3_ref_palette_tertiary20 = 2131100422;

  public static final int m3_ref_palette_tertiary30 = 2131100423;

  public static final int m3_ref_palette_tertiary40 = 2131100424;

  public static final int m3_ref_palette_tertiary50 = 2131100425;

  public static final int m3_ref_palette_tertiary60 = 2131100426;

  public static final int m3_ref_palette_tertiary70 = 2131100427;

  public static final int m3_ref_palette_tertiary80 = 2131100428;

  public static final int m3_ref_palette_tertiary90 = 2131100429;

  public static final int m3_ref_palette_tertiary95 = 2131100430;

  public static final int m3_ref_palette_tertiary99 = 2131100431;

  /**
   * m3_ref_palette_white, at 2131100432, is the last palette entry. The eight control colors that
   * follow run from 2131100433 to 2131100440.
   */
  public static final int m3_ref_palette_white = 2131100432;

  public static final int m3_selection_control_ripple_color_selector = 2131100433;

  public static final int m3_simple_item_ripple_color = 2131100434;

  public static final int m3_slider_active_track_color = 2131100435;

  public static final int m3_slider_halo_color = 2131100436;

  public static final int m3_slider_inactive_track_color = 2131100437;

  public static final int m3_slider_thumb_color = 2131100438;

  public static final int m3_switch_thumb_tint = 2131100439;

  public static final int m3_switch_track_tint = 2131100440;

  /**
   * The m3_sys_color_dark_ group has 34 entries, 2131100441 through 2131100474. It includes four
   * error-related names (error, error_container, on_error, on_error_container) that the dynamic
   * groups below lack.
   */
  public static final int m3_sys_color_dark_background = 2131100441;

  public static final int m3_sys_color_dark_error = 2131100442;

  public static final int m3_sys_color_dark_error_container = 2131100443;

  public static final int m3_sys_color_dark_inverse_on_surface = 2131100444;

  public static final int m3_sys_color_dark_inverse_primary = 2131100445;

  public static final int m3_sys_color_dark_inverse_surface = 2131100446;

  public static final int m3_sys_color_dark_on_background = 2131100447;

  /**
   * The error names here (2131100442, 2131100443, 2131100448, 2131100449) have no
   * m3_sys_color_dynamic_dark_ partners. This is why the offset from this group to the dynamic one
   * is not constant.
   */
  public static final int m3_sys_color_dark_on_error = 2131100448;

  public static final int m3_sys_color_dark_on_error_container = 2131100449;

  public static final int m3_sys_color_dark_on_primary = 2131100450;

  public static final int m3_sys_color_dark_on_primary_container = 2131100451;

  public static final int m3_sys_color_dark_on_secondary = 2131100452;

  public static final int m3_sys_color_dark_on_secondary_container = 2131100453;

  public static final int m3_sys_color_dark_on_surface = 2131100454;

  public static final int m3_sys_color_dark_on_surface_variant = 2131100455;

  public static final int m3_sys_color_dark_on_tertiary = 2131100456;

  public static final int m3_sys_color_dark_on_tertiary_container = 2131100457;

  public static final int m3_sys_color_dark_outline = 2131100458;

  public static final int m3_sys_color_dark_outline_variant = 2131100459;

  public static final int m3_sys_color_dark_primary = 2131100460;

  public static final int m3_sys_color_dark_primary_container = 2131100461;

  public static final int m3_sys_color_dark_secondary = 2131100462;

  public static final int m3_sys_color_dark_secondary_container = 2131100463;

  public static final int m3_sys_color_dark_surface = 2131100464;

  public static final int m3_sys_color_dark_surface_bright = 2131100465;

  public static final int m3_sys_color_dark_surface_container = 2131100466;

  public static final int m3_sys_color_dark_surface_container_high = 2131100467;

  public static final int m3_sys_color_dark_surface_container_highest = 2131100468;

  public static final int m3_sys_color_dark_surface_container_low = 2131100469;

  public static final int m3_sys_color_dark_surface_container_lowest = 2131100470;

  public static final int m3_sys_color_dark_surface_dim = 2131100471;

  public static final int m3_sys_color_dark_surface_variant = 2131100472;

  public static final int m3_sys_color_dark_tertiary = 2131100473;

  public static final int m3_sys_color_dark_tertiary_container = 2131100474;

  /**
   * The dynamic dark group has 30 entries, 2131100475 through 2131100504, without the four error
   * names. The offset from the plain dark group therefore changes along the list: background goes
   * from 2131100441 to 2131100475, which is +34, but primary goes from 2131100460 to 2131100490,
   * which is +30.
   */
  public static final int m3_sys_color_dynamic_dark_background = 2131100475;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100476;

  public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100477;

  public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100478;

  public static final int m3_sys_color_dynamic_dark_on_background = 2131100479;

  public static final int m3_sys_color_dynamic_dark_on_primary = 2131100480;

  public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100481;

  public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100482;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100483;

  public static final int m3_sys_color_dynamic_dark_on_surface = 2131100484;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100485;

  public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100486;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100487;

  public static final int m3_sys_color_dynamic_dark_outline = 2131100488;

  public static final int m3_sys_color_dynamic_dark_outline_variant = 2131100489;

  public static final int m3_sys_color_dynamic_dark_primary = 2131100490;

  public static final int m3_sys_color_dynamic_dark_primary_container = 2131100491;

  public static final int m3_sys_color_dynamic_dark_secondary = 2131100492;

  public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100493;

  public static final int m3_sys_color_dynamic_dark_surface = 2131100494;

  public static final int m3_sys_color_dynamic_dark_surface_bright = 2131100495;

  public static final int m3_sys_color_dynamic_dark_surface_container = 2131100496;

  public static final int m3_sys_color_dynamic_dark_surface_container_high = 2131100497;

  public static final int m3_sys_color_dynamic_dark_surface_container_highest = 2131100498;

  public static final int m3_sys_color_dynamic_dark_surface_container_low = 2131100499;

  public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100500;

  public static final int m3_sys_color_dynamic_dark_surface_dim = 2131100501;

  public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100502;

  public static final int m3_sys_color_dynamic_dark_tertiary = 2131100503;

  public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100504;

  /**
   * Each dynamic light entry is exactly 30 above the dynamic dark entry with the same suffix,
   * because both groups hold the same 30 names. For example, dynamic_dark_primary 2131100490 + 30
   * = 2131100520, which is dynamic_light_primary.
   */
  public static final int m3_sys_color_dynamic_light_background = 2131100505;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100506;

  public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100507;

  public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100508;

  public static final int m3_sys_color_dynamic_light_on_background = 2131100509;

  public static final int m3_sys_color_dynamic_light_on_primary = 2131100510;

  public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100511;

  public static final int m3_sys_color_dynamic_light_on_secondary = 2131100512;

  public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100513;

  public static final int m3_sys_color_dynamic_light_on_surface = 2131100514;

  public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100515;

  public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100516;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100517;

  public static final int m3_sys_color_dynamic_light_outline = 2131100518;

  public static final int m3_sys_color_dynamic_light_outline_variant = 2131100519;

  public static final int m3_sys_color_dynamic_light_primary = 2131100520;

  public static final int m3_sys_color_dynamic_light_primary_container = 2131100521;

  public static final int m3_sys_color_dynamic_light_secondary = 2131100522;

  public static final int m3_sys_color_dynamic_light_secondary_container = 2131100523;

  public static final int m3_sys_color_dynamic_light_surface = 2131100524;

  public static final int m3_sys_color_dynamic_light_surface_bright = 2131100525;

  public static final int m3_sys_color_dynamic_light_surface_container = 2131100526;

  public static final int m3_sys_color_dynamic_light_surface_container_high = 2131100527;

  public static final int m3_sys_color_dynamic_light_surface_container_highest = 2131100528;

  public static final int m3_sys_color_dynamic_light_surface_container_low = 2131100529;

  public static final int m3_sys_color_dynamic_light_surface_container_lowest = 2131100530;

  public static final int m3_sys_color_dynamic_light_surface_dim = 2131100531;

  public static final int m3_sys_color_dynamic_light_surface_variant = 2131100532;

  public static final int m3_sys_color_dynamic_light_tertiary = 2131100533;

  public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100534;

  /**
   * Twelve dynamic fixed entries, 2131100535 through 2131100546. The on_ names sort ahead of the
   * primary, secondary and tertiary fixed names.
   */
  public static final int m3_sys_color_dynamic_on_primary_fixed = 2131100535;

  public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100536;

  public static final int m3_sys_color_dynamic_on_secondary_fixed = 2131100537;

  public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100538;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed = 2131100539;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100540;

  public static final int m3_sys_color_dynamic_primary_fixed = 2131100541;

  public static final int m3_sys_color_dynamic_primary_fixed_dim = 2131100542;

  public static final int m3_sys_color_dynamic_secondary_fixed = 2131100543;

  public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2131100544;

  public static final int m3_sys_color_dynamic_tertiary_fixed = 2131100545;

  public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100546;

  /**
   * The m3_sys_color_light_ group repeats the 34 names of the dark group exactly 106 higher. For
   * example, dark_background 2131100441 + 106 = 2131100547 and dark_primary 2131100460 + 106 =
   * 2131100566.
   */
  public static final int m3_sys_color_light_background = 2131100547;

  public static final int m3_sys_color_light_error = 2131100548;

  public static final int m3_sys_color_light_error_container = 2131100549;

  public static final int m3_sys_color_light_inverse_on_surface = 2131100550;

  public static final int m3_sys_color_light_inverse_primary = 2131100551;

  public static final int m3_sys_color_light_inverse_surface = 2131100552;

  public static final int m3_sys_color_light_on_background = 2131100553;

  public static final int m3_sys_color_light_on_error = 2131100554;

  public static final int m3_sys_color_light_on_error_container = 2131100555;

  public static final int m3_sys_color_light_on_primary = 2131100556;

  public static final int m3_sys_color_light_on_primary_container = 2131100557;

  public static final int m3_sys_color_light_on_secondary = 2131100558;

  public static final int m3_sys_color_light_on_secondary_container = 2131100559;

  public static final int m3_sys_color_light_on_surface = 2131100560;

  public static final int m3_sys_color_light_on_surface_variant = 2131100561;

  public static final int m3_sys_color_light_on_tertiary = 2131100562;

  public static final int m3_sys_color_light_on_tertiary_container = 2131100563;

  public static final int m3_sys_color_light_outline = 2131100564;

  public static final int m3_sys_color_light_outline_variant = 2131100565;

  public static final int m3_sys_color_light_primary = 2131100566;

  public static final int m3_sys_color_light_primary_container = 2131100567;

  public static final int m3_sys_color_light_secondary = 2131100568;

  public static final int m3_sys_color_light_secondary_container = 2131100569;

  public static final int m3_sys_color_light_surface = 2131100570;

  public static final int m3_sys_color_light_surface_bright = 2131100571;

  public static final int m3_sys_color_light_surface_container = 2131100572;

  public static final int m3_sys_color_light_surface_container_high = 2131100573;

  public static final int m3_sys_color_light_surface_container_highest = 2131100574;

  public static final int m3_sys_color_light_surface_container_low = 2131100575;

  public static final int m3_sys_color_light_surface_container_lowest = 2131100576;

  public static final int m3_sys_color_light_surface_dim = 2131100577;

  public static final int m3_sys_color_light_surface_variant = 2131100578;

  public static final int m3_sys_color_light_tertiary = 2131100579;

  public static final int m3_sys_color_light_tertiary_container = 2131100580;

  /**
   * The twelve non-dynamic fixed entries sit exactly 46 above their m3_sys_color_dynamic_
   * namesakes. For example, dynamic_on_primary_fixed 2131100535 + 46 = 2131100581, and
   * dynamic_tertiary_fixed_dim 2131100546 + 46 = 2131100592.
   */
  public static final int m3_sys_color_on_primary_fixed = 2131100581;

  public static final int m3_sys_color_on_primary_fixed_variant = 2131100582;

  public static final int m3_sys_color_on_secondary_fixed = 2131100583;

  public static final int m3_sys_color_on_secondary_fixed_variant = 2131100584;

  public static final int m3_sys_color_on_tertiary_fixed = 2131100585;

  public static final int m3_sys_color_on_tertiary_fixed_variant = 2131100586;

  public static final int m3_sys_color_primary_fixed = 2131100587;

  public static final int m3_sys_color_primary_fixed_dim = 2131100588;

  public static final int m3_sys_color_secondary_fixed = 2131100589;

  public static final int m3_sys_color_secondary_fixed_dim = 2131100590;

  public static final int m3_sys_color_tertiary_fixed = 2131100591;

  public static final int m3_sys_color_tertiary_fixed_dim = 2131100592;

  /**
   * Six tab values, 2131100593 through 2131100598. Each _secondary variant sits one above its base
   * name.
   */
  public static final int m3_tabs_icon_color = 2131100593;

  public static final int m3_tabs_icon_color_secondary = 2131100594;

  public static final int m3_tabs_ripple_color = 2131100595;

  public static final int m3_tabs_ripple_color_secondary = 2131100596;

  public static final int m3_tabs_text_color = 2131100597;

  public static final int m3_tabs_text_color_secondary = 2131100598;

  public static final int m3_text_button_background_color_selector = 2131100599;

  public static final int m3_text_button_foreground_color_selector = 2131100600;

  public static final int m3_text_button_ripple_color_selector = 2131100601;

  /**
   * Five textfield values, 2131100602 through 2131100606, follow the three text_button selectors
   * at 2131100599 to 2131100601.
   */
  public static final int m3_textfield_filled_background_color = 2131100602;

  public static final int m3_textfield_indicator_text_color = 2131100603;

  public static final int m3_textfield_input_text_color = 2131100604;

  public static final int m3_textfield_label_color = 2131100605;

  public static final int m3_textfield_stroke_color = 2131100606;

  /**
   * Ten timepicker values, 2131100607 through 2131100616, come before
   * m3_tonal_button_ripple_color_selector. That field, at 2131100617, closes the 412-value run.
   */
  public static final int m3_timepicker_button_background_color = 2131100607;

  public static final int m3_timepicker_button_ripple_color = 2131100608;

  public static final int m3_timepicker_button_text_color = 2131100609;

  public static final int m3_timepicker_clock_text_color = 2131100610;

  public static final int m3_timepicker_display_background_color = 2131100611;

  public static final int m3_timepicker_display_ripple_color = 2131100612;

  public static final int m3_timepicker_display_text_color = 2131100613;

  public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100614;

  public static final int m3_timepicker_secondary_text_button_text_color = 2131100615;

  public static final int m3_timepicker_time_input_stroke_color = 2131100616;

  public static final int m3_tonal_button_ripple_color_selector = 2131100617;

  /**
   * Skips 2131100618 and 2131100619, then opens a run of 156 consecutive values, 2131100620
   * through 2131100775, holding every material_ entry.
   */
  public static final int material_blue_grey_800 = 2131100620;

  public static final int material_blue_grey_900 = 2131100621;

  public static final int material_blue_grey_950 = 2131100622;

  public static final int material_cursor_color = 2131100623;

  public static final int material_deep_teal_200 = 2131100624;

  public static final int material_deep_teal_500 = 2131100625;

  public static final int material_divider_color = 2131100626;

  /**
   * The material_dynamic_neutral group has 13 entries, 2131100627 through 2131100639. The
   * m3_ref_palette_dynamic_neutral group has 24, so this group lacks 11 suffixes (4, 6, 12, 17,
   * 22, 24, 87, 92, 94, 96 and 98). No fixed offset maps the neutral entries between the two
   * groups.
   */
  public static final int material_dynamic_neutral0 = 2131100627;

  public static final int material_dynamic_neutral10 = 2131100628;

  public static final int material_dynamic_neutral100 = 2131100629;

  public static final int material_dynamic_neutral20 = 2131100630;

  public static final int material_dynamic_neutral30 = 2131100631;

  public static final int material_dynamic_neutral40 = 2131100632;

  public static final int material_dynamic_neutral50 = 2131100633;

  public static final int material_dynamic_neutral60 = 2131100634;

  public static final int material_dynamic_neutral70 = 2131100635;

  public static final int material_dynamic_neutral80 = 2131100636;

  public static final int material_dynamic_neutral90 = 2131100637;

  public static final int material_dynamic_neutral95 = 2131100638;

  public static final int material_dynamic_neutral99 = 2131100639;

  /**
   * The neutral_variant, primary, secondary and tertiary material_dynamic_ groups each take 13
   * consecutive values. The same suffix in the next group is 13 higher, for example primary0
   * 2131100653 to secondary0 2131100666.
   */
  public static final int material_dynamic_neutral_variant0 = 2131100640;

  public static final int material_dynamic_neutral_variant10 = 2131100641;

  public static final int material_dynamic_neutral_variant100 = 2131100642;

  public static final int material_dynamic_neutral_variant20 = 2131100643;

  public static final int material_dynamic_neutral_variant30 = 2131100644;

  public static final int material_dynamic_neutral_variant40 = 2131100645;

  public static final int material_dynamic_neutral_variant50 = 2131100646;

  public static final int material_dynamic_neutral_variant60 = 2131100647;

  public static final int material_dynamic_neutral_variant70 = 2131100648;

  public static final int material_dynamic_neutral_variant80 = 2131100649;

  public static final int material_dynamic_neutral_variant90 = 2131100650;

  public static final int material_dynamic_neutral_variant95 = 2131100651;

  public static final int material_dynamic_neutral_variant99 = 2131100652;

  public static final int material_dynamic_primary0 = 2131100653;

  public static final int material_dynamic_primary10 = 2131100654;

  public static final int material_dynamic_primary100 = 2131100655;

  public static final int material_dynamic_primary20 = 2131100656;

  public static final int material_dynamic_primary30 = 2131100657;

  public static final int material_dynamic_primary40 = 2131100658;

  public static final int material_dynamic_primary50 = 2131100659;

  public static final int material_dynamic_primary60 = 2131100660;

  public static final int material_dynamic_primary70 = 2131100661;

  public static final int material_dynamic_primary80 = 2131100662;

  public static final int material_dynamic_primary90 = 2131100663;

  public static final int material_dynamic_primary95 = 2131100664;

  public static final int material_dynamic_primary99 = 2131100665;

  public static final int material_dynamic_secondary0 = 2131100666;

  public static final int material_dynamic_secondary10 = 2131100667;

  public static final int material_dynamic_secondary100 = 2131100668;

  public static final int material_dynamic_secondary20 = 2131100669;

  public static final int material_dynamic_secondary30 = 2131100670;

  public static final int material_dynamic_secondary40 = 2131100671;

  public static final int material_dynamic_secondary50 = 2131100672;

  public static final int material_dynamic_secondary60 = 2131100673;

  public static final int material_dynamic_secondary70 = 2131100674;

  public static final int material_dynamic_secondary80 = 2131100675;

  public static final int material_dynamic_secondary90 = 2131100676;

  public static final int material_dynamic_secondary95 = 2131100677;

  public static final int material_dynamic_secondary99 = 2131100678;

  public static final int material_dynamic_tertiary0 = 2131100679;

  public static final int material_dynamic_tertiary10 = 2131100680;

  public static final int material_dynamic_tertiary100 = 2131100681;

  public static final int material_dynamic_tertiary20 = 2131100682;

  public static final int material_dynamic_tertiary30 = 2131100683;

  public static final int material_dynamic_tertiary40 = 2131100684;

  public static final int material_dynamic_tertiary50 = 2131100685;

  public static final int material_dynamic_tertiary60 = 2131100686;

  public static final int material_dynamic_tertiary70 = 2131100687;

  public static final int material_dynamic_tertiary80 = 2131100688;

  public static final int material_dynamic_tertiary90 = 2131100689;

  public static final int material_dynamic_tertiary95 = 2131100690;

  public static final int material_dynamic_tertiary99 = 2131100691;

  /**
   * The seven material_grey values, 2131100692 through 2131100698, sort by name. grey_50
   * (2131100694) therefore lands between grey_300 and grey_600, and its value says nothing about
   * its shade step.
   */
  public static final int material_grey_100 = 2131100692;

  public static final int material_grey_300 = 2131100693;

  public static final int material_grey_50 = 2131100694;

  public static final int material_grey_600 = 2131100695;

  public static final int material_grey_800 = 2131100696;

  public static final int material_grey_850 = 2131100697;

  public static final int material_grey_900 = 2131100698;

  /**
   * Four harmonized error values, 2131100699 through 2131100702, ordered as error,
   * error_container, on_error and on_error_container.
   */
  public static final int material_harmonized_color_error = 2131100699;

  public static final int material_harmonized_color_error_container = 2131100700;

  public static final int material_harmonized_color_on_error = 2131100701;

  public static final int material_harmonized_color_on_error_container = 2131100702;

  /**
   * Ten material_on_ values, 2131100703 through 2131100712, grouped by background, primary and
   * surface, with surface_stroke last.
   */
  public static final int material_on_background_disabled = 2131100703;

  public static final int material_on_background_emphasis_high_type = 2131100704;

  public static final int material_on_background_emphasis_medium = 2131100705;

  public static final int material_on_primary_disabled = 2131100706;

  public static final int material_on_primary_emphasis_high_type = 2131100707;

  public static final int material_on_primary_emphasis_medium = 2131100708;

  public static final int material_on_surface_disabled = 2131100709;

  public static final int material_on_surface_emphasis_high_type = 2131100710;

  public static final int material_on_surface_emphasis_medium = 2131100711;

  public static final int material_on_surface_stroke = 2131100712;

  /**
   * The material_personalized_ entries form 52 consecutive values, 2131100713 through 2131100764.
   * The double underscore in the first two names sorts them ahead of the _color_ names.
   */
  public static final int material_personalized__highlighted_text = 2131100713;

  public static final int material_personalized__highlighted_text_inverse = 2131100714;

  public static final int material_personalized_color_background = 2131100715;

  public static final int material_personalized_color_control_activated = 2131100716;

  public static final int material_personalized_color_control_highlight = 2131100717;

  public static final int material_personalized_color_control_normal = 2131100718;

  public static final int material_personalized_color_error = 2131100719;

  public static final int material_personalized_color_error_container = 2131100720;

  public static final int material_personalized_color_on_background = 2131100721;

  public static final int material_personalized_color_on_error = 2131100722;

  public static final int material_personalized_color_on_error_container = 2131100723;

  public static final int material_personalized_color_on_primary = 2131100724;

  public static final int material_personalized_color_on_primary_container = 2131100725;

  public static final int material_personalized_color_on_secondary = 2131100726;

  public static final int material_personalized_color_on_secondary_container = 2131100727;

  public static final int material_personalized_color_on_surface = 2131100728;

  public static final int material_personalized_color_on_surface_inverse = 2131100729;

  public static final int material_personalized_color_on_surface_variant = 2131100730;

  public static final int material_personalized_color_on_tertiary = 2131100731;

  public static final int material_personalized_color_on_tertiary_container = 2131100732;

  public static final int material_personalized_color_outline = 2131100733;

  public static final int material_personalized_color_outline_variant = 2131100734;

  public static final int material_personalized_color_primary = 2131100735;

  public static final int material_personalized_color_primary_container = 2131100736;

  public static final int material_personalized_color_primary_inverse = 2131100737;

  public static final int material_personalized_color_primary_text = 2131100738;

  public static final int material_personalized_color_primary_text_inverse = 2131100739;

  public static final int material_personalized_color_secondary = 2131100740;

  public static final int material_personalized_color_secondary_container = 2131100741;

  public static final int material_personalized_color_secondary_text = 2131100742;

  public static final int material_personalized_color_secondary_text_inverse = 2131100743;

  public static final int material_personalized_color_surface = 2131100744;

  public static final int material_personalized_color_surface_bright = 2131100745;

  public static final int material_personalized_color_surface_container = 2131100746;

  public static final int material_personalized_color_surface_container_high = 2131100747;

  public static final int material_personalized_color_surface_container_highest = 2131100748;

  public static final int material_personalized_color_surface_container_low = 2131100749;

  public static final int material_personalized_color_surface_container_lowest = 2131100750;

  public static final int material_personalized_color_surface_dim = 2131100751;

  public static final int material_personalized_color_surface_inverse = 2131100752;

  public static final int material_personalized_color_surface_variant = 2131100753;

  public static final int material_personalized_color_tertiary = 2131100754;

  public static final int material_personalized_color_tertiary_container = 2131100755;

  public static final int material_personalized_color_text_hint_foreground_inverse = 2131100756;

  public static final int material_personalized_color_text_primary_inverse = 2131100757;

  public static final int material_personalized_color_text_primary_inverse_disable_only = 2131100758;

  public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100759;

  public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100760;

  public static final int material_personalized_hint_foreground = 2131100761;

  public static final int material_personalized_hint_foreground_inverse = 2131100762;

  public static final int material_personalized_primary_inverse_text_disable_only = 2131100763;

  public static final int material_personalized_primary_text_disable_only = 2131100764;

  /**
   * Six slider values, 2131100765 through 2131100770. Active and inactive tick mark and track
   * names come before halo and thumb only where the text order puts them there.
   */
  public static final int material_slider_active_tick_marks_color = 2131100765;

  public static final int material_slider_active_track_color = 2131100766;

  public static final int material_slider_halo_color = 2131100767;

  public static final int material_slider_inactive_tick_marks_color = 2131100768;

  public static final int material_slider_inactive_track_color = 2131100769;

  public static final int material_slider_thumb_color = 2131100770;

  /**
   * The five timepicker entries run from 2131100771 to 2131100775 and end the material_ run. The
   * next field starts 18 higher.
   */
  public static final int material_timepicker_button_background = 2131100771;

  public static final int material_timepicker_button_stroke = 2131100772;

  public static final int material_timepicker_clock_text_color = 2131100773;

  public static final int material_timepicker_clockface = 2131100774;

  public static final int material_timepicker_modebutton_tint = 2131100775;

  /**
   * Opens a run of 55 consecutive values, 2131100793 through 2131100847, holding every mtrl_
   * entry. No field here holds the 17 values from 2131100776 to 2131100792.
   */
  public static final int mtrl_btn_bg_color_selector = 2131100793;

  public static final int mtrl_btn_ripple_color = 2131100794;

  public static final int mtrl_btn_stroke_color_selector = 2131100795;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100796;

  public static final int mtrl_btn_text_btn_ripple_color = 2131100797;

  public static final int mtrl_btn_text_color_disabled = 2131100798;

  public static final int mtrl_btn_text_color_selector = 2131100799;

  public static final int mtrl_btn_transparent_bg_color = 2131100800;

  public static final int mtrl_calendar_item_stroke_color = 2131100801;

  public static final int mtrl_calendar_selected_range = 2131100802;

  public static final int mtrl_card_view_foreground = 2131100803;

  public static final int mtrl_card_view_ripple = 2131100804;

  public static final int mtrl_chip_background_color = 2131100805;

  public static final int mtrl_chip_close_icon_tint = 2131100806;

  public static final int mtrl_chip_surface_color = 2131100807;

  public static final int mtrl_chip_text_color = 2131100808;

  public static final int mtrl_choice_chip_background_color = 2131100809;

  public static final int mtrl_choice_chip_ripple_color = 2131100810;

  public static final int mtrl_choice_chip_text_color = 2131100811;

  public static final int mtrl_error = 2131100812;

  public static final int mtrl_fab_bg_color_selector = 2131100813;

  public static final int mtrl_fab_icon_text_color_selector = 2131100814;

  public static final int mtrl_fab_ripple_color = 2131100815;

  public static final int mtrl_filled_background_color = 2131100816;

  public static final int mtrl_filled_icon_tint = 2131100817;

  public static final int mtrl_filled_stroke_color = 2131100818;

  public static final int mtrl_indicator_text_color = 2131100819;

  /**
   * Four navigation bar values, 2131100820 through 2131100823, come before the three navigation
   * item values at 2131100824 to 2131100826.
   */
  public static final int mtrl_navigation_bar_colored_item_tint = 2131100820;

  public static final int mtrl_navigation_bar_colored_ripple_color = 2131100821;

  public static final int mtrl_navigation_bar_item_tint = 2131100822;

  public static final int mtrl_navigation_bar_ripple_color = 2131100823;

  public static final int mtrl_navigation_item_background_color = 2131100824;

  public static final int mtrl_navigation_item_icon_tint = 2131100825;

  public static final int mtrl_navigation_item_text_color = 2131100826;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100827;

  public static final int mtrl_on_surface_ripple_color = 2131100828;

  public static final int mtrl_outlined_icon_tint = 2131100829;

  public static final int mtrl_outlined_stroke_color = 2131100830;

  public static final int mtrl_popupmenu_overlay_color = 2131100831;

  public static final int mtrl_scrim_color = 2131100832;

  public static final int mtrl_switch_thumb_icon_tint = 2131100833;

  public static final int mtrl_switch_thumb_tint = 2131100834;

  public static final int mtrl_switch_track_decoration_tint = 2131100835;

  public static final int mtrl_switch_track_tint = 2131100836;

  public static final int mtrl_tabs_colored_ripple_color = 2131100837;

  public static final int mtrl_tabs_icon_color_selector = 2131100838;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131100839;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131100840;

  public static final int mtrl_tabs_ripple_color = 2131100841;

  public static final int mtrl_text_btn_text_color_selector = 2131100842;

  /**
   * Five textinput values, 2131100843 through 2131100847, end the mtrl_ run.
   */
  public static final int mtrl_textinput_default_box_stroke_color = 2131100843;

  public static final int mtrl_textinput_disabled_color = 2131100844;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131100845;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131100846;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100847;

  /**
   * The two notification values sit at 2131100855 and 2131100856, 8 above the end of the mtrl_
   * run.
   */
  public static final int notification_action_color_filter = 2131100855;

  public static final int notification_icon_bg_color = 2131100856;

  /**
   * primary_35 and primary_38 take 2131100911 and 2131100912. 2131100913 and 2131100918 are
   * skipped within the primary_ entries that follow.
   */
  public static final int primary_35 = 2131100911;

  public static final int primary_38 = 2131100912;

  public static final int primary_dark_material_dark = 2131100914;

  public static final int primary_dark_material_light = 2131100915;

  public static final int primary_material_dark = 2131100916;

  public static final int primary_material_light = 2131100917;

  /**
   * Four primary_text values, 2131100919 through 2131100922. Each default pair precedes its
   * disabled pair.
   */
  public static final int primary_text_default_material_dark = 2131100919;

  public static final int primary_text_default_material_light = 2131100920;

  public static final int primary_text_disabled_material_dark = 2131100921;

  public static final int primary_text_disabled_material_light = 2131100922;

  /**
   * Jumps 401 from 2131100922 to 2131101323 for the ripple pair, so 400 values in between belong
   * to no field in this class.
   */
  public static final int ripple_material_dark = 2131101323;

  public static final int ripple_material_light = 2131101324;

  /**
   * Four secondary_text values, 2131101332 through 2131101335, laid out like the primary_text
   * group: default pair, then disabled pair.
   */
  public static final int secondary_text_default_material_dark = 2131101332;

  public static final int secondary_text_default_material_light = 2131101333;

  public static final int secondary_text_disabled_material_dark = 2131101334;

  public static final int secondary_text_disabled_material_light = 2131101335;

  /**
   * Opens a run of 73 consecutive values, 2131101358 through 2131101430, from zalvara_black to
   * zalvara_grey_color_9.
   */
  public static final int zalvara_black = 2131101358;

  /**
   * The ten zalvara_blue_ values run from 2131101359 to 2131101368. blue_100 takes 2131101360,
   * directly after blue_10, because of alphabetical order.
   */
  public static final int zalvara_blue_10 = 2131101359;

  public static final int zalvara_blue_100 = 2131101360;

  public static final int zalvara_blue_20 = 2131101361;

  public static final int zalvara_blue_30 = 2131101362;

  public static final int zalvara_blue_40 = 2131101363;

  public static final int zalvara_blue_50 = 2131101364;

  public static final int zalvara_blue_60 = 2131101365;

  public static final int zalvara_blue_70 = 2131101366;

  public static final int zalvara_blue_80 = 2131101367;

  public static final int zalvara_blue_90 = 2131101368;

  /**
   * Eight global colors with six steps each fill 48 values, 2131101369 through 2131101416. The
   * colors come in the order blue, green, magenta, orange, pink, sky_blue, violet and yellow, so
   * step n of color i is 2131101369 + 6 × i + (n / 10 − 1). For yellow40, with i = 7 and n = 40:
   * 2131101369 + 42 + 3 = 2131101414.
   */
  public static final int zalvara_global_blue10 = 2131101369;

  public static final int zalvara_global_blue20 = 2131101370;

  public static final int zalvara_global_blue30 = 2131101371;

  public static final int zalvara_global_blue40 = 2131101372;

  public static final int zalvara_global_blue50 = 2131101373;

  public static final int zalvara_global_blue60 = 2131101374;

  public static final int zalvara_global_green10 = 2131101375;

  public static final int zalvara_global_green20 = 2131101376;

  public static final int zalvara_global_green30 = 2131101377;

  public static final int zalvara_global_green40 = 2131101378;

  public static final int zalvara_global_green50 = 2131101379;

  public static final int zalvara_global_green60 = 2131101380;

  public static final int zalvara_global_magenta10 = 2131101381;

  public static final int zalvara_global_magenta20 = 2131101382;

  public static final int zalvara_global_magenta30 = 2131101383;

  public static final int zalvara_global_magenta40 = 2131101384;

  public static final int zalvara_global_magenta50 = 2131101385;

  public static final int zalvara_global_magenta60 = 2131101386;

  public static final int zalvara_global_orange10 = 2131101387;

  public static final int zalvara_global_orange20 = 2131101388;

  public static final int zalvara_global_orange30 = 2131101389;

  public static final int zalvara_global_orange40 = 2131101390;

  public static final int zalvara_global_orange50 = 2131101391;

  public static final int zalvara_global_orange60 = 2131101392;

  public static final int zalvara_global_pink10 = 2131101393;

  public static final int zalvara_global_pink20 = 2131101394;

  public static final int zalvara_global_pink30 = 2131101395;

  public static final int zalvara_global_pink40 = 2131101396;

  public static final int zalvara_global_pink50 = 2131101397;

  public static final int zalvara_global_pink60 = 2131101398;

  public static final int zalvara_global_sky_blue10 = 2131101399;

  public static final int zalvara_global_sky_blue20 = 2131101400;

  public static final int zalvara_global_sky_blue30 = 2131101401;

  public static final int zalvara_global_sky_blue40 = 2131101402;

  public static final int zalvara_global_sky_blue50 = 2131101403;

  public static final int zalvara_global_sky_blue60 = 2131101404;

  public static final int zalvara_global_violet10 = 2131101405;

  public static final int zalvara_global_violet20 = 2131101406;

  public static final int zalvara_global_violet30 = 2131101407;

  public static final int zalvara_global_violet40 = 2131101408;

  public static final int zalvara_global_violet50 = 2131101409;

  public static final int zalvara_global_violet60 = 2131101410;

  public static final int zalvara_global_yellow10 = 2131101411;

  public static final int zalvara_global_yellow20 = 2131101412;

  public static final int zalvara_global_yellow30 = 2131101413;

  public static final int zalvara_global_yellow40 = 2131101414;

  public static final int zalvara_global_yellow50 = 2131101415;

  public static final int zalvara_global_yellow60 = 2131101416;

  public static final int zalvara_green_1 = 2131101417;

  public static final int zalvara_green_2 = 2131101418;

  /**
   * Twelve grey_color values, 2131101419 through 2131101430, sort by name. grey_color_10, 11 and
   * 12 take 2131101420 to 2131101422, and grey_color_2 comes after them at 2131101423.
   */
  public static final int zalvara_grey_color_1 = 2131101419;

  public static final int zalvara_grey_color_10 = 2131101420;

  public static final int zalvara_grey_color_11 = 2131101421;

  public static final int zalvara_grey_color_12 = 2131101422;

  public static final int zalvara_grey_color_2 = 2131101423;

  public static final int zalvara_grey_color_3 = 2131101424;

  public static final int zalvara_grey_color_4 = 2131101425;

  public static final int zalvara_grey_color_5 = 2131101426;

  public static final int zalvara_grey_color_6 = 2131101427;

  public static final int zalvara_grey_color_7 = 2131101428;

  public static final int zalvara_grey_color_8 = 2131101429;

  public static final int zalvara_grey_color_9 = 2131101430;

  /**
   * Skips the seven values 2131101431 through 2131101437, then the ten zalvara_pink_ values take
   * 2131101438 through 2131101447, with pink_100 directly after pink_10.
   */
  public static final int zalvara_pink_10 = 2131101438;

  public static final int zalvara_pink_100 = 2131101439;

  public static final int zalvara_pink_20 = 2131101440;

  public static final int zalvara_pink_30 = 2131101441;

  public static final int zalvara_pink_40 = 2131101442;

  public static final int zalvara_pink_50 = 2131101443;

  public static final int zalvara_pink_60 = 2131101444;

  public static final int zalvara_pink_70 = 2131101445;

  public static final int zalvara_pink_80 = 2131101446;

  public static final int zalvara_pink_90 = 2131101447;

  /**
   * zalvara_red_1 is 2131101448, immediately below the value the static initializer gives
   * zalvara_white.
   */
  public static final int zalvara_red_1 = 2131101448;

  /**
   * A blank final with no initializer here, so it is not a constant variable. Readers load it from
   * this class at run time, which triggers class initialization, instead of having the value
   * copied in. A new value here reaches them without recompiling them. It also cannot serve as a
   * switch case label.
   */
  public static final int zalvara_white;

  /**
   * zalvara_white_translucent, at 2131101450, closes the zalvara_ entries. The next field starts
   * 18 higher.
   */
  public static final int zalvara_white_translucent = 2131101450;

  /**
   * The eight switch_thumb values, 2131101468 through 2131101475, come after the zalvara_ entries
   * in the file. Their values still continue the rising order, 18 above 2131101450.
   */
  public static final int switch_thumb_disabled_material_dark = 2131101468;

  public static final int switch_thumb_disabled_material_light = 2131101469;

  public static final int switch_thumb_material_dark = 2131101470;

  public static final int switch_thumb_material_light = 2131101471;

  public static final int switch_thumb_normal_material_dark = 2131101472;

  public static final int switch_thumb_normal_material_light = 2131101473;

  public static final int switch_thumb_tint_color = 2131101474;

  public static final int switch_track_tint_color = 2131101475;

  /**
   * tab_text_color takes 2131101476. The four values 2131101477 to 2131101480 are skipped before
   * the text_field entries at 2131101481 through 2131101484.
   */
  public static final int tab_text_color = 2131101476;

  public static final int text_field_box_stroke_color = 2131101481;

  public static final int text_field_hint_text_color = 2131101482;

  public static final int text_field_place_holder_color = 2131101483;

  public static final int text_field_text_color = 2131101484;

  /**
   * The tooltip pair takes 2131101489 and 2131101490, four above the last text_field entry.
   */
  public static final int tooltip_background_dark = 2131101489;

  public static final int tooltip_background_light = 2131101490;

  /**
   * transparent is the highest value in the class, 2131101491. That is 1841 above the lowest,
   * 2131099650, and 16382156 below Integer.MAX_VALUE.
   */
  public static final int transparent = 2131101491;

  static {
    // Runs once, when the class is initialized. Java's definite-assignment rules require this to
    // be the single assignment of the blank final zalvara_white: dropping it or assigning the
    // field twice does not compile. The value fills the slot between zalvara_red_1 (2131101448)
    // and zalvara_white_translucent (2131101450), which keeps the rising order of the zalvara_
    // entries.
    zalvara_white = 2131101449;
  }
}
