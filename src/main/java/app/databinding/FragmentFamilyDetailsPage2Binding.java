/*
 * Binds the second family-details page. mapBindings fills 23 slots: 14 id'd views go to the base
 * class, and the root and eight text views stay here. Each setter stores its value in a base-class
 * field, ORs in its own dirty bit and requests a rebind. executeBindings then takes and clears the
 * flags under the lock. It updates only the views whose bit, or the invalidateAll bit 0x1, is set.
 * The four financial-status options rebind together, and the continue button's enabled state
 * follows continueEnabled.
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
 * The binding that the app's mapper builds for R.layout.fragment_family_details_page2: the views of FamilyDetailsPage2Binding found in the layout.
 */
public class FragmentFamilyDetailsPage2Binding extends databinding.FamilyDetailsPage2Binding {

  /**
   * The layout has no include table, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to the bindings slot that mapBindings fills for it. Slot 0 is the root, and
   * slots 15 to 22 are not listed here. The constructor's casts depend on these numbers staying in
   * step with it.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_city, 1);
    sViewsWithIds.put(R.id.et_country, 2);
    sViewsWithIds.put(R.id.et_state, 3);
    sViewsWithIds.put(R.id.il_city, 4);
    sViewsWithIds.put(R.id.il_country, 5);
    sViewsWithIds.put(R.id.il_state, 6);
    sViewsWithIds.put(R.id.layout_loading, 7);
    sViewsWithIds.put(R.id.location_status_group, 8);
    sViewsWithIds.put(R.id.native_static_fields_container, 9);
    sViewsWithIds.put(R.id.no_button, 10);
    sViewsWithIds.put(R.id.progress_button, 11);
    sViewsWithIds.put(R.id.skip_button, 12);
    sViewsWithIds.put(R.id.toolbar, 13);
    sViewsWithIds.put(R.id.yes_button, 14);
  }

  /**
   * The root of the layout, slot 0.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /** The financial status header. */
  @NonNull
  private final android.widget.TextView mboundView15;
  /** The four financial status options, Elite to Aspiring. */
  @NonNull
  private final android.widget.TextView mboundView16;
  @NonNull
  private final android.widget.TextView mboundView17;
  @NonNull
  private final android.widget.TextView mboundView18;
  @NonNull
  private final android.widget.TextView mboundView19;
  /** The family location header and its question. */
  @NonNull
  private final android.widget.TextView mboundView20;
  @NonNull
  private final android.widget.TextView mboundView21;
  /** The native place description above the place fields. */
  @NonNull
  private final android.widget.TextView mboundView22;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentFamilyDetailsPage2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for 23 slots: the root, the 14 id'd views and the eight text views held here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentFamilyDetailsPage2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable local fields; onFieldChange never reacts to any field. The
    // casts follow the slot numbers in sViewsWithIds, so a view whose type differs fails here with
    // a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.AutoCompleteTextView) bindings[1]
        , (android.widget.AutoCompleteTextView) bindings[2]
        , (android.widget.AutoCompleteTextView) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (com.google.android.material.chip.ChipGroup) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (com.zalvara.android.ui.progressbutton.ProgressStateButton) bindings[11]
        , (android.view.View) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[13]
        , (android.view.View) bindings[14]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Each setTag(null) clears the tag that mapBindings read to locate that view.
    this.mboundView0.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (android.widget.TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (android.widget.TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (android.widget.TextView) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView20 = (android.widget.TextView) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (android.widget.TextView) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView22 = (android.widget.TextView) bindings[22];
    this.mboundView22.setTag(null);
    // Stores this binding on the root, so DataBindingUtil.getBinding on the root returns it.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. 0x1 is in every mask that executeBindings tests, so this bit
      // alone rebinds all views.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it now, so several changes in a row are bound
    // in one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is still unbound, from the initial -1, from invalidateAll's 0x1 or from
      // a setter.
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
  public void setFinancialStatusHeader(@Nullable String financialStatusHeader) {
    this.mFinancialStatusHeader = financialStatusHeader;
    // Bit 0x2 matches mask 0x3; for example, flags of exactly 0x2 rebind only mboundView15.
    markDirty(0x2L);
  }

  @Override
  public void setFamilyLocationHeader(@Nullable String familyLocationHeader) {
    this.mFamilyLocationHeader = familyLocationHeader;
    // Bit 0x4 is tested by mask 0x5.
    markDirty(0x4L);
  }

  @Override
  public void setFamilyLocationSubHeader(@Nullable String familyLocationSubHeader) {
    this.mFamilyLocationSubHeader = familyLocationSubHeader;
    // Bit 0x8 is tested by mask 0x9.
    markDirty(0x8L);
  }

  @Override
  public void setNativePlaceDesc(@Nullable String nativePlaceDesc) {
    this.mNativePlaceDesc = nativePlaceDesc;
    // Bit 0x10 is tested by mask 0x11.
    markDirty(0x10L);
  }

  @Override
  public void setFinancialStatus(@Nullable financialstatus.FinancialStatus financialStatus) {
    this.mFinancialStatus = financialStatus;
    // Bit 0x20 falls in mask 0xa1 (0x80 | 0x20 | 0x1), so a new status rebinds all four options to
    // move the selection.
    markDirty(0x20L);
  }

  @Override
  public void setContinueEnabled(@Nullable Boolean continueEnabled) {
    this.mContinueEnabled = continueEnabled;
    // Bit 0x40 is tested by mask 0x41 for the continue button.
    markDirty(0x40L);
  }

  @Override
  public void setFinancialStatusListener(
      @Nullable kotlin.jvm.functions.Function2<View, financialstatus.FinancialStatus, kotlin.Unit> financialStatusListener) {
    this.mFinancialStatusListener = financialStatusListener;
    // Bit 0x80 is also in mask 0xa1, so a new listener is attached again to all four options.
    markDirty(0x80L);
  }

  /**
   * The setters share this. The OR under the lock lets bits from different setters add up until
   * executeBindings clears them.
   */
  private void markDirty(long flag) {
    synchronized(this) {
      mDirtyFlags |= flag;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the flags under one lock keeps a bit that a setter sets during binding
    // for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 is the header's bit 0x2 plus invalidateAll's 0x1, and each mask below follows the
    // same pattern.
    if ((dirtyFlags & 0x3L) != 0) {
      mboundView15.setText(mFinancialStatusHeader);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      mboundView20.setText(mFamilyLocationHeader);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      mboundView21.setText(mFamilyLocationSubHeader);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      mboundView22.setText(mNativePlaceDesc);
    }
    // For example, a lone setNativePlaceDesc (0x10) skips this block, while setFinancialStatus
    // (0x20) runs it.
    if ((dirtyFlags & 0xa1L) != 0) {
      bindStatus(mboundView16, financialstatus.EliteFinancialStatus.INSTANCE);
      bindStatus(mboundView17, financialstatus.HighFinancialStatus.INSTANCE);
      bindStatus(mboundView18, financialstatus.MiddleFinancialStatus.INSTANCE);
      bindStatus(mboundView19, financialstatus.AspiringFinancialStatus.INSTANCE);
    }
    if ((dirtyFlags & 0x41L) != 0) {
      // Continue can be pressed only while continueEnabled is true; null counts as disabled.
      progressButton.setEnabled(Boolean.TRUE.equals(mContinueEnabled));
    }
  }

  /** One financial status option: its name and income, shown picked when it is the bound status. */
  private void bindStatus(android.widget.TextView view, financialstatus.FinancialStatus status) {
    // The option's text is its name and annual income, on two lines.
    view.setText(status.getName() + "\n" + status.getAnnualIncome());
    // Matches by id, not by reference. When no status is bound, none of the four options is
    // picked.
    boolean picked = mFinancialStatus != null && mFinancialStatus.getId() == status.getId();
    view.setSelected(picked);
    // With MiddleFinancialStatus bound, mboundView18 shows at alpha 1 and the other three at 0.6.
    view.setAlpha(picked ? 1f : 0.6f);
    // The lambda captures the listener as it is at bind time; a later setFinancialStatusListener
    // rebinds and replaces it.
    final kotlin.jvm.functions.Function2<View, financialstatus.FinancialStatus, kotlin.Unit> listener = mFinancialStatusListener;
    // With no listener, the click handler is cleared, so none is left over from an earlier bind. A
    // click passes the tapped view and this option's status.
    view.setOnClickListener(listener == null ? null : v -> listener.invoke(v, status));
  }

}
