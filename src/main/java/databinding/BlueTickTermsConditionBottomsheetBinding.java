/*
 * Gives fields for the close icon and terms list of the blue_tick_terms_condition_bottomsheet
 * layout, whose root is a LinearLayout. The public constructor has mapBindings fill a three-slot
 * array, with the root in slot 0 and the ids of sViewsWithIds in slots 1 and 2. The private
 * constructor then casts these slots into fields. The plain inflate and bind overloads pass the
 * default component to deprecated overloads that take it as Object. A dirty flag guarded by the
 * instance lock is set by invalidateAll, which also requests a rebind, and cleared by
 * executeBindings.
 */
package databinding;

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
 * The blue-tick terms sheet: the close icon and the list of terms.
 */
public class BlueTickTermsConditionBottomsheetBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_icon, 1);
    // Slot numbers tie each id to the index cast in the private constructor, and the size 3 passed
    // to mapBindings is one above the largest of them.
    sViewsWithIds.put(R.id.recycler_view, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // One bit a variable, and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public BlueTickTermsConditionBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BlueTickTermsConditionBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.closeIcon = (android.widget.ImageView) bindings[1];
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the binding dirty, so hasPendingBindings reports true until executeBindings runs.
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
    // The base constructor was given a count of 0, so no observables are tracked and this returns
    // false for every change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and resetting inside one lock means an invalidateAll racing this pass stays
      // pending for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static BlueTickTermsConditionBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlueTickTermsConditionBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlueTickTermsConditionBottomsheetBinding>inflateInternal(inflater, R.layout.blue_tick_terms_condition_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static BlueTickTermsConditionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlueTickTermsConditionBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BlueTickTermsConditionBottomsheetBinding>inflateInternal(inflater, R.layout.blue_tick_terms_condition_bottomsheet, null, false, component);
  }

  public static BlueTickTermsConditionBottomsheetBinding bind(@NonNull View view) {
    // Looks up or builds the binding for a view inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlueTickTermsConditionBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlueTickTermsConditionBottomsheetBinding)bind(component, view, R.layout.blue_tick_terms_condition_bottomsheet);
  }
}
