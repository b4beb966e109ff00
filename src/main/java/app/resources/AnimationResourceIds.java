/*
 * Gathers named int constants in one final class with no methods and no state beyond the
 * constants. Each value is a literal, so Java treats it as a compile-time constant and copies it
 * into every class that reads it; after a value changes, those readers must be rebuilt or they
 * keep the old number. Values rise strictly from top to bottom with no duplicates, but they are
 * not contiguous.
 */
package app.resources;

public final class AnimationResourceIds {
    /**
     * Smallest value in the class; every later constant is larger.
     */
    public static final int abc_fade_in = 2130771968;

    public static final int abc_fade_out = 2130771969;

    public static final int abc_grow_fade_in_from_bottom = 2130771970;

    public static final int abc_popup_enter = 2130771971;

    public static final int abc_popup_exit = 2130771972;

    public static final int abc_shrink_fade_out_from_bottom = 2130771973;

    public static final int abc_slide_in_bottom = 2130771974;

    public static final int abc_slide_in_top = 2130771975;

    public static final int abc_slide_out_bottom = 2130771976;

    public static final int abc_slide_out_top = 2130771977;

    public static final int abc_tooltip_enter = 2130771978;

    public static final int abc_tooltip_exit = 2130771979;

    /**
     * The sequence skips from 2130771979 to 2130771984 here, so no code may derive a constant by
     * adding an offset to its neighbour.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;

    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;

    /**
     * Another gap: 2130771995 is followed by 2130772002.
     */
    public static final int check_animation = 2130772002;

    public static final int design_bottom_sheet_slide_in = 2130772003;

    public static final int design_bottom_sheet_slide_out = 2130772004;

    public static final int design_snackbar_in = 2130772005;

    public static final int design_snackbar_out = 2130772006;

    /**
     * Values jump from 2130772006 to 2130772021 and then to 2130772035, so names are not evenly
     * spaced.
     */
    public static final int fragment_fast_out_extra_slow_in = 2130772021;

    public static final int linear_indeterminate_line1_head_interpolator = 2130772035;

    public static final int linear_indeterminate_line1_tail_interpolator = 2130772036;

    public static final int linear_indeterminate_line2_head_interpolator = 2130772037;

    public static final int linear_indeterminate_line2_tail_interpolator = 2130772038;

    public static final int m3_bottom_sheet_slide_in = 2130772039;

    public static final int m3_bottom_sheet_slide_out = 2130772040;

    public static final int m3_motion_fade_enter = 2130772041;

    public static final int m3_motion_fade_exit = 2130772042;

    public static final int m3_side_sheet_slide_in = 2130772043;

    public static final int m3_side_sheet_slide_out = 2130772044;

    /**
     * The sequence skips 2130772045 and 2130772046 here.
     */
    public static final int mtrl_bottom_sheet_slide_in = 2130772047;

    public static final int mtrl_bottom_sheet_slide_out = 2130772048;

    public static final int mtrl_card_lowers_interpolator = 2130772049;

    /**
     * From here to the end the gaps widen again, up to 2130772078 for the last constant.
     */
    public static final int rotate = 2130772056;

    public static final int slide_in_left_default = 2130772071;

    public static final int slide_in_right_default = 2130772072;

    /**
     * 2130772073 to 2130772076 are not used by any name in this class.
     */
    public static final int slide_out_left_default = 2130772077;

    public static final int slide_out_right_default = 2130772078;
}
