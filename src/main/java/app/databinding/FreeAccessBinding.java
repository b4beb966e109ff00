/*
 * Declares the binding for the free_access layout. It holds the three views that
 * FreeAccessBindingImpl resolves and passes to the constructor, and four bindable variables. That
 * subclass implements the setters, while the getters here just read the protected fields. Both
 * inflate paths build a new FreeAccessBindingImpl over the inflated view. bind first returns a
 * binding already attached to the view.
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
 * The connect and request-free-access buttons of a profile, with the tooltip button that explains
 * free access. The tooltip button shows only with free access; connect is off once ignored.
 */
public abstract class FreeAccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button connectButton;

  @NonNull
  public final android.widget.Button requestButton;

  @NonNull
  public final android.widget.ImageView tooltipButton;

  @Bindable
  protected relationship.state.RelationshipState2 mState;

  @Bindable
  protected relationship.state.RelationshipState2 mViewState;

  @Bindable
  protected Boolean mIgnored;

  @Bindable
  protected Boolean mFreeAccess;

  /**
   * Subclasses pass the views they resolved by id. _localFieldCount is how many observable fields
   * the base class tracks, and FreeAccessBindingImpl passes 0.
   */
  protected FreeAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button connectButton,
      android.widget.Button requestButton,
      android.widget.ImageView tooltipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = connectButton;
    this.requestButton = requestButton;
    this.tooltipButton = tooltipButton;
  }

  /**
   * Implemented by FreeAccessBindingImpl, which stores the value, marks its dirty bit and requests
   * a rebind. The views change only when the pending bindings run.
   */
  public abstract void setState(@Nullable relationship.state.RelationshipState2 state);

  @Nullable
  public relationship.state.RelationshipState2 getState() {
    return mState;
  }

  public abstract void setViewState(@Nullable relationship.state.RelationshipState2 viewState);

  @Nullable
  public relationship.state.RelationshipState2 getViewState() {
    return mViewState;
  }

  public abstract void setIgnored(@Nullable Boolean ignored);

  @Nullable
  public Boolean getIgnored() {
    return mIgnored;
  }

  public abstract void setFreeAccess(@Nullable Boolean freeAccess);

  @Nullable
  public Boolean getFreeAccess() {
    return mFreeAccess;
  }

  /**
   * R.layout.free_access is not among the layouts the app's mapper knows, so the binding is built over
   * the inflated view directly.
   */
  @NonNull
  public static FreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.free_access, root, attachToRoot);
    // When attaching, the inflater returns root itself, so the new layout is taken as root's last
    // child. With a null root or no attach, the returned view is already the layout root.
    if (attachToRoot && root != null) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new FreeAccessBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static FreeAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeAccessBinding bind(@NonNull View view) {
    // Reusing the binding already on the view keeps one binding per view tree, rather than a
    // second one writing to the same views.
    FreeAccessBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new FreeAccessBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
