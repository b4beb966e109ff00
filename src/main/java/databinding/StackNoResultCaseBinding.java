/*
 * Declares the two TextViews of a no-result layout, a button text and a label text, for an
 * abstract binding whose concrete subclass the binder mapper builds. The constructor only stores
 * the views. Every inflate and bind overload passes R.layout.stack_no_result_case to
 * ViewDataBinding, using DataBindingUtil's default component where none is given.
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
 * The views of R.layout.stack_no_result_case that the code uses. The app's mapper builds StackNoResultCaseBinding for that layout.
 */
public abstract class StackNoResultCaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonText;

  @NonNull
  public final android.widget.TextView labelText;

  /**
   * Both views are stored without checks; _localFieldCount sizes the base class's observed-field
   * table.
   */
  protected StackNoResultCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonText,
      android.widget.TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
    this.labelText = labelText;
  }

  @NonNull
  public static StackNoResultCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component, then the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StackNoResultCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true. The mapper chooses the concrete binding
    // from the layout id.
    return ViewDataBinding.<StackNoResultCaseBinding>inflateInternal(inflater, R.layout.stack_no_result_case, root, attachToRoot, component);
  }

  @NonNull
  public static StackNoResultCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null root and no attach, so the view has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StackNoResultCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StackNoResultCaseBinding>inflateInternal(inflater, R.layout.stack_no_result_case, null, false, component);
  }

  public static StackNoResultCaseBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StackNoResultCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper gives the binding for this layout id over view, and the cast narrows it to this
    // class.
    return (StackNoResultCaseBinding)ViewDataBinding.bind(component, view, R.layout.stack_no_result_case);
  }

}
