/*
 * Binds the views of the past-event glimpse item so the caller can set the image, title and
 * overlay directly through the fields. It carries no variables, so binding pushes nothing into the
 * views on its own. Each inflate overload reaches inflateInternal with the same layout id, and
 * bind casts whatever binding the view yields to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * A past-event glimpse: the card, its thumbnail and title, the overlay that opens the video, and an icon.
 */
public abstract class BaseThumbnailOverlayBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView aciv;

  @NonNull
  public final android.widget.ImageView thumbnail;

  @NonNull
  public final android.view.View overlay;

  @NonNull
  public final android.widget.TextView videoTitle;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  /**
   * The mapper hands the views in this exact order, aciv first and cardView last. Swapping two
   * arguments of the same type would store the wrong view.
   */
  protected BaseThumbnailOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView aciv, android.widget.ImageView thumbnail, android.view.View overlay, android.widget.TextView videoTitle, androidx.cardview.widget.CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aciv = aciv;
    this.thumbnail = thumbnail;
    this.overlay = overlay;
    this.videoTitle = videoTitle;
    this.cardView = cardView;
  }

  /**
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @NonNull
  public static BaseThumbnailOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseThumbnailOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the binding covers the item added to root, so
    // getRoot() is still the card.
    return ViewDataBinding.<BaseThumbnailOverlayBinding>inflateInternal(inflater, R.layout.zalvara_live_glimpse_of_past_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static BaseThumbnailOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseThumbnailOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The item is inflated without a parent, which suits adapters that attach the row themselves.
    return ViewDataBinding.<BaseThumbnailOverlayBinding>inflateInternal(inflater, R.layout.zalvara_live_glimpse_of_past_event_item, null, false, component);
  }

  public static BaseThumbnailOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseThumbnailOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is of another type.
    return (BaseThumbnailOverlayBinding)bind(component, view, R.layout.zalvara_live_glimpse_of_past_event_item);
  }
}
