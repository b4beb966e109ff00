/*
 * Declares the two views of R.layout.layout_meet_log_more that a subclass looks up and passes to
 * the constructor. The static inflate and bind methods have the data binding library create the
 * binding for that layout id and return it as this type. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The call log: a title and the list of calls.
 */
public abstract class BaseCallBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCallDetails;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCallDetails;

  protected BaseCallBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvCallDetails, androidx.appcompat.widget.AppCompatTextView tvCallDetails) {
    // _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCallDetails = rvCallDetails;
    this.tvCallDetails = tvCallDetails;
  }

  /**
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @NonNull
  public static BaseCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseCallBinding>inflateInternal(inflater, R.layout.layout_meet_log_more, root, attachToRoot, component);
  }

  @NonNull
  public static BaseCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and no attach leave the returned root detached, so the caller must add it to a
    // view tree.
    return ViewDataBinding.<BaseCallBinding>inflateInternal(inflater, R.layout.layout_meet_log_more, null, false, component);
  }

  public static BaseCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, because the library picks the
    // binding class by this id.
    return (BaseCallBinding)bind(component, view, R.layout.layout_meet_log_more);
  }
}
