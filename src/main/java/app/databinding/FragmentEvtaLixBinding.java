/*
 * Drives the ID details form from two state objects. setFormState stores a form state under dirty
 * bit 0x2, and setSubmitState stores a submit state under bit 0x4; each then calls requestRebind.
 * executeBindings copies the form's hints and card-number visibility, and the submit state's field
 * errors, onto the two text input layouts. Ten views from one mapBindings pass go to the
 * AddIdDetailsBinding superclass in slot order. Both state blocks run on every pass whatever bits
 * are set, so each rebind reapplies the latest states.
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
 * The binding that the app's mapper builds for R.layout.fragment_add_id_details: the views of AddIdDetailsBinding found in the layout.
 */
public class FragmentEvtaLixBinding extends databinding.AddIdDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow the superclass parameter order, from the submit button at 1 to the help
    // button at 10. Slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_submit, 1);
    sViewsWithIds.put(R.id.et_primary_field, 2);
    sViewsWithIds.put(R.id.et_secondary_field, 3);
    sViewsWithIds.put(R.id.profile_verified_text, 4);
    sViewsWithIds.put(R.id.til_primary_field, 5);
    sViewsWithIds.put(R.id.til_secondary_field, 6);
    sViewsWithIds.put(R.id.iv_back, 7);
    sViewsWithIds.put(R.id.skip_button, 8);
    sViewsWithIds.put(R.id.btn_next, 9);
    sViewsWithIds.put(R.id.btn_help, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // One bit for invalidateAll.
  private long mDirtyFlags = -1L;

  public FragmentEvtaLixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root and ten mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentEvtaLixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.view.SubmitProgressButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setFormState(@Nullable Object formState) {
    this.mFormState = formState;
    synchronized(this) {
      // Bit 0x2 marks a new form state. Bit 0x1 belongs to invalidateAll and 0x4 to the submit
      // state.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setSubmitState(@Nullable Object submitState) {
    this.mSubmitState = submitState;
    synchronized(this) {
      // Bit 0x4. If a form state is also pending, the flags read 0x6 until the pass clears them.
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending bits 0x2 and 0x4 are dropped. The pass still reads
      // both states.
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
      // Cleared before any view is touched, so a setter that runs during the pass sets its bit
      // again and schedules another pass.
      mDirtyFlags = 0;
    }
    // The form's hints for its ID type; the card number field only where the type has one.
    if (mFormState instanceof evtalix.IdFormState) {
      // A null form state or one of another type skips this block, leaving the hints and
      // visibility from the last pass.
      evtalix.IdFormState form = (evtalix.IdFormState) mFormState;
      tilPrimaryField.setHint(form.getFullNameHint());
      tilSecondaryField.setHint(form.getCardNoHint());
      // GONE rather than INVISIBLE, so the hidden field also gives up its layout space.
      tilSecondaryField.setVisibility(form.isCardNoVisible() ? View.VISIBLE : View.GONE);
    }
    // The checks' messages under their fields (none while loading or verified).
    if (mSubmitState instanceof evtalix.InputErrorState) {
      // Reached only for an InputErrorState. Any other submit state leaves the errors as they were
      // last set.
      evtalix.InputErrorState submit = (evtalix.InputErrorState) mSubmitState;
      tilPrimaryField.setError(submit.getNameError());
      // The card-number error is set even when the form has hidden that field.
      tilSecondaryField.setError(submit.getNumberError());
    }
  }

}
