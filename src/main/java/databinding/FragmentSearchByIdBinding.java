/*
 * Holds the EditText where a profile id is typed and the Button beside it, both from the
 * fragment_search_by_id layout. Static factories either inflate that layout or bind a view already
 * inflated from it. Each factory without a component argument reads
 * DataBindingUtil.getDefaultComponent() and passes it to the matching deprecated overload, which
 * calls ViewDataBinding with the layout id.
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
 * Search by profile id: the id field and the button that opens the profile.
 */
public abstract class FragmentSearchByIdBinding extends ViewDataBinding {
  /**
   * Final and non-null, so it is set once in the constructor and cannot be swapped for another
   * field later.
   */
  @NonNull
  public final android.widget.EditText etSearchById;

  @NonNull
  public final android.widget.Button btGotToProfile;

  /**
   * Protected, so only a subclass that has already looked up both views can build this binding;
   * _localFieldCount goes to ViewDataBinding for the fields it observes.
   */
  protected FragmentSearchByIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearchById,
      android.widget.Button btGotToProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchById = etSearchById;
    this.btGotToProfile = btGotToProfile;
  }

  @NonNull
  public static FragmentSearchByIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchByIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only for layout
    // params, so the caller adds getRoot() to a parent itself.
    return ViewDataBinding.<FragmentSearchByIdBinding>inflateInternal(inflater, R.layout.fragment_search_by_id, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchByIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchByIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and gets no layout params
    // from one.
    return ViewDataBinding.<FragmentSearchByIdBinding>inflateInternal(inflater, R.layout.fragment_search_by_id, null, false, component);
  }

  public static FragmentSearchByIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchByIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to ViewDataBinding's three-argument bind(Object, View, int),
    // not to this class's overloads, so the call does not recurse.
    return (FragmentSearchByIdBinding)bind(component, view, R.layout.fragment_search_by_id);
  }
}
