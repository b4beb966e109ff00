/*
 * Holds the views of the thank-you layout. mapBindings fills a five-slot array: the root
 * FrameLayout at index 0 and, through sViewsWithIds, the congratulations group, image, Lottie
 * animation and fragment container at indexes 1 to 4. The constructor copies these into public
 * fields. Each static inflate or bind method ends in inflateInternal or the library's bind with
 * R.layout.activity_improved_thank_you, and the overloads without a component pass the default
 * one. No variable is bound, so executeBindings only takes and clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yadavshaadi.android.R;

/**
 * The thank-you screen after a payment: the congratulations group with its image and animation, and
 * the container of the thank-you fragment.
 */
public class ActivityImprovedThankYouBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout congratulationsGroup;

  @NonNull
  public final android.widget.ImageView congratulationsImage;

  /**
   * The binding only exposes this view and never starts or stops the animation itself.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView congratulationsAnimation;

  @NonNull
  public final android.widget.FrameLayout thankYouFragmentContainer;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id's number is its slot in the bindings array, and the constructor reads that same slot
    // for the matching field. Slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.congratulations_group, 1);
    sViewsWithIds.put(R.id.congratulations_image, 2);
    sViewsWithIds.put(R.id.congratulations_animation, 3);
    sViewsWithIds.put(R.id.thank_you_fragment_container, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit a variable, and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public ActivityImprovedThankYouBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityImprovedThankYouBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must match the view type in the layout; a mismatch throws ClassCastException
    // during construction.
    this.congratulationsGroup = (android.widget.LinearLayout) bindings[1];
    this.congratulationsImage = (android.widget.ImageView) bindings[2];
    this.congratulationsAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[3];
    this.thankYouFragmentContainer = (android.widget.FrameLayout) bindings[4];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass before the constructor returns.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
   * The app declares no BR ids, so no variable can be set by id.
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
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means hasPendingBindings returns false once this pass has started.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityImprovedThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so this path also ends
    // in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImprovedThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImprovedThankYouBinding>inflateInternal(inflater, R.layout.activity_improved_thank_you, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImprovedThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImprovedThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root whose layout params are not
    // taken from any parent.
    return ViewDataBinding.<ActivityImprovedThankYouBinding>inflateInternal(inflater, R.layout.activity_improved_thank_you, null, false, component);
  }

  public static ActivityImprovedThankYouBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImprovedThankYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view was inflated from this layout, since the library picks the binding
    // class by layout id.
    return (ActivityImprovedThankYouBinding)bind(component, view, R.layout.activity_improved_thank_you);
  }
}
