/*
 * Declares the views of the live call fragment layout that the code uses, as final fields the
 * protected constructor sets once from views that subclasses pass in. It has no binding logic of
 * its own: every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, and the app's mapper chooses the concrete class
 * returned.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The views of R.layout.fragment_zalvara_live that the code uses. The app's mapper builds FragmentLiveBinding for that layout.
 */
public abstract class FenteRioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View callContainer;

  @NonNull
  public final android.view.View cvRemoteUserProfilePic;

  @NonNull
  public final android.widget.FrameLayout sceneContainer;

  @NonNull
  public final android.view.View tvNetworkPoor;

  @NonNull
  public final android.widget.TextView tvRemoteUserName;

  @NonNull
  public final android.view.View userProfilePic;

  /**
   * Each view argument becomes the field of the same name, so a subclass must pass them in this
   * order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FenteRioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View callContainer,
      android.view.View cvRemoteUserProfilePic,
      android.widget.FrameLayout sceneContainer,
      android.view.View tvNetworkPoor,
      android.widget.TextView tvRemoteUserName,
      android.view.View userProfilePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callContainer = callContainer;
    this.cvRemoteUserProfilePic = cvRemoteUserProfilePic;
    this.sceneContainer = sceneContainer;
    this.tvNetworkPoor = tvNetworkPoor;
    this.tvRemoteUserName = tvRemoteUserName;
    this.userProfilePic = userProfilePic;
  }

  @NonNull
  public static FenteRioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenteRioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the inflate, so a null root leaves the view
    // detached.
    return ViewDataBinding.<FenteRioFragmentBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live, root, attachToRoot, component);
  }

  @NonNull
  public static FenteRioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and goes on to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FenteRioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FenteRioFragmentBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live, null, false, component);
  }

  public static FenteRioFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenteRioFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the mapper's binding for this layout id to be a FenteRioFragmentBinding;
    // otherwise it throws ClassCastException.
    return (FenteRioFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_zalvara_live);
  }

}
