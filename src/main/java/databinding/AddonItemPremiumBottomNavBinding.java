/*
 * Binds a card layout for a superclass that takes eleven views: a title, two buttons, a group, an
 * avatar, name, age and status texts, an action button, a card view and a barrier. mapBindings
 * fills twelve slots from the root. Slots 1 to 11 go to the superclass constructor in index order,
 * and slot 0, the root FrameLayout, stays here. invalidateAll sets the dirty flag and requests a
 * rebind, executeBindings clears it, and no variables or observables are bound.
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
 * The binding that the app's mapper builds for R.layout.addon_item_premium_bottom_nav: the views of ContactCardBinding found in the layout.
 */
public class AddonItemPremiumBottomNavBinding extends app.databinding.ContactCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot index is also the argument position in the superclass call, so title_text at 1 is
    // passed first and barrier at 11 last.
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.primary_button, 2);
    sViewsWithIds.put(R.id.secondary_button, 3);
    sViewsWithIds.put(R.id.info_group, 4);
    sViewsWithIds.put(R.id.avatar_image, 5);
    sViewsWithIds.put(R.id.name_text, 6);
    sViewsWithIds.put(R.id.age_text, 7);
    sViewsWithIds.put(R.id.status_text, 8);
    sViewsWithIds.put(R.id.action_button, 9);
    sViewsWithIds.put(R.id.card_view, 10);
    sViewsWithIds.put(R.id.barrier, 11);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public AddonItemPremiumBottomNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: eleven ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private AddonItemPremiumBottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts need slot 4 to be a ConstraintLayout Group and slot 11 a Barrier; any other view
    // type there throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[9]
        , (com.google.android.material.card.MaterialCardView) bindings[10]
        , (androidx.constraintlayout.widget.Barrier) bindings[11]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock leaves a later invalidateAll pending for the next pass.
      mDirtyFlags = 0;
    }
  }

}
