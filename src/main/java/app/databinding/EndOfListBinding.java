/*
 * Declares the abstract binding for layout_end_of_list_inbox, which exposes only its text view. A
 * subclass maps the layout and hands that TextView to the protected constructor. The inflate
 * overloads without a component fill in the default component and end at inflateInternal with the
 * layout id. The bind overloads take the same route through ViewDataBinding.bind, and the cast
 * accepts whichever concrete class is built for that id.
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
 * The views of R.layout.layout_end_of_list_inbox that the code uses. The app's mapper builds EndOfListInboxBinding for that layout.
 */
public abstract class EndOfListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txt;

  protected EndOfListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set once here, so it always names the view the subclass passed in.
    this.txt = txt;
  }

  @NonNull
  public static EndOfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form differs from the deprecated one only in supplying the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndOfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EndOfListBinding>inflateInternal(inflater, R.layout.layout_end_of_list_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static EndOfListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload it calls inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EndOfListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached; the caller attaches the root where it is needed.
    return ViewDataBinding.<EndOfListBinding>inflateInternal(inflater, R.layout.layout_end_of_list_inbox, null, false, component);
  }

  public static EndOfListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EndOfListBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding.bind explicitly, because an unqualified bind here would resolve to
    // this class's own two-argument overload.
    return (EndOfListBinding)ViewDataBinding.bind(component, view, R.layout.layout_end_of_list_inbox);
  }

}
