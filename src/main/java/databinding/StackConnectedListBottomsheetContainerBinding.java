/*
 * Declares the two views of a bottom-sheet container layout, a ConstraintLayout sheet and a
 * FrameLayout container, for an abstract binding whose concrete subclass comes from the binder
 * mapper. The constructor only stores the views. Each static inflate or bind passes
 * R.layout.layout_stack_connected_list_bottomsheet_container to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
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
 * The views of R.layout.layout_stack_connected_list_bottomsheet_container that the code uses. The app's mapper builds StackConnectedListBottomsheetContainerBinding for that layout.
 */
public abstract class StackConnectedListBottomsheetContainerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomSheet;

  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Stores both views as passed, null included. _localFieldCount is forwarded so the base class
   * can size its observed-field table.
   */
  protected StackConnectedListBottomsheetContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bottomSheet,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.container = container;
  }

  @NonNull
  public static StackConnectedListBottomsheetContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the result is the mapper's subclass for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StackConnectedListBottomsheetContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaches only if attachToRoot is true, and returns the
    // mapper's binding for this layout id.
    return ViewDataBinding.<StackConnectedListBottomsheetContainerBinding>inflateInternal(inflater, R.layout.layout_stack_connected_list_bottomsheet_container, root, attachToRoot, component);
  }

  @NonNull
  public static StackConnectedListBottomsheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a null root with no attach, so the sheet gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StackConnectedListBottomsheetContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StackConnectedListBottomsheetContainerBinding>inflateInternal(inflater, R.layout.layout_stack_connected_list_bottomsheet_container, null, false, component);
  }

  public static StackConnectedListBottomsheetContainerBinding bind(@NonNull View view) {
    // Supplies the default component to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StackConnectedListBottomsheetContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind asks the mapper for this layout's binding over view; the cast narrows its
    // ViewDataBinding result.
    return (StackConnectedListBottomsheetContainerBinding)ViewDataBinding.bind(component, view, R.layout.layout_stack_connected_list_bottomsheet_container);
  }

}
