/*
 * Binds the astro compatibility main screen: the relationship call-to-action view, two profile
 * photos and initials, the member photo and initial, two lists, the score and maximum score, the
 * birth chart texts and an edit control. The constructor fills twenty-six slots in one walk of the
 * tree, the root ConstraintLayout at 0 and twenty-five ids at 1 to 25, then stores itself on the
 * root and schedules the first rebind. Nothing is bound from data, so executeBindings only clears
 * the dirty flag. All inflate and bind overloads use the library's layout-id path, with the
 * default component unless one is passed.
 */
package databinding;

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
 * The views of R.layout.astro_compatibility_main that the code uses; the app's mapper builds this class for that layout.
 */
public class AstroCompatibilityMainBinding extends ViewDataBinding {

  /**
   * Slot 1 is cast to this custom view type, so the layout must use that class at this id.
   */
  @NonNull
  public final com.zalvara.android.feature.relationship.views.ProfileDetailCTAView relationshipCtaView;

  @NonNull
  public final android.view.View ctaDivider;

  /**
   * ctaDivider, btnCta and btnEdit are kept as plain View; anything widget-specific needs a cast
   * by the caller.
   */
  @NonNull
  public final android.view.View btnCta;

  @NonNull
  public final android.widget.ImageView ivCompatibilityInfo;

  @NonNull
  public final android.widget.TextView tvCompatibilityWith;

  @NonNull
  public final android.widget.ImageView ivProfilePhoto;

  @NonNull
  public final android.widget.ImageView ivProfilePhotoSecondary;

  @NonNull
  public final android.widget.ImageView ivMemberPhoto;

  @NonNull
  public final android.widget.TextView tvProfileInitial;

  @NonNull
  public final android.widget.TextView tvProfileInitialSecondary;

  @NonNull
  public final android.widget.TextView tvMemberInitial;

