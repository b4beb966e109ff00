/*
 * Gives fields for the place-of-birth text box with suggestions and its clear icon in the
 * astro_place_of_birth layout, whose root is a FrameLayout. The public constructor has mapBindings
 * fill a three-slot array, with the root at slot 0 and the two ids of sViewsWithIds at slots 1 and
 * 2. The private constructor then casts these slots into fields. Each plain inflate or bind
 * overload passes the default component to a deprecated overload that takes the component as
 * Object, and that overload does the work. A dirty flag under the instance lock is set by
 * invalidateAll and cleared by executeBindings.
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
 * The views of R.layout.astro_place_of_birth that the code uses; the app's mapper builds this class for that layout.
 */
public class AstroPlaceOfBirthBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.AutoCompleteTextView actPlaceOfBirth;

  @NonNull
  public final android.widget.ImageView ivClear;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.act_place_of_birth, 1);
    // Slots 1 and 2 here must match the casts in the private constructor, and the array size 3
    // must stay one above the largest slot.
    sViewsWithIds.put(R.id.iv_clear, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public AstroPlaceOfBirthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AstroPlaceOfBirthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.actPlaceOfBirth = (android.widget.AutoCompleteTextView) bindings[1];
    this.ivClear = (android.widget.ImageView) bindings[2];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // This cast throws ClassCastException if the layout's root is any type other than FrameLayout.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // The flags are read and reset in one locked step, so a concurrent invalidateAll is either
    // taken by this pass or left pending for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }


  @NonNull
  public static AstroPlaceOfBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component, which calls
    // inflateInternal for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AstroPlaceOfBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AstroPlaceOfBirthBinding>inflateInternal(inflater, R.layout.astro_place_of_birth, root, attachToRoot, component);
  }

  @NonNull
  public static AstroPlaceOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AstroPlaceOfBirthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<AstroPlaceOfBirthBinding>inflateInternal(inflater, R.layout.astro_place_of_birth, null, false, component);
  }

  public static AstroPlaceOfBirthBinding bind(@NonNull View view) {
    // Looks up or builds the binding for a view already inflated from this layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AstroPlaceOfBirthBinding bind(@NonNull View view, @Nullable Object component) {
    return (AstroPlaceOfBirthBinding)bind(component, view, R.layout.astro_place_of_birth);
  }

}
