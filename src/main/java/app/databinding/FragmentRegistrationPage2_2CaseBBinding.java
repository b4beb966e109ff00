/*
 * Maps the views of a registration layout into the base binding and stores a CTA text value.
 * mapBindings fills 27 slots from the inflated tree; slots 1 to 26 go to the base class by
 * position, and slot 0, the root FrameLayout, stays here. No dirty flags are kept: invalidateAll
 * only schedules executeBindings, which is empty, and hasPendingBindings always answers false.
 * setCtaText only assigns the inherited mCtaText field, and setVariable and onFieldChange turn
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
 * The binding that the app's mapper builds for R.layout.fragment_registration_page2_2_case_b: the views of RegistrationPage2_2CaseBBinding found in the layout.
 */
public class FragmentRegistrationPage2_2CaseBBinding extends app.databinding.RegistrationPage2_2CaseBBinding {

  /**
   * No includes are declared, so each slot comes from the id table or is the root.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twenty-six ids fill slots 1 to 26, and slot 0 is the root, which gives the 27 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_select_id, 1);
    sViewsWithIds.put(R.id.et_annual_income, 2);
    sViewsWithIds.put(R.id.et_business, 3);
    sViewsWithIds.put(R.id.et_college, 4);
    sViewsWithIds.put(R.id.et_current_company, 5);
    sViewsWithIds.put(R.id.et_highest_qualification, 6);
    sViewsWithIds.put(R.id.et_mobile_country, 7);
    sViewsWithIds.put(R.id.et_mobile_number, 8);
    sViewsWithIds.put(R.id.et_other_college, 9);
    sViewsWithIds.put(R.id.et_work_as, 10);
    sViewsWithIds.put(R.id.et_work_with, 11);
    sViewsWithIds.put(R.id.il_annual_income, 12);
    sViewsWithIds.put(R.id.il_business, 13);
    sViewsWithIds.put(R.id.il_college, 14);
    sViewsWithIds.put(R.id.il_current_company, 15);
    sViewsWithIds.put(R.id.il_highest_qualification, 16);
    sViewsWithIds.put(R.id.il_mobile_country, 17);
    sViewsWithIds.put(R.id.il_mobile_number, 18);
    sViewsWithIds.put(R.id.il_other_college, 19);
    sViewsWithIds.put(R.id.il_work_as, 20);
    sViewsWithIds.put(R.id.il_work_with, 21);
    sViewsWithIds.put(R.id.iv_tooltip_income, 22);
    sViewsWithIds.put(R.id.iv_tooltip_mobile, 23);
    sViewsWithIds.put(R.id.layout_loading, 24);
    sViewsWithIds.put(R.id.toolbar, 25);
    sViewsWithIds.put(R.id.tv_heading, 26);
  }

  /**
   * The root from slot 0, held here rather than in the base class.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentRegistrationPage2_2CaseBBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A layout without one of these ids leaves a null slot, and the null passes through its cast
    // unchanged.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private FragmentRegistrationPage2_2CaseBBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument position equals slot number; slot 1 is cast to a custom CTA view class, and slot 8
    // to a plain EditText, so the layout's views there must be of those classes or subclasses.
    super(bindingComponent, root, 0
        , (com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView) bindings[1]
        , (android.widget.AutoCompleteTextView) bindings[2]
        , (android.widget.AutoCompleteTextView) bindings[3]
        , (android.widget.AutoCompleteTextView) bindings[4]
        , (android.widget.AutoCompleteTextView) bindings[5]
        , (android.widget.AutoCompleteTextView) bindings[6]
        , (android.widget.AutoCompleteTextView) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.AutoCompleteTextView) bindings[9]
        , (android.widget.AutoCompleteTextView) bindings[10]
        , (android.widget.AutoCompleteTextView) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.FrameLayout) bindings[24]
        , (androidx.appcompat.widget.Toolbar) bindings[25]
        , (android.widget.TextView) bindings[26]);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the marker tag that mapBindings read from the root view.
    this.mboundView0.setTag(null);
    // Attaches this binding to the root so the root can be mapped back to it.
    setRootTag(root);
    // Schedules a rebind; with executeBindings empty, that rebind changes nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Without flags, the request is the whole effect of invalidating.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // No pending state is tracked, so this is false at all times.
    return false;
  }

  @Override
  public void setCtaText(@Nullable java.lang.Object ctaText) {
    // The value is only stored; no flag is set and no rebind is requested.
    this.mCtaText = ctaText;
  }

  /**
   * The app declares no BR ids, so no variable can be set by id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller the id was not taken.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
