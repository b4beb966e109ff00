/*
 * Exposes a close control and an upgrade control from the premium pitch layout. Both are held as
 * plain View, so callers mostly attach click listeners to them. Static inflate methods build the
 * binding from the layout id. Static bind methods wrap a view already inflated from that layout.
 * Methods without a component use DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads, which reach ViewDataBinding.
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
 * The views of R.layout.fragment_zalvara_live_premium_pitch that the code uses. The app's mapper builds FragmentLivePremiumPitchBinding for that layout.
 */
public abstract class FragmentShaadiLivePremiumPitchBottomSheetBinding extends ViewDataBinding {
  /**
   * Typed only as View, so View methods such as setOnClickListener work on it without a cast.
   */
  @NonNull
  public final android.view.View btnClose;

  @NonNull
  public final android.view.View btnUpgrade;

  /**
   * Protected, so an instance comes only from a subclass that supplies both views.
   */
  protected FragmentShaadiLivePremiumPitchBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnClose,
      android.view.View btnUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnUpgrade = btnUpgrade;
  }

  @NonNull
  public static FragmentShaadiLivePremiumPitchBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShaadiLivePremiumPitchBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the premium pitch layout, whatever the class name suggests, with root and
    // attachToRoot passed through.
    return ViewDataBinding.<FragmentShaadiLivePremiumPitchBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_premium_pitch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShaadiLivePremiumPitchBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShaadiLivePremiumPitchBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the view stays detached after inflation.
    return ViewDataBinding.<FragmentShaadiLivePremiumPitchBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_zalvara_live_premium_pitch, null, false, component);
  }

  public static FragmentShaadiLivePremiumPitchBottomSheetBinding bind(@NonNull View view) {
    // Forwards to the deprecated bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShaadiLivePremiumPitchBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type.
    return (FragmentShaadiLivePremiumPitchBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.fragment_zalvara_live_premium_pitch);
  }

}
