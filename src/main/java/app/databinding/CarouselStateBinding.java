/*
 * Exposes the undo card's TextView and its bindable MemberConnectUndoState, with the setter left
 * abstract for CarouselStateBindingImpl. On rebind the Impl wires a tap on the text to the state's
 * dismiss(). inflate always builds a new Impl, while bind returns any binding already on the view.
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

import relationship.state.MemberConnectUndoState;

/**
 * The undo card of the relationship carousel, bound to the whole undo state.
 */
public abstract class CarouselStateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * Null leaves the text without a click listener once the Impl rebinds.
   */
  @Bindable
  protected MemberConnectUndoState mViewState;

  protected CarouselStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  public abstract void setViewState(@Nullable MemberConnectUndoState viewState);

  @Nullable
  public MemberConnectUndoState getViewState() {
    return mViewState;
  }

  /**
   * R.layout.carousel_state is not among the layouts the app's mapper knows, so the binding is built over
   * the inflated view directly.
   */
  @NonNull
  public static CarouselStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.carousel_state, root, attachToRoot);
    // When attached, the inflater returns root, so the card is taken as root's last child.
    if (attachToRoot && root != null) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new CarouselStateBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static CarouselStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselStateBinding bind(@NonNull View view) {
    // A new Impl is built only when the view carries no binding yet.
    CarouselStateBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new CarouselStateBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
