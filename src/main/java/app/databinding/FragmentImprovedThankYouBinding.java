/*
 * Binds the improved thank-you layout, which has no variables. mapBindings fills seven slots: the
 * root plus six id'd views, exposed as public fields for callers to drive directly.
 * executeBindings applies no values and only clears the dirty flags. The static inflate and bind
 * methods either use the default DataBindingComponent or take a component from the caller. Every
 * path ends in the library's inflateInternal or bind for this layout id.
 */
package app.databinding;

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
 * The views of R.layout.fragment_improved_thank_you that the code uses; the app's mapper builds this class for that layout.
 */
public class FragmentImprovedThankYouBinding extends ViewDataBinding {

  /**
   * Slot 1, typed only as View.
   */
  @NonNull
  public final android.view.View continueButton;

  @NonNull
  public final android.view.View helpTextView;

  @NonNull
  public final android.widget.FrameLayout orderDetailsContainer;

  /**
   * Slot 4, typed only as View.
   */
  @NonNull
  public final android.view.View progressBar;

  /**
   * Slot 5, the one id'd view typed as a TextView.
   */
  @NonNull
  public final android.widget.TextView salesPhoneNumberTextView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids to slots 1 to 6, read by the constructor's casts in the same order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.continueButton, 1);
    sViewsWithIds.put(R.id.help_text_view, 2);
    sViewsWithIds.put(R.id.order_details_container, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.sales_phone_number_text_view, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentImprovedThankYouBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentImprovedThankYouBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields. The views are kept in this class's own fields instead of being
    // passed to the base constructor.
    super(bindingComponent, root, 0);
    this.continueButton = (android.view.View) bindings[1];
    this.helpTextView = (android.view.View) bindings[2];
    this.orderDetailsContainer = (android.widget.FrameLayout) bindings[3];
    this.progressBar = (android.view.View) bindings[4];
    this.salesPhoneNumberTextView = (android.widget.TextView) bindings[5];
    this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[6];
    // The root, slot 0; only its tag is cleared.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass so that hasPendingBindings turns false once it runs.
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
    // There are no bound values to apply, so the only effect of a pass is resetting mDirtyFlags.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }


  @NonNull
  public static FragmentImprovedThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImprovedThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal untyped.
    return ViewDataBinding.<FragmentImprovedThankYouBinding>inflateInternal(inflater, R.layout.fragment_improved_thank_you, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImprovedThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImprovedThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach, so the caller must add the root itself.
    return ViewDataBinding.<FragmentImprovedThankYouBinding>inflateInternal(inflater, R.layout.fragment_improved_thank_you, null, false, component);
  }

  public static FragmentImprovedThankYouBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImprovedThankYouBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the base class's bind for this layout id and casts the result to this class.
    return (FragmentImprovedThankYouBinding)bind(component, view, R.layout.fragment_improved_thank_you);
  }

}
