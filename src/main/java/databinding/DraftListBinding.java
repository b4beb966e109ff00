/*
 * Abstract binding for layout_draft_list that exposes the message list RecyclerView a subclass
 * passes in. The static inflate and bind overloads hand the layout id and a binding component, the
 * default one when none is given, to the data-binding runtime and cast the result to this type.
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
 * The list of message drafts.
 */
public abstract class DraftListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messagesList;

  /**
   * Stores the RecyclerView found by the subclass; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected DraftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView messagesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messagesList = messagesList;
  }

  @NonNull
  public static DraftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DraftListBinding>inflateInternal(inflater, R.layout.layout_draft_list, root, attachToRoot, component);
  }

  @NonNull
  public static DraftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DraftListBinding>inflateInternal(inflater, R.layout.layout_draft_list, null, false, component);
  }

  public static DraftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftListBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the layout id; the view has to come
    // from that layout.
    return (DraftListBinding)bind(component, view, R.layout.layout_draft_list);
  }
}
