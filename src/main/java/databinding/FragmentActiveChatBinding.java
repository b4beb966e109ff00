/*
 * Holds the views of the active chat screen: a nested binding for the empty state, a RecyclerView,
 * a SwipeRefreshLayout and an opt-in banner view. It has no variables. Callers get instances
 * through the static inflate and bind methods, all tied to R.layout.fragment_active_chat.
 */
package databinding;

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
 * The views of R.layout.fragment_active_chat that the code uses. The app's mapper builds FragmentActiveChatBinding for that layout.
 */
public abstract class FragmentActiveChatBinding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a View; its views are reached through its own
   * fields.
   */
  @NonNull
  public final databinding.ActiveChatEmptyStateBinding emptyState;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as the banner's own view class, so its methods can be called without a cast.
   */
  @NonNull
  public final com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView zalvaraMeetPermissionV2;

  /**
   * The four views arrive in field order, supplied by the subclass after it maps the layout; each
   * is stored once in a final field.
   */
  protected FragmentActiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      databinding.ActiveChatEmptyStateBinding emptyState,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView zalvaraMeetPermissionV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.zalvaraMeetPermissionV2 = zalvaraMeetPermissionV2;
  }

  @NonNull
  public static FragmentActiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveChatBinding>inflateInternal(inflater, R.layout.fragment_active_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveChatBinding>inflateInternal(inflater, R.layout.fragment_active_chat, null, false, component);
  }

  public static FragmentActiveChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not a
    // FragmentActiveChatBinding.
    return (FragmentActiveChatBinding)ViewDataBinding.bind(component, view, R.layout.fragment_active_chat);
  }

}
