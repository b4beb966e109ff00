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
 * The views of R.layout.fragment_swipe_matches_container that the code uses. The app's mapper builds FragmentSwipeMatchesContainerBinding for that layout.
 */
public abstract class FragmentSwipeMatchesContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnClose;

  @NonNull
  public final android.view.View btnDismiss;

  @NonNull
  public final android.view.View btnUpgrade;

  @NonNull
  public final android.view.View colSnackbar;

  @NonNull
  public final android.view.View connectedBottomsheet;

  @NonNull
  public final android.view.View connectedBottomsheetRevamped;

  @NonNull
  public final android.view.View header;

  @NonNull
  public final android.widget.TextView heading;

  @NonNull
  public final android.view.View image;

  @NonNull
  public final android.view.View noResultCase;

  @NonNull
  public final android.view.View stackContainer;

  @NonNull
  public final android.view.View swipeMatchesOnboardingPlaceholder;

  protected FragmentSwipeMatchesContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnClose,
      android.view.View btnDismiss,
      android.view.View btnUpgrade,
      android.view.View colSnackbar,
      android.view.View connectedBottomsheet,
      android.view.View connectedBottomsheetRevamped,
      android.view.View header,
      android.widget.TextView heading,
      android.view.View image,
      android.view.View noResultCase,
      android.view.View stackContainer,
      android.view.View swipeMatchesOnboardingPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDismiss = btnDismiss;
    this.btnUpgrade = btnUpgrade;
    this.colSnackbar = colSnackbar;
    this.connectedBottomsheet = connectedBottomsheet;
    this.connectedBottomsheetRevamped = connectedBottomsheetRevamped;
    this.header = header;
    this.heading = heading;
    this.image = image;
    this.noResultCase = noResultCase;
    this.stackContainer = stackContainer;
    this.swipeMatchesOnboardingPlaceholder = swipeMatchesOnboardingPlaceholder;
  }

  @NonNull
  public static FragmentSwipeMatchesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwipeMatchesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwipeMatchesContainerBinding>inflateInternal(inflater, R.layout.fragment_swipe_matches_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwipeMatchesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwipeMatchesContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwipeMatchesContainerBinding>inflateInternal(inflater, R.layout.fragment_swipe_matches_container, null, false, component);
  }

  public static FragmentSwipeMatchesContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwipeMatchesContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSwipeMatchesContainerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_swipe_matches_container);
  }

}
