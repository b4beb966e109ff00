/*
 * Exposes the tvLabel text view of R.layout.accepted_member and the label string that a subclass
 * shows in it. Both inflate methods construct a new AcceptedMemberBindingImpl over the inflated
 * view. bind returns the binding already recorded on the view, or constructs one when none is
 * there.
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
 * The shared label layout of the relationship scenes: one text view that shows the label.
 */
public abstract class AcceptedMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLabel;

  @Bindable
  protected String mLabel;

  protected AcceptedMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * R.layout.accepted_member is not among the layouts the app's mapper knows, so the binding is built over
   * the inflated view directly.
   */
  @NonNull
  public static AcceptedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true and root is given, LayoutInflater returns root itself rather than
    // the new view. The binding therefore takes root's last child, which is the view just added.
    View view = inflater.inflate(R.layout.accepted_member, root, attachToRoot);
    if (attachToRoot && root != null) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new AcceptedMemberBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static AcceptedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller has to place getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptedMemberBinding bind(@NonNull View view) {
    // Reuses a binding already recorded on the view, so two bindings never drive the same views.
    // If a binding of another type is recorded there, this assignment throws a ClassCastException.
    AcceptedMemberBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new AcceptedMemberBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
