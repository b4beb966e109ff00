/*
 * Binds the astro animation layout, exposing its animation view as lottieLoader and keeping the
 * root privately. Construction maps two slots, stores the binding on the root and marks a rebind
 * pending. Since nothing else is bound, executeBindings only clears the flag. inflate and bind use
 * the library's layout-id path through the app's mapper.
 */
package databinding;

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
 * Binding of R.layout.astro_animation (layout): the views the code looks up.
 */
public class AstroAnimationBinding extends ViewDataBinding {

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieLoader;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 receives the view with this id; the constructor casts it to the animation view type,
    // so a view of another type at this id fails there.
    sViewsWithIds.put(R.id.lottie_loader, 1);
  }

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public AstroAnimationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the animation view at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AstroAnimationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.lottieLoader = (com.airbnb.lottie.LottieAnimationView) bindings[1];
    this.mboundView0 = (View) bindings[0];
    // The root's layout tag is cleared; setRootTag then stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag; requestRebind schedules executeBindings, which resets it.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static AstroAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The library inflates the layout, attaching it to root only when attachToRoot is true and
    // root is non-null, and builds the binding from the mapper by this layout id.
    return ViewDataBinding.<AstroAnimationBinding>inflateInternal(inflater, R.layout.astro_animation, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AstroAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AstroAnimationBinding bind(@NonNull View view) {
    // The cast holds only if the mapper maps this layout id to this class.
    return (AstroAnimationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.astro_animation);
  }
}
