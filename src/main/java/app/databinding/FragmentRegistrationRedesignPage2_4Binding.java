/*
 * Connects a layout with a FrameLayout root to twenty-one view fields of the parent binding and
 * carries four settable values: CtaEnabled, CtaText, Label and MobileError. Each setter stores its
 * value, ORs its own bit (0x1, 0x2, 0x4 or 0x8) into mDirtyFlags under the instance lock, and
 * schedules a rebind. invalidateAll uses 0x10, and executeBindings takes and clears all bits.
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
 * The binding that the app's mapper builds for R.layout.fragment_registration_redesign_page2_4: the views of RegistrationRedesignPage24Binding found in the layout.
 */
public class FragmentRegistrationRedesignPage2_4Binding extends databinding.RegistrationRedesignPage24Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 21, plus slot 0 for the root, give the 22 passed to mapBindings; a new id needs
    // both a free slot and a larger count.
    sViewsWithIds.put(R.id.btn_create_profile, 1);
    sViewsWithIds.put(R.id.et_annual_income, 2);
    sViewsWithIds.put(R.id.et_business, 3);
    sViewsWithIds.put(R.id.et_current_company, 4);
    sViewsWithIds.put(R.id.et_mobile_country, 5);
    sViewsWithIds.put(R.id.et_mobile_number, 6);
    sViewsWithIds.put(R.id.et_work_as, 7);
    sViewsWithIds.put(R.id.et_work_with, 8);
    sViewsWithIds.put(R.id.il_annual_income, 9);
    sViewsWithIds.put(R.id.il_business, 10);
    sViewsWithIds.put(R.id.il_current_company, 11);
    sViewsWithIds.put(R.id.il_mobile_country, 12);
    sViewsWithIds.put(R.id.il_mobile_number, 13);
    sViewsWithIds.put(R.id.il_work_as, 14);
    sViewsWithIds.put(R.id.il_work_with, 15);
    sViewsWithIds.put(R.id.iv_income_info, 16);
    sViewsWithIds.put(R.id.layout_loading, 17);
    sViewsWithIds.put(R.id.mobile_no_field, 18);
    sViewsWithIds.put(R.id.scroll_container, 19);
    sViewsWithIds.put(R.id.toolbar, 20);
    sViewsWithIds.put(R.id.tv_heading, 21);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit a variable (CtaEnabled, CtaText, Label, MobileError), and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentRegistrationRedesignPage2_4Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationRedesignPage2_4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must be a LoaderSubmissionCtaView, slot 6 a plain EditText rather than an
    // AutoCompleteTextView, slot 17 a FrameLayout and slot 19 a NestedScrollView. mobile_no_field
    // in slot 18 is passed as a plain View, and any mismatch throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView) bindings[1]
        , (android.widget.AutoCompleteTextView) bindings[2]
        , (android.widget.AutoCompleteTextView) bindings[3]
        , (android.widget.AutoCompleteTextView) bindings[4]
        , (android.widget.AutoCompleteTextView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.AutoCompleteTextView) bindings[7]
        , (android.widget.AutoCompleteTextView) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.FrameLayout) bindings[17]
        , (android.view.View) bindings[18]
        , (androidx.core.widget.NestedScrollView) bindings[19]
        , (androidx.appcompat.widget.Toolbar) bindings[20]
        , (android.widget.TextView) bindings[21]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned and replaces the starting -1L with 0x10.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is bit 4, one past the four variable bits; the assignment discards them, so a pending
      // 0x6 becomes 0x10.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setCtaEnabled(@Nullable java.lang.Object ctaEnabled) {
    // CtaEnabled owns bit 0x1.
    this.mCtaEnabled = ctaEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setCtaText(@Nullable java.lang.Object ctaText) {
    // Bit 0x2; on clear flags, setCtaText followed by setLabel leaves mDirtyFlags at 0x2 | 0x4 =
    // 0x6, so hasPendingBindings returns true.
    this.mCtaText = ctaText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setLabel(@Nullable java.lang.Object label) {
    this.mLabel = label;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setMobileError(@Nullable java.lang.Object mobileError) {
    // Bit 0x8, the highest variable bit; the value is stored before the bit, so a rebind that sees
    // the bit also sees the value.
    this.mMobileError = mobileError;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  /**
   * The app declares no BR ids, so no variable can be set by id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Also false for the four values above, which can only be set through their named setters.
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
      // Snapshot and reset share the setters' lock, so a bit ORed in meanwhile is either taken
      // here or kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
