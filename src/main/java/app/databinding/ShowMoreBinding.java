/*
 * Abstract binding for the show more item, with one TextView and a bindable String set through
 * setText, which a concrete subclass implements. Its inflate overloads bind an existing view to
 * list_item_delegate_show_more, and the one-argument form uses the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

public abstract class ShowMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView showMoreText;

  /**
   * Holds the text last given to setText. It is null until set.
   */
  @Bindable
  protected String mText;

  protected ShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView showMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showMoreText = showMoreText;
  }

  public abstract void setText(@Nullable String text);

  @NonNull
  public static ShowMoreBinding inflate(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(View)}.
   */
  @Deprecated
  @NonNull
  public static ShowMoreBinding inflate(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must already be the root of the show more layout for the cast to hold.
    return (ShowMoreBinding)bind(bindingComponent, view, R.layout.list_item_delegate_show_more);
  }
}
