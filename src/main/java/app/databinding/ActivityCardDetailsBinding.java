/*
 * Binds the profile card layout to the inherited ProfileCardBinding fields, filling 33 view fields
 * from a 34-slot array that mapBindings builds from the ids in sViewsWithIds. The setters for
 * IsAlneLix and PhotoUrl store into inherited fields, set their own dirty bit and ask for a
 * rebind, while invalidateAll sets a third bit. executeBindings takes and clears all bits under
 * the lock but writes to no view.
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
 * The binding that the app's mapper builds for R.layout.activity_card_details: the views of ProfileCardBinding found in the layout.
 */
public class ActivityCardDetailsBinding extends databinding.ProfileCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the order of the super constructor's view parameters: R.id.age_text at 1
    // becomes bindings[1], the first view, cast to TextView, and R.id.verified_text at 33 is the
    // last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.age_text, 1);
    sViewsWithIds.put(R.id.alne_lix_avatar_group, 2);
    sViewsWithIds.put(R.id.cta_view, 3);
    sViewsWithIds.put(R.id.divider_location, 4);
    sViewsWithIds.put(R.id.divider_profession, 5);
    sViewsWithIds.put(R.id.header_include, 6);
    sViewsWithIds.put(R.id.imgMessageLock, 7);
    sViewsWithIds.put(R.id.img_tltp_zalvara_cares, 8);
    sViewsWithIds.put(R.id.income_text, 9);
    sViewsWithIds.put(R.id.iv_profile_pic, 10);
    sViewsWithIds.put(R.id.iv_profile_pic_placeholder, 11);
    sViewsWithIds.put(R.id.iv_verification, 12);
    sViewsWithIds.put(R.id.location_text, 13);
    sViewsWithIds.put(R.id.membership_tag, 14);
    sViewsWithIds.put(R.id.message_container, 15);
    sViewsWithIds.put(R.id.profile_card_layout, 16);
    sViewsWithIds.put(R.id.root_layout, 17);
    sViewsWithIds.put(R.id.scroll_view, 18);
    sViewsWithIds.put(R.id.tv_age_height, 19);
    sViewsWithIds.put(R.id.tv_date_label, 20);
    sViewsWithIds.put(R.id.tv_language_caste, 21);
    sViewsWithIds.put(R.id.tv_location, 22);
    sViewsWithIds.put(R.id.tv_message, 23);
    sViewsWithIds.put(R.id.tv_message_action, 24);
    sViewsWithIds.put(R.id.tv_profession, 25);
    sViewsWithIds.put(R.id.tv_profile_booster, 26);
    sViewsWithIds.put(R.id.tv_profile_booster_price, 27);
    sViewsWithIds.put(R.id.tv_profile_name, 28);
    sViewsWithIds.put(R.id.tv_savings, 29);
    sViewsWithIds.put(R.id.tv_savings_amount, 30);
    sViewsWithIds.put(R.id.tv_zalvara_care, 31);
    sViewsWithIds.put(R.id.tv_zalvara_care_price, 32);
    sViewsWithIds.put(R.id.verified_text, 33);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit a variable (IsAlneLix, PhotoUrl), and one more for invalidateAll.
  private long mDirtyFlags = -1L;

  public ActivityCardDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 34 slots: index 0 for the root FrameLayout and 1 to 33 for the ids above; no included
    // layouts are listed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  private ActivityCardDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (com.zalvara.android.feature.relationship.views.CustomCTAView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.FrameLayout) bindings[16]
        , (android.view.View) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]);
    // Slot 0 is the layout's root; its tag is cleared and setRootTag then records this binding on
    // the root view for later lookups.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the invalidateAll bit and drops the variable bits, so after construction the -1L
      // start becomes 0x4.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock the setters and executeBindings use, so a bit a setter has set
      // is seen here.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setIsAlneLix(@Nullable java.lang.Boolean isAlneLix) {
    // Writes the field inherited from ProfileCardBinding before marking it dirty; the value is not
    // checked, and null is kept as is.
    this.mIsAlneLix = isAlneLix;
    synchronized(this) {
      // Bit 0x1 belongs to IsAlneLix; from a cleared state, setting it and then PhotoUrl gives 0x1
      // | 0x2 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setPhotoUrl(@Nullable java.lang.String photoUrl) {
    this.mPhotoUrl = photoUrl;
    synchronized(this) {
      // Bit 0x2 belongs to PhotoUrl; ORing the same bit twice leaves it set once, so repeated
      // calls before executeBindings look like a single change.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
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
    // The super call registers 0 observable fields, so no field change is handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Swaps the flags for 0 in one locked step, so a setter that runs afterwards marks the
      // binding dirty again instead of being lost; the taken value is not used further.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
