/*
 * Keeps final references to a card scene with a header, a constraint content area, a body text and
 * a footer row of three texts. Two included layouts are exposed through FooterIncludeBinding and
 * ContentIncludeBinding. No variables are bound: inflate or inflateWithComponent creates the
 * instance, and callers then work through these fields and the nested bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.yadavshaadi.android.R;

public abstract class NewWaitExtendedSceneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Typed FooterIncludeBinding; the included layout's views are reached through that binding's own
   * fields and its root through getRoot().
   */
  @NonNull
  public final FooterIncludeBinding includedContent;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView bodyText;

  /**
   * Typed ContentIncludeBinding; use the declared type, not the field name, to know which nested
   * binding it holds.
   */
  @NonNull
  public final ContentIncludeBinding includedFooter;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * Six TextView and two LinearLayout parameters share types and are assigned by position, so a
   * reordered call compiles but wires the wrong views.
   */
  protected NewWaitExtendedSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        MaterialCardView cardView, FooterIncludeBinding includedContent,
                                        LinearLayout headerLayout, TextView titleText, TextView subtitleText,
                                        ConstraintLayout contentLayout, TextView bodyText,
                                        ContentIncludeBinding includedFooter, LinearLayout footerLayout,
                                        TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.includedContent = includedContent;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.bodyText = bodyText;
    this.includedFooter = includedFooter;
    this.footerLayout = footerLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the inflated scene is
   * added to root or only takes its layout parameters.
   */
  @NonNull
  public static NewWaitExtendedSceneBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewWaitExtendedSceneBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewWaitExtendedSceneBinding>inflateInternal(inflater, R.layout.layout_new_wait_extended_scene, root, attachToRoot, component);
  }
}
