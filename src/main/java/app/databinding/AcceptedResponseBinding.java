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
 * The relationship scene of a member who declined: it holds the view state the scene binds.
 */
public abstract class AcceptedResponseBinding extends ViewDataBinding {
  @Bindable
  protected relationship.state.RelationshipState2 mViewState;

  protected AcceptedResponseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(@Nullable relationship.state.RelationshipState2 viewState);

  @Nullable
  public relationship.state.RelationshipState2 getViewState() {
    return mViewState;
  }

  /**
   * R.layout.accepted_response is not among the layouts the app's mapper knows, so the binding is built over
   * the inflated view directly.
   */
  @NonNull
  public static AcceptedResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(R.layout.accepted_response, root, attachToRoot);
    if (attachToRoot && root != null) {
      view = root.getChildAt(root.getChildCount() - 1);
    }
    return new AcceptedResponseBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }

  @NonNull
  public static AcceptedResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptedResponseBinding bind(@NonNull View view) {
    AcceptedResponseBinding existing = DataBindingUtil.getBinding(view);
    return existing != null ? existing : new AcceptedResponseBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
