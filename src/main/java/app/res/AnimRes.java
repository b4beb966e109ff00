/*
 * Maps names to fixed int identifiers held as public static final constants, so callers can refer
 * to an entry by name instead of by number. Each initializer is a compile-time constant, so javac
 * copies the value into every class that reads it, and a changed number reaches those classes only
 * when they are recompiled. All values are distinct, so any of them can share one switch as case
 * labels.
 */
package app.res;

public final class AnimRes {
    /**
     * The thirty-four values form one unbroken run from 2130837507 here to 2130837540 at the end,
     * rising by one per name in alphabetical order. For example, fragment_close_enter is
     * 2130837510, three past this one, because three names sort before it.
     */
    public static final int design_appbar_state_list_animator = 2130837507;
    public static final int design_fab_hide_motion_spec = 2130837508;
    public static final int design_fab_show_motion_spec = 2130837509;
    public static final int fragment_close_enter = 2130837510;
    public static final int fragment_close_exit = 2130837511;
    public static final int fragment_fade_enter = 2130837512;
    public static final int fragment_fade_exit = 2130837513;
    public static final int fragment_open_enter = 2130837514;
    public static final int fragment_open_exit = 2130837515;
    /**
     * The m3_ names continue the count with no gap after fragment_open_exit at 2130837515, so
     * adding a name mid-run would shift every later value by one.
     */
    public static final int m3_appbar_state_list_animator = 2130837516;
    public static final int m3_btn_elevated_btn_state_list_anim = 2130837517;
    public static final int m3_btn_state_list_anim = 2130837518;
    public static final int m3_card_elevated_state_list_anim = 2130837519;
    public static final int m3_card_state_list_anim = 2130837520;
    public static final int m3_chip_state_list_anim = 2130837521;
    public static final int m3_elevated_chip_state_list_anim = 2130837522;
    public static final int m3_extended_fab_change_size_collapse_motion_spec = 2130837523;
    public static final int m3_extended_fab_change_size_expand_motion_spec = 2130837524;
    public static final int m3_extended_fab_hide_motion_spec = 2130837525;
    public static final int m3_extended_fab_show_motion_spec = 2130837526;
    public static final int m3_extended_fab_state_list_animator = 2130837527;
    public static final int mtrl_btn_state_list_anim = 2130837528;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130837529;
    public static final int mtrl_card_state_list_anim = 2130837530;
    public static final int mtrl_chip_state_list_anim = 2130837531;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837532;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837533;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130837534;
    public static final int mtrl_extended_fab_show_motion_spec = 2130837535;
    public static final int mtrl_extended_fab_state_list_animator = 2130837536;
    public static final int mtrl_fab_hide_motion_spec = 2130837537;
    public static final int mtrl_fab_show_motion_spec = 2130837538;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837539;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837540;
}
