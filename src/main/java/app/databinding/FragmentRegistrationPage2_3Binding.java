/*
 * Maps the views of a registration layout into the base binding and tracks rebinds with one dirty
 * bit. mapBindings fills 20 slots; slots 1 to 19 go to the base class by position, and slot 0, the
 * root FrameLayout, stays here. invalidateAll sets bit 0x1 under the object's lock and schedules a
 * rebind. executeBindings takes and clears the word, and hasPendingBindings is true while any bit
 * remains.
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
 * The binding that the app's mapper builds for R.layout.fragment_registration_page2_3: the views of FragmentRegistrationPage2_3Binding found in the layout.
 */
public class FragmentRegistrationPage2_3Binding extends databinding.FragmentRegistrationPage2_3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the order of this table, not the id names; with 19 ids after the root
    // slot, mapBindings needs 20 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_profile_layout, 1);
    sViewsWithIds.put(R.id.btn_select_id, 2);
    sViewsWithIds.put(R.id.cb_add_profile, 3);
    sViewsWithIds.put(R.id.char_count, 4);
    sViewsWithIds.put(R.id.et_mobile_number, 5);
    sViewsWithIds.put(R.id.iv_tooltip_mobile, 6);
    sViewsWithIds.put(R.id.layout_loading, 7);
    sViewsWithIds.put(R.id.suggested_text, 8);
    sViewsWithIds.put(R.id.text_view_about_me_error, 9);
    sViewsWithIds.put(R.id.tv_about, 10);
    sViewsWithIds.put(R.id.tv_help_me, 11);
    sViewsWithIds.put(R.id.tv_help_me_label, 12);
    sViewsWithIds.put(R.id.il_mobile_country, 13);
    sViewsWithIds.put(R.id.et_mobile_country, 14);
    sViewsWithIds.put(R.id.il_mobile_number, 15);
    sViewsWithIds.put(R.id.heading, 16);
    sViewsWithIds.put(R.id.about_user_edit_title, 17);
    sViewsWithIds.put(R.id.tv_add_profile, 18);
    sViewsWithIds.put(R.id.image_view2, 19);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentRegistrationPage2_3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A missing id leaves its slot null, and a null passes through its cast unchanged.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationPage2_3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Types must match slot by slot: slot 13 is cast to TextInputLayout, slot 14 to
    // AutoCompleteTextView and slot 19 to ImageView, so reordering the table means reordering
    // these casts.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.zalvara.android.ui.progressbutton.LoadingCtaView) bindings[2]
        , (android.widget.CompoundButton) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (android.widget.AutoCompleteTextView) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[19]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's marker tag after mapping.
    this.mboundView0.setTag(null);
    // Links the root view back to this binding.
    setRootTag(root);
    // This runs after the field initializer set the word to -1L, and it narrows the word to 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The word is assigned rather than ORed, so it becomes exactly 0x1.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings has reset the word.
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
      // Reading and resetting under one lock means a bit set by another thread falls either into
      // this snapshot or after the reset.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
