/*
 * Abstract binding for fragment_dr_digital_id_verification. It holds the bottom menu and select-id
 * button views handed in by a subclass, plus a state object that a subclass sets through setState.
 * The static inflate and bind methods pass the layout id and a binding component, the default one
 * when none is given, to the data-binding runtime and cast what it builds to this type.
 */
package databinding;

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
 * The views of R.layout.fragment_dr_digital_id_verification that the code uses. The app's mapper builds FragmentDrDigitalIdVerificationBinding for that layout.
 */
public abstract class DrDigitalIdVerificationBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomMenu;

  @NonNull
  public final android.view.View selectIdButton;

  /** The card's state: the member's picture and gender. */
  @Nullable
  protected app.digitalid.DigitalIdUiState mState;

  /**
   * The views arrive already found by the subclass; _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected DrDigitalIdVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomMenu,
      android.view.View selectIdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenu = bottomMenu;
    this.selectIdButton = selectIdButton;
  }

  public abstract void setState(@Nullable app.digitalid.DigitalIdUiState state);

  @Nullable
  public app.digitalid.DigitalIdUiState getState() {
    // Returns whatever a subclass last stored in mState, or null if nothing was stored.
    return mState;
  }

  @NonNull
  public static DrDigitalIdVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrDigitalIdVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DrDigitalIdVerificationBinding>inflateInternal(inflater, R.layout.fragment_dr_digital_id_verification, root, attachToRoot, component);
  }

  @NonNull
  public static DrDigitalIdVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrDigitalIdVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DrDigitalIdVerificationBinding>inflateInternal(inflater, R.layout.fragment_dr_digital_id_verification, null, false, component);
  }

  public static DrDigitalIdVerificationBinding bind(@NonNull View view) {
    // Uses the default component; the view must be one inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrDigitalIdVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrDigitalIdVerificationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dr_digital_id_verification);
  }

}
