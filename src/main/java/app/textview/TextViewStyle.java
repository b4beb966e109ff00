package app.textview;

import android.view.View;
import android.widget.TextView;

import a.a_2;
import w2.h_2;
import w2.i_2;
import y2.c_2;
import y2.d_2;
import z2.e_2;

/**
 * Style for a TextView. The attributes it reads are indexed into the array returned by c().
 */
public final class TextViewStyle extends i_2<c_2, TextView> {

  public TextViewStyle(TextView view) {
    super(new c_2(view));
  }

  /**
   * Passes the same attributes to a second style built over the same view. This happens after d()
   * runs and after i(null) is called on that style.
   */
  @Override
  protected void b(e_2 styleAttributes) {
    i_2<d_2, View> viewStyle = new a_2(f());
    d();
    viewStyle.i(null);
    viewStyle.a(styleAttributes);
  }

  /**
   * Every attribute index checked in g must come from this same array.
   */
  @Override
  protected int[] c() {
    return h_2.Paris_TextView;
  }

  /**
   * An attribute is read and handed to e() only when reader.m returns true for its index.
   * Attributes that fail that check are not passed on at all.
   */
  @Override
  protected void g(e_2 styleAttributes, a3.e_2 reader) {
    f().getContext().getResources();

    // textAppearance is passed on first, ahead of all the individual text attributes below it.
    if (reader.m(h_2.Paris_TextView_android_textAppearance)) {
      e().B(reader.k(h_2.Paris_TextView_android_textAppearance));
    }

    if (reader.m(h_2.Paris_TextView_android_drawableBottom)) {
      e().f(reader.d(h_2.Paris_TextView_android_drawableBottom));
    }

    if (reader.m(h_2.Paris_TextView_android_drawableLeft)) {
      e().g(reader.d(h_2.Paris_TextView_android_drawableLeft));
    }

    if (reader.m(h_2.Paris_TextView_android_drawableRight)) {
      e().i(reader.d(h_2.Paris_TextView_android_drawableRight));
    }

    if (reader.m(h_2.Paris_TextView_android_drawableTop)) {
      e().j(reader.d(h_2.Paris_TextView_android_drawableTop));
    }

    if (reader.m(h_2.Paris_TextView_android_drawablePadding)) {
      // When adding an attribute, read it with the same reader method that existing attributes of
      // that kind use. Sizes use c, counts and flags use i, and colors use b.
      e().h(reader.c(h_2.Paris_TextView_android_drawablePadding));
    }

    if (reader.m(h_2.Paris_TextView_android_ellipsize)) {
      e().k(reader.i(h_2.Paris_TextView_android_ellipsize));
    }

    if (reader.m(h_2.Paris_TextView_android_fontFamily)) {
      e().l(reader.f(h_2.Paris_TextView_android_fontFamily));
    }

    if (reader.m(h_2.Paris_TextView_android_hint)) {
      e().n(reader.l(h_2.Paris_TextView_android_hint));
    }

    if (reader.m(h_2.Paris_TextView_android_inputType)) {
      e().o(reader.i(h_2.Paris_TextView_android_inputType));
    }
    if (reader.m(h_2.Paris_TextView_android_gravity)) {
      e().m(reader.i(h_2.Paris_TextView_android_gravity));
    }

    if (reader.m(h_2.Paris_TextView_android_letterSpacing)) {
      e().p(reader.e(h_2.Paris_TextView_android_letterSpacing));
    }

    if (reader.m(h_2.Paris_TextView_android_lines)) {
      e().t(reader.i(h_2.Paris_TextView_android_lines));
    }

    if (reader.m(h_2.Paris_TextView_android_lineSpacingExtra)) {
      e().r(reader.c(h_2.Paris_TextView_android_lineSpacingExtra));
    }

    if (reader.m(h_2.Paris_TextView_android_lineSpacingMultiplier)) {
      e().s(reader.e(h_2.Paris_TextView_android_lineSpacingMultiplier));
    }

    if (reader.m(h_2.Paris_TextView_android_maxLines)) {
      e().u(reader.i(h_2.Paris_TextView_android_maxLines));
    }

    if (reader.m(h_2.Paris_TextView_android_minLines)) {
      e().w(reader.i(h_2.Paris_TextView_android_minLines));
    }

    if (reader.m(h_2.Paris_TextView_android_maxWidth)) {
      e().v(reader.c(h_2.Paris_TextView_android_maxWidth));
    }

    if (reader.m(h_2.Paris_TextView_android_minWidth)) {
      e().x(reader.c(h_2.Paris_TextView_android_minWidth));
    }

    if (reader.m(h_2.Paris_TextView_android_singleLine)) {
      e().y(reader.a(h_2.Paris_TextView_android_singleLine));
    }

    if (reader.m(h_2.Paris_TextView_android_text)) {
      e().z(reader.l(h_2.Paris_TextView_android_text));
    }

    if (reader.m(h_2.Paris_TextView_android_textAllCaps)) {
      e().A(reader.a(h_2.Paris_TextView_android_textAllCaps));
    }

    if (reader.m(h_2.Paris_TextView_android_textColor)) {
      e().C(reader.b(h_2.Paris_TextView_android_textColor));
    }

    if (reader.m(h_2.Paris_TextView_android_textColorHint)) {
      e().D(reader.b(h_2.Paris_TextView_android_textColorHint));
    }

    if (reader.m(h_2.Paris_TextView_android_textSize)) {
      e().E(reader.c(h_2.Paris_TextView_android_textSize));
    }

    if (reader.m(h_2.Paris_TextView_android_textStyle)) {
      e().F(reader.i(h_2.Paris_TextView_android_textStyle));
    }

    if (reader.m(h_2.Paris_TextView_android_lineHeight)) {
      e().q(reader.c(h_2.Paris_TextView_android_lineHeight));
    }

    // Runs once, after every attribute that passed the check has been handed on.
    e().c(styleAttributes);
  }

  @Override
  protected void h(e_2 styleAttributes, a3.e_2 reader) {
    f().getContext().getResources();
  }

  /**
   * Self-typed builder base. B is the concrete builder type and A is the style it wraps.
   */
  public abstract static class StyleBuilderBase<B extends StyleBuilderBase<B, A>, A extends i_2<?, ?>>
      extends a_2.a_3<B, A> {

    public StyleBuilderBase() {
      super();
    }

    public StyleBuilderBase(A style) {
      super(style);
    }
  }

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
