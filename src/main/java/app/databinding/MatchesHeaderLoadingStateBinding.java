/*
 * Abstract binding for the matches header loading-state list item. It exposes no views or
 * variables, only the root, and is used to inflate the list_item_matches_header_loading_state
 * layout. The three-argument inflate passes the default binding component to the four-argument
 * form.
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

public abstract class MatchesHeaderLoadingStateBinding extends ViewDataBinding {
  protected MatchesHeaderLoadingStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no view fields to assign, so the local field count is passed straight through to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MatchesHeaderLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static MatchesHeaderLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MatchesHeaderLoadingStateBinding>inflateInternal(inflater, R.layout.list_item_matches_header_loading_state, root, attachToRoot, bindingComponent);
  }
}
