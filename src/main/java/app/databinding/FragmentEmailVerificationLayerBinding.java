/*
 * Maps seven views of the email verification layer, among them edit, confirm and skip buttons, two
 * texts and an icon, into the fields of EmailVerificationLayerBinding. setState stores a state and
 * requests a rebind, while executeBindings only clears the dirty flag, so the fragment drives
 * these views itself through the exposed fields. inflate builds an instance from a fresh
 * inflation, and bind builds one from a view already inflated from this layout.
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
 * Binding of R.layout.fragment_email_verification_layer (layout): the views of EmailVerificationLayerBinding found in it.
 */
public class FragmentEmailVerificationLayerBinding extends databinding.EmailVerificationLayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids take slots 1 to 7 in the order the superclass constructor receives them. Slot 0 is the
   * root.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.edit_button, 1);
    sViewsWithIds.put(R.id.confirm_button, 2);
    sViewsWithIds.put(R.id.skip_button, 3);
    sViewsWithIds.put(R.id.first_text, 4);
    sViewsWithIds.put(R.id.second_text, 5);
    sViewsWithIds.put(R.id.third_view, 6);
    sViewsWithIds.put(R.id.icon_view, 7);
  }

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentEmailVerificationLayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root and seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentEmailVerificationLayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the confirm button is cast to its own class. The other six views are passed as plain
    // Views.
    super(bindingComponent, root, 0, (View) bindings[1], (com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.view.SubmitProgressButton) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setState(@Nullable Object state) {
    // Stores the state and schedules a pass without setting a dirty bit, so hasPendingBindings
    // does not reflect this call.
    this.mState = state;
    requestRebind();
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
   * The layout declares no variables, and the app no BR ids.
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
    synchronized(this) {
      // Clears whatever bits invalidateAll left. No view reads mState during the pass.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentEmailVerificationLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the default DataBindingComponent, the same one bind uses.
    return ViewDataBinding.<FragmentEmailVerificationLayerBinding>inflateInternal(inflater, R.layout.fragment_email_verification_layer, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailVerificationLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerificationLayerBinding bind(@NonNull View view) {
    // The cast holds because the layout id selects this class.
    return (FragmentEmailVerificationLayerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_email_verification_layer);
  }
}
