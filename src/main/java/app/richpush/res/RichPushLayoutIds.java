/*
 * Republishes layout resource ids under their resource names, each value read from the matching
 * R.layout field. Most fields take their value in the declaration, while fifteen blank finals are
 * assigned in the static block at the end; both kinds run once, in source order, when the class is
 * first initialized. The ids are grouped by layout family: image banner, markers, buttons and
 * headers, simple carousels, stylized basic templates and view flippers. Several families come in
 * a plain form plus a below_m or layout_big form, and choosing among those forms is left to the
 * caller.
 */
package app.richpush.res;

/**
 * Ids for the layout resources used by the rich push UI.
 */
public final class RichPushLayoutIds {
    /**
     * Blank final: it has no initializer here, so the static block must assign it exactly once or
     * the class will not compile; a blank final is never a constant variable, so it cannot serve
     * as a switch case label and is read at run time.
     */
    public static final int moe_rich_push_image_banner_collapsed;
    public static final int moe_rich_push_image_banner_collapsed_below_m = R.layout.moe_rich_push_image_banner_collapsed_below_m;
    public static final int moe_rich_push_image_banner_expanded;
    public static final int moe_rich_push_image_banner_text_expanded;
    /**
     * Marker ids come in two-, three-, four- and five-image sets with one layout per position; the
     * five-image set is listed from position five down to one, the others from one upward.
     */
    public static final int moe_rich_push_marker_layout = R.layout.moe_rich_push_marker_layout;
    public static final int moe_rich_push_marker_five_image_position_five = R.layout.moe_rich_push_marker_five_image_position_five;
    public static final int moe_rich_push_marker_five_image_position_four = R.layout.moe_rich_push_marker_five_image_position_four;
    public static final int moe_rich_push_marker_five_image_position_three = R.layout.moe_rich_push_marker_five_image_position_three;
    public static final int moe_rich_push_marker_five_image_position_two = R.layout.moe_rich_push_marker_five_image_position_two;
    public static final int moe_rich_push_marker_five_image_position_one = R.layout.moe_rich_push_marker_five_image_position_one;
    /**
     * Button and header layouts each have a layout_big twin declared at the end of the stylized
     * basic group below.
     */
    public static final int moe_rich_push_button_layout = R.layout.moe_rich_push_button_layout;
    public static final int moe_rich_push_header_view = R.layout.moe_rich_push_header_view;

    public static final int moe_rich_push_marker_four_image_position_one = R.layout.moe_rich_push_marker_four_image_position_one;
    public static final int moe_rich_push_marker_four_image_position_two = R.layout.moe_rich_push_marker_four_image_position_two;
    public static final int moe_rich_push_marker_four_image_position_three = R.layout.moe_rich_push_marker_four_image_position_three;
    public static final int moe_rich_push_marker_four_image_position_four = R.layout.moe_rich_push_marker_four_image_position_four;

    public static final int moe_rich_push_marker_three_image_position_one = R.layout.moe_rich_push_marker_three_image_position_one;
    public static final int moe_rich_push_marker_three_image_position_two = R.layout.moe_rich_push_marker_three_image_position_two;
    public static final int moe_rich_push_marker_three_image_position_three = R.layout.moe_rich_push_marker_three_image_position_three;

    public static final int moe_rich_push_marker_two_image_position_one = R.layout.moe_rich_push_marker_two_image_position_one;
    public static final int moe_rich_push_marker_two_image_position_two = R.layout.moe_rich_push_marker_two_image_position_two;

    /**
     * Both carousel expanded views and their layout_big twins below are blank finals filled in by
     * the static block.
     */
    public static final int moe_rich_push_simple_carousel_manual_expanded_view;
    public static final int moe_rich_push_simple_carousel_auto_start_expanded_view;

    public static final int moe_rich_push_simple_carousel_manual_expanded_view_layout_big;
    public static final int moe_rich_push_simple_carousel_auto_start_expanded_view_layout_big;

    /**
     * Card, auto start card and single image layouts are initialized inline, unlike the carousel
     * views around them.
     */
    public static final int moe_rich_push_manual_carousel_card = R.layout.moe_rich_push_manual_carousel_card;
    public static final int moe_rich_push_auto_start_card = R.layout.moe_rich_push_auto_start_card;
    public static final int moe_rich_push_single_image = R.layout.moe_rich_push_single_image;

