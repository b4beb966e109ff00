/*
 * Maps the views of a registration layout into the base binding's fields without binding any
 * expressions. mapBindings fills 15 slots; slots 1 to 14 go to the base class by position, and
 * slot 0, the root FrameLayout, stays here. invalidateAll only schedules the empty
 * executeBindings, hasPendingBindings always answers false, and setVariable and onFieldChange turn
 * down every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yadavshaadi.android.R;

/**
 * The binding that the app's mapper builds for R.layout.fragment_registration_page2_3_case_b: the views of LoaderSubmissionCtaBinding found in the layout.
 */
public class FragmentRegistrationPage2_3CaseBBinding extends app.databinding.LoaderSubmissionCtaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen ids fill slots 1 to 14, and the root takes slot 0, so mapBindings is asked for 15
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_profile_layout, 1);
    sViewsWithIds.put(R.id.btn_select_id, 2);
    sViewsWithIds.put(R.id.cb_add_profile, 3);
    sViewsWithIds.put(R.id.iv_affiliated_tooltip, 4);
    sViewsWithIds.put(R.id.layout_loading, 5);
    sViewsWithIds.put(R.id.text_view_about_me_error, 6);
    sViewsWithIds.put(R.id.tv_about, 7);
    sViewsWithIds.put(R.id.tv_about_label, 8);
    sViewsWithIds.put(R.id.tv_add_profile, 9);
    sViewsWithIds.put(R.id.tv_char_count, 10);
    sViewsWithIds.put(R.id.tv_char_limit, 11);
    sViewsWithIds.put(R.id.tv_heading, 12);
    sViewsWithIds.put(R.id.tv_help_me, 13);
    sViewsWithIds.put(R.id.tv_suggestion, 14);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentRegistrationPage2_3CaseBBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Absent ids leave null slots, which pass through the casts unchanged.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationPage2_3CaseBBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Position equals slot number; slot 1 must be a LinearLayout and slot 7 a TextInputEditText,
    // or the cast throws when the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the marker tag left on the root for mapBindings.
    this.mboundView0.setTag(null);
    // Links the root view back to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // With no flags to set, only the rebind is scheduled.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // No pending state exists to report, so this is false at all times.
    return false;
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
    // No observable is registered, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
