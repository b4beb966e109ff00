/*
 * Applies TextView attributes from a Paris style. The applier wraps the view in a TextViewProxy,
 * reads each attribute the style actually defines, hands it to the matching proxy setter and then
 * calls afterStyle. View-level attributes go through a separate ViewStyleApplier in applyParent.
 * The nested builders tie a builder type to this applier through self-referencing generics.
 */
package app.textview;

import android.view.View;
import android.widget.TextView;

import android.view.ViewStyleApplier;
import com.airbnb.paris.R;
import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.TextViewProxy;
import com.airbnb.paris.proxies.ViewProxy;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;

/**
 * Style for a TextView. The attributes it reads are indexed into the array returned by attributes().
 */
public final class TextViewStyle extends StyleApplier<TextViewProxy, TextView> {

  public TextViewStyle(TextView view) {
    super(new TextViewProxy(view));
  }

  /**
   * Passes the same attributes to a second style built over the same view. This happens after getDebugListener()
   * runs and after setDebugListener(null) is called on that style.
   */
  @Override
  protected void applyParent(Style styleAttributes) {
    // This class reads only Paris_TextView attributes, so the View-level attributes in the same
    // style reach the view only through this second applier.
    StyleApplier<ViewProxy, View> viewStyle = new ViewStyleApplier(getView());
    getDebugListener();
    viewStyle.setDebugListener(null);
    viewStyle.apply(styleAttributes);
  }

  /**
   * Adding an attribute takes both an index in this styleable array and a matching hasValue block
   * in processAttributes.
   */
  @Override
  protected int[] attributes() {
    return R.styleable.Paris_TextView;
  }

