/*
 * Binds the community and location page. Ten views with ids go to the parent class, and two
 * loading flags decide whether the community and living-in fields accept input. Each setter stores
 * its flag, sets the one shared dirty bit and requests a rebind. executeBindings therefore
 * rewrites both fields whenever either flag changes. The constructor sets the bit too, so the
 * first bind applies whatever flags are stored.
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
 * The binding that the app's mapper builds for R.layout.fragment_registration_page1_3: the views of FragmentRegistrationPage13Binding found in the layout.
 */
public class FragmentRegistrationPage1_3Binding extends databinding.FragmentRegistrationPage13Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_continue, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.et_community, 3);
    sViewsWithIds.put(R.id.et_living_in, 4);
    sViewsWithIds.put(R.id.et_religion, 5);
    sViewsWithIds.put(R.id.il_community, 6);
    sViewsWithIds.put(R.id.il_living_in, 7);
    sViewsWithIds.put(R.id.il_religion, 8);
    sViewsWithIds.put(R.id.iv_community_info, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentRegistrationPage1_3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 11 slots: the root plus ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationPage1_3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3 to 5 are the three AutoCompleteTextView fields. Slots 6 to 8 are TextInputLayouts
    // passed in the same community, living-in, religion order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.AutoCompleteTextView) bindings[3]
        , (android.widget.AutoCompleteTextView) bindings[4]
        , (android.widget.AutoCompleteTextView) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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

  @Override
  public void setCommunityLoading(boolean communityLoading) {
    // The parameter is a primitive boolean, so unlike the Boolean setters on the sibling pages
    // there is no null case.
    this.mCommunityLoading = communityLoading;
    synchronized(this) {
      // Both loading setters share bit 0x1, and the OR keeps a bit that is already pending.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setLivingInLoading(boolean livingInLoading) {
    this.mLivingInLoading = livingInLoading;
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
      // Snapshots and clears under the lock. A setter that runs later sets the bit again and gets
      // another rebind.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // A field is disabled while its loading flag is true. For example, communityLoading true
      // gives setEnabled(false), and setting it back to false enables the field again.
      etCommunity.setEnabled(!mCommunityLoading);
      // This is rewritten on every pass, even when only the community flag changed, because both
      // flags share one bit.
      etLivingIn.setEnabled(!mLivingInLoading);
    }
  }

}
