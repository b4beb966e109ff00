/*
 * Declares the binding for the free_access_card layout. It holds the connect, ignore and check box
 * views that FreeAccessCardBindingImpl resolves, and one bindable Boolean that the subclass sets
 * and getFreeAccessViewModel reads. The factories inflate or wrap a view and build a
 * FreeAccessCardBindingImpl. bind first reuses a binding already attached to the view.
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
 * The action card of a stack profile: connect, ignore, and the free-access check box, checked when
 * the profile is seen with free access.
 */
public abstract class FreeAccessCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button connectButton;

  @NonNull
  public final android.widget.Button ignoreButton;

  @NonNull
  public final android.widget.CheckBox freeAccessCheckBox;

  @Bindable
  protected Boolean mFreeAccessViewModel;

  /**
   * Subclasses pass the views they resolved by id. FreeAccessCardBindingImpl declares 0 observable
   * local fields.
   */
  protected FreeAccessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button connectButton,
      android.widget.Button ignoreButton,
      android.widget.CheckBox freeAccessCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.ignoreButton = ignoreButton;
    this.freeAccessCheckBox = freeAccessCheckBox;
  }

  public abstract void setFreeAccessViewModel(@Nullable Boolean freeAccessViewModel);

  @Nullable
  public Boolean getFreeAccessViewModel() {
    return mFreeAccessViewModel;
  }

  /**
   * R.layout.free_access_card is not among the layouts the app's mapper knows, so the binding is built over
   * the inflated view directly.
   */
  @NonNull
  public static FreeAccessCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.free_access_card, root, attachToRoot);
    // An attaching inflate returns root itself, so the card is taken as root's last child.
    if (attachToRoot && root != null) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new FreeAccessCardBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static FreeAccessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeAccessCardBinding bind(@NonNull View view) {
    // A binding already stored on the view is returned instead of building another over the same
    // views.
    FreeAccessCardBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new FreeAccessCardBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
