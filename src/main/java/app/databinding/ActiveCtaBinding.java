/*
 * Holds an action button and two bindable variables, a view state and an active flag. It builds
 * ActiveCtaBindingImpl either over freshly inflated views or over an existing view that has no
 * binding yet. The subclass implements the setters, which store the value and schedule a rebind,
 * while the getters read the protected fields directly.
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
 * The call-to-action of a relationship state: one action button, enabled while the state is active.
 */
public abstract class ActiveCtaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button actionButton;

  @Bindable
  protected relationship.state.RelationshipState2 mViewState;

  /**
   * Boxed so it can be null. The implementation treats null as false when it sets the button.
   */
  @Bindable
  protected Boolean mActive;

  protected ActiveCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setViewState(@Nullable relationship.state.RelationshipState2 viewState);

  @Nullable
  public relationship.state.RelationshipState2 getViewState() {
    return mViewState;
  }

  public abstract void setActive(@Nullable Boolean active);

  @Nullable
  public Boolean getActive() {
    return mActive;
  }

  /**
   * R.layout.active_cta is not among the layouts the app's mapper knows, so the binding is built over
   * the inflated view directly.
   */
  @NonNull
  public static ActiveCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When the view is attached, LayoutInflater returns the parent rather than the new view, so
    // the code below takes the parent's last child, which is the view just added.
    View view = inflater.inflate(R.layout.active_cta, root, attachToRoot);
    if (attachToRoot && root != null) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new ActiveCtaBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static ActiveCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller adds the view to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveCtaBinding bind(@NonNull View view) {
    // Reuses a binding that setRootTag already stored on the view, so binding the same view twice
    // does not create a second instance.
    ActiveCtaBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new ActiveCtaBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
