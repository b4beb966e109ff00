/*
 * Keeps ready references to the views of the matches stack screen, so callers reach them without
 * findViewById. It holds a default and a revamped variant of each of three things: a card stack
 * view, a FrameLayout and a nested shimmer binding. Instances come only from the static inflate
 * and bind methods. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the fragment_matches_stack_component layout id and a binding component, which is the
 * default one unless one is passed. A concrete subclass hands the views to the protected
 * constructor, and the final fields never change afterwards.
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
 * The views of R.layout.fragment_matches_stack_component that the code uses. The app's mapper builds FragmentMatchesStackComponentBinding for that layout.
 */
public abstract class FragmentMatchesStackComponentBinding extends ViewDataBinding {
  /**
   * Held alongside cardStackRevamped, and both are non-null, so both views exist at once and code
   * that drives the stack has to pick one of them.
   */
  @NonNull
  public final com.yuyakaido.android.cardstackview.CardStackView cardStack;

  @NonNull
  public final com.yuyakaido.android.cardstackview.CardStackView cardStackRevamped;

  @NonNull
  public final android.widget.FrameLayout defaultLayout;

  @NonNull
  public final android.widget.FrameLayout revampedLayout;

  /**
   * A nested binding for an included layout, so its inner views are reached through it rather than
   * through fields on this class.
   */
  @NonNull
  public final databinding.ItemStackcardShimmerBinding stackCardShimmer;

  @NonNull
  public final databinding.ItemStackcardShimmerBinding stackCardShimmerRevamped;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * Each view is stored straight into the field of the same name, so callers must pass them in
   * parameter order.
   */
  protected FragmentMatchesStackComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.yuyakaido.android.cardstackview.CardStackView cardStack,
      com.yuyakaido.android.cardstackview.CardStackView cardStackRevamped,
      android.widget.FrameLayout defaultLayout,
      android.widget.FrameLayout revampedLayout,
      databinding.ItemStackcardShimmerBinding stackCardShimmer,
      databinding.ItemStackcardShimmerBinding stackCardShimmerRevamped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStack = cardStack;
    this.cardStackRevamped = cardStackRevamped;
    this.defaultLayout = defaultLayout;
    this.revampedLayout = revampedLayout;
    this.stackCardShimmer = stackCardShimmer;
    this.stackCardShimmerRevamped = stackCardShimmerRevamped;
  }

  @NonNull
  public static FragmentMatchesStackComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component set for the whole app, or null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesStackComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // attachToRoot true, the new view is also added to it.
    return ViewDataBinding.<FragmentMatchesStackComponentBinding>inflateInternal(inflater, R.layout.fragment_matches_stack_component, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchesStackComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesStackComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the root view gets no layout parameters from a container, and the
    // caller must add it somewhere itself.
    return ViewDataBinding.<FragmentMatchesStackComponentBinding>inflateInternal(inflater, R.layout.fragment_matches_stack_component, null, false, component);
  }

  public static FragmentMatchesStackComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchesStackComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, because the result is cast to
    // this type.
    return (FragmentMatchesStackComponentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_matches_stack_component);
  }

}
