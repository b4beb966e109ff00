/*
 * Declares the draft row's title, description and content texts and its edit icon as fields that a
 * concrete subclass fills through the protected constructor. Every inflate and bind overload ends
 * in inflateInternal or bind with R.layout.layout_draft_item. The library's mapper supplies the
 * concrete class for that layout, which is why the declared return type can be this abstract one.
 */
package app.databinding;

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
 * One message draft: its title, description and content, and the icon that edits it.
 */
public abstract class DraftItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.ImageView editIcon;

  protected DraftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title,
      android.widget.TextView description,
      android.widget.TextView content,
      android.widget.ImageView editIcon) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
    // four views are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.description = description;
    this.content = content;
    this.editIcon = editIcon;
  }

  @NonNull
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null and is handed to the library as it is; the non-deprecated overloads
    // pass the default component instead.
    return ViewDataBinding.<DraftItemBinding>inflateInternal(inflater, R.layout.layout_draft_item, root, attachToRoot, component);
  }

  @NonNull
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DraftItemBinding>inflateInternal(inflater, R.layout.layout_draft_item, null, false, component);
  }

  public static DraftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding for the draft item layout, which holds when
    // the view was inflated from it.
    return (DraftItemBinding)bind(component, view, R.layout.layout_draft_item);
  }
}
