/*
 * Exposes the carousel line's single TextView and two bindable strings, with setters left abstract
 * for CarouselEventBindingImpl. The Impl writes mMessage to the view when it is non-null and falls
 * back to mText when it is not. inflate always builds a new Impl over the inflated view, while
 * bind reuses a binding already on the view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * One line of text in the relationship carousel: the message, or else the text the caller set.
 */
public abstract class CarouselEventBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * Takes priority: while this is non-null, the view shows it whatever mText holds.
   */
  @Bindable
  protected String mMessage;

  /**
   * Reaches the view only while mMessage is null, so setting it behind a non-null message changes
   * nothing on screen.
   */
  @Bindable
  protected String mText;

  protected CarouselEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * R.layout.carousel_event is not among the layouts the app's mapper knows, so the binding is built over
   * the inflated view directly.
   */
  @NonNull
  public static CarouselEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.carousel_event, root, attachToRoot);
    // When attached, the inflater returns root rather than the new view, so the line is taken as
    // root's last child.
    if (attachToRoot && root != null) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new CarouselEventBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static CarouselEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselEventBinding bind(@NonNull View view) {
    // A new Impl is built only when the view carries no binding yet.
    CarouselEventBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new CarouselEventBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
