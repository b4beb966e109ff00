/*
 * Fills the views of the account settings binding declared in its superclass. It walks the
 * inflated layout once and passes the found views to the super constructor in slot order. One slot
 * holds an included toolbar layout, which gets its own binding rather than a raw view. With no
 * variables, the dirty flag only tracks whether the first, empty bindings pass has run.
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
 * The binding that the app's mapper builds for R.layout.fragment_account_settings: the views of FragmentAccountSettingsBinding found in the layout.
 */
public class FragmentAccountSettingsBinding extends databinding.FragmentAccountSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each id to its slot in the bindings array; slot 0 is reserved for the root FrameLayout,
    // so the ids run from 1 to 25 with no gaps.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_progress, 1);
    sViewsWithIds.put(R.id.contact_number_status_text, 2);
    sViewsWithIds.put(R.id.contact_number_text, 3);
    sViewsWithIds.put(R.id.dob_format_text, 4);
    sViewsWithIds.put(R.id.email_text, 5);
    sViewsWithIds.put(R.id.fenvo_vo_container, 6);
    sViewsWithIds.put(R.id.fenvo_vo_status_text, 7);
    sViewsWithIds.put(R.id.hide_delete_tab, 8);
    sViewsWithIds.put(R.id.horoscope_status_text, 9);
    sViewsWithIds.put(R.id.horoscope_tab, 10);
    sViewsWithIds.put(R.id.setting_layout, 11);
    // This slot holds the root of an included layout; the constructor wraps it with
    // LayoutSettingsToolbarBinding.bind instead of passing the view.
    sViewsWithIds.put(R.id.toolbar_include, 12);
    sViewsWithIds.put(R.id.verification_badge_text, 13);
    sViewsWithIds.put(R.id.logout_tab, 14);
    sViewsWithIds.put(R.id.refresh_tab, 15);
    sViewsWithIds.put(R.id.account_delete_tab, 16);
    sViewsWithIds.put(R.id.verification_tab, 17);
    sViewsWithIds.put(R.id.retry_tab, 18);
    sViewsWithIds.put(R.id.hide_dob_tab, 19);
    sViewsWithIds.put(R.id.settings_back_tab, 20);
    sViewsWithIds.put(R.id.ll_fente_rio, 21);
    sViewsWithIds.put(R.id.mobile_tab, 22);
    sViewsWithIds.put(R.id.pause_tab, 23);
    sViewsWithIds.put(R.id.zalvara_meet_title, 24);
    sViewsWithIds.put(R.id.zalvara_meet_subtitle, 25);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentAccountSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots: the root plus the 25 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private FragmentAccountSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument's slot must match the map above; a mismatch hands a view to the wrong
    // superclass field or throws ClassCastException on a cast such as TextView.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , app.databinding.LayoutSettingsToolbarBinding.bind((android.view.View) bindings[12])
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]);
    // The root is cast to FrameLayout, so the layout's root must be one.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that mapBindings matched on; setRootTag then stores this binding on the root
    // for later lookup by view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 rather than -1, but still nonzero, so a bindings pass is pending after construction.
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
    synchronized(this) {
      // Snapshot and reset happen under one lock, so a concurrent invalidateAll lands wholly
      // before or after them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
