/*
 * Holds typed references to the views of a live FAQs item layout. A container, a card, a
 * RecyclerView, an icon and a divider arrive through the constructor, while two more views are
 * looked up by id under the root. inflate inflates that layout and returns its binding, an
 * instance of a concrete subclass because this class is abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yadavshaadi.android.R;

@SuppressWarnings("unchecked")
public abstract class LiveFaqsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final View divider;
    @NonNull
    public final android.view.View viewMainDivider;
    @NonNull
    public final android.widget.TextView btnViewMore;

  protected LiveFaqsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, CardView cardView, RecyclerView recyclerView,
      AppCompatImageView iconImage, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    // Views the screens use beyond the constructor's, looked up in the root.
    this.viewMainDivider = _root.findViewById(R.id.view_main_divider);
    this.btnViewMore = _root.findViewById(R.id.btn_view_more);
    this.containerLayout = containerLayout;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.iconImage = iconImage;
    this.divider = divider;
  }

  @NonNull
  public static LiveFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the FAQs layout and returns the binding tied to its root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_zalvara_live_faqs, root, attachToRoot, component);
  }
}
