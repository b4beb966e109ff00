/*
 * Gives typed access to the fragment_rog_dead_end_fragment layout's toolbar and message TextView,
 * with no bindable variables. The static inflate and bind methods build it through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed, and the
 * concrete subclass fills both final fields.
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
 * The registration dead end: a toolbar and the message with its link.
 */
public abstract class FragmentRogDeadEndFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * For a link in this TextView's text to respond to taps, the text needs link spans and the view
   * a movement method such as LinkMovementMethod; neither is set in this class.
   */
  @NonNull
  public final android.widget.TextView messageText;

  /**
   * Two view parameters follow the three base ones, in this order: toolbar, then messageText.
   */
  protected FragmentRogDeadEndFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.messageText = messageText;
  }

  @NonNull
  public static FragmentRogDeadEndFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRogDeadEndFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRogDeadEndFragmentBinding>inflateInternal(inflater, R.layout.fragment_rog_dead_end_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRogDeadEndFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRogDeadEndFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root, no attach: the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentRogDeadEndFragmentBinding>inflateInternal(inflater, R.layout.fragment_rog_dead_end_fragment, null, false, component);
  }

  public static FragmentRogDeadEndFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRogDeadEndFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to the inherited ViewDataBinding.bind(Object, View, int),
    // since no overload declared here takes those three arguments, so this call does not recurse.
    return (FragmentRogDeadEndFragmentBinding)bind(component, view, R.layout.fragment_rog_dead_end_fragment);
  }
}
