/*
 * Declares the binding type for the live-help activity layout without any view fields, so callers
 * get only the inflate and bind entry points and the root view. Each overload without a component
 * supplies the default component and delegates to its deprecated twin. Those twins pass the layout
 * id to the ViewDataBinding helpers. Because the class is abstract, the object returned is a
 * concrete subclass supplied by the data-binding mapper.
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
 * The views of R.layout.zalvara_live_help_activity that the code uses. The app's mapper builds FenteRioHelpActivityBinding for that layout.
 */
public abstract class ActivityShaadiLiveHelpBinding extends ViewDataBinding {
  /**
   * Subclasses pass the local field count up unchanged; this class adds no state of its own.
   */
  protected ActivityShaadiLiveHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityShaadiLiveHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShaadiLiveHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when root is non-null and attachToRoot is true; with a null
    // root, the XML layout params are dropped.
    return ViewDataBinding.<ActivityShaadiLiveHelpBinding>inflateInternal(inflater, R.layout.zalvara_live_help_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShaadiLiveHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShaadiLiveHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the returned root has no parent.
    return ViewDataBinding.<ActivityShaadiLiveHelpBinding>inflateInternal(inflater, R.layout.zalvara_live_help_activity, null, false, component);
  }

  public static ActivityShaadiLiveHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShaadiLiveHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate: it reuses the given view, which must have come from this layout for the
    // cast to hold.
    return (ActivityShaadiLiveHelpBinding)ViewDataBinding.bind(component, view, R.layout.zalvara_live_help_activity);
  }

}
