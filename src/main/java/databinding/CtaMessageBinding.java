/*
 * Abstract binding of the call-to-action message layout. It holds the header and message text
 * views plus a view-state value, and leaves storing that value to a subclass;
 * CtaMessageBindingImpl is the one these factories build. Callers get an instance by inflating the
 * layout or by wrapping an existing view through bind.
 */
package databinding;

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
 * A relationship scene that shows a header and a message; the finders set both texts and the view state.
 */
public abstract class CtaMessageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerText;

  @NonNull
  public final android.widget.TextView messageText;

  /**
   * Written by the subclass's setViewState and returned by getViewState.
   */
  @Bindable
  protected relationship.state.RelationshipState2 mViewState;

  protected CtaMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView headerText,
      android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.messageText = messageText;
  }

  public abstract void setViewState(@Nullable relationship.state.RelationshipState2 viewState);

  @Nullable
  public relationship.state.RelationshipState2 getViewState() {
    return mViewState;
  }

  /**
   * R.layout.cta_message is not among the layouts the app's mapper knows, so the binding is built over
   * the inflated view directly.
   */
  @NonNull
  public static CtaMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attaching, LayoutInflater returns the parent rather than the inflated layout, so the
    // next step takes the parent's last child, which is the layout just added.
    View view = inflater.inflate(R.layout.cta_message, root, attachToRoot);
    if (attachToRoot && root != null) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new CtaMessageBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static CtaMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtaMessageBinding bind(@NonNull View view) {
    // Returns the binding already attached to the view when there is one; otherwise it builds a
    // new CtaMessageBindingImpl over the view.
    CtaMessageBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new CtaMessageBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