    /**
     * In the stylized basic group only the below_m collapsed layout and the expanded layout_big
     * are initialized inline; the other eight names up to the collapsed layout_big are blank
     * finals set in the static block.
     */
    public static final int moe_rich_push_stylized_basic_big_text;
    public static final int moe_rich_push_stylized_basic_big_picture_with_action_button;
    public static final int moe_rich_push_stylized_basic_big_picture_without_action_button;
    public static final int moe_rich_push_stylized_basic_collapsed_below_m = R.layout.moe_rich_push_stylized_basic_collapsed_below_m;
    public static final int moe_rich_push_stylized_basic_collapsed;
    public static final int moe_rich_push_stylized_basic_expanded_layout_big = R.layout.moe_rich_push_stylized_basic_expanded_layout_big;

    /**
     * This name ends in big_layout rather than layout_big, matching the R.layout field it reads,
     * so both names must be kept in step if either is renamed.
     */
    public static final int moe_rich_push_stylized_basic_big_text_big_layout;
    public static final int moe_rich_push_stylized_basic_big_picture_with_action_button_layout_big;
    public static final int moe_rich_push_stylized_basic_big_picture_without_action_button_layout_big;
    public static final int moe_rich_push_stylized_basic_collapsed_layout_big;
    public static final int moe_rich_push_button_layout_layout_big = R.layout.moe_rich_push_button_layout_layout_big;
    public static final int moe_rich_push_header_view_layout_big = R.layout.moe_rich_push_header_view_layout_big;

    /**
     * Four flipper layouts cover two to five with no one; their names pair with the viewFlipperTwo
     * to viewFlipperFive view ids in RichPushViewIds.
     */
    public static final int moe_rich_push_view_flipper_two = R.layout.moe_rich_push_view_flipper_two;
    public static final int moe_rich_push_view_flipper_three = R.layout.moe_rich_push_view_flipper_three;
    public static final int moe_rich_push_view_flipper_four = R.layout.moe_rich_push_view_flipper_four;
    public static final int moe_rich_push_view_flipper_five = R.layout.moe_rich_push_view_flipper_five;

    static {
        moe_rich_push_simple_carousel_auto_start_expanded_view = R.layout.moe_rich_push_simple_carousel_auto_start_expanded_view;
        moe_rich_push_simple_carousel_manual_expanded_view = R.layout.moe_rich_push_simple_carousel_manual_expanded_view;
        moe_rich_push_simple_carousel_auto_start_expanded_view_layout_big = R.layout.moe_rich_push_simple_carousel_auto_start_expanded_view_layout_big;
        moe_rich_push_simple_carousel_manual_expanded_view_layout_big = R.layout.moe_rich_push_simple_carousel_manual_expanded_view_layout_big;
        moe_rich_push_image_banner_collapsed = R.layout.moe_rich_push_image_banner_collapsed;
        moe_rich_push_image_banner_expanded = R.layout.moe_rich_push_image_banner_expanded;
        moe_rich_push_image_banner_text_expanded = R.layout.moe_rich_push_image_banner_text_expanded;

        moe_rich_push_stylized_basic_big_picture_with_action_button = R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button;
        moe_rich_push_stylized_basic_big_picture_without_action_button = R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button;
        moe_rich_push_stylized_basic_big_text = R.layout.moe_rich_push_stylized_basic_big_text;
        moe_rich_push_stylized_basic_collapsed = R.layout.moe_rich_push_stylized_basic_collapsed;

        moe_rich_push_stylized_basic_big_picture_with_action_button_layout_big = R.layout.moe_rich_push_stylized_basic_big_picture_with_action_button_layout_big;
        moe_rich_push_stylized_basic_big_picture_without_action_button_layout_big = R.layout.moe_rich_push_stylized_basic_big_picture_without_action_button_layout_big;
        moe_rich_push_stylized_basic_collapsed_layout_big = R.layout.moe_rich_push_stylized_basic_collapsed_layout_big;
        moe_rich_push_stylized_basic_big_text_big_layout = R.layout.moe_rich_push_stylized_basic_big_text_big_layout;
    }
}
