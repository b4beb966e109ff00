/*
 * Abstract typed holder for four views of fragment_id_verification_success plus a nullable state
 * slot; a subclass supplies setState and does the binding work. The static inflate and bind
 * methods never construct this class. Instead they pass the layout id to ViewDataBinding, whose
 * mapper returns the concrete binding, and the result is typed or cast as this class. The
 * non-deprecated overloads only fill in DataBindingUtil's default component and forward.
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
 * The views of R.layout.fragment_id_verification_success that the code uses. The app's mapper builds FragmentIdVerificationSuccessBinding for that layout.
 */
public abstract class IdVerificationSuccessBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;

  @NonNull
  public final android.widget.TextView tvHeader;

  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * Declared for the subclass; nothing in this class reads or writes it, so it stays null unless a
   * subclass stores a value.
   */
  @Nullable
  protected Object mState;

  /**
   * Each view argument is stored unchanged in its final field; _localFieldCount goes straight to
   * the superclass, which sizes its observed-field tracking from it.
   */
  protected IdVerificationSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, com.airbnb.lottie.LottieAnimationView animationView, android.widget.TextView tvHeader,
      android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.animationView = animationView;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
  }

  public abstract void setState(@Nullable Object state);

  @NonNull
  public static IdVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The mapper inflates R.layout.fragment_id_verification_success, attaches it according to root
    // and attachToRoot, and returns the binding class registered for that layout.
    return ViewDataBinding.<IdVerificationSuccessBinding>inflateInternal(inflater, R.layout.fragment_id_verification_success, root, attachToRoot, component);
  }

  @NonNull
  public static IdVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with no parent, so the inflated view is left detached.
    return ViewDataBinding.<IdVerificationSuccessBinding>inflateInternal(inflater, R.layout.fragment_id_verification_success, null, false, component);
  }

  public static IdVerificationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdVerificationSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a binding of this type for this layout id; a binding
    // of any other class fails the cast.
    return (IdVerificationSuccessBinding)ViewDataBinding.bind(component, view, R.layout.fragment_id_verification_success);
  }

}
