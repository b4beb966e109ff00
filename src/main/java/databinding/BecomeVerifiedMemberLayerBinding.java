/*
 * Abstract base that holds the close and verify buttons of the
 * fragment_become_verified_member_layer layout. A subclass finds the two views and passes them to
 * the protected constructor. inflate leaves the inflating to DataBindingUtil and returns its
 * binding as this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The views of R.layout.fragment_become_verified_member_layer that the code uses. The app's mapper builds FragmentBecomeVerifiedMemberLayerBinding for that layout.
 */
public abstract class BecomeVerifiedMemberLayerBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;

  @NonNull
  public final View verifyButton;

  protected BecomeVerifiedMemberLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View closeButton, View verifyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.verifyButton = verifyButton;
  }

  @NonNull
  public static BecomeVerifiedMemberLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The generic result is cast to this class, so the binding built for the layout must extend
    // it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_become_verified_member_layer, root, attachToRoot);
  }
}
