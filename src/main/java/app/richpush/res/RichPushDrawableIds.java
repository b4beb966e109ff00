/*
 * Republishes drawable resource ids under the same names, each public static final int copied from
 * the matching R.drawable field when the class is initialized, so callers can refer to them
 * through this one class.
 */
package app.richpush.res;

/**
 * Ids for the drawable resources used by the rich push UI.
 */
public final class RichPushDrawableIds {
    public static final int moe_rich_push_other_items = R.drawable.moe_rich_push_other_items;
    public static final int moe_rich_push_light_separator = R.drawable.moe_rich_push_light_separator;

    /**
     * Light and dark variants, such as the two crosses and separators, are separate ids; nothing
     * here picks between them, so the caller chooses which to pass.
     */
    public static final int moe_rich_push_indicator_background = R.drawable.moe_rich_push_indicator_background;

    public static final int moe_rich_push_current_position = R.drawable.moe_rich_push_current_position;

    public static final int moe_rich_push_light_cross = R.drawable.moe_rich_push_light_cross;

    public static final int moe_rich_push_dark_indicator = R.drawable.moe_rich_push_dark_indicator;

    public static final int moe_rich_push_arrow_background = R.drawable.moe_rich_push_arrow_background;

    public static final int moe_rich_push_arrow_left = R.drawable.moe_rich_push_arrow_left;

    public static final int moe_rich_push_arrow_right = R.drawable.moe_rich_push_arrow_right;

    public static final int moe_rich_push_dark_cross = R.drawable.moe_rich_push_dark_cross;

    public static final int moe_rich_push_dark_separator = R.drawable.moe_rich_push_dark_separator;
}
