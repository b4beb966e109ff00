/*
 * Wraps the satisfaction layout's inflated view tree and gives the fragment direct, non-null
 * references to five of its views. The constructor has mapBindings walk the tree once, and
 * sViewsWithIds places each view it finds at a fixed index. Each slot is then cast into its field.
 * The layout binds no variables, so a rebind only clears the dirty flag and touches no view.
 */
package app.databinding;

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
 * Binding of R.layout.fragment_customer_satisfation_free (layout): the satisfaction screen's header image, rating bar and
 * rating message, its scroll view, and the frame the happy and average scenes are shown in.
 */
public class FragmentCustomerSatisfationFreeBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
   * take slots 1 through 5.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.scroll_customer_satisfaction, 1);
    sViewsWithIds.put(R.id.iv_header_image, 2);
    sViewsWithIds.put(R.id.rating_bar, 3);
    sViewsWithIds.put(R.id.tv_rating_message, 4);
    sViewsWithIds.put(R.id.scene_root_bottom, 5);
  }

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollCustomerSatisfaction;
  @NonNull
  public final android.widget.ImageView ivHeaderImage;
  @NonNull
  public final android.widget.RatingBar ratingBar;
  @NonNull
  public final android.widget.TextView tvRatingMessage;
  @NonNull
  public final android.widget.FrameLayout sceneRootBottom;

  /**
   * The layout's root, held as bindings[0].
   */
  @NonNull
  private final View mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to the one bit.
   */
  private long mDirtyFlags = -1L;

  public FragmentCustomerSatisfationFreeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 is the root plus the five mapped ids. A smaller size would leave a mapped index out
    // of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentCustomerSatisfationFreeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (View) bindings[0];
    this.scrollCustomerSatisfaction = (androidx.core.widget.NestedScrollView) bindings[1];
    this.ivHeaderImage = (android.widget.ImageView) bindings[2];
    this.ratingBar = (android.widget.RatingBar) bindings[3];
    this.tvRatingMessage = (android.widget.TextView) bindings[4];
    this.sceneRootBottom = (android.widget.FrameLayout) bindings[5];
    // Clears the tag the root carried into mapBindings. setRootTag then links the root to this
    // binding so bind(view) can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the next frame runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because bit 0x1 alone stands for a full rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * The layout declares no variables, and the app no BR ids.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the same lock invalidateAll uses, so hasPendingBindings returns false
    // once the pass has run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentCustomerSatisfationFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentCustomerSatisfationFreeBinding>inflateInternal(inflater, R.layout.fragment_customer_satisfation_free, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomerSatisfationFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the view unattached, and the root's layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSatisfationFreeBinding bind(@NonNull View view) {
    // The layout id tells the mapper which binding to build for the view, which is why the cast to
    // this class holds.
    return (FragmentCustomerSatisfationFreeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_customer_satisfation_free);
  }
}
