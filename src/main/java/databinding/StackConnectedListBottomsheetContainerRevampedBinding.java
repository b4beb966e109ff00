/*
 * Declares the two views of the revamped bottom-sheet container, a ConstraintLayout sheet and a
 * FrameLayout container, for an abstract binding that the binder mapper subclasses. The
 * constructor only stores them. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.layout_stack_connected_list_bottomsheet_container_revamped,
 * falling back to DataBindingUtil's default component.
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
 * The views of R.layout.layout_stack_connected_list_bottomsheet_container_revamped that the code uses. The app's mapper builds StackConnectedListBottomsheetContainerRevampedBinding for that layout.
 */
public abstract class StackConnectedListBottomsheetContainerRevampedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomSheetRevamped;

  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * No checks are made; each view is kept as the subclass hands it over. _localFieldCount is
   * passed up to size the base class's observed-field table.
   */
  protected StackConnectedListBottomsheetContainerRevampedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bottomSheetRevamped,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetRevamped = bottomSheetRevamped;
    this.container = container;
  }

  @NonNull
  public static StackConnectedListBottomsheetContainerRevampedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StackConnectedListBottomsheetContainerRevampedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true. The concrete binding is picked by the
    // mapper from this revamped layout id.
    return ViewDataBinding.<StackConnectedListBottomsheetContainerRevampedBinding>inflateInternal(inflater, R.layout.layout_stack_connected_list_bottomsheet_container_revamped, root, attachToRoot, component);
  }

  @NonNull
  public static StackConnectedListBottomsheetContainerRevampedBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches a null root and no attach, so the inflated sheet has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StackConnectedListBottomsheetContainerRevampedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflateInternal call with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<StackConnectedListBottomsheetContainerRevampedBinding>inflateInternal(inflater, R.layout.layout_stack_connected_list_bottomsheet_container_revamped, null, false, component);
  }

  public static StackConnectedListBottomsheetContainerRevampedBinding bind(@NonNull View view) {
    // Default component, then the deprecated overload does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StackConnectedListBottomsheetContainerRevampedBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper resolves the binding registered for this layout id over view, and the cast
    // narrows it to this type.
    return (StackConnectedListBottomsheetContainerRevampedBinding)ViewDataBinding.bind(component, view, R.layout.layout_stack_connected_list_bottomsheet_container_revamped);
  }

}
