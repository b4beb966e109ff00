/*
 * Declares the accept card's message text and accept button, plus two bindable values whose
 * setters are left abstract for CarouselEventAcceptBindingImpl. inflate always wraps the newly
 * inflated view in a new Impl, while bind first returns any binding already stored on the view.
 * Both use the library's default component.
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

import relationship.state.ProfileContactedState;

/**
 * The accept card of the relationship carousel: the text the caller set, and an accept button bound to the state.
 */
public abstract class CarouselEventAcceptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.Button btnAccept;

  @Bindable
  protected String mText;

  /**
   * Once set, the Impl makes a tap on the accept button call accept() on it; null leaves the
   * button without a click listener.
   */
  @Bindable
  protected ProfileContactedState mState;

  /**
   * The two views come from the Impl's id lookup, slots 1 and 2.
   */
  protected CarouselEventAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMessage, android.widget.Button btnAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.btnAccept = btnAccept;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setState(@Nullable ProfileContactedState state);

  @Nullable
  public ProfileContactedState getState() {
    return mState;
  }

  /**
   * R.layout.carousel_event_accept is not among the layouts the app's mapper knows, so the binding is built
   * over the inflated view directly.
   */
  @NonNull
  public static CarouselEventAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.carousel_event_accept, root, attachToRoot);
    // With attachToRoot the inflater returns root rather than the card, so the card is taken as
    // root's last child.
    if (attachToRoot && root != null) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new CarouselEventAcceptBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static CarouselEventAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselEventAcceptBinding bind(@NonNull View view) {
    // Returns the binding already on the view when there is one; otherwise it builds a new Impl
    // over the view.
    CarouselEventAcceptBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing
        : new CarouselEventAcceptBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
