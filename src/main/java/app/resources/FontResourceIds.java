/*
 * Holds named int constants, each a literal and so a compile-time constant that Java copies into
 * the classes reading it; those readers need a rebuild when a value changes. Values ascend without
 * repeats from 2131296256.
 */
package app.resources;

public final class FontResourceIds {
    public static final int inter_black_weight_900 = 2131296256;

    public static final int inter_bold_weight_700 = 2131296257;

    public static final int inter_extrabold_weight_800 = 2131296258;

    public static final int inter_extralight_weight_200 = 2131296259;

    public static final int inter_light_weight_300 = 2131296260;

    public static final int inter_medium_weight_500 = 2131296261;

    public static final int inter_regular_weight_400 = 2131296262;

    public static final int inter_semibold_weight_600 = 2131296263;

    public static final int inter_thin_weight_100 = 2131296264;

    public static final int lobster_two_regular = 2131296265;

    public static final int merriweather_black = 2131296266;

    /**
     * 2131296267 and 2131296268 are skipped, so neighbouring names do not always differ by one.
     */
    public static final int roboto_black = 2131296269;

    public static final int roboto_bold = 2131296270;

    public static final int roboto_bold_italic = 2131296271;

    public static final int roboto_font_family = 2131296272;

    public static final int roboto_italic = 2131296273;

    public static final int roboto_medium = 2131296274;

    public static final int roboto_medium_italic = 2131296275;

    /**
     * 2131296276 is skipped before this final constant.
     */
    public static final int roboto_regular = 2131296277;
}
