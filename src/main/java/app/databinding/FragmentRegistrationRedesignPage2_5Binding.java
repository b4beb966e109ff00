/*
 * Connects a layout with a FrameLayout root to fifteen view fields of the parent binding and
 * carries one settable value, CtaText. setCtaText stores it, ORs bit 0x1 into mDirtyFlags under
 * the instance lock and schedules a rebind. invalidateAll assigns 0x2, and executeBindings takes
 * and clears the flags.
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
 * The binding that the app's mapper builds for R.layout.fragment_registration_redesign_page2_5: the views of RegistrationRedesignPage2_5Binding found in the layout.
 */
public class FragmentRegistrationRedesignPage2_5Binding extends databinding.RegistrationRedesignPage2_5Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 15, plus the root's slot 0, give the 16 passed to mapBindings below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_profile_layout, 1);
    sViewsWithIds.put(R.id.btn_continue, 2);
    sViewsWithIds.put(R.id.cb_add_profile, 3);
    sViewsWithIds.put(R.id.iv_affiliated_info, 4);
    sViewsWithIds.put(R.id.layout_loading, 5);
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.text_view_about_me_error, 7);
    sViewsWithIds.put(R.id.tv_about, 8);
    sViewsWithIds.put(R.id.tv_about_count, 9);
    sViewsWithIds.put(R.id.tv_about_label, 10);
    sViewsWithIds.put(R.id.tv_about_limit_postfix, 11);
    sViewsWithIds.put(R.id.tv_add_profile, 12);
    sViewsWithIds.put(R.id.tv_heading, 13);
    sViewsWithIds.put(R.id.tv_help_me, 14);
    sViewsWithIds.put(R.id.tv_suggestion, 15);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit a variable (CtaText), and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentRegistrationRedesignPage2_5Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationRedesignPage2_5Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 5 must be FrameLayouts, slot 2 a LoaderSubmissionCtaView, slot 3 a CheckBox and
    // slot 8, tv_about, an EditText. A mismatch throws ClassCastException, and a missing id passes
    // null.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 replaces a pending 0x1, so after setCtaText then invalidateAll the flags
      // read 0x2.
      mDirtyFlags = 0x2L;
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
  public void setCtaText(@Nullable java.lang.Object ctaText) {
    // Stored before the bit is set, so a rebind that sees 0x1 also sees this value; from clear
    // flags the result is 0x1.
    this.mCtaText = ctaText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  /**
   * The app declares no BR ids, so no variable can be set by id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // CtaText is reachable only through setCtaText, not by id.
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
      // Reset under the lock, so hasPendingBindings stays false until the next setCtaText or
      // invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
