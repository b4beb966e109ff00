/*
 * Binds layout_enter_mobile_number to the EnterMobileBinding base. mapBindings fills five slots,
 * and the private constructor passes slots 1 to 4 up to the base: the country text, the number
 * field, its input layout and the loading CTA. It keeps the root for itself. setIsCtaEnabled and
 * invalidateAll share one dirty bit. When a pass runs with that bit set, executeBindings enables
 * the CTA's inner button only if mIsCtaEnabled is Boolean.TRUE.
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
 * Binding of R.layout.layout_enter_mobile_number: the views of EnterMobileBinding found in the
 * layout; isCtaEnabled enables the submit button.
 */
public class EnterMobileNumberBinding extends databinding.EnterMobileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.et_mobile_country, 1);
    sViewsWithIds.put(R.id.et_mobile_number, 2);
    sViewsWithIds.put(R.id.il_mobile_number, 3);
    // Slot numbers must match the casts in the private constructor: slot 4 is read as
    // LoadingCtaView, slot 3 as TextInputLayout.
    sViewsWithIds.put(R.id.mobile_cta, 4);
  }

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public EnterMobileNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EnterMobileNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.zalvara.android.ui.progressbutton.LoadingCtaView) bindings[4]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setIsCtaEnabled(@Nullable Boolean isCtaEnabled) {
    // The value is stored before the bit is set, so the pass that requestRebind triggers reads the
    // new value.
    this.mIsCtaEnabled = isCtaEnabled;
    synchronized(this) {
      // OR keeps any bit already set; since the setter and invalidateAll share 0x1, either one
      // makes the next pass re-evaluate the CTA.
      mDirtyFlags |= 0x1L;
    }
    // Schedules executeBindings instead of running it now, so several calls before the next pass
    // collapse into one update.
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the same bit the setter uses, so a full invalidation also re-applies the enabled
      // state.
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
   * The app declares no BR ids; the variable is set through its setter.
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
      mDirtyFlags = 0;
    }
    // With 0x1 clear the button is left as it is, for example when a pass has already run and no
    // setter call has followed.
    if ((dirtyFlags & 0x1L) != 0) {
      // Boolean.TRUE.equals avoids unboxing null: setIsCtaEnabled(null) leaves the button
      // disabled, as false does, and only true enables it.
      mobileCta.getBinding().getButton().setEnabled(Boolean.TRUE.equals(mIsCtaEnabled));
    }
  }

  @NonNull
  public static EnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EnterMobileNumberBinding>inflateInternal(inflater, R.layout.layout_enter_mobile_number, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterMobileNumberBinding bind(@NonNull View view) {
    return (EnterMobileNumberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_enter_mobile_number);
  }
}