  /**
   * This binding sets no adapter on either list; whatever fills them lives outside it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMemberAstroDetails;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCompatibility;

  @NonNull
  public final android.widget.TextView tvCompatibilityScore;

  @NonNull
  public final android.widget.TextView tvMaxScore;

  @NonNull
  public final android.widget.TextView tvBirthChartTitle;

  @NonNull
  public final android.widget.TextView tvDateOfBirth;

  @NonNull
  public final android.widget.TextView tvTimeOfBirth;

  @NonNull
  public final android.widget.TextView tvTimeOfBirthMissing;

  @NonNull
  public final android.widget.TextView tvPlaceOfBirth;

  @NonNull
  public final android.widget.TextView tvNakshatra;

  @NonNull
  public final android.widget.TextView tvManglik;

  @NonNull
  public final android.widget.TextView tvRaashiFirst;

  @NonNull
  public final android.widget.TextView tvRaashiSecond;

  @NonNull
  public final android.view.View btnEdit;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the bindings array; the constructor casts each slot n to the field in
    // position n, so ids and casts must change together.
    sViewsWithIds.put(R.id.relationship_cta_view, 1);
    sViewsWithIds.put(R.id.cta_divider, 2);
    sViewsWithIds.put(R.id.btn_cta, 3);
    sViewsWithIds.put(R.id.iv_compatibility_info, 4);
    sViewsWithIds.put(R.id.tv_compatibility_with, 5);
    sViewsWithIds.put(R.id.iv_profile_photo, 6);
    sViewsWithIds.put(R.id.iv_profile_photo_secondary, 7);
    sViewsWithIds.put(R.id.iv_member_photo, 8);
    sViewsWithIds.put(R.id.tv_profile_initial, 9);
    sViewsWithIds.put(R.id.tv_profile_initial_secondary, 10);
    sViewsWithIds.put(R.id.tv_member_initial, 11);
    sViewsWithIds.put(R.id.rv_member_astro_details, 12);
    sViewsWithIds.put(R.id.rv_compatibility, 13);
    sViewsWithIds.put(R.id.tv_compatibility_score, 14);
    sViewsWithIds.put(R.id.tv_max_score, 15);
    sViewsWithIds.put(R.id.tv_birth_chart_title, 16);
    sViewsWithIds.put(R.id.tv_date_of_birth, 17);
    sViewsWithIds.put(R.id.tv_time_of_birth, 18);
    sViewsWithIds.put(R.id.tv_time_of_birth_missing, 19);
    sViewsWithIds.put(R.id.tv_place_of_birth, 20);
    sViewsWithIds.put(R.id.tv_nakshatra, 21);
    sViewsWithIds.put(R.id.tv_manglik, 22);
    sViewsWithIds.put(R.id.tv_raashi_first, 23);
    sViewsWithIds.put(R.id.tv_raashi_second, 24);
    // The highest slot, 25, fixes the array size of 26 passed to mapBindings in the public
    // constructor.
    sViewsWithIds.put(R.id.btn_edit, 25);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public AstroCompatibilityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-six slots: 0 for the root and 1 to 25 from sViewsWithIds; an id absent from the
    // inflated tree leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private AstroCompatibilityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast follows the type expected at that id; a view of another type there throws
    // ClassCastException during construction.
    this.relationshipCtaView = (com.zalvara.android.feature.relationship.views.ProfileDetailCTAView) bindings[1];
    this.ctaDivider = (android.view.View) bindings[2];
    this.btnCta = (android.view.View) bindings[3];
    this.ivCompatibilityInfo = (android.widget.ImageView) bindings[4];
    this.tvCompatibilityWith = (android.widget.TextView) bindings[5];
    this.ivProfilePhoto = (android.widget.ImageView) bindings[6];
    this.ivProfilePhotoSecondary = (android.widget.ImageView) bindings[7];
    this.ivMemberPhoto = (android.widget.ImageView) bindings[8];
    this.tvProfileInitial = (android.widget.TextView) bindings[9];
    this.tvProfileInitialSecondary = (android.widget.TextView) bindings[10];
    this.tvMemberInitial = (android.widget.TextView) bindings[11];
    this.rvMemberAstroDetails = (androidx.recyclerview.widget.RecyclerView) bindings[12];
    this.rvCompatibility = (androidx.recyclerview.widget.RecyclerView) bindings[13];
    this.tvCompatibilityScore = (android.widget.TextView) bindings[14];
    this.tvMaxScore = (android.widget.TextView) bindings[15];
    this.tvBirthChartTitle = (android.widget.TextView) bindings[16];
    this.tvDateOfBirth = (android.widget.TextView) bindings[17];
    this.tvTimeOfBirth = (android.widget.TextView) bindings[18];
    this.tvTimeOfBirthMissing = (android.widget.TextView) bindings[19];
    this.tvPlaceOfBirth = (android.widget.TextView) bindings[20];
    this.tvNakshatra = (android.widget.TextView) bindings[21];
    this.tvManglik = (android.widget.TextView) bindings[22];
    this.tvRaashiFirst = (android.widget.TextView) bindings[23];
    this.tvRaashiSecond = (android.widget.TextView) bindings[24];
    this.btnEdit = (android.view.View) bindings[25];
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout tag is cleared so setRootTag can store this binding on it for
    // DataBindingUtil.getBinding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind, so hasPendingBindings stays true
    // until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag used; requestRebind schedules executeBindings, which clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction, or from any later invalidateAll, until the scheduled
      // executeBindings sets the flags to 0.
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
      // The flags are read and cleared under one lock; no bit is tested, since the layout has
      // nothing to bind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }


  @NonNull
  public static AstroCompatibilityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AstroCompatibilityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, attaching to root only when attachToRoot
    // is true and root is non-null, and gets the binding from the app's mapper for this layout id.
    return ViewDataBinding.<AstroCompatibilityMainBinding>inflateInternal(inflater, R.layout.astro_compatibility_main, root, attachToRoot, component);
  }

  @NonNull
  public static AstroCompatibilityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the inflated layout stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AstroCompatibilityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false; component may
    // be null.
    return ViewDataBinding.<AstroCompatibilityMainBinding>inflateInternal(inflater, R.layout.astro_compatibility_main, null, false, component);
  }

  public static AstroCompatibilityMainBinding bind(@NonNull View view) {
    // Passes the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AstroCompatibilityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding by layout id through the app's mapper; the cast holds only if
    // that id maps to this class.
    return (AstroCompatibilityMainBinding)bind(component, view, R.layout.astro_compatibility_main);
  }

}
