/*
 * Exposes the views of a draft-editing layout as final public fields: a draft button and a
 * morphing tick button in their container, the editable draft view, an arc header with avatar and
 * title, a divider and an overlay. It declares no inflate method and no bindable variables, so
 * instances come only from a subclass calling the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.relationship.connect.ConnectEditDraftView;
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickView;

import io.github.florent37.shapeofview.shapes.ArcView;

public abstract class ConnectEditDraftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton draftButton;

  @NonNull
  public final MorphButtonToTickView tickButton;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ConnectEditDraftView editDraftView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ArcView arcHeader;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Each view argument is stored in the same-named field. Several arguments share a type (View,
   * ConstraintLayout), so a swapped order in the subclass's call would compile yet wire the wrong
   * views.
   */
  protected ConnectEditDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton draftButton, MorphButtonToTickView tickButton, FrameLayout buttonContainer,
      ConnectEditDraftView editDraftView, View dividerView, ArcView arcHeader, ImageView avatarImage,
      ConstraintLayout contentLayout, View overlayView, TextView titleText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftButton = draftButton;
    this.tickButton = tickButton;
    this.buttonContainer = buttonContainer;
    this.editDraftView = editDraftView;
    this.dividerView = dividerView;
    this.arcHeader = arcHeader;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.overlayView = overlayView;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
  }
}
