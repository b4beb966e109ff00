/*
 * Abstract binding for the match pool parent title item, exposing only its title TextView. Both
 * inflate overloads bind an existing view rather than inflating a new one. The one-argument form
 * passes the default component, and the result of bind is cast for the
 * list_item_delegate_match_pool_screen_parent_title layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class ParentTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected ParentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ParentTitleBinding inflate(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(View)}.
   */
  @Deprecated
  @NonNull
  public static ParentTitleBinding inflate(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The given view must be the root of that layout, and the cast relies on bind returning this
    // binding type for it.
    return (ParentTitleBinding)bind(bindingComponent, view, R.layout.list_item_delegate_match_pool_screen_parent_title);
  }
}
