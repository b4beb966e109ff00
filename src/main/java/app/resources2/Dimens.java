/*
 * Table of int constants with dimension-style names, read by other code as plain static fields.
 * Every field except default_gap is a compile-time constant, so the compiler copies its value into
 * each class that uses it. A changed value here therefore reaches those classes only after they
 * are recompiled.
 */
package app.resources2;

public final class Dimens {
  public static final int compat_button_inset_horizontal_material = 2131165319;

  public static final int compat_button_inset_vertical_material = 2131165320;

  public static final int compat_button_padding_horizontal_material = 2131165321;

  public static final int compat_button_padding_vertical_material = 2131165322;

  public static final int compat_control_corner_material = 2131165323;

  public static final int compat_notification_large_icon_max_height = 2131165324;

  public static final int compat_notification_large_icon_max_width = 2131165325;

  /**
   * Blank final with no initializer: the static block below must assign it exactly once, and each
   * read of it fetches the value from this class at run time.
   */
  public static final int default_gap;

  public static final int notification_action_icon_size = 2131166340;

  public static final int notification_action_text_size = 2131166341;

  public static final int notification_big_circle_margin = 2131166342;

  public static final int notification_content_margin_start = 2131166343;

  public static final int notification_large_icon_height = 2131166344;

  public static final int notification_large_icon_width = 2131166345;

  public static final int notification_main_column_padding_top = 2131166346;

  public static final int notification_media_narrow_margin = 2131166347;

  public static final int notification_right_icon_size = 2131166348;

  public static final int notification_right_side_padding_top = 2131166349;

  public static final int notification_small_icon_background_padding = 2131166350;

  public static final int notification_small_icon_size_as_large = 2131166351;

  public static final int notification_subtext_size = 2131166352;

  public static final int notification_top_pad = 2131166353;

  public static final int notification_top_pad_large_text = 2131166354;

  // Assigned in a static block, so it is not a compile-time constant
  static {
    default_gap = 2131165346;
  }
}
