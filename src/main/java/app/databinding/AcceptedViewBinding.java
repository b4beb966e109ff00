/*
 * Declares the binding of R.layout.accepted_view with two nullable states, profileState and
 * viewState, each with an abstract setter and a getter. Both inflate methods construct
 * AcceptedViewBindingImpl directly over the inflated view. bind first looks for a binding already
 * recorded on the view and constructs one only when none is there.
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
 * The relationship scene of a contacted profile: it holds the profile state and the view state.
 */
public abstract class AcceptedViewBinding extends ViewDataBinding {
  @Bindable
  protected relationship.state.RelationshipState2 mProfileState;

  @Bindable
  protected relationship.state.RelationshipState2 mViewState;

  protected AcceptedViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract, so the concrete binding marks its own dirty bit for each state. The
   * getters return the stored field, which is null until it is set.
   */
  public abstract void setProfileState(@Nullable relationship.state.RelationshipState2 profileState);

  @Nullable
  public relationship.state.RelationshipState2 getProfileState() {
    return mProfileState;
  }

  public abstract void setViewState(@Nullable relationship.state.RelationshipState2 viewState);

  @Nullable
  public relationship.state.RelationshipState2 getViewState() {
    return mViewState;
  }

  /**
   * R.layout.accepted_view is not among the layouts the app's mapper knows, so the binding is built over
   * the inflated view directly.
   */
  @NonNull
  public static AcceptedViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given and attachToRoot is true, LayoutInflater returns root itself. Its last
    // child is the view just inflated.
    View view = inflater.inflate(R.layout.accepted_view, root, attachToRoot);
    if (attachToRoot && root != null) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new AcceptedViewBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static AcceptedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, getRoot() must be added to a view tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptedViewBinding bind(@NonNull View view) {
    // A recorded binding of another type makes this assignment throw a ClassCastException. A
    // recorded AcceptedViewBinding is returned as is, so its stored states carry over.
    AcceptedViewBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new AcceptedViewBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
