/*
 * Binds the compact lapsed header. mapBindings fills a four-slot array: slot 0 is the root, and
 * slots 1 to 3 are the CTA button, title and offer subtext. The private constructor casts each
 * into a public field. invalidateAll, called at the end of construction, marks one pending bit
 * that executeBindings clears without writing to any view. A membership type is kept beside the
 * views through a plain setter and getter and plays no part in that cycle.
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
 * Binding of R.layout.layout_premium_bottom_nav_appbar_lapsed_compact (layout). Maps the views that the code looks up, by their ids.
 */
public class DrameVioAppbarLapsedCompactBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 3 must match the casts in the private constructor: a Button, then two TextViews.
    sViewsWithIds.put(R.id.ctaButton, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.tvOfferSubtext, 3);
  }
  @NonNull
  public final android.widget.Button ctaButton;
  @NonNull
  public final android.widget.TextView title;
  @NonNull
  public final android.widget.TextView tvOfferSubtext;

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public DrameVioAppbarLapsedCompactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DrameVioAppbarLapsedCompactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ctaButton = (android.widget.Button) bindings[1];
    this.title = (android.widget.TextView) bindings[2];
    this.tvOfferSubtext = (android.widget.TextView) bindings[3];
    this.mboundView0 = (View) bindings[0];
    // Clearing the root's plain tag after mapping, and then calling setRootTag, leaves this
    // binding findable from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Narrows the flag from its all-bits start to bit 0x1, which alone marks a pending rebind
      // here.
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
    // Clears the flag under the lock; no view or stored membership type is touched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static DrameVioAppbarLapsedCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DrameVioAppbarLapsedCompactBinding>inflateInternal(inflater, R.layout.layout_premium_bottom_nav_appbar_lapsed_compact, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrameVioAppbarLapsedCompactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching, default component.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrameVioAppbarLapsedCompactBinding bind(@NonNull View view) {
    return (DrameVioAppbarLapsedCompactBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_premium_bottom_nav_appbar_lapsed_compact);
  }

  @Nullable
  private com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType mMembershipType;

  /**
   * The membership type of the plan that the header is about.
   */
  public void setMembershipType(@Nullable com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType membershipType) {
    // Stores the value and nothing more: nothing is marked dirty and no rebind is requested.
    this.mMembershipType = membershipType;
  }

  @Nullable
  public com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType getMembershipType() {
    // Returns the last stored value, or null if none was set.
    return mMembershipType;
  }
}
