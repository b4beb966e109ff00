/*
 * Wraps the premium appbar layout so code can reach its name TextView without searching the view
 * tree, and lets callers set the member name on it directly. The constructor maps the inflated
 * tree into a two-slot array, keeps slot 1 as tvMemberName, stores this binding on the root and
 * marks it dirty. The later executeBindings only clears that flag, because the layout holds no
 * binding expressions. setMemberName skips that cycle and writes the text at once.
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
 * Binding of R.layout.layout_premium_bottom_nav_appbar_premium (layout). Maps the views that the code looks up, by their ids.
 */
public class DrameVioAppbarPremiumBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Puts the view id at slot 1 of the array that mapBindings fills. Slot 0 holds the root, so
    // the highest index here, 1, makes the array size 2.
    sViewsWithIds.put(R.id.tvMemberName, 1);
  }
  @NonNull
  public final android.widget.TextView tvMemberName;

  @NonNull
  private final View mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows the flags to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public DrameVioAppbarPremiumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DrameVioAppbarPremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class there are no observable fields to watch, which is why
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0);
    this.tvMemberName = (android.widget.TextView) bindings[1];
    this.mboundView0 = (View) bindings[0];
    // Clears the plain tag the root was inflated with; setRootTag then stores this binding on the
    // root under the library's own key.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings, which is the step that resets the flags and
    // makes hasPendingBindings false again.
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
  public static DrameVioAppbarPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DrameVioAppbarPremiumBinding>inflateInternal(inflater, R.layout.layout_premium_bottom_nav_appbar_premium, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrameVioAppbarPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrameVioAppbarPremiumBinding bind(@NonNull View view) {
    // Relies on the app's mapper to build this class for the layout id; the cast assumes it does.
    return (DrameVioAppbarPremiumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_premium_bottom_nav_appbar_premium);
  }

  @Nullable
  private String mMemberName;

  /**
   * The member's name that the premium tab's header greets.
   */
  public void setMemberName(@Nullable String memberName) {
    this.mMemberName = memberName;
    // Writes straight to the view rather than through executeBindings, so the text changes
    // immediately. A null name leaves the TextView empty, and the stored field keeps null for
    // getMemberName.
    tvMemberName.setText(memberName);
  }

  @Nullable
  public String getMemberName() {
    return mMemberName;
  }
}
