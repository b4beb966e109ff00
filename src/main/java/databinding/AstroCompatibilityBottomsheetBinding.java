/*
 * Binds the astro compatibility bottom sheet, exposing its back and next controls, five circle
 * images, two containers, the main content, a progress group and the step label. The constructor
 * fills thirteen slots in one walk of the tree, the root FrameLayout at 0 and twelve ids at 1 to
 * 12, then stores itself on the root and schedules the first rebind. Nothing is bound from data,
 * so executeBindings only clears the dirty flag. Every inflate and bind overload goes to the
 * library's layout-id path, with the default component unless one is passed.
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
 * The views of R.layout.astro_compatibility_bottomsheet that the code uses; the app's mapper builds this class for that layout.
 */
public class AstroCompatibilityBottomsheetBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View btnBack;

  @NonNull
  public final android.widget.TextView btnNext;

  @NonNull
  public final android.widget.ImageView imgCircle1;

  @NonNull
  public final android.widget.ImageView imgCircle2;

  @NonNull
  public final android.widget.ImageView imgCircle3;

  @NonNull
  public final android.widget.ImageView imgCircle4;

  @NonNull
  public final android.widget.ImageView imgCircle5;

  @NonNull
  public final android.widget.FrameLayout mainContainer;

  @NonNull
  public final android.view.View mainContent;

  @NonNull
  public final android.view.View progressGroup;

  @NonNull
  public final android.widget.FrameLayout selectionContainer;

  @NonNull
  public final android.widget.TextView tvStep;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Values are array slots, and the constructor casts slot n to the field listed here in
    // position n; an added id therefore needs a matching cast and a larger slot count in the
    // public constructor.
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.btn_next, 2);
    sViewsWithIds.put(R.id.img_circle1, 3);
    sViewsWithIds.put(R.id.img_circle2, 4);
    sViewsWithIds.put(R.id.img_circle3, 5);
    sViewsWithIds.put(R.id.img_circle4, 6);
    sViewsWithIds.put(R.id.img_circle5, 7);
    sViewsWithIds.put(R.id.main_container, 8);
    sViewsWithIds.put(R.id.main_content, 9);
    sViewsWithIds.put(R.id.progress_group, 10);
    sViewsWithIds.put(R.id.selection_container, 11);
    sViewsWithIds.put(R.id.tv_step, 12);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public AstroCompatibilityBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: 0 for the root and 1 to 12 from sViewsWithIds; an id absent from the
    // inflated tree leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private AstroCompatibilityBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // btnBack, mainContent and progressGroup are kept as plain View, so callers that need a
    // subtype must cast.
    this.btnBack = (android.view.View) bindings[1];
    this.btnNext = (android.widget.TextView) bindings[2];
    this.imgCircle1 = (android.widget.ImageView) bindings[3];
    this.imgCircle2 = (android.widget.ImageView) bindings[4];
    this.imgCircle3 = (android.widget.ImageView) bindings[5];
    this.imgCircle4 = (android.widget.ImageView) bindings[6];
    this.imgCircle5 = (android.widget.ImageView) bindings[7];
    this.mainContainer = (android.widget.FrameLayout) bindings[8];
    this.mainContent = (android.view.View) bindings[9];
    this.progressGroup = (android.view.View) bindings[10];
    this.selectionContainer = (android.widget.FrameLayout) bindings[11];
    this.tvStep = (android.widget.TextView) bindings[12];
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's layout tag is cleared; setRootTag stores this binding there for
    // DataBindingUtil.getBinding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single dirty bit; requestRebind then schedules executeBindings, which clears it.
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
    // The flags are read and cleared in one locked step; none are tested, because there is nothing
    // to bind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }


  @NonNull
  public static AstroCompatibilityBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AstroCompatibilityBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and gets the binding from the app's mapper
    // for this layout id; a null component is allowed and is cast to DataBindingComponent.
    return ViewDataBinding.<AstroCompatibilityBottomsheetBinding>inflateInternal(inflater, R.layout.astro_compatibility_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static AstroCompatibilityBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the layout is neither attached nor given a
    // parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AstroCompatibilityBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<AstroCompatibilityBottomsheetBinding>inflateInternal(inflater, R.layout.astro_compatibility_bottomsheet, null, false, component);
  }

  public static AstroCompatibilityBottomsheetBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AstroCompatibilityBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding by layout id through the app's mapper, and the cast expects
    // that mapper to return this class.
    return (AstroCompatibilityBottomsheetBinding)bind(component, view, R.layout.astro_compatibility_bottomsheet);
  }

}