  /**
   * An attribute is read and handed to getProxy() only when reader.hasValue returns true for its index.
   * Attributes that fail that check are not passed on at all.
   */
  @Override
  protected void processAttributes(Style styleAttributes, TypedArrayWrapper reader) {
    getView().getContext().getResources();

    // Applied first, so later textColor, textSize, fontFamily and textStyle values in the same
    // style override whatever the appearance set.
    if (reader.hasValue(R.styleable.Paris_TextView_android_textAppearance)) {
      getProxy().setTextAppearance(reader.getResourceId(R.styleable.Paris_TextView_android_textAppearance));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_drawableBottom)) {
      getProxy().setDrawableBottom(reader.getDrawable(R.styleable.Paris_TextView_android_drawableBottom));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_drawableLeft)) {
      getProxy().setDrawableLeft(reader.getDrawable(R.styleable.Paris_TextView_android_drawableLeft));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_drawableRight)) {
      getProxy().setDrawableRight(reader.getDrawable(R.styleable.Paris_TextView_android_drawableRight));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_drawableTop)) {
      getProxy().setDrawableTop(reader.getDrawable(R.styleable.Paris_TextView_android_drawableTop));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_drawablePadding)) {
      // When adding an attribute, read it with the same reader method that existing attributes of
      // that kind use. Sizes use getDimensionPixelSize, counts and flags use
      // getInt, and colors use getColorStateList.
      getProxy().setDrawablePadding(reader.getDimensionPixelSize(R.styleable.Paris_TextView_android_drawablePadding));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_ellipsize)) {
      getProxy().setEllipsize(reader.getInt(R.styleable.Paris_TextView_android_ellipsize));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_fontFamily)) {
      getProxy().setFontFamily(reader.getFont(R.styleable.Paris_TextView_android_fontFamily));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_hint)) {
      getProxy().setHint(reader.getText(R.styleable.Paris_TextView_android_hint));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_inputType)) {
      getProxy().setInputType(reader.getInt(R.styleable.Paris_TextView_android_inputType));
    }
    // Gravity is read as one int, so flag combinations such as center_vertical|start arrive
    // already OR-ed together.
    if (reader.hasValue(R.styleable.Paris_TextView_android_gravity)) {
      getProxy().setGravity(reader.getInt(R.styleable.Paris_TextView_android_gravity));
    }

    // Read with getFloat rather than a dimension method because letterSpacing is in ems: 0.1 adds
    // a tenth of the text size between letters.
    if (reader.hasValue(R.styleable.Paris_TextView_android_letterSpacing)) {
      getProxy().setLetterSpacing(reader.getFloat(R.styleable.Paris_TextView_android_letterSpacing));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_lines)) {
      getProxy().setLines(reader.getInt(R.styleable.Paris_TextView_android_lines));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_lineSpacingExtra)) {
      getProxy().setLineSpacingExtra(reader.getDimensionPixelSize(R.styleable.Paris_TextView_android_lineSpacingExtra));
    }

    // A plain factor: with a multiplier of 1.5 and no extra spacing, each line takes one and a
    // half times its normal height.
    if (reader.hasValue(R.styleable.Paris_TextView_android_lineSpacingMultiplier)) {
      getProxy().setLineSpacingMultiplier(reader.getFloat(R.styleable.Paris_TextView_android_lineSpacingMultiplier));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_maxLines)) {
      getProxy().setMaxLines(reader.getInt(R.styleable.Paris_TextView_android_maxLines));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_minLines)) {
      getProxy().setMinLines(reader.getInt(R.styleable.Paris_TextView_android_minLines));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_maxWidth)) {
      getProxy().setMaxWidth(reader.getDimensionPixelSize(R.styleable.Paris_TextView_android_maxWidth));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_minWidth)) {
      getProxy().setMinWidth(reader.getDimensionPixelSize(R.styleable.Paris_TextView_android_minWidth));
    }

    // Applied after lines, minLines and maxLines, so any line limits that setSingleLine changes on
    // the view override those values.
    if (reader.hasValue(R.styleable.Paris_TextView_android_singleLine)) {
      getProxy().setSingleLine(reader.getBoolean(R.styleable.Paris_TextView_android_singleLine));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_text)) {
      getProxy().setText(reader.getText(R.styleable.Paris_TextView_android_text));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_textAllCaps)) {
      getProxy().setTextAllCaps(reader.getBoolean(R.styleable.Paris_TextView_android_textAllCaps));
    }

    // getColorStateList keeps per-state colors, so a selector with pressed and disabled entries
    // still switches color at runtime.
    if (reader.hasValue(R.styleable.Paris_TextView_android_textColor)) {
      getProxy().setTextColor(reader.getColorStateList(R.styleable.Paris_TextView_android_textColor));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_textColorHint)) {
      getProxy().setTextColorHint(reader.getColorStateList(R.styleable.Paris_TextView_android_textColorHint));
    }

    // Passed in pixels, because getDimensionPixelSize has already converted sp or dp values for
    // the current display metrics.
    if (reader.hasValue(R.styleable.Paris_TextView_android_textSize)) {
      getProxy().setTextSize(reader.getDimensionPixelSize(R.styleable.Paris_TextView_android_textSize));
    }

    if (reader.hasValue(R.styleable.Paris_TextView_android_textStyle)) {
      getProxy().setTextStyle(reader.getInt(R.styleable.Paris_TextView_android_textStyle));
    }

    // Kept after textSize, textAppearance and fontFamily. Line height is turned into spacing from
    // the current font metrics, so the font and size must already be final.
    if (reader.hasValue(R.styleable.Paris_TextView_android_lineHeight)) {
      getProxy().setLineHeight(reader.getDimensionPixelSize(R.styleable.Paris_TextView_android_lineHeight));
    }

    // Runs once after all setters, even when the style defines none of these attributes, so it
    // sees the view in its final state for this style. For example, a style with only textSize and
    // textColor makes two setter calls, then this one.
    getProxy().afterStyle(styleAttributes);
  }

  @Override
  protected void processStyleableFields(Style styleAttributes, TypedArrayWrapper reader) {
    getView().getContext().getResources();
  }

  /**
   * B names the concrete builder itself and A names the applier it serves. Subclasses pass
   * themselves as B, as TextViewStyleBuilder does.
   */
  public abstract static class StyleBuilderBase<B extends StyleBuilderBase<B, A>, A extends StyleApplier<?, ?>>
      extends ViewStyleApplier.BaseStyleBuilder<B, A> {

    public StyleBuilderBase() {
      super();
    }

    public StyleBuilderBase(A style) {
      super(style);
    }
  }

  /**
   * Fixes B to itself and A to TextViewStyle. The two constructors mirror the base ones, taking
   * either nothing or an existing TextViewStyle.
   */
  public static final class TextViewStyleBuilder
      extends StyleBuilderBase<TextViewStyleBuilder, TextViewStyle> {

    public TextViewStyleBuilder() {
      super();
    }

    public TextViewStyleBuilder(TextViewStyle style) {
      super(style);
    }
  }
}
