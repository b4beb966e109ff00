/*
 * Gives typed access to the one container view of the blue-tick registration layout, plus static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument fills in the default data-binding component and delegates
 * to its deprecated twin. That twin hands the layout id to the ViewDataBinding base class. The
 * class is abstract, so it only fixes the field a concrete subclass must supply through the
 * constructor.
 */
package databinding;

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
 * The blue-tick registration activity: the container its fragments go into.
 */
public abstract class ActivityRegistrationPageBlueTickRatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout blueTickFragContainer;

  /**
   * Subclasses pass the container they found in the inflated tree; it is stored as given and,
   * being final, never reassigned.
   */
  protected ActivityRegistrationPageBlueTickRatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout blueTickFragContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueTickFragContainer = blueTickFragContainer;
  }

  @NonNull
  public static ActivityRegistrationPageBlueTickRatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationPageBlueTickRatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root; the
    // binding is returned either way.
    return ViewDataBinding.<ActivityRegistrationPageBlueTickRatBinding>inflateInternal(inflater, R.layout.activity_registration_page_blue_tick_rat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationPageBlueTickRatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationPageBlueTickRatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root comes back detached and the layout params written in the
    // XML are not applied.
    return ViewDataBinding.<ActivityRegistrationPageBlueTickRatBinding>inflateInternal(inflater, R.layout.activity_registration_page_blue_tick_rat, null, false, component);
  }

  public static ActivityRegistrationPageBlueTickRatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationPageBlueTickRatBinding bind(@NonNull View view, @Nullable Object component) {
    // This reuses the given view rather than inflating, so the cast holds only if that view came
    // from this layout.
    return (ActivityRegistrationPageBlueTickRatBinding)bind(component, view, R.layout.activity_registration_page_blue_tick_rat);
  }
}
